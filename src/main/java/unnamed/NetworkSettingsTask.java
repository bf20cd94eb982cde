/*
 * Runnable that opens the system wireless settings screen from the activity the manager holds, as
 * setNetworkMethod does in PagesTest.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

public class NetworkSettingsTask implements Runnable {
    public final SdkManager manager;

    public NetworkSettingsTask(SdkManager sdkManager) {
        this.manager = sdkManager;
    }

    @Override
    public void run() {
        SdkManager.getActivity(manager).startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
