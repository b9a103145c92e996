/*
 * Three constants declared in the order INVARIANT, IN, OUT, with ordinals 0 to 2.
 */
package unnamed;

public enum Variance {

   INVARIANT,
   IN,
   OUT;
}
