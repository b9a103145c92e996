/*
 * Stores a variant number but returns EmptyResults.EMPTY as its default whatever that variant is.
 */
package unnamed;

public final class DefaultVariantAdapter extends BaseVariantAdapter {
   public final int variant;

   public DefaultVariantAdapter(ParentContext parentContext, ClassNameParts classNameParts, int variant) {
      super(parentContext, classNameParts);
      this.variant = variant;
   }

   @Override
   public final ResultType getDefaultValue() {
      int variant = this.variant;
      return EmptyResults.EMPTY;
   }
}
