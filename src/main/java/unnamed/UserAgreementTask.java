/*
 * Runnable that opens the user agreement page through the GameHelper singleton.
 */
package unnamed;

import com.google.extra.GameHelper;

public class UserAgreementTask implements Runnable {
    public final SdkManager manager;

    public UserAgreementTask(SdkManager sdkManager) {
        this.manager = sdkManager;
    }

    @Override
    public void run() {
        GameHelper.getInstance().openUserAgreement();
    }
}
