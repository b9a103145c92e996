/*
 * Holds a SettingViewController call until invoke runs it. The index chosen at construction picks
 * one of the controller's numbered static section actions, and invoke returns that action's
 * result. The index and the controller are both final, so one invoker always runs the same action
 * on the same controller, however many times it is called.
 */
package unnamed;

import com.alvelia.stock.SettingViewController;
import com.alvelia.stock.SettingViewController$buildSectionList$1;

public final class SettingSectionInvoker implements ResultSupplier {

    /**
     * Values 0 to 27 select sectionAction0 to sectionAction27 by matching number, and any other
     * value selects openAdminView.
     */
    public final int index;
    public final SettingViewController controller;

    @Override
    public final Object invoke() {
        // Each case passes the stored controller to the static method whose number matches the
        // index, so index 5 runs sectionAction5. A new action needs a case with the next number,
        // placed before default, because numbers past 27 currently fall through to openAdminView.
        switch (this.index) {
            case 0:
                return SettingViewController.sectionAction0(this.controller);
            case 1:
                return SettingViewController.sectionAction1(this.controller);
            case 2:
                return SettingViewController.sectionAction2(this.controller);
            case 3:
                return SettingViewController.sectionAction3(this.controller);
            case 4:
                return SettingViewController.sectionAction4(this.controller);
            case 5:
                return SettingViewController.sectionAction5(this.controller);
            case 6:
                return SettingViewController.sectionAction6(this.controller);
            case 7:
                return SettingViewController.sectionAction7(this.controller);
            case 8:
                return SettingViewController.sectionAction8(this.controller);
            case 9:
                return SettingViewController.sectionAction9(this.controller);
            case 10:
                return SettingViewController.sectionAction10(this.controller);
            case 11:
                return SettingViewController.sectionAction11(this.controller);
            case 12:
                return SettingViewController.sectionAction12(this.controller);
            case 13:
                return SettingViewController.sectionAction13(this.controller);
            case 14:
                return SettingViewController.sectionAction14(this.controller);
            case 15:
                return SettingViewController.sectionAction15(this.controller);
            case 16:
                return SettingViewController.sectionAction16(this.controller);
            case 17:
                return SettingViewController.sectionAction17(this.controller);
            case 18:
                return SettingViewController.sectionAction18(this.controller);
            case 19:
                return SettingViewController.sectionAction19(this.controller);
            case 20:
                return SettingViewController.sectionAction20(this.controller);
            case 21:
                return SettingViewController.sectionAction21(this.controller);
            case 22:
                return SettingViewController.sectionAction22(this.controller);
            case 23:
                return SettingViewController.sectionAction23(this.controller);
            case 24:
                return SettingViewController.sectionAction24(this.controller);
            case 25:
                return SettingViewController.sectionAction25(this.controller);
            case 26:
                return SettingViewController.sectionAction26(this.controller);
            case 27:
                return SettingViewController.sectionAction27(this.controller);
            default:
                // Any index outside 0 to 27, negative ones included, opens the admin view through
                // the buildSectionList helper instead of failing. For example, an invoker built
                // with 28 or with -1 both reach this line.
                return SettingViewController$buildSectionList$1.openAdminView(this.controller);
        }
    }

    /**
     * The controller comes first in the argument list but is stored after the index. Neither is
     * checked, so a null controller is passed straight to the chosen action.
     */
    public SettingSectionInvoker(SettingViewController controller, int index) {
        this.index = index;
        this.controller = controller;
    }
}
