/*
 * Robolectric tests of the start-up wiring. They check that the manifest's application and the
 * created activity reach SdkManager, that modules named by asset files get each forwarded call
 * once, and that resume, pause and page results reach the native core.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;

import com.google.extra.GameHelper;
import com.libVigame.CoreManagerNative;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startHandsApplicationAndActivityToSdkManager() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertSame(RuntimeEnvironment.getApplication(), SdkManager.getInstance().application);
        assertSame(activity, SdkManager.getInstance().activity);
    }

    @Test
    public void moduleLoaderLoadsEachNamedModuleOnceAndForwardsToIt() {
        GameApplication application = (GameApplication) RuntimeEnvironment.getApplication();
        // Robolectric has already run attach and create; these two calls add the rest.
        application.onConfigurationChanged(new Configuration());
        application.onLowMemory();
        // no_name.xml, unknown_class.xml and not_xml.txt are skipped
        assertEquals(1, application.moduleLoader.proxies.size());
        TestModule module = (TestModule) application.moduleLoader.proxies.get(0);
        // The order follows the Application lifecycle, with attach before create.
        assertEquals(Arrays.asList("attach", "create", "configurationChanged", "lowMemory"), module.calls);
    }

    @Test
    public void resumeAndPauseReachTheNativeCore() {
        // The sentinel -1 means the values checked below can only come from this activity.
        CoreManagerNative.active = -1;
        GameHelper.getInstance().isOnResume = false;
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        // Setup runs through resume, which sets the core to 1 and the helper flag to true; pause
        // sets them to 0 and false.
        assertEquals(1, CoreManagerNative.active);
        assertTrue(GameHelper.getInstance().isOnResume);
        controller.pause();
        assertEquals(0, CoreManagerNative.active);
        assertFalse(GameHelper.getInstance().isOnResume);
    }

    @Test
    public void pageResultsReachTheNativeCore() {
        ShadowActivity activity = shadowOf(Robolectric.buildActivity(GameActivity.class).setup().get());
        SdkManager.getInstance().openActivity("unnamed.EventPage");
        Intent request = activity.getNextStartedActivityForResult().intent;
        // Result code 2 carries the rewards extra and code 3 the jumpTo extra, both answering the
        // request-code-1 intent.
        activity.receiveResult(request, 2, new Intent().putExtra("rewards", "gold:10"));
        assertEquals("gold:10", CoreManagerNative.rewards);
        activity.receiveResult(request, 3, new Intent().putExtra("jumpTo", "shop"));
        assertEquals("shop", CoreManagerNative.jumpTo);
    }
}
