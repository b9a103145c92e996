/*
 * Wraps one delegate object and implements many unrelated callback and builder interfaces by
 * forwarding each call to it. Each constructor picks the delegate and a kind code. Every interface
 * method casts the delegate to the single type it expects, so only methods matching the delegate's
 * actual type may be called; any other throws ClassCastException. The kind code is read only by
 * the byte-flag constructor's switch and by toString, and registerHandler is the one method that
 * replaces the delegate after construction.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public final class DelegatingHolder implements AdComponentViewParentApi,
        InsetsCallback,
        MenuCallback,
        SchemaSource,
        BreadcrumbProvider,
        ExceptionSuppressor,
        ContentBuilder,
        SuccessContinuation,
        DiagnosticsListener,
        ValueProvider,
        NeighborSource,
        ValueObserver,
        AnalyticsEventListener,
        ClassLookup,
        OnSuccessListener {
    /**
     * Fallback info source used by the byte-flag constructor when the reflective descriptor
     * factory lookup fails.
     */
    public static final BasicInfoFactory emptyFactory = new BasicInfoFactory(1);
    public static final LoggingBackend backend = new LoggingBackend();
    /**
     * Lazily created singleton returned by getInstance, built through the Context constructor.
     */
    public static DelegatingHolder instance;
    public final int kind;
    /**
     * The wrapped target. Its runtime type must match whichever interface method is called, and it
     * is null for kind 14 and for the (int, char) constructor.
     */
    public Object delegate;

    /**
     * Kind 6 holds an AtomicInteger starting at 0 and kind 14 holds nothing. Any other marker
     * builds a composite info source. The flag argument does not affect the result.
     */
    public DelegatingHolder(byte flag, int marker) {
        this.kind = marker;
        switch (this.kind) {
            case 6:
                this.delegate = (Object) new AtomicInteger(0);
                break;

            case 14:
                this.delegate = null;
                break;

            default:
                // read for the class initialization side effect
                Class messageClass = LiteRuntime.messageClass;
                MessageInfoSource descriptorSource;
                try {
                    // Looked up by name and invoked statically through reflection. If the class is
                    // absent or the call throws, the catch switches to emptyFactory, so
                    // construction still succeeds.
                    descriptorSource = (MessageInfoSource) Class
                            .forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception exc3) {
                    descriptorSource = DelegatingHolder.emptyFactory;
                }

                // Order matters: the generated source comes first and the descriptor source (or
                // the fallback) second.
                MessageInfoSource[] sources = new MessageInfoSource[]{BasicInfoFactory.generatedInstance, descriptorSource};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                // read for the class initialization side effect
                Charset charset = TextEncoding.utf8;
                this.delegate = (Object) composite;
        }

    }

    /**
     * Copies every bundle entry into a parameters object and wraps it with the event name. For
     * example, a bundle {a=1} with key "click" yields {"name":"click","parameters":{"a":1}}.
     * JSONException from put is propagated to the caller.
     */
    public static String toEventJson(Bundle bundle, String parametersKey) throws JSONException {
        JSONObject jsonParameters = new JSONObject();
        Iterator keys = bundle.keySet().iterator();

        while (keys.hasNext()) {
            String jsonEvent = (String) keys.next();
            jsonParameters.put(jsonEvent, bundle.get(jsonEvent));
        }

        JSONObject event = new JSONObject();
        event.put("name", parametersKey);
        event.put("parameters", (Object) jsonParameters);
        return event.toString();
    }

    /**
     * Static synchronized and the inner block both lock the same class monitor, so creation
     * happens at most once. The application context is stored, not the caller's context, and the
     * context argument is ignored once the instance exists.
     */
    public static synchronized DelegatingHolder getInstance(Context context) {
        synchronized (DelegatingHolder.class) {
            context = context.getApplicationContext();
            if (DelegatingHolder.instance == null) {
                DelegatingHolder.instance = new DelegatingHolder(context);
            }

            DelegatingHolder holder = DelegatingHolder.instance;
            return holder;
        }
    }

    /**
     * Prints "<time>: logging error [<site>]: message" to stderr and flushes. Entries without a
     * log site go to Checks.failState instead of printing.
     */
    public static void reportLoggingError(String message, LogEntry entry) {
        StringBuilder builder = new StringBuilder();
        // Nanoseconds are divided down to milliseconds for Date, for example 1500000000 ns becomes
        // 1500 ms.
        Date date = new Date(entry.timestampNanos / 1000000L);
        builder.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        builder.append(": logging error [");
        LogSite logSite = entry.logSite;
        if (logSite != null) {
            LogFormat.appendLogSite(1, logSite, builder);
            StringBuilder line = builder.append("]: ").append(message);
            System.err.println(line);
            System.err.flush();
            return;
        }
        Checks.failState("cannot request log site information prior to postProcess()");
    }

    /**
     * Requires the ArrayList delegate set by the (int arraysize) constructor, kind 28.
     */
    public final void addItem(Object item) {
        ((ArrayList) delegate).add(item);
    }

    /**
     * Appends the elements of an array, Collection, Iterable or Iterator to the list delegate.
     * Null adds nothing, and any other type such as a Map throws UnsupportedOperationException.
     */
    public final void addSpread(Object source) {
        ArrayList items = (ArrayList) this.delegate;
        if (source != null) {
            // Arrays are checked first because they are not Iterable, and Collection before
            // Iterable so the bulk addAll path is used. An empty array is skipped entirely.
            if (source instanceof Object[]) {
                Object[] array = (Object[]) source;
                if (array.length > 0) {
                    items.ensureCapacity(items.size() + array.length);
                    Collections.addAll(items, array);
                }
            } else if (source instanceof Collection) {
                items.addAll((Collection) source);
            } else if (source instanceof Iterable) {
                for (Object element : (Iterable) source) {
                    items.add(element);
                }
            } else {
                if (!(source instanceof Iterator)) {
                    throw new UnsupportedOperationException("Don't know how to spread "
                            + String.valueOf(source.getClass()));
                }
                Iterator iterator = (Iterator) source;
                while (iterator.hasNext()) {
                    items.add(iterator.next());
                }
            }
        }
    }

    /**
     * This and the other view overrides forward to the matching static access method of the
     * wrapped AdComponentFrameLayout.
     */
    @Override
    public final void addView(View paramView) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) this.delegate, paramView);
    }

    @Override
    public final void addView(View paramView, int paramInt) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) this.delegate, paramView, paramInt);
    }

    @Override
    public final void addView(View paramView, int paramInt1, int paramInt2) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) this.delegate, paramView, paramInt1, paramInt2);
    }

    @Override
    public final void addView(View paramView, ViewGroup.LayoutParams paramLayoutParams) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) this.delegate, paramView, paramLayoutParams);
    }

    @Override
    public final void addView(View paramView, int paramInt, ViewGroup.LayoutParams paramLayoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) this.delegate, paramView, paramInt, paramLayoutParams);
    }

    /**
     * Closes the panel for the given menu on the activity delegate, whether or not all menus are
     * closing.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((ActivityDelegate) this.delegate).closePanel(menu);
    }

    @Override
    public final void bringChildToFront(View paramView) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) this.delegate, paramView);
    }

    /**
     * Needs the platform ContentInfo.Builder delegate from the ClipData constructor, kind 10. The
     * built ContentInfo is wrapped twice before it is returned.
     */
    @Override
    public final ContentPayload build() {
        return new ContentPayload(new PlatformContent(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public final void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public final void setFlags(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.delegate, flags);
    }

    /**
     * Reflectively invokes the stored method with first as receiver and suppressed as argument.
     * The identical-throwable case is skipped, since Throwable.addSuppressed rejects
     * self-suppression. If the invocation fails, the suppressed exception is logged as a warning
     * instead of being lost.
     */
    @Override
    public final void suppress(Closeable closeable, Throwable first, Throwable suppressed) {
        if (first != suppressed) {
            try {
                ((Method) this.delegate).invoke(first, suppressed);
            } catch (Throwable exc5) {
                CloserSupport.logger.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
            }
        }
    }

    /**
     * Logs the same fixed diagnostic for every call, with nothing passed in.
     */
    @Override
    public final void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Returns the raw delegate, which for the SchedulerConfig constructor is the executor.
     */
    @Override
    public final Object get() {
        return this.delegate;
    }

    /**
     * Maps the install result code to a label and logs it, then stores the code on the receiver
     * delegate. Unlisted codes such as 9 leave the label empty.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        String str = "";
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;

            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;

            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;

            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;

            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;

            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;

            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;

            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;

            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;

            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }

        // Codes 6 to 8 log at error level with data cast to Throwable, so data must be a Throwable
        // or null for them. For example, code 2 only logs "RESULT_ALREADY_INSTALLED" at debug
        // level.
        switch (code) {
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", str, (Throwable) data);
                break;

            default:
                Log.d("ProfileInstaller", str);
        }

        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    @Override
    public final Iterable getNeighbors(Object node) {
        TypeClass typeClass = (TypeClass) node;
        ClassMapper mapper = (ClassMapper) this.delegate;
        Collection supertypes = typeClass.typeConstructor().supertypes();

        Iterable iterable = (Iterable) supertypes;
        ArrayList neighbors = new ArrayList();
        for (TypeRef supertype : (Iterable<TypeRef>) iterable) {
            Classifier classifier = supertype.getConstructor().declaration();
            Classifier original = classifier != null ? classifier.original() : null;
            TypeClass desc;
            if (original instanceof TypeClass) {
                desc = (TypeClass) original;
            } else {
                desc = null;
            }

            TypeClass mapped = desc != null ? mapper.map(desc) : null;

            if (mapped == null) {
                mapped = desc;
            }

            if (mapped != null) {
                neighbors.add(mapped);
            }
        }

        return neighbors;

    }

    @Override
    public final void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) this.delegate);
    }

    /**
     * Acts only when the observed value is non-null and the fragment's h flag is set. A view that
     * already has a parent goes to Checks.failState. Otherwise the view becomes the content view
     * of l when l is non-null.
     */
    @Override
    public final void onChanged(Object value) {
        ViewOwner owner = (ViewOwner) value;
        androidx.fragment.app.i fragment = (androidx.fragment.app.i) this.delegate;
        if (owner != null && fragment.h) {
            View fragmentView = fragment.requireView();
            if (fragmentView.getParent() == null) {
                if (fragment.l != null) {
                    if (androidx.fragment.app.y.M(3)) {
                        // The message concatenates this holder, not the fragment.
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.l);
                    }

                    fragment.l.setContentView(fragmentView);
                }

            } else {
                Checks.failState("DialogFragment can not be attached to a container view");
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) this.delegate);
    }

    /**
     * Events are dropped until registerHandler stores a receiver. Each event becomes "$A$:" plus
     * its JSON and is stamped with the milliseconds since core.startTime. It is then queued on the
     * common worker rather than written on the caller's thread.
     */
    @Override
    public final void onLogEvent(Bundle bundle, String parametersKey) {
        BreadcrumbSink receiver = (BreadcrumbSink) this.delegate;
        if (receiver != null) {
            try {
                String jsonEvent = toEventJson(bundle, parametersKey);
                StringBuilder builder = new StringBuilder();
                builder.append("$A$:");
                builder.append(jsonEvent);
                final CrashCore core = receiver.core;
                String eventDetail = builder.toString();
                long elapsed = System.currentTimeMillis() - core.startTime;
                TaskWorker worker = (TaskWorker) core.workers.common;
                worker.submit(new LogMessageTask(core, elapsed, eventDetail, 0));
            } catch (JSONException exc1) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void onMeasure(int var1, int var2) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.delegate, var1, var2);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((SuccessCallback) this.delegate).invoke(obj);
    }

    @Override
    public final void onVisibilityChanged(View paramView, int paramInt) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.delegate, paramView, paramInt);
    }

    @Override
    public final void onWindowFocusChanged(boolean paramBoolean) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.delegate, paramBoolean);
    }

    /**
     * Copies only the left, top and right insets into the layout before applying them. The insets
     * are returned unchanged, so they are not consumed for other listeners.
     */
    @Override
    public final InsetValues onApplyInsets(View view, InsetValues insets) {
        ((InsetsLayout) this.delegate).insetLeft = insets.left();
        ((InsetsLayout) this.delegate).insetTop = insets.top();
        ((InsetsLayout) this.delegate).insetRight = insets.right();
        ((InsetsLayout) this.delegate).applyInsets();
        return insets;
    }

    /**
     * Replaces the delegate with the handler, which onLogEvent then reads. The debug log line is
     * gated on the DEBUG level (3).
     */
    @Override
    public final void registerHandler(BreadcrumbSink handler) {
        this.delegate = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Holds both this holder's monitor and the storage's own lock while clearing. apply() commits
     * in memory at once and writes to disk asynchronously.
     */
    public final synchronized void clearPreferences() {
        AccountStorage storage = (AccountStorage) this.delegate;
        ReentrantLock lock = storage.lock;
        lock.lock();

        try {
            storage.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final Task then(Object value) {
        AppSettings settings = (AppSettings) value;
        CrashHandlerState state = (CrashHandlerState) this.delegate;
        ReportController controller = state.controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        } else {
            return Tasks.whenAll(ReportController.recordExceptionEvent(controller),
                    controller.reportCoordinator.sendReports(null, (TaskWorker) controller.workers.common));
        }
    }

    /**
     * Kind 18 prints the holder followed by the key set of the map read through its first
     * delegated property. Every other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        Object text;
        switch (this.kind) {
            case 18:
                DelegatedPropertyHolder holder = (DelegatedPropertyHolder) this.delegate;
                text = holder + ": " + ((Map) PropertyAccess.getValue(holder.entriesDelegate, DelegatedPropertyHolder.properties[0])).keySet();
                break;

            default:
                text = super.toString();
        }

        return (String) text;
    }

    /**
     * Passes the menu to the window callback with feature id 108 when a callback exists. It
     * reports true even when no callback exists.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((ActivityDelegate) this.delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }

        return true;
    }

    /**
     * Kind 0 wraps the account storage, which must be loaded before the reads below. When a
     * default account id is stored, the options string saved under a key built from that id is
     * handed to GoogleSignInOptions.a. A parse JSONException is ignored, and the parsed value is
     * not kept.
     */
    public DelegatingHolder(Context context) {
        this.kind = 0;
        AccountStorage storage = AccountStorage.from(context);
        this.delegate = (Object) storage;
        storage.ensureLoaded();
        String accountId = storage.read("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountId)) {
            String options = storage.read(AccountStorage.keyFor("googleSignInOptions", accountId));
            if (options != null) {
                try {
                    GoogleSignInOptions.a(options);
                } catch (JSONException exc2) {
                }
            }
        }
    }

    /**
     * Kind 28 list holder for addItem and addSpread. A negative arraysize makes ArrayList throw
     * IllegalArgumentException.
     */
    public DelegatingHolder(int arraysize) {
        this.kind = 28;
        ArrayList items = new ArrayList(arraysize);
        this.delegate = (Object) items;
    }

    /**
     * Leaves the delegate null, so only methods that tolerate a null delegate, such as onLogEvent,
     * are usable until registerHandler.
     */
    public DelegatingHolder(int kind, char dummy) {
        this.kind = kind;
    }

    public DelegatingHolder(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    /**
     * Checks the session is active, then sends an "adUserInteraction" media event of click type
     * through the session's web view.
     */
    public void reportInteraction() {
        MediaAdSession session = (MediaAdSession) this.delegate;
        SessionGuard.checkActive(session);
        JSONObject data = new JSONObject();
        JsonFields.put(data, "interactionType", InteractionKind.CLICK);
        WebViewBridge.invokeMethod(session.webViewRef.webView(), "publishMediaEvent", new Object[]{"adUserInteraction", data});
    }

    /**
     * Rejects a duration of zero or less before any session check. It reports the player volume as
     * a fixed 1.0 next to the current shared device volume.
     */
    public void publishStart(float mediaDuration) {
        MediaAdSession session = (MediaAdSession) this.delegate;

        if (mediaDuration <= 0) {
            Checks.failArgument("Invalid Media duration");
        } else {
            SessionGuard.checkActive(session);
            JSONObject data = new JSONObject();
            JsonFields.put(data, "duration", mediaDuration);
            JsonFields.put(data, "mediaPlayerVolume", 1.0f);
            JsonFields.put(data, "deviceVolume", DeviceVolume.shared().level);
            WebViewBridge.invokeMethod(session.webViewRef.webView(), "publishMediaEvent", new Object[]{"start", data});
        }
    }

    /**
     * The accepted range is inclusive, so 0.0 and 1.0 pass while 1.5 or -0.1 go to
     * Checks.failArgument.
     */
    public void publishVolumeChange(float mediaVolume) {
        if (mediaVolume < 0.0f || mediaVolume > 1.0f) {
            Checks.failArgument("Invalid Media volume");
        } else {
            MediaAdSession session = (MediaAdSession) this.delegate;
            SessionGuard.checkActive(session);
            JSONObject data = new JSONObject();
            JsonFields.put(data, "mediaPlayerVolume", mediaVolume);
            JsonFields.put(data, "deviceVolume", DeviceVolume.shared().level);
            WebViewBridge.invokeMethod(session.webViewRef.webView(), "publishMediaEvent", new Object[]{"volumeChange", data});
        }
    }

    /**
     * Loads the class without running its static initializers, because the second forName argument
     * is false. Returns null when the class is missing or ClassHeaderReader finds no header.
     */
    public ClassLookupResult findClass(String className) {
        ClassLoader loader = (ClassLoader) this.delegate;
        Class found = null;
        try {
            found = Class.forName(className, false, loader);
        } catch (ClassNotFoundException exc4) {
        }
        if (found != null) {
            ClassHeaderData header = ClassHeaderReader.read(found);
            if (header != null) {
                return new ClassLookupResult(header, 12);
            }
        }
        return null;
    }

    /**
     * When a child exists at the index, it goes through recyclerView.o and has its animation
     * cleared before removal. removeViewAt runs whether or not a child was found.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            recyclerView.o(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    @Override
    public void setLayoutParams(
            ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) this.delegate, layoutParams);
    }

    @Override
    public void setMeasuredDimension(int width, int height) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) this.delegate, width, height);
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    /**
     * Kind 10 content builder used by build, setLinkUri, setFlags and setExtras.
     */
    public DelegatingHolder(ClipData clipData, int source) {
        this.kind = 10;
        this.delegate = (Object) ContentInfoApi.newBuilder(clipData, source);
    }

    /**
     * Kind 11 holds the crash handler state read by then(). The tag is not stored.
     */
    public DelegatingHolder(CrashHandlerState state, String tag) {
        this.kind = 11;
        this.delegate = (Object) state;
    }

    /**
     * Kind 12 keeps only the executor as the delegate.
     */
    public DelegatingHolder(SchedulerConfig config, Executor executor, ScheduledExecutorService service) {
        this.kind = 12;
        this.delegate = (Object) executor;
    }

}
