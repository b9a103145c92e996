/*
 * Implements one Transform whose behaviour is picked by the kind given at construction. The
 * payload is the object the chosen branch acts on, and the apply argument is its input. Kinds 0 to
 * 4 each cast payload and the argument to a fixed pair of types and return a future. Any other
 * kind treats both as IOExceptions and throws. Every throwable raised inside apply leaves through
 * rethrow unchanged, so checked exceptions escape without being declared.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class ChainedFunction implements Transform {
    public final int kind;
    public final Object payload;

    public ChainedFunction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ConnectionMonitor monitor = (ConnectionMonitor) this.payload;
                    int code = ((zzmk) obj).a;
                    // Restart happens only for these nine codes, and only while the monitor's
                    // state is not active. Every other input still yields the already-completed
                    // DONE future.
                    if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540 || code == 29541 || code == 29542 || code == 29543 || code == 29544) && !monitor.state.isActive()) {
                        monitor.restart();
                    }
                    return CompletedFutures.DONE;
                case 1:
                    StoreClient storeClient = (StoreClient) this.payload;
                    StoreRequest request = (StoreRequest) obj;
                    StoreRequestFunction function = new StoreRequestFunction(storeClient, request);
                    return FutureChains.transformAsync(((AsyncStore) storeClient.store).load(), function);
                case 2:
                    LazyFutureSource source = (LazyFutureSource) this.payload;
                    Void ignored = (Void) obj;
                    return FutureChains.nonCancellable((ListenableFuture) source.futureSupplier.get());
                case 3:
                    return FutureChains.immediateFuture(((FlagStoreUpdater) this.payload).apply(obj));
                case 4:
                    PendingOperation operation = (PendingOperation) this.payload;
                    OperationInput input = (OperationInput) obj;
                    return operation.runner.start();
                default:
                    ((IOException) this.payload).addSuppressed((IOException) obj);
                    throw ((IOException) this.payload);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast lets the caught throwable be rethrown as it is, without wrapping. The
     * RuntimeException return type only lets callers write throw, so the compiler sees the path
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
