/*
 * Callback that holds two strings and a kind deciding what invoke does with its argument. Kind 0
 * treats the argument as a string map and applies a set-formula with both strings. Any other kind
 * treats it as a SQLite database and writes metadata with them.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.alvelia.stock.StockScreenFormula;
import com.alvelia.stock.UserDataSync;

import java.util.Map;

public final class StockFormulaOrSyncFunction implements BoolCallback {
  public final int kind;
  public final String firstArg;
  public final String secondArg;

  public StockFormulaOrSyncFunction(String a, String b, int kind) {
    this.kind = kind;
    this.firstArg = a;
    this.secondArg = b;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (kind) {
      case 0:
        // The map cast is unchecked, so wrong entry types fail only when used.
        @SuppressWarnings("unchecked")
        Map<String, String> m = (Map<String, String>) arg;
        return StockScreenFormula.applySetFormula(firstArg, secondArg, m);
      default:
        return UserDataSync.writeMeta(firstArg, secondArg, (SQLiteDatabase) arg);
    }
  }
}
