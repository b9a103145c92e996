/*
 * Wraps an Instance so it can act as a Typed key: hashing and equality delegate to the wrapped
 * object, while getType and toString read its class type.
 */
package unnamed;

public final class TypeKey implements Typed{
    
    public final Instance wrapped;
    
    public TypeKey(final Instance wrapped){
        this.wrapped = wrapped;
    }
    
    @Override
    public final JavaType getType() {
        ClassInfo classType = this.wrapped.getClassType();
        // Null check: a null class type throws NullPointerException instead of being returned.
        classType.getClass();
        return classType;
    }
    
    @Override
    public final String toString(){
        ClassInfo classType = this.wrapped.getClassType();
        classType.getClass();
        return "Class{" + classType + "}";
    } 
    
    @Override
    public final int hashCode(){
        return this.wrapped.hashCode();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // For an argument that isn't a TypeKey, the wrapped object is compared with null.
        return this.wrapped.equals(
            o instanceof TypeKey ? (!(o instanceof TypeKey) ? null : (TypeKey)o).wrapped : null
        );
    }
    
}
