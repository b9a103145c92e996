/*
 * Declares a property delegate that is also a one-argument function: get reads the value for a
 * receiver, and the delegate and getter are exposed as well.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PropertyDelegate extends KCallableDelegate, Function1 {
    Object get(Object thisRef);

    Object getDelegate(Object property);

    PropertyGetter getGetter();
}
