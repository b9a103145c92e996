/*
 * Handles an interstitial ad's show timeout at most once. The first run marks the task as fired,
 * resets the ad controller if it is active and the SDK is configured, and logs the failure with
 * the ad's session id.
 */
package unnamed;

public final class InterstitialTimeoutRunnable implements TimeoutTask {

    public final InterstitialAd ad;

    public boolean fired;

    public InterstitialTimeoutRunnable(InterstitialAd interstitialAd) {
        this.ad = interstitialAd;
    }

    @Override
    public final boolean hasFired() {
        return this.fired;
    }

    @Override
    public final void run() {
        // The flag is tested and set under the lock, so two concurrent runs cannot both pass this
        // point; every later run returns at once.
        synchronized (this) {
            if (this.fired) {
                return;
            }
            this.fired = true;
        }
        // fired stays true even when the SDK is not configured, so the task never acts on a later
        // run.
        if (!AdSdk.isConfigured()) {
            return;
        }
        AdController controller = AdSdk.getController();
        if (controller.state.isActive) {
            controller.reset();
        }
        String str = "Interstitial with adSessionId(" + this.ad.adSessionId + "). ";
        SharedHelpers.logMessage("Ad show failed due to a native timeout (5000 ms). " + str + "Reloading controller.", 0, 0, true);
    }
}
