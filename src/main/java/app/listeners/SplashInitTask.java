package app.listeners;

import java.util.HashMap;
import java.util.Map;

import ads.AdsConfig;
import async.Task;
import callbacks.ConsentUpdater;
import config.RemoteConfig;
import svg.viewer.svg.converter.reader.activities.SplashActivity;
import svg.viewer.svg.converter.reader.ads.AppOpenManager;

/**
 * Runs on the main thread when the remote-config fetch ends, fetched or not: stores each ad flag
 * under its key where SharedPrefs reads it, enables ads (consent allows them here), then moves on.
 */
public final class SplashInitTask implements Task.Listener {
    public final SplashActivity activity;
    public final RemoteConfig remoteConfig;
    public final ConsentUpdater consentUpdater;
    public final int kind;

    public SplashInitTask(SplashActivity activity, RemoteConfig remoteConfig, ConsentUpdater consentUpdater, int kind) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
        this.consentUpdater = consentUpdater;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Map<String, Boolean> flags = new HashMap<>();
        for (String key : this.remoteConfig.getKeys()) {
            boolean value = this.remoteConfig.getBoolean(key);
            flags.put(key, value);
            this.activity.sharedPrefs.putBoolean(key, value);
        }
        SplashActivity.adsConfig = new AdsConfig(flags);
        AppOpenManager.adsEnabled = this.activity.consentInformation.canRequestAds();
        this.consentUpdater.run();
    }
}
