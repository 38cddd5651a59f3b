// Stand-in for Firebase Remote Config's config cache: one config kept in the app's storage.
package fetch;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import app.tasks.TaskRunner;
import async.Task;
import async.TaskListener;
import org.json.JSONException;
import settings.ConfigFetchTask;
import taskutil.TasksUtil;

public final class ConfigStore {
    public final SharedPreferences prefs;
    public final String name;
    public final Executor executor;

    public ConfigStore(Context context, String name, Executor executor) {
        this.prefs = context.getSharedPreferences("frc_configs", Context.MODE_PRIVATE);
        this.name = name;
        this.executor = executor;
    }

    // A stored config that cannot be read counts as none.
    public synchronized ConfigDefaults read() {
        String json = this.prefs.getString(this.name, null);
        try {
            return json == null ? null : ConfigDefaults.fromJson(json);
        } catch (JSONException e) {
            return null;
        }
    }

    // Writes the config on the store's executor.
    public Task put(ConfigDefaults config) {
        return TasksUtil.call(this.executor, () -> {
            synchronized (this) {
                this.prefs.edit().putString(this.name, config.toJson()).commit();
            }
            return config;
        });
    }

    // Reads the stored config on the store's executor.
    public Task get() {
        TaskListener source = new TaskListener();
        this.executor.execute(new TaskRunner(new ConfigFetchTask(this), -1, source));
        return source.task;
    }
}
