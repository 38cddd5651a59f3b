/*
 * Covers TaggedHolder, one class whose integer kind or constructor overload decides which library
 * role it plays. Each test sets up one or more roles and asserts their visible effect. The roles
 * are consent state, sorted entry lists, set snapshots, fragment result routing, menu callbacks,
 * scheduler configuration, view-model lookup, a remote service call, logging, sinks and factories,
 * content info, content queries and WebView provider wrapping. Robolectric supplies the Android
 * classes, Binder transactions and log capture.
 */
package app.versioninfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import com.google.android.datatransport.runtime.time.Clock;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import async.TaskListener;
import common.Entry;
import common.Holder;
import common.HolderWrapper;
import common.SinkWrapper;
import fragment.FragmentHost;
import fragment.HostCallbacks;
import fragment.LaunchedFragment;
import fragment.PendingOperation;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.MeasurementService;
import ordering.OrderedEntry;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import remoteclient.ServiceClient;
import remoteclient.ServiceProxy;
import widget.ActionPresenter;

// Each kind of TaggedHolder does its library's work from its public calls.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TaggedHolderTest {
    /**
     * Public, static and built with no arguments, so NewInstanceFactory can create it by
     * reflection.
     */
    public static class Model extends ViewModel {
    }

    /**
     * Builds the expected consent text: "1" followed by each source's code in the order given, ad
     * storage first and analytics storage second, as the assertions use it.
     */
    static String codes(ConsentSource... sources) {
        StringBuilder sb = new StringBuilder("1");
        for (ConsentSource source : sources) {
            sb.append(source.code);
        }
        return sb.toString();
    }

    @Test
    public void consentCodesAndTheirString() {
        // Kind 25 starts with both consent types UNSET.
        TaggedHolder consent = new TaggedHolder(25);
        assertEquals(codes(ConsentSource.UNSET, ConsentSource.UNSET), consent.toString());
        // As the assertions show, code -30 gives TCF, -10 MANIFEST, -20 API and 30 INITIALIZATION.
        // Later, 0 leaves ad storage reading API and 7 turns analytics storage back to UNSET.
        consent.setConsentFromCode(ConsentType.AD_STORAGE, -30);
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, -10);
        assertEquals(codes(ConsentSource.TCF, ConsentSource.MANIFEST), consent.toString());
        consent.setConsentFromCode(ConsentType.AD_STORAGE, -20);
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, 30);
        assertEquals(codes(ConsentSource.API, ConsentSource.INITIALIZATION), consent.toString());
        consent.setConsentFromCode(ConsentType.AD_STORAGE, 0);
        consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, 7);
        assertEquals(codes(ConsentSource.API, ConsentSource.UNSET), consent.toString());

        // The map constructor takes its own copy. The AD_STORAGE entry added afterwards doesn't
        // show, and a type missing from the map reads as UNSET.
        EnumMap<ConsentType, ConsentSource> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.ANALYTICS_STORAGE, ConsentSource.TCF);
        TaggedHolder copy = new TaggedHolder(map);
        map.put(ConsentType.AD_STORAGE, ConsentSource.API);
        assertEquals(codes(ConsentSource.UNSET, ConsentSource.TCF), copy.toString());
        // putConsent replaces one type's source and leaves the other alone.
        copy.putConsent(ConsentType.AD_STORAGE, ConsentSource.MANIFEST);
        assertEquals(codes(ConsentSource.MANIFEST, ConsentSource.TCF), copy.toString());
    }

    @Test
    public void orderedEntriesAndSetSnapshots() {
        // Kind 14 starts empty, and its text is then empty.
        TaggedHolder list = new TaggedHolder(14);
        assertEquals("", list.toString());
        OrderedEntry a = new OrderedEntry(5, 6, "a");
        OrderedEntry b = new OrderedEntry(1, 2, "b");
        OrderedEntry c = new OrderedEntry(5, 9, "c");
        // Entries end up ordered by their first number. a and c share 5, and a stays ahead of c.
        list.addSorted(a);
        list.addSorted(b);
        list.addSorted(c);
        TaggedHolder other = new TaggedHolder(14);
        OrderedEntry d = new OrderedEntry(3, 4, "d");
        other.addSorted(d);
        // Merging places d (first number 3) between b and a, and merging an empty holder changes
        // nothing. toString writes each entry followed by a newline.
        list.addAllSorted(other);
        list.addAllSorted(new TaggedHolder(14));
        assertEquals(b + "\n" + d + "\n" + a + "\n" + c + "\n", list.toString());

        // Kind 0 keeps a HashSet in value. getSnapshot returns a read-only view of that set rather
        // than a copy, so "x" added later is visible through it while adding through the view
        // throws.
        TaggedHolder set = new TaggedHolder(0);
        Set snapshot = set.getSnapshot();
        ((HashSet) set.value).add("x");
        assertTrue(snapshot.contains("x"));
        assertThrows(UnsupportedOperationException.class, () -> snapshot.add("y"));
    }

    @Test
    public void fragmentResultReachesItsFragment() {
        // The store maps the fragment key f1 to a result receiver, and the launched record links
        // f1 to request code 7.
        FragmentHost host = new FragmentHost();
        List<Object> heard = new ArrayList<>();
        host.store.active.put("f1", (requestCode, resultCode, data) -> heard.addAll(Arrays.asList(requestCode, resultCode, data)));
        host.launchedFragments.add(new LaunchedFragment("f1", 7));
        // Kind 3 uses the launched record to find the fragment and passes it the request code, the
        // result code and the result's intent.
        TaggedHolder callback = new TaggedHolder(host, 3);
        Intent data = new Intent("done");
        callback.onActivityResult(new ActivityResult(Activity.RESULT_OK, data));
        assertEquals(Arrays.asList(7, Activity.RESULT_OK, data), heard);
        // The record is used up by the first result, so a second result reaches no one and the
        // list stays at three items.
        callback.onActivityResult(new ActivityResult(Activity.RESULT_OK, data));
        assertEquals(3, heard.size());

        host.pending.add(() -> heard.add("flushed"));
        // Kind 4 on the host callbacks runs the host's pending operations.
        new TaggedHolder(new HostCallbacks(host), 4).flush();
        assertEquals("flushed", heard.get(3));
        PendingOperation operation = new PendingOperation();
        // Kind 5 marks the operation cancelled.
        new TaggedHolder(operation, 5).onCancel();
        assertTrue(operation.cancelled);
    }

    @Test
    public void menusCloseAndOpenThroughThePresenter() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> heard = new ArrayList<>();
        ActionPresenter presenter = new ActionPresenter();
        MenuBuilder root = new MenuBuilder(context);
        presenter.menu = root;
        presenter.callback = new MenuPresenter.Callback() {
            @Override public void onCloseMenu(MenuBuilder menu, boolean all) { heard.add(menu); }
            @Override public boolean onOpenSubMenu(MenuBuilder menu) { return heard.add(menu); }
        };
        // Kind 6 forwards menu events to the presenter and its callback.
        TaggedHolder holder = new TaggedHolder(presenter, 6);
        SubMenuBuilder sub = (SubMenuBuilder) root.addSubMenu(0, 42, 0, "sub");
        // The root menu's own presenter hears when the root is closed.
        ListMenuPresenter rootPresenter = new ListMenuPresenter(context, 0);
        root.addMenuPresenter(rootPresenter);
        rootPresenter.setCallback(presenter.callback);
        // The root menu is not a submenu, so opening it returns false. Opening sub returns true,
        // records its item id 42 in openSubMenuId and reports sub to the callback.
        assertFalse(holder.onOpenSubMenu(root));
        assertTrue(holder.onOpenSubMenu(sub));
        assertEquals(42, presenter.openSubMenuId);
        // Closing sub first closes the root menu, which the root presenter reports, and then the
        // holder reports sub. That gives the order sub, root, sub.
        holder.onCloseMenu(sub, false);
        assertEquals(Arrays.asList(sub, root, sub), heard);
    }

    @Test
    public void schedulerConfigAndViewModels() {
        Clock clock = () -> 1000L;
        // Kind 11 takes a provider of a Clock and builds a SchedulerConfig from it. For every
        // priority its delays match the library defaults, and it asks for device idle only at
        // VERY_LOW.
        SchedulerConfig config = (SchedulerConfig) new TaggedHolder((Provider) () -> clock, 11).get();
        SchedulerConfig expected = SchedulerConfig.getDefault(clock);
        for (Priority priority : Priority.values()) {
            assertEquals(priority == Priority.VERY_LOW ? EnumSet.of(Flag.DEVICE_IDLE) : Collections.emptySet(), config.getFlags(priority));
            assertEquals(expected.getScheduleDelay(priority, 5000L, 2), config.getScheduleDelay(priority, 5000L, 2));
        }

        ViewModelStore store = new ViewModelStore();
        // The store-and-factory form caches models in the store, so repeated calls and a plain
        // ViewModelProvider on the same store return one instance. ViewModelProvider rejects
        // anonymous classes with IllegalArgumentException.
        TaggedHolder models = new TaggedHolder(store, new ViewModelProvider.NewInstanceFactory());
        ViewModel model = models.obtainViewModel(Model.class);
        assertSame(model, models.obtainViewModel(Model.class));
        assertSame(model, new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(Model.class));
        assertThrows(IllegalArgumentException.class, () -> models.obtainViewModel(new ViewModel() { }.getClass()));
    }

    @Test
    public void remoteCallWritesItsParcelAndCompletes() {
        List<String> seen = new ArrayList<>();
        // The binder checks the interface token and records the transaction code, the int that
        // follows, and the action of the intent read after that.
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("test.Service");
                seen.add(code + " " + data.readInt() + " " + Intent.CREATOR.createFromParcel(data).getAction());
                return true;
            }
        };
        TaskListener listener = new TaskListener();
        // Kind 1 on an intent sends it through the client's proxy as transaction 1, with an int 1
        // ahead of the intent, and then completes the listener's task successfully.
        new TaggedHolder(new Intent("ping"), 1).accept(new ServiceClient(new ServiceProxy(binder, "test.Service")), listener);
        assertEquals(Collections.singletonList("1 1 ping"), seen);
        assertTrue(listener.task.isSuccessful());
    }

    @Test
    public void logsSinksAndCreators() {
        ShadowLog.clear();
        // Kind 12 logs through MeasurementService. Each call's level, message, argument list and
        // flags produce the priority, tag and text listed below. Arguments follow a colon and are
        // joined with commas, an empty list adds no colon, and with the last flag set, as for
        // "noted", the arguments are left out.
        TaggedHolder log = new TaggedHolder(new MeasurementService(), 12);
        log.logEvent(1, "failed", Collections.emptyList(), false, false);
        log.logEvent(2, "slow", Arrays.asList("a"), true, false);
        log.logEvent(3, "sent", Arrays.asList("a", "b", "c"), false, false);
        log.logEvent(5, "noted", Arrays.asList(1, 2, 3, 4), false, true);
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.type + " " + item.tag + " " + item.msg);
        }
        assertEquals(Arrays.asList(Log.ERROR + " FA failed", Log.WARN + " FA-SVC slow: a",
                Log.INFO + " FA-INT sent: a, b, c", Log.DEBUG + " FA noted"), lines);

        AtomicReference<Entry> ref = new AtomicReference<>();
        // Kind 13 puts entries straight into the AtomicReference. Kind 2 on that holder creates a
        // SinkWrapper whose put reaches the same reference.
        TaggedHolder sink = new TaggedHolder(ref, 13);
        Entry entry = new Entry("e");
        sink.put(entry);
        assertSame(entry, ref.get());
        Entry next = new Entry("n");
        ((SinkWrapper) new TaggedHolder(sink, 2).create()).put(next);
        assertSame(next, ref.get());
        Holder inner = new Holder("a", "b");
        // Kind 20 on a Holder whose first field is another Holder creates a wrapper around that
        // inner holder.
        assertSame(inner, ((HolderWrapper) new TaggedHolder(new Holder(inner, null), 20).create()).holder);
    }

    @Test
    public void viewsContentQueriesAndWebViewProviders() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // The ContentInfo form wraps the platform object and embeds its text in
        // ContentInfoCompat{...}. The TextView form rejects null.
        TaggedHolder content = new TaggedHolder(info);
        assertEquals("ContentInfoCompat{" + info + "}", content.toString());
        assertThrows(NullPointerException.class, () -> new TaggedHolder((TextView) null));

        // The context-and-uri form queries the content resolver. With no provider for that
        // authority the result is null, and close still succeeds.
        TaggedHolder query = new TaggedHolder(RuntimeEnvironment.getApplication(), Uri.parse("content://none"));
        assertNull(query.query(Uri.parse("content://none"), null, null));
        query.close();

        InvocationHandler handler = (proxy, method, args) -> "provider";
        // Kind 17 wraps a WebView provider factory. Features come straight from
        // getSupportedFeatures. createWebView and getStatics return objects backed by the given
        // handler, which answers their toString with "provider".
        TaggedHolder factory = new TaggedHolder(new WebViewProviderFactoryBoundaryInterface() {
            @Override public InvocationHandler createWebView(android.webkit.WebView webView) { return handler; }
            @Override public String[] getSupportedFeatures() { return new String[]{"A"}; }
            @Override public InvocationHandler getStatics() { return handler; }
            @Override public InvocationHandler getWebkitToCompatConverter() { return null; }
            @Override public InvocationHandler getServiceWorkerController() { return null; }
            @Override public InvocationHandler getTracingController() { return null; }
            @Override public InvocationHandler getProxyController() { return null; }
            @Override public void setSupportLibraryVersion(String version) { }
        }, 17);
        assertArrayEquals(new String[]{"A"}, factory.getWebViewFeatures());
        assertEquals("provider", factory.createWebView(null).toString());
        assertEquals("provider", factory.getStatics().toString());
    }
}
