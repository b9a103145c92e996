/*
 * Routes a click to one of the profile screen's static handlers, chosen by the action id fixed at
 * construction, and passes along the screen and the clicked view.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.UserProfileScreenView;

public final class UserProfileClickHandler implements View.OnClickListener {
    public final int actionId;
    public final UserProfileScreenView screen;

    public UserProfileClickHandler(UserProfileScreenView userProfileScreenView, int i) {
        this.actionId = i;
        this.screen = userProfileScreenView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                UserProfileScreenView.onPlanClick(this.screen, view);
                return;
            case 1:
                UserProfileScreenView.onEditClick(this.screen, view);
                return;
            case 2:
                UserProfileScreenView.onSyncClick(this.screen, view);
                return;
            case 3:
                UserProfileScreenView.onWebAppClick(this.screen, view);
                return;
            case 4:
                UserProfileScreenView.onDemoSignInClick(this.screen, view);
                return;
            case 5:
                UserProfileScreenView.onSignOutClick(this.screen, view);
                return;
            // Any id outside 0 through 5, negative values included, runs the delete-account
            // handler.
            default:
                UserProfileScreenView.onDeleteAccountClick(this.screen, view);
                return;
        }
    }
}
