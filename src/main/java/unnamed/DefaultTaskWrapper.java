/*
 * TaskWrapper subclass that adds nothing and passes type, marshaler and instance straight to its
 * parent.
 */
package unnamed;

public final class DefaultTaskWrapper extends TaskWrapper {
  public DefaultTaskWrapper(final int type, final Object marshaler, final Object instance) {
    super(
        type,
        marshaler,
        instance);
  }
}
