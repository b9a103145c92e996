/*
 * Two-argument callback bound to a StockScreen that forwards to one of three static
 * StockScreenViewController handlers, chosen by a fixed index, and returns that handler's result.
 */
package unnamed;

import com.alvelia.stock.KeyValueSelectViewController;
import com.alvelia.stock.StockScreen;
import com.alvelia.stock.StockScreenFieldListViewController;
import com.alvelia.stock.StockScreenViewController;

public final class ScreenFieldCallback implements TwoArgFunction {
   public final int index;
   public final StockScreen screen;

   public ScreenFieldCallback(StockScreen screen, int index) {
      this.index = index;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      // The receiver must be a StockScreenViewController and the argument must match the chosen
      // case, otherwise the casts throw ClassCastException.
      StockScreenViewController controller = (StockScreenViewController) receiver;
      // Index 0 expects a field list, 1 a key-value selector, and any other value a key-value
      // selector for the third handler.
      switch (this.index) {
          case 0: {
            StockScreenFieldListViewController fieldList = (StockScreenFieldListViewController) argument;
            return StockScreenViewController.onFieldListSelected(screen, controller, fieldList);
          }
          case 1: {
            KeyValueSelectViewController selector = (KeyValueSelectViewController) argument;
            return StockScreenViewController.onKeyValueSelected(screen, controller, selector);
          }
          default: {
            KeyValueSelectViewController selector = (KeyValueSelectViewController) argument;
            return StockScreenViewController.onOtherKeyValueSelected(screen, controller, selector);
          }
      }
   }
}
