// Stand-in for Firebase Remote Config's fetch. A config fetched within the minimum interval is
// kept. Otherwise there is no remote-config server to ask: the fetch stores an answer with no
// values of its own, so the defaults stay in force.
package fetching;

import com.google.android.gms.internal.ads.NJ;

import java.util.Map;

import async.Task;
import fetch.ConfigDefaults;
import fetch.RemoteConfigSettings;
import taskutil.TasksUtil;

public final class ConfigFetchCall implements Task.Continuation {
    public final RemoteConfigSettings fetchHandler;
    public final long minimumFetchInterval;
    public final Map<String, String> headers;

    public ConfigFetchCall(RemoteConfigSettings fetchHandler, long minimumFetchInterval, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task then(Task storedTask) throws Exception {
        ConfigDefaults stored = (ConfigDefaults) storedTask.getResult();
        long now = System.currentTimeMillis();
        if (stored != null && now - stored.fetchTime < this.minimumFetchInterval * 1000L) {
            return TasksUtil.forResult(stored);
        }
        NJ builder = ConfigDefaults.newBuilder();
        builder.c = now;
        return this.fetchHandler.configStore.put(builder.a());
    }
}
