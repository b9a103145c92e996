/*
 * Sends a click to one of three static NavigationBar handlers chosen by kind: 0 primary, 1
 * secondary, and any other value tertiary. Each handler gets the bar and the clicked view, and
 * unknown kinds are never rejected.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.NavigationBar;

public final class NavigationBarClickListener implements View.OnClickListener {

    public final int kind;
    public final NavigationBar bar;

    public NavigationBarClickListener(NavigationBar bar, int kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavigationBar.onPrimaryButtonClick(this.bar, view);
                break;
            case 1:
                NavigationBar.onSecondaryButtonClick(this.bar, view);
                break;
            default:
                NavigationBar.onTertiaryButtonClick(this.bar, view);
                break;
        }
    }
}
