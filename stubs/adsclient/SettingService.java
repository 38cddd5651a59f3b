// Stand-in for Google Mobile Ads' settings service: it keeps the initialization listeners and
// the adapter creator, and reports initialization complete (there are no adapters to start).
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.ln;

import java.util.ArrayList;
import java.util.List;

public final class SettingService {
    public final Context context;
    public final List<ln> listeners = new ArrayList<>();
    public Va adapterCreator;
    public boolean initialized;

    public SettingService(Context context) {
        this.context = context;
    }

    public synchronized void addInitializationListener(ln listener) throws RemoteException {
        this.listeners.add(listener);
        if (this.initialized) {
            listener.onInitializationComplete();
        }
    }

    public void setAdapterCreator(Va creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public synchronized void initialize() {
        this.initialized = true;
        for (ln listener : this.listeners) {
            listener.onInitializationComplete();
        }
    }
}
