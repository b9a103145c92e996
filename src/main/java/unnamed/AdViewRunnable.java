/*
 * Runs one of five static actions on an AppLovin ad view, chosen by the kind code given at
 * construction, so one runnable class can be posted for each action.
 */
package unnamed;

public final class AdViewRunnable implements Runnable {
    // Selects which ad view action this runnable performs.
    public final int kind;
    public final com.applovin.impl.adview.a adView;

    public AdViewRunnable(com.applovin.impl.adview.a adView, int i) {
        this.kind = i;
        this.adView = adView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        com.applovin.impl.adview.a adView = this.adView;
        // Kinds 0 to 3 each pick one method; every other value, including negatives, falls through
        // to m.
        switch (i) {
            case 0:
                com.applovin.impl.adview.a.p(adView);
                return;
            case 1:
                com.applovin.impl.adview.a.t(adView);
                return;
            case 2:
                com.applovin.impl.adview.a.k(adView);
                return;
            case 3:
                com.applovin.impl.adview.a.l(adView);
                return;
            default:
                com.applovin.impl.adview.a.m(adView);
                return;
        }
    }
}
