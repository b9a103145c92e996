/*
 * Captures arguments for one of three deferred actions behind a one-argument function, chosen by
 * kind. Kinds 0 and 1 fetch a stock-twit listing or one page of it, passing the invocation
 * argument as the last parameter. Kind 2 handles a mass-delete answer for a user data sync run.
 */
package unnamed;

import com.alvelia.stock.StockTwitListing;
import com.alvelia.stock.UserDataMassDeleteAnswer;
import com.alvelia.stock.UserDataSyncCoordinator;
import com.alvelia.stock.UserDataSyncRun;

public final class UserDataSyncAction implements OneArgFunction {
    /**
     * Its type depends on the kind, and so does the type of run; a mismatch fails with a
     * ClassCastException when invoke runs.
     */
    public final Object coordinator;
    public final int count;
    public final String label;
    public final Object run;
    public final int kind;

    public UserDataSyncAction(Object coordinator, OneArgFunction run, String label, int count, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.run = run;
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return StockTwitListing.Companion.fetchListing((OneArgFunction) this.coordinator, (OneArgFunction) this.run, this.label, this.count, (String) obj);
            case 1:
                return StockTwitListing.Companion.fetchListingPage((ResultHolder) this.coordinator, (ColumnLabelTransform) this.run, this.label, this.count, (OneArgFunction) obj);
            default:
                // Here the invocation argument is the mass-delete answer, given between the
                // coordinator and the run.
                return UserDataSyncCoordinator.massDeleteAnswerAction(this.count, (UserDataSyncCoordinator) this.coordinator, (UserDataMassDeleteAnswer) obj, (UserDataSyncRun) this.run, this.label);
        }
    }

    /**
     * Shorthand constructor that always produces kind 2.
     */
    public UserDataSyncAction(UserDataSyncCoordinator userDataSyncCoordinator, int count, UserDataSyncRun userDataSyncRun, String label) {
        this.kind = 2;
        this.coordinator = userDataSyncCoordinator;
        this.count = count;
        this.run = userDataSyncRun;
        this.label = label;
    }
}
