/*
 * Function reference of arity 1 that calls iterator() on its argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IteratorFunction extends AbstractFunctionReference implements Function1 {

   /**
    * The shared instance is bound to IterableSequence.iterator with arity 1 and flags 0.
    */
   public static final IteratorFunction INSTANCE = new IteratorFunction(1, IterableSequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

   @Override
   public final Object invoke(final Object value) {
      // An argument that is not an IterableSequence fails this cast with ClassCastException.
      IterableSequence sequence = (IterableSequence)value;
      return sequence.iterator();
   }

   public IteratorFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
      super(arity, owner, name, signature, flags);
   }
}
