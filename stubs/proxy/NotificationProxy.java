// Stands in for Firebase Messaging's proxy-notification switch: Play services as the notification delegate.
package proxy;

import android.app.NotificationManager;

public final class NotificationProxy {
    public static void enableProxy(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void disableProxy(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
