// Stand-in for Firebase Remote Config's ConfigContainer: config values by key and the time they
// were fetched (0 for defaults).
package fetch;

import com.google.android.gms.internal.ads.NJ;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigDefaults {
    public final JSONObject configs;
    public final long fetchTime;

    public ConfigDefaults(JSONObject configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public static NJ newBuilder() {
        return new NJ();
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("configs", this.configs).put("fetch_time", this.fetchTime).toString();
    }

    public static ConfigDefaults fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        return new ConfigDefaults(object.getJSONObject("configs"), object.getLong("fetch_time"));
    }
}
