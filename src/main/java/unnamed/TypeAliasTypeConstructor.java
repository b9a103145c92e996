/*
 * Type constructor for a type alias. It reports the alias as its declaration and takes its
 * parameters from the alias, its supertypes from the alias's underlying class, and its built-ins
 * from a lookup on the alias.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TypeAliasTypeConstructor implements TypeConstructorSpec {
    public final TypeAliasInfo aliasDescriptor;
    public TypeAliasTypeConstructor(TypeAliasInfo aliasDescriptor) {
        this.aliasDescriptor = aliasDescriptor;
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }

    @Override
    public final List getParameters() {
        // The alias's parameter list must be set before this call; while it is still null, an
        // uninitialized-property error is raised.
        List parameters = aliasDescriptor.typeConstructorParameters;
        if (parameters != null) {
            return parameters;
        }
        CheckUtils.throwUninitializedProperty("typeConstructorParameters");
        throw null;
    }

    @Override
    public final ClassifierInfo getDeclarationDescriptor() {
        return aliasDescriptor;
    }

    @Override
    public final Collection getSupertypes() {
        // Returns the supertypes of the underlying class's constructor, not supertypes of the
        // alias itself.
        Collection supertypes = aliasDescriptor.getUnderlyingClass().getConstructorSpec().getSupertypes();
        supertypes.getClass();
        return supertypes;
    }

    @Override
    public final TypeParameterHolder getTypeConstructor() {
        return BuiltInsLookup.builtInsOf(aliasDescriptor);
    }

    @Override
    public final String toString() {
        Identifier name = aliasDescriptor.getName();
        // Renders as, for example, [typealias Name].
        StringBuilder sb = new StringBuilder("[typealias ");
        sb.append(name.asString());
        sb.append(']');
        return sb.toString();
    }
}
