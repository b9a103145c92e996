/*
 * Immutable holder that ties a dependency spec to an int type and a handler; all three fields are
 * final and set once.
 */
package unnamed;

public final class TypedDependency {
    public final DependencySpec spec;
    public final int type;
    public final DependencyHandler handler;

    public TypedDependency(DependencySpec dependencySpec, int i, DependencyHandler dependencyHandler) {
        this.spec = dependencySpec;
        this.type = i;
        this.handler = dependencyHandler;
    }
}
