/*
 * Runnable that, when run, calls one of two static methods on its target: selector 0 picks the
 * first and any other value picks the second.
 */
package unnamed;

public final class SelectableRunnable implements Runnable {
    public final int selector;
    public final com.applovin.impl.y1 target;

    public SelectableRunnable(com.applovin.impl.y1 target, int selector) {
        super();
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                com.applovin.impl.y1.h(this.target);
                break;
            default:
                com.applovin.impl.y1.k(this.target);
        }
    }
}
