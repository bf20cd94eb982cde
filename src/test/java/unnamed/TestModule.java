/*
 * StartTest expects this list to read attach, create, configurationChanged, lowMemory, which pins
 * both the forwarding order and that the loader makes only one instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

/* A plug-in module that records the calls it gets; named by src/test/assets/wbApplicationFiles/test_module.xml. */
public class TestModule implements ApplicationLifecycle {
    public final List<String> calls = new ArrayList<String>();

    public void onProxyAttachBaseContext(Context base) {
        calls.add("attach");
    }

    public void onProxyConfigurationChanged(Configuration newConfig) {
        calls.add("configurationChanged");
    }

    public void onProxyCreate() {
        calls.add("create");
    }

    public void onProxyLowMemory() {
        calls.add("lowMemory");
    }
}
