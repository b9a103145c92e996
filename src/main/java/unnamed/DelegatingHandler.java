/*
 * Implements many unrelated callback interfaces in one adapter class, where each instance wraps a
 * single delegate whose concrete type depends on the constructor that built it, and kind records
 * which constructor that was. Each interface method casts delegate to the type it needs, so
 * calling a method meant for a different kind of instance throws ClassCastException. Only onError,
 * onResult and get branch on kind; every other method assumes its delegate type. The static
 * helpers check for an anonymous-user upgrade, build an instance from a calendar item style
 * resource, and hand out a lazily created shared instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class DelegatingHandler implements MenuPresenterCallback, WindowInsetsListener, CornerSizeOperator, AnalyticsEventSink, CredentialResultCallback, RemoteTaskCall, AnnotationArgsVisitor, BoundsCheckCallback, CorruptionCallback, ActivityResultListener, ViewCommand, InstanceProvider, StringEncoder {
   /**
    * Shared instance created on first use by getInstance under the class lock, with kind 0 and a
    * null delegate.
    */
   public static DelegatingHandler instance;
   public final int kind;
   /**
    * Not final, because getFirebaseAuth fills it in lazily on first call.
    */
   public Object delegate;

   /**
    * The cache size works out, for example, to a memory class of 256 as 256 * 1048576 / 7 =
    * 38347922 bytes. The long multiplication keeps large memory classes from overflowing int
    * before the division.
    */
   public DelegatingHandler(Context context) {
      this.kind = 17;
      StringBuilder builder = TextHelper.BUILDER;
      ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
      // a seventh of the app's memory class, using the large-heap class when the app requests it
      int maxSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
            : activityManager.getMemoryClass()) * 1048576L / 7L);
      this.delegate = new MemoryCache(maxSize);
   }

   public DelegatingHandler(Object obj, int i) {
      this.kind = i;
      this.delegate = obj;
   }

   public DelegatingHandler() {
      this.kind = 27;
      this.delegate = new HashMap<>();
   }

   /**
    * Sets a back link so the output's wrapper points at this handler, and writeMessage relies on
    * that link to hand nested writes back through it.
    */
   public DelegatingHandler(CodedOutput output) {
      this.kind = 6;
      Checks.checkNotNull(output, "output");
      this.delegate = output;
      output.wrapper = this;
   }

   /**
    * Leaves delegate null, so only methods that do not touch delegate work on such an instance.
    */
   public DelegatingHandler(int i) {
      this.kind = i;
   }

   /**
    * Picks the controller class by platform level. On level 30 and above the controller's view
    * field is also set explicitly after construction.
    */
   public DelegatingHandler(View view) {
      this.kind = 26;
      if (Build.VERSION.SDK_INT >= 30) {
         ViewControllerApi30 controller = new ViewControllerApi30(view, 27);
         controller.view = view;
         this.delegate = controller;
      } else {
         this.delegate = new ViewControllerLegacy(view, 27);
      }
   }

   /**
    * Each edge of the rectangle must be non-negative. Only the shape model is kept, as the
    * delegate used by apply.
    */
   public DelegatingHandler(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeModel shapeModel, Rect rect) {
      this.kind = 5;
      ArgChecks.checkNonNegative(rect.left);
      ArgChecks.checkNonNegative(rect.top);
      ArgChecks.checkNonNegative(rect.right);
      ArgChecks.checkNonNegative(rect.bottom);
      this.delegate = shapeModel;
   }

   public DelegatingHandler(Context context, GestureDetector.OnGestureListener onGestureListener) {
      this.kind = 12;
      this.delegate = new GestureDetector(context, onGestureListener, null);
   }

   /**
    * Returns true only when the flow enables anonymous upgrade and the current user exists and is
    * anonymous. A missing user gives false.
    */
   public static boolean canUpgradeAnonymous(FirebaseAuth auth, FlowParams params) {
      if (params.anonymousUpgradeEnabled) {
         AuthUser user = auth.f;
         if (user != null && user.isAnonymous()) {
            return true;
         }
      }
      return false;
   }

   /**
    * A style id of 0 is rejected up front. The rectangle takes attribute indices 0, 2, 1 and 3 as
    * left, top, right and bottom. Resource 5 themes the context, and resource 6, when non-zero, is
    * forced on top of that theme before the shape appearance is read with a zero-size default
    * corner. The attribute array is recycled only after every read from it is done.
    */
   public static DelegatingHandler fromStyleResource(Context context, int i) {
      ArgChecks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
      TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, StyleableAttrs.CALENDAR_ITEM);
      int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
      int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
      int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
      int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
      Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
      ColorStateList fillColor = ResourceHelper.getColorStateList(context, obtainStyledAttributes, 4);
      ColorStateList textColor = ResourceHelper.getColorStateList(context, obtainStyledAttributes, 9);
      ColorStateList strokeColor = ResourceHelper.getColorStateList(context, obtainStyledAttributes, 7);
      int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
      int resourceId = obtainStyledAttributes.getResourceId(5, 0);
      int resourceId2 = obtainStyledAttributes.getResourceId(6, 0);
      FixedCornerSize defaultCorner = new FixedCornerSize(0.0F);
      Context themedContext = new ContextThemeWrapper(context, resourceId);
      if (resourceId2 != 0) {
         themedContext.getTheme().applyStyle(resourceId2, true);
      }
      ShapeModel shapeModel = ShapeModel.builderFrom(themedContext.obtainStyledAttributes(StyleableAttrs.SHAPE_APPEARANCE), defaultCorner).build();
      obtainStyledAttributes.recycle();
      return new DelegatingHandler(fillColor, textColor, strokeColor, dimensionPixelSize, shapeModel, rect);
   }

   public static synchronized DelegatingHandler getInstance() {
      if (instance == null) {
         instance = new DelegatingHandler(0);
      }
      return instance;
   }

   /**
    * Relative corners pass through untouched. Any other corner is wrapped with an offset of minus
    * the delegate drawable's stroke inset, so a stroke inset of 2 gives AdjustedCorner(-2, size).
    */
   public CornerValue apply(CornerValue cornerSize) {
      if (cornerSize instanceof RelativeCorner) {
         return cornerSize;
      }
      return new AdjustedCorner(-((ShapeDrawableImpl) this.delegate).getStrokeInset(), cornerSize);
   }

   /**
    * Closing a submenu also closes its whole root menu with false. The close is then forwarded to
    * the presenter's callback, if one is set.
    */
   @Override
   public final void onCloseMenu(MenuModel menu, boolean selected) {
      if (menu instanceof SubMenuModel) {
         ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
      }
      MenuPresenterCallback callback = ((ActionMenuPresenterImpl) this.delegate).callback;
      if (callback != null) {
         callback.onCloseMenu(menu, selected);
      }
   }

   @Override
   public final Object handleCorruption(CorruptionException exception) {
      return ((BoolCallback) this.delegate).invoke(exception);
   }

   /**
    * Subtracts the item's top margin, so the margin counts as part of the child's extent.
    * getChildEnd mirrors this by adding the bottom margin.
    */
   @Override
   public final int getChildStart(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
      return androidx.recyclerview.widget.e.E(view) - layoutParams.topMargin;
   }

   /**
    * Turns the permission map into two parallel arrays taken from the same map, so keys and values
    * line up: true becomes 0 and false becomes -1, so {CAMERA=true, MIC=false} gives [0, -1]. The
    * result goes to the fragment named by the oldest queued launch record. With no record, or no
    * fragment for the record's id, it only logs a warning.
    */
   @Override
   public final void onActivityResult(Object obj) {
      Map map = (Map) obj;
      androidx.fragment.app.y manager = (androidx.fragment.app.y) this.delegate;
      String[] strArr = (String[]) map.keySet().toArray(new String[0]);
      ArrayList arrayList = new ArrayList<>(map.values());
      int[] iArr = new int[arrayList.size()];
      for (int i = 0; i < arrayList.size(); i++) {
         iArr[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
      }
      LaunchedFragmentRecord record = (LaunchedFragmentRecord) manager.G.pollFirst();
      if (record == null) {
         Log.w("FragmentManager", "No permissions were requested for " + this);
         return;
      }
      String who = record.who;
      int requestCode = record.requestCode;
      Fragment fragment = manager.c.c(who);
      if (fragment == null) {
         Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
      } else {
         fragment.onRequestPermissionsResult(requestCode, strArr, iArr);
      }
   }

   /**
    * While the action mode view is shown, its left and right margins become the part of the system
    * bar insets that the sub-decor does not consume locally. The top inset is consumed when the
    * action mode is not an overlay. Fresh insets are built only if the top value changed.
    */
   @Override
   public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
      InsetsCompat original = insets;
      int originalTop = insets.getSystemWindowInsetTop();
      CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
      int newTop = insets.getSystemWindowInsetTop();
      View modeView = compatDelegate.actionModeView;
      if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) compatDelegate.actionModeView.getLayoutParams();
         boolean shown = compatDelegate.actionModeView.isShown();
         int marginsChanged = 0;
         if (shown) {
            // Both scratch rectangles are allocated together once and then reused on every later
            // pass.
            if (compatDelegate.tempRect1 == null) {
               compatDelegate.tempRect1 = new Rect();
               compatDelegate.tempRect2 = new Rect();
            }
            Rect insetsRect = compatDelegate.tempRect1;
            Rect localInsets = compatDelegate.tempRect2;
            insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            InsetValues systemBars = insets.impl.getInsets(2);
            ViewGroup subDecor = compatDelegate.subDecor;
            int sdk = Build.VERSION.SDK_INT;
            marginsChanged = 1;
            if (sdk >= 29) {
               boolean initialized = ViewUtil.computeFitInitialized;
               ViewApi29.computeSystemWindowInsets(subDecor, insetsRect, localInsets);
            } else {
               // older platforms expose computeFitSystemWindows only through reflection
               if (!ViewUtil.computeFitInitialized) {
                  ViewUtil.computeFitInitialized = true;
                  try {
                     // The flag is set before the reflective lookup, so the lookup runs at most
                     // once. If it fails, the method stays null and the invoke below is skipped.
                     if (!(ViewUtil.computeFitMethod = View.class
                           .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                           .isAccessible()) {
                        ViewUtil.computeFitMethod.setAccessible(true);
                     }
                  } catch (NoSuchMethodException e) {
                     Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                  }
               }
               Method computeFit = ViewUtil.computeFitMethod;
               if (computeFit != null) {
                  try {
                     computeFit.invoke(subDecor, insetsRect, localInsets);
                  } catch (Exception e) {
                     Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                  }
               }
            }
            int localLeft = localInsets.left;
            int localTop = localInsets.top;
            int localRight = localInsets.right;
            int localBottom = localInsets.bottom;
            // Each margin is clamped at zero. For example, a system bar left of 48 with local left
            // 0 gives a left margin of 48, and the padding left then becomes insetsRect.left - 48.
            InsetValues margins = InsetValues.of(Math.max(0, systemBars.left - localLeft), Math.max(0, systemBars.top - localTop), Math.max(0, systemBars.right - localRight),
                  Math.max(0, systemBars.bottom - localBottom));
            int rightMargin = margins.right;
            int leftMargin = layoutParams.leftMargin;
            int newLeftMargin = margins.left;
            // Unchanged margins clear the flag so that setLayoutParams, and the relayout it
            // requests, is skipped.
            if (leftMargin == newLeftMargin && layoutParams.rightMargin == rightMargin) {
               marginsChanged = 0;
            } else {
               layoutParams.leftMargin = newLeftMargin;
               layoutParams.rightMargin = rightMargin;
            }
            ActionBarContextView actionBarContextView = compatDelegate.actionModeView;
            int paddingLeft = insetsRect.left - newLeftMargin;
            int paddingTop = insetsRect.top;
            int paddingRight = insetsRect.right - rightMargin;
            actionBarContextView.u = paddingLeft;
            actionBarContextView.v = paddingTop;
            actionBarContextView.w = paddingRight;
            actionBarContextView.k();
            if (!compatDelegate.overlayActionMode && insetsRect.top > 0) {
               newTop = 0;
            }
         }
         if (marginsChanged != 0) {
            compatDelegate.actionModeView.setLayoutParams(layoutParams);
         }
      }
      // The original insets object is returned as-is unless the top inset was changed above.
      return ViewCompatHelper.onApplyWindowInsets(view, originalTop != newTop ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()) : original);
   }

   /**
    * Kind 3 fails the task. Every other kind resumes the continuation with a failure, but only
    * while it is still active. The getClass call throws on a null exception.
    */
   @Override
   public final void onError(Object obj) {
      switch (this.kind) {
         case 3:
            ClearCredentialException clearCredentialException = (ClearCredentialException) obj;
            ((TaskCompletionSource) this.delegate).setException(clearCredentialException);
            return;
         default:
            GetCredentialException getCredentialException = (GetCredentialException) obj;
            getCredentialException.getClass();
            ResumableContinuation continuation = (ResumableContinuation) this.delegate;
            if (continuation.isActive()) {
               continuation.resumeWith(new FailureResult(getCredentialException));
            }
            return;
      }
   }

   /**
    * Returns true only when the behavior allows dismissal. The view is then pushed a full width
    * sideways, made transparent and reported to the dismiss listener. The offset is negative for
    * direction 0 in right-to-left layouts or direction 1 in left-to-right ones, and positive
    * otherwise, so a 300-pixel view with direction 0 in left-to-right moves +300.
    */
   @Override
   public final boolean perform(View view) {
      SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.delegate;
      boolean canDismiss = swipeDismissBehavior.v(view);
      int rtl = 0;
      if (canDismiss) {
         if (view.getLayoutDirection() == 1) {
            rtl = 1;
         }
         int direction = swipeDismissBehavior.e;
         int offset = direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth();
         WeakHashMap viewMap = ViewCompatHelper.viewMap;
         view.offsetLeftAndRight(offset);
         view.setAlpha(0.0F);
         DismissListener listener = swipeDismissBehavior.b;
         if (listener != null) {
            listener.onDismiss(view);
         }
         return true;
      }
      return false;
   }

   /**
    * Builds a new object on every call. Kind 24 makes an event schema manager from the provided
    * context; any other kind wraps the provided transport dependency.
    */
   @Override
   public final Object get() {
      switch (this.kind) {
         case 24:
            Context context = (Context) ((ContextProvider) this.delegate).get();
            int intValue = Integer.valueOf(EventSchemaManager.SCHEMA_VERSION);
            return new EventSchemaManager(context, "com.google.android.datatransport.events", intValue);
         default:
            TransportDependency dependency = (TransportDependency) ((DependencyProvider) this.delegate).get();
            return new TransportDependencyHolder(dependency);
      }
   }

   @Override
   public final int getParentStart() {
      return ((androidx.recyclerview.widget.e) this.delegate).K();
   }

   @Override
   public final int getParentEnd() {
      androidx.recyclerview.widget.e eVar = (androidx.recyclerview.widget.e) this.delegate;
      return eVar.o - eVar.H();
   }

   @Override
   public final void visitEnd() {
   }

   /**
    * Stores an int array under "version", and stores a string, or null for any non-string value,
    * under "multifileClassName". A non-array version and any other name are ignored.
    */
   @Override
   public final void visit(SimpleName name, Object value) {
      KotlinHeaderData header = (KotlinHeaderData) this.delegate;
      String text = name.asString();
      if ("version".equals(text)) {
         if (value instanceof int[]) {
            header.metadataVersion = (int[]) value;
            return;
         }
      } else if ("multifileClassName".equals(text)) {
         header.multifileClassName = value instanceof String ? (String) value : null;
      }
   }

   @Override
   public final void visitClassLiteral(SimpleName name, ClassLiteral value) {
   }

   /**
    * Forwards the bundle to the analytics bridge under the fixed origin and event name.
    */
   @Override
   public final void recordEvent(Bundle bundle) {
      ((AnalyticsBridgeImpl) ((AnalyticsBridge) this.delegate)).logEvent("clx", "_ae", bundle);
   }

   /**
    * "data" and "filePartClassNames" share array visitor mode 0 and "strings" uses mode 1. Any
    * other name returns null.
    */
   @Override
   public final AnnotationArrayVisitor visitArray(SimpleName name) {
      String b = name.asString();
      if ("data".equals(b) || "filePartClassNames".equals(b)) {
         return new HeaderArrayVisitor(this, 0);
      }
      if ("strings".equals(b)) {
         return new HeaderArrayVisitor(this, 1);
      }
      return null;
   }

   /**
    * Mirrors onError: kind 3 completes the task, and other kinds resume the continuation only
    * while it is active. The getClass call rejects a null result.
    */
   @Override
   public final void onResult(Object obj) {
      switch (this.kind) {
         case 3:
            Void voidR = (Void) obj;
            ((TaskCompletionSource) this.delegate).setResult(voidR);
            return;
         default:
            CredentialResult credentialResult = (CredentialResult) obj;
            credentialResult.getClass();
            ResumableContinuation continuation = (ResumableContinuation) this.delegate;
            if (continuation.isActive()) {
               continuation.resumeWith(credentialResult);
            }
            return;
      }
   }

   @Override
   public final void visitEnum(SimpleName name, ClassIdentifier enumClassId, SimpleName enumEntryName) {
   }

   @Override
   public final AnnotationArgsVisitor visitAnnotation(ClassIdentifier classId, SimpleName name) {
      return null;
   }

   @Override
   public final View getChildAt(int i) {
      return ((androidx.recyclerview.widget.e) this.delegate).u(i);
   }

   @Override
   public final int getChildEnd(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
      return androidx.recyclerview.widget.e.y(view) + layoutParams.bottomMargin;
   }

   /**
    * Writes the interface token, the value 1, the request and the callback binder into a parcel,
    * then sends it with code 3. The callback completes the supplied task. Any throwable is
    * rethrown unchecked through sneakyThrow.
    */
   @Override
   public final void accept(Object clientObject, Object sourceObject) {
      try {
         RestoreRequest request = (RestoreRequest) this.delegate;
         GmsClientBase client = (RestoreCredentialClient) clientObject;
         TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
         TaskBinderCallback callback = new TaskBinderCallback(1, taskCompletionSource);
         RestoreServiceProxy service = (RestoreServiceProxy) (RestoreService) client.getService();
         Parcel obtain = Parcel.obtain();
         obtain.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
         int marker = ParcelCodec.MARKER;
         obtain.writeInt(1);
         request.writeToParcel(obtain, 0);
         obtain.writeStrongBinder(callback);
         service.transact(obtain, 3);
      } catch (Throwable th) {
         throw sneakyThrow(th);
      }
   }

   /**
    * The presenter's own menu is ignored. For any other menu the submenu item's id is recorded as
    * the open one, and the callback decides the result; with no callback the result is false.
    */
   @Override
   public final boolean onOpenSubMenu(MenuModel menu) {
      if (menu != ((ActionMenuPresenterImpl) this.delegate).menu) {
         ((ActionMenuPresenterImpl) this.delegate).openSubMenuId = ((SubMenuModel) menu).menuItem.id;
         MenuPresenterCallback callback = ((ActionMenuPresenterImpl) this.delegate).callback;
         if (callback != null) {
            return callback.onOpenSubMenu(menu);
         }
      }
      return false;
   }

   /**
    * Encodes with the delegate's encoder set and null-handling flag. An IOException is swallowed,
    * and whatever was written before it is returned.
    */
   public String toJsonString(Object obj) {
      StringWriter stringWriter = new StringWriter();
      try {
         JsonEncoderConfig config = (JsonEncoderConfig) this.delegate;
         JsonValueWriter writer = new JsonValueWriter(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
         writer.add(obj);
         writer.maybeUnNest();
         writer.jsonWriter.flush();
      } catch (IOException unused) {
      }
      return stringWriter.toString();
   }

   /**
    * On first call it creates an auth instance bound to a separate app named "FUIScratchApp",
    * which is built from the configured app's options if it does not exist yet. The instance is
    * cached in delegate, so later calls ignore params.
    */
   public FirebaseAuth getFirebaseAuth(FlowParams params) {
      if (((FirebaseAuth) this.delegate) == null) {
         String appName = params.appName;
         Set supportedProviders = AuthUi.SUPPORTED_PROVIDERS;
         AppInstance app = AuthUi.getInstance(AppInstance.getInstance(appName)).app;
         try {
            app = AppInstance.getInstance("FUIScratchApp");
         } catch (IllegalStateException unused) {
            // the scratch app does not exist yet, so create it from the default app's options
            app.checkNotDeleted();
            Context applicationContext = app.applicationContext;
            app.checkNotDeleted();
            app = AppInstance.initialize(app.options, applicationContext, "FUIScratchApp");
         }
         this.delegate = FirebaseAuth.getInstance(app);
      }
      return (FirebaseAuth) this.delegate;
   }

   /**
    * The getClass call rejects a null action. The action is stored in the delegate map keyed by
    * its source and target pair.
    */
   public void register(SourceType source, TargetType target, BiAction action) {
      action.getClass();
      ((HashMap) this.delegate).put(new TypePair(source, target), action);
   }

   /**
    * Uses protobuf group framing: a start-group tag (wire type 3) and an end-group tag (wire type
    * 4) with the same field number wrap the message body. The body is written through the wrapper,
    * so nested writes come back through this handler.
    */
   public void writeMessage(int i, Object obj, MessageSchema schema) throws IOException {
      CodedOutput output = (CodedOutput) this.delegate;
      androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) obj;
      output.writeTag(i, 3);
      schema.writeTo(message, output.wrapper);
      output.writeTag(i, 4);
   }

   /**
    * The unchecked cast lets a checked throwable escape undeclared. The return type only lets
    * callers write "throw sneakyThrow(th)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
