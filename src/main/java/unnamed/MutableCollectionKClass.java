/*
 * Class reference that wraps a ClassReferenceImpl delegate. Most queries are forwarded to the
 * delegate, while the simple and qualified names come from the ClassIdentifier cacheKey.
 * Supertypes and type parameters are read from lazy values built by KClassLazyInitializer.
 * Equality and hashing follow the delegate, so this wrapper equals any other wrapper around an
 * equal delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class MutableCollectionKClass implements ClassReference, WrappedClassReference {
   public final ClassReferenceImpl delegate;
   public final ClassIdentifier cacheKey;
   public final LazyValue lazyAnnotationsHolder;
   public final LazyValue typeParamsHolder;
   /**
    * All three lazy values use PUBLICATION mode; each initializer holds this object plus its own
    * index (0, 1 or 2).
    */
   public final LazyValue listHolder;

   public MutableCollectionKClass(final ClassReferenceImpl delegate, final ClassIdentifier cacheKey) {
      // delegate and cacheKey are assigned before any initializer receives this, so they are
      // already set when the initializers are built.
      this.delegate = delegate;
      this.cacheKey = cacheKey;
      KClassLazyInitializer initializer = new KClassLazyInitializer(this, 0);
      LazyMode mode = LazyMode.PUBLICATION;
      this.lazyAnnotationsHolder = LazyFactory.create(mode, initializer);
      initializer = new KClassLazyInitializer(this, 1);
      this.typeParamsHolder = LazyFactory.create(mode, initializer);
      initializer = new KClassLazyInitializer(this, 2);
      this.listHolder = LazyFactory.create(mode, initializer);
   }

   @Override
   public final boolean isInstance(final Object value) {
      return this.delegate.isInstance(value);
   }

   @Override
   public final Collection getMembers() {
      return this.delegate.getMembers();
   }

   @Override
   public final List getSupertypes() {
      // The lazily built list, cast to List; it is not read from the delegate.
      return (List)this.listHolder.getValue();
   }

   /**
    * Equal to any WrappedClassReference, not only this class, whose getWrapped() equals the
    * delegate; non-wrappers are always unequal.
    */
   @Override
   public final boolean equals(final Object other) {
      if (other instanceof WrappedClassReference) {
         ClassReference wrapped = ((WrappedClassReference)other).getWrapped();
         if (this.delegate.equals(wrapped)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean isFinal() {
      return this.delegate.isFinal();
   }

   @Override
   public final List getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public final List getTypeParameters() {
      // Casts the lazy value to TypeParameterHolder and returns its parameters list.
      return ((TypeParameterHolder)this.typeParamsHolder.getValue()).parameters;
   }

   @Override
   public final String getSimpleName() {
      // Taken from cacheKey's short class name, not from the delegate.
      return (this.cacheKey.getShortClassName()).identifier.text;
   }

   @Override
   public final int hashCode() {
      // Matches equals: two wrappers with equal delegates have equal hash codes.
      return this.delegate.hashCode();
   }

   @Override
   public final Collection getConstructors() {
      return this.delegate.getConstructors();
   }

   @Override
   public final ClassReference getWrapped() {
      return this.delegate;
   }

   @Override
   public final Collection getNestedClasses() {
      return this.delegate.getNestedClasses();
   }

   @Override
   public final boolean isOpen() {
      return this.delegate.isOpen();
   }

   @Override
   public final String getQualifiedName() {
      // The fully qualified name also comes from cacheKey.
      return (this.cacheKey.asFqName()).asString();
   }

   @Override
   public final String toString() {
      return "MutableCollectionKClass(" + this.delegate + ")";
   }

   @Override
   public final Object getObjectInstance() {
      return this.delegate.getObjectInstance();
   }

   @Override
   public final boolean isAbstract() {
      return this.delegate.isAbstract();
   }

   @Override
   public final boolean isSealed() {
      return this.delegate.isSealed();
   }
}
