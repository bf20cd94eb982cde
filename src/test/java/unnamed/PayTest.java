/*
 * Robolectric tests for PayManager. Each test resets the singleton, registers itself as the native
 * pay side's result callback and clears the recorded fee infos, then checks the order of the
 * recorded calls and the maps the native side received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.libPay.BasePayAgent;
import com.libPay.PayManagerNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/* The test stands as the game's result, second-pay and inventory callbacks, and records what each got. */
@RunWith(RobolectricTestRunner.class)
public class PayTest implements PayManager.PayCallback, PayManager.SecondPayCallback, PayManager.InventoryCallback {
    /**
     * Each callback appends a label and a payId, so the call order can be compared as one list.
     */
    final List<String> calls = new ArrayList<String>();
    PayManager payManager;

    public void onInitPayAgentFinish(BasePayAgent agent) {
        calls.add("init " + agent.getPayType());
    }

    public void onPayFinish(PayParams payParams) {
        calls.add("pay " + payParams.payId);
    }

    public void onPay(PayParams payParams) {
        calls.add("second " + payParams.payId);
    }

    public void onFinish(PayParams payParams) {
        calls.add("inventory " + payParams.payId);
    }

    static PayParams result(int payId, int payResult, int payAttribute) {
        PayParams payParams = new PayParams();
        payParams.payId = payId;
        payParams.payResult = payResult;
        payParams.payAttribute = payAttribute;
        return payParams;
    }

    @Before
    public void start() {
        Robolectric.buildActivity(GameActivity.class).setup();
        // Clearing the static instance gives each test a fresh manager with no second-pay or
        // inventory callback.
        PayManager.instance = null;
        payManager = PayManager.getInstance();
        PayManagerNative.sResultCallback = this;
        PayManagerNative.feeInfos.clear();
    }

    @Test
    public void agentInitInsertsItsFeeInfo() {
        // The test expects the fee info stored under the pay type only when the agent has one,
        // while both reports still reach the callback.
        payManager.onInitPayAgentFinish(new BasePayAgent(3, "fee:3"));
        payManager.onInitPayAgentFinish(new BasePayAgent(4, null));
        assertEquals("fee:3", PayManagerNative.feeInfos.get(3));
        assertFalse(PayManagerNative.feeInfos.containsKey(4));
        assertEquals(Arrays.asList("init 3", "init 4"), calls);
    }

    @Test
    public void onlyAFailedResultWithAttributeOneGoesToSecondPay() {
        // Result 1 arrives before second pay is opened, 2 was paid, and 3 failed with attribute 2;
        // only 4, which failed with attribute 1, also goes to second pay.
        payManager.onPayFinish(result(1, 1, 1));
        payManager.setSecondPayCallback(this);
        payManager.onPayFinish(result(2, 0, 1));
        payManager.onPayFinish(result(3, 1, 2));
        payManager.onPayFinish(result(4, 1, 1));
        assertEquals(Arrays.asList("pay 1", "pay 2", "pay 3", "pay 4", "second 4"), calls);
        // The native side's last result map belongs to payment 4.
        assertEquals("4", PayManagerNative.payResult.get("payId"));
        assertEquals("1", PayManagerNative.payResult.get("payAttribute"));
    }

    @Test
    public void inventoryWaitsForItsCallback() {
        // With no inventory callback, the result still reaches the native side and waits in the
        // list.
        payManager.onGotInventoryFinish(result(5, 0, 0));
        assertEquals("5", PayManagerNative.inventoryResult.get("payId"));
        assertEquals(1, PayManager.getPendingInventory(payManager).size());
        // Setting the callback delivers the waiting 5 at once; 6 then goes straight through.
        payManager.setInventoryCallback(this);
        payManager.onGotInventoryFinish(result(6, 0, 0));
        assertEquals(Arrays.asList("inventory 5", "inventory 6"), calls);
        assertTrue(PayManager.getPendingInventory(payManager).isEmpty());
        assertEquals("6", PayManagerNative.inventoryResult.get("payId"));
    }

    @Test
    public void exitGameReachesTheNativePaySide() {
        PayManagerNative.gameExited = false;
        // The test expects the native exit flag to be set by the time exitGame returns.
        payManager.exitGame();
        assertTrue(PayManagerNative.gameExited);
    }
}
