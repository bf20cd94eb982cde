/*
 * Robolectric tests for the page and dialog features SdkManager offers the game. Each test calls
 * one manager method on a freshly set-up GameActivity and checks the intent, toast or dialog it
 * leads to. The manager is a singleton shared by all the tests, so start clears its stored web
 * dialog.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;

import com.google.extra.WebDialog;
import com.libVigame.CoreManagerNative;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    static final String PAGE = "file:///android_asset/user_agreement.html";

    SdkManager manager;
    ShadowActivity activity;

    @Before
    public void start() {
        activity = shadowOf(Robolectric.buildActivity(GameActivity.class).setup().get());
        manager = SdkManager.getInstance();
        // Without this, a dialog preloaded by an earlier test would make showWebDialog show
        // something.
        manager.webDialog = null;
    }

    WebDialog shownWebDialog(String url) {
        // Runs the tasks posted to the main looper, so the dialog has been created and shown
        // before it is read.
        shadowOf(getMainLooper()).idle();
        WebDialog dialog = (WebDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The WebView shadow records the URL that loadUrl was given.
        assertEquals(url, shadowOf(dialog.webView).getLastLoadedUrl());
        return dialog;
    }

    @Test
    public void setNetworkMethodOpensWirelessSettings() {
        manager.setNetworkMethod();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, activity.getNextStartedActivity().getAction());
    }

    @Test
    public void doUpdateAsksThenItsOkButtonDownloadsTheUrl() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("title", "Update");
        params.put("message", "Version 2");
        params.put("url", "http://localhost/game.apk");
        manager.doUpdate(params);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Version 2", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking OK runs UpdateTask's listener; idling lets posted work finish before the
        // started intent is read.
        shadowOf(getMainLooper()).idle();
        Intent intent = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/game.apk", intent.getDataString());
    }

    @Test
    public void preloadedWebDialogShowsOnlyWhenAsked() {
        // With nothing preloaded, asking to show produces no dialog.
        manager.showWebDialog();
        assertNull(ShadowDialog.getLatestDialog());
        manager.preloadWebDialog(PAGE);
        // Preloading builds the dialog and starts its load but leaves it hidden.
        assertFalse(SdkManager.getWebDialog(manager).isShowing());
        manager.showWebDialog();
        shownWebDialog(PAGE);
    }

    @Test
    public void makeTextShowsAToast() {
        manager.makeText("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openInnerUrlShowsThePageUntilClosed() {
        manager.openInnerUrl(PAGE);
        WebDialog dialog = shownWebDialog(PAGE);
        ((ViewGroup) dialog.webView.getParent()).getChildAt(1).performClick();
        // Child 1 of the WebView's layout is the Close button, and clicking it dismisses the
        // dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void openActivityAndOpenRankStartTheNamedPageForResult() {
        // An empty or null name is refused and starts nothing.
        assertFalse(manager.openActivity(""));
        assertFalse(manager.openRank(null));
        assertNull(activity.getNextStartedActivityForResult());
        assertTrue(manager.openRank("unnamed.RankPage"));
        ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        // Request code 1 is the one OpenActivityTask always uses.
        assertEquals(1, started.requestCode);
        assertEquals("unnamed.RankPage", started.intent.getComponent().getClassName());
    }

    @Test
    public void openUserAgreementShowsTheShippedPage() throws Exception {
        assertTrue(manager.openUserAgreement());
        shownWebDialog(PAGE);
        // Opening the asset throws if the page is not shipped, which fails the test.
        manager.getContext().getAssets().open("user_agreement.html").close();
    }

    @Test
    public void openWebDialogPassesPageActionsToTheNativeCore() {
        // An empty URL is refused.
        assertFalse(manager.openWebDialog("", "Support"));
        assertTrue(manager.openWebDialog(PAGE, "Support"));
        WebDialog dialog = shownWebDialog(PAGE);
        // Fetches the object the dialog registered under the script name WebDialog and calls it as
        // a page script would.
        WebDialog.PageBridge page = (WebDialog.PageBridge) shadowOf(dialog.webView).getJavascriptInterface("WebDialog");
        page.onAction("giveReward", "gold:5");
        page.onAction("jumpTo", "event");
        // The giveReward and jumpTo actions end up in the native core's rewards and jumpTo fields.
        assertEquals("gold:5", CoreManagerNative.rewards);
        assertEquals("event", CoreManagerNative.jumpTo);
    }
}
