/*
 * A single click listener class serving several buttons. kind chooses which static method of the
 * target class receives the click, along with the target and the clicked view.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int kind;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a target;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        com.applovin.impl.mediation.debugger.ui.testmode.a target = this.target;
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a.d(target, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a.c(target, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a.b(target, view);
                return;
            // Any kind other than 0, 1 or 2 goes to this last method, so unexpected values do not
            // fall through silently.
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a.a(target, view);
                return;
        }
    }
}
