/*
 * Runnable that does one of two measurement-service jobs on the service it holds and reports to
 * the given callback. Kind 0 asks the service client to enqueue a DeferredTask built from fresh
 * app info. Any other kind sends the service's enabled flag to the callback as a boolean.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {
    public final int kind;
    public final MeasurementCallback callback;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementTask(AppMeasurementDynamiteService appMeasurementDynamiteService, MeasurementCallback measurementCallback, int i) {
        this.kind = i;
        this.callback = measurementCallback;
        this.service = appMeasurementDynamiteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementServiceClient client = this.service.a.serviceClient();
                MeasurementCallback measurementCallback = this.callback;
                // The thread and readiness checks run before buildAppInfo and enqueue, so neither
                // is reached when a check fails.
                client.verifyThread();
                client.verifyReady();
                AppInfo appInfo = client.buildAppInfo(false);
                // The DeferredTask gets the client, the app info, the callback, false and the code
                // 26, and the client runs it later.
                client.enqueue(new DeferredTask(client, appInfo, measurementCallback, false, 26));
                return;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                MeasurementUtils utils = appMeasurementDynamiteService.a.utils;
                // The runtime must be initialized before the utils object is used to answer.
                MeasurementRuntime.checkInitialized(utils);
                Boolean bool = appMeasurementDynamiteService.a.enabledFlag;
                // If the flag was never set (null), false is sent.
                boolean booleanValue = bool != null && bool.booleanValue();
                utils.sendBooleanResult(this.callback, booleanValue);
                return;
        }
    }
}
