// Stands in for profileinstaller's install steps: kind 1 hands the write to a background thread, kind 0 writes the profile.
package scheduling;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public class ProfileInstallTask implements Runnable {
    private final Context context;
    private final int kind;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            new Thread(new ProfileInstallTask(context, 0)).start();
        } else {
            ProfileInstaller.writeProfile(context);
        }
    }
}
