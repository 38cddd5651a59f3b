// Stands in for Firebase Messaging's system-service lookup.
package services;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationServices {
    public static NotificationManager getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
