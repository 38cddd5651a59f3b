/*
 * Tests MainActivity's home screen: each test starts the activity after setUp reinitialises the
 * app's Firebase instance and switches ads off. settle advances the main looper in 50 ms steps and
 * draws the window after each, twenty times, so drawer animations run to their end. click and
 * tapItem call settle after every action. The tests check the drawer state and the content card's
 * rotation, each option starting the list screen with its type after logging an event, the picker,
 * the drawer items' intents, back and the exit dialog, and the banner area with the ad flag on and
 * off.
 */
package svg.viewer.svg.converter.reader.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.SharedPrefs;
import screens.ContentBinding;
import svg.viewer.svg.converter.reader.R;
import svg.viewer.svg.converter.reader.activities.MainActivity;
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity;
import svg.viewer.svg.converter.reader.ads.AppOpenManager;
import svg.viewer.svg.converter.reader.drawer.DrawerLayout;

// The home screen's drawer, options, drawer items, back and banner.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeTest {
    /**
     * The store page is expected both from the last link item and from the exit dialog's rate
     * button.
     */
    static final String STORE = "market://details?id=svg.viewer.svg.converter.reader";

    @Before
    public void setUp() {
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Ads start off, so only the banner test, which sets the flag itself, makes ad requests.
        AppOpenManager.adsEnabled = false;
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ContentBinding content(MainActivity activity) {
        return (ContentBinding) activity.binding.content;
    }

    static DrawerLayout drawer(MainActivity activity) {
        return (DrawerLayout) activity.binding.drawer;
    }

    // Lets the drawer's slide run to its end: time passes and each frame is drawn.
    static void settle(MainActivity activity) {
        // Only the drawing passes matter here, not the pixels. Twenty 50 ms steps give one second
        // of looper time.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    static void click(MainActivity activity, Object view) {
        ((View) view).performClick();
        settle(activity);
    }

    static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawer() {
        MainActivity activity = start();
        // The first child of the drawer's first child is the card whose rotation is read below.
        View card = ((ViewGroup) drawer(activity).getChildAt(0)).getChildAt(0);
        click(activity, content(activity).menuButton);
        assertTrue(drawer(activity).isDrawerOpen(Gravity.START));
        // The content card follows the drawer: turned by the rotation set for the start drawer.
        assertEquals(-20f, card.getRotationY(), 0.01f);
        click(activity, content(activity).menuButton);
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        // Closing the drawer returns the card's rotation to zero.
        assertEquals(0f, card.getRotationY(), 0.01f);
    }

    @Test
    public void optionsOpenTheirListsAfterTheirEvents() {
        MainActivity activity = start();
        ContentBinding content = content(activity);
        // Views, expected event names and list-type ids are parallel arrays matched by index.
        Object[] views = {content.fifthOption, content.thirdOption, content.firstOption, content.fourthOption};
        String[] events = {"layoutSvgviewer", "layoutRecentFiles", "layoutConverted", "layoutSvgcode"};
        int[] types = {2131886341, 2131886322, 2131886155, 2131886340};
        for (int i = 0; i < views.length; i++) {
            click(activity, views[i]);
            Intent intent = next(activity);
            assertEquals(SVGViewerListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(activity.getString(types[i]), intent.getStringExtra(activity.getString(2131886349)));
            List<String> logged = activity.firebaseAnalytics.loggedEvents;
            // The most recently logged event must be this option's event.
            assertEquals(events[i], logged.get(logged.size() - 1));
        }
    }

    @Test
    public void pickOptionLaunchesThePicker() {
        MainActivity activity = start();
        click(activity, content(activity).secondOption);
        // The picker is started for a result, so it is read from the for-result queue.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        // It asks for content of type image/svg+xml.
        assertEquals("image/svg+xml", intent.getType());
    }

    // Taps a drawer item through the navigation view's menu.
    static void tapItem(MainActivity activity, int id) {
        // Opening and settling the drawer first lets the check below prove that tapping an item
        // closes it.
        drawer(activity).openDrawer(Gravity.START);
        settle(activity);
        ((NavigationView) activity.binding.body).getMenu().performIdentifierAction(id, 0);
        settle(activity);
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerItemsStartWhatTheyName() {
        MainActivity activity = start();
        tapItem(activity, 2131296624);
        Intent mail = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        // The first item starts a chooser that wraps a send intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        tapItem(activity, 2131296625);
        // The next item shows the activity's dialog, which is dismissed before the following items
        // are tapped.
        assertTrue(activity.dialog.isShowing());
        activity.dialog.dismiss();

        String[] pages = {"https://play.google.com/store/apps/developer?id=Sample+Studio",
                "https://blog.example/2023/06/svg-viewer.html", STORE};
        for (int i = 0; i < pages.length; i++) {
            // Three consecutive item ids open the three pages with ACTION_VIEW, in array order.
            tapItem(activity, 2131296626 + i);
            Intent view = next(activity);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }

        // Share goes through the launcher; the banner area comes back when the chooser returns.
        tapItem(activity, 2131296629);
        ShadowActivity shadow = shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=svg.viewer.svg.converter.reader"));
        // While the share chooser is out, the ad container is gone.
        assertEquals(View.GONE, ((View) content(activity).adContainer).getVisibility());
        // A cancelled result brings the container back while the ad area stays gone.
        shadow.receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, ((View) content(activity).adContainer).getVisibility());
        assertEquals(View.GONE, ((View) content(activity).adArea).getVisibility());
    }

    @Test
    public void backClosesTheDrawerElseAsksToExit() {
        MainActivity activity = start();
        click(activity, content(activity).menuButton);
        // The first back press, with the drawer open, only closes it and shows no dialog.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(activity);
        assertFalse(drawer(activity).isDrawerOpen(Gravity.START));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // The second back press, with the drawer closed, shows the exit dialog. Rate opens the
        // store page, and exit dismisses the dialog and finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnRate).performClick();
        assertEquals(STORE, next(activity).getDataString());
        dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFlagOnAndOffKeepsThePlaceholder() {
        SharedPrefs prefs = new SharedPrefs(RuntimeEnvironment.getApplication());
        for (boolean on : new boolean[]{true, false}) {
            // The stored banner flag and the static ad switch are set together before each start.
            prefs.putBoolean("BannerMain", on);
            AppOpenManager.adsEnabled = on;
            ShadowLog.clear();
            MainActivity activity = start();
            // Idling delivers the outcome of any ad request before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            // A banner is requested only with the flag on, and the stand-in answers "no fill".
            assertEquals(on, !ShadowLog.getLogsForTag("Ads").isEmpty());
            // No ad is filled: the placeholder text stays and the container holds no ad.
            assertEquals(View.VISIBLE, ((View) content(activity).adArea).getVisibility());
            assertEquals(0, ((ViewGroup) content(activity).adContainer).getChildCount());
        }
    }
}
