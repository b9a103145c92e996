/*
 * Drawer listener that reacts only when the drawer opened or closed is its own navigation view. On
 * open it posts an action built from the view's helper onto the view's message queue; on close it
 * detaches the helper's handler, if one is set, and may reset one view field and call a view
 * method with the current width and height.
 */
package unnamed;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public final class NavigationDrawerListener extends DrawerListenerAdapter {
    public final NavigationView navigationView;

    public NavigationDrawerListener(NavigationView navigationView) {
        super();
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        if (drawerView == this.navigationView) {
            BackCallbackHelper helper = this.navigationView.x;
            // Fails at open time instead of inside the posted action if the helper is missing.
            Objects.requireNonNull(helper);
            drawerView.post(new PostedAction(helper, 29));
        }

    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        if (drawerView == this.navigationView) {
            BackCallbackHelper helper = this.navigationView.x;
            BackHandler handler = (BackHandler)helper.callback;
            // A missing handler is skipped, so closing without an attached handler does not throw.
            if (handler != null) {
               handler.detach((NavigationView) helper.view);
            }

            if (this.navigationView.s && this.navigationView.r != 0) {
                this.navigationView.r = 0;
                this.navigationView.g(this.navigationView.getWidth(), this.navigationView.getHeight());
            }
        }

    }
}
