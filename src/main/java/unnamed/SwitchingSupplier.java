/*
 * A ResultSupplier whose invoke result depends on a fixed kind. Kind 0 builds a new GraphProvider
 * around the owning graph on every call, and any other kind delegates to the graph's provide().
 */
package unnamed;

public final class SwitchingSupplier
implements ResultSupplier {
    public final int kind;
    public final DependencyGraph owner;

    public SwitchingSupplier(DependencyGraph graph, int kind) {
        this.kind = kind;
        this.owner = graph;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DependencyGraph graph = this.owner;
        switch (kind) {
            case 0: {
                return new GraphProvider(graph);
            }
            default: {
                return graph.provide();
            }
        }
    }
}
