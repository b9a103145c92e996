/*
 * Callback that receives a logged event's parameter bundle and its name.
 */
package unnamed;

import android.os.Bundle;

public interface LogEventListener {

    void onLogEvent(Bundle bundle, String name);
}
