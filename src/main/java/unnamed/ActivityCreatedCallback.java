/*
 * Each time an activity is created, runs ActivityInjector.inject on it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends EmptyActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // A null activity fails here with NullPointerException, before injection runs.
        activity.getClass();
        int count = ActivityRegistry.count;
        ActivityInjector.inject(activity);
    }
}
