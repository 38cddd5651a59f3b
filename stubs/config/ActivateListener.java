// Stand-in for the activate step of FirebaseRemoteConfig.fetchAndActivate.
package config;

import async.Task;

/**
 * Chains activate onto a successful fetch, ignoring the fetch's result.
 */
public final class ActivateListener implements Task.SuccessContinuation {
    public final RemoteConfig remoteConfig;

    public ActivateListener(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object result) {
        return this.remoteConfig.activate();
    }
}
