/*
 * Subclass that only passes the given parent z11 straight to the z11$a constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class BuilderWrapper extends z11$a {
    public BuilderWrapper(ads_mobile_sdk.z11 parent) {
        super(parent);
    }
}
