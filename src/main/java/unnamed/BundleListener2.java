package unnamed;

import android.os.Bundle;

public interface BundleListener2 {

    /**
     * Receives an event name together with its parameter bundle.
     */
    void onLogEvent(Bundle bundle, String name);
}
