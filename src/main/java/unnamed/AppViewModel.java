/*
 * View model bound to the application; it only passes the Application on to ApplicationModel.
 */
package unnamed;

import android.app.Application;

public class AppViewModel extends ApplicationModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
