/*
 * Two-argument function that fixes an index at construction. When invoked, it casts its arguments
 * to a text-list controller and a text-edit controller and binds the text-changed block for that
 * index.
 */
package unnamed;

import com.alvelia.stock.TextEditViewController;
import com.alvelia.stock.TextListViewController;

public final class TextListEditFunction implements TwoArgFunction {
    public final int index;

    public TextListEditFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextListViewController textListViewController = (TextListViewController) obj;
        TextEditViewController textEditViewController = (TextEditViewController) obj2;
        return TextListViewController.bindTextChangedBlock(this.index, textListViewController, textEditViewController);
    }
}
