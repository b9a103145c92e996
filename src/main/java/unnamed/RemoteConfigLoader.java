/*
 * Loads a configuration snapshot from local storage once and caches it, and can also fetch fresh
 * values remotely. getConfig loads under a lock and then queues LoaderTasks on the context's
 * executor, depending on the snapshot's status, token and overrides. refreshConfig chains a remote
 * call, a parse step and a SnapshotUpdater over futures, then reports through RefreshCallback.
 */
package unnamed;

import android.os.StrictMode;

import com.google.android.gms.tasks.Task;

public final class RemoteConfigLoader {
    public final ConfigContext threadLock;
    public static final LoaderOptions DEFAULT_OPTIONS;
    public final FetchPolicy fetchPolicy;
    public final String namespace;
    public final String defaultKey;
    public final boolean developerMode;
    public final RequestTracker fetcher;
    public final SnapshotStore fetchHelper;
    /**
     * Set only inside getConfig's synchronized block but first read without the lock; volatile
     * makes a stored snapshot visible to that unlocked read.
     */
    public volatile ConfigSnapshot cachedConfig;

    public RemoteConfigLoader(final ConfigContext threadLock, final LoaderOptions options) {
        super();

        this.fetcher = new RequestTracker(1);
        this.threadLock = threadLock;
        // The options turn the context's package name into the namespace, and that one string keys
        // both the SnapshotStore and the cache writes.
        this.namespace = options.namespaceFor(threadLock.packageName);
        this.defaultKey = "";
        this.developerMode = options.developerMode;
        this.fetchPolicy = options.fetchPolicy;
        this.cachedConfig = null;
        this.fetchHelper = new SnapshotStore(threadLock, this.namespace);
    }

    public final ConfigSnapshot getConfig() {
        // The unlocked check lets a cached snapshot return without synchronizing; the second check
        // inside the lock stops two threads from both loading.
        ConfigSnapshot cached = cachedConfig;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            cached = cachedConfig;
            if (cached == null) {
                // Loading touches disk on the calling thread, so StrictMode disk writes are
                // allowed for this call only, and finally restores the old policy even if load
                // throws.
                final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
                try {
                    cached = fetchHelper.load();
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }

                // A status code minus 2 equal to 15 or 16 means a raw code of 17 or 18, and those
                // skip all background work; for example, raw 19 gives 17 and goes on.
                final int code = ((SnapshotStatus) cached.status).code - 2;
                if (code != 15 && code != 16) {
                    final ConfigContext threadLock = this.threadLock;
                    threadLock.initializer.awaitReady();
                    // With developer mode off, no overrides and an empty token, only task 0 is
                    // queued, and the caller gets empty values with the loaded status instead of
                    // the stored payload.
                    if (!developerMode && !fetchHelper.hasOverrides() && ((String) cached.token).isEmpty()) {
                        threadLock.executor()
                                .execute((Runnable) new LoaderTask(this, 0));
                        final ConfigValues values = ConfigValues.empty();
                        final SnapshotStatus status = (SnapshotStatus) cached.status;
                        cached = new ConfigSnapshot(values, status);
                    } else {
                        // Otherwise task 3 is queued and the loaded payload is written to the
                        // context cache under this namespace and fetch policy; task 2 follows only
                        // when overrides exist.
                        threadLock.executor()
                                .execute((Runnable) new LoaderTask(this, 3));
                        threadLock.cache.store((ConfigPayload) cached.payload, fetchPolicy, namespace);
                        if (!defaultKey.equals("")) {
                            threadLock.executor()
                                    .execute((Runnable) new LoaderTask(this, 1));
                        }
                        if (fetchHelper.hasOverrides()) {
                            threadLock.executor()
                                    .execute((Runnable) new LoaderTask(this, 2));
                        }
                    }
                }
                // In developer mode a status-17 snapshot is returned but not cached, so the next
                // call loads again; every other snapshot is kept.
                if (!developerMode || ((SnapshotStatus) cached.status).code != 17) {
                    cachedConfig = cached;
                }
                return cached;
            }
            return cached;
        }
    }

    /**
     * Calls the remote API for this store's namespace and turns the Task into a future. It parses
     * that future on the executor and then applies a SnapshotUpdater. RefreshCallback runs when
     * the last stage finishes and also receives the parsed future.
     */
    public final void refreshConfig() {
        final SnapshotStore helper = fetchHelper;
        final ConfigContext lock = (ConfigContext) helper.context;

        final ConfigClient holder = (ConfigClient) lock.clientProvider.get();

        String key = (String) helper.namespace;

        key.getClass();
        ApiClient client = holder.api;

        RequestBuilder builder = RequestBuilder.builder();
        builder.action = new FetchAction(key, 10);

        Task task = client.call(0, builder.build());

        Task result = task.continueWith(InlineExecutor.INSTANCE, new ResultMapper(29));

        final PendingResult fetchK = (PendingResult) FutureOps.transform(ConfigClient.toFuture(result), Transforms.PARSE, lock.executor());

        SnapshotUpdater successfulFetch = new SnapshotUpdater(helper, 1);

        FutureOps.transformAsync(fetchK, successfulFetch, threadLock.executor())
                .addListener(new RefreshCallback(this, fetchK, 23, false), threadLock.executor());
    }

    static {
        // sharedPool is declared after this block; assigning it here is still legal, because Java
        // forbids only reading such a field by simple name before its declaration.
        sharedPool = new ObjectPool(24);
        final Transforms namespaceTransform = Transforms.NAMESPACE;
        final int defaultFlags = FetchPolicy.DEFAULT_FLAGS;
        // Default options turn developer mode off, use the NAMESPACE transform and use the default
        // fetch policy.
        DEFAULT_OPTIONS = new LoaderOptions(namespaceTransform, false, DefaultFetchPolicy.INSTANCE);
    }

    public static final ObjectPool sharedPool;
}
