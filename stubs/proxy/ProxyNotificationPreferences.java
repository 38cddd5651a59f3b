// Stands in for Firebase Messaging's preferences lookup.
package ioutil;

import android.content.Context;
import android.content.SharedPreferences;

public final class IoUtilsKt {
    public static SharedPreferences sharedPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
