package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the ad flags that the splash screen stores under their remote-config keys.
 */
public final class SharedPrefs {
    public final SharedPreferences preferences;

    public SharedPrefs(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // A flag that was never stored reads as false.
    public final boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }
}
