/*
 * Combines ReflectedCallable and BiAction without declaring members of its own.
 */
package unnamed;

public interface ExtendedScope extends ReflectedCallable, BiAction {

}
