/*
 * Mutable record of one payment and its result, which PayManager passes to the game and which can
 * be flattened into a string map.
 */
package unnamed;

import java.util.HashMap;

public class PayParams {
    public int payId;
    public int payType;
    public int payPrice;
    public int payResult = -1; // 0 paid, other values failed: nothing is paid until a result says so
    public int payAttribute;

    public int getPayResult() {
        return payResult;
    }

    public int getPayAttribute() {
        return payAttribute;
    }

    /**
     * Puts all five fields as decimal strings under their field names, so a failed result for pay
     * 4 with attribute 1 gives payId "4", payResult "1" and payAttribute "1".
     */
    public static HashMap<String, String> PayParams2HashMap(PayParams payParams) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("payId", String.valueOf(payParams.payId));
        map.put("payType", String.valueOf(payParams.payType));
        map.put("payPrice", String.valueOf(payParams.payPrice));
        map.put("payResult", String.valueOf(payParams.payResult));
        map.put("payAttribute", String.valueOf(payParams.payAttribute));
        return map;
    }
}
