/*
 * Delivers a finished payment to the pay-finish callback, if one is set, and then possibly to the
 * second-pay callback.
 */
package unnamed;

public class PayFinishTask implements Runnable {
    public final PayManager payManager;
    public final PayParams payParams;

    public PayFinishTask(PayManager payManager, PayParams payParams) {
        this.payManager = payManager;
        this.payParams = payParams;
    }

    @Override
    public void run() {

        if (PayManager.getPayFinishCallback(payManager) != null) {
            PayManager.getPayFinishCallback(payManager).onPayFinish(payParams);
        }

        // The second-pay step needs all three conditions: second pay opened, a non-zero pay
        // result, and pay attribute 1.
        if (payManager.isSecondPayOpened() && payParams.getPayResult() != 0) {

            if (payParams.getPayAttribute() == 1) {
                PayManager.getSecondPayCallback(payManager).onPay(payParams);
            }
        }

    }
}
