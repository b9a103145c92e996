/*
 * Forwards banner ad events from an AdColony view listener to a load callback, which is always
 * cast to wf2, and to the adapter it is paired with. Each event is dropped unless both the
 * listener and adapter fields are set, so both must be assigned before events arrive. Open, close,
 * click and impression events each call one method on the callback's c field. A load stores the
 * banner view on the adapter and hands it on, and a failure reports an SDK error to the load
 * state.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import ads_mobile_sdk.ag2;
import ads_mobile_sdk.ky3;
import ads_mobile_sdk.p21;
import ads_mobile_sdk.wf2;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.jirbo.adcolony.AdColonyAdapter;

public final class AdColonyBannerListener extends AdViewEventListener {
    public BannerLoadCallback listener;
    public AdColonyAdapter adapter;

    @Override
    public final void onAdOpened() {
        BannerLoadCallback callback = this.listener;
        if (callback != null && this.adapter != null) {
            ((wf2) callback).c.d();
        }
    }

    @Override
    public final void onAdClosed() {
        BannerLoadCallback callback = this.listener;
        if (callback != null && this.adapter != null) {
            ((wf2) callback).c.b();
        }
    }

    @Override
    public final void onAdClicked() {
        BannerLoadCallback callback = this.listener;
        if (callback != null && this.adapter != null) {
            ((wf2) callback).c.a();
        }
    }

    @Override
    public final void onAdImpression() {
        BannerLoadCallback callback = this.listener;
        if (callback != null && this.adapter != null) {
            ((wf2) callback).c.c();
        }
    }

    @Override
    public final void onBannerLoaded(BannerAdView bannerAdView) {
        BannerLoadCallback callback = this.listener;
        if (callback != null) {
            AdColonyAdapter adColonyAdapter = this.adapter;
            if (adColonyAdapter != null) {
                // The view is stored on the adapter before getBannerView() is read just below.
                adColonyAdapter.d = bannerAdView;
                wf2 loadCallback = (wf2) callback;
                ky3 loadState = loadCallback.a;
                View bannerView = adColonyAdapter.getBannerView();
                if (bannerView == null) {
                    // getAndSet(true) lets only the first caller that sets the flag resume b with
                    // the error, so a repeated result for the same load is dropped.
                    if (!loadState.a.getAndSet(true)) {
                        loadState.b.resumeWith(new p21(new AdapterError(0,
                                "Adapter returned a non-null View for getBannerView() after invoking the onAdLoaded() callback.",
                                "com.google.android.libraries.ads.mobile.sdk"), 13));
                        return;
                    }
                } else {
                    ag2 bannerHolder = loadCallback.b;
                    // getClass() acts as a null check on the holder before the view is stored on
                    // it and f() is called.
                    bannerHolder.getClass();
                    bannerHolder.b = bannerView;
                    loadState.f();
                }
            }
        }
    }

    @Override
    public final void onBannerFailed(AdZone adZone) {
        if (this.listener != null && this.adapter != null) {
            // The AdZone argument is not read; the error comes from createSdkError() and is logged
            // as a warning before it is passed to the load state.
            SdkError createSdkError = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, createSdkError.message);
            BannerLoadCallback callback = this.listener;
            AdColonyAdapter adColonyAdapter = this.adapter;
            wf2 loadCallback = (wf2) callback;
            // These getClass() calls throw NullPointerException if either reference is null; both
            // were already checked above.
            loadCallback.getClass();
            adColonyAdapter.getClass();
            loadCallback.a.a(createSdkError);
        }
    }
}
