/*
 * Deferred action whose behaviour is chosen by the kind fixed at construction; when run, it
 * applies one target object and one argument. Most kinds cast both values and pass them to a
 * static helper method. A few kinds hold their logic inline: attaching rendered content to a
 * container under a lock, submitting a task for execution, running a runnable at a given thread
 * priority, and timing a request while reporting its outcome. Each run performs exactly one of
 * these actions.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.alvelia.stock.ViewExtensionKt;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    /**
     * Chooses the branch in run; any value not listed, including 29, reaches the default branch.
     */
    public final int kind;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ViewExtensionKt.loadImage((ImageView) target, (String) argument);
                return;
            case 1:
                ((ads_mobile_sdk.sa) target).onSuccess((ApiResult) argument);
                return;
            case 2:
                ((SwitchingListener) target).postToMainThread((ApiResult) argument);
                return;
            case 3:
                com.mbridge.msdk.config.component.common.metrics.a.c((Context) target,
                        (com.mbridge.msdk.tracker.e) argument);
                return;
            case 4:
                com.mbridge.msdk.config.manager.a.h((com.mbridge.msdk.config.manager.callback.a) target,
                        (HashMap) argument);
                return;
            case 5:
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) target, (MotionEvent) argument);
                return;
            case 6:
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) target, (WebView) argument);
                return;
            case 7:
                com.applovin.impl.adview.a.o((com.applovin.impl.adview.a) target, (AppLovinAd) argument);
                return;
            case 8:
                {
                    ads_mobile_sdk.a72 container = (ads_mobile_sdk.a72) target;
                    String content = (String) argument;
                    // Locking on the container keeps the check and the addView together with
                    // respect to any other code that synchronizes on the same container object.
                    synchronized (container) {
                        // Only attach new content while the container is still active
                        if (!container.d.get()) {
                            FrameLayout parent = container.c;
                            Context context = parent.getContext();
                            // Without a context no layout can be built, so nothing is added.
                            if (context != null) {
                                FrameLayout layout = new FrameLayout(context);
                                // -1 is the platform's MATCH_PARENT, so the new layout fills its
                                // parent in both directions.
                                layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                // The content is rendered into the new layout before the layout is
                                // attached to the parent.
                                ContentRenderer.render(context, layout, content);
                                parent.addView(layout);
                            }
                        }
                    }
                    return;
                }
            case 9:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) target,
                        (AppLovinNativeAdImpl) argument);
                return;
            case 10:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) target,
                        (com.applovin.impl.g3) argument);
                return;
            case 11:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) target,
                        (com.applovin.impl.g3) argument);
                return;
            case 12:
                com.applovin.impl.mediation.h.f((com.applovin.impl.mediation.h) target, (Runnable) argument);
                return;
            case 13:
                com.applovin.impl.h0.b((com.applovin.impl.h0) target, (SensorEventListener) argument);
                return;
            case 14:
                com.mbridge.msdk.setting.i.a((String) argument, (com.mbridge.msdk.setting.i) target);
                return;
            case 15:
                com.applovin.impl.k4.g((com.applovin.impl.k4) target, (String) argument);
                return;
            case 16:
                com.applovin.impl.k4.c((com.applovin.impl.k4) target, (WebView) argument);
                return;
            case 17:
                com.applovin.impl.sdk.l.n((com.applovin.impl.sdk.l) target,
                        (AppLovinSdkInitializationConfiguration) argument);
                return;
            case 18:
                com.applovin.impl.sdk.l.m((com.applovin.impl.sdk.l) target, (String) argument);
                return;
            case 19:
                com.applovin.impl.l6.e((com.applovin.impl.l6) target, (MaxErrorImpl) argument);
                return;
            case 20:
                com.applovin.impl.sdk.m.c((com.applovin.impl.sdk.m) target,
                        (AppLovinBidTokenCollectionListener) argument);
                return;
            case 21:
                {
                    ads_mobile_sdk.m11 owner = (ads_mobile_sdk.m11) target;
                    TaskRequest request = (TaskRequest) argument;
                    // The work does not run here; instead a new ExecutionTask built from the owner
                    // and the request is passed to execute on owner.c.
                    owner.c.execute(new ExecutionTask(owner, request, 1, 0L, 1));
                    return;
                }
            case 22:
                {
                    Integer num = (Integer) target;
                    Runnable runnable = (Runnable) argument;
                    ExecutorConfig config = ads_mobile_sdk.j21.a;
                    // The priority is set on whichever thread runs this branch and is not restored
                    // after the runnable returns, so later work on that thread keeps it.
                    android.os.Process.setThreadPriority(num.intValue());
                    runnable.run();
                    return;
                }
            case 23:
                com.applovin.impl.m6.e((com.applovin.impl.m6) target, (MaxErrorImpl) argument);
                return;
            case 24:
                com.applovin.impl.n8.b((com.applovin.impl.n8) target, (WeakReference) argument);
                return;
            case 25:
                com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o) target, (Long) argument);
                return;
            case 26:
                {
                    ads_mobile_sdk.on3 owner = (ads_mobile_sdk.on3) target;
                    ads_mobile_sdk.ez2 request = (ads_mobile_sdk.ez2) argument;
                    ads_mobile_sdk.t84 handler = owner.a;
                    ads_mobile_sdk.la reporter = handler.c;
                    // Wall-clock start time; the same value is used to compute the elapsed time on
                    // the success path and on both failure paths.
                    long startMillis = System.currentTimeMillis();
                    // Run the request and report its duration; any failure is reported and rethrown
                    try {
                        // The result of the inner call is passed to the outer call on the same
                        // handler; an Error thrown here is not caught and propagates with no
                        // report.
                        handler.a(handler.a(request));
                        long elapsed = System.currentTimeMillis() - startMillis;
                        // Success is reported with a fixed code and the elapsed milliseconds.
                        reporter.a.a(3000, elapsed, null, null);
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        source.setResult(Boolean.TRUE);
                        source.getTask();
                    } catch (ads_mobile_sdk.r84 r) {
                        // This exception type passes its own field r.a as the first report
                        // argument, where any other Exception passes a fixed number.
                        reporter.a(r.a, System.currentTimeMillis() - startMillis, r);
                        // Both failure paths throw a new qn3 built only from the number 2, so the
                        // caught exception is not passed to it.
                        throw new ads_mobile_sdk.qn3(2);
                    } catch (Exception e) {
                        reporter.a(4010, System.currentTimeMillis() - startMillis, e);
                        throw new ads_mobile_sdk.qn3(2);
                    }
                    // Reached only after success, because both catch blocks throw; the stored
                    // string is a fixed prefix followed by the value of request.a.y().
                    owner.h.set("2.1009080615." + request.a.y());
                    return;
                }
            case 27:
                com.applovin.impl.q3.b((com.applovin.impl.q3) target, (Context) argument);
                return;
            case 28:
                com.applovin.impl.q5.e((com.applovin.impl.q5) target, (com.applovin.impl.o3) argument);
                return;
            default:
                com.applovin.impl.r2.a((com.applovin.impl.r2) target, (Context) argument);
                return;
        }
    }
}
