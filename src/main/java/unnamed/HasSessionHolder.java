/*
 * Extends Disposable with one accessor that returns an InnerClassDescriptor.
 */
package unnamed;

public interface HasSessionHolder extends Disposable {

    InnerClassDescriptor getSessionCore();
}
