/*
 * Runnable that shows a fresh untitled WebDialog for its URL on each run, unlike the preload and
 * show pair, which reuse one stored dialog.
 */
package unnamed;

import com.google.extra.WebDialog;

public class OpenInnerUrlTask implements Runnable {
    public final SdkManager manager;
    public final String url;

    public OpenInnerUrlTask(SdkManager sdkManager, String url) {
        this.manager = sdkManager;
        this.url = url;
    }

    @Override
    public void run() {
        new WebDialog(SdkManager.getActivity(manager), null, url).show();
    }
}
