/*
 * Relays interstitial ad events from the ad SDK listener to a mediation adapter and a callback
 * listener. Every event except a failed show stores the current ad in the adapter's b field. Most
 * events are dropped unless both the adapter and the listener are set.
 */
package unnamed;

import android.util.Log;

import ads_mobile_sdk.wf2;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.jirbo.adcolony.AdColonyAdapter;

public final class InterstitialEventRelay extends InterstitialAdListener {

    public AdEventSink listener;

    public AdColonyAdapter adapter;

    @Override
    public final void onAdClicked(LoadedInterstitial ad) {
        // Both references must be set, otherwise the event is silently ignored; this guard repeats
        // in each forwarding callback.
        if (this.adapter == null || this.listener == null) {
            return;
        }
        this.adapter.b = ad;
        ((wf2) this.listener).c.c();
    }

    @Override
    public final void onAdClosed(LoadedInterstitial ad) {
        if (this.adapter == null || this.listener == null) {
            return;
        }
        this.adapter.b = ad;
        ((wf2) this.listener).c.b();
    }

    @Override
    public final void onAdExpired(LoadedInterstitial ad) {
        if (this.adapter == null || this.listener == null) {
            return;
        }
        this.adapter.b = ad;
        wf2 callback = (wf2) this.listener;
        // On expiry the adapter is handed to the callback's b object before a.f() is called.
        callback.b.d = this.adapter;
        callback.a.f();
    }

    @Override
    public final void onAdFailedToShow(AdZone zone) {
        if (this.adapter == null || this.listener == null) {
            return;
        }
        // No ad was shown, so the stored ad is cleared and a newly built SDK error is logged and
        // passed to a.a.
        this.adapter.b = null;
        AdErrorInfo sdkError = AdColonyMediationAdapter.createSdkError();
        Log.w(AdColonyMediationAdapter.TAG, sdkError.message);
        wf2 callback = (wf2) this.listener;
        callback.a.a(sdkError);
    }

    @Override
    public final void onAdImpression(LoadedInterstitial ad) {
        if (this.adapter == null || this.listener == null) {
            return;
        }
        this.adapter.b = ad;
        ((wf2) this.listener).c.a();
    }

    @Override
    public final void onAdLoaded(LoadedInterstitial ad) {
        // Needs only the adapter, not the listener.
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            adColonyAdapter.b = ad;
            // After storing the ad, requests an interstitial for the same zone with this relay as
            // its listener.
            AdRequester.requestInterstitial(ad.zoneId, this, null);
        }
    }

    @Override
    public final void onAdOpened(LoadedInterstitial ad) {
        if (this.adapter == null || this.listener == null) {
            return;
        }
        this.adapter.b = ad;
        ((wf2) this.listener).c.d();
    }

    @Override
    public final void onAdStarted(LoadedInterstitial ad) {
        // Only records the ad and forwards nothing.
        AdColonyAdapter adColonyAdapter = this.adapter;
        if (adColonyAdapter != null) {
            adColonyAdapter.b = ad;
        }
    }
}
