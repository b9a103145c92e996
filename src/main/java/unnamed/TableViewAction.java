/*
 * Zero-argument function that calls one of two static TableViewController factories on the stored
 * controller. Kind 0 creates the table view, and any other kind creates the table content.
 */
package unnamed;

import com.alvelia.stock.TableViewController;

public final class TableViewAction implements ZeroArgFunction {
    public final int kind;
    public final TableViewController controller;

    public TableViewAction(TableViewController tableViewController, int i) {
        this.kind = i;
        this.controller = tableViewController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TableViewController tableViewController = this.controller;
        switch (i) {
            case 0:
                return TableViewController.createTableView(tableViewController);
            default:
                return TableViewController.createTableContent(tableViewController);
        }
    }
}
