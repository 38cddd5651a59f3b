/*
 * Shows each incoming push message that has a notification part as a system notification with its
 * title and body; messages without one are ignored. On Android O and later the channel is created
 * before posting, since those versions require one.
 */
package svg.viewer.svg.converter.reader.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import svg.viewer.svg.converter.reader.R;

/**
 * Push messages: each message with a notification part is shown as a notification.
 */
public final class PushNotiService extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "push_messages";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        if (notification == null) {
            return;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves it as it is, so repeating this for
            // each message keeps a single channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.svgicon)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true);
        // The id is the current time cut to an int, so each message gets its own notification
        // instead of replacing the last.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
