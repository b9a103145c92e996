/*
 * One class plays many unrelated roles: the final kind field picks the role and the payload field
 * holds the object that role works on. Most methods cast payload to the type they expect without
 * checking kind, so a caller must pair each method with a holder built for it. JSONArray holders,
 * built with a kind that gets an array (such as 11), wrap the array and lock on it in every
 * accessor. The kind 17 holder keeps consent sources in an EnumMap and encodes them in toString.
 * accept, then, openChannel and toString each branch on kind to choose between several payload
 * types.
 */
package unnamed;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadHolder implements OnFailureListener, InsetsListener, SplitStrategy, MenuCallback, SuccessCallback, ValueListener, WebViewStartUpCallbackBoundaryInterface, ActivityResultListener, ChannelOpener, Continuation, ResultProvider, RemoteCall, CropProgressListener, OfferResultCallback, Provider {
   // Selects which of the implemented behaviours this instance performs.
   public final int kind;
   /**
    * Each method casts this to its own expected type, so a mismatched payload fails with
    * ClassCastException only when such a method runs.
    */
   public Object payload;

   /**
    * Kind 5 holds the preferences file; the constructor's only other effect is clearing those
    * preferences when they appear to have been restored rather than written on this install.
    */
   public PayloadHolder(Context context) {
      this.kind = 5;
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.payload = preferences;
      File noBackupDir = context.getNoBackupFilesDir();
      File markerFile = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      // The marker lives in the no-backup directory, so it is missing after a restore even though
      // the preferences came back; once it exists, the check is skipped on later constructions.
      if (!markerFile.exists()) {
         try {
            // A newly created marker next to existing preferences means the data was restored from a backup.
            if (markerFile.createNewFile()) {
               boolean empty;
               synchronized(this) {
                  empty = preferences.getAll().isEmpty();
               }

               if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");

                  synchronized(this) {
                     // commit writes synchronously, so the cleared state is on disk before the
                     // constructor returns.
                     preferences.edit().clear().commit();
                  }

                  return;
               }
            }
         } catch (IOException e) {
            // A failed marker creation is only logged at debug level, and the preferences are left
            // untouched.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               StringBuilder message = new StringBuilder("Error creating file in no backup dir: ");
               message.append(e.getMessage());
               Log.d("FirebaseMessaging", message.toString());
            }
         }
      }

   }

   /**
    * The holder registers itself as the output's writer, so schema.writeTo in writeMessage routes
    * nested fields back through this holder.
    */
   public PayloadHolder(ProtoOutput output) {
      this.kind = 16;
      this.payload = output;
      output.writer = this;
   }

   /**
    * A null node yields a fresh empty node, otherwise its "payload" child; either way the current
    * time is stamped as heartbeatLastTimestamp at construction.
    */
   public PayloadHolder(JsonNode node) {
      this.kind = 13;
      JsonNode payloadNode;
      if (node != null) {
         payloadNode = node.getChild("payload");
      } else {
         payloadNode = new JsonNode();
      }

      this.payload = payloadNode;
      CoroutineIntrinsics.putString(payloadNode, "heartbeatLastTimestamp", DateFormats.timestamp.format(new Date()));
   }

   /**
    * Throws JSONException when the text does not parse as a JSON array.
    */
   public PayloadHolder(String json) throws JSONException {
      this.kind = 11;
      JSONArray array = new JSONArray(json);
      this.payload = array;
   }

   /**
    * The statuses are copied into a new map, so later puts on this holder never alter the caller's
    * map.
    */
   public PayloadHolder(EnumMap statuses) {
      this.kind = 17;
      EnumMap copy = new EnumMap(ConsentType.class);
      this.payload = copy;
      copy.putAll(statuses);
   }

   public PayloadHolder(JSONArray array) {
      this.kind = 11;
      // Dereferencing fails fast with NullPointerException on a null array instead of at first
      // use.
      array.getClass();
      this.payload = array;
   }

   /**
    * Only the request is stored; accept's case 15 later sends it.
    */
   public PayloadHolder(CallbackApi api, CallbackRequest request) {
      this.kind = 15;
      this.payload = request;
   }

   /**
    * Kind 17 gets an empty EnumMap, 27 an empty HashMap, and every other kind an empty JSONArray;
    * kind 11, for example, gets the array used by the list accessors.
    */
   public PayloadHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 17:
         this.payload = new EnumMap(ConsentType.class);
         return;
      case 27:
         this.payload = new HashMap();
         return;
      default:
         this.payload = new JSONArray();
      }
   }

   /**
    * Payload stays null, so this instance fits only methods that never read payload, such as
    * onNavigationItemSelected.
    */
   public PayloadHolder(int kind, boolean unused) {
      this.kind = kind;
   }

   public PayloadHolder(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // With T erased, the cast does nothing at run time and the original throwable, checked or
      // not, propagates unchanged. The RuntimeException return type lets callers write throw
      // rethrowUnchecked(e).
      throw (T) thrown;
   }

   /**
    * Copies the insets into the view's rect, creating it on first use, and pads the menu with
    * them. The top padding changes only when the top inset changed. It is applied only when the
    * header has no children and padTop is set; otherwise it is 0. The bottom padding always
    * follows the current bottom inset. The system insets are returned consumed.
    */
   @Override
   public WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets) {
      NavigationView navigationView = (NavigationView)this.payload;
      if (navigationView.b == null) {
         navigationView.b = new Rect();
      }

      navigationView.b.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
      NavMenuPresenter presenter = navigationView.i;
      presenter.getClass();
      int top = insets.getTop();
      int currentTop = presenter.topInset;
      boolean willNotDraw = false;
      if (currentTop != top) {
         presenter.topInset = top;
         int headerPadding;
         if (presenter.header.getChildCount() <= 0 && presenter.padTop) {
            headerPadding = presenter.topInset;
         } else {
            headerPadding = 0;
         }

         View paddedView = presenter.menuView;
         paddedView.setPadding(0, headerPadding, 0, paddedView.getPaddingBottom());
      }

      View menuView = presenter.menuView;
      menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getBottom());
      ViewInsetsCompat.dispatchInsets(presenter.header, insets);
      // Drawing is skipped when there are no system insets or navigationView.a is null; otherwise
      // the view redraws on the next animation frame.
      if (insets.impl.getSystemInsets().equals(InsetValues.NONE) || navigationView.a == null) {
         willNotDraw = true;
      }

      navigationView.setWillNotDraw(willNotDraw);
      navigationView.postInvalidateOnAnimation();
      return insets.impl.consumeSystemInsets();
   }

   /**
    * Builds a JSON object from a zero geometry and adds one flag. Only UI mode type 4 uses the
    * recorded status; every other mode type, or a missing UiModeManager, uses status 2.
    */
   public JSONObject buildOutputDeviceStatus(View view) {
      boolean noOutputDevice = false;
      JSONObject state = JsonGeometry.create(0, 0, 0, 0);
      UiModeManager uiModeManager = ObjectArrayHelper.uiModeManager;
      int modeType;
      int outputStatus;
      if (uiModeManager != null && (modeType = uiModeManager.getCurrentModeType()) != 1 && modeType == 4) {
         outputStatus = DeviceState.tvOutputStatus;
      } else {
         outputStatus = 2;
      }

      // The status is turned into an index and looked up in ordinalMap; only a lookup result of 1
      // sets noOutputDevice, and every other result leaves it false.
      switch(OutputStatusSwitch.ordinalMap[ChartDataUtil.toIndex(outputStatus)]) {
      case 1:
         noOutputDevice = true;
         break;
      default:
         break;
      }

      // A JSONException from put is only logged, so the object is still returned without the flag.
      try {
         state.put("noOutputDevice", noOutputDevice);
      } catch (JSONException e) {
         Log.e("OMIDLIB", "Error with setting output device status", e);
      }

      return state;
   }

   /**
    * Sends the payload to a bound service in a way chosen by kind. Kind 14 makes a one-way
    * transaction with code 1 and completes the task with null as soon as the transaction is sent,
    * without waiting for a reply. Kind 15 and every other kind pass a callback binder that wraps
    * the completion source, so the remote side completes the task.
    */
   @Override
   public void accept(Object client, Object completion) {
      try {
         switch(this.kind) {
         case 14: {
            TaskCompletionSource source = (TaskCompletionSource)completion;
            OneWayServiceProxy service = (OneWayServiceProxy)((OneWayClient)client).getService();
            ParcelableRequest request = (ParcelableRequest)this.payload;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int marker = ParcelCompat.marker;
            // The 1 written before the request marks it as present and non-null for the reading
            // side.
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);

            try {
               service.remote.transact(1, parcel, (Parcel)null, 1);
            } finally {
               // The parcel is recycled in finally, so it is returned to the pool even when
               // transact throws.
               parcel.recycle();
            }

            source.setResult((Object)null);
            return;
         }
         case 15: {
            ServiceClient serviceClient = (CallbackClient)client;
            TaskCompletionSource source = (TaskCompletionSource)completion;
            TaskCallbackBinder callback = new TaskCallbackBinder(2, source);
            BinderServiceConnection service = (BinderServiceConnection)serviceClient.getService();
            CallbackRequest request = (CallbackRequest)this.payload;
            Parcel parcel = service.obtainParcel();
            int marker = ParcelWriter.marker;
            parcel.writeStrongBinder(callback);
            ParcelWriter.writeParcelable(parcel, request);
            service.transactOneWay(parcel, 3);
            return;
         }
         default: {
            TaskCompletionSource source = (TaskCompletionSource)completion;
            ServiceClient serviceClient = (ByteRequestClient)client;
            int marker = ByteRequestApi.marker;
            ByteTaskCallback callback = new ByteTaskCallback(source);
            ByteRequestServiceProxy service = (ByteRequestServiceProxy)serviceClient.getService();
            byte[] bytes = ((ByteRequest)this.payload).toByteArray();
            Parcel parcel = service.obtainParcel();
            ParcelUtil.writeBinder(parcel, callback);
            parcel.writeByteArray(bytes);
            service.transact(parcel, 31);
            return;
         }
         }
      } catch (Throwable thrown) {
         // RemoteException and every other throwable leave through here unchanged and undeclared.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Always reports the item as unhandled.
    */
   @Override
   public boolean onNavigationItemSelected(MenuModel menu, MenuItem item) {
      return false;
   }

   /**
    * The returned iterator finds matches lazily as it is advanced, with this holder as its owner.
    */
   @Override
   public Iterator findMatches(TextSplitter splitter, CharSequence text) {
      return new SplitIterator(this, splitter, text);
   }

   /**
    * Stores the node's underlying JSONObject, not the node. All array accessors lock the same
    * array, so adds and reads from different threads do not interleave.
    */
   public void addItem(JsonNode item) {
      synchronized((JSONArray)this.payload) {
         ((JSONArray)this.payload).put(item.json);
      }
   }

   /**
    * trySetResult leaves an already completed task unchanged instead of throwing, so repeated
    * calls are harmless.
    */
   @Override
   public void completeTask(Object result) {
      TaskOutcome outcome = (TaskOutcome)result;
      ((TaskCompletionSource)((TaskOwner)this.payload).pendingCall.completionSource).trySetResult((Object)null);
   }

   /**
    * Any result code other than -1 gets error extras: reason 134 and a detail string, in a bundle
    * created if the intent had none. The billing response code read from the intent is sent to the
    * receiver when one is set. The activity finishes in every case.
    */
   @Override
   public void onOfferFlowResult(Object result) {
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.payload;
      ActivityOutcome outcome = (ActivityOutcome)result;
      Intent data = outcome.data;
      int resultCode = outcome.resultCode;
      Bundle extras = null;
      if (data != null) {
         extras = data.getExtras();
      }

      if (resultCode != -1) {
         Bundle errorExtras = extras;
         if (errorExtras == null) {
            errorExtras = new Bundle();
         }

         StringBuilder message = new StringBuilder("External offer flow finished with resultCode: ");
         message.append(resultCode);
         BillingLog.warn("ProxyBillingActivityV2", message.toString());
         errorExtras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
         StringBuilder details = new StringBuilder("External offer flow finished with error resultCode: ");
         details.append(resultCode);
         errorExtras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", details.toString());
         extras = errorExtras;
      }

      int responseCode = BillingLog.billingResultFromIntent(data, "ProxyBillingActivityV2").responseCode;
      ResultReceiver receiver = activity.i;
      if (receiver != null) {
         receiver.send(responseCode, extras);
      } else {
         BillingLog.warn("ProxyBillingActivityV2", "External offer flow result receiver is null");
      }

      if (responseCode != 0) {
         StringBuilder message = new StringBuilder("External offer flow finished with billing responseCode: ");
         message.append(responseCode);
         BillingLog.warn("ProxyBillingActivityV2", message.toString());
      }

      activity.finish();
   }

   /**
    * Scans by index through getString, which takes the same lock again; Java locks are reentrant,
    * so this does not deadlock. A null value never matches, so the result is false.
    */
   public boolean containsString(String value) {
      synchronized((JSONArray)this.payload) {
         boolean found = false;
         for (int index = 0; index < ((JSONArray)this.payload).length(); ++index) {
            if (this.getString(index).equals(value)) {
               found = true;
               break;
            }
         }

         return found;
      }
   }

   /**
    * Reports whether the package is installed: NameNotFoundException yields the absent value,
    * otherwise the application info is wrapped as present.
    */
   @Override
   public Object get() {
      Context context = (Context)((ContextHolder)this.payload).value;
      Object sentinel = GmsAvailability.sentinel;

      ApplicationInfo info;
      try {
         info = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
      } catch (PackageManager.NameNotFoundException e) {
         return AbsentValue.INSTANCE;
      }

      return new PresentValue(Objects.requireNonNull(info));
   }

   public void addString(String value) {
      synchronized((JSONArray)this.payload) {
         ((JSONArray)this.payload).put(value);
      }
   }

   /**
    * optJSONObject gives null for an out-of-range index or a non-object entry, and the method then
    * returns an empty node. For example, index 5 of a 3-element array yields a new empty node
    * rather than an exception.
    */
   public JsonNode getItem(int index) {
      JsonNode item;
      synchronized((JSONArray)this.payload) {
         JSONObject object = ((JSONArray)this.payload).optJSONObject(index);
         item = object != null ? new JsonNode(object) : new JsonNode();
      }

      return item;
   }

   /**
    * The lock is held across sizing and filling, so the array cannot change length between them;
    * the getItem calls re-enter the same lock.
    */
   public JsonNode[] getItems() {
      JsonNode[] items;
      synchronized((JSONArray)this.payload) {
         items = new JsonNode[((JSONArray)this.payload).length()];

         for(int index = 0; index < ((JSONArray)this.payload).length(); ++index) {
            items[index] = this.getItem(index);
         }
      }

      return items;
   }

   /**
    * optString returns an empty string for an out-of-range index instead of throwing, and converts
    * non-string entries to text.
    */
   public String getString(int index) {
      synchronized((JSONArray)this.payload) {
         return ((JSONArray)this.payload).optString(index);
      }
   }

   /**
    * The fraction is scaled and truncated to an integer: 0.456 becomes 45 and is shown as "45%".
    * Nothing happens while the label is null.
    */
   public void setProgressText(float progress) {
      TextView label = ((UCropActivity)this.payload).w;
      if (label != null) {
         label.setText(String.format(Locale.getDefault(), "%d%%", Integer.valueOf((int)(progress * 100.0F))));
      }

   }

   /**
    * Only settings_version 3 selects the parser; any other version is logged and handled by the
    * default transform. A missing settings_version key throws JSONException from getInt.
    */
   public SettingsData parseSettings(JSONObject json) throws JSONException {
      int version = json.getInt("settings_version");
      SettingsTransform transform;
      if (version != 3) {
         StringBuilder message = new StringBuilder("Could not determine SettingsJsonTransform for settings version ");
         message.append(version);
         message.append(". Using default settings values.");
         Log.e("FirebaseCrashlytics", message.toString(), (Throwable)null);
         transform = new DefaultSettingsTransform();
      } else {
         transform = new SettingsParser(1);
      }

      return transform.buildSettings((ConstantProvider)this.payload, json);
   }

   /**
    * Kind 24 opens a File. Any other kind uses a ParcelFileDescriptor, and the auto-close stream
    * closes that descriptor when the stream is closed.
    */
   public FileChannel openChannel() throws IOException {
      switch(this.kind) {
      case 24:
         return (new FileInputStream((File)this.payload)).getChannel();
      default:
         ParcelFileDescriptor descriptor = (ParcelFileDescriptor)this.payload;
         FileChannel channel;
         // A stat size of -1 means the descriptor is not a regular file; it is closed here,
         // reported, and null is returned, so callers must handle a null channel.
         if (descriptor.getStatSize() != -1L) {
            channel = (new ParcelFileDescriptor.AutoCloseInputStream(descriptor)).getChannel();
         } else {
            descriptor.close();
            StringBuilder message = new StringBuilder("Not a file: ");
            message.append(descriptor);
            ErrorReporter.report(message.toString());
            channel = null;
         }

         return channel;
      }
   }

   /**
    * Level 1 goes to verbose, 2 to an error channel, 4 to debug and 5 to a warning channel; 3 and
    * any other level go to info. For 2 and 5 the service flag takes priority, then whether the
    * caller is a client.
    */
   public void logEvent(int level, String message, List args, boolean service, boolean client) {
      ComponentBase logger = (AnalyticsLogger)this.payload;
      int levelIndex = level - 1;
      LogChannel channel;
      if (levelIndex != 0) {
         if (levelIndex == 1) {
            if (service) {
               EventLog eventLog = ((AnalyticsService)logger.owner).eventLog;
               // The event log must be initialized before one of its channels is read, so every
               // branch calls this first.
               AnalyticsService.ensureInitialized(eventLog);
               channel = eventLog.serviceError;
            } else if (!client) {
               EventLog eventLog = ((AnalyticsService)logger.owner).eventLog;
               AnalyticsService.ensureInitialized(eventLog);
               channel = eventLog.nonClientError;
            } else {
               EventLog eventLog = ((AnalyticsService)logger.owner).eventLog;
               AnalyticsService.ensureInitialized(eventLog);
               channel = eventLog.error;
            }
         } else if (levelIndex != 3) {
            if (levelIndex != 4) {
               EventLog eventLog = ((AnalyticsService)logger.owner).eventLog;
               AnalyticsService.ensureInitialized(eventLog);
               channel = eventLog.info;
            } else if (service) {
               EventLog eventLog = ((AnalyticsService)logger.owner).eventLog;
               AnalyticsService.ensureInitialized(eventLog);
               channel = eventLog.serviceWarning;
            } else if (!client) {
               EventLog eventLog = ((AnalyticsService)logger.owner).eventLog;
               AnalyticsService.ensureInitialized(eventLog);
               channel = eventLog.nonClientWarning;
            } else {
               EventLog eventLog = ((AnalyticsService)logger.owner).eventLog;
               AnalyticsService.ensureInitialized(eventLog);
               channel = eventLog.warning;
            }
         } else {
            EventLog eventLog = ((AnalyticsService)logger.owner).eventLog;
            AnalyticsService.ensureInitialized(eventLog);
            channel = eventLog.debug;
         }
      } else {
         EventLog eventLog = ((AnalyticsService)logger.owner).eventLog;
         AnalyticsService.ensureInitialized(eventLog);
         channel = eventLog.verbose;
      }

      // Only 1, 2 or 3 arguments are forwarded; with none or more than three the bare message is
      // logged and the arguments are dropped. The two-argument variant takes the arguments before
      // the message.
      int size = args.size();
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               channel.log(message);
            } else {
               channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
            }
         } else {
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
         }
      } else {
         channel.logWithArg(args.get(0), message);
      }

   }

   /**
    * getClass fails fast on a null exception; otherwise the waiting continuation resumes with the
    * failure.
    */
   @Override
   public void onFailure(Exception e) {
      e.getClass();
      ((Callbacks)this.payload).resumeWith(new FailureResult(e));
   }

   /**
    * Each blocking start-up throwable is wrapped as a location. The async list is filled only when
    * the feature is supported; otherwise it is null. Both lists and the raw result are delivered
    * together.
    */
   @Override
   public void onSuccess(InvocationHandler handler) {
      WebViewStartUpResultBoundaryInterface result = (WebViewStartUpResultBoundaryInterface)ViewLayoutHelper.castTo(WebViewStartUpResultBoundaryInterface.class, handler);
      Objects.requireNonNull(result);
      List<Throwable> blockingLocations = result.getBlockingStartUpLocations();
      ArrayList blocking = new ArrayList();
      Iterator<Throwable> iterator = blockingLocations.iterator();

      ArrayList async;
      while(iterator.hasNext()) {
         blocking.add(new StartUpLocation(iterator.next()));
      }

      if (WebViewFeatures.asyncStartUpLocations.isSupported()) {
         List<Throwable> asyncLocations = result.getAsyncStartUpLocations();
         async = new ArrayList();
         iterator = asyncLocations.iterator();

         while(iterator.hasNext()) {
            async.add(new StartUpLocation(iterator.next()));
         }
      } else {
         async = null;
      }

      Wrapper wrapper = new Wrapper(blocking, async, result);
      ((StartUpCallback)this.payload).deliver(wrapper);
   }

   /**
    * Maps the numeric code to a source: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30 is
    * INITIALIZATION, and anything else is UNSET. For example, code 10 stores UNSET.
    */
   public void setStatusFromCode(ConsentType type, int code) {
      ConsentSource source;
      if (code != -30) {
         if (code != -20) {
            if (code == -10) {
               source = ConsentSource.MANIFEST;
            } else if (code != 0) {
               if (code != 30) {
                  source = ConsentSource.UNSET;
               } else {
                  source = ConsentSource.INITIALIZATION;
               }
            } else {
               source = ConsentSource.API;
            }
         } else {
            source = ConsentSource.API;
         }
      } else {
         source = ConsentSource.TCF;
      }

      ((EnumMap)this.payload).put(type, source);
   }

   public void putStatus(ConsentType type, ConsentSource source) {
      ((EnumMap)this.payload).put(type, source);
   }

   /**
    * Writes the field tag with wire type 2, then the message's serialized size as a varint, then
    * the body through this holder. The size must match the bytes the schema writes, or readers
    * would misframe the following fields.
    */
   public void writeMessage(int fieldNumber, Object message, MessageSchema schema) throws IOException {
      ProtoOutput output = (ProtoOutput)this.payload;
      ProtoMessage protoMessage = (ProtoMessage)message;
      output.writeTag(fieldNumber, 2);
      output.writeVarint32(protoMessage.getSerializedSize(schema));
      schema.writeTo(protoMessage, this);
   }

   /**
    * Kind 18 adds a "fac=" fragment carrying the token only when the task succeeded, even if the
    * result also reports an error. On failure it logs and returns the original URI unchanged. Any
    * other kind continues the wrapped call, using the fixed token "NO_RECAPTCHA" when getting the
    * token failed, so the call still proceeds.
    */
   @Override
   public Object then(Task task) {
      switch(this.kind) {
      case 18: {
         Uri uri = (Uri)this.payload;
         IdpHelper helper = GenericIdpActivity.c;
         Uri.Builder builder = uri.buildUpon();
         if (task.isSuccessful()) {
            AppCheckTokenResult result = (AppCheckTokenResult)task.getResult();
            FirebaseException error = result.error;
            if (error != null) {
               StringBuilder message = new StringBuilder("Error getting App Check token; using placeholder token instead. Error: ");
               message.append(error);
               Log.w("GenericIdpActivity", message.toString());
            }

            StringBuilder fragment = new StringBuilder("fac=");
            fragment.append(result.token);
            builder.fragment(fragment.toString());
         } else {
            LogUtil.logError("Unexpected error getting App Check token: ", task.getException().getMessage(), "GenericIdpActivity");
         }

         return builder.build();
      }
      default: {
         RecaptchaTokenCall call = (RecaptchaTokenCall)this.payload;
         Task next;
         if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            Checks.checkNotNull(exception);
            StringBuilder message = new StringBuilder("Failed to get Recaptcha token, error - ");
            message.append(exception.getMessage());
            message.append("\n\n Failing open with a fake token.");
            Log.e("RecaptchaCallWrapper", message.toString());
            next = call.callWithToken("NO_RECAPTCHA");
         } else {
            next = call.callWithToken((String)task.getResult());
         }

         return next;
      }
      }
   }

   /**
    * Kind 17 encodes "1" followed by one code per consent type in declaration order, with UNSET
    * for missing entries. With two types where only the first maps to API, the result is "1" plus
    * API's code plus UNSET's code.
    */
   @Override
   public String toString() {
      switch(this.kind) {
      case 11:
         synchronized((JSONArray)this.payload) {
            return ((JSONArray)this.payload).toString();
         }
      case 13:
         return ((JsonNode)this.payload).toString();
      case 17: {
         StringBuilder builder = new StringBuilder("1");
         for (ConsentType type : ConsentType.values()) {
            ConsentSource source = (ConsentSource)((EnumMap)this.payload).get(type);
            if (source == null) {
               source = ConsentSource.UNSET;
            }

            builder.append(source.code);
         }

         return builder.toString();
      }
      default:
         return super.toString();
      }
   }

   /**
    * When the overflow is already showing, the callback is told the panel closed; otherwise it is
    * told the menu opened, but only if preparing the panel succeeds.
    */
   @Override
   public void openMenu(MenuModel menu) {
      ToolbarMenuHost host = (ToolbarMenuHost)this.payload;
      boolean overflowShowing = host.decor.toolbar.isOverflowShowing();
      Window.Callback callback = host.windowCallback;
      if (overflowShowing) {
         callback.onPanelClosed(108, menu);
      } else {
         if (callback.onPreparePanel(0, (View)null, menu)) {
            callback.onMenuOpened(108, menu);
         }

      }
   }

   @Override
   public void closeResource() {
      ((ClosableResource)this.payload).close();
   }

   /**
    * Each call fetches the application from the provider and builds a new component.
    */
   @Override
   public Object createFactory() {
      Application application = (Application)((ApplicationProvider)this.payload).provide();
      return new ApplicationComponent(application);
   }
}
