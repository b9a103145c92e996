/*
 * Builds, at class-load time, one table linking seven key families to their primitive
 * constructors, key creators, serializers and parsers. A RegistryBuilder collects seven maps, and
 * the AuthCipher wrapper is registered first. Each family then adds six entries keyed by its
 * params class, its key class or its type URL string. The serializer and parser maps are bundled
 * into a SerializationTable, and that table plus the constructor, creator and wrapper maps form
 * REGISTRY.
 */
package unnamed;

import java.util.HashMap;

public abstract class PrimitiveRegistry {
    public static final PrimitiveTable REGISTRY;

    static {
        // All seven maps are created before any registration, and the final tables receive these
        // same map objects rather than new ones.
        final RegistryBuilder builder = new RegistryBuilder();

        builder.constructors = new HashMap();
        builder.creators = new HashMap();
        builder.wrappers = new HashMap();
        builder.parametersSerializers = new HashMap();
        builder.keySerializers = new HashMap();
        builder.parametersParsers = new HashMap();
        builder.keyParsers = new HashMap();

        // The wrapper goes straight into the wrappers map instead of through an add method, so the
        // duplicate check below is its only guard.
        final PrimitiveFactory wrapper = new PrimitiveFactory(1);
        final HashMap wrappers = (HashMap) builder.wrappers;
        // A class may carry only one wrapper; if AuthCipher were already present, the else branch
        // reports an illegal argument and no table is built.
        if (!wrappers.containsKey(AuthCipher.class)) {
            wrappers.put(AuthCipher.class, new WrapperEntry(wrapper));

            // Each family registers the same six things in this order: a key creator for its
            // params class, a primitive factory for its key class, a key serializer, a params
            // serializer, and then a params parser and a key parser that share one type URL.
            builder.addCreator(new KeyCreator(), CtrHmacParams.class);
            builder.addPrimitiveConstructor(new PrimitiveFactory(4), CtrHmacKey.class);
            builder.addKeySerializer(CtrHmacKey.class, new KeySerializer(4));
            builder.addParametersSerializer(CtrHmacParams.class, new ParamsSerializer(5));
            // Parsers are keyed by the type URL string rather than by a class, so both parser
            // entries of a family use the identical URL.
            builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", new ParamsParser(5));
            builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", new KeyParser(4));

            builder.addCreator(new KeyCreator(), GcmParams.class);
            builder.addPrimitiveConstructor(new PrimitiveFactory(7), GcmKey.class);
            builder.addKeySerializer(GcmKey.class, new KeySerializer(5));
            builder.addParametersSerializer(GcmParams.class, new ParamsSerializer(2));
            builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesGcmKey", new ParamsParser(3));
            builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesGcmKey", new KeyParser(5));

            builder.addCreator(new KeyCreator(), GcmSivParams.class);
            builder.addPrimitiveConstructor(new PrimitiveFactory(8), GcmSivKey.class);
            builder.addKeySerializer(GcmSivKey.class, new KeySerializer(6));
            builder.addParametersSerializer(GcmSivParams.class, new ParamsSerializer(6));
            builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", new ParamsParser(6));
            builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", new KeyParser(6));

            builder.addCreator(new KeyCreator(), EaxParams.class);
            builder.addPrimitiveConstructor(new PrimitiveFactory(2), EaxKey.class);
            builder.addKeySerializer(EaxKey.class, new KeySerializer(0));
            builder.addParametersSerializer(EaxParams.class, new ParamsSerializer(0));
            builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesEaxKey", new ParamsParser(0));
            builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesEaxKey", new KeyParser(0));

            builder.addCreator(new KeyCreator(), ChaChaParams.class);
            builder.addPrimitiveConstructor(new PrimitiveFactory(3), ChaChaKey.class);
            builder.addKeySerializer(ChaChaKey.class, new KeySerializer(1));
            builder.addParametersSerializer(ChaChaParams.class, new ParamsSerializer(1));
            builder.addParametersParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", new ParamsParser(1));
            builder.addKeyParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", new KeyParser(1));

            builder.addCreator(new KeyCreator(), XChaChaParams.class);
            builder.addPrimitiveConstructor(new PrimitiveFactory(5), XChaChaKey.class);
            builder.addKeySerializer(XChaChaKey.class, new KeySerializer(2));
            builder.addParametersSerializer(XChaChaParams.class, new ParamsSerializer(3));
            builder.addParametersParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", new ParamsParser(2));
            builder.addKeyParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", new KeyParser(2));

            builder.addCreator(new KeyCreator(), XGcmParams.class);
            builder.addPrimitiveConstructor(new PrimitiveFactory(6), XGcmKey.class);
            builder.addKeySerializer(XGcmKey.class, new KeySerializer(3));
            builder.addParametersSerializer(XGcmParams.class, new ParamsSerializer(4));
            builder.addParametersParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", new ParamsParser(4));
            builder.addKeyParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", new KeyParser(3));

            // Only the four serializer and parser maps go into the SerializationTable; the
            // constructors, creators and wrappers stay with the outer table.
            final SerializationTable registry = new SerializationTable((HashMap) builder.parametersSerializers, (HashMap) builder.keySerializers, (HashMap) builder.parametersParsers, (HashMap) builder.keyParsers);

            REGISTRY = new PrimitiveTable((HashMap) builder.constructors, (HashMap) builder.creators, wrappers, registry);
        } else {
            // The compiler cannot tell that this call ends the block, so assigning null gives the
            // static final field a definite value on this path too.
            Failures.illegalArgument(TextUtil.concat("PrimitiveWrapper for ", String.valueOf(AuthCipher.class), " already added."));
            REGISTRY = null;
        }
    }
}
