/*
 * Loads extra lifecycle modules named in XML assets and passes each of the four lifecycle events
 * on to them. On attach, readApplicationNames collects class names from the asset folder and
 * loadProxy instantiates each one by reflection. The resulting list then receives attach, and
 * later configuration, create and low-memory calls, in the same order. Before attach the list is
 * empty, so the other hooks do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class ApplicationModuleLoader implements ApplicationLifecycle {
    /**
     * Asset folder scanned for module files; only entries ending in .xml are read.
     */
    public static final String assetDir = "wbApplicationFiles";

    public List<ApplicationLifecycle> proxies = new ArrayList<ApplicationLifecycle>();
    /**
     * Static, so names gathered by one loader are shared by every instance for the life of the
     * process; a name already present is not added again.
     */
    public static final List<String> applicationNames = new ArrayList<String>();


    /**
     * Needs a public no-argument constructor; a missing class or a failed instantiation prints the
     * stack trace and yields null, which the caller skips.
     */
    private ApplicationLifecycle loadProxy(String proxyClassName) {
        try {
            Class<?> proxyClass = Class.forName(proxyClassName);
            return (ApplicationLifecycle) proxyClass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        // Every module is instantiated before any of them receives attach. The proxies list is
        // never cleared, so a second call appends another set of instances.
        readApplicationNames(base);
        for (String appName : applicationNames) {
            ApplicationLifecycle proxy =loadProxy(appName);
            if (proxy != null) {
                proxies.add(proxy);
            }
        }
        for (ApplicationLifecycle proxy : proxies) {
            proxy.onProxyAttachBaseContext(base);
        }
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.onProxyConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onProxyCreate() {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.onProxyCreate();
        }
    }

    @Override
    public void onProxyLowMemory() {
        for (ApplicationLifecycle proxy : proxies) {
            proxy.onProxyLowMemory();
        }
    }

    private void readApplicationNames(Context context) {
        String[] assets = null;
        try {
            assets = context.getAssets().list(assetDir);
            if (assets == null) {
                return;
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            for (String asset : assets) {
                if (!asset.endsWith(".xml")) {
                    continue;
                }
                try (InputStream is = context.getAssets().open(assetDir + "/" + asset)) {
                    Element appElmt =
                            factory.newDocumentBuilder().parse(is).getDocumentElement();
                    if (appElmt == null) {
                        continue;
                    } 
                    // Takes the first applicationname element anywhere under the root; for
                    // example, a root holding applicationname with text pkg.MyApp adds pkg.MyApp,
                    // and a file without one adds nothing.
                    Element nameElmt = (Element) appElmt.getElementsByTagName("applicationname").item(0);
                    if (nameElmt != null && !applicationNames.contains(nameElmt.getTextContent())) {
                        applicationNames.add(nameElmt.getTextContent());
                    }
                } catch (IOException | SAXException e) {
                    // A file that fails to open or parse is skipped and the scan goes on; a
                    // ParserConfigurationException from newDocumentBuilder is not caught here, so
                    // it reaches the outer catch and ends the loop.
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }
}
