// Stands in for Firebase Messaging's proxy-notification preferences lookup.
package proxy;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyNotificationPreferences {
    public static SharedPreferences sharedPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
