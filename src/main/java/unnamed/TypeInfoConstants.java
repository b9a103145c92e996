/*
 * Builds shared type references once, when the class loads, using the reflection factory. They
 * cover non-null and nullable Object, Cloneable, Serializable, and a descriptor for SentinelType
 * with no arguments.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class TypeInfoConstants {
    public static final TypeRef anyType;

    public static final TypeRef nullableAnyType;

    public static final TypeRef cloneableType;

    public static final TypeRef serializableType;
    public static final TypeDescriptorData extensionRegistryType;
    static {
        ReflectionProvider reflection = ReflectionHolder.factory;
        ClassRef objectClass = reflection.classOf(Object.class);
        List emptyList = Collections.EMPTY_LIST;
        anyType = reflection.typeOf(objectClass, false);
        // Differs from anyType only in the true flag passed to typeOf.
        nullableAnyType = reflection.typeOf(reflection.classOf(Object.class), true);
        cloneableType = reflection.typeOf(reflection.classOf(Cloneable.class), false);
        serializableType = reflection.typeOf(reflection.classOf(Serializable.class), false);
        ClassRef sentinelClass = reflection.classOf(SentinelType.class);
        EmptyArgumentList emptyList2 = EmptyArgumentList.INSTANCE;
        ArgumentsHolder argumentsHolder = new ArgumentsHolder(emptyList2);
        TypeKind kind = TypeKind.DEFAULT_KIND;
        // The descriptor gets the empty argument list both directly and inside its holder; its
        // remaining flags are false and the other slots are null.
        extensionRegistryType = new TypeDescriptorData(sentinelClass, emptyList2, false, argumentsHolder, null, false, false, false, null, kind);
    }
}
