/*
 * Builds Gson type adapters for collections (kind 0) or maps (any other kind). It resolves the
 * requested type against Collection or Map to find its element, key and value types. It fetches
 * Gson's adapter for each of these and wraps it together with its declared type. Each result is
 * paired with an object constructor from the provider. A type that is not a Collection or Map
 * subtype yields null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

/**
 * TypeAdapters for {@link Collection} (kind 0) and {@link Map} (any other kind).
 */
public final class CollectionMapAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor provider;
    public final int kind;

    public CollectionMapAdapterFactory(ConstructorConstructor constructorConstructor, int kind) {
        this.kind = kind;
        this.provider = constructorConstructor;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        switch (this.kind) {
            case 0: {
                Type type = typeToken.type;
                Class cls = typeToken.rawType;
                // Returning null declines the type, so Gson goes on to try its other factories.
                if (!Collection.class.isAssignableFrom(cls)) {
                    return null;
                }
                Type resolved = TypeResolver.resolve(type, cls, Collection.class);
                // For ArrayList<String>, the resolved Collection<String> gives String as the
                // element type; a raw ArrayList falls back to Object.
                Type elementType = resolved instanceof ParameterizedType ? ((ParameterizedType) resolved).getActualTypeArguments()[0] : Object.class;
                TypeAdapterWrapper elementAdapter = new TypeAdapterWrapper(gson, gson.getAdapter(new TypeToken(elementType)), elementType);
                ObjectConstructor constructor = this.provider.get(typeToken, false);
                return new CollectionAdapter(elementAdapter, constructor);
            }
            default: {
                Type[] keyAndValueTypes;
                Type type = typeToken.type;
                Class cls = typeToken.rawType;
                if (!Map.class.isAssignableFrom(cls)) {
                    return null;
                }
                // Properties keys and values are always treated as String, without resolving the
                // type arguments of Map.
                if (Properties.class.isAssignableFrom(cls)) {
                    keyAndValueTypes = new Type[]{String.class, String.class};
                } else {
                    Type resolved = TypeResolver.resolve(type, cls, Map.class);
                    if (resolved instanceof ParameterizedType) {
                        keyAndValueTypes = ((ParameterizedType) resolved).getActualTypeArguments();
                    } else {
                        // A raw map such as a plain HashMap resolves to no type arguments, so both
                        // the key and the value become Object.
                        keyAndValueTypes = new Type[]{Object.class, Object.class};
                    }
                }
                Type keyType = keyAndValueTypes[0];
                Type valueType = keyAndValueTypes[1];
                // Boolean keys, primitive or boxed, use the fixed BOOLEAN adapter instead of
                // Gson's lookup.
                TypeAdapter keyAdapter = (keyType == Boolean.TYPE || keyType == Boolean.class) ? TypeAdapters.BOOLEAN : gson.getAdapter(new TypeToken(keyType));
                TypeAdapterWrapper keyWrapper = new TypeAdapterWrapper(gson, keyAdapter, keyType);
                TypeAdapterWrapper valueWrapper = new TypeAdapterWrapper(gson, gson.getAdapter(new TypeToken(valueType)), valueType);
                ObjectConstructor constructor = this.provider.get(typeToken, false);
                // Unlike the collection result, the map adapter also receives this factory,
                // alongside both wrappers and the constructor.
                return new TypeAdapterWrapper(this, keyWrapper, valueWrapper, constructor);
            }
        }
    }
}
