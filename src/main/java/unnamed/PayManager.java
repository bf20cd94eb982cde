/*
 * Singleton that sits between the pay agents and the game. Pay and inventory results are posted to
 * the UI thread as tasks, while an agent's init report goes straight to payFinishCallback on the
 * calling thread. The game opts into second pay by setting its callback, and PayTest expects only
 * failed results with attribute 1 to reach it. Inventory results that arrive before an inventory
 * callback is set wait in pendingInventory and are handed over once one is set.
 */
package unnamed;

import com.libPay.BasePayAgent;

import java.util.ArrayList;
import java.util.List;

public class PayManager {
    public interface PayCallback {
        void onInitPayAgentFinish(BasePayAgent agent);

        void onPayFinish(PayParams payParams);
    }

    public interface SecondPayCallback {
        void onPay(PayParams payParams);
    }

    public interface InventoryCallback {
        void onFinish(PayParams payParams);
    }

    public static PayManager instance;

    /**
     * Set at construction and never replaced by this class, so agent reports have a receiver from
     * the start.
     */
    public PayCallback payFinishCallback = new DefaultPayCallback();
    public SecondPayCallback secondPayCallback = null;
    public InventoryCallback inventoryCallback = null;
    public List<PayParams> pendingInventory = new ArrayList<PayParams>();

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public boolean isSecondPayOpened() {
        return secondPayCallback != null;
    }

    public void setSecondPayCallback(SecondPayCallback callback) {
        this.secondPayCallback = callback;
    }

    public void setInventoryCallback(InventoryCallback callback) {
        this.inventoryCallback = callback;
        // A null callback leaves waiting results in place; a real one gets all of them in arrival
        // order, then the list is cleared so none is delivered twice.
        if (callback != null) {
            for (PayParams payParams : pendingInventory) {
                callback.onFinish(payParams);
            }
            pendingInventory.clear();
        }
    }

    /* ---------- called by the pay agents --------- */
    public void onInitPayAgentFinish(BasePayAgent agent) {
        payFinishCallback.onInitPayAgentFinish(agent);
    }

    public void onPayFinish(PayParams payParams) {
        SdkManager.getInstance().postToUiThread(new PayFinishTask(this, payParams));
    }

    public void onGotInventoryFinish(PayParams payParams) {
        SdkManager.getInstance().postToUiThread(new PayInventoryTask(this, payParams));
    }

    /* ---------- called by the game --------- */
    public void exitGame() {
        SdkManager.getInstance().postToUiThread(new GameExitTask());
    }

    public static PayCallback getPayFinishCallback(PayManager manager) {
        return manager.payFinishCallback;
    }

    public static SecondPayCallback getSecondPayCallback(PayManager manager) {
        return manager.secondPayCallback;
    }

    public static InventoryCallback getInventoryCallback(PayManager manager) {
        return manager.inventoryCallback;
    }

    /**
     * PayTest reads the waiting inventory list through this accessor.
     */
    public static List<PayParams> getPendingInventory(PayManager manager) {
        return manager.pendingInventory;
    }
}
