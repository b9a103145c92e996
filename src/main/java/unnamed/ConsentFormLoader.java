/*
 * Builds a consent form session on demand from stored form resources and a settings module, then
 * either loads it for the caller's listeners or marks it for caching. Both entry points read
 * formReference and wire the same graph of holders and providers. A LateProvider closes a cycle:
 * the form request needs the session provider, and the form factory that makes that session needs
 * the request. When formReference is empty, load reports failure and loadAndCache logs and
 * returns. Only load runs the main-thread check; loadAndCache posts its work to
 * MainThread.handler.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    public final ConsentComponentSource settingsSource;
    public final Executor executor;
    public final AtomicReference formReference = new AtomicReference();
    public final AtomicReference errorReference;

    public ConsentFormLoader(ConsentComponentSource settingsSource, Executor executor) {
        this.errorReference = new AtomicReference();
        this.settingsSource = settingsSource;
        this.executor = executor;
    }

    /**
     * requestFlag is stored on the newly built session before its load starts; outcomes reach the
     * caller through the two listeners.
     */
    public final void load(UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener,
            UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener, boolean requestFlag) {
        // The thread check runs first, before any resources are read.
        MainThread.check();
        FormResources resources = (FormResources) this.formReference.get();
        // Without resources no form can be built, so failure goes to the failure listener and
        // nothing else is created.
        if (resources == null) {
            failureListener.onConsentFormLoadFailure(new zzg(3, "No available form can be built.").d());
            return;
        }
        // The settings source yields a holder whose value is the module supplying the context
        // holder, bridge, store and provider dependencies.
        ConsentModule module = (ConsentModule) ((IndexedHolder) this.settingsSource.get()).value;
        IndexedHolder contextHolder = (IndexedHolder) module.contextHolder;
        // This memoized payload provider is passed to the request, the pair and the factory alike.
        ValueProvider payloadProvider = ValueProvider.memoize(new PayloadHolder(contextHolder, 20));
        IndexedHolder resourcesHolder = new IndexedHolder(resources, 25);
        // Created with no delegate and handed to the request before the form provider exists; its
        // delegate is assigned below.
        LateProvider lateProvider = new LateProvider();
        IndexedHolder baseHolder = (IndexedHolder) module.contextHolder;
        ValueProvider bridgeProvider = (ValueProvider) module.bridgeProvider;
        SharedStore store = (SharedStore) module.store;
        ValueProvider commonProvider = (ValueProvider) module.commonProvider;
        FormRequest request = new FormRequest(baseHolder, payloadProvider, bridgeProvider, store, lateProvider, commonProvider);
        IndexedPair pair = new IndexedPair(14, payloadProvider, request);
        ValueProvider loaderProvider = (ValueProvider) module.loaderProvider;
        ValueProvider resultProvider = (ValueProvider) module.resultProvider;
        // The factory takes the pair, the pair holds the request, and the request holds
        // lateProvider, so the graph closes once lateProvider delegates to this provider.
        ValueProvider formProvider = ValueProvider.memoize(new FormFactory(baseHolder, loaderProvider, payloadProvider, commonProvider, resourcesHolder, pair, resultProvider));
        // A new LateProvider should have no delegate yet; any other state goes to StateChecks.fail
        // instead of building a session.
        if (((ValueProvider) lateProvider.delegate) == null) {
            lateProvider.delegate = formProvider;
            ConsentFormSession session = (ConsentFormSession) lateProvider.get();
            // Set before load so the session already has the caller's flag when it starts.
            session.requestFlag = requestFlag;
            session.load(successListener, failureListener);
            return;
        }
        StateChecks.fail();
    }

    /**
     * Same wiring as load, but it marks the session for caching and posts a task instead of
     * notifying listeners. Missing resources are only logged here, with no failure callback.
     */
    public final void loadAndCache() {
        FormResources resources = (FormResources) this.formReference.get();
        if (resources == null) {
            Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
            return;
        }
        ConsentModule module = (ConsentModule) ((IndexedHolder) this.settingsSource.get()).value;
        IndexedHolder contextHolder = (IndexedHolder) module.contextHolder;
        ValueProvider payloadProvider = ValueProvider.memoize(new PayloadHolder(contextHolder, 20));
        IndexedHolder resourcesHolder = new IndexedHolder(resources, 25);
        LateProvider lateProvider = new LateProvider();
        IndexedHolder baseHolder = (IndexedHolder) module.contextHolder;
        ValueProvider bridgeProvider = (ValueProvider) module.bridgeProvider;
        SharedStore store = (SharedStore) module.store;
        ValueProvider commonProvider = (ValueProvider) module.commonProvider;
        FormRequest request = new FormRequest(baseHolder, payloadProvider, bridgeProvider, store, lateProvider, commonProvider);
        IndexedPair pair = new IndexedPair(14, payloadProvider, request);
        ValueProvider loaderProvider = (ValueProvider) module.loaderProvider;
        ValueProvider resultProvider = (ValueProvider) module.resultProvider;
        ValueProvider formProvider = ValueProvider.memoize(new FormFactory(baseHolder, loaderProvider, payloadProvider, commonProvider, resourcesHolder, pair, resultProvider));
        if (((ValueProvider) lateProvider.delegate) == null) {
            lateProvider.delegate = formProvider;
            ConsentFormSession session = (ConsentFormSession) lateProvider.get();
            session.cacheRequested = true;
            // ListenableTask kind 1 receives this loader and the session; the task runs later on
            // MainThread.handler, so this method returns before it does.
            MainThread.handler.post(new ListenableTask(1, this, session));
            return;
        }
        StateChecks.fail();
    }
}
