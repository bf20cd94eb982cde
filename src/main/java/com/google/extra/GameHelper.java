/*
 * Lazily created singleton holding a resume flag, which StartTest expects to follow GameActivity's
 * resume and pause, and opening the bundled user agreement page in a WebDialog.
 */
package com.google.extra;

import unnamed.SdkManager;

public class GameHelper {
    public static GameHelper instance;

    public boolean isOnResume = false;

    public static GameHelper getInstance() {
        if (instance == null) {
            instance = new GameHelper();
        }
        return instance;
    }

    public void openUserAgreement() {
        new WebDialog(SdkManager.getInstance().activity, "User Agreement",
                "file:///android_asset/user_agreement.html").show();
    }
}
