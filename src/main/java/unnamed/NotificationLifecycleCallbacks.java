/*
 * Reacts to activity lifecycle callbacks in one of four ways chosen by mode, with state holding
 * the object that mode needs. Mode 0 (the no-argument constructor) keeps an ArrayDeque of message
 * ids and logs notification analytics for the launching intent. Mode 1 saves and restores
 * HsdpSessionRegistry sessions across activity recreation. Mode 2 turns each event into a task on
 * a TaskQueue, and any other mode uses an ItemController whose MeasurementHost tracks screens,
 * deep links and activity timing. The cast of state in each branch is the only check that mode and
 * state agree.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class NotificationLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    // Selects which kind of lifecycle handling this instance performs; state is interpreted accordingly.
    public final int mode;
    /**
     * Set once at construction; its type must match mode (ArrayDeque for 0, HsdpSessionRegistry
     * for 1, TaskQueue for 2, ItemController otherwise), or the branch's cast throws
     * ClassCastException.
     */
    public final Object state;

    public NotificationLifecycleCallbacks() {
        this.mode = 0;
        // Starts mode 0 with a deque of initial capacity 10 that holds message ids already logged.
        this.state = new ArrayDeque(10);
    }

    private final void ignorePreStarted(Activity activity) {
    }

    private final void ignorePostStarted(Activity activity) {
    }

    private final void ignorePreResumed(Activity activity) {
    }

    private final void ignorePostResumed(Activity activity) {
    }

    private final void ignorePrePaused(Activity activity) {
    }

    private final void ignorePreSaveInstanceState(Activity activity, Bundle bundle) {
    }

    private final void ignorePostPaused(Activity activity) {
    }

    private final void ignorePreStopped(Activity activity) {
    }

    private final void ignorePostStopped(Activity activity) {
    }

    private final void ignorePreDestroyed(Activity activity) {
    }

    private final void ignorePostDestroyed(Activity activity) {
    }

    private final void ignorePostCreated(Activity activity) {
    }

    /**
     * Finds the message id under "google.message_id", falling back to "message_id". A non-empty id
     * already in the deque ends the call, so one instance logs each message at most once; a null
     * or empty id skips this check and is not stored.
     */
    public void logNotificationAnalytics(Intent intent) {
        Bundle analyticsData;
        ArrayDeque arrayDeque = (ArrayDeque) this.state;
        String messageId = null;
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                messageId = extras.getString("google.message_id");
                if (messageId == null) {
                    messageId = extras.getString("message_id");
                }
                if (!TextUtils.isEmpty(messageId)) {
                    if (arrayDeque.contains(messageId)) {
                        return;
                    }
                    arrayDeque.add(messageId);
                }
                analyticsData = extras.getBundle("gcm.n.analytics_data");
            } else {
                analyticsData = null;
            }
        } catch (RuntimeException e) {
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
            analyticsData = null;
        }
        // Logging goes on only when the analytics bundle exists and its "google.c.a.e" value is
        // exactly "1"; a missing bundle or any other value ends the call.
        if (analyticsData == null ? false : "1".equals(analyticsData.getString("google.c.a.e"))) {
            if (analyticsData != null) {
                // With track-conversion "1", the campaign id from "google.c.a.c_id" becomes the
                // "_ln" user property and the campaign of a "_cmp" event; without an analytics
                // component only a warning is written.
                if ("1".equals(analyticsData.getString("google.c.a.tc"))) {
                    AnalyticsApi analyticsApi = (AnalyticsApi) ComponentContainer.getInstance().get(AnalyticsApi.class);
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
                    }
                    if (analyticsApi != null) {
                        String string = analyticsData.getString("google.c.a.c_id");
                        AnalyticsImpl analyticsImpl = (AnalyticsImpl) analyticsApi;
                        // The user property is set only when "fcm" is not in the reserved
                        // USER_PROPERTIES set, while the "_cmp" event is logged either way.
                        if (!ReservedNames.USER_PROPERTIES.contains("fcm")) {
                            analyticsImpl.appMeasurement.setUserProperty("fcm", "_ln", string);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "Firebase");
                        bundle.putString("medium", "notification");
                        bundle.putString("campaign", string);
                        analyticsImpl.logEvent("fcm", "_cmp", bundle);
                    } else {
                        Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
                    }
                } else if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
                }
            }
            // The "_no" event is logged whenever the enable check passed, whatever the
            // track-conversion value.
            AnalyticsLogger.logDefault(analyticsData, "_no");
        }
    }

    /**
     * Picks a URI from the intent data when it is hierarchical, otherwise from the
     * "com.android.vending.referral_url" extra. If that URI is hierarchical, it posts a
     * DeepLinkTask with source "gs" for Google intents or "auto" otherwise, the "referrer" query
     * value, and whether this is a first creation.
     */
    public void handleDeepLink(ScreenInfo screenInfo, Bundle bundle) {
        Uri uri;
        String str;
        try {
            MeasurementHost measurementHost = (MeasurementHost) ((ItemController) this.state).host;
            HostLogger hostLogger = measurementHost.logger;
            MeasurementHost.requireComponent(hostLogger);
            hostLogger.verbose.log("onActivityCreated");
            Intent intent = screenInfo.intent;
            if (intent != null) {
                Uri data = intent.getData();
                // Example: opaque data such as a "mailto:" URI fails isHierarchical, so the
                // referral URL extra is used instead; an empty or missing extra leaves uri null
                // and no task is posted.
                if (data == null || !data.isHierarchical()) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        String string = extras.getString("com.android.vending.referral_url");
                        uri = !TextUtils.isEmpty(string) ? Uri.parse(string) : null;
                    } else {
                        uri = null;
                    }
                } else {
                    uri = data;
                }
                if (uri != null && uri.isHierarchical()) {
                    MeasurementHost.requireHelper(measurementHost.referrerHelper);
                    if (IntentUtils.isGoogleIntent(intent)) {
                        str = "gs";
                    } else {
                        str = "auto";
                    }
                    String queryParameter = uri.getQueryParameter("referrer");
                    // True when there is no saved state, meaning a fresh creation rather than a
                    // recreation.
                    boolean z = bundle == null;
                    TaskRunner taskRunner = measurementHost.taskRunner;
                    MeasurementHost.requireComponent(taskRunner);
                    taskRunner.post(new DeepLinkTask(this, z, uri, str, queryParameter));
                }
            }
        } catch (RuntimeException e) {
            HostLogger hostLogger2 = ((MeasurementHost) ((ItemController) this.state).host).logger;
            MeasurementHost.requireComponent(hostLogger2);
            hostLogger2.errors.error(e, "Throwable caught in onActivityCreated");
        } finally {
            // In finally so the screen creation is recorded whether the deep-link work finished,
            // returned early or threw.
            ScreenTracker screenTracker = ((MeasurementHost) ((ItemController) this.state).host).screenTracker;
            MeasurementHost.requireTracker(screenTracker);
            screenTracker.recordScreenCreated(screenInfo, bundle);
        }
    }

    /**
     * Clears currentScreen under the tracker lock only if it is this screen; the record for this
     * screen id is removed only when appConfig is enabled.
     */
    public void onScreenDestroyed(ScreenInfo screenInfo) {
        MeasurementHost measurementHost = (MeasurementHost) ((ItemController) this.state).host;
        ScreenTracker screenTracker = measurementHost.screenTracker;
        MeasurementHost.requireTracker(screenTracker);
        synchronized (screenTracker.lock) {
            if (Objects.equals(screenTracker.currentScreen, screenInfo)) {
                screenTracker.currentScreen = null;
            }
        }
        if (((MeasurementHost) screenTracker.host).appConfig.isEnabled()) {
            screenTracker.screenRecords.remove(Integer.valueOf(screenInfo.id));
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // On API level 25 and lower the analytics work is posted to the main looper as
                    // a DelayedIntentTask instead of running inline; an activity without an intent
                    // is ignored in both cases.
                    if (Build.VERSION.SDK_INT <= 25) {
                        new Handler(Looper.getMainLooper()).post(new DelayedIntentTask(2, this, intent));
                        return;
                    } else {
                        logNotificationAnalytics(intent);
                        return;
                    }
                }
                return;
            case 1:
                // Restores what onActivitySaveInstanceState wrote under "hsdp_session_state";
                // without a saved bundle or that key nothing happens.
                HsdpSessionRegistry hsdpSessionRegistry = (HsdpSessionRegistry) this.state;
                if (bundle != null) {
                    Bundle bundle2 = bundle.getBundle("hsdp_session_state");
                    if (bundle2 != null) {
                        Log.i("HsdpLifecycleManager", "Restoring HSDP session state from bundle for ".concat(activity.getClass().getName()));
                        // The config is looked up again by session id in sessionsById, which
                        // onActivityDestroyed keeps across configuration changes; a missing or
                        // unknown id gives a null config.
                        HsdpConfig hsdpConfig = (HsdpConfig) hsdpSessionRegistry.sessionsById.get(bundle2.getString("session_id"));
                        String string = bundle2.getString("session_id");
                        // Missing strings become empty strings; a missing timestamp, width or
                        // height reads as 0 and a missing auto_trigger as false.
                        if (string == null) {
                            string = "";
                        }
                        String string2 = bundle2.getString("target_package");
                        if (string2 == null) {
                            string2 = "";
                        }
                        String string3 = bundle2.getString("referrer");
                        if (string3 == null) {
                            string3 = "";
                        }
                        boolean z = bundle2.getBoolean("auto_trigger");
                        long j = bundle2.getLong("request_timestamp_ms", 0L);
                        int i = bundle2.getInt("last_width");
                        int i2 = bundle2.getInt("last_height");
                        byte[] byteArray = bundle2.getByteArray("config_proto_bytes");
                        HashMap hashMap = null;
                        Bundle bundle3 = bundle2.getBundle("extra_query_params");
                        // Rebuilds the query parameter map with null values replaced by ""; when
                        // none were saved the map stays null, matching a session saved with no
                        // map.
                        if (bundle3 != null) {
                            HashMap hashMap2 = new HashMap();
                            for (String str : bundle3.keySet()) {
                                String string4 = bundle3.getString(str);
                                if (string4 == null) {
                                    string4 = "";
                                }
                                hashMap2.put(str, string4);
                            }
                            hashMap = hashMap2;
                        }
                        HsdpSession hsdpSession = new HsdpSession(string2, string3, hsdpConfig, hashMap, z, j, i, i2, byteArray, string);
                        // Marks the session as rebuilt from saved state and files it under the new
                        // activity instance.
                        hsdpSession.restored = true;
                        hsdpSessionRegistry.sessionsByActivity.put(activity, hsdpSession);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((TaskQueue) this.state).enqueue(new ActivityEventTask(this, bundle, activity));
                return;
            default:
                handleDeepLink(ScreenInfo.of(activity), bundle);
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                HsdpSessionRegistry hsdpSessionRegistry = (HsdpSessionRegistry) this.state;
                // The per-activity entry is always dropped; the id entry stays on a configuration
                // change so the recreated activity can find its config again in onActivityCreated.
                HsdpSession hsdpSession = (HsdpSession) hsdpSessionRegistry.sessionsByActivity.remove(activity);
                if (hsdpSession != null) {
                    if (activity.isChangingConfigurations()) {
                        Log.i("HsdpLifecycleManager", "Activity is destroying due to config change, keeping listener.");
                    } else {
                        Log.i("HsdpLifecycleManager", "Activity is destroying permanently, removing listener.");
                        hsdpSessionRegistry.sessionsById.remove(hsdpSession.id);
                    }
                }
                // Component callbacks registered for the activity are unregistered whether or not
                // a session existed.
                ComponentCallbacks componentCallbacks = (ComponentCallbacks) hsdpSessionRegistry.callbacks.remove(activity);
                if (componentCallbacks != null) {
                    activity.unregisterComponentCallbacks(componentCallbacks);
                    return;
                }
                return;
            case 2:
                ((TaskQueue) this.state).enqueue(new ActivityLifecycleTask(this, activity, 4));
                return;
            default:
                onScreenDestroyed(ScreenInfo.of(activity));
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            case 2:
                ((TaskQueue) this.state).enqueue(new ActivityLifecycleTask(this, activity, 2));
                return;
            default:
                onScreenPaused(ScreenInfo.of(activity));
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            case 2:
                ((TaskQueue) this.state).enqueue(new ActivityLifecycleTask(this, activity, 1));
                return;
            default:
                onScreenResumed(ScreenInfo.of(activity));
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                // Writes the keys that onActivityCreated reads back; config bytes and query
                // parameters are written only when non-null, so restore sees them as null.
                HsdpSession hsdpSession = (HsdpSession) ((HsdpSessionRegistry) this.state).sessionsByActivity.get(activity);
                if (hsdpSession != null) {
                    Log.i("HsdpLifecycleManager", "Saving HSDP session state to bundle for ".concat(activity.getClass().getName()));
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("session_id", hsdpSession.id);
                    bundle2.putString("target_package", hsdpSession.targetPackage);
                    bundle2.putString("referrer", hsdpSession.referrer);
                    bundle2.putBoolean("auto_trigger", hsdpSession.autoTrigger);
                    bundle2.putLong("request_timestamp_ms", hsdpSession.timestamp);
                    bundle2.putInt("last_width", hsdpSession.lastWidth);
                    bundle2.putInt("last_height", hsdpSession.lastHeight);
                    byte[] bArr = hsdpSession.configBytes;
                    if (bArr != null) {
                        bundle2.putByteArray("config_proto_bytes", bArr);
                    }
                    Map map = hsdpSession.extraQueryParams;
                    if (map != null) {
                        Bundle bundle3 = new Bundle();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            bundle3.putString((String) entry.getKey(), (String) entry.getValue());
                        }
                        bundle2.putBundle("extra_query_params", bundle3);
                    }
                    bundle.putBundle("hsdp_session_state", bundle2);
                    return;
                }
                return;
            case 2:
                // Posts a task holding a ResultHolder and waits through await(50L) for a bundle
                // from it; a null result leaves the outgoing bundle as it was, otherwise all its
                // entries are copied in.
                ResultHolder resultHolder = new ResultHolder();
                ((TaskQueue) this.state).enqueue(new ActivityEventTask(this, activity, resultHolder));
                Bundle await = resultHolder.await(50L);
                if (await != null) {
                    bundle.putAll(await);
                    return;
                }
                return;
            default:
                saveScreenState(ScreenInfo.of(activity), bundle);
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Start and stop events are only used in mode 2; the other modes return at once.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                ((TaskQueue) this.state).enqueue(new ActivityLifecycleTask(this, activity, 0));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                ((TaskQueue) this.state).enqueue(new ActivityLifecycleTask(this, activity, 3));
                return;
            default:
                return;
        }
    }

    /**
     * Under the lock marks the tracker as not resumed and a screen change as pending. When
     * appConfig is disabled it clears the current record and posts an ElapsedTimeTask; otherwise
     * it moves the current record to previousRecord and posts a ScreenSwitchTask with this
     * screen's record. It then posts an ActivityStateTask with code 1 to the activity tracker.
     */
    public void onScreenPaused(ScreenInfo screenInfo) {
        MeasurementHost measurementHost = (MeasurementHost) ((ItemController) this.state).host;
        ScreenTracker screenTracker = measurementHost.screenTracker;
        MeasurementHost.requireTracker(screenTracker);
        synchronized (screenTracker.lock) {
            screenTracker.resumed = false;
            screenTracker.screenChangePending = true;
        }
        ((MeasurementHost) screenTracker.host).clock.getClass();
        // The time is taken here, on the calling thread, so the posted task carries the event time
        // rather than the time it happens to run.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!((MeasurementHost) screenTracker.host).appConfig.isEnabled()) {
            screenTracker.currentRecord = null;
            TaskRunner taskRunner = ((MeasurementHost) screenTracker.host).taskRunner;
            MeasurementHost.requireComponent(taskRunner);
            taskRunner.post(new ElapsedTimeTask(screenTracker, elapsedRealtime));
        } else {
            ScreenRecord resolveRecord = screenTracker.resolveRecord(screenInfo);
            screenTracker.previousRecord = screenTracker.currentRecord;
            screenTracker.currentRecord = null;
            TaskRunner taskRunner2 = ((MeasurementHost) screenTracker.host).taskRunner;
            MeasurementHost.requireComponent(taskRunner2);
            taskRunner2.post(new ScreenSwitchTask(screenTracker, resolveRecord, elapsedRealtime));
        }
        ActivityTracker activityTracker = measurementHost.activityTracker;
        MeasurementHost.requireTracker(activityTracker);
        MeasurementHost measurementHost2 = (MeasurementHost) activityTracker.host;
        measurementHost2.clock.getClass();
        // A second reading is taken for the activity tracker, so the two tasks may carry slightly
        // different times.
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        TaskRunner taskRunner3 = measurementHost2.taskRunner;
        MeasurementHost.requireComponent(taskRunner3);
        taskRunner3.post(new ActivityStateTask(activityTracker, elapsedRealtime2, 1));
    }

    /**
     * Posts an ActivityStateTask with code 0 first, then updates the screen tracker. When the
     * screen differs from currentScreen it becomes current and the pending flag clears; in enabled
     * mode the pending record is dropped and a ScreenStateTask with code 1 is posted.
     */
    public void onScreenResumed(ScreenInfo screenInfo) {
        MeasurementHost measurementHost = (MeasurementHost) ((ItemController) this.state).host;
        ActivityTracker activityTracker = measurementHost.activityTracker;
        MeasurementHost.requireTracker(activityTracker);
        MeasurementHost measurementHost2 = (MeasurementHost) activityTracker.host;
        measurementHost2.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TaskRunner taskRunner = measurementHost2.taskRunner;
        MeasurementHost.requireComponent(taskRunner);
        taskRunner.post(new ActivityStateTask(activityTracker, elapsedRealtime, 0));
        ScreenTracker screenTracker = measurementHost.screenTracker;
        MeasurementHost.requireTracker(screenTracker);
        Object obj = screenTracker.lock;
        synchronized (obj) {
            screenTracker.resumed = true;
            if (!Objects.equals(screenInfo, screenTracker.currentScreen)) {
                // Locking the same object again inside its own synchronized block is allowed
                // because Java monitors are reentrant.
                synchronized (obj) {
                    screenTracker.currentScreen = screenInfo;
                    screenTracker.screenChangePending = false;
                }
                MeasurementHost measurementHost3 = (MeasurementHost) screenTracker.host;
                if (measurementHost3.appConfig.isEnabled()) {
                    screenTracker.pendingRecord = null;
                    TaskRunner taskRunner2 = measurementHost3.taskRunner;
                    MeasurementHost.requireComponent(taskRunner2);
                    taskRunner2.post(new ScreenStateTask(screenTracker, 1));
                }
            }
        }
        // Disabled mode promotes pendingRecord to currentRecord, posts a ScreenStateTask with code
        // 0, and skips the record work below.
        if (!((MeasurementHost) screenTracker.host).appConfig.isEnabled()) {
            screenTracker.currentRecord = screenTracker.pendingRecord;
            TaskRunner taskRunner3 = ((MeasurementHost) screenTracker.host).taskRunner;
            MeasurementHost.requireComponent(taskRunner3);
            taskRunner3.post(new ScreenStateTask(screenTracker, 0));
            return;
        }
        // Enabled mode applies this screen's record under its screen name with false as the third
        // argument, then posts an ElapsedTimeTask with a fresh time to the gns tracker.
        ScreenRecord resolveRecord = screenTracker.resolveRecord(screenInfo);
        screenTracker.applyRecord(screenInfo.screenName, resolveRecord, false);
        GnsScreenTracker gnsTracker = ((MeasurementHost) screenTracker.host).gnsTracker;
        MeasurementHost.requireDependency(gnsTracker);
        MeasurementHost measurementHost4 = (MeasurementHost) gnsTracker.host;
        measurementHost4.clock.getClass();
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        TaskRunner taskRunner4 = measurementHost4.taskRunner;
        MeasurementHost.requireComponent(taskRunner4);
        taskRunner4.post(new ElapsedTimeTask(gnsTracker, elapsedRealtime2));
    }

    /**
     * Writes nothing when appConfig is disabled, when there is no bundle, or when no record exists
     * for this screen id; otherwise saves the record's id, name and referrer name as a nested
     * bundle.
     */
    public void saveScreenState(ScreenInfo screenInfo, Bundle bundle) {
        ScreenTracker screenTracker = ((MeasurementHost) ((ItemController) this.state).host).screenTracker;
        MeasurementHost.requireTracker(screenTracker);
        if (!((MeasurementHost) screenTracker.host).appConfig.isEnabled() || bundle == null) {
            return;
        }
        ScreenRecord screenRecord = (ScreenRecord) screenTracker.screenRecords.get(screenInfo.id);
        if (screenRecord != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putLong("id", screenRecord.id);
            bundle2.putString("name", screenRecord.name);
            bundle2.putString("referrer_name", screenRecord.referrerName);
            bundle.putBundle("com.google.app_measurement.screen_service", bundle2);
        }
    }

    /**
     * The caller must pair mode with a state of the type that mode's branches cast to.
     */
    public NotificationLifecycleCallbacks(Object obj, int i) {
        this.mode = i;
        this.state = obj;
    }
}
