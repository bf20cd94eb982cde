/*
 * Runnable that tells the native layer the game is exiting.
 */
package unnamed;

import com.libPay.PayManagerNative;

public final class GameExitTask implements Runnable {
    @Override
    public void run() {
        PayManagerNative.nativeOnGameExit();
    }
}
