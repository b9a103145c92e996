/*
 * One adapter class serves many callback interfaces: each instance holds a target object and a
 * kind number. Every callback casts the target to the type it expects and forwards to a matching
 * handler. Callbacks shared by several uses switch on kind, while the others ignore kind and
 * assume a single target type. Results bound for the UI are posted to the main looper, and the
 * event-store cleanup runs inside a database transaction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.internal.Util;
import com.alvelia.stock.PostCreateViewController;
import com.alvelia.stock.StockDataAccess;
import com.alvelia.stock.StockDataLockCardView;
import com.alvelia.stock.UpgradeSheet;
import com.alvelia.stock.User;
import com.alvelia.stock.UserSigninViewController;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.data.model.IntentRequiredException;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.mbridge.msdk.config.component.vc.VCCpt;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import okhttp3.EventListener;

public final class SwitchingListener implements OnSuccessListener, OnFailureListener, ResultCallback, InsetsListener, OnCompleteListener, IconRefreshListener, LongPressHandler, GuardedSection, EventListener.Factory, com.applovin.shadow.okhttp3.EventListener.Factory, Continuation, com.mbridge.msdk.config.activity.backdispatcher.b, OpenHelperFactory, com.mbridge.msdk.config.component.base.sub.c, PayloadFunction {
    /**
     * Its real type depends on the callback that reads it; a target of the wrong type throws
     * ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Selects the branch in the switching callbacks; any unmatched value takes the default branch.
     */
    public final int kind;

    public SwitchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ViewInsets onApplyInsets(View view, ViewInsets insets) {
        switch (this.kind) {
            case 8:
                InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
                ArrayList callbacks = dispatcher.callbacks;
                ViewInsetsImpl impl = insets.impl;
                // Merges two inset type masks with InsetRect.max, once for the current insets and
                // once for the stable insets.
                InsetRect visible = InsetRect.max(impl.insetsOf(519), impl.insetsOf(64));
                InsetRect stable = InsetRect.max(impl.stableInsetsOf(519), impl.stableInsetsOf(64));
                // Work happens only when either rect differs from the last seen pair; the new pair
                // is stored first, so an identical repeat does nothing.
                if (!visible.equals(dispatcher.lastInsets) || !stable.equals(dispatcher.lastStableInsets)) {
                    dispatcher.lastInsets = visible;
                    dispatcher.lastStableInsets = stable;

                    for (int index = callbacks.size() - 1; index >= 0; --index) {
                        ArrayList entries = ((InsetsCallbackGroup) callbacks.get(index)).entries;
                        int last = entries.size() - 1;

                        if (last >= 0) {
                            throw CollectionErrors.invalidElement(entries, last);
                        }
                    }
                }

                // The incoming insets are returned unchanged.
                return insets;
            default:
                UpgradeSheet sheet = (UpgradeSheet) this.target;
                // Any kind other than 8 hands the view and insets to the UpgradeSheet target.
                return UpgradeSheet.applyWindowInsets(sheet, view, insets);
        }
    }

    @Override
    public void a() {
        VCCpt upstream = (VCCpt) target;

        VCCpt.g(upstream);
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            // Kind 28 expects an AdLoadState target; every other kind expects the other target
            // class, and both receive the argument.
            case 28:
                return com.applovin.impl.sdk.ad.b.y((AdLoadState) target, (com.applovin.impl.n5) o);
            default:
                return com.applovin.impl.c3.x((com.applovin.impl.c3) target, (com.applovin.impl.n5) o);
        }
    }

    @Override
    public void refreshIcon() {
        EndIconHelper helper = (EndIconHelper) this.target;
        CheckableImageButton button = helper.iconButton;
        // Passes the button's current content description back along with the helper's tint.
        IconHelper.refreshIconState(button, helper.iconTint, button.getContentDescription());
    }

    /**
     * Both branches post to a Handler on the main looper, so the callback runs on the UI thread
     * whichever thread delivered the result. Kind 21 builds MainThreadCallback mode 1 with its
     * target; other kinds build mode 2 with a nested SwitchingListener.
     */
    public void deliver(CompletionResult result) {
        switch (this.kind) {
            case 21:
                ads_mobile_sdk.sa sdkState = (ads_mobile_sdk.sa) this.target;
                (new Handler(Looper.getMainLooper())).post(new MainThreadCallback(1, sdkState, result));
                return;
            default:
                SwitchingListener switchingListener = ((SwitchingListener) this.target);
                (new Handler(Looper.getMainLooper())).post(new MainThreadCallback(2, switchingListener, result));
        }
    }

    @Override
    public com.applovin.shadow.okhttp3.EventListener create(Call call) {
        com.applovin.shadow.okhttp3.EventListener eventListener = (com.applovin.shadow.okhttp3.EventListener) this.target;

        return Util.a(eventListener, call);
    }

    @Override
    public void onResult(Object object) {
        // No kind check here: every instance used as this callback must hold a
        // PostCreateViewController target.
        PostCreateViewController.onImagePicked((PostCreateViewController) this.target, (ActivityOutcome) object);
    }

    @Override
    public boolean onLongPress(View o) {
        StockDataLockCardView target = (StockDataLockCardView) this.target;

        return StockDataLockCardView.onLockLongClick(target, o);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 11:
                EventStore store = (EventStore) ((MetricsUploader) target).store;
                SQLiteDatabase database = store.getDatabase();
                // Both statements run in one transaction, clearing the dropped-event table and
                // setting the last upload time from the store clock. Only setTransactionSuccessful
                // before endTransaction commits, so a failing statement rolls back both.
                database.beginTransaction();

                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            default:
                SchedulerInitializer initializer = (SchedulerInitializer) this.target;

                // Runs a query inside a store transaction and schedules each returned delivery
                // context with the arguments 1 and false.
                for (DeliveryContext context : (Iterable<DeliveryContext>) ((EventStore) initializer.store).runInTransaction(new StoreQuery(6))) {
                    ((UploadScheduler) initializer.scheduler).schedule(context, 1, false);
                }
                break;
        }
        return null;
    }

    @Override
    public OpenHelper createOpenHelper(OpenHelperConfig configuration) {
        Context backingContext = (Context) this.target;
        String name = configuration.name;
        OpenHelperCallback callback = (OpenHelperCallback) configuration.callback;

        // A null or empty name is rejected because a no-backup database needs a file name; the
        // following return null only satisfies the compiler.
        if (name != null && name.length() != 0) {
            return new NoBackupOpenHelper(backingContext, name, callback, true, true);
        }
        Failures.illegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public void onComplete(Task task) {
        // Kinds 6, 13, 20 and 23 forward the finished task or signal completion. Any other kind
        // treats the target as a ScheduledFuture and cancels it without interrupting a run already
        // in progress.
        switch (this.kind) {
            case 6:
                StockDataAccess.onRemoteFetchComplete((FetchCallback) this.target, task);
                break;
            case 13:
                User.Companion.onAuthTaskComplete((ResultConsumer) this.target, task);
                break;
            case 20:
                LinkIntentHandler.handleIntent((Intent) this.target);
                break;
            case 23:
                CompletionSignal signal = (CompletionSignal) this.target;

                signal.source.trySetResult(null);
                break;
            default:
                ((ScheduledFuture) this.target).cancel(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        Exception encodedError;
        switch (this.kind) {
            case 1:
                AuthActivityBase activity = (KickoffActivity) this.target;

                KickoffHandler starter = KickoffActivity.e;

                // The error result wraps the failure in a FirebaseUiException, and the activity
                // finishes with result code 0.
                activity.finishWithResult(AuthResponse.errorIntent(new FirebaseUiException(2, ErrorText.forCode(2), e)), 0);
                break;
            default:
                encodedError = e;
                AuthHandlerBase handler = (AuthHandlerBase) this.target;
                // A user collision takes the handler's collision path with data from the
                // exception; any other failure becomes a failed Outcome.
                boolean collision = encodedError instanceof FirebaseAuthUserCollisionException;

                if (collision) {
                    handler.onUserCollision(((FirebaseAuthUserCollisionException) encodedError).b);
                } else {
                    handler.setResult(Outcome.failure(encodedError));
                }
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (this.kind) {
            case 0:
                Bundle savedState = (Bundle) this.target;
                // When a saved state exists, nothing is started; only a fresh launch reaches the
                // checks below.
                if (savedState != null) {
                    KickoffHandler starter = KickoffActivity.e;
                } else {
                    KickoffHandler starter = KickoffActivity.e;
                    // A pending email link becomes a failed Outcome whose IntentRequiredException
                    // carries an intent for EmailLinkCatcherActivity; without a link the normal
                    // start runs.
                    if (!TextUtils.isEmpty(((FlowArguments) starter.arguments).emailLink)) {
                        starter.setResult(Outcome.failure(new IntentRequiredException(IntentBuilder.create(starter.application, EmailLinkCatcherActivity.class, (FlowArguments) starter.arguments), 106)));
                    } else {
                        starter.start();
                    }
                }
                break;
            case 12:
                // Kind 12 reports sign-in success to the user session; kind 14 and every other
                // kind go to the two UserSigninViewController handlers.
                User.Companion.onSignInSuccess((SessionCallback) this.target, o);
                break;
            case 14:
                UserSigninViewController.onSigninSucceeded((SigninCallback) this.target, o);
                break;
            default:
                UserSigninViewController.onAccountLinked((SigninCallback) this.target, o);
        }
    }

    @Override
    public Object then(Task task) {
        // As a continuation this runs once the task finishes, whether it succeeded or failed, so a
        // thread waiting on the latch is released either way; null is the continuation result.
        CountDownLatch target = (CountDownLatch) this.target;

        target.countDown();
        return null;
    }

    @Override
    public void a(com.mbridge.msdk.config.component.base.d dVar, boolean z) {
        com.mbridge.msdk.config.component.base.e target = (com.mbridge.msdk.config.component.base.e) this.target;
        com.mbridge.msdk.config.component.base.a.c(target, dVar, z);
    }
}
