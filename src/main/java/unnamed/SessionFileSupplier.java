/*
 * Supplies a value derived from a Context when invoked. Kinds 0 and 1 resolve a data store file
 * path under the context and pass it through FileChecks.check before returning it; every other
 * kind returns UserDataShadow.fromContext(context).
 */
package unnamed;

import android.content.Context;

import com.alvelia.stock.UserDataShadow;

import java.io.File;

public final class SessionFileSupplier implements NoArgFunction {
    public final Context context;
    public final int kind;

    public SessionFileSupplier(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Context context = this.context;
        // The kind is fixed at construction, so a given instance always produces the same kind of
        // result.
        switch (currentKind) {
            case 0:
                File configsFile = FileLocator.resolve(context, "firebaseSessions/sessionConfigsDataStore.data");
                FileChecks.check(configsFile);
                return configsFile;
            case 1:
                File sessionFile = FileLocator.resolve(context, "firebaseSessions/sessionDataStore.data");
                FileChecks.check(sessionFile);
                return sessionFile;
            default:
                return UserDataShadow.fromContext(context);
        }
    }
}
