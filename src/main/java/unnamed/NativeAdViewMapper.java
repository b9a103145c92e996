/*
 * Maps native ad asset views onto string keys in the native ad view container. Each getter looks
 * up the view stored under a key and each setter stores a view under a key, so a matching setter
 * and getter must use the same key.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public final class NativeAdViewMapper extends NativeAdViewBase {
    public NativeAdViewMapper(AdActivity adActivity) {
        super(adActivity);
    }

    public final View getAdvertiserView() {
        return getNativeAdViewContainer().findView("3005");
    }

    public final View getBodyView() {
        return getNativeAdViewContainer().findView("3004");
    }

    public final View getCreativeSummaryView() {
        return getNativeAdViewContainer().findView("3014");
    }

    /**
     * Returns null when nothing is stored under this key or when the stored view is not a
     * NativeMediaView.
     */
    public final NativeMediaView getMediaView() {
        View findView = getNativeAdViewContainer().findView("3010");
        if (findView instanceof NativeMediaView) {
            return (NativeMediaView) findView;
        }
        return null;
    }

    public final View getPriceView() {
        return getNativeAdViewContainer().findView("3007");
    }

    public final View getStoreView() {
        return getNativeAdViewContainer().findView("3006");
    }

    /**
     * The view set here is the one getAdvertiserView returns, because both use the same key.
     */
    public final void setAdvertiserView(View view) {
        getNativeAdViewContainer().setView(view, "3005");
    }

    public final void setBodyView(View view) {
        getNativeAdViewContainer().setView(view, "3004");
    }

    public final void setCreativeSummaryView(View view) {
        getNativeAdViewContainer().setView(view, "3014");
    }

    public final void setPriceView(View view) {
        getNativeAdViewContainer().setView(view, "3007");
    }

    public final void setStoreView(View view) {
        getNativeAdViewContainer().setView(view, "3006");
    }
}
