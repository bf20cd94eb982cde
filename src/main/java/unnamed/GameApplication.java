/*
 * Application that hands itself to SdkManager on create and forwards its lifecycle calls to
 * ApplicationModuleLoader, which passes them on to the modules it loads.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class GameApplication extends Application {
    /**
     * Initialised in the constructor, so it exists before the framework calls attachBaseContext.
     */
    public final ApplicationModuleLoader moduleLoader = new ApplicationModuleLoader();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        moduleLoader.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SdkManager gets the application before any module's onProxyCreate runs.
        SdkManager.getInstance().applicationOnCreate(this);
        moduleLoader.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        moduleLoader.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        moduleLoader.onProxyLowMemory();
    }
}
