/*
 * Package member scope that keeps only the functions and properties whose flags pass their
 * filters, and computes its full descriptor collection once, lazily. The constructor filters the
 * source data before handing it to the base scope, then wraps a selector computation in a stored
 * lazy value from the context's storage. computeDescriptors ignores both filter arguments and
 * returns that cached collection. Extra names are empty sets and class identifiers are not
 * supported here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class LazyPackageScope extends MemberScopeBase {
   public final StoredLazyValue lazyDescriptors;
   public static final int DEFAULT_MODE;

   /**
    * Builds a new list of the functions whose flags pass the function filter, keeping input order;
    * an empty input gives an empty list and a non-FunctionData element throws ClassCastException.
    */
   private static List functionsOf(List functions) {
      Iterable iterable = (Iterable)functions;
      Collection destination = new ArrayList();

      for (Object element : iterable) {
         FunctionData function = (FunctionData)element;
         if (Flags.FUNCTION_FILTER.test(function.flags)) {
            destination.add(element);
         }
      }

      return (List)destination;
   }

   /**
    * Same as functionsOf, but tests each property's flags against the property filter.
    */
   private static List propertiesOf(List properties) {
      Iterable iterable = (Iterable)properties;
      Collection destination = new ArrayList();

      for (Object element : iterable) {
         PropertyData property = (PropertyData)element;
         if (Flags.PROPERTY_FILTER.test(property.flags)) {
            destination.add(element);
         }
      }

      return (List)destination;
   }

   @Override
   public final void addExtraDescriptors(OneArgFunction name, ArrayList result) {
   }

   /**
    * Both filters are ignored, so callers get the whole cached collection and must narrow it
    * themselves.
    */
   @Override
   public final Collection computeDescriptors(KindFilter kindFilter, OneArgFunction nameFilter) {
      return (Collection)this.lazyDescriptors.invoke();
   }

   @Override
   public final Set extraClassifierNames() {
      return (Set)EmptySetHolder.INSTANCE;
   }

   @Override
   public final Set extraVariableNames() {
      return (Set)EmptySetHolder.INSTANCE;
   }

   @Override
   public final Set extraFunctionNames() {
      return (Set)EmptySetHolder.INSTANCE;
   }

   /**
    * Always throws, so callers must not ask this scope for class identifiers.
    */
   @Override
   public final ClassIdentifier getClassIdentifier(DeclarationName name) {
      int assertionsEnabled = AssertionSettings.ENABLED;
      throw new IllegalStateException("should not be called");
   }

   public LazyPackageScope(ScopeSource c) {
      // Filtering runs before super, so the base scope only ever sees the members that passed.
      super(c.context, functionsOf(c.data.functions), propertiesOf(c.data.properties), EmptyListHolder.INSTANCE, DescriptorLambdas.NO_NAMES);
      LazyStorage storage = ((ScopeComponents)c.context.components).sourceConfig;
      SelectorFunction computation = new SelectorFunction(this, 15);
      // Fails fast with NullPointerException if the storage is missing, before the lazy value is
      // built.
      storage.getClass();
      this.lazyDescriptors = new StoredLazyValue(storage, computation);
   }

   static {
      DEFAULT_MODE = 0;
   }
}
