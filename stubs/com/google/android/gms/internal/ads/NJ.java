// Stand-in for Firebase Remote Config's ConfigContainer.Builder: b holds the values, c the fetch
// time; a() builds the container.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

import fetch.ConfigDefaults;

public final class NJ {
    public JSONObject b = new JSONObject();
    public long c;

    public ConfigDefaults a() throws JSONException {
        return new ConfigDefaults(new JSONObject(this.b.toString()), this.c);
    }
}
