/*
 * Lifecycle hooks that ApplicationModuleLoader receives and forwards, in list order, to each
 * module instance it loads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public interface ApplicationLifecycle {
    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration newConfig);

    void onProxyCreate();

    void onProxyLowMemory();
}
