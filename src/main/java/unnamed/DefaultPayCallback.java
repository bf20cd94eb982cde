/*
 * Pay callback that reports pay events to the native layer first and then relays them to
 * PayManagerNative.sResultCallback when one is set.
 */
package unnamed;

import com.libPay.BasePayAgent;
import com.libPay.PayManagerNative;

public final class DefaultPayCallback implements PayManager.PayCallback {
	
	
	@Override
	public void onInitPayAgentFinish(BasePayAgent agent) {
		String feeInfo = agent.getFeeInfoString();
		// Fee info is stored natively under the agent's pay type only when the agent supplies
		// some.
		if (feeInfo != null) {
			PayManagerNative.nativeInsertFeeInfo(agent.getPayType(), feeInfo);
		}
		PayManager.PayCallback resultCallback = PayManagerNative.sResultCallback;
		if (resultCallback != null) {
			resultCallback.onInitPayAgentFinish(agent);
		}
	}

	@Override
	public void onPayFinish(PayParams payParams) {
		PayManagerNative.nativeOnPayFinish(PayParams.PayParams2HashMap(payParams));

		PayManager.PayCallback resultCallback = PayManagerNative.sResultCallback;
		if (resultCallback != null) {
			resultCallback.onPayFinish(payParams);
		}
	}
}
