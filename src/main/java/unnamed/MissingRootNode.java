/*
 * Trace node used in place of a real root. Every node's name gets the "<missing root>:" prefix,
 * and its config is merged with TraceConfigs.ROOT_DEFAULTS. Child nodes and sessions are new
 * MissingRootNode instances with this node as parent. They copy the parent's origin exception and
 * carry the sticky flag forward, so once a node is sticky its descendants stay sticky. The second
 * constructor starts a chain from an id, label and origin, with sticky false. getFallbackConfig
 * always answers TraceConfigs.FALLBACK.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzvr;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class MissingRootNode extends TraceNodeBase implements TraceNode {
    public final Exception originException;
    // once set on a node, every child created from it keeps it
    public final boolean sticky;

    public MissingRootNode(String name, TraceNode parent, TraceConfig config, boolean sticky, TraceContext context) {
        super("<missing root>:".concat(name), (TraceParent) parent, TraceConfig.merge(config, TraceConfigs.ROOT_DEFAULTS), context);
        // parent is dereferenced here, so it must not be null. Its origin exception is shared down
        // the whole chain.
        this.originException = parent.getOriginException();
        this.sticky = sticky;
    }

    @Override
    public final TraceSession createSession(String name, TraceConfig config, TraceContext context) {
        AtomicReference current = TraceState.CURRENT;
        // Sessions are always child nodes requested as sticky, so every session node is sticky.
        return createChildNode(name, config, true, context);
    }

    @Override
    public final MissingRootNode createChildNode(String name, TraceConfig config, boolean sticky, TraceContext context) {
        boolean inheritedSticky = this.sticky;
        if (sticky && !inheritedSticky) {
            AtomicReference current = TraceState.CURRENT;
        }
        // The sticky expression reduces to sticky || inheritedSticky: a child is sticky if it was
        // asked to be or if this node already is.
        return new MissingRootNode(name, this, config, (sticky && !inheritedSticky) || inheritedSticky, context);
    }

    @Override
    public final Exception getOriginException() {
        return this.originException;
    }

    @Override
    public final TraceConfig getFallbackConfig() {
        return TraceConfigs.FALLBACK;
    }

    public MissingRootNode(UUID id, String label, String name, TraceConfig config, zzvr origin, TraceContext context) {
        super("<missing root>:".concat(name), id, label, TraceConfig.merge(config, TraceConfigs.ROOT_DEFAULTS), context);
        this.originException = origin;
        this.sticky = false;
    }
}
