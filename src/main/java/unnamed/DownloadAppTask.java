/*
 * Runnable that passes its URL to the manager's openUrl; PagesTest expects that to start an
 * ACTION_VIEW intent.
 */
package unnamed;

public class DownloadAppTask implements Runnable {
    public final SdkManager manager;
    public final String url;

    public DownloadAppTask(SdkManager sdkManager, String url) {
        this.manager = sdkManager;
        this.url = url;
    }

    @Override
    public void run() {
        manager.openUrl(url);
    }
}
