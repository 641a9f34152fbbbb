/*
 * Robolectric tests that drive the short-named classes of this package through each interface they
 * implement, and assert the forwarded calls and values. Several classes are built with different
 * captured arguments and cast to unrelated interfaces, so one class is checked in many roles.
 * Helpers gather static constants by reflection, check value validators against fixed value sets,
 * and record calls on fake or proxied listeners.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import analytics.AnalyticsProxy;
import analytics.ConnectorListener;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.k_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.yandex.mobile.ads.impl.dc0;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

import components.InstanceFactory;

import connector.AnalyticsConnector;

import deferred.Deferred;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import logging.EventLogger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsArgs;
import settings.SettingsFragment;

import store.LocalStore;
import store.SqlStore;

import sync.Guard;

import validation.ListCheck;
import validation.ValueCheck;

import views.HolderFactory;
import views.LimitSettings;
import views.Registry;

import work.storage.TypeDispatcher;

/**
 * Robolectric supplies working Android classes such as Bundle, MatrixCursor and the package
 * manager used below.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    /**
     * Each set lists the passing value first and then the failing ones; for example, 0L passes and
     * -1L fails.
     */
    private static final Object[] STRING = {"a", ""};
    private static final Object[] LONG = {0L, -1L};
    /**
     * For fractions, 1.0 passes, while a value just above 1, a negative value and NaN all fail.
     * 0.0 is checked separately below.
     */
    private static final Object[] FRACTION = {1.0, 1.0001, -0.1, Double.NaN};

    /**
     * Collects a type's constants by reading every public field declared with exactly that type.
     * f.get(null) reads them as static fields.
     */
    private static <T> List<T> all(Class<T> type) throws Exception {
        List<T> out = new ArrayList<>();
        for (Field f : type.getFields()) {
            if (f.getType() == type) {
                out.add(type.cast(f.get(null)));
            }
        }
        return out;
    }

    /** The first value passes, the others fail; lists need one element or more. */
    private static void check(rb.m_2 v, Object[] values, ListCheck lists) {
        // v.c is the check under test, supplied by the caller as a method reference.
        assertTrue(v.c(values[0]));
        for (int i = 1; i < values.length; i++) {
            assertFalse(v.c(values[i]));
        }
        // The list check must reject an empty list and accept a single element, whatever the kind.
        assertFalse(lists.isValid(List.of()));
        assertTrue(lists.isValid(List.of("x")));
    }

    @Test
    public void valueAndListChecksByKind() throws Exception {
        // Each n0_2 constant serves both as a ValueCheck and as the ListCheck. Its kind number c
        // picks the value set, and kind 7 is only required to accept null.
        for (n0_2 n : all(n0_2.class)) {
            ValueCheck value = n;
            check(value::validate, n.c == 7 ? new Object[] {null}
                    : n.c == 11 || n.c == 27 ? STRING : n.c == 26 ? FRACTION : LONG, n);
        }
        // 0.0 is not in FRACTION, so the lower end is asserted here.
        assertTrue(n0_2.A.validate(0.0));
        // TypeDispatcher constants are used the other way round: the dispatcher itself is the
        // rb.m_2, and its rb.g_2 isValid is the list check.
        for (TypeDispatcher t : all(TypeDispatcher.class)) {
            check(t, t.kind == 13 || t.kind == 15 ? FRACTION
                    : t.kind == 17 || t.kind == 25 || t.kind == 26 || t.kind == 27 ? STRING : LONG, ((rb.g_2) t)::isValid);
        }
        assertTrue(TypeDispatcher.KIND_13.c(0.0));
    }

    /** Accepts the origins named in accepts; records each origin asked and each event logged. */
    static final class FakeConnector implements AnalyticsConnector {
        final String accepts;
        final List<Object> calls = new ArrayList<>();
        ConnectorListener listener;

        FakeConnector(String accepts) {
            this.accepts = accepts;
        }

        /**
         * Keeps the listener so the test can inspect it. Only the accepted origin gets a no-op
         * handle; every other origin gets null.
         */
        @Override
        public Handle register(String origin, Listener l) {
            calls.add(origin);
            listener = (ConnectorListener) l;
            return accepts.equals(origin) ? () -> { } : null;
        }

        @Override
        public void logEvent(String origin, Bundle event) {
            // Origin and then event are appended, so one logged event shows as two entries.
            calls.addAll(List.of(origin, event));
        }
    }

    /**
     * Builds a proxy with one handler that records event names, then feeds the connector to it
     * through k0_2 acting as a deferred handler.
     */
    private static AnalyticsProxy register(FakeConnector connector, List<String> events) {
        AnalyticsProxy proxy = new AnalyticsProxy();
        proxy.addHandler((name, params) -> events.add(name));
        Deferred.Handler handler = new k0_2(proxy);
        handler.handle(() -> connector);
        return proxy;
    }

    @Test
    public void analyticsRegistration() {
        List<String> events = new ArrayList<>();
        FakeConnector crash = new FakeConnector("crash");
        AnalyticsProxy proxy = register(crash, events);
        // The proxy asks for clx first. Rejected there, it tries crash, and the listener it
        // registered shares the proxy's dispatcher and logger.
        assertEquals(List.of("clx", "crash"), crash.calls);
        assertSame(proxy.dispatcher, crash.listener.dispatcher);
        assertSame(proxy.eventLogger, crash.listener.eventLogger);
        // A message arriving on the registered listener reaches the proxy's handler by its name.
        crash.listener.onMessage("e1", null);
        assertEquals(List.of("e1"), events);

        FakeConnector clx = new FakeConnector("clx");
        proxy = register(clx, events);
        Bundle bundle = new Bundle();
        EventLogger logger = new m0_2(proxy, 0);
        logger.logEvent(bundle);
        // With clx accepted, crash is never asked, and the logger then logs the bundle under clx.
        assertEquals(List.of("clx", "clx", bundle), clx.calls);

        FakeConnector none = new FakeConnector("");
        proxy = register(none, events);
        // When both origins are rejected, nothing is wired and the handler added by register stays
        // pending.
        assertEquals(List.of("clx", "crash"), none.calls);
        assertNull(proxy.dispatcher);
        assertNull(proxy.eventLogger);
        assertEquals(1, proxy.pendingHandlers.size());
    }

    @Test
    public void capturedValueMethods() throws Throwable {
        JSONObject a = new JSONObject().put("title", "Big CAT");
        JSONObject b = new JSONObject().put("title", "dog");
        // k0_2 holding a search text, used as an Rx Function, filters JSON audios by title
        // ignoring case: Cat matches Big CAT but not dog.
        Function search = new k0_2("Cat");
        assertEquals(List.of(a), ((Observable) search.apply(List.of(a, b))).blockingFirst());

        List<String> items = List.of("i");
        // The same class returns its captured list unchanged, both as an items provider and as an
        // instance factory that ignores its argument.
        assertSame(items, ((Registry.ItemsProvider) new k0_2(items)).getItems());
        assertSame(items, ((InstanceFactory) new k0_2(items)).create(null));
        assertEquals(5, ((LimitSettings.Provider) new k0_2(new views.LimitSource(5))).getLimit());
        // n0_2.d as a limit provider reports Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, ((LimitSettings.Provider) n0_2.d).getLimit());
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        new File(dir, "f").createNewFile();
        // The store action deletes the cache directory's files and returns how many it removed:
        // one file in gives 1 out and an empty directory.
        assertEquals(1, ((Guard.Action) new k0_2(new LocalStore(dir))).run());
        assertEquals(0, dir.list().length);

        List<Object> got = new ArrayList<>();
        // l0_2 runs both handlers in order with the same provider, so got receives 1P and then 2P.
        Deferred.Handler both = new l0_2((Deferred.Handler) p -> got.add("1" + p.get()),
                (Deferred.Handler) p -> got.add("2" + p.get()), 0);
        both.handle(() -> "P");
        // s_2 wrapping a Kotlin function acts as a success listener that passes the value on.
        OnSuccessListener success = new s_2((kotlin.jvm.functions.Function1<Object, Boolean>) got::add);
        success.onSuccess("v");
        assertEquals(List.of("1P", "2P", "v"), got);
        assertEquals(10, ((com.applovin.exoplayer2.e.a_2.d_2) new s_2(new com.applovin.exoplayer2.e.p_2(10, 20)))
                .timeUsToTargetTime(15));
    }

    @Test
    public void contextAndCursor() {
        Context context = RuntimeEnvironment.getApplication();
        platform.VersionComponent.Extractor installer = n0_2.d;
        // With no installer recorded, the extractor returns an empty result.
        assertEquals("", installer.extract(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.store app/x");
        // The space and the slash in the installer name both become underscores.
        assertEquals("com.store_app_x", installer.extract(context));

        SqlStore.Function any = n0_2.d;
        MatrixCursor cursor = new MatrixCursor(new String[] {"c"});
        // As a cursor function, n0_2.d reports whether the cursor has any row: false while empty,
        // true after one row is added.
        assertEquals(false, any.apply(cursor));
        cursor.addRow(new Object[] {1});
        assertEquals(true, any.apply(cursor));
        cursor.close();

        HolderFactory factory = n0_2.d;
        HolderFactory.Listener listener = () -> { };
        // As a holder factory, it wraps the given listener in a DefaultHolder and ignores the null
        // arguments.
        assertSame(listener, ((views.DefaultHolder) factory.createHolder(null, listener, null)).listener);
    }

    @Test
    public void fromBundleAndExtractorsByKind() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        StringBuilder types = new StringBuilder();
        // Each kind restores an object from the same bundle, and the test checks the restored
        // class and that the k entry survives.
        for (g_2.a_2 kind : new g_2.a_2[] {n0_2.e, n0_2.d, TypeDispatcher.KIND_1, TypeDispatcher.KIND_4, TypeDispatcher.KIND_0}) {
            g_2 restored = kind.fromBundle(bundle);
            // substring(24) drops the com.applovin.exoplayer2. prefix, which is 24 characters
            // long.
            types.append(restored.getClass().getName().substring(24)).append(' ');
            assertEquals("v", restored.toBundle().getString("k"));
        }
        // Expected short class names, in kind order, each followed by a space.
        assertEquals("ba_2$a_2 p_2 aj h.a.a_2$a_3 i.a_2 ", types.toString());
        byte[] mp3 = "ID3x".getBytes();
        // KIND_2's extractor names a flac stream from its header bytes and yields null for ID3
        // data, which KIND_0 names mp3.
        assertEquals("flac", ((k_2) extractor(TypeDispatcher.KIND_2).a(Uri.EMPTY, Map.of(), "fLaC".getBytes())).name);
        assertNull(extractor(TypeDispatcher.KIND_2).a(Uri.EMPTY, Map.of(), mp3));
        assertEquals("mp3", ((k_2) extractor(TypeDispatcher.KIND_0).a(Uri.EMPTY, Map.of(), mp3)).name);
    }

    private static com.applovin.exoplayer2.h.s_2 extractor(TypeDispatcher factory) {
        // Wraps a dispatcher in s_2 to get the progressive extractor that it builds.
        return ((com.applovin.exoplayer2.h.s_2.a_2) new s_2(factory)).createProgressiveMediaExtractor();
    }

    @Test
    public void forwardsToListener() {
        List<Object> calls = new ArrayList<>();
        // A dynamic proxy of b_2 records each called method name followed by its arguments, and
        // returns null.
        Object rec = Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class<?>[] {b_2.class}, (p, m, args) -> {
            calls.add(m.getName());
            calls.addAll(Arrays.asList(args));
            return null;
        });
        b_2.a_2 t = new b_2.a_2(1, 2);
        ak error = new ak("e", 3);
        com.applovin.exoplayer2.g.a_2 meta = new com.applovin.exoplayer2.g.a_2("m");
        am params = new am(1f, 1f);
        ac_2 media = new ac_2("t");
        Exception ex = new Exception();
        com.applovin.exoplayer2.h.m_2 load = new com.applovin.exoplayer2.h.m_2(1, 2);
        // Each p_2.a_2 captures the event time and at most one payload, and when invoked calls one
        // listener method with them. The order in this array fixes the order of calls expected
        // below.
        for (p_2.a_2 f : new p_2.a_2[] {new k0_2(t), new m0_2(t, 0), new s_2(t), new l0_2(t, error, 0),
            new l0_2(t, meta, 1), new q_2(t, params), new r_2(t, media, 0), new r_2(t, ex, 1), new r_2(t, load, 2)}) {
            f.invoke(rec);
        }
        m_2 flags = new m_2(4);
        an player = new an() { };
        ((p_2.b_2) n0_2.d).invoke(rec, flags);
        ((p_2.b_2) new o0_2(new a_2(), player)).invoke(rec, flags);
        // o0_2 holding a time and load data invokes the lambda's onLoadEvent with both.
        x8_2.a_2 time = new x8_2.a_2(1, 2);
        dc0 data = new dc0(1, 2);
        ((r80.a_2) new o0_2(time, data)).invoke((x8_2) (e, d) -> calls.addAll(List.of("onLoadEvent", e, d)));
        // n0_2.d passes null as the player to onEvents, while o0_2 passes the player it holds.
        assertEquals(Arrays.asList("onSeekStarted", t, "onDrmKeysLoaded", t, "onDrmSessionReleased", t,
                "onPlayerError", t, error, "onMetadata", t, meta, "onPlaybackParametersChanged", t, params,
                "onMediaMetadataChanged", t, media, "onDrmSessionManagerError", t, ex, "onDownstreamFormatChanged", t, load,
                "onEvents", null, flags, "onEvents", player, flags, "onLoadEvent", time, data), calls);
    }

    @Test
    public void settingsFragmentPreferenceClicks() throws Exception {
        androidx.fragment.app.FragmentActivity activity =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "settings").commitNow();
        androidx.preference.Preference preference = new androidx.preference.Preference(activity);
        // Clicking this preference returns true and sets restoredPremium to FALSE.
        assertTrue(new k0_2(fragment).onPreferenceClick(preference));
        assertEquals(Boolean.FALSE, fragment.restoredPremium);

        androidx.preference.Preference.OnPreferenceClickListener deleteAccount = new m0_2(fragment, 0);
        assertTrue(deleteAccount.onPreferenceClick(preference));
        // Without settings arguments, the delete-account click starts no activity.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        // Every constructor argument besides the three filled slots stays null.
        Object[] values = new Object[32];
        values[2] = "me@example.org";
        values[30] = false;
        values[31] = 0;
        fragment.settingsArgs = (SettingsArgs) SettingsArgs.class.getConstructors()[0].newInstance(values);
        deleteAccount.onPreferenceClick(preference);
        // With arguments set, the started activity carries the value in slot 2 as its email extra.
        assertEquals("me@example.org", org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()
                .getStringExtra(com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity.EXTRA_EMAIL));

        assertTrue(new m0_2(activity, 2).onPreferenceClick(preference));
        // m0_2 with the activity and 2 opens the target link from the premium manager's
        // configuration as the intent's data.
        assertEquals(premium.PremiumManager.Companion.getInstance().configuration.get(config.Keys.TARGET_LINK),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
