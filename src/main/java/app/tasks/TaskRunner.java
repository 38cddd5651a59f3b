/*
 * Runnable that performs one of thirteen unrelated deferred actions, chosen by kind and applied to
 * the two objects captured at construction. Each case casts first and second to the types it
 * expects, so a caller must pair a kind with matching objects or run() throws ClassCastException.
 * The cases deliver results to callbacks and tasks, set thread priority before a runnable, and
 * build the syntax-highlighted HTML page for SVGViewActivity's code view. Others load Remote
 * Config defaults and start a fetch from the splash screen, or post delayed or finishing work. No
 * state is kept between runs beyond the final fields.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.firebase.inject.Provider;

import br.tiagohm.codeview.CodeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.NJ;
import com.google.android.gms.internal.ads.P_2;

import svg.viewer.drawer.ElevationDrawerLayout;

import intents.IntentHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listeners.FileLoadTask;
import app.listeners.SplashInitTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import svg.viewer.svg.converter.reader.activities.SVGViewActivity;
import svg.viewer.svg.converter.reader.activities.SplashActivity;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch of run(); any value outside 0 to 11 falls to the default branch, which
     * runs a ConfigFetchTask.
     */
    public final int kind;

    /**
     * The meaning of first and second depends on kind; each case states the types it casts them
     * to.
     */
    public final Object first;
    public final Object second;

    public TaskRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Adds the provider to the holder. While values is still null, the provider itself goes into
     * providers; otherwise it is resolved with get() and the result goes into values. The check
     * and the add both run inside the holder's monitor, so any other code locking the same holder
     * sees them as one step.
     */
    private final void addToSet() {
        components.DeferredSetHolder deferredSetHolder = (components.DeferredSetHolder) this.first;
        Provider taskResult = (Provider) this.second;
        Object element = taskResult;
        synchronized (deferredSetHolder) {
            Set target;
            if (deferredSetHolder.values == null) {
                target = deferredSetHolder.providers;
            } else {
                target = deferredSetHolder.values;
                element = taskResult.get();
            }
            target.add(element);
        }
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            // Hands the provider to a holder that accepts exactly one. The delegate must still be
            // the UNSET sentinel, else IllegalStateException. The pending handler is taken and
            // cleared, and the delegate is set, inside a single lock.
            case 1: {
                components.ProvideOnceHolder provideOnceHolder = (components.ProvideOnceHolder) this.first;
                Provider taskResult = (Provider) this.second;
                Object obj = components.ProvideOnceHolder.UNSET;
                if (provideOnceHolder.delegate != obj) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                callbacks.ResultCallback resultCallback;
                synchronized (provideOnceHolder) {
                    resultCallback = provideOnceHolder.pendingHandler;
                    provideOnceHolder.pendingHandler = null;
                    provideOnceHolder.delegate = taskResult;
                }
                // getClass() on the taken handler throws NullPointerException when none was
                // pending; nothing else is called on it.
                resultCallback.getClass();
                return;
            }
            case 2:
                addToSet();
                return;
            // Sets the current thread's priority and, when a policy is present, its StrictMode
            // policy, then runs the wrapped runnable so it inherits both. Neither setting is
            // restored afterwards.
            case 3: {
                concurrent.ThreadConfig threadConfig = (concurrent.ThreadConfig) this.first;
                int i2 = threadConfig.priority;
                android.os.Process.setThreadPriority(i2);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.second).run();
                return;
            }
            // Completes the request's task with the callable's return value, or fails the task
            // with any Exception it throws; Errors are not caught and propagate.
            case 4: {
                Callable callable = (Callable) this.first;
                requests.CallableRequest callableRequest = (requests.CallableRequest) this.second;
                try {
                    Object call = callable.call();
                    callableRequest.completion.complete(call);
                } catch (Exception e) {
                    callableRequest.completion.task.setException(e);
                }
                return;
            }
            case 5: {
                Runnable runnable = (Runnable) this.second;
                scheduling.ReleasableRunnable releasableRunnable = (scheduling.ReleasableRunnable) this.first;
                // getClass() throws NullPointerException if first is null, before the runnable
                // gets to run.
                releasableRunnable.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    releasableRunnable.release();
                }
            }
            // Fills the activity's CodeView with the given source and renders it as a
            // self-contained HTML page using the bundled highlight.js assets. A FileLoadTask is
            // then posted on mainHandler 1000 ms later.
            case 6: {
                SVGViewActivity sVGViewActivity = (SVGViewActivity) this.first;
                viewerbinding.ActivityBinding activityBinding = sVGViewActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException, so nothing on the
                // view is touched.
                if (activityBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                highlight.CodeTheme theme = highlight.CodeTheme.VIEWER_THEME;
                CodeView codeView = (CodeView) activityBinding.codeView;
                codeView.t = theme;
                String code = (String) this.second;
                // A null source becomes empty, which yields an empty table and zero counted lines.
                if (code == null) {
                    code = "";
                }
                codeView.r = code;
                // escapeHtml writes each newline as &#10;, which the line pattern below splits on.
                codeView.s = Html.escapeHtml(code);
                codeView.u = highlight.CodeLanguage.KOTLIN;
                // w is read back below to decide whether the word-wrapping CSS rule for td.line is
                // added.
                codeView.w = true;
                codeView.v = 14.0f;
                codeView.y = true;
                codeView.z = 9000;
                StringBuilder sb = new StringBuilder("<!DOCTYPE html>\n<html>\n<head>\n<link rel='stylesheet' href='");
                sb.append("file:///android_asset/highlightjs/styles/" + codeView.getTheme().styleName + ".css");
                sb.append("' />\n<style>\nbody {font-size:");
                // The font size is cast to int, so 14.0 becomes "14px;".
                sb.append(String.format("%dpx;", Integer.valueOf((int) codeView.getFontSize())));
                sb.append("margin: 0px; line-height: 1.2;}\n.hljs {}\npre {margin: 0px; position: relative;}\n");
                if (codeView.w) {
                    sb.append("td.line {word-wrap: break-word; white-space: pre-wrap; word-break: break-all;}\n");
                }
                sb.append("table, td, tr {margin: 0px; padding: 0px;}\ncode > span { display: none; }td.ln { text-align: right; padding-right: 2px; }td.line:hover span {background: #661d76; color: #fff;}td.line:hover {background: #661d76; color: #fff; border-radius: 2px;}td.destacado {background: #ffda11; color: #000; border-radius: 2px;}td.destacado span {background: #ffda11; color: #000;}</style><script src='file:///android_asset/highlightjs/highlight.js'></script><script>hljs.initHighlightingOnLoad();</script></head><body><pre><code class='");
                sb.append(codeView.u.cssClass);
                sb.append("'>");
                StringBuffer stringBuffer = new StringBuffer();
                // Each lazy match ends at the nearest &#10;, so one match covers one line, and $1
                // in the replacement puts that line's text into its cell.
                Matcher matcher = Pattern.compile("(.*?)&#10;").matcher(codeView.s);
                int viewNum = codeView.getStartLineNumber();
                // Wrap every line in a numbered table row, counting the lines in the view.
                while (true) {
                    // A is set from i at the top of every pass, and i is A + 1 after each match,
                    // so after the loop A equals the number of matched lines.
                    codeView.A = i;
                    if (!matcher.find()) {
                        break;
                    }
                    Locale locale = Locale.ENGLISH;
                    matcher.appendReplacement(stringBuffer, new StringBuilder("<tr><td line='").append(viewNum).append("' class='hljs-number ln'></td><td line='").append(viewNum).append("' onclick='android.onLineClicked(").append(viewNum).append(", this.textContent);' class='line'>$1 </td></tr>&#10;").toString());
                    viewNum++;
                    i = codeView.A + 1;
                }
                String table = "<table>\n" + stringBuffer.toString().trim() + "</table>\n";
                sb.append(table);
                sb.append("</code></pre>\n");
                codeView.loadDataWithBaseURL("", sb.toString(), "text/html", "UTF-8", "");
                sVGViewActivity.mainHandler.postDelayed(new FileLoadTask(sVGViewActivity, 1), 1000L);
                return;
            }
            // Configures Firebase Remote Config for the splash screen. It applies settings built
            // from a fresh P_2, loads defaults from an XML resource, fetches and activates, and
            // hands off to SplashInitTask on the main thread.
            case 7: {
                ads.AdsConfig adsConfig = SplashActivity.adsConfig;
                concurrent.DirectExecutor directExecutor = concurrent.DirectExecutor.INSTANCE;
                config.RemoteConfig remoteConfig = ((config.RemoteConfigComponent) com.google.firebase.FirebaseApp.getInstance().get(config.RemoteConfigComponent.class)).getDefault();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
                P_2 requestedSettings = new P_2();
                int[] backoffDurations = fetch.RemoteConfigSettings.BACKOFF_DURATIONS;
                requestedSettings.a = 0L;
                // appliedSettings copies only field a from requestedSettings and is then handed to
                // a ConfigSettingsTask run on the config executor.
                P_2 appliedSettings = new P_2();
                appliedSettings.a = requestedSettings.a;
                settings.ConfigSettingsTask settingsTask = new settings.ConfigSettingsTask(remoteConfig, 1, appliedSettings);
                Executor configExecutor = remoteConfig.executor;
                taskutil.TasksUtil.call(configExecutor, settingsTask);
                Context context = remoteConfig.context;
                HashMap hashMap = new HashMap();
                // Read the key/value defaults from the bundled XML resource.
                try {
                    Resources resources = context.getResources();
                    // A null Resources only logs; the map stays empty, and the defaults below
                    // become an empty JSON object.
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(2132082694);
                        int eventType = xml.getEventType();
                        String str = null;
                        String key = null;
                        String value = null;
                        // Event codes follow XmlPullParser: 1 is END_DOCUMENT, 2 START_TAG, 3
                        // END_TAG and 4 TEXT. str holds the name of the open tag so that text is
                        // attributed to it; any end tag clears it.
                        for (; eventType != 1; eventType = xml.next()) {
                            if (eventType == 2) {
                                str = xml.getName();
                            } else if (eventType == 3) {
                                // Closing an entry stores the pair and resets both, so a key or
                                // value never carries into the next entry. An entry missing either
                                // is logged and skipped, and a repeated key replaces the earlier
                                // value; for example, <entry><key>a</key><value>b</value></entry>
                                // puts a mapped to b.
                                if (xml.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        hashMap.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                str = null;
                            } else if (eventType == 4 && str != null) {
                                // 106079 and 111972721 are the hash codes of "key" and "value".
                                int hashCode = str.hashCode();
                                int tagKind;
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721 && str.equals("value")) {
                                        tagKind = 1;
                                    } else {
                                        tagKind = -1;
                                    }
                                } else if (str.equals("key")) {
                                    tagKind = 0;
                                } else {
                                    tagKind = -1;
                                }
                                if (tagKind != 0) {
                                    if (tagKind != 1) {
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                    } else {
                                        value = xml.getText();
                                    }
                                } else {
                                    key = xml.getText();
                                }
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e2) {
                    // Entries read before the error stay in hashMap and are still used as
                    // defaults.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e2);
                }
                // The labelled block lets a JSON failure skip storing defaults while execution
                // still goes on to the fetch below.
                defaults:
                {
                    fetch.ConfigDefaults configDefaults;
                    try {
                        NJ builder = fetch.ConfigDefaults.newBuilder();
                        builder.b = new JSONObject(hashMap);
                        configDefaults = builder.a();
                    } catch (JSONException e3) {
                        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e3);
                        taskutil.TasksUtil.forResult(null);
                        break defaults;
                    }
                    remoteConfig.defaultsStore.put(configDefaults).onSuccessTask(directExecutor, new callbacks.ResultCallback(26));
                }
                fetch.RemoteConfigSettings fetchHandler = remoteConfig.fetchHandler;
                fetch.ConfigMetadata metadata = fetchHandler.metadata;
                long defaultInterval = fetch.RemoteConfigSettings.DEFAULT_MINIMUM_FETCH_INTERVAL;
                // The minimum fetch interval comes from saved preferences, falling back to
                // DEFAULT_MINIMUM_FETCH_INTERVAL when none was stored.
                long minimumFetchInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
                // The custom headers are copied, so adding the fetch-type header leaves
                // fetchHandler.customHeaders unchanged.
                HashMap headers = new HashMap(fetchHandler.customHeaders);
                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                async.Task storedTask = fetchHandler.configStore.get();
                fetching.ConfigFetchCall configFetchCall = new fetching.ConfigFetchCall(fetchHandler, minimumFetchInterval, headers);
                // The chain reads the stored config and runs the fetch call on the fetch executor.
                // After that it runs ResultCallback(27) on DirectExecutor and then an
                // ActivateListener on the config executor.
                async.Task k = storedTask.continueWithTask(fetchHandler.executor, configFetchCall).onSuccessTask(directExecutor, new callbacks.ResultCallback(27)).onSuccessTask(configExecutor, new config.ActivateListener(remoteConfig));
                callbacks.ConsentUpdater consentUpdater = (callbacks.ConsentUpdater) this.second;
                SplashInitTask splashInitTask = new SplashInitTask((SplashActivity) this.first, remoteConfig, consentUpdater, 0);
                executors.MainThreadExecutor mainThread = async.TaskExecutors.MAIN_THREAD;
                // SplashInitTask is wrapped to run on the main-thread executor when k completes;
                // failures also go to an ErrorHandler on that same executor.
                async.CompletionListener completionListener = new async.CompletionListener(mainThread, splashInitTask);
                k.listenerQueue.add(completionListener);
                k.flushIfComplete();
                k.addOnFailureListener(mainThread, new listeners.ErrorHandler(consentUpdater, 4));
                return;
            }
            case 8: {
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            }
            case 9: {
                ElevationDrawerLayout elevationDrawerLayout = (ElevationDrawerLayout) this.first;
                elevationDrawerLayout.getClass();
                View view = (View) this.second;
                // Sets the drawer view's slide offset to fully open (1) or fully closed (0),
                // matching its current open state.
                elevationDrawerLayout.applySlideOffset(view, elevationDrawerLayout.isDrawerOpen(view) ? 1.0f : 0.0f);
                return;
            }
            case 10: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.first;
                Context context = (Context) this.second;
                profileInstallerInitializer.getClass();
                // From API 28 on, the main-looper handler is created async; on older versions a
                // plain Handler is used.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                // Math.max(1000, 1) is always 1000, so nextInt returns a value from 0 to 999.
                int millis = random.nextInt(Math.max(1000, 1));
                // Start between 5 and 6 seconds from now.
                int coolDownMillis = millis + 5000;
                handler.postDelayed(new scheduling.ProfileInstallTask(context, 1), coolDownMillis);
                return;
            }
            case 11:
                ((IntentHandler) this.first).handle((Intent) this.second);
                return;
            // Runs the fetch task synchronously on the current thread. The listener's task is
            // completed with the result, or failed with any Exception that compute() throws.
            default: {
                async.TaskListener taskListener = (async.TaskListener) this.second;
                settings.ConfigFetchTask fetchTask = (settings.ConfigFetchTask) this.first;
                fetchTask.getClass();
                try {
                    taskListener.complete(fetchTask.compute());
                    return;
                } catch (Exception e4) {
                    taskListener.task.setException(e4);
                    return;
                }
            }
        }
    }
}
