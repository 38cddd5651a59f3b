/*
 * Builds an intent with the messaging-event action, which the messaging service base class turns
 * into a RemoteMessage. It starts PushNotiService with that intent through Robolectric, then reads
 * back what the shadow NotificationManager recorded. It expects one notification whose title, text
 * and channel match the message and PushNotiService.CHANNEL_ID.
 */
package svg.viewer.svg.converter.reader.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import svg.viewer.svg.converter.reader.ads.PushNotiService;

// A push message reaching the service is shown as a notification.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushNotiServiceTest {
    @Test
    public void messagePostsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        // The title and body travel as gcm.notification extras, and the asserts below expect them
        // unchanged in the notification's EXTRA_TITLE and EXTRA_TEXT.
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.notification.title", "New SVG tools")
                .putExtra("gcm.notification.body", "Convert to PDF now");
        // startCommand passes the intent to onStartCommand with flags 0 and start id 1, and that
        // is where the message is handed on to the service.
        Robolectric.buildService(PushNotiService.class, message).create().startCommand(0, 1);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The count must be exactly one, so a second post for the same message fails here.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New SVG tools", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Convert to PDF now", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(PushNotiService.CHANNEL_ID, notification.getChannelId());
    }
}
