/*
 * Runnable that shows its text in a short toast built on the manager's context; PagesTest reads
 * the text back.
 */
package unnamed;

import android.widget.Toast;

public class MakeTextTask implements Runnable {
    public final SdkManager manager;
    public final String text;

    public MakeTextTask(SdkManager sdkManager, String text) {
        this.manager = sdkManager;
        this.text = text;
    }

    @Override
    public void run() {
        Toast.makeText(manager.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
