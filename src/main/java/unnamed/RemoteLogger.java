/*
 * Bundles several unrelated roles into one class with five untyped slots (first, second, third,
 * queue, fourth), and every constructor sets kind and decides what each slot holds. The logging
 * role gates messages by print and send levels, runs log tasks on an executor, and buffers them in
 * queue while no executor is usable. It also batches entries into a JSON payload on a fixed-rate
 * schedule. The token role builds Firebase App Check exchange URLs from the stored project id, app
 * id and API key, posts through performRequest and records backoff in a RetryState. Other roles
 * match intents to a main-thread handler, request a banner ad, load a persisted topic queue,
 * forward annotation-argument visits and build scheduler or session objects in get(); a method
 * used on an instance whose slots hold other types can throw ClassCastException or
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinUtils;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuthRegistrar;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteLogger implements InitializationListener, ArgumentVisitor, InstanceFactory, ComponentCreator, ValueSupplier {
    /**
     * Process-wide instance created lazily by getInstance under LOCK; it is only assigned there.
     */
    public static RemoteLogger instance;
    /**
     * Fallback for shouldPrint when the settings object is empty; private messages are not printed
     * by default.
     */
    public static boolean privateLogEnabled = false;
    /**
     * Fallback print threshold for shouldPrint: with empty settings, messages of level 3 or lower
     * are printed.
     */
    public static int printLevel = 3;
    /**
     * Fallback send threshold for shouldSend: with empty settings, only level 1 or lower is sent.
     */
    public static int sendLevel = 1;
    /**
     * Guards creation of instance so concurrent getInstance calls share one object.
     */
    public static final Object LOCK = new Object();
    /**
     * The five slots below are typed Object because their contents depend on the constructor used;
     * each method casts them to the types its constructor stored.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * Despite its name, this slot holds a queue only for some kinds: a HashMap lock for
     * broadcasts, the project id for token exchange, a payload transformer for scheduling.
     */
    public Object queue;
    public Object fourth;
    // Selects which role get() and toString() play for this instance.
    public final int kind;

    /**
     * Sets up the storage, battery and network constraint trackers on the application context, all
     * sharing the given task executor.
     */
    public RemoteLogger(Context context, RemoteLogger taskExecutor) {
        this.kind = 12;
        ConstraintTracker batteryTracker = new ConstraintTracker(Objects.requireNonNull(context.getApplicationContext()), taskExecutor, 0);
        ConstraintTracker batteryLowTracker = new ConstraintTracker(Objects.requireNonNull(context.getApplicationContext()), taskExecutor, 1);
        NetworkStateTracker networkTracker;
        // The network-state tracker is only created below API 28; on newer releases the slot stays
        // null, so readers of queue must handle null.
        if (Build.VERSION.SDK_INT < 28) {
            Context applicationContext = context.getApplicationContext();
            // Fails fast with NullPointerException if the application context is null, before it
            // is passed to the tracker.
            applicationContext.getClass();
            String tag = NetworkStateTrackerLog.tag;
            networkTracker = new NetworkStateTracker(applicationContext, taskExecutor);
        } else {
            networkTracker = null;
        }
        // The third ConstraintTracker differs from the two above only by its last argument, so the
        // argument selects which constraint each tracker follows.
        ConstraintTracker storageTracker = new ConstraintTracker(Objects.requireNonNull(context.getApplicationContext()), taskExecutor, 2);
        this.first = context;
        second = batteryTracker;
        this.third = batteryLowTracker;
        queue = networkTracker;
        fourth = storageTracker;
    }

    /**
     * Captures what exchangeToken and performRequest need: the context for package headers, the
     * API key, app id, project id and the heartbeat provider.
     */
    public RemoteLogger(AppInstance app) {
        this.kind = 6;
        // checkNotDeleted runs before each read of app state, so reading a deleted app fails here
        // rather than producing a half-built instance.
        app.checkNotDeleted();
        Context context = app.applicationContext;
        app.checkNotDeleted();
        AppOptions options = app.options;
        // The heartbeat provider is deferred; performRequest resolves it per request and tolerates
        // it yielding null.
        DeferredProvider heartbeatProvider = ((HeartbeatComponent) app.get(HeartbeatComponent.class)).heartbeatProvider;
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(options);
        NullChecks.checkNotNull(heartbeatProvider);
        this.first = context;
        this.second = options.apiKey;
        this.third = options.applicationId;
        this.queue = options.projectId;
        // The project id is required because exchangeToken places it in every request URL.
        if (this.queue == null) {
            Errors.illegalArgument("FirebaseOptions#getProjectId cannot be null.");
            throw null;
        }

        this.fourth = heartbeatProvider;
    }

    /**
     * Returns true when a message at level should be sent: the configured send_level must be at
     * least level and must not be 4, so a configured 4 disables sending entirely.
     */
    public static boolean shouldSend(JsonData settings, int level) {
        int configuredLevel = settings.getInt("send_level");
        // Empty settings fall back to the static sendLevel; for example with the default 1, level
        // 1 is sent and level 2 is not.
        if (settings.isEmpty()) {
            configuredLevel = RemoteLogger.sendLevel;
        }

        return configuredLevel >= level && configuredLevel != 4;
    }

    /**
     * Returns true when a message at level should be printed; private messages additionally
     * require log_private, and a print_level of 4 disables printing.
     */
    public static boolean shouldPrint(JsonData settings, int level, boolean isPrivate) {
        int configuredLevel = settings.getInt("print_level");
        boolean logPrivate = settings.getBoolean("log_private");
        // With empty settings the statics apply: using the defaults, a public level-3 message
        // prints (3 >= 3) but a private one does not, since privateLogEnabled is false.
        if (settings.isEmpty()) {
            configuredLevel = RemoteLogger.printLevel;
            logPrivate = RemoteLogger.privateLogEnabled;
        }

        return (!isPrivate || logPrivate) && configuredLevel != 4 && configuredLevel >= level;
    }

    /**
     * Validates a serialization's pairing of prefix type and id requirement and its type URL, then
     * stores them in an instance of kind 7.
     */
    public static RemoteLogger createSerialization(String typeUrl, KeyBytes value, PaddingScheme keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        try {
            OutputPrefixType raw = OutputPrefixType.RAW;
            // RAW output must have no id requirement, and every other prefix type must have one;
            // these two branches reject the mismatched combinations.
            if (idRequirement == null || outputPrefixType != raw) {
                if (idRequirement != null || outputPrefixType == raw) {
                    int position = 0;
                    while (position < typeUrl.length()) {
                        // Each type URL character must be printable ASCII from 33 (!) to 0x7E (~);
                        // a space or any non-ASCII character throws GeneralSecurityException
                        // naming its position.
                        if (typeUrl.charAt(position) < 33 || typeUrl.charAt(position) > 0x7E) {
                            throw new GeneralSecurityException("typeURL " + typeUrl + " contains non-ascii character at position " + position);
                        }

                        ++position;
                    }

                    return new RemoteLogger(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement, 7);
                }

                SecurityChecks.fail("Cannot have null idRequirement unless OutputPrefixType is RAW");
                return null;
            }

            SecurityChecks.fail("Cannot set idRequirement for OutputPrefixType RAW");
            return null;
        } catch (Throwable thrown) {
            // Rethrows anything, including the checked GeneralSecurityException, without declaring
            // it, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the in-memory topic operation queue from the comma-separated string stored in
     * preferences under the key set by the kind-11 constructor.
     */
    public static RemoteLogger loadTopicQueue(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        RemoteLogger logger = new RemoteLogger(preferences, executor);
        ArrayDeque pending = (ArrayDeque) logger.queue;
        // The deque is locked while it is cleared and refilled so no reader sees a partly loaded
        // queue.
        synchronized (pending) {
            ((ArrayDeque) logger.queue).clear();
            String stored = ((SharedPreferences) logger.first).getString((String) logger.second, "");
            // Stored text that is empty or holds no separator leaves the queue empty.
            if (TextUtils.isEmpty(stored) || !stored.contains((String) logger.third)) {
                return logger;
            }

            // A limit of -1 keeps trailing empty strings; for example "a,,b," splits into a,
            // empty, b, empty, and the empty items are skipped below, giving a queue of a then b.
            String[] items = stored.split((String) logger.third, -1);
            if (items.length == 0) {
                Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
            }

            for (int index = 0; index < items.length; ++index) {
                String item = items[index];
                if (!TextUtils.isEmpty(item)) {
                    ((ArrayDeque) logger.queue).add(item);
                }
            }

            return logger;
        }
    }

    /**
     * Lazily creates the shared instance; holding the application context rather than the caller's
     * context keeps a short-lived context from being retained.
     */
    public static RemoteLogger getInstance(Context context) {
        synchronized (RemoteLogger.LOCK) {
            if (RemoteLogger.instance == null) {
                RemoteLogger.instance = new RemoteLogger(context.getApplicationContext());
            }

            return RemoteLogger.instance;
        }
    }

    @Override
    public Object create(ComponentLookup container) {
        // Hands the five slots, cast as type keys, together with the container to the registrar's
        // component factory.
        return FirebaseAuthRegistrar._lambda$getComponents$0((TypeKey2) first, (TypeKey2) second, (TypeKey2) third, (TypeKey2) queue, (TypeKey2) fourth, container);
    }

    /**
     * Runs once the ad SDK has initialized, using the banner, context, server parameters, ad size
     * and banner size stored by the kind-2 constructor.
     */
    @Override
    public void onInitialized() {
        AppLovinBanner banner = (AppLovinBanner) this.fourth;
        SdkLoader sdkLoader = banner.sdkLoader;
        Context context = (Context) this.first;
        banner.sdk = sdkLoader.retrieveSdk(context);
        // The zone id comes from the server parameters; it decides below whether the ad is loaded
        // by zone or by size.
        banner.zoneId = AppLovinUtils.retrieveZoneId((Bundle) this.second);
        AppLovinAdSize adSize = (AppLovinAdSize) this.third;
        Log.d("wh", "Requesting banner of size " + adSize + " for zone: " + banner.zoneId);
        AdViewFactory adViewFactory = banner.adViewFactory;
        AppLovinSdk sdk = banner.sdk;
        BannerSize bannerSize = (BannerSize) this.queue;
        adViewFactory.getClass();
        bannerSize.getClass();
        context.getClass();
        // The banner's width and height are converted to pixels for the current display before
        // sizing the container layout.
        int width = BannerSize.toPixels(context, bannerSize.width);
        int height = BannerSize.toPixels(context, bannerSize.height);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(params);
        ((AppLovinAdView) (banner.adView = new BannerAdView(sdk, adSize, layout, context)).view).setAdDisplayListener(banner);
        ((AppLovinAdView) banner.adView.view).setAdClickListener(banner);
        ((AppLovinAdView) banner.adView.view).setAdViewEventListener(banner);
        // The banner is registered as display, click and event listener before loading so that it
        // receives the callbacks of this load.
        boolean noZone = TextUtils.isEmpty(banner.zoneId);
        AppLovinSdk loadingSdk = banner.sdk;
        if (!noZone) {
            // With a zone id the ad is loaded for that zone, and the method returns so the
            // size-based load below is skipped.
            loadingSdk.getAdService().loadNextAdForZoneId(banner.zoneId, banner);
            return;
        }
        // Without a zone id the next ad is requested by size alone.
        loadingSdk.getAdService().loadNextAd(adSize, banner);
    }

    /**
     * Serializes a batch of log entries into one JSON string with fixed index, environment and
     * version fields and a logs array with one object per entry.
     */
    public String buildLogPayload(LogBatchContext batchContext, ArrayList entries) throws JSONException {
        JSONObject payload = new JSONObject();
        batchContext.getClass();
        synchronized (payload) {
            payload.put("index", "adcolony_android");
        }
        synchronized (payload) {
            payload.put("environment", "Production");
        }
        synchronized (payload) {
            payload.put("version", "4.8.0");
        }
        JSONArray logs = new JSONArray();
        for (LogEntry entry : (ArrayList<LogEntry>) entries) {
            JsonData logData;
            // The instance lock is held while the shared base fields in queue are copied into a
            // new JsonData, so each entry starts from a snapshot of that map.
            synchronized (this) {
                logData = new JsonData((HashMap) queue);
                entry.source.getClass();
                logData.put("environment", "Production");
                logData.put("level", entry.levelName());
                logData.put("message", entry.message);
                logData.put("clientTimestamp", LogEntry.DATE_FORMAT.format(entry.timestamp));
                // Mediation and plugin names and versions are read under each JSONObject's own
                // lock and added to every entry.
                JSONObject mediationInfo = AdRuntime.controller().options().mediationInfo();
                mediationInfo.getClass();
                JSONObject pluginInfo = AdRuntime.controller().options().pluginInfo();
                pluginInfo.getClass();
                String mediationName;
                synchronized (mediationInfo) {
                    mediationName = mediationInfo.optString("name");
                }
                logData.put("mediation_network", mediationName);
                String mediationVersion;
                synchronized (mediationInfo) {
                    mediationVersion = mediationInfo.optString("version");
                }
                logData.put("mediation_network_version", mediationVersion);
                String pluginName;
                synchronized (pluginInfo) {
                    pluginName = pluginInfo.optString("name");
                }
                logData.put("plugin", pluginName);
                String pluginVersion;
                synchronized (pluginInfo) {
                    pluginVersion = pluginInfo.optString("version");
                }
                logData.put("plugin_version", pluginVersion);
                KeyFilter logFilter = (KeyFilter) AdRuntime.controller().remoteConfig().logFilter;
                // Battery level is added only when no remote filter exists or the filter allows
                // batteryInfo.
                if (logFilter == null || logFilter.allows("batteryInfo")) {
                    AdRuntime.controller().deviceInfo().getClass();
                    double batteryLevel = BatteryInfo.level();
                    synchronized (logData.json) {
                        logData.json.put("batteryInfo", batteryLevel);
                    }
                }
                // With no filter, every key built above is kept; with one, keys it rejects are
                // removed, base fields included.
                if (logFilter != null) {
                    // Drop every key the remote configuration does not allow.
                    synchronized (logData.json) {
                        Iterator<String> iterator = logData.json.keys();
                        while (iterator.hasNext()) {
                            if (!logFilter.allows(iterator.next())) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
            synchronized (logs) {
                logs.put(logData.json);
            }
        }
        synchronized (payload) {
            payload.put("logs", logs);
        }
        String result;
        synchronized (payload) {
            result = payload.toString();
        }
        return result;
    }

    /**
     * Schedules RemoteLogTask on the scheduled executor in second, first after 5 seconds and then
     * every 5 seconds.
     */
    public void scheduleRemoteLogs() {
        TimeUnit unit = TimeUnit.SECONDS;
        synchronized (this) {
            try {
                // Nothing is scheduled on a shut-down or terminated executor; a RuntimeException
                // such as a rejection is only logged.
                if (!((ScheduledExecutorService) this.second).isShutdown()
                        && !((ScheduledExecutorService) this.second).isTerminated()) {
                    ((ScheduledExecutorService) this.second).scheduleAtFixedRate(new RemoteLogTask(this, 1), 5L, 5L, unit);
                }
            } catch (RuntimeException e) {
                Log.e("ADCLogError", "Internal error when submitting remote log to executor service");
            }
        }
    }

    /**
     * Returns true only when the runnable was handed to the executor in third; a null, shut-down
     * or terminated executor, or a rejection, returns false.
     */
    public boolean submitTask(Runnable runnable) {
        try {
            ExecutorService executor = (ExecutorService) this.third;
            if (executor != null && !executor.isShutdown() && !((ExecutorService) this.third).isTerminated()) {
                ((ExecutorService) this.third).submit(runnable);
                return true;
            }
        } catch (RejectedExecutionException e) {
            Log.e("ADCLogError", "Internal error when submitting log to executor service.");
        }
        return false;
    }

    /**
     * Submits a task for one entry to the same scheduled executor used by scheduleRemoteLogs;
     * synchronized, so it shares the instance lock with buildLogPayload.
     */
    public synchronized void sendRemoteLog(LogEntry entry) {
        try {
            if (!((ScheduledExecutorService) this.second).isShutdown() && !((ScheduledExecutorService) this.second).isTerminated()) {
                ((ScheduledExecutorService) this.second).submit(new QueuedTask(this, entry, 19, false));
            }
        } catch (RejectedExecutionException e) {
            Log.e("ADCLogError", "Internal error when submitting remote log to executor service");
        }
    }

    /**
     * Builds the object this instance provides from the providers in its five slots; kind 4 gives
     * an EventScheduler, kind 8 a SessionCoordinator, and any other kind a SessionStarter.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 4:
                {
                    Executor executor = (Executor) ((Provider) first).get();
                    BackendLookup backends = (BackendLookup) ((Provider) second).get();
                    // The third slot is read as a WorkScheduler and asked for its value, unlike
                    // the other slots, which are plain providers.
                    WorkScheduler workScheduler = (WorkScheduler) ((WorkScheduler) third).get();
                    EventStore eventStore = (EventStore) ((Provider) queue).get();
                    EventStore guard = (EventStore) ((Provider) fourth).get();
                    return new EventScheduler(executor, backends, workScheduler, eventStore, guard);
                }
            case 8:
                {
                    TimeSource timeSource = (TimeSource) ((Provider) first).get();
                    InstallationIds installations = (InstallationIds) ((Provider) second).get();
                    ApplicationInfoData appInfo = (ApplicationInfoData) ((Provider) third).get();
                    SessionIdGenerator idGenerator = (SessionIdGenerator) ((Provider) queue).get();
                    SettingsSource settings = (SettingsSource) ((LazyValue) fourth).get();
                    return new SessionCoordinator(timeSource, installations, appInfo, idGenerator, settings);
                }
            default:
                {
                    // For the default kind, the first slot is a holder whose value is read
                    // directly rather than through a provider call.
                    AppInstance app = (AppInstance) ((ValueHolder) first).value;
                    InstallationIds installations = (InstallationIds) ((Provider) second).get();
                    SessionSettings sessionSettings = (SessionSettings) ((Provider) third).get();
                    LifecycleData lifecycleData = (LifecycleData) ((LazyValue) queue).get();
                    BackgroundContext backgroundContext = (BackgroundContext) ((Provider) fourth).get();
                    return new SessionStarter(app, installations, sessionSettings, lifecycleData, backgroundContext);
                }
        }
    }

    /**
     * Runs a log task on the executor if one is usable; otherwise a new task with the same
     * arguments is buffered in queue until resetExecutor drains it.
     */
    public void enqueueLog(String message, int level, int type, boolean flag) {
        if (!submitTask(new LogTask(this, level, message, type, flag))) {
            // Adding under the queue's lock keeps the add from interleaving with resetExecutor's
            // drain.
            synchronized ((ConcurrentLinkedQueue) queue) {
                ((ConcurrentLinkedQueue) queue).add(new LogTask(this, level, message, type, flag));
            }
            return;
        }
    }

    /**
     * Maps each message name to a handler bound to this instance; public and private variants of
     * trace, info, warning and error each get a distinct handler number.
     */
    public void registerLogHandlers() {
        AdRuntime.addHandler("Log.set_log_level", new LogLevelHandler(4));
        AdRuntime.addHandler("Log.public.trace", new LogMessageHandler(this, 1));
        AdRuntime.addHandler("Log.private.trace", new LogMessageHandler(this, 2));
        AdRuntime.addHandler("Log.public.info", new LogMessageHandler(this, 3));
        AdRuntime.addHandler("Log.private.info", new LogMessageHandler(this, 4));
        AdRuntime.addHandler("Log.public.warning", new LogMessageHandler(this, 5));
        AdRuntime.addHandler("Log.private.warning", new LogMessageHandler(this, 6));
        AdRuntime.addHandler("Log.public.error", new LogMessageHandler(this, 7));
        AdRuntime.addHandler("Log.private.error", new LogMessageHandler(this, 0));
    }

    /**
     * Closes the delegate, then records the collected elements, wrapped as an AnnotationConstant,
     * as the argument named by fourth in the target collector.
     */
    @Override
    public void visitEnd() {
        ((ArgumentCollector) second).visitEnd();
        ArgumentCollector collector = (ArgumentCollector) this.queue;
        Identifier name = (Identifier) this.fourth;
        AnnotationConstant constant = new AnnotationConstant((AnnotationInfo) CollectionHelpers.single((ArrayList) third));
        ((HashMap) collector.arguments).put(name, constant);
    }

    /**
     * Forwards to the delegate; the kind-3 constructor puts that delegate in both first and
     * second.
     */
    @Override
    public void visit(Identifier name, Object value) {
        ((ArgumentCollector) first).visit(name, value);
    }

    /**
     * Recreates the single-thread executor if it is missing or shut down, then resubmits every
     * buffered log task in arrival order.
     */
    public void resetExecutor() {
        ExecutorService executor = (ExecutorService) this.third;
        if (executor == null || executor.isShutdown() || ((ExecutorService) this.third).isTerminated()) {
            this.third = Executors.newSingleThreadExecutor();
        }
        // The lock is held for the whole drain so tasks buffered by enqueueLog during it are not
        // missed or reordered.
        synchronized ((ConcurrentLinkedQueue) queue) {
            while (!((ConcurrentLinkedQueue) queue).isEmpty()) {
                submitTask((Runnable) ((ConcurrentLinkedQueue) queue).poll());
            }
        }
    }

    @Override
    public void visitClassLiteral(Identifier name, ClassLiteral value) {
        ((ArgumentCollector) first).visitClassLiteral(name, value);
    }

    /**
     * Exchanges an attestation token for an App Check token, refusing to call while the retry
     * state's next allowed time is in the future.
     */
    public TokenResponse exchangeToken(byte[] body, int tokenType, RetryState retryState) throws FirebaseException, IOException, JSONException {
        if (retryState.nextRetryMillis > System.currentTimeMillis()) {
            throw new FirebaseException("Too many attempts.");
        }
        String urlTemplate;
        // Token type 2 selects the debug-token endpoint, 3 the Play Integrity endpoint and 4 the
        // reCAPTCHA Enterprise endpoint; any other type is rejected.
        if (tokenType != 2) {
            if (tokenType != 3) {
                if (tokenType != 4) {
                    Errors.illegalArgument("Unknown token type.");
                    return null;
                }
                urlTemplate = "https://firebaseappcheck.googleapis.com/v1/projects/%s/apps/%s:exchangeRecaptchaEnterpriseToken?key=%s";
            } else {
                urlTemplate = "https://firebaseappcheck.googleapis.com/v1/projects/%s/apps/%s:exchangePlayIntegrityToken?key=%s";
            }
        } else {
            urlTemplate = "https://firebaseappcheck.googleapis.com/v1/projects/%s/apps/%s:exchangeDebugToken?key=%s";
        }
        // The URL is filled with the project id, app id and API key stored by the kind-6
        // constructor; a successful call resets the retry state.
        String response = performRequest(new URL(String.format(urlTemplate, (String) queue, (String) third, (String) second)), body, retryState, true);
        JSONObject object = new JSONObject(response);
        String token = StringChecks.emptyToNull(object.optString("token"));
        String ttl = StringChecks.emptyToNull(object.optString("ttl"));
        // Both token and ttl must be non-empty in the response; missing either one throws
        // FirebaseException.
        if (token == null || ttl == null) {
            throw new FirebaseException("Unexpected server response.");
        }
        TokenResponse tokenResponse = new TokenResponse();
        tokenResponse.token = token;
        tokenResponse.ttl = ttl;
        return tokenResponse;
    }

    /**
     * Returns the hex form of the app's signing-certificate digest for the package header, or null
     * when the digest or package cannot be found.
     */
    public String getFingerprintHash() {
        Context context = (Context) this.first;
        try {
            byte[] digest = PackageSignatures.getSignatureDigest(context, context.getPackageName());
            if (digest == null) {
                Log.e("yo5", "Could not get fingerprint hash for package: " + context.getPackageName());
                return null;
            }
            return HexEncoding.encode(digest);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("yo5", "No such package: " + context.getPackageName(), e);
            return null;
        }
    }

    @Override
    public ArrayArgumentVisitor visitArray(Identifier name) {
        return ((ArgumentCollector) first).visitArray(name);
    }

    @Override
    public void visitEnum(Identifier name, ClassRef enumClass, Identifier entryName) {
        ((ArgumentCollector) first).visitEnum(name, enumClass, entryName);
    }

    /**
     * Formats a version requirement; kind 5 gives the KmVersionRequirement(...) form, kind 14 a
     * "since ..." sentence, and any other kind the default Object text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 5:
                {
                    StringBuilder builder = new StringBuilder("KmVersionRequirement(kind=");
                    VersionKind versionKind = (VersionKind) this.first;
                    // The kind, level and version fields must be set; each missing one throws
                    // through throwUninitialized with the field's name.
                    if (versionKind == null) {
                        KotlinChecks.throwUninitialized("kind");
                        throw null;
                    }
                    StringBuilder withKind = builder.append(versionKind).append(", level=");
                    RequirementLevel level = (RequirementLevel) this.second;
                    if (level == null) {
                        KotlinChecks.throwUninitialized("level");
                        throw null;
                    }
                    StringBuilder withLevel = withKind.append(level).append(", version=");
                    RequirementVersion version = (RequirementVersion) this.fourth;
                    if (version == null) {
                        KotlinChecks.throwUninitialized("version");
                        throw null;
                    }
                    return StringHelpers.appendAndClose(withLevel.append(version).append(", errorCode=").append((Integer) third).append(", message="),
                            (String) this.queue, ')');
                }
            case 14:
                {
                    String message = (String) this.fourth;
                    StringBuilder builder = new StringBuilder("since ").append((VersionNumber) this.first).append(' ').append((RequirementSeverity) third);
                    Integer errorCode = (Integer) this.queue;
                    // The error code and message are optional; for example code 7 with message "m"
                    // adds " error 7: m", and nulls add nothing after the severity.
                    return builder.append(errorCode != null ? " error " + errorCode.intValue() : "")
                            .append(message != null ? ": ".concat(message) : "").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Posts the JSON body and returns the response text on a 2xx status; any other status updates
     * the retry state and throws FirebaseException with the server's code and message.
     */
    public String performRequest(URL url, byte[] body, RetryState retryState, boolean resetOnSuccess) throws FirebaseException, IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        String response;
        try {
            connection.setDoOutput(true);
            // Fixed-length streaming sends the body without buffering it in full and requires
            // writing exactly body.length bytes.
            connection.setFixedLengthStreamingMode(body.length);
            connection.setRequestProperty("Content-Type", "application/json");
            HeartbeatSource heartbeatSource = (HeartbeatSource) ((DeferredProvider) fourth).get();
            String heartbeats = null;
            if (heartbeatSource != null) {
                try {
                    // Waits for the heartbeat header; any failure is logged and the request goes
                    // out without it.
                    heartbeats = (String) Tasks.await(((HeartbeatSourceImpl) heartbeatSource).getHeaders());
                } catch (Exception e) {
                    Log.w("yo5", "Unable to get heartbeats!");
                }
            }
            if (heartbeats != null) {
                connection.setRequestProperty("X-Firebase-Client", heartbeats);
            }
            connection.setRequestProperty("X-Android-Package", ((Context) this.first).getPackageName());
            connection.setRequestProperty("X-Android-Cert", getFingerprintHash());
            try (OutputStream output = new BufferedOutputStream(connection.getOutputStream(), body.length)) {
                output.write(body, 0, body.length);
            }
            int responseCode = connection.getResponseCode();
            boolean successful = responseCode >= 200 && responseCode < 300;
            // Non-2xx responses are read from the error stream so the server's error JSON can be
            // parsed below.
            InputStream stream = successful ? connection.getInputStream() : connection.getErrorStream();
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                }
            }
            response = builder.toString();
            if (!successful) {
                Object monitor = retryState.monitor;
                // Each failed call increments attempts before the next allowed time is computed.
                retryState.attempts += 1L;
                if (responseCode != 400 && responseCode != 404) {
                    // Exponential backoff with jitter, capped at four hours.
                    double jitter = Math.random() * 0.5 + 1.0;
                    // The multiplier lies in [1.0, 1.5); for example attempts 1 with multiplier
                    // 1.0 gives 2^1 * 1000 = 2000 ms, and attempts 3 with 1.2 gives about 12,100
                    // ms.
                    long backoff = (long) (Math.pow(2.0, retryState.attempts * jitter) * 1000.0);
                    long currentTimeMillis = System.currentTimeMillis();
                    retryState.nextRetryMillis = Math.min(backoff, 14400000L) + currentTimeMillis;
                } else {
                    // A 400 or 404 blocks retries for a full day (86,400,000 ms) instead of
                    // backing off.
                    retryState.nextRetryMillis = System.currentTimeMillis() + 86400000L;
                }
                String error = new JSONObject(response).optString("error");
                JSONObject errorObject = new JSONObject(error);
                int code = errorObject.optInt("code");
                String errorMessage = errorObject.optString("message");
                throw new FirebaseException("Error returned from API. code: " + code + " body: " + errorMessage);
            }
            // Only callers that pass true clear the attempt count and set nextRetryMillis to -1,
            // which always lies in the past.
            if (resetOnSuccess) {
                retryState.attempts = 0L;
                retryState.nextRetryMillis = -1L;
            }
        } finally {
            // The connection is disconnected on every path, including the throw for a failed
            // status.
            connection.disconnect();
        }
        return response;
    }

    @Override
    public ArgumentVisitor visitAnnotation(ClassRef annotationClass, Identifier name) {
        // Forwards nested annotations to the delegate and returns its visitor.
        return ((ArgumentCollector) first).visitAnnotation(annotationClass, name);
    }

    /**
     * Wraps an event into a record carrying wall-clock and uptime timestamps, the transport name
     * and the encoded payload, then dispatches it on the scheduler's executor.
     */
    public void schedule(EventData event, DispatchCallback callback) {
        EventRuntime runtime = (EventRuntime) this.fourth;
        EventContext context = (EventContext) this.first;
        String transportName = (String) this.second;
        PayloadTransformer transformer = (PayloadTransformer) this.queue;
        // A payload transformer is required; without one the method reports a null transformer
        // instead of scheduling.
        if (transformer != null) {
            PayloadEncoding encoding = (PayloadEncoding) this.third;
            EventScheduler scheduler = runtime.scheduler;
            // The dispatch context takes the event's own priority.
            EventContext prioritized = context.withPriority(event.priority);
            EventRecordBuilder builder = new EventRecordBuilder();
            builder.metadata = new HashMap<>();
            builder.eventMillis = runtime.wallClock.now();
            builder.uptimeMillis = runtime.uptimeClock.now();
            builder.transportName = transportName;
            builder.encodedPayload = new EncodedData(encoding, (byte[]) transformer.apply(event.payload));
            builder.code = null;
            ProductInfo productData = event.productData;
            // The product id is copied only when the event carries product data.
            if (productData != null) {
                builder.productId = productData.productId;
            }
            EventRecord record = builder.build();
            scheduler.executor.execute(new DispatchTask(scheduler, prioritized, callback, record, 0));
            return;
        }
        Errors.nullPointer("Null transformer");
    }

    /**
     * Finds the receivers whose filters match the intent's action, queues one broadcast for them
     * and wakes the main-thread handler; returns false when none match.
     */
    public boolean sendBroadcast(Intent intent) {
        // The map in queue serves as the lock for the receiver tables and the pending-broadcast
        // list.
        synchronized ((HashMap) queue) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(((Context) first).getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // Intent.FLAG_DEBUG_LOG_RESOLUTION
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
            }
            ArrayList records = (ArrayList) ((HashMap) second).get(intent.getAction());
            if (records != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + records);
                }
                ArrayList receivers = null;
                for (int index = 0; index < records.size(); index++) {
                    ReceiverRecord record = (ReceiverRecord) records.get(index);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.filter);
                    }
                    // The broadcasting flag keeps one receiver record from being added twice in
                    // the same pass; the flags are cleared again once matching ends.
                    if (record.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        // A non-negative result means a match; the negative values -1 to -4 are
                        // the IntentFilter no-match codes decoded in the log line below.
                        int match = record.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager",
                                        "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (receivers == null) {
                                receivers = new ArrayList<>();
                            }
                            receivers.add(record);
                            record.broadcasting = true;
                        } else if (debug) {
                            Log.v("LocalBroadcastManager",
                                    "  Filter did not match: " + (match != -4
                                    ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data"
                                    : "action" : "category"));
                        }
                    }
                }
                if (receivers != null) {
                    for (int index = 0; index < receivers.size(); index++) {
                        ((ReceiverRecord) receivers.get(index)).broadcasting = false;
                    }
                    ((ArrayList) third).add(new BroadcastRecord(20, intent, receivers));
                    // At most one wake-up message is pending at a time; the handler is expected to
                    // deliver the whole pending list when it runs.
                    if (!((DispatchHandler) fourth).hasMessages(1)) {
                        ((DispatchHandler) fourth).sendEmptyMessage(1);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Stores the value under key and pushes it to any observable registered for that key in either
     * observer map.
     */
    public void set(Object value, String key) {
        // Fails fast with NullPointerException for a null key before any map changes.
        key.getClass();
        ((LinkedHashMap) first).put(key, value);
        ObservableValue liveValue = (ObservableValue) ((LinkedHashMap) this.third).get(key);
        if (liveValue != null) {
            liveValue.setValue(value);
        }
        ObservableValue flowValue = (ObservableValue) ((LinkedHashMap) queue).get(key);
        if (flowValue != null) {
            flowValue.setValue(value);
        }
    }

    /**
     * Generic constructor that stores the five slot values as given under the given kind.
     */
    public RemoteLogger(Object firstValue, Object secondValue, Object thirdValue, Object queueValue, Object fourthValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        queue = queueValue;
        fourth = fourthValue;
    }

    /**
     * Logging setup: the executor in third starts null, so enqueueLog buffers every task in queue
     * until resetExecutor creates an executor.
     */
    public RemoteLogger() {
        kind = 16;
        first = new JsonData();
        second = null;
        third = null;
        queue = new ConcurrentLinkedQueue<>();
    }

    /**
     * Requires a non-empty sources map, checked after the slots are assigned; the client map in
     * first starts empty and the options start at ClientOptions.DEFAULT.
     */
    public RemoteLogger(LoggerClientFactory factory, LoggerConfig config, HashMap sources) {
        kind = 18;
        first = new ConcurrentHashMap<>();
        factory.getClass();
        this.second = factory;
        config.getClass();
        this.third = config;
        this.queue = sources;
        KotlinChecks.checkArgument(!sources.isEmpty());
        fourth = ClientOptions.DEFAULT;
    }

    /**
     * Holds a requirement for the kind-14 toString; only requirementKind is null-checked, and
     * errorCode and message may be null.
     */
    public RemoteLogger(VersionNumber version, RequirementKind requirementKind, RequirementSeverity level, Integer errorCode, String message) {
        kind = 14;
        requirementKind.getClass();
        this.first = version;
        this.second = requirementKind;
        this.third = level;
        this.queue = errorCode;
        this.fourth = message;
    }

    /**
     * Copies the initial map into first so later changes to the caller's map do not leak in; the
     * three empty maps and StateProvider fill the rest.
     */
    public RemoteLogger(Map map) {
        kind = 9;
        map.getClass();
        first = new LinkedHashMap<>(map);
        second = new LinkedHashMap<>();
        this.third = new LinkedHashMap<>();
        queue = new LinkedHashMap<>();
        fourth = new StateProvider(this, 2);
    }

    public RemoteLogger(int kind) {
        this.kind = kind;
    }

    /**
     * Wraps the executor in a serial executor and a dispatcher, with a main-looper handler and an
     * executor built on this instance for main-thread work.
     */
    public RemoteLogger(Executor executor) {
        kind = 15;
        queue = new Handler(Looper.getMainLooper());
        fourth = new MainThreadExecutor(this, 1);
        SerialExecutor serialExecutor = new SerialExecutor(executor);
        first = serialExecutor;
        TaskDispatcher dispatcher = DispatcherFactory.from(serialExecutor);
        second = dispatcher;
        DispatcherFactory.from(new SerialExecutor(executor));
        third = ScopeFactory.create(dispatcher);
    }

    /**
     * Fixes the preferences key and the comma separator used by loadTopicQueue; queue starts as an
     * empty deque.
     */
    public RemoteLogger(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        kind = 11;
        queue = new ArrayDeque<>();
        this.first = preferences;
        second = "topic_operation_queue";
        third = ",";
        this.fourth = executor;
    }

    /**
     * Sets up local broadcasting: second maps actions to receiver records, third holds pending
     * broadcasts, and the handler on the main looper delivers them.
     */
    public RemoteLogger(Context context) {
        kind = 1;
        queue = new HashMap<>();
        second = new HashMap<>();
        third = new ArrayList<>();
        this.first = context;
        fourth = new DispatchHandler(this, context.getMainLooper(), 2);
    }

    /**
     * Stores the banner request parameters read by onInitialized; the banner object goes in
     * fourth.
     */
    public RemoteLogger(AppLovinBanner banner, Context context, Bundle serverParameters, AppLovinAdSize adSize, BannerSize bannerSize) {
        kind = 2;
        this.fourth = banner;
        this.first = context;
        this.second = serverParameters;
        this.third = adSize;
        this.queue = bannerSize;
    }

    /**
     * Places the same delegate in first and second, so forwarded visits and visitEnd reach one
     * collector.
     */
    public RemoteLogger(ArgumentCollector delegate, ArgumentCollector target, Identifier name, ArrayList elements) {
        kind = 3;
        this.second = delegate;
        this.queue = target;
        this.fourth = name;
        this.third = elements;
        first = delegate;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is rethrown
     * as is; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
