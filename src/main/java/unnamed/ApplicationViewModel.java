/*
 * Passes the Application straight to ApplicationStateModel and adds nothing else.
 */
package unnamed;

import android.app.Application;

public class ApplicationViewModel extends ApplicationStateModel
{
    public ApplicationViewModel(final Application application) {
        super(application);
    }
}
