package callbacks;

import svg.viewer.svg.converter.reader.activities.SplashActivity;

/**
 * The splash screen's last start-up step (kind 1): once consent and the remote config are in,
 * the next screen opens.
 */
public final class ConsentUpdater implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public ConsentUpdater(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.activity.openNextScreen();
    }
}
