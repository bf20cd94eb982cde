/*
 * Activity that forwards its create, resume, pause and activity-result callbacks to the SdkManager
 * singleton, each after the superclass call. The tests show resume and pause switching the native
 * core's active flag, and result codes 2 and 3 carrying rewards and jump targets.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.getInstance().activityOnCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.getInstance().activityOnResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.getInstance().activityOnPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SdkManager.getInstance().activityOnActivityResult(this, requestCode, resultCode, data);
    }
}
