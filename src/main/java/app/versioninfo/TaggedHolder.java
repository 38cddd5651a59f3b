/*
 * Wraps one object in value and uses kind to say which interface role it plays: content-provider
 * queries, ContentInfo access, WebView provider factories, menu callbacks, fragment activity
 * results, scheduler config building, binder calls, sorted entry lists, consent maps, view models
 * and logging. Constructors set kind and value together, and each method casts value to the type
 * its role needs, so calling a method meant for another role fails at run time. Only create and
 * toString branch on kind themselves; every other method relies on the caller picking the right
 * instance. Some roles build value lazily, such as the entry list that addSorted creates on first
 * insert.
 */
package app.versioninfo;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import api.ApiClient;

import base.ServiceBase;

import binder.BaseProxy;
import binder.Codec;

import bindings.AdLayoutBinding;


import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.internal.ads.kb;
import com.google.android.material.navigation.NavigationView;

import common.Entry;
import common.Holder;
import common.HolderWrapper;
import common.Requirement;
import common.Requirements;
import common.Sink;
import common.SinkWrapper;

import enums.EnumOrdinals;


import factory.Creator;

import fragment.FragmentHost;
import fragment.HostCallbacks;
import fragment.HostedFragment;
import fragment.LaunchedFragment;
import fragment.PendingOperation;


import insets.InsetsControllerBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import jvm.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import jvm.Reflection;

import measurement.Config;
import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.LevelSwitch;
import measurement.LogGroup;
import measurement.MeasurementService;


import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;

import ordering.OrderedEntry;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import provider.QueryWrapper;

import remote.RemoteCall;

import remoteclient.ServiceClient;
import remoteclient.ServiceProxy;



import share.ShareText;
import screens.ContentBinding;

import state.FragmentStore;

import svg.viewer.svg.converter.reader.activities.MainActivity;
import svg.viewer.svg.converter.reader.drawer.DrawerLayout;

import async.TaskListener;

import text.TextViewHelper;

import time.SharedDefaults;



import view.ContentInfoAccess;
import view.ModernInsetsController;

import webkit.ProviderFactory;

import widget.ActionPresenter;
import widget.StateListener;

/**
 * Holds a single value whose meaning depends on {@code kind}; each kind backs a different one of the
 * implemented interfaces.
 */
