/*
 * Window insets controller that sets the light look of the status and navigation bars and the
 * system bar behaviour through the inherited insetsController.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerImpl extends WindowInsetsControllerBase
{
    @Override
    public final void setLightNavigationBarsAppearance(boolean isLightBars) {
        // 16 is the light navigation bars appearance flag
        InsetsControllerHelper.setNavigationBarsAppearance(insetsController, isLightBars ? 16 : 0);
    }

    @Override
    public final void setLightStatusBarsAppearance(boolean isLightBars) {
        // 8 is the light status bars appearance flag
        InsetsControllerHelper.setStatusBarsAppearance(insetsController, isLightBars ? 8 : 0);
    }

    @Override
    public final void setBarBehavior(int type) {
        // Forwards the value unchanged, so it must be one that the platform's
        // setSystemBarsBehavior accepts.
        insetsController.setSystemBarsBehavior(type);
    }

    /**
     * Both arguments go straight to the base class, which provides insetsController.
     */
    public WindowInsetsControllerImpl(Window window, PairHolder2 compatController) {
        super(window, compatController);
    }
}
