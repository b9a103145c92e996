/*
 * Runnable that runs one of four static z1 operations on the z1 instance it holds, with kind
 * choosing which one. This lets one class stand for several different deferred calls on the same
 * instance.
 */
package unnamed;

public final class AppLovinTaskRunner implements Runnable {
    public final int kind;
    public final com.applovin.impl.z1 target;

    public AppLovinTaskRunner(com.applovin.impl.z1 z1Instance, int i) {
        this.kind = i;
        this.target = z1Instance;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        com.applovin.impl.z1 z1Instance = this.target;
        switch (i) {
            // Kind 0 calls F, 1 calls D and 2 calls C.
            case 0:
                com.applovin.impl.z1.F(z1Instance);
                return;
            case 1:
                com.applovin.impl.z1.D(z1Instance);
                return;
            case 2:
                com.applovin.impl.z1.C(z1Instance);
                return;
            // Any other kind, including negative values, calls E.
            default:
                com.applovin.impl.z1.E(z1Instance);
                return;
        }
    }
}