public class TaggedHolder implements MenuBuilder.Callback, QueryWrapper, Creator, ContentInfoAccess, RemoteCall, ActivityResultCallback, CancellationSignal.OnCancelListener, Sink, ProviderFactory, Provider, MenuPresenter.Callback, StateListener {
    /**
     * Static slot for a shared instance; volatile so a reference written by one thread is seen by
     * others.
     */
    public static volatile TaggedHolder instance;
    /**
     * Role tag set by the constructor; create and toString branch on it, for example 25 for the
     * consent map and 14 for the sorted entry list.
     */
    public int kind;
    /**
     * Role-specific payload whose run-time type must match the methods called on this instance.
     */
    public Object value;

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kinds 14, 23 and 25 get special starting values; every other kind starts with an empty
        // HashSet, the set that getSnapshot and VersionSet read.
        switch (kind) {
            case 14:
                // Kind 14 starts without a list; addSorted creates one on first insert, and
                // toString returns an empty string until then.
                this.value = null;
                return;
            case 23:
                // Kind 23 holds the config object shared through SharedDefaults rather than one of
                // its own.
                Config config = SharedDefaults.config;
                this.value = config;
                return;
            case 25:
                this.value = new EnumMap<>(ConsentType.class);
                return;
            default:
                this.value = new HashSet<>();
                return;
        }
    }

    /**
     * Leaves value null for callers that fill it in later.
     */
    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public TaggedHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    public TaggedHolder(Context context, Uri uri) {
        this.kind = 8;
        // The platform returns null when no provider matches the uri, which is why query and close
        // both check for null.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 9;
        // Forces a NullPointerException on a null argument before anything is stored.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }

    public TaggedHolder(View view) {
        this.kind = 10;
        InsetsControllerBase controller;
        // On API 30 and later the modern controller is used and given the host view; older
        // releases fall back to the base controller.
        if (Build.VERSION.SDK_INT >= 30) {
            ModernInsetsController modernController = new ModernInsetsController(view, 12);
            controller = modernController;
            modernController.hostView = view;
        } else {
            controller = new InsetsControllerBase(view, 12);
        }
        this.value = controller;
    }

    public TaggedHolder(WindowInsetsController windowInsetsController) {
        this.kind = 10;
        // No host view here; the modern controller drives the given platform controller directly.
        ModernInsetsController modernController = new ModernInsetsController(null, 12);
        modernController.insetsController = windowInsetsController;
        this.value = modernController;
    }

    public TaggedHolder(TextView textView) {
        this.kind = 16;
        // A null textView fails here with the given message before the helper is built.
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.value = new TextViewHelper(textView);
    }

    public TaggedHolder(ViewModelStore store, ViewModelProvider.Factory factory) {
        this.kind = 15;
        // The store is checked before the provider is built; obtainViewModel later reads models
        // through this provider.
        Intrinsics.checkNotNullParameter(store, "store");
        this.kind = 15;
        Intrinsics.checkNotNullParameter(store, "store");
        ViewModelProvider provider = new ViewModelProvider(store, factory);
        this.value = provider;
    }

    public TaggedHolder(EnumMap enumMap) {
        this.kind = 25;
        // Copies the given entries into a fresh map, so later puts through this holder leave the
        // caller's map unchanged.
        EnumMap enumMap2 = new EnumMap<>(ConsentType.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    @Override
    public Object create() {
        // Kind 20 wraps the first element of the held Holder; every other kind runs the STANDARD
        // requirement check and then wraps value as a Sink.
        switch (this.kind) {
            case 20:
                return new HolderWrapper((Holder) ((Holder) this.value).first);
            default:
                Requirements.check(Requirement.STANDARD);
                return new SinkWrapper((Sink) this.value);
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu also closes the root menu of its parent, passing false, before the
        // presenter's callback, if set, is told.
        if (menu instanceof SubMenuBuilder) {
            ((MenuBuilder) ((SubMenuBuilder) menu).getParentMenu()).getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((ActionPresenter) this.value).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public ClipData getClip() {
        // Each ContentInfo getter delegates to the platform object held for kind 9.
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public void close() {
        // value is null when no provider was found; release frees the client acquired in the
        // constructor.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory returns an untyped object, which is cast via reflection to the boundary
        // interface before it is handed out.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).createWebView(webView));
    }

    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.value).getSupportedFeatures();
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // Sends the selection "query = ?" with strArr2 as its arguments and no sort order; a
            // RemoteException is logged and turned into null, the same result as a missing client.
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // value must be MainActivity acting as the navigation listener; a null listener skips
        // everything and still returns false.
        OnNavigationItemSelectedListener listener = (OnNavigationItemSelectedListener) this.value;
        if (listener != null) {
            MainActivity mainActivity = (MainActivity) listener;
            Intrinsics.checkNotNullParameter(menuItem, "item");
            // Cases that only record a failure break out of the switch so it is printed below.
            handled: {
                Throwable failure;
                // Each branch starts an intent or shows a dialog; on every exit that does not
                // throw, unknown ids included, the drawers close afterwards.
                switch (menuItem.getItemId()) {
                    case 2131296624:
                        try {
                            // Builds a send intent limited to one mail package and wraps it in a
                            // chooser; any failure only prints a stack trace.
                            Intent intent = new Intent("android.intent.action.SEND");
                            String[] strArr = {"support@developer.example"};
                            intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(2131886172) + " " + mainActivity.getString(2131886111));
                            intent.putExtra("android.intent.extra.EMAIL", strArr);
                            intent.setType("text/html");
                            intent.setPackage("com.google.android.gm");
                            mainActivity.startActivity(Intent.createChooser(intent, "Send mail"));
                            break handled;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break handled;
                        }
                    case 2131296625: {
                        // Inflates a layout whose root must be a ScrollView and shows it in a new
                        // dialog stored on the activity, replacing any earlier one;
                        // requestWindowFeature must run before setContentView.
                        View inflate = mainActivity.getLayoutInflater().inflate(2131492933, null, false);
                        if (inflate == null) {
                            throw new NullPointerException("rootView");
                        }
                        ScrollView scrollView = (ScrollView) inflate;
                        (mainActivity.dialog = new Dialog(mainActivity, 2131951628)).requestWindowFeature(1);
                        Dialog dialog = mainActivity.dialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        dialog.setContentView(scrollView);
                        Dialog dialog2 = mainActivity.dialog;
                        if (dialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        dialog2.show();
                        break handled;
                    }
                    case 2131296626:
                        try {
                            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                            // A failed start is kept in failure and printed after the switch,
                            // whereas the mail and share branches print inside their own catch.
                            intent2.setFlags(32768);
                            mainActivity.startActivity(intent2);
                            break handled;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                    case 2131296627:
                        try {
                            Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://blog.example/2023/06/svg-viewer.html"));
                            intent3.setFlags(32768);
                            mainActivity.startActivity(intent3);
                            break handled;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                    case 2131296628: {
                        // Builds the store uri from the market scheme and this app's own package
                        // name.
                        String str = "market://details?id=" + mainActivity.getPackageName();
                        Intrinsics.checkNotNullParameter(str, "str");
                        try {
                            Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(str));
                            intent4.setFlags(32768);
                            mainActivity.startActivity(intent4);
                            break handled;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                    }
                    case 2131296629:
                        try {
                            // Sets pendingReveal and swaps the visibility of two views in the
                            // content binding before launching a share chooser through
                            // pickFolderLauncher; a missing binding is caught like any other
                            // failure and only printed.
                            mainActivity.pendingReveal = true;
                            AdLayoutBinding binding = mainActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((FrameLayout) ((ContentBinding) binding.content).adContainer).setVisibility(8);
                            AdLayoutBinding binding2 = mainActivity.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) ((ContentBinding) binding2.content).adArea).setVisibility(0);
                            Intent intent5 = new Intent("android.intent.action.SEND");
                            intent5.setType("text/plain");
                            intent5.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(2131886111));
                            intent5.putExtra("android.intent.extra.TEXT", ShareText.build());
                            mainActivity.pickFolderLauncher.launch(Intent.createChooser(intent5, mainActivity.getString(2131886111)));
                            break handled;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break handled;
                        }
                    default:
                        break handled;
                }
                // Reached only by the three view-intent branches whose start failed, so failure is
                // always set here.
                failure.printStackTrace();
            }
            // Runs after every branch; an uninitialized binding here is outside any try and
            // propagates to the caller.
            AdLayoutBinding binding3 = mainActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((DrawerLayout) binding3.root).closeDrawers();
        }
        // false is returned in all cases, even after an item was acted on.
        return false;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        FragmentHost host = (FragmentHost) this.value;
        // Results are matched to launches first in, first out; the oldest record is removed even
        // when its fragment can no longer be found.
        LaunchedFragment launched = (LaunchedFragment) host.launchedFragments.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            FragmentStore store = host.store;
            String who = launched.who;
            // The fragment is looked up by its who key, and the request code saved at launch is
            // passed back with the result code and data.
            HostedFragment target = store.findFragmentByWho(who);
            if (target == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                int resultCode = result.getResultCode();
                target.onActivityResult(launched.requestCode, resultCode, result.getData());
            }
        }
    }

    @Override
    public Object get() {
        Clock clock = (Clock) ((Provider) this.value).get();
        // Builds the scheduler config around a clock from the held provider: DEFAULT gets a 30000
        // ms delta, HIGHEST 1000 ms, and VERY_LOW 86400000 ms plus the DEVICE_IDLE flag; all three
        // share an 86400000 ms maximum delay.
        HashMap hashMap = new HashMap<>();
        Priority defaultPriority = Priority.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        Long defaultDelta = 30000L;
        Long defaultMaxDelay = 86400000L;
        hashMap.put(defaultPriority, ConfigValue.builder().setDelta(defaultDelta).setMaxAllowedDelay(defaultMaxDelay).setFlags(defaultFlags).build());
        Priority highestPriority = Priority.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        Long highestDelta = 1000L;
        Long highestMaxDelay = 86400000L;
        hashMap.put(highestPriority, ConfigValue.builder().setDelta(highestDelta).setMaxAllowedDelay(highestMaxDelay).setFlags(highestFlags).build());
        Priority veryLowPriority = Priority.VERY_LOW;
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        Long veryLowDelta = 86400000L;
        Long veryLowMaxDelay = 86400000L;
        Flag[] flagArray = {Flag.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flagArray)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(veryLowPriority, ConfigValue.builder().setDelta(veryLowDelta).setMaxAllowedDelay(veryLowMaxDelay).setFlags(veryLowFlags).build());
        // A null clock from the provider fails here, after the map is already built.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Three priorities are configured, so this check passes only while Priority has no more
        // than three constants.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        SchedulerConfig.Builder builder = SchedulerConfig.builder().setClock(clock);
        // Every configured priority is copied into the builder; HashMap iteration order does not
        // matter because each entry is keyed by its priority.
        for (Object priority : hashMap.keySet()) {
            builder.addConfig((Priority) priority, (ConfigValue) hashMap.get(priority));
        }
        return builder.build();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // Same reflective cast as createWebView, applied to the statics object.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.value).getStatics());
    }

    /**
     * Progress, selection, state and menu-mode events are ignored for every kind.
     */
    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void onCancel() {
        ((PendingOperation) this.value).cancel();
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ActionPresenter presenter = (ActionPresenter) this.value;
        MenuBuilder ownMenu = presenter.menu;
        // The presenter's own menu is never reported as opened. Any other menu is assumed to be a
        // SubMenuBuilder, and its item id is saved before the callback is asked.
        if (menu == ownMenu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuBuilder) menu).getItem().getItemId();
        MenuPresenter.Callback callback = presenter.callback;
        // Without a callback the submenu id is still saved, but false is returned.
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public ContentInfo getWrapped() {
        // Returns the same platform object the getters delegate to, not a copy.
        return (ContentInfo) this.value;
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * value must be an AtomicReference; each put replaces the previous entry, so only the latest
     * one is kept.
     */
    @Override
    public void put(Entry entry) {
        ((AtomicReference) this.value).set(entry);
    }

    @Override
    public void onProgress(int i, float f) {
    }

    @Override
    public void accept(Object client, Object completion) {
        // Sends value through the proxy's binder with transaction code 1, flags 1 and no reply
        // parcel: the interface token, then 1 followed by the parcelable's fields, or 0 alone when
        // value is null.
        try {
            ApiClient apiClient = (ServiceClient) client;
            TaskListener taskListener = (TaskListener) completion;
            BaseProxy proxy = (ServiceProxy) apiClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            int marker = Codec.marker;
            Parcelable payload = (Parcelable) this.value;
            if (payload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
            }
            try {
                // The parcel is recycled even if transact throws; the listener is completed with
                // null only after the call returns.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskListener.complete(null);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged; the throw keyword only
            // tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    public void addSorted(OrderedEntry entry) {
        // Creates the list on first use; entries stay ordered by range.start.
        if (((ArrayList) this.value) == null) {
            this.value = new ArrayList<>();
        }
        int i = 0;
        // Inserts before the first element with a strictly greater start, so equal starts keep
        // their arrival order: starts 1, 3, 3, 5 plus a new 3 put it at index 3, after both
        // existing 3s.
        while (true) {
            if (i >= ((ArrayList) this.value).size()) {
                ((ArrayList) this.value).add(entry);
                return;
            } else if (((OrderedEntry) ((ArrayList) this.value).get(i)).range.start > entry.range.start) {
                ((ArrayList) this.value).add(i, entry);
                return;
            } else {
                i++;
            }
        }
    }

    public void addAllSorted(TaggedHolder taggedHolder) {
        // A null source list adds nothing; otherwise a missing target list is presized to the
        // source size and each entry is inserted one at a time, so the result stays sorted.
        if (((ArrayList) taggedHolder.value) == null) {
            return;
        }
        if (((ArrayList) this.value) == null) {
            this.value = new ArrayList<>(((ArrayList) taggedHolder.value).size());
        }
        for (OrderedEntry sorted : (ArrayList<OrderedEntry>) taggedHolder.value) {
            addSorted(sorted);
        }
    }

    @Override
    public String toString() {
        // Kind 9 wraps the ContentInfo's text, kind 14 prints one entry per line, kind 25 encodes
        // the consent map, and other kinds fall back to Object.toString.
        switch (this.kind) {
            case 9:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            case 14:
                if (((ArrayList) this.value) == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (OrderedEntry entry : (ArrayList<OrderedEntry>) this.value) {
                    sb.append(entry.toString());
                    sb.append('\n');
                }
                return sb.toString();
            case 25:
                // The output is 1 followed by one source code per ConsentType in declaration
                // order, with types missing from the map written as UNSET's code.
                StringBuilder sb2 = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb2.append(source.code);
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public ViewModel obtainViewModel(Class modelClass) {
        ClassReference reference = Reflection.a(modelClass);
        Class jClass = reference.a;
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        boolean anonymousClass = jClass.isAnonymousClass();
        String name = null;
        // The name is a map entry or else the canonical name for plain classes, the map entry plus
        // Array for primitive arrays found in the map, and kotlin.Array for every other array.
        if (!anonymousClass && !jClass.isLocalClass()) {
            boolean array = jClass.isArray();
            HashMap builtinNames = ClassReference.c;
            if (array) {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) builtinNames.get(componentType.getName());
                    if (primitiveName != null) {
                        name = primitiveName.concat("Array");
                    }
                }
                if (name == null) {
                    name = "kotlin.Array";
                }
            } else {
                name = (String) builtinNames.get(jClass.getName());
                if (name == null) {
                    name = jClass.getCanonicalName();
                }
            }
        }
        // Local and anonymous classes never get a name, so they end up here.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // For a top-level class p.Foo with no map entry the key is
        // androidx.lifecycle.ViewModelProvider.DefaultKey:p.Foo; the provider returns the model
        // stored under that key or creates one.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name);
        return ((ViewModelProvider) this.value).get(key, modelClass);
    }

    public Set getSnapshot() {
        Set unmodifiableSet;
        HashSet hashSet = (HashSet) this.value;
        // The wrapper is made under the set's lock, but it is a live view, so later reads through
        // it see changes made after this call.
        synchronized (hashSet) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.value);
        }
        return unmodifiableSet;
    }

    /**
     * Asks the manager of the held host callbacks to run its pending work.
     */
    public void flush() {
        ((HostCallbacks) this.value).manager.flushPending();
    }

    public void logEvent(int i, String str, List list, boolean toService, boolean isPublic) {
        // The int is mapped through EnumOrdinals to an index into LevelSwitch.LEVELS; levels 1 to
        // 4 pick the error, warning, info and verbose logs, and any other level picks debug.
        int level = LevelSwitch.LEVELS[EnumOrdinals.ordinal(i)];
        ServiceBase service = (MeasurementService) this.value;
        kb logger;
        switch (level) {
            case 1:
                logger = service.log().errorLog;
                break;
            case 2:
                LogGroup group = service.log();
                // toService takes precedence over isPublic: with toService false and isPublic
                // false, for example, the internal warning log is chosen.
                logger = toService ? group.warningServiceLog : !isPublic ? group.warningInternalLog : group.warningLog;
                break;
            case 3:
                LogGroup group2 = service.log();
                logger = toService ? group2.infoServiceLog : !isPublic ? group2.infoInternalLog : group2.infoLog;
                break;
            case 4:
                logger = service.log().verboseLog;
                break;
            default:
                logger = service.log().debugLog;
                break;
        }
        // The list size picks the call: one, two or three arguments go along with str in list
        // order, while an empty list or one with more than three passes str alone.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.g(str);
                } else {
                    logger.h(str, list.get(0), list.get(1), list.get(2));
                }
            } else {
                logger.e(list.get(0), list.get(1), str);
            }
        } else {
            logger.f(list.get(0), str);
        }
    }

    public void setConsentFromCode(ConsentType consentType, int i) {
        // Codes map as -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any
        // other code, such as 10, stores UNSET.
        ConsentSource source = ConsentSource.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i != -10) {
                    if (i != 0) {
                        if (i == 30) {
                            source = ConsentSource.INITIALIZATION;
                        }
                    } else {
                        source = ConsentSource.API;
                    }
                } else {
                    source = ConsentSource.MANIFEST;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.value).put(consentType, source);
    }

    /**
     * Overwrites any source already stored for the type; value must be the kind 25 map.
     */
    public void putConsent(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.value).put(consentType, source);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
