/*
 * Runnable that asks about an update in an alert built from the title and message entries, and on
 * OK hands the url entry to the manager's downloadApp.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.HashMap;

public class UpdateTask implements Runnable, DialogInterface.OnClickListener {
    public final SdkManager manager;
    public final HashMap<String, String> params;

    public UpdateTask(SdkManager sdkManager, HashMap<String, String> params) {
        this.manager = sdkManager;
        this.params = params;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(SdkManager.getActivity(manager))
                .setTitle(params.get("title"))
                .setMessage(params.get("message"))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        manager.downloadApp(params.get("url"));
    }
}
