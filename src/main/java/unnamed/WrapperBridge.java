/*
 * Passes its BridgeTarget to BridgeBase and adds no behavior of its own.
 */
package unnamed;

public final class WrapperBridge extends BridgeBase {
    public WrapperBridge(BridgeTarget target) {
        super(target);
    }
}
