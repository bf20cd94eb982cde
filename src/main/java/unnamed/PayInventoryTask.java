/*
 * Delivers an inventory result to the registered callback or queues it in the pending list, and
 * reports it to the native layer either way.
 */
package unnamed;

import com.libPay.PayManagerNative;

public class PayInventoryTask implements Runnable {
    public final PayManager payManager;
    public final PayParams payParams;

    public PayInventoryTask(PayManager payManager, PayParams payParams) {
        this.payManager = payManager;
        this.payParams = payParams;
    }

    @Override
    public void run() {
        if (PayManager.getInventoryCallback(payManager) != null) {
            PayManager.getInventoryCallback(payManager).onFinish(payParams);
        } else {
            // no inventory callback registered yet: keep the result for later
            PayManager.getPendingInventory(payManager).add(payParams);
        }

        // Runs whether or not a callback existed, so the native side sees the result once per task
        // run.
        PayManagerNative.nativeOnGotInventoryFinish(PayParams.PayParams2HashMap(payParams));
    }
}
