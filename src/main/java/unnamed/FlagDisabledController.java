/*
 * Abstract ControllerBase subclass whose isFlagEnabled always answers false; its constructor just
 * passes the context to the base.
 */
package unnamed;

public abstract class FlagDisabledController extends ControllerBase {
    public FlagDisabledController(ControllerContext controllerContext) {
        super(controllerContext);
    }

    @Override
    public final boolean isFlagEnabled() {
        return false;
    }
}
