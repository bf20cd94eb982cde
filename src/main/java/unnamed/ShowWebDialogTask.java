/*
 * Runnable that shows the dialog PreloadWebDialogTask stored; with none stored it does nothing,
 * which PagesTest checks.
 */
package unnamed;

import com.google.extra.WebDialog;

public class ShowWebDialogTask implements Runnable {
    public final SdkManager manager;

    public ShowWebDialogTask(SdkManager sdkManager) {
        this.manager = sdkManager;
    }

    @Override
    public void run() {
        WebDialog webDialog = SdkManager.getWebDialog(manager);
        if (webDialog != null) {
            webDialog.show();
        }
    }
}
