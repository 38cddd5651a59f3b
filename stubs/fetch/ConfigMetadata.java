// Stand-in for Firebase Remote Config's metadata client: the fetch settings kept in preferences.
package fetch;

import android.content.SharedPreferences;

public final class ConfigMetadata {
    public final SharedPreferences prefs;

    public ConfigMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
