/*
 * Wraps a deferred call as a Runnable. The opcode fixed at construction picks which of three
 * static y1 methods receives the stored adView and task.
 */
package unnamed;

public final class AdViewRunnable2 implements Runnable {
    public final com.applovin.impl.adview.g adView;
    public final int opcode;
    public final Runnable task;

    public AdViewRunnable2(com.applovin.impl.adview.g gVar, Runnable runnable, int i) {
        this.opcode = i;
        this.adView = gVar;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                com.applovin.impl.y1.i(this.adView, this.task);
                return;
            case 1:
                com.applovin.impl.y1.j(this.adView, this.task);
                return;
            // Any opcode other than 0 or 1, negative values included, falls through to this call.
            default:
                com.applovin.impl.y1.d(this.adView, this.task);
                return;
        }
    }
}
