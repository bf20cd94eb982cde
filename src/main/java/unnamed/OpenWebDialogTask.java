/*
 * Runnable that builds a WebDialog over the manager's current activity, hooks its reward and jump
 * actions to the native layer, and shows it on the thread it runs on.
 */
package unnamed;

import com.google.extra.WebDialog;

public class OpenWebDialogTask implements Runnable {

    public final SdkManager sdkManager;
    public final String title;
    public final String url;

    public OpenWebDialogTask(SdkManager sdkManager, String title, String url){
        this.sdkManager = sdkManager;
        this.title = title;
        this.url = url;
    }

    @Override
    public void run() {
        WebDialog webDialog = new WebDialog(SdkManager.getActivity(sdkManager), title, url);
        webDialog.setLoadListener(new WebDialogActionListener(this));
        webDialog.show();
    }
}
