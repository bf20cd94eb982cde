/*
 * Runnable that builds a WebDialog, which starts its page load, and stores it on the manager
 * without showing it; ShowWebDialogTask shows the stored dialog later.
 */
package unnamed;

import com.google.extra.WebDialog;

public class PreloadWebDialogTask implements Runnable {
    public final SdkManager manager;
    public final String url;

    public PreloadWebDialogTask(SdkManager sdkManager, String url) {
        this.manager = sdkManager;
        this.url = url;
    }

    @Override
    public void run() {
        SdkManager.setWebDialog(manager, new WebDialog(SdkManager.getActivity(manager), null, url));
    }
}
