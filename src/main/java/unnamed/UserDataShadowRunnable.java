/*
 * A Runnable that applies one static UserDataShadow operation to its stored shadow, chosen by
 * action: 0 clears stored rows, 1 runs removeRowsOnChange, and any other value runs
 * removeStoredRowsOnChange.
 */
package unnamed;

import com.alvelia.stock.UserDataShadow;

public final class UserDataShadowRunnable implements Runnable {
    public final UserDataShadow shadow;
    public final int action;

    public UserDataShadowRunnable(int action, UserDataShadow shadow) {
        this.action = action;
        this.shadow = shadow;
    }

    @Override
    public final void run() {
        int action = this.action;
        com.alvelia.stock.UserDataShadow shadow = this.shadow;
        // action is final, so each instance performs the same operation every time it runs.
        switch (action) {
            case 0: {
                com.alvelia.stock.UserDataShadow.clearStoredRows(shadow);
                return;
            }
            case 1: {
                com.alvelia.stock.UserDataShadow.removeRowsOnChange(shadow);
                return;
            }
            default: {
                com.alvelia.stock.UserDataShadow.removeStoredRowsOnChange(shadow);
                return;
            }
        }
    }
}
