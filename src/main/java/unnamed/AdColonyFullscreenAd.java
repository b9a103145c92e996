/*
 * Bridges AdColony fullscreen ad events to mediation callbacks. A load result goes to
 * loadCallback, and the object its onSuccess returns becomes the listener for later click,
 * impression and close events. showAd depends on onAdLoaded having run first, since that is the
 * only place ad and adListener are set.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;

public final class AdColonyFullscreenAd extends AdBaseListener implements AdEventHandler {
    public AdHandle ad;
    public final AdLoadCallback loadCallback;
    public FullscreenAdCallback adListener;

    public AdColonyFullscreenAd(AdLoadParams params, AdLoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public final void onAdClicked(AdHandle ad) {
        ((ads_mobile_sdk.mz1) adListener).reportAdClicked();
        ((ads_mobile_sdk.mz1) adListener).a.a();
    }

    @Override
    public final void onAdImpression(AdHandle ad) {
        ((ads_mobile_sdk.mz1) adListener).onAdOpened();
        ((ads_mobile_sdk.mz1) adListener).reportAdImpression();
    }

    @Override
    public final void onAdLoaded(AdHandle ad) {
        this.ad = ad;
        // The returned object is cast here and cast again to mz1 in each event method, so at
        // runtime it must be that type or those casts throw.
        adListener = (FullscreenAdCallback) loadCallback.onSuccess(this);
    }

    @Override
    public final void onAdLoadFailed(AdErrorCode errorCode) {
        SdkError error = AdColonyMediationAdapter.createSdkError();
        Log.w(AdColonyMediationAdapter.TAG, error.message);
        loadCallback.onFailure(error);
    }

    @Override
    public final void showAd(Context context) {
        // Throws NullPointerException if called before onAdLoaded has stored the handle.
        ad.show();
    }

    @Override
    public final void onAdClosed(AdHandle i) {
        ((ads_mobile_sdk.mz1) adListener).onAdClosed();
    }

    // Requests a new ad for the same placement
    @Override
    public final void onAdRequested(AdHandle handler) {
        AdRequester.requestAd(handler.placementId, this, null);
    }
}
