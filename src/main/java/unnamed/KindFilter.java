/*
 * Represents a set of declaration kinds as a bit mask plus a list of exclusions, used to test
 * kinds and to print a readable description. The static initializer lays out six single-bit masks,
 * an all-kinds mask and a default combination, then builds shared filter instances. Constructors
 * fold every exclusion's excluded mask out of the kind mask, so accepts needs only a bitwise test.
 * Two lazily built name tables are consulted only by toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class KindFilter {
   public static final ObjectPool pool;
   public static final int FIRST_BIT;
   public static final int SECOND_BIT;
   public static final int THIRD_BIT;
   public static final int FOURTH_BIT;
   public static final int FIFTH_BIT;
   public static final int SIXTH_BIT;
   /**
    * Starts at 1 and is moved to 128 once the six kinds are laid out: FIRST_BIT 1, SECOND_BIT 2,
    * THIRD_BIT 4, FOURTH_BIT 8, FIFTH_BIT 16, SIXTH_BIT 32.
    */
   public static int nextBit;
   public static final int ALL_BITS;
   public static final int DEFAULT_BITS;
   public static final KindFilter ALL;
   public static final KindFilter TYPES_AND_OBJECTS;
   public static final KindFilter DEFAULT_FILTER;
   public static final KindFilter CLASSIFIERS;
   public static final KindFilter PACKAGES;
   public static final SyncLazy flagNames;
   public static final SyncLazy allFlagNames;
   public final List exclusions;
   public final int kindMask;

   public KindFilter(int kindMask, List exclusions) {
      this.exclusions = exclusions;
      // A null exclusion list throws NullPointerException here; an empty list leaves the mask
      // unchanged.
      Iterator iterator = ((Iterable)this.exclusions).iterator();

      // Strip every kind that an exclusion removes completely.
      while(iterator.hasNext()) {
         KindExclusion exclusion = (KindExclusion)iterator.next();
         // For example a mask of 7 with one exclusion whose excluded mask is 2 ends up stored as
         // 5.
         kindMask &= ~exclusion.excludedMask();
      }

      this.kindMask = kindMask;
   }

   public KindFilter(int kindMask) {
      this(kindMask, EmptyListHolder.INSTANCE);
   }

   public final boolean accepts(int kind) {
      // Passes when any bit overlaps, so an argument of 6 is accepted by a filter holding either 2
      // or 4.
      return (this.kindMask & kind) != 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!KindFilter.class.equals(other != null ? other.getClass() : null)) {
         return false;
      } else {
         KindFilter that = (KindFilter)other;
         if (!ObjectChecks.areEqual(this.exclusions, that.exclusions)) {
            return false;
         } else {
            return this.kindMask == that.kindMask;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields as equals, so equal filters always hash alike.
      return this.exclusions.hashCode() * 31 + this.kindMask;
   }

   @Override
   public final String toString() {
      String exactName = null;
      // Prefers a single name whose mask matches exactly; only when none matches does it join the
      // names of every accepted mask with " | ".
      for (Object entry : (Iterable)flagNames.getValue()) {
         MaskName maskName = (MaskName)entry;
         if (maskName.mask == this.kindMask) {
            exactName = maskName.name;
            break;
         }
      }

      String description;
      if (exactName == null) {
         ArrayList acceptedNames = new ArrayList();
         for (Object entry : (Iterable)allFlagNames.getValue()) {
            MaskName maskName = (MaskName)entry;
            String acceptedName = this.accepts(maskName.mask) ? maskName.name : null;
            if (acceptedName != null) {
               acceptedNames.add(acceptedName);
            }
         }
         description = CollectionUtils.joinToString(acceptedNames, (CharSequence)" | ", null, null, 0, null, 62);
      } else {
         description = exactName;
      }

      return "DescriptorKindFilter(" + description + ", " + this.exclusions + ')';
   }

   static {
      // Must run before FIRST_BIT reads it; ALL_BITS then becomes (1 << 6) - 1 = 63 and
      // DEFAULT_BITS 1 | 2 | 4 = 7.
      nextBit = 1;
      pool = new ObjectPool(10);
      FIRST_BIT = nextBit;
      SECOND_BIT = FIRST_BIT << 1;
      THIRD_BIT = FIRST_BIT << 2;
      FOURTH_BIT = FIRST_BIT << 3;
      FIFTH_BIT = FIRST_BIT << 4;
      SIXTH_BIT = FIRST_BIT << 5;
      nextBit = FIRST_BIT << 7;
      ALL_BITS = (FIRST_BIT << 6) - 1;
      DEFAULT_BITS = FIRST_BIT | SECOND_BIT | THIRD_BIT;
      ALL = new KindFilter(ALL_BITS);
      TYPES_AND_OBJECTS = new KindFilter(FIFTH_BIT | SIXTH_BIT);
      new KindFilter(FIRST_BIT);
      new KindFilter(SECOND_BIT);
      new KindFilter(THIRD_BIT);
      DEFAULT_FILTER = new KindFilter(DEFAULT_BITS);
      new KindFilter(FOURTH_BIT);
      CLASSIFIERS = new KindFilter(FIFTH_BIT);
      PACKAGES = new KindFilter(SIXTH_BIT);
      new KindFilter(SECOND_BIT | FIFTH_BIT | SIXTH_BIT);
      // Wrapped lazily so the name tables are built only when toString first needs them.
      flagNames = new SyncLazy((DescriptorLambdas) DescriptorLambdas.FLAG_NAMES);
      allFlagNames = new SyncLazy((DescriptorLambdas) DescriptorLambdas.ALL_FLAG_NAMES);
   }
}
