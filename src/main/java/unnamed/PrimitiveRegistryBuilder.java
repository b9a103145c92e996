/*
 * Mutable builder for a two-way mapping between keys and primitives. It can start from copies of
 * an existing registry's maps and writes each registration into both maps at once. build wraps the
 * maps read-only in a PrimitiveRegistryImpl.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public final class PrimitiveRegistryBuilder {
    public HashMap keyToPrimitive;
    public HashMap primitiveToKey;

    /**
     * Copies both maps, so later registrations do not change the source registry.
     */
    public PrimitiveRegistryBuilder(PrimitiveRegistry registry) {
        this.keyToPrimitive = new HashMap(registry.keyToPrimitive);
        this.primitiveToKey = new HashMap(registry.primitiveToKey);
    }

    public PrimitiveRegistryBuilder() {
    }

    /**
     * Writes both directions in one call; a key or primitive that is already present is
     * overwritten in the map where it is the key.
     */
    public void registerPrimitive(Enum enumConstructor, Object primitive) {
        this.keyToPrimitive.put(enumConstructor, primitive);
        this.primitiveToKey.put(primitive, enumConstructor);
    }

    public PrimitiveRegistryImpl build() {
        // The read-only maps are views over this builder's HashMaps, so anything registered after
        // build is also visible through the built registry.
        return new PrimitiveRegistryImpl(Collections.unmodifiableMap(this.keyToPrimitive), Collections.unmodifiableMap(this.primitiveToKey));
    }

    /**
     * Constructors are stored in keyToPrimitive under a ConstructorKey made from the key class and
     * the primitive class.
     */
    public void registerPrimitiveConstructor(PrimitiveConstructor constructor) throws GeneralSecurityException {
        HashMap hashMap = this.keyToPrimitive;
        if (constructor != null) {
            ConstructorKey key = new ConstructorKey(constructor.keyClass, constructor.primitiveClass);
            if (hashMap.containsKey(key)) {
                PrimitiveConstructor previous = (PrimitiveConstructor) hashMap.get(key);
                // A repeat registration passes only if it is the very same instance; any other
                // object, even an equal one, makes this condition true and is rejected.
                if (!previous.equals(constructor) || constructor != previous) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(String.valueOf(key)));
                }
                return;
            }
            hashMap.put(key, constructor);
            return;
        }
        // A null constructor is reported through ErrorReporter.fail and is not stored.
        ErrorReporter.fail("primitive constructor must be non-null");
    }
}
