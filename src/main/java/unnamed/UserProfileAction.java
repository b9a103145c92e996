/*
 * Lets one class stand for seventeen no-argument callbacks on a user profile controller. The
 * selector given at construction picks which static controller function invoke calls; that
 * function receives the stored controller and invoke returns its result.
 */
package unnamed;

import com.alvelia.stock.UserProfileViewController;

public final class UserProfileAction implements ZeroArgFunction {
    /**
     * Fixed at construction, so each instance runs the same action every time it is invoked.
     */
    public final int selector;
    public final UserProfileViewController controller;

    public UserProfileAction(UserProfileViewController controller, int selector) {
        super();
        this.selector = selector;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 15 call the function with the same number; 16 and any other value,
        // negatives included, fall to the default and call profileLambda16. Nothing rejects an
        // out-of-range selector, so a wrong value silently runs that last action instead of
        // failing.
        switch (this.selector) {
            case 0:
                return UserProfileViewController.profileLambda0(this.controller);
            case 1:
                return UserProfileViewController.profileLambda1(this.controller);
            case 2:
                return UserProfileViewController.profileLambda2(this.controller);
            case 3:
                return UserProfileViewController.profileLambda3(this.controller);
            case 4:
                return UserProfileViewController.profileLambda4(this.controller);
            case 5:
                return UserProfileViewController.profileLambda5(this.controller);
            case 6:
                return UserProfileViewController.profileLambda6(this.controller);
            case 7:
                return UserProfileViewController.profileLambda7(this.controller);
            case 8:
                return UserProfileViewController.profileLambda8(this.controller);
            case 9:
                return UserProfileViewController.profileLambda9(this.controller);
            case 10:
                return UserProfileViewController.profileLambda10(this.controller);
            case 11:
                return UserProfileViewController.profileLambda11(this.controller);
            case 12:
                return UserProfileViewController.profileLambda12(this.controller);
            case 13:
                return UserProfileViewController.profileLambda13(this.controller);
            case 14:
                return UserProfileViewController.profileLambda14(this.controller);
            case 15:
                return UserProfileViewController.profileLambda15(this.controller);
            default:
                return UserProfileViewController.profileLambda16(this.controller);
        }
    }
}
