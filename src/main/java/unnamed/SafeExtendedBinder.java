/*
 * Subclass of the ads SDK's nested type that only passes the outer instance to its parent
 * constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class SafeExtendedBinder extends z11$a {

   public SafeExtendedBinder(final ads_mobile_sdk.z11 outer) {
      super(outer);
   }
}
