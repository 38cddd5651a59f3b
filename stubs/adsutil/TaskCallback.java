// Stand-in for Google Mobile Ads' executors: a background thread and a task thread.
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskCallback {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final Executor taskExecutor = Executors.newSingleThreadExecutor();
}
