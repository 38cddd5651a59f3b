package svg.viewer.svg.converter.reader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import adsclient.MobileAdsSettingManager;
import prefs.SharedPrefs;
import startup.Initializer;
import svg.viewer.svg.converter.reader.activities.MainActivity;
import svg.viewer.svg.converter.reader.activities.PermissionActivity;
import svg.viewer.svg.converter.reader.activities.SplashActivity;
import svg.viewer.svg.converter.reader.ads.AppOpenManager;
import svg.viewer.svg.converter.reader.ads.PushNotiService;

// Job 1: the Application starts ads and Firebase; the splash asks consent, loads and fetches the
// remote config, stores the ad flags and opens the home or the permission screen.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // FirebaseApp is static: start it again on this test's Application.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(app);
    }

    // Runs the splash as Android would until it finishes; returns the screen it started.
    private Intent runSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(PushNotiService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        long end = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    // The defaults xml read on its own: key -> value.
    private Map<String, String> defaultsXml() throws Exception {
        Map<String, String> values = new HashMap<>();
        XmlResourceParser xml = app.getResources().getXml(2132082694);
        String tag = null;
        String key = null;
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

    @Test
    public void withPermissionReachesHomeWithFlagsStored() throws Exception {
        assertTrue(app instanceof AppOpenManager);
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
        assertTrue(Initializer.initialized);
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());

        Map<String, String> defaults = defaultsXml();
        assertTrue(defaults.containsKey("BannerMain"));
        SharedPrefs prefs = new SharedPrefs(app);
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            assertEquals(entry.getKey(), Boolean.parseBoolean(entry.getValue()), prefs.getBoolean(entry.getKey()));
        }
        assertNotNull(SplashActivity.adsConfig);
        assertEquals(defaults.keySet(), SplashActivity.adsConfig.flags.keySet());
        assertTrue(AppOpenManager.adsEnabled);
    }

    @Test
    public void withoutPermissionReachesPermissionScreen() throws Exception {
        Intent next = runSplash();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
    }
}
