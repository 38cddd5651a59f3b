// Stands in for Firebase components' OptionalProvider: a provider set once, and the handler waiting for it.
package components;

import callbacks.ResultCallback;

import com.google.firebase.inject.Provider;

public class ProvideOnceHolder {
    public static final Provider UNSET = () -> null;
    public volatile Provider delegate = UNSET;
    public ResultCallback pendingHandler;
}
