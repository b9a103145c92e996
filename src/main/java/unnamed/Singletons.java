/*
 * Shared static state: an empty set holder, a lock object and a volatile logger slot.
 */
package unnamed;

public abstract class Singletons {
     public static final SetHolder EMPTY_SET = new SetHolder(ImmutableSetFactory.empty());

     public static final Object LOCK = new Object();

     public static volatile RemoteLogger INSTANCE;
}
