/*
 * Property whose getter object is created lazily and shared by both getter accessors. The
 * constructor builds one lazy value from an IndexedLazyInitializer that holds this property.
 * getGetterImpl and getGetter both read that value and cast it to PropertyGetter. rebindTo goes
 * through copyForContainer, which makes a new instance with the same descriptor for another
 * container.
 */
package unnamed;

public class BaseSetterProperty extends ReadablePropertyBase {

   public final LazyValue getterLazy;

   public BaseSetterProperty(final PropertyContainer container, final PropertyDescriptor descriptor, final TypeArguments postponedTypeArguments) {
      super(container, descriptor, postponedTypeArguments);
      // Index 13 is handed to the initializer together with this property; the initializer gets
      // this before getterLazy is assigned.
      IndexedLazyInitializer initializer = new IndexedLazyInitializer(this, 13);
      this.getterLazy = LazyFactory.create(LazyMode.PUBLICATION, initializer);
   }

   @Override
   public final GetterBase getGetterImpl() {
      // Returns the same lazily held object as getGetter; a value that is not a PropertyGetter
      // fails the cast.
      return (PropertyGetter)this.getterLazy.getValue();
   }

   public BaseSetterProperty copyForContainer(final PropertyContainer container, final TypeArguments postponedTypeArguments) {
      // Only the descriptor carries over; the new container and type arguments replace the current
      // ones.
      return new BaseSetterProperty(container, this.getPropertyDescriptor(), postponedTypeArguments);
   }

   @Override
   public final KPropertyAccessor getGetter() {
      return (PropertyGetter)this.getterLazy.getValue();
   }

   @Override
   public PropertyBase rebindTo(final PropertyContainer container, final TypeArguments postponedTypeArguments) {
      return this.copyForContainer(container, postponedTypeArguments);
   }
}
