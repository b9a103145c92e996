/*
 * Sends SQLite corruption callbacks to UserDataDatabase.handleCorruption, passing along the
 * affected database it was given.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.alvelia.stock.UserDataDatabase;

public final class CorruptionHandler implements DatabaseErrorHandler {
    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        UserDataDatabase.handleCorruption(dbObj);
    }
}
