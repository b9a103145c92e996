/*
 * Supplies an already-completed future holding an ads SDK message built with value 4.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class TokenFetcher implements FutureProvider {
    @Override
    public final ListenableFuture provide() {
        MessageValueBuilder builder = ads_mobile_sdk.ot0.z();
        builder.setValue(4);
        // The future is completed before it is returned, so no background work happens.
        return FutureResults.immediate((ads_mobile_sdk.ot0) builder.buildMessage());
    }
}
