// Stand-in for the consent SDK's per-app component: one instance that holds the consent
// information (x) and the background executor (t) consent requests run on.
package f2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    private static c_2 instance;

    public final Context context;
    public final K x;
    public final Executor t = Executors.newSingleThreadExecutor();

    private c_2(Context context) {
        this.context = context;
        this.x = new K(new O_2(this));
    }

    public static synchronized c_2 c(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }
}
