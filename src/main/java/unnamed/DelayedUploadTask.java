/*
 * Runs one of three delayed jobs, chosen by the kind fixed at construction. Kind 0 updates a
 * session timer and saves the last active time, and kind 1 starts an upload through the
 * scheduler's engine. Any other kind sends the next pending trigger broadcast and then reschedules
 * trigger delivery. The target is cast to the type that its kind expects, so a target paired with
 * the wrong kind throws ClassCastException.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public final class DelayedUploadTask extends DelayedRunnable {
    public final int kind;

    public final Object target;

    public DelayedUploadTask(Object obj, SchedulerHost schedulerHost, int i) {
        super(schedulerHost);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SessionTimer sessionTimer = (SessionTimer) obj;
                SessionTracker sessionTracker = (SessionTracker) sessionTimer.tracker;
                // Session updates must run on the worker thread, and this check comes before any
                // state is touched.
                sessionTracker.checkOnWorkerThread();
                MeasurementService service = (MeasurementService) sessionTracker.owner;
                // The clock is only null-checked here; the time itself comes from
                // SystemClock.elapsedRealtime, the monotonic time since boot.
                service.clock.getClass();
                sessionTimer.updateSession(SystemClock.elapsedRealtime(), false, false);
                PersistedState persistedState = service.persistedState;
                MeasurementService.checkInitialized(persistedState);
                service.clock.getClass();
                // A second elapsedRealtime read is stored, so the saved last active time can be
                // slightly later than the time passed to updateSession.
                persistedState.setLastActiveTime(SystemClock.elapsedRealtime());
                return;
            case 1:
                UploadScheduler scheduler = (UploadScheduler) obj;
                scheduler.checkInitialized();
                MeasurementLogger logger = ((MeasurementService) scheduler.owner).logger;
                // The scheduler and logger are checked for initialization before the verbose log
                // and the upload start.
                MeasurementService.checkLoggerInitialized(logger);
                logger.verbose.log("Starting upload from DelayedRunnable");
                scheduler.engine.startUpload();
                return;
            default:
                MeasurementEngine engine = (MeasurementEngine) obj;
                engine.getScheduler().checkOnWorkerThread();
                // pollFirst removes the head package name, or yields null when the queue is empty;
                // then nothing is sent, but delivery is still rescheduled below.
                String str = (String) engine.pendingTriggerPackages.pollFirst();
                if (str != null) {
                    engine.getClock().getClass();
                    // The send time is recorded before the broadcast goes out.
                    engine.lastTriggerSentTime = SystemClock.elapsedRealtime();
                    engine.getLogger().verbose.logWithArg(str, "Sending trigger URI notification to app");
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    intent.setPackage(str);
                    Context context = engine.host.context;
                    // Below API level 34 a plain broadcast is sent; from 34 on, the broadcast
                    // carries an options bundle built from BroadcastOptions.makeBasic through
                    // BroadcastCompat.
                    if (Build.VERSION.SDK_INT < 34) {
                        context.sendBroadcast(intent);
                    } else {
                        BroadcastCompat.sendBroadcast(context, intent, BroadcastCompat.withOptions(BroadcastOptions.makeBasic()).toBundle());
                    }
                }
                // Reached on every run of this kind, including when the queue was empty, so
                // delivery keeps being rescheduled.
                engine.scheduleTriggerDelivery();
                return;
        }
    }
}
