/*
 * A declared type identified only by its name. Equality and hashCode both use typeName, so two
 * instances with the same name act as the same map key, and toString prints TypeAlias(name=...).
 */
package unnamed;

public final class TypeAliasDeclaration extends DeclaredType {
    public final String typeName;

    public TypeAliasDeclaration(String typeName) {
        super();
        // A null name is rejected here, which lets hashCode call typeName.hashCode without its own
        // null check.
        typeName.getClass();
        this.typeName = typeName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, and since the class is final no subclass can make
        // equals asymmetric.
        if (!(obj instanceof TypeAliasDeclaration)) {
            return false;
        }
        TypeAliasDeclaration typeAliasDeclaration = (TypeAliasDeclaration) obj;
        return CoroutineIntrinsics.areEqual(this.typeName, typeAliasDeclaration.typeName);
    }

    @Override
    public final int hashCode() {
        return this.typeName.hashCode();
    }

    @Override
    public final String toString() {
        return SqlTextKt.appendAndClose(new StringBuilder("TypeAlias(name="), this.typeName, ')');
    }
}
