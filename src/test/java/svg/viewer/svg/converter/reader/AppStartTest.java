/*
 * Drives a Robolectric launch from the launcher intent and follows each started activity until
 * none starts or five screens are reached. It compares the path with and without the media images
 * permission. start builds each activity, awaitNextActivity idles the main looper and polls for
 * the next intent, and screenshot draws the decor view to a PNG. defaultsXml reads key and value
 * pairs from an XML resource, which the first test compares with stored preferences and the splash
 * screen's ads config.
 */
package svg.viewer.svg.converter.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import adsclient.MobileAdsSettingManager;
import prefs.SharedPrefs;
import startup.Initializer;
import svg.viewer.svg.converter.reader.activities.SplashActivity;
import svg.viewer.svg.converter.reader.ads.AppOpenManager;
import svg.viewer.svg.converter.reader.ads.PushNotiService;

/**
 * Starts the app as Android would: the Application, the launcher SplashActivity, then each
 * activity it starts in turn. Prints the screens it passes and writes a PNG of each to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startWithMediaPermissionReachesHome() throws Exception {
        // Robolectric has already created the Application from the manifest, so the ads manager
        // and the startup initializer must already have run.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppOpenManager);
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
        assertTrue(Initializer.initialized);
        // With READ_MEDIA_IMAGES granted the splash screen goes on to MainActivity. Without it, as
        // in the second test, the splash screen goes to PermissionActivity.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        assertEquals(List.of("SplashActivity", "MainActivity"), start("granted"));
        // The launch also started PushNotiService as the next service.
        assertEquals(PushNotiService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The ad flags of the remote-config defaults are stored where the screens read them.
        Map<String, String> defaults = defaultsXml(app);
        assertTrue(defaults.containsKey("BannerMain"));
        SharedPrefs prefs = new SharedPrefs(app);
        // Each default is parsed as a boolean and must match the stored flag under the same key.
        // The key is the assertion message, so a mismatch names it.
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            assertEquals(entry.getKey(), Boolean.parseBoolean(entry.getValue()), prefs.getBoolean(entry.getKey()));
        }
        // The splash screen's static config holds exactly the keys the defaults define.
        assertEquals(defaults.keySet(), SplashActivity.adsConfig.flags.keySet());
        assertTrue(AppOpenManager.adsEnabled);
    }

    @Test
    public void startWithoutPermissionReachesPermissionScreen() throws Exception {
        assertEquals(List.of("SplashActivity", "PermissionActivity"), start("denied"));
    }

    /**
     * Returns the simple names of the screens in the order they appeared. run labels the printed
     * lines and the file names.
     */
    private static List<String> start(String run) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        List<String> screens = new ArrayList<>();
        // The cap of five screens ends the walk if activities keep starting one another.
        while (next != null && screens.size() < 5) {
            // The class is loaded from the intent's component name and checked by asSubclass to be
            // an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and visible, as a real launch
            // would.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            screens.add(type.getSimpleName());
            System.out.println("screen " + screens.size() + " (" + run + "): " + type.getSimpleName());
            next = awaitNextActivity(activity);
            // The screenshot is taken after the wait, so it shows the screen once posted work has
            // run.
            screenshot(activity, new File("target/screens", run + "-" + screens.size() + "-" + type.getSimpleName() + ".png"));
        }
        return screens;
    }

    /**
     * Collects the text of each value under the key read just before it, from the defaults XML
     * resource.
     */
    private static Map<String, String> defaultsXml(Application app) throws Exception {
        Map<String, String> values = new HashMap<>();
        XmlResourceParser xml = app.getResources().getXml(2132082694);
        String tag = null;
        String key = null;
        // tag holds the name of the open element, so only text inside key or value is used.
        // END_TAG clears it, so whitespace between elements is never taken as a key.
        for (int event = xml.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlResourceParser.START_TAG) {
                tag = xml.getName();
            } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
                key = xml.getText();
            } else if (event == XmlResourceParser.TEXT && "value".equals(tag)) {
                values.put(key, xml.getText());
            } else if (event == XmlResourceParser.END_TAG) {
                tag = null;
            }
        }
        return values;
    }

    // Lets the main looper and the background work run until the activity starts another one.
    private static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        // Up to 200 rounds with a 10 ms sleep give background threads about two seconds to start
        // an activity. A null return means none was started.
        for (int i = 0; i < 200; i++) {
            // Idling runs the callbacks posted to the main looper, including those that background
            // work posted.
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /**
     * Writes the activity's whole window as a PNG, or nothing if the window has no size.
     */
    private static void screenshot(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        // A window never laid out has zero size, and createBitmap rejects a zero width or height,
        // so nothing is written.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // mkdirs creates target/screens on first use. Its result is not checked, so an existing
        // directory is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
