/*
 * Concrete subclass that passes its parent object straight to the inherited constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class SdkSettingsBridge extends z11$a {
   public SdkSettingsBridge(ads_mobile_sdk.z11 parent) {
      super(parent);
   }
}
