/*
 * Subclasses the nested type a of z11, passing the owner to its constructor.
 */
package unnamed;

import ads_mobile_sdk.z11;

public final class AdsBuilderWrapper extends z11.a {
    public AdsBuilderWrapper(z11 owner) {
        super(owner);
    }
}
