/*
 * Mutable property whose setter object is created lazily and cast to PropertySetter in getSetter.
 * There are two constructors: one takes a descriptor, and one takes name, signature and bound
 * receiver. Both build the setter lazy value the same way. copyWithContainer and rebindTo each
 * return a fresh instance with the current descriptor in a new container.
 */
package unnamed;

public final class ObservableSetterProperty extends MutablePropertyBase implements MutablePropertyAccessor {

   /**
    * Created in both constructors, so it is never left unassigned whichever constructor runs.
    */
   public final LazyValue setterLazy;

   public ObservableSetterProperty(final PropertyContainer container, final PropertyDescriptor descriptor, final TypeArguments postponedTypeArguments) {
      super(container, descriptor, postponedTypeArguments);
      IndexedLazyInitializer initializer = new IndexedLazyInitializer(this, 9);
      // Index 9 is passed with this property; the same index is used in the other constructor.
      this.setterLazy = LazyFactory.create(LazyMode.PUBLICATION, initializer);
   }

   @Override
   public final MutablePropertyBase copyWithContainer(final PropertyContainer container, final TypeArguments postponedTypeArguments) {
      // The copy keeps only the descriptor; container and type arguments come from the caller.
      return new ObservableSetterProperty(container, this.getPropertyDescriptor(), postponedTypeArguments);
   }

   @Override
   public final PropertyBase rebindTo(final PropertyContainer container, final TypeArguments postponedTypeArguments) {
      // Builds the same kind of copy as copyWithContainer.
      return new ObservableSetterProperty(container, this.getPropertyDescriptor(), postponedTypeArguments);
   }

   @Override
   public final SetterAccessor getSetter() {
      // A lazily held value that is not a PropertySetter fails this cast.
      return (PropertySetter)this.setterLazy.getValue();
   }

   public ObservableSetterProperty(final PropertyContainer container, final String name, final String signature, final Object boundReceiver) {
      super(container, name, signature, boundReceiver);
      IndexedLazyInitializer initializer = new IndexedLazyInitializer(this, 9);
      this.setterLazy = LazyFactory.create(LazyMode.PUBLICATION, initializer);
   }
}
