/*
 * Runs UriHandlingRunnable directly with a fake calling uid set through ShadowBinder, then reads
 * the notification delegate and the messaging preferences. A true flag sets the
 * com.google.android.gms delegate and records proxy_notification_initialized. A false flag clears
 * the delegate. A caller with another uid leaves it unset. The test checks that each run completes
 * its listener's task.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBinder;

import async.TaskListener;

// Mode 2: the messaging proxy-notification setting, honoured only for the app's own uid.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UriHandlingRunnableProxyTest {
    @After
    public void resetUid() {
        // Clears the faked calling uid so it doesn't carry over into later tests in the same
        // process.
        ShadowBinder.reset();
    }

    @Test
    public void proxySettingFollowsTheFlag() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Makes the binder report the app's own uid, the only caller whose setting takes effect.
        ShadowBinder.setCallingUid(context.getApplicationInfo().uid);

        TaskListener enabled = new TaskListener();
        new UriHandlingRunnable(context, true, enabled).run();
        assertEquals("com.google.android.gms", manager.getNotificationDelegate());
        assertTrue(context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_notification_initialized", false));
        assertTrue(enabled.task.isSuccessful());

        TaskListener disabled = new TaskListener();
        new UriHandlingRunnable(context, false, disabled).run();
        assertNull(manager.getNotificationDelegate());
        assertTrue(disabled.task.isSuccessful());

        // A uid one past the app's own counts as a different caller; that run is expected to
        // complete, not necessarily to succeed, and to leave the delegate null.
        ShadowBinder.setCallingUid(context.getApplicationInfo().uid + 1);
        TaskListener refused = new TaskListener();
        new UriHandlingRunnable(context, true, refused).run();
        assertNull(manager.getNotificationDelegate());
        assertTrue(refused.task.isComplete());
    }
}
