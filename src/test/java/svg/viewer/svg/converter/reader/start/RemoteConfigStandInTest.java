package svg.viewer.svg.converter.reader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.NJ;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeSet;

import async.Task;
import config.RemoteConfig;
import fetch.ConfigDefaults;
import fetching.ConfigFetchCall;

// The remote-config stand-in: defaults stay in force after a server-less fetch and activate, a
// fetch within the minimum interval keeps the stored one, and only newer values activate.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RemoteConfigStandInTest {
    private static Object await(Task task) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!task.isComplete() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        return task.getResult();
    }

    private static ConfigDefaults fetch(RemoteConfig config) throws InterruptedException {
        return (ConfigDefaults) await(config.fetchHandler.configStore.get()
                .continueWithTask(config.fetchHandler.executor, new ConfigFetchCall(config.fetchHandler, 3600, new HashMap<>())));
    }

    @Test
    public void defaultsFetchAndActivate() throws Exception {
        RemoteConfig config = new RemoteConfig(RuntimeEnvironment.getApplication());
        NJ builder = ConfigDefaults.newBuilder();
        builder.b = new JSONObject().put("BannerMain", "true").put("Int_SVGViewer", "false");
        await(config.defaultsStore.put(builder.a()));

        ConfigDefaults fetched = fetch(config);
        assertEquals(0, fetched.configs.length());
        assertEquals(fetched.fetchTime, fetch(config).fetchTime);
        assertEquals(true, await(config.activate()));
        assertEquals(false, await(config.activate()));

        assertTrue(config.getBoolean("BannerMain"));
        assertFalse(config.getBoolean("Int_SVGViewer"));
        assertFalse(config.getBoolean("missing"));
        assertEquals(new TreeSet<>(Arrays.asList("BannerMain", "Int_SVGViewer")), config.getKeys());
    }
}
