/*
 * Holds a numbered action and up to four untyped arguments, and on run() casts those arguments to
 * the types that action expects before handing them to one routine. Most branches make a single
 * static call. Three carry their own logic: opcode 0 routes a transport event to a named backend
 * and settles a completion source, opcode 8 cancels and reschedules work across a list of
 * schedulers, and opcode 10 writes a session's user id, key data and rollout state to files. All
 * five fields are final and set only by the constructor, so the action and its arguments are fixed
 * once built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.alvelia.stock.InAppPurchaseUtil;
import com.alvelia.stock.UserDataFlags;
import com.alvelia.stock.UserDataShadow;
import com.google.android.ump.FormError;
import com.mbridge.msdk.config.component.load.LoadCpt;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

// Runs one of several deferred actions, selected by opcode, with up to four captured arguments.
public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run(). Values 0 through 21 have their own case; any other value,
     * negative or larger, falls to the default branch.
     */
    public final int opcode;
    /**
     * Arguments are stored as Object and cast only inside run(), so a value of the wrong type for
     * the chosen opcode fails with ClassCastException when run, not when built.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * The opcode comes last in the parameter list although it is stored first; callers must pass
     * the four arguments in the slot order the chosen case reads.
     */
    public ActionRunnable(final Object firstArg, final Object secondArg, final Object thirdArg, final Object fourthArg, final int opcode) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final void run() {
        // Each case reads the four slots as fixed types, but the order in which they are passed on
        // does not always match slot order (see opcodes 12 and 20).
        switch (this.opcode) {
            // Reached for any opcode without its own case, including values above 21 and
            // negatives, so a mistyped opcode lands here and these casts apply to whatever
            // arguments were given.
            default: {
                final AppLovinAdViewEventListener appLovinAdViewEventListener = (AppLovinAdViewEventListener)this.firstArg;
                final AppLovinAd appLovinAd = (AppLovinAd)this.secondArg;
                final AppLovinAdView appLovinAdView = (AppLovinAdView)this.thirdArg;
                final AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode = (AppLovinAdViewDisplayErrorCode)this.fourthArg;
                com.applovin.impl.x2.q(appLovinAdViewEventListener, appLovinAd, appLovinAdView, appLovinAdViewDisplayErrorCode);
                break;
            }
            case 21: {
                final com.applovin.impl.s1 reporter = (com.applovin.impl.s1)this.firstArg;
                final String tag = (String)this.secondArg;
                final String message = (String)this.thirdArg;
                final Throwable throwable = (Throwable)this.fourthArg;
                com.applovin.impl.s1.e(reporter, tag, message, throwable);
                break;
            }
            case 20: {
                final com.applovin.impl.r2 presenter = (com.applovin.impl.r2)this.firstArg;
                final ViewGroup viewGroup = (ViewGroup)this.secondArg;
                final Activity activity = (Activity)this.thirdArg;
                final AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver = (AppLovinFullscreenAdViewObserver)this.fourthArg;
                // The view group from the second slot is passed last, after the activity and the
                // observer.
                com.applovin.impl.r2.c(presenter, activity, appLovinFullscreenAdViewObserver, viewGroup);
                break;
            }
            case 19: {
                final com.applovin.impl.j handler = (com.applovin.impl.j)this.firstArg;
                final com.applovin.impl.j.b callback = (com.applovin.impl.j.b)this.secondArg;
                final String firstText = (String)this.thirdArg;
                final String secondText = (String)this.fourthArg;
                com.applovin.impl.j.a(handler, callback, firstText, secondText);
                break;
            }
            case 18: {
                final com.applovin.impl.i2 owner = (com.applovin.impl.i2)this.firstArg;
                final String text = (String)this.secondArg;
                final com.applovin.impl.h2 item = (com.applovin.impl.h2)this.thirdArg;
                final JSONObject jsonObject = (JSONObject)this.fourthArg;
                com.applovin.impl.i2.a(owner, text, item, jsonObject);
                break;
            }
            case 17: {
                final com.applovin.impl.mediation.h adapterWrapper = (com.applovin.impl.mediation.h)this.firstArg;
                final MaxAdapterResponseParameters maxAdapterResponseParameters = (MaxAdapterResponseParameters)this.secondArg;
                final MaxAdFormat maxAdFormat = (MaxAdFormat)this.thirdArg;
                final Activity activity2 = (Activity)this.fourthArg;
                // Opcodes 17 and 16 both target the same wrapper type and pass their slots in
                // stored order, ending with an Activity.
                com.applovin.impl.mediation.h.g(adapterWrapper, maxAdapterResponseParameters, maxAdFormat, activity2);
                break;
            }
            case 16: {
                final com.applovin.impl.mediation.h adapterWrapper = (com.applovin.impl.mediation.h)this.firstArg;
                final MaxAdapter.OnCompletionListener onCompletionListener = (MaxAdapter.OnCompletionListener)this.secondArg;
                final MaxAdapterInitializationParameters maxAdapterInitializationParameters = (MaxAdapterInitializationParameters)this.thirdArg;
                final Activity activity3 = (Activity)this.fourthArg;
                com.applovin.impl.mediation.h.o(adapterWrapper, onCompletionListener, maxAdapterInitializationParameters, activity3);
                break;
            }
            case 15: {
                // Opcodes 15 and 14 both pass an Activity and a Uri; they differ only in the type
                // of the second slot.
                com.applovin.impl.g1.d((com.applovin.impl.g1)this.firstArg, (com.applovin.impl.adview.a)this.secondArg, (Activity)this.thirdArg, (Uri)this.fourthArg);
                break;
            }
            case 14: {
                com.applovin.impl.g1.c((com.applovin.impl.g1)this.firstArg, (AppLovinNativeAdImpl)this.secondArg, (Activity)this.thirdArg, (Uri)this.fourthArg);
                break;
            }
            case 13: {
                // The second slot must be a java.io.File; the third and fourth are nested types of
                // the same class as the first.
                com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d)this.firstArg, (java.io.File)this.secondArg, (com.applovin.impl.sdk.d.c)this.thirdArg, (com.applovin.impl.sdk.d.a)this.fourthArg);
                break;
            }
            case 12: {
                final com.applovin.impl.privacy.cmp.a consentFlow = (com.applovin.impl.privacy.cmp.a)this.firstArg;
                final FormError formError = (FormError)this.secondArg;
                final com.applovin.impl.m0 listener = (com.applovin.impl.m0)this.thirdArg;
                final com.applovin.impl.privacy.cmp.a.a_2 completion = (com.applovin.impl.privacy.cmp.a.a_2)this.fourthArg;
                // The listener and completion from the third and fourth slots are passed first,
                // ahead of the consent flow and form error.
                com.applovin.impl.privacy.cmp.a.f(listener, completion, consentFlow, formError);
                break;
            }
            case 11: {
                WeiCpt.j((WeiCpt)this.firstArg, (com.mbridge.msdk.config.component.wei.model.a)this.secondArg, (ComponentWebView)this.thirdArg, (com.mbridge.msdk.config.component.base.b)this.fourthArg);
                break;
            }
            case 10: {
                final UserMetadataState metadataState = (UserMetadataState)this.firstArg;
                final String sessionId = (String)this.secondArg;
                final Map map = (Map)this.thirdArg;
                final List list = (List)this.fourthArg;
                // The store and the user id holder both come from the state object in the first
                // slot, not from the argument slots.
                final MetadataFileStore store = (MetadataFileStore)metadataState.store;
                final AtomicMarkableReference userIdRef = (AtomicMarkableReference)metadataState.userIdRef;
                // The user-data file is written only when a user id is set; with no id, this code
                // leaves any existing file for the session as it is.
                if ((String)userIdRef.getReference() != null) {
                    final String userId = (String)userIdRef.getReference();
                    final File userDataFile = store.files.getSessionFile(sessionId, "user-data");
                    BufferedWriter writer = null;
                    try {
                        // The JSON holds a single userId key, and FileOutputStream opens the file
                        // without append, so each run replaces its earlier content.
                        final JSONObject json = new MetadataJsonObject();
                        json.put("userId", userId);
                        final String content = json.toString();
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), MetadataFileStore.CHARSET));
                        writer.write(content);
                        writer.flush();
                    }
                    catch (Exception ex) {
                        // Any failure while building or writing is logged and swallowed, so the
                        // key data and rollout steps below still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex);
                    }
                    finally {
                        // The writer may still be null here if opening the stream failed, and that
                        // null is what closeOrLog receives.
                        IoUtil.closeOrLog(writer, "Failed to close user metadata file.");
                    }
                }
                // An empty map skips writeKeyData entirely, so the session's key data is not
                // touched on this run.
                if (!map.isEmpty()) {
                    store.writeKeyData(sessionId, map, false);
                }
                if (!list.isEmpty()) {
                    final File rolloutsFile = store.files.getSessionFile(sessionId, "rollouts-state");
                    if (list.isEmpty()) {
                        MetadataFileStore.removeEmptyStateFile(rolloutsFile, "Rollout state is empty for session: " + sessionId);
                    }
                    else {
                        BufferedWriter rolloutsWriter = null;
                        try {
                            // Serialization runs before the file is opened; on any failure,
                            // including in opening or writing, the catch hands the file to
                            // removeInvalidFile, unlike the user-data catch, which only logs.
                            final String content = MetadataFileStore.serializeRollouts(list);
                            rolloutsWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile), MetadataFileStore.CHARSET));
                            rolloutsWriter.write(content);
                            rolloutsWriter.flush();
                        }
                        catch (Exception ex) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", ex);
                            MetadataFileStore.removeInvalidFile(rolloutsFile);
                        }
                        finally {
                            IoUtil.closeOrLog(rolloutsWriter, "Failed to close rollouts state file.");
                        }
                    }
                }
                break;
            }
            case 9: {
                final UserDataShadow userDataShadow = (UserDataShadow)this.firstArg;
                final Map dataMap = (Map)this.secondArg;
                final UserDataFlags userDataFlags = (UserDataFlags)this.thirdArg;
                final String text = (String)this.fourthArg;
                UserDataShadow.applyUserData(userDataShadow, dataMap, userDataFlags, text);
                break;
            }
            case 8: {
                final WorkDatabase workDatabase = (WorkDatabase)this.firstArg;
                final WorkGenerationalId workGenerationalId = (WorkGenerationalId)this.secondArg;
                final List<GreedyScheduler> schedulers = (List<GreedyScheduler>)this.thirdArg;
                final WorkConfig configuration = (WorkConfig)this.fourthArg;
                // The dao obtained here supplies the database field that the query below runs
                // against.
                final WorkQueryDao dao = workDatabase.w();
                final String workSpecId = workGenerationalId.workSpecId;
                // Calling getClass() on dao and workSpecId throws NullPointerException if either
                // is null, before any query runs.
                dao.getClass();
                workSpecId.getClass();
                // Only when this query for the work spec id returns false are cancels issued and
                // scheduling redone; a true result leaves every scheduler as it is.
                if (!(boolean)QueryRunner.runQuery(dao.database, true, false, new QueryCallback(workSpecId, 20))) {
                    for (final GreedyScheduler scheduler : schedulers) {
                        scheduler.cancel(workGenerationalId.workSpecId);
                    }
                    // Rescheduling runs after all the cancels, over the same list. With an empty
                    // list, no cancel happens but schedule is still called.
                    SchedulerUtils.schedule(configuration, workDatabase, schedulers);
                }
                break;
            }
            case 7: {
                // The third slot must be a Long; a primitive long passed to the constructor is
                // autoboxed into it.
                MediationServiceImpl.e((MediationServiceImpl)this.firstArg, (com.applovin.impl.g3)this.secondArg, (Long)this.thirdArg, (MaxAdListener)this.fourthArg);
                break;
            }
            case 6: {
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl)this.firstArg, (String)this.secondArg, (String)this.thirdArg, (Activity)this.fourthArg);
                break;
            }
            case 5: {
                MaxFullscreenAdImpl.r((MaxFullscreenAdImpl)this.firstArg, (Activity)this.secondArg, (Context)this.thirdArg, (com.applovin.impl.i)this.fourthArg);
                break;
            }
            case 4: {
                LoadCpt.g((LoadCpt)this.firstArg, (String)this.secondArg, (com.mbridge.msdk.config.component.load.model.a)this.thirdArg, (com.mbridge.msdk.config.component.base.b)this.fourthArg);
                break;
            }
            case 3: {
                final PurchaseResult purchaseResult = (PurchaseResult)this.firstArg;
                final List purchases = (List)this.secondArg;
                final PurchaseCallback purchaseCallback = (PurchaseCallback)this.thirdArg;
                final String errorDebugMsg = (String)this.fourthArg;
                // The purchase result, purchase list, callback and debug message go to the
                // companion's handler in slot order.
                InAppPurchaseUtil.Companion.handlePurchaseResult(purchaseResult, purchases, purchaseCallback, errorDebugMsg);
                break;
            }
            case 2: {
                ImageViewUtils.b((String)this.firstArg, (com.applovin.impl.sdk.l)this.secondArg, (ImageView)this.thirdArg, (Uri)this.fourthArg);
                break;
            }
            case 1: {
                // The inflater, container and saved-state bundle are passed straight through in
                // slot order.
                Fragment.z((Fragment)this.firstArg, (LayoutInflater)this.secondArg, (ViewGroup)this.thirdArg, (Bundle)this.fourthArg);
                break;
            }
            case 0: {
                final TransportUploader transportUploader = (TransportUploader)this.firstArg;
                final TransportContext transportContext = (TransportContext)this.secondArg;
                // The backend name is read before the try, so a null context throws here instead
                // of completing the task source.
                final String backendName = transportContext.backendName;
                final TaskCompletionSource2 taskCompletionSource2 = (TaskCompletionSource2)this.thirdArg;
                final TransportEvent transportEvent = (TransportEvent)this.fourthArg;
                // getClass() throws NullPointerException for a null uploader, also outside the
                // try.
                transportUploader.getClass();
                final Logger logger = TransportUploader.LOGGER;
                try {
                    final TransportBackend backend = transportUploader.backendRegistry.get(backendName);
                    // An unregistered name completes the source with an IllegalArgumentException
                    // carrying the logged message and schedules nothing; for name "x" the message
                    // is "Transport backend 'x' is not registered".
                    if (backend == null) {
                        final String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        taskCompletionSource2.complete(new IllegalArgumentException(message));
                    }
                    else {
                        // The backend decorates the event before it is wrapped. The cast to
                        // DefaultTransportBackend throws ClassCastException for any other backend
                        // type, and the catch below turns that into a completed failure.
                        transportUploader.guard.runGuarded(new ScheduledTask(transportUploader, transportContext, 2, ((DefaultTransportBackend)backend).decorate(transportEvent)));
                        // The source completes with null only after runGuarded has returned
                        // without throwing.
                        taskCompletionSource2.complete(null);
                    }
                }
                catch (Exception ex) {
                    // Any exception from the lookup, the cast, the decoration or the guarded run
                    // is logged with its message and passed to the source as the result.
                    logger.warning("Error scheduling event " + ex.getMessage());
                    taskCompletionSource2.complete(ex);
                }
                break;
            }
        }
    }
}
