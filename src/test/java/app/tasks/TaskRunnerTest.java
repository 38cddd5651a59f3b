/*
 * Exercises TaskRunner, which takes a target, an integer kind and an argument, and does a
 * kind-specific job in run(). Each block builds the object that one kind expects, runs one
 * TaskRunner and asserts the side effect. The effects checked are a font callback fired, a
 * provider installed or collected, thread priority and StrictMode policy applied, a callable's
 * outcome passed to a task, a job finished, profile work scheduled and an intent handed on.
 * ReleasableRunnable is tested alongside for its one-at-a-time queueing.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.os.SystemClock;

import androidx.core.content.res.ResourcesCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.inject.Provider;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import async.TaskListener;
import callbacks.ResultCallback;
import components.DeferredSetHolder;
import components.ProvideOnceHolder;
import concurrent.DirectExecutor;
import concurrent.ThreadConfig;
import fetch.ConfigStore;
import intents.IntentHandler;
import requests.CallableRequest;
import scheduling.ReleasableRunnable;
import settings.ConfigFetchTask;

// TaskRunner's library kinds (all but 6, 7 and 9) each do their job when run.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaskRunnerTest {

    @Test
    public void fontsProvidersAndLazySets() {
        List<Object> heard = new ArrayList<>();
        ResourcesCompat.FontCallback fonts = new ResourcesCompat.FontCallback() {
            @Override public void onFontRetrieved(Typeface typeface) { heard.add(typeface); }
            @Override public void onFontRetrievalFailed(int reason) { }
        };
        // Kind 0 delivers the given typeface to onFontRetrieved exactly once.
        new TaskRunner(fonts, 0, Typeface.MONOSPACE).run();
        assertEquals(Collections.singletonList(Typeface.MONOSPACE), heard);

        Provider provider = () -> "value";
        ProvideOnceHolder once = new ProvideOnceHolder();
        // Kind 1 sets the provider as the holder's delegate and clears the pending handler. A
        // second run on the same holder throws, so a holder takes one provider only.
        once.pendingHandler = new ResultCallback(0);
        new TaskRunner(once, 1, provider).run();
        assertSame(provider, once.delegate);
        assertNull(once.pendingHandler);
        assertThrows(IllegalStateException.class, () -> new TaskRunner(once, 1, provider).run());

        // Kind 2 adds the provider itself while values is null. Once values exists, a run adds the
        // provider's result instead, which is why values ends up holding "value".
        DeferredSetHolder set = new DeferredSetHolder();
        new TaskRunner(set, 2, provider).run();
        assertEquals(Collections.singleton(provider), set.providers);
        set.values = new HashSet();
        new TaskRunner(set, 2, provider).run();
        assertEquals(Collections.singleton("value"), set.values);
    }

    @Test
    public void threadsCallablesSerialRunsAndFetches() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        List<Object> heard = new ArrayList<>();
        // Kind 3 wraps the runnable so that it runs with the config's priority and StrictMode
        // policy on the new thread. join makes the list safe to read afterwards, and the policies
        // are compared by their text.
        Thread thread = new Thread(new TaskRunner(new ThreadConfig(Process.THREAD_PRIORITY_BACKGROUND, policy), 3,
                (Runnable) () -> heard.add(Process.getThreadPriority(Process.myTid()) + " " + StrictMode.getThreadPolicy().toString().equals(policy.toString()))));
        thread.start();
        thread.join();
        assertEquals(Collections.singletonList(Process.THREAD_PRIORITY_BACKGROUND + " true"), heard);

        TaskListener done = new TaskListener();
        // Kind 4 calls the callable and completes the request's task with its return value, or
        // with the thrown exception as the failure, even a checked one.
        new TaskRunner((Callable) () -> 42, 4, new CallableRequest(done)).run();
        assertEquals(42, done.task.getResult());
        TaskListener failed = new TaskListener();
        new TaskRunner((Callable) () -> { throw new IOException("no"); }, 4, new CallableRequest(failed)).run();
        assertTrue(failed.task.getException() instanceof IOException);

        ArrayDeque<Runnable> queued = new ArrayDeque<>();
        // The wrapper passes one task at a time to the queue's add. The second task is held back
        // until the first has run.
        ReleasableRunnable serial = new ReleasableRunnable(queued::add);
        serial.execute(() -> { throw new IllegalStateException("first"); });
        serial.execute(() -> heard.add("second"));
        assertEquals(1, queued.size());
        // Running the first task re-throws its exception, yet the second task is still released to
        // the queue.
        assertThrows(IllegalStateException.class, () -> queued.poll().run());
        queued.poll().run();
        assertEquals("second", heard.get(1));

        TaskListener fetched = new TaskListener();
        // Kind 12 runs the fetch task and completes the listener successfully with a null result.
        // With a null store the resulting NullPointerException becomes the task's failure instead
        // of escaping run.
        new TaskRunner(new ConfigFetchTask(new ConfigStore(RuntimeEnvironment.getApplication(), "none", DirectExecutor.INSTANCE)), 12, fetched).run();
        assertTrue(fetched.task.isSuccessful());
        assertNull(fetched.task.getResult());
        TaskListener broken = new TaskListener();
        new TaskRunner(new ConfigFetchTask(null), 12, broken).run();
        assertTrue(broken.task.getException() instanceof NullPointerException);
    }

    @Test
    public void jobsProfilesAndIntents() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 8, run with a null argument, ends with the service's job marked finished.
        new TaskRunner(service, 8, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());

        Context context = RuntimeEnvironment.getApplication();
        long now = SystemClock.uptimeMillis();
        // Kind 10 posts the profile work to the main looper. The next scheduled time, minus the
        // uptime taken before the run, must fall between 5000 and 6000 ms, which allows for the
        // time the run itself takes.
        new TaskRunner(new ProfileInstallerInitializer(), 10, context).run();
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - now;
        assertTrue("delay " + delay, delay >= 5000 && delay < 6000);

        List<Intent> handled = new ArrayList<>();
        IntentHandler handler = handled::add;
        Intent intent = new Intent("go");
        // Kind 11 passes the intent to the handler unchanged.
        new TaskRunner(handler, 11, intent).run();
        assertEquals(Collections.singletonList(intent), handled);
    }
}
