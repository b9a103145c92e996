/*
 * Final ForwardingBase subclass that only hands its target to the base constructor.
 */
package unnamed;

public final class BufferedSourceWrapper extends ForwardingBase {
    public BufferedSourceWrapper(ForwardingTarget target) {
        super(target);
    }
}
