/*
 * Most methods here cast the single captured value c to the type their interface needs, so an
 * instance is only usable through the interface whose type matches what it was built with. apply
 * turns a list into an RxJava Observable that runs a search filter on the io scheduler. handle
 * connects an analytics connector to a proxy and moves the proxy's queued event handlers into a
 * new dispatcher. The remaining methods pass c to a limit source, a store clean-up, a preference
 * click, a container factory or a static helper. No state is shared between calls beyond c itself.
 */
package com.applovin.exoplayer2.a;

import android.util.Log;

import androidx.preference.Preference;

import com.applovin.exoplayer2.l.p_2;

import analytics.AnalyticsProxy;
import analytics.ConnectorListener;

import bridge.ConnectorAdapter;

import common.Diagnostics;

import components.Container;
import components.InstanceFactory;

import connector.AnalyticsConnector;

import deferred.Deferred;
import deferred.Provider;

import events.EventHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import logging.EventDispatcher;
import logging.ForwardingLogger;

import pereira.audios.memes.SearchFilter;

import settings.ClickAction;
import settings.SettingsFragment;

import shared.Globals;

import store.LocalStore;

import sync.Guard;

import views.LimitSettings;
import views.LimitSource;
import views.Registry;

public final class k0_2 implements p_2.a_2, Guard.Action, Deferred.Handler, Registry.ItemsProvider, LimitSettings.Provider,
        Preference.OnPreferenceClickListener, Function, InstanceFactory {
    /**
     * Set once in the constructor and never reassigned; if its runtime type does not match the
     * cast a method applies, that method throws ClassCastException.
     */
    public final Object c;

    public k0_2(Object value) {
        this.c = value;
    }

    @Override
    public final int getLimit() {
        // The limit comes entirely from the LimitSource held in c; nothing is computed here.
        return LimitSource.limitOf((LimitSource) this.c);
    }


    @Override
    public final List getItems() {
        // The same list reference held in c is returned, so callers see, and can cause, later
        // changes to it.
        List list = (List) this.c;
        Diagnostics.checkNotNull(list, "$list");
        return list;
    }

    @Override
    public final Object apply(Object obj) {
        // c is the search text captured at construction; obj is the batch to filter by it.
        String searchText = (String) c;
        List list = (List) obj;
        SearchFilter filter = new SearchFilter(list, searchText);
        // The filter is wrapped as a stream source and paired with Schedulers.io(). Both
        // requireNonNull checks run before the scheduled source is built.
        Observable source = RxJavaPlugins.onAssembly(new ObservableFromCallable<>(filter));
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(source);
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Because of subscribeOn, ObservableFromCallable invokes the filter only when a subscriber
        // attaches, and then on an io thread, not on the thread that called apply.
        return RxJavaPlugins.onAssembly(new ObservableSubscribeOn<>(source, scheduler));
    }

    @Override
    public final Object create(Container container) {
        // The container is ignored, and every call returns the same captured object.
        return this.c;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) c;
        Diagnostics.checkNotNull(fragment, "this$0");
        Diagnostics.checkNotNull(preference, "it");
        // Returning true tells the preference framework the click was handled, whatever the
        // launched work does later.
        Globals.launch(Globals.lifecycleScope(fragment), null, new ClickAction(fragment, null), 3);
        return true;
    }


    @Override
    public final void handle(Provider provider) {
        // The static helper does the work so the logic can take the target and the provider as
        // plain arguments.
        k0_2.registerAnalyticsListener(c, provider);
    }

    @Override
    public final Object run() {
        return ((LocalStore) c).cleanUp();
    }

    /**
     * Registration is tried under "clx" first and under "crash" only if that returns null. The
     * dispatcher and logger are built and published only when one registration yields a handle. If
     * both return null, only a warning is logged and the proxy's fields are left unchanged.
     */
    private static void registerAnalyticsListener(Object target, Provider provider) {
        AnalyticsProxy proxy = (AnalyticsProxy) target;
        Objects.requireNonNull(proxy);
        Diagnostics logger = Diagnostics.logger;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) provider.get();
        ConnectorAdapter adapter = new ConnectorAdapter(connector);
        ConnectorListener listener = new ConnectorListener();
        AnalyticsConnector.Handle handle = connector.register("clx", listener);
        if (handle == null) {
            // Level 3 equals Log.DEBUG, so this message is written only when debug logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // This is the fallback origin; success here also logs a warning before going on to the
            // shared success path.
            handle = connector.register("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            EventDispatcher dispatcher = new EventDispatcher();
            ForwardingLogger forwardingLogger = new ForwardingLogger(adapter);
            // Copying pending handlers and assigning both fields happen under the proxy's lock, so
            // code that also synchronizes on the proxy never sees a dispatcher that lacks the
            // handlers queued before it.
            synchronized (proxy) {
                for (EventHandler handler : (ArrayList<EventHandler>) proxy.pendingHandlers) {
                    dispatcher.register(handler);
                }
                listener.dispatcher = dispatcher;
                listener.eventLogger = forwardingLogger;
                proxy.dispatcher = dispatcher;
                proxy.eventLogger = forwardingLogger;
            }
            return;
        }
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public void invoke(Object obj) {
        // The pair is passed straight on; this class adds no logic to the call.
        a_2.h((b_2.a_2) this.c, (b_2) obj);
    }
}
