/*
 * Each instance plays one of many unrelated callback roles, picked by the constructor that built
 * it: the int `type` and the Object `payload` are its only state, and each method casts `payload`
 * to the one type it needs, so calling a method on an instance built for another role fails with a
 * ClassCastException. Only accept, checkForeground and create branch on `type`; every other method
 * ignores it. The roles include checking a downloaded ad controller by SHA-1 and reloading ad
 * slots, requesting a current location over binder, building and migrating an SQLite schema,
 * starting analytics sessions, handling web view redirects and forwarding menu, consent,
 * connection and reCAPTCHA callbacks.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.internal.zzbu;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.json.JSONObject;

public class MultiCallback implements MenuCallback, ResponseLogger, ClientCall, FutureFactory, ResultProvider, Continuation,
        ListenerNotifier, ControllerListener, ConsentInformation.OnConsentInfoUpdateFailureListener, ConnectionListener,
        BackgroundTask, InstanceProvider {

    /**
     * Role tag, read only by accept, checkForeground and create; the dedicated constructors set 6,
     * 19, 11, 18, 1, 8 and 15, and any other value comes from the two-argument constructor.
     */
    public final int type;
    /**
     * Role-specific target: a database, a list, a web view, a session manager, a Callable and so
     * on, depending on which constructor set it.
     */
    public final Object payload;

    /**
     * General constructor; the caller must pass a payload whose class matches what the methods
     * selected by `i` will cast it to.
     */
    public MultiCallback(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    /**
     * Role 6: the two-element array is a scratch buffer that getViewPosition fills on every call,
     * so concurrent calls on one instance share it.
     */
    public MultiCallback() {
        this.type = 6;
        this.payload = new int[2];
    }

    @Override
    public boolean onMenuItemClick(OptionsMenu menu, MenuItem menuItem) {
        // Returns false for every item and does nothing else.
        return false;
    }

    /**
     * Stores `handler.parent`, not the handler itself, and log casts it to RequestHandler, so the
     * parent must be a RequestHandler.
     */
    public MultiCallback(RequestHandler handler) {
        this.type = 19;
        this.payload = handler.parent;
    }

    @Override
    public void log(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((RequestHandler) this.payload).handleResponse(str, i, th, bArr, map);
    }

    /**
     * Role 11: registering this instance as the tree's writer lets writeMessage hand nested
     * message bodies back through this same object.
     */
    public MultiCallback(HuffmanTree huffmanTree) {
        this.type = 11;
        byte[] bArr = ProtoUtil.EMPTY_BYTES;
        this.payload = huffmanTree;
        huffmanTree.writer = this;
    }

    /**
     * Role 18: both fields are set before the listener is registered, so an event that arrives
     * through the EventForwarder during registration sees a complete instance.
     */
    public MultiCallback(AppMeasurementSdk sdk, EventSink sink) {
        this.type = 18;
        this.payload = sink;
        sdk.registerOnMeasurementEventListener(new EventForwarder(this, 1));
    }

    /**
     * Hands the stored Callable to FutureHelpers.submit with SameThreadExecutor.INSTANCE and
     * returns that future; the Callable's result or exception reaches the caller only through it.
     */
    @Override
    public ListenableFuture call() {
        Callable callable = (Callable) this.payload;
        return FutureHelpers.submit(SameThreadExecutor.INSTANCE, callable);
    }

    /**
     * Hashes the stored controller file with SHA-1 and compares the hex digest with
     * controllerSha1. A mismatch makes the controller download again, unless
     * DebugFlags.ignoreControllerHash is set. A match, or the flag, either starts the controller
     * or, during a restart, waits on ad slots and views before finishing the reload.
     */
    @Override
    public void validateController(DownloadTask task, AdMessage message, Map map) {
        AdController controller = (AdController) this.payload;
        String x = controller.controllerSha1;
        Context h = ChildViewsHelper.appContext;
        boolean matches;
        // `break failed`, a null app context and a missing file all fall through to `matches =
        // false`. Only `break checked` skips that line, and it is reached after the digest
        // comparison.
        checked: {
            failed: {
                if (h != null) {
                    // The downloaded controller is stored under a fixed file name
                    File file = new File(h.getFilesDir().getAbsolutePath()
                            + "/adc3/7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                    if (file.exists()) {
                        ThreadPoolExecutor executor = AdUtils.executor;
                        MessageDigest instance;
                        try {
                            // If SHA1 is unavailable, the file is treated as not matching, which
                            // leads to a retry.
                            instance = MessageDigest.getInstance("SHA1");
                        } catch (NoSuchAlgorithmException e) {
                            ChartDataUtil.log("Exception while getting Digest", 0, 0, true);
                            break failed;
                        }
                        InputStream stream;
                        try {
                            stream = new FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            ChartDataUtil.log("Exception while getting FileInputStream", 0, 0, true);
                            break failed;
                        }
                        // The file is read in 8 KB chunks. read returns -1 at end of stream, so
                        // `read <= 0` ends the loop there.
                        byte[] bArr = new byte[8192];
                        try {
                            while (true) {
                                int read = stream.read(bArr);
                                if (read <= 0) {
                                    break;
                                }
                                instance.update(bArr, 0, read);
                            }
                            // BigInteger drops leading zero bytes, so the hex can be shorter than
                            // 40 digits. For example, a digest starting 00 1a gives 38 digits,
                            // "%40s" pads it with two spaces, and the replace turns them into
                            // "00". toString(16) is lowercase, so controllerSha1 must also be 40
                            // lowercase hex digits to match.
                            String format = String.format("%40s", new BigInteger(1, instance.digest()).toString(16));
                            matches = x.equals(format.replace(' ', '0'));
                        } catch (IOException e) {
                            // A read error aborts validation with a RuntimeException instead of
                            // counting as a mismatch; the finally block still closes the stream.
                            throw new RuntimeException("Unable to process file for MD5", e);
                        } finally {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                ChartDataUtil.log("Exception on closing MD5 input stream", 0, 0, true);
                            }
                        }
                        break checked;
                    }
                }
            }
            matches = false;
        }
        // With the debug flag set, a mismatch is handled exactly like a match.
        if (!matches && !DebugFlags.ignoreControllerHash) {
            ChildViewsHelper.instance().logger().log("Downloaded controller sha1 does not match, retrying.", 0, 1, false);
            controller.retryDownload();
        } else {
            // First load: not yet initialized and not restarting, so a ControllerTask with code 3
            // is posted through AdUtils.
            if (!controller.initialized && !controller.restarting) {
                AdUtils.post(new ControllerTask(controller, 3));
            }
            // Restart of an initialized controller: pendingCount counts every ad slot in state 5
            // that accepted a listener, plus every ad view. If the count is zero, the reload
            // finishes here at once.
            if (controller.initialized && controller.restarting) {
                controller.pendingCount = 0;
                for (AdSlot slot : (Collection<AdSlot>) ((ConcurrentHashMap) controller.adManager.adSlots).values()) {
                    if (slot.state == 5) {
                        controller.pendingCount++;
                        ControllerCallback callback = new ControllerCallback(controller, 1);
                        boolean destroyed;
                        // The state is read again under the slot's lock because the unsynchronized
                        // check may be stale. A slot that has reached state 6 gets no listener,
                        // and its count is taken back.
                        synchronized (slot) {
                            if (slot.state == 6) {
                                destroyed = true;
                            } else {
                                slot.listener = callback;
                                destroyed = false;
                            }
                        }
                        if (destroyed) {
                            controller.pendingCount--;
                        }
                    }
                }
                // Every view is counted and given a PayloadHolder with code 12, whatever its
                // state.
                for (AdViewContainer container : (Collection<AdViewContainer>) ((Map) controller.adManager.adViews).values()) {
                    controller.pendingCount++;
                    container.setOnDestroyListenerOrCall(new PayloadHolder(controller, 12));
                }
                if (controller.pendingCount == 0) {
                    controller.finishReload();
                }
            }
        }
    }

    /**
     * Role 10 sends one string argument to a session service. Every other role treats the payload
     * as CurrentLocationParams and asks the location service for one fix, trying the newest
     * transaction the service advertises first. Any Throwable, including a checked
     * RemoteException, is rethrown unchanged.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // Default for the throttle check: when params.throttleBehavior is 2, it is left as 2
            // and still counts as valid.
            int throttleBehavior = 2;
            switch (this.type) {
                case 10: {
                    ClientRequest request = (ClientRequest) this.payload;
                    ServiceClient client = (SessionClient) obj;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                    TaskResultCallback callback = new TaskResultCallback(taskCompletionSource);
                    ServiceProxy service = (SessionService) client.getService();
                    String argument = request.argument;
                    Parcel parcel = service.obtainParcel();
                    int marker = SessionParcelUtil.marker;
                    // The parcel carries the callback binder first, then the argument. Transaction
                    // code 2 sends it, and the result reaches the TaskCompletionSource through
                    // TaskResultCallback.
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(argument);
                    service.transact(parcel, 2);
                    return;
                }
                default: {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                    LocationClient client = (LocationClient) obj;
                    CurrentLocationParams params = (CurrentLocationParams) this.payload;
                    // Three tiers. Feature "location_updates_with_callback" at version 1 or higher
                    // uses transaction 92 with a ReceiverParcel. Otherwise "get_current_location"
                    // at version 2 or higher uses transaction 87. Otherwise a one-shot location
                    // update listener is registered below.
                    ApiFeature[] features = client.getAvailableFeatures();
                    if (features != null) {
                        // Linear search for the first feature with this name; feature is null when
                        // none matches, and that case also falls to the next tier.
                        int index = 0;
                        ApiFeature feature;
                        while (true) {
                            if (index >= features.length) {
                                feature = null;
                                break;
                            }
                            feature = features[index];
                            if ("location_updates_with_callback".equals(feature.name)) {
                                break;
                            }
                            index++;
                        }
                        if (feature != null && feature.getVersion() >= 1L) {
                            ServiceProxy service = (LocationService) client.getService();
                            LocationTaskCallback callback = new LocationTaskCallback(taskCompletionSource);
                            ReceiverParcel receiver = new ReceiverParcel(4, null, callback, null, null);
                            Parcel parcel = Parcel.obtain();
                            parcel.writeInterfaceToken(service.descriptor);
                            ParcelWriter.writeTyped(parcel, params);
                            ParcelWriter.writeTyped(parcel, receiver);
                            Parcel reply = service.transactWithReply(parcel, 92);
                            // The reply's binder, if any, is only checked against the cancel-token
                            // interface, and the reply parcel is recycled before returning.
                            IBinder readStrongBinder = reply.readStrongBinder();
                            int marker = CancelTokenStub.marker;
                            if (readStrongBinder != null) {
                                readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                            }
                            reply.recycle();
                            return;
                        }
                    }
                    ApiFeature[] features2 = client.getAvailableFeatures();
                    if (features2 != null) {
                        int index = 0;
                        ApiFeature feature;
                        while (true) {
                            if (index >= features2.length) {
                                feature = null;
                                break;
                            }
                            feature = features2[index];
                            if ("get_current_location".equals(feature.name)) {
                                break;
                            }
                            index++;
                        }
                        if (feature != null && feature.getVersion() >= 2L) {
                            ServiceProxy service = (LocationService) client.getService();
                            LocationTaskCallback callback = new LocationTaskCallback(taskCompletionSource);
                            Parcel parcel = Parcel.obtain();
                            parcel.writeInterfaceToken(service.descriptor);
                            ParcelWriter.writeTyped(parcel, params);
                            parcel.writeStrongBinder(callback);
                            Parcel reply = service.transactWithReply(parcel, 87);
                            IBinder readStrongBinder = reply.readStrongBinder();
                            int marker = CancelTokenStub.marker;
                            if (readStrongBinder != null) {
                                readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                            }
                            reply.recycle();
                            return;
                        }
                    }
                    // Fallback tier: the listener is keyed by itself plus the tag
                    // "GetCurrentLocation". onLocationResult removes it with the same key after
                    // the first result.
                    CurrentLocationListener listener = new CurrentLocationListener(client, taskCompletionSource);
                    InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
                    ListenerBuilder builder = new ListenerBuilder();
                    builder.executor = inlineExecutor;
                    Checks.requireNotEmpty("GetCurrentLocation");
                    builder.listenerKey = new ListenerKey(listener, "GetCurrentLocation");
                    Objects.requireNonNull((ListenerKey) builder.listenerKey);
                    TypedCallback typedCallback = new TypedCallback(16, builder, taskCompletionSource);
                    TaskCompletionSource registration = new TaskCompletionSource<>();
                    int priority = params.priority;
                    boolean throttleValid = true;
                    Checks.checkArgument("intervalMillis must be greater than or equal to 0", 0L >= 0L);
                    PriorityUtil.validate(priority);
                    long durationMillis = params.durationMillis;
                    Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
                    int granularity = params.granularity;
                    int granularityArg;
                    boolean granularityValid;
                    // Only granularity 0, 1 and 2 pass. For example, 3 leaves granularityValid
                    // false, and the check reports "granularity 3 must be ...".
                    if (granularity != 0 && granularity != 1) {
                        if (granularity != 2) {
                            granularityArg = granularity;
                            granularityValid = false;
                        } else {
                            granularityArg = 2;
                            granularityValid = true;
                        }
                    } else {
                        granularityArg = granularity;
                        granularityValid = true;
                    }
                    Checks.checkArgumentFormat(granularityValid, "granularity %d must be a Granularity.GRANULARITY_* constant", granularityArg);
                    long maxUpdateAgeMillis = params.maxUpdateAgeMillis;
                    Checks.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
                            maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L);
                    boolean bypass = params.bypass;
                    int throttle = params.throttleBehavior;
                    // Throttle values 0, 1 and 2 pass. Any other value is put into the message and
                    // fails the check.
                    if (throttle != 0 && throttle != 1) {
                        if (throttle != 2) {
                            throttleBehavior = throttle;
                            throttleValid = false;
                        }
                    } else {
                        throttleBehavior = throttle;
                    }
                    Checks.checkArgumentFormat(throttleValid, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior);
                    WorkSource workSource = params.workSource;
                    long minUpdateInterval;
                    // The interval here is the constant 0, so both branches give a minimum update
                    // interval of 0.
                    if (0L == -1L || priority == 105) {
                        minUpdateInterval = 0L;
                    } else {
                        minUpdateInterval = Math.min(0L, 0L);
                    }
                    long max = Math.max(0L, 0L);
                    long maxUpdateAge = maxUpdateAgeMillis == -1L ? 0L : maxUpdateAgeMillis;
                    // The WorkSource copy constructor gives the request its own WorkSource rather
                    // than sharing the one in params.
                    WorkSource workSource2 = new WorkSource(workSource);
                    LocationRequest locationRequest = new LocationRequest(priority, 0L, minUpdateInterval, max, Long.MAX_VALUE,
                            durationMillis, Integer.MAX_VALUE, 0.0F, true, maxUpdateAge, granularity, throttle, bypass,
                            workSource2, null);
                    ListenerKey listenerKey = (ListenerKey) builder.listenerKey;
                    Objects.requireNonNull(listenerKey);
                    // The same feature test as the first tier is run again to choose which
                    // registration transaction to send.
                    ApiFeature[] features3 = client.getAvailableFeatures();
                    boolean withCallback;
                    if (features3 != null) {
                        int index = 0;
                        ApiFeature feature;
                        while (true) {
                            if (index >= features3.length) {
                                feature = null;
                                break;
                            }
                            feature = features3[index];
                            if ("location_updates_with_callback".equals(feature.name)) {
                                break;
                            }
                            index++;
                        }
                        withCallback = feature != null && feature.getVersion() >= 1L;
                    } else {
                        withCallback = false;
                    }
                    // The listener map is changed only while holding its own monitor. An existing
                    // entry for this key is an IllegalStateException on the older path, but on the
                    // callback path it travels in the ReceiverParcel next to the new transport.
                    synchronized (client.listeners) {
                        ListenerTransport existing = (ListenerTransport) client.listeners.get(listenerKey);
                        if (existing != null && !withCallback) {
                            existing.owner.getClass();
                            throw new IllegalStateException();
                        }
                        ListenerTransport transport = new ListenerTransport(typedCallback);
                        client.listeners.put(listenerKey, transport);
                        if (withCallback) {
                            ServiceProxy service = (LocationService) client.getService();
                            String tag = listenerKey.asTag();
                            ListenerTransport previous = existing == null ? null : existing;
                            ReceiverParcel receiver = new ReceiverParcel(2, previous, transport, null, tag);
                            StatusCallback statusCallback = new StatusCallback(null, registration);
                            Parcel parcel = Parcel.obtain();
                            parcel.writeInterfaceToken(service.descriptor);
                            ParcelWriter.writeTyped(parcel, receiver);
                            ParcelWriter.writeTyped(parcel, locationRequest);
                            parcel.writeStrongBinder(statusCallback);
                            // One-way transaction 88 with the receiver, the request and a
                            // StatusCallback that completes `registration`.
                            service.transactOneWay(parcel, 88);
                        } else {
                            // Older path: one-way transaction 59 with an UpdateRequestParcel
                            // wrapping the request, the transport and a RegistrationCallback bound
                            // to `registration`.
                            ServiceProxy service = (LocationService) client.getService();
                            RequestWrapper wrapper = new RequestWrapper(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                            RegistrationCallback registrationCallback = new RegistrationCallback(registration, transport);
                            String tag = listenerKey.asTag();
                            UpdateRequestParcel updateRequest = new UpdateRequestParcel(1, wrapper, null, transport, null, registrationCallback, tag);
                            Parcel parcel = Parcel.obtain();
                            parcel.writeInterfaceToken(service.descriptor);
                            ParcelWriter.writeTyped(parcel, updateRequest);
                            service.transactOneWay(parcel, 59);
                        }
                    }
                    registration.getTask().addOnCompleteListener(new CompletionBridge(taskCompletionSource, 20));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping, so callers see RemoteException and
            // similar as thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Role 1: when presence bit 1 is set, every entry at an index of at least nullableStart is
     * rebuilt with nullable set. For example, with four types and nullableStart 2, entries 2 and 3
     * become nullable and 0 and 1 stay as they are. Without the bit, the list is stored unchanged.
     */
    public MultiCallback(TypeTableProto table) {
        this.type = 1;
        table.getClass();
        List types = table.types;
        if ((table.presenceBits & 1) == 1) {
            int numDroppedDataBlocks = table.nullableStart;
            types.getClass();
            Iterable iterable = (Iterable) types;
            // Initial capacity is the collection's size, or 10 if the size is unknown.
            ArrayList arrayList2 = new ArrayList(CollectionSizing.sizeOrDefault(iterable, 10));
            int i = 0;
            for (Object obj : iterable) {
                int collectionSizeOrDefault = i + 1;
                // The index can only be negative after int overflow, which is reported instead of
                // being used.
                if (i < 0) {
                    ArrayAsList.throwIndexOverflow();
                    throw null;
                }
                TypeEntry entry = (TypeEntry) obj;
                if (i >= numDroppedDataBlocks) {
                    entry.getClass();
                    TypeEntryBuilder newBuilder = TypeEntry.newBuilder(entry);
                    // Bit 2 records that the nullable field is present, so the flag survives
                    // serialization.
                    newBuilder.presenceBits |= 2;
                    newBuilder.nullable = true;
                    entry = newBuilder.build();
                    if (!entry.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                arrayList2.add(entry);
                i = collectionSizeOrDefault;
            }
            types = arrayList2;
        }
        // getClass serves as a null check before the list is stored for getItem.
        types.getClass();
        this.payload = types;
    }

    /**
     * Lists user tables in name order, leaving out names that start with "android_" or "sqlite_".
     */
    public ArrayList getTableNames() {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.payload;
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT name FROM sqlite_master  WHERE type='table' ORDER BY name", null);
        ArrayList arrayList = new ArrayList();
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                arrayList.add(rawQuery.getString(0));
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        // Walking backwards means each removal shifts only entries that have already been checked.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            String str = (String) arrayList.get(size);
            if (str.startsWith("android_") || str.startsWith("sqlite_")) {
                arrayList.remove(size);
            }
        }
        return arrayList;
    }

    /**
     * Completes the caller's task with the last location in the result, or with null when the list
     * is empty. trySetResult is used so that a task already completed is left as it was. The
     * one-shot listener is then unregistered, and a RemoteException during removal is ignored
     * because the result is already set.
     */
    @Override
    public void onLocationResult(Object obj) {
        CurrentLocationListener listener = (CurrentLocationListener) obj;
        LocationResult locationResult = (LocationResult) this.payload;
        TaskCompletionSource resultSource = listener.resultSource;
        List locations = locationResult.d;
        int size = locations.size();
        Location location;
        if (size == 0) {
            location = null;
        } else {
            // The last element is at size - 1; for three locations that is index 2.
            size--;
            location = (Location) locations.get(size);
        }
        resultSource.trySetResult(location);
        try {
            LocationClient client = listener.client;
            Checks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            client.removeListener(new ListenerKey(listener, "GetCurrentLocation"), false, new TaskCompletionSource<>());
        } catch (RemoteException unused) {
        }
    }

    /**
     * A null view yields bounds of all zeros. Otherwise the buffer receives the view's x and y on
     * screen, and they are paired with its width and height.
     */
    public JSONObject getViewPosition(View view) {
        int[] iArr = (int[]) this.payload;
        if (view == null) {
            return ViewJson.bounds(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(iArr);
        return ViewJson.bounds(iArr[0], iArr[1], width, height);
    }

    /**
     * Acts only on main-frame requests once the module is initialized; every other request returns
     * false. The web view's redirect URL is preferred over the request URL. The chosen URL is
     * opened with a VIEW intent and reported as "WebView.redirect_detected" with the ad session
     * id, and the session is marked redirected and closed. A null URL is logged, and true is still
     * returned.
     */
    public boolean shouldOverrideUrlLoading(WebResourceRequest webResourceRequest) {
        AdWebView webView = (AdWebView) this.payload;
        if (webView.getModuleInitialized() && webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            String n = AdWebView.redirectUrlOf(webView);
            Uri parse = n == null ? null : Uri.parse(n);
            if (parse == null) {
                parse = webResourceRequest.getUrl();
            }
            if (parse != null) {
                AdUtils.launch(new Intent("android.intent.action.VIEW", parse), false);
                JsonPayload jsonPayload = new JsonPayload();
                JsonUtil.putString(jsonPayload, "url", parse.toString());
                JsonUtil.putString(jsonPayload, "ad_session_id", webView.getAdSessionId());
                AdContainer parentContainer = webView.getParentContainer();
                // A web view without a parent container reports container id 0.
                new AdMessage(parentContainer != null ? parentContainer.containerId : 0, jsonPayload, "WebView.redirect_detected").send();
                AdSessionTracker tracker = ChildViewsHelper.instance().sessionTracker();
                String adSessionId = webView.getAdSessionId();
                tracker.getClass();
                AdSessionTracker.onRedirect(adSessionId);
                AdSessionTracker.closeSession(webView.getAdSessionId());
                return true;
            }
            ChartDataUtil.log(JsonUtil.withPrefix(webView.adIdentifier(), "shouldOverrideUrlLoading called with null request url, with ad id: "), 0, 0, true);
            return true;
        }
        return false;
    }

    /**
     * Gets a SchedulerHolder from the nested provider and schedules an EmptyTask, wrapped in a
     * CallableFutureTask, to run after 10000 ms. The returned handle pairs the task with its
     * ScheduledFuture.
     */
    @Override
    public Object get() {
        SchedulerHolder holder = (SchedulerHolder) ((InstanceProvider) this.payload).get();
        holder.getClass();
        EmptyTask emptyTask = EmptyTask.DEFAULT;
        CallableFutureTask callableFutureTask = new CallableFutureTask(emptyTask);
        ScheduledFuture future = holder.scheduler.schedule(callableFutureTask, 10000L, TimeUnit.MILLISECONDS);
        return new ScheduledTaskHandle(callableFutureTask, future);
    }

    /**
     * Builds the SQL from the pieces in order. For example, index "idx_a" on columns a and b of
     * table t gives "CREATE INDEX idx_a ON t(a, b)".
     */
    public void createIndex(IndexSpec indexSpec, String str) {
        String join = TextUtils.join(", ", indexSpec.columns);
        StringBuilder sb = new StringBuilder("CREATE INDEX ");
        SqlStringsKt.appendAll(sb, indexSpec.name, " ON ", str, "(");
        String sql = SqlStringsKt.appendAndBuild(sb, join, ")");
        ((SQLiteDatabase) this.payload).execSQL(sql);
    }

    /**
     * Booleans become 1 or 0, strings are wrapped in single quotes, and other defaults use
     * toString. For example, columns (id INTEGER, flag INTEGER default true, name TEXT default
     * "x") give "CREATE TABLE t (id INTEGER, flag INTEGER DEFAULT 1, name TEXT DEFAULT 'x')".
     */
    public void createTable(TableSpec tableSpec) {
        StringBuilder sb = new StringBuilder("CREATE TABLE ");
        String str = tableSpec.name;
        ArrayList arrayList = tableSpec.columns;
        sb.append(str);
        sb.append(" (");
        for (int i = 0; i < arrayList.size(); i++) {
            ColumnSpec column = (ColumnSpec) arrayList.get(i);
            String str2 = column.name;
            Object obj = column.defaultValue;
            sb.append(str2);
            sb.append(" ");
            sb.append(column.type);
            if (obj != null) {
                String str3 = obj instanceof Boolean ? ((Boolean) obj).booleanValue() ? "1" : "0" : obj instanceof String ? "'" + obj + "'" : obj.toString();
                sb.append(" DEFAULT ");
                sb.append(str3);
            }
            // The separator goes only between columns, never after the last one.
            if (i < arrayList.size() - 1) {
                sb.append(", ");
            }
        }
        sb.append(")");
        ((SQLiteDatabase) this.payload).execSQL(sb.toString());
    }

    /**
     * Returns each row as a String array with one getString value per column, in cursor order; no
     * rows gives an empty list.
     */
    public ArrayList runQuery(String str) {
        Cursor rawQuery = ((SQLiteDatabase) this.payload).rawQuery(str, null);
        ArrayList arrayList = new ArrayList();
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                int columnCount = rawQuery.getColumnCount();
                String[] strArr = new String[columnCount];
                for (int i = 0; i < columnCount; i++) {
                    strArr[i] = rawQuery.getString(i);
                }
                arrayList.add(strArr);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    /**
     * Brings an existing table in line with tableSpec. If any spec column is missing or differs in
     * type or default, or the table has extra columns, the table is rebuilt and the kept columns
     * are copied over. Otherwise only the indexes are reconciled: changed ones are rebuilt,
     * missing ones are created and extra ones are dropped.
     */
    public void migrateTable(TableSpec tableSpec) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.payload;
        ArrayList indexes = tableSpec.indexes;
        String str = tableSpec.name;
        ArrayList existingColumns = new ArrayList();
        for (String[] strArr : (ArrayList<String[]>) runQuery("PRAGMA table_info(" + str + ")")) {
            // SQLite's table_info returns cid, name, type, notnull, dflt_value and pk, so rows
            // with fewer than five values are skipped.
            ColumnInfo info = strArr.length >= 5 ? new ColumnInfo(strArr) : null;
            if (info != null) {
                existingColumns.add(info);
            }
        }
        ArrayList keptColumns = new ArrayList();
        boolean changed = false;
        for (ColumnSpec column : (ArrayList<ColumnSpec>) tableSpec.columns) {
            boolean found = false;
            boolean same = false;
            // Search the existing columns from the end for one with the same name
            for (int i = existingColumns.size() - 1; i >= 0; i--) {
                ColumnInfo info = (ColumnInfo) existingColumns.get(i);
                if (!Objects.equals(info.name, column.name)) {
                    continue;
                }
                // A column whose name matches is kept for copying even if its type or default
                // changed, so its data moves into the rebuilt column.
                keptColumns.add(column.name);
                same = Objects.equals(info.name, column.name) && Objects.equals(info.type, column.type)
                        && Objects.equals(info.defaultValue, column.defaultValue);
                // Each matched column is removed, so any that remain at the end are columns the
                // spec no longer has.
                existingColumns.remove(i);
                found = true;
                break;
            }
            if (!found || !same) {
                changed = true;
            }
        }
        // Example: existing columns a, b and c with spec columns a and b leaves c over, so the
        // table is rebuilt and only a and b are copied.
        if (existingColumns.size() > 0 || changed) {
            sQLiteDatabase.execSQL("ALTER TABLE " + str + " RENAME TO manager_tmp_table");
            createTable(tableSpec);
            String join = TextUtils.join(", ", keptColumns);
            // No copy is made when nothing is kept, since an INSERT with an empty column list is
            // not valid SQL.
            if (!keptColumns.isEmpty()) {
                sQLiteDatabase.execSQL(SqlStringsKt.builderOf("INSERT INTO ", str, " (", join, ") SELECT ").append(join)
                        .append(" FROM manager_tmp_table").toString());
            }
            sQLiteDatabase.execSQL("DROP TABLE manager_tmp_table");
            // Dropping the temporary table also drops the indexes it carried over, so every spec
            // index is created again.
            for (IndexSpec indexSpec : (ArrayList<IndexSpec>) indexes) {
                createIndex(indexSpec, str);
            }
        } else {
            // index_list rows put the index name at position 1; rows with fewer than three values
            // are skipped.
            ArrayList indexList = runQuery("PRAGMA index_list(" + str + ")");
            ArrayList indexNames = new ArrayList();
            for (String[] strArr : (ArrayList<String[]>) indexList) {
                if (strArr.length >= 3) {
                    indexNames.add(strArr[1]);
                }
            }
            for (IndexSpec indexSpec : (ArrayList<IndexSpec>) indexes) {
                String str2 = indexSpec.name;
                if (indexNames.contains(str2)) {
                    ArrayList indexInfo = runQuery("PRAGMA index_info(" + str2 + ")");
                    String[] strArr3 = indexSpec.columns;
                    boolean differs;
                    // index_info rows put the column name at position 2. The columns must match in
                    // count and in order, otherwise the index is dropped and created again.
                    if (strArr3.length == indexInfo.size()) {
                        differs = false;
                        for (int i = 0; i < strArr3.length; i++) {
                            if (!Objects.equals(strArr3[i], ((String[]) indexInfo.get(i))[2])) {
                                differs = true;
                            }
                        }
                    } else {
                        differs = true;
                    }
                    if (differs) {
                        sQLiteDatabase.execSQL("DROP INDEX " + str2);
                        createIndex(indexSpec, str);
                    }
                } else {
                    createIndex(indexSpec, str);
                }
                // Removing each spec index name leaves only indexes the spec lacks, and the loop
                // below drops those.
                indexNames.remove(str2);
            }
            Iterator iterator = indexNames.iterator();
            while (iterator.hasNext()) {
                sQLiteDatabase.execSQL("DROP INDEX " + (String) iterator.next());
            }
        }
    }

    /**
     * Role 8: the database used by getTableNames, createIndex, createTable, runQuery and
     * migrateTable; the SchemaHelper argument is not kept.
     */
    public MultiCallback(SQLiteDatabase sQLiteDatabase, SchemaHelper schemaHelper) {
        this.type = 8;
        this.payload = sQLiteDatabase;
    }

    /**
     * Indexes the list stored by the role-1 constructor, so nullable flags already reflect
     * nullableStart.
     */
    public TypeEntry getItem(int i) {
        return (TypeEntry) ((List) this.payload).get(i);
    }

    /**
     * Role 15: only the action is kept, for `then`; the manager is only checked for null.
     */
    public MultiCallback(RecaptchaManager manager, RecaptchaAction recaptchaAction) {
        this.type = 15;
        this.payload = recaptchaAction;
        Objects.requireNonNull(manager);
    }

    /**
     * Turns off favicon downloads on the WebSettingsBoundaryInterface held in the payload.
     */
    public void disableFavicons() {
        ((WebSettingsBoundaryInterface) this.payload).setDownloadFaviconsEnabled(false);
    }

    /**
     * True only when the installed com.android.vending package has version code 80837300 or
     * higher. A missing package lookup or any exception is logged and gives false.
     */
    public boolean isPlayStoreCompatible() {
        MeasurementService service = (MeasurementService) this.payload;
        int versionCode;
        try {
            PackageLookup lookup = PackageLookups.forContext(service.context);
            if (lookup == null) {
                DiagnosticLogger logger = service.logger;
                MeasurementService.ensureLogger(logger);
                logger.info.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = lookup.getPackageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            DiagnosticLogger logger = service.logger;
            MeasurementService.ensureLogger(logger);
            logger.info.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        return versionCode >= 80837300;
    }

    /**
     * If the session has expired at time j, it is marked timed out and the session component is
     * told. The last active time is then set to j. A new session starts whenever the timed-out
     * flag is set, whether it was set just now or earlier, for example by checkForeground.
     */
    public void onAppStart(long j, long j2) {
        SessionManager manager = (SessionManager) this.payload;
        manager.checkOnWorker();
        manager.checkReady();
        MeasurementService service = (MeasurementService) manager.service;
        PersistedState state = service.state;
        MeasurementService.ensureInitialized(state);
        if (state.hasSessionExpired(j)) {
            MeasurementService.ensureInitialized(state);
            state.timedOut.set(true);
            service.sessionComponent().onSessionTimeout();
        }
        MeasurementService.ensureInitialized(state);
        state.lastActiveTime.set(j);
        if (state.timedOut.get()) {
            startSession(j, j2);
        }
    }

    @Override
    public void onConnected() {
        ((ConnectionHandler) this.payload).onConnected();
    }

    @Override
    public void onConnectionSuspended(int i) {
        ((ConnectionHandler) this.payload).onConnectionSuspended(i);
    }

    /**
     * Clears requestInProgress under the manager's lock so a later consent request can start; the
     * FormError is not read.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager consentManager = (ConsentManager) this.payload;
        synchronized (consentManager.lock) {
            consentManager.requestInProgress = false;
        }
    }

    /**
     * Does nothing unless the service is enabled. The session id is j in whole seconds: for j =
     * 5432100 ms it is 5432. The id is set as user property "_sid" and stored, the timed-out flag
     * is cleared and "_s" is logged. If a referrer is stored, "_ssr" is also logged carrying it as
     * "_ffr".
     */
    public void startSession(long j, long j2) {
        SessionManager manager = (SessionManager) this.payload;
        manager.checkOnWorker();
        MeasurementService service = (MeasurementService) manager.service;
        if (service.isEnabled()) {
            PersistedState state = service.state;
            MeasurementService.ensureInitialized(state);
            state.lastActiveTime.set(j);
            service.clock.getClass();
            // elapsedRealtime is only written to the log here; the events use j and j2.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            DiagnosticLogger logger = service.logger;
            MeasurementService.ensureLogger(logger);
            logger.info.logWithValue(elapsedRealtime, "Session started, time");
            long j3 = j / 1000;
            Long valueOf = Long.valueOf(j3);
            EventRecorder recorder = service.recorder;
            MeasurementService.ensureComponent(recorder);
            recorder.setUserProperty(j, valueOf, "auto", "_sid");
            MeasurementService.ensureInitialized(state);
            state.sessionIdPref.set(j3);
            state.timedOut.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j3);
            MeasurementService.ensureComponent(recorder);
            recorder.logEvent(j, j2, bundle, "auto", "_s");
            String n = state.referrerPref.read();
            if (TextUtils.isEmpty(n)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", n);
            MeasurementService.ensureComponent(recorder);
            recorder.logEvent(j, j2, bundle2, "auto", "_ssr");
        }
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the body's serialized size,
     * then the body, which the codec writes back through this instance into the same output.
     */
    public void writeMessage(int i, Object obj, MessageCodec codec) {
        HuffmanTree output = (HuffmanTree) this.payload;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(i, 2);
        output.writeLength(message.getSerializedSize(codec));
        codec.writeTo(message, this);
    }

    /**
     * On success, runs the stored action on the resulting RecaptchaTasksClient. A failure whose
     * exception is a zzbu is logged at INFO level (4) and replaced by a successful empty-string
     * result. Any other failure is passed on as a failed task.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.payload);
        }
        Exception exception = task.getException();
        Checks.checkNotNull(exception);
        if (exception instanceof zzbu) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
            }
            return Tasks.forResult("");
        }
        return Tasks.forException(exception);
    }

    /**
     * Listeners in the list are told of the change only when there is no presenter or its overflow
     * is not showing; the holder, if set, is told every time.
     */
    @Override
    public void onMenuChanged(OptionsMenu menu) {
        Toolbar toolbar = (Toolbar) this.payload;
        OverflowPresenter presenter = toolbar.a.t;
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (MenuEntry entry : (CopyOnWriteArrayList<MenuEntry>) toolbar.G.b) {
                ((MenuForwarder) entry).callback.onMenuChanged(menu);
            }
        }
        PayloadHolder payloadHolder = toolbar.O;
        if (payloadHolder != null) {
            payloadHolder.onMenuChanged(menu);
        }
    }

    /**
     * Role 16 pushes data through an upload pipe; every other role runs the session foreground
     * check.
     */
    @Override
    public void checkForeground() {
        try {
            switch (this.type) {
                case 16: {
                    UploadPipe pipe = (UploadPipe) this.payload;
                    HttpUploadPipe httpPipe = (HttpUploadPipe) pipe;
                    // The connection is opened for output only on the first call. Phase 10 is
                    // recorded before connecting and 12 after it, and later calls reuse the same
                    // channel.
                    if (httpPipe.channel == null) {
                        UploadStatus status = httpPipe.status;
                        status.phase = 10;
                        URLConnection uRLConnection = httpPipe.connection;
                        uRLConnection.setDoOutput(true);
                        uRLConnection.connect();
                        status.phase = 12;
                        httpPipe.channel = Channels.newChannel(httpPipe.outputStream = uRLConnection.getOutputStream());
                    }
                    // The position is reset to 0 before the "readFromProvider" step starts, so
                    // each call reads from the beginning.
                    pipe.position.set(0);
                    pipe.runStep(new CompletionBridge(pipe, 18), "readFromProvider");
                    return;
                }
                default: {
                    SessionManager manager = (SessionManager) this.payload;
                    manager.checkOnWorker();
                    MeasurementService service = (MeasurementService) manager.service;
                    PersistedState state = service.state;
                    MeasurementService.ensureInitialized(state);
                    service.clock.getClass();
                    // An expired session is always marked timed out, but a new session starts here
                    // only if the process importance is 100 (foreground).
                    if (state.hasSessionExpired(System.currentTimeMillis())) {
                        PersistedState state2 = service.state;
                        MeasurementService.ensureInitialized(state2);
                        state2.timedOut.set(true);
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (runningAppProcessInfo.importance == 100) {
                            DiagnosticLogger logger = service.logger;
                            MeasurementService.ensureLogger(logger);
                            logger.info.log("Detected application was in foreground");
                            // The second time argument is elapsedRealtime when
                            // ConfigFlags.useElapsedRealtime is enabled, and 0 otherwise.
                            startSession(System.currentTimeMillis(),
                                    service.config.isFlagEnabled(null, ConfigFlags.useElapsedRealtime) ? SystemClock.elapsedRealtime() : 0L);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Role 13 expects the payload to be another MultiCallback whose payload is the Application,
     * and returns a new ApplicationWrapper on each call. Every other role returns the payload
     * itself.
     */
    @Override
    public Object create() {
        switch (this.type) {
            case 13:
                Application application = (Application) ((MultiCallback) this.payload).payload;
                return new ApplicationWrapper(application);
            default:
                return this.payload;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and the same object is thrown. The method
        // never returns normally, and callers write `throw sneakyThrow(...)` so the compiler sees
        // that the statement ends there.
        throw (T) thrown;
    }
}
