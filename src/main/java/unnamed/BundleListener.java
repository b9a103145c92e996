/*
 * Callback interface with one method that receives an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void onBundleReceived(Bundle bundle);
}
