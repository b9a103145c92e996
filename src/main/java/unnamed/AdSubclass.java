/*
 * Passes the given object unchanged to the superclass constructor and adds no members of its own.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdSubclass extends z11$a {
    
    public AdSubclass(final ads_mobile_sdk.z11 ad){
        super(ad);
    }
    
}
