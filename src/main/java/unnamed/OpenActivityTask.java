/*
 * Runnable that starts an activity by class name for a result, always with request code 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class OpenActivityTask implements Runnable {
    public final SdkManager manager;
    public final String activityName;

    public OpenActivityTask(SdkManager sdkManager, String activityName) {
        this.manager = sdkManager;
        this.activityName = activityName;
    }

    @Override
    public void run() {
        // the page's result (2 rewards, 3 jumpTo) comes back through SdkManager.activityOnActivityResult
        Activity activity = SdkManager.getActivity(manager);
        Intent intent = new Intent();
        // Given a Context, the component takes this app's package, so only this app's activities
        // can be named.
        intent.setClassName(activity, activityName);
        activity.startActivityForResult(intent, 1);
    }
}
