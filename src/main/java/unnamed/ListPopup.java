/*
 * Builds and shows a popup list from a PopupBuilder. The constructor inflates two layouts. One
 * becomes a full-screen dimmed backdrop in backgroundWindow, and the other puts a CardView around
 * a ListView in a wrap-content popupWindow. The builder's sizes, gravity and typeface are copied
 * into a PopupListAdapter, and its items are added. The showing flag ties show and dismiss
 * together so both windows open and close as a pair. When the context is a LifecycleHost, the
 * popup observes it and dismisses itself in onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ListPopup implements LifecycleCallbacks {
    public boolean enabled = true;
    public boolean showing;
    /**
     * Receives item clicks from listView; it is registered on the list once the view lookup
     * succeeds.
     */
    public final ItemClickRelay itemClickListener = new ItemClickRelay(this, 0);
    public final ViewBindingHolder binding;
    public final RelativeLayout rootLayout;
    public final PopupWindow backgroundWindow;
    public final FrameLayout menuFrame;
    public final ListView listView;
    public final CardView cardView;
    public final PopupWindow popupWindow;
    public PopupCallback callback;
    public final PopupListAdapter adapter;
    public final boolean dismissWhenUnavailable;

    public ListPopup(Context context, PopupBuilder popupBuilder) {
        DefaultPopupCallback defaultCallback = new DefaultPopupCallback(0);
        ViewClickHandler viewClickHandler = new ViewClickHandler(this, 0);
        PopupTouchInterceptor touchInterceptor = new PopupTouchInterceptor(this, 0);
        // Both child views must exist in this layout. missingId tracks which lookup failed so the
        // exception below names that resource.
        View inflate = LayoutInflater.from(context).inflate(2131427413, null, false);
        int missingId = 2131231431;
        CardView cardView = (CardView) ViewLookup.findChild(2131231431, inflate);
        if (cardView != null) {
            missingId = 2131231432;
            ListView listView = (ListView) ViewLookup.findChild(2131231432, inflate);
            if (listView != null) {
                this.binding = new ViewBindingHolder((FrameLayout) inflate, cardView, 1, listView);
                View rootView = LayoutInflater.from(context).inflate(2131427412, null, false);
                if (rootView == null) {
                    ErrorReporter.throwNullPointer("rootView");
                    throw null;
                }
                this.rootLayout = (RelativeLayout) rootView;
                this.rootLayout.setOnClickListener(viewClickHandler);
                this.rootLayout.setAlpha(0.5f);
                // The backdrop window fills the screen, and clipping is turned off so it can
                // extend over areas a normal window is kept out of.
                this.backgroundWindow = new PopupWindow(this.rootLayout, -1, -1);
                this.backgroundWindow.setClippingEnabled(false);
                ViewBindingHolder bindingHolder = this.binding;
                this.menuFrame = (FrameLayout) bindingHolder.root;
                this.listView = (ListView) bindingHolder.secondChild;
                this.cardView = (CardView) bindingHolder.firstChild;
                // The menu window sizes itself to the card and list, and it is not focusable. The
                // touch interceptor sees its touches first.
                this.popupWindow = new PopupWindow(this.menuFrame, -2, -2);
                this.popupWindow.setInputMethodMode(1);
                this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                this.popupWindow.setOutsideTouchable(true);
                this.popupWindow.setFocusable(false);
                this.popupWindow.setTouchInterceptor(touchInterceptor);
                // The callback starts as a default instance and stays that way unless other code
                // replaces it.
                this.callback = defaultCallback;
                this.listView.setOnItemClickListener(this.itemClickListener);
                DisplayUnits.toPixels(context, 10.0f);
                new ScreenMetrics(context);
                this.adapter = new PopupListAdapter(this.listView);
                this.enabled = true;
                this.popupWindow.setAnimationStyle(-1);
                this.cardView.setRadius(popupBuilder.cornerRadius);
                this.cardView.setCardElevation(popupBuilder.elevation);
                this.rootLayout.setBackgroundColor(-16777216);
                this.rootLayout.setAlpha(0.6f);
                this.rootLayout.setSystemUiVisibility(0);
                this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                this.popupWindow.setOutsideTouchable(true);
                this.popupWindow.setFocusable(false);
                this.popupWindow.setClippingEnabled(true);
                // Fixed to true here, so show() always dismisses when it cannot post the popup.
                this.dismissWhenUnavailable = true;
                // Registration is what lets onDestroy close both windows when the host ends; other
                // contexts get no automatic dismissal.
                if (context instanceof LifecycleHost) {
                    ((LifecycleHost) context).getLifecycle().addObserver(this);
                }
                PopupListAdapter listAdapter = this.adapter;
                listAdapter.styled = true;
                // -2, START gravity and a null typeface leave the adapter's defaults in place
                int width = popupBuilder.width;
                if (width != -2) {
                    listAdapter.width = width;
                }
                int height = popupBuilder.height;
                if (height != -2) {
                    listAdapter.height = height;
                }
                int minimumWidth = popupBuilder.minimumWidth;
                if (minimumWidth != -2) {
                    listAdapter.minimumWidth = minimumWidth;
                }
                int gravity = popupBuilder.gravity;
                if (gravity != 8388611) {
                    listAdapter.gravity = gravity;
                }
                Typeface typeface = popupBuilder.typeface;
                if (typeface != null) {
                    listAdapter.typeface = typeface;
                }
                this.listView.setAdapter(listAdapter);
                // Builder items are appended to the adapter's list, and notifyDataSetChanged makes
                // the already attached ListView redraw with them.
                ArrayList arrayList = popupBuilder.mType;
                PopupListAdapter listAdapter2 = this.adapter;
                listAdapter2.items.addAll(arrayList);
                listAdapter2.notifyDataSetChanged();
                return;
            }
        }
        // Reached when either the CardView or the ListView is absent from the inflated layout.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }

    public final void dismiss() {
        // Both windows are closed only while showing is true, so calling this on a hidden popup
        // does nothing.
        if (this.showing) {
            this.popupWindow.dismiss();
            this.backgroundWindow.dismiss();
            this.showing = false;
        }
    }

    // Posts the popup once the anchor is attached and its activity is still alive.
    public final void show(View view) {
        ShowAction showAction = new ShowAction(0, this, view);
        // showing is set before the post, so a second call before the task runs cannot queue
        // another one. Any call while showing falls through to dismiss instead, so repeated show
        // calls alternate between open and closed.
        if (!this.showing) {
            WeakHashMap weakHashMap = ViewCache.entries;
            if (view.isAttachedToWindow()) {
                Context context = view.getContext();
                // A context that is not an Activity counts as alive; only a finishing Activity
                // blocks the post.
                if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                    this.showing = true;
                    view.post(new ShowTask(this, view, 0, showAction));
                    return;
                }
            }
        }
        if (this.dismissWhenUnavailable) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
        // Closes both windows when the observed host is destroyed.
        dismiss();
    }

    @Override
    public final void onResume(LifecycleHost owner) {
    }

    @Override
    public final void onStart(LifecycleHost owner) {
    }
}
