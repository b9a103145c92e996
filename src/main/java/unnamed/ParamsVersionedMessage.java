/*
 * A lite protobuf message holding a version in field 1 and a KeyParams message in field 3,
 * registered with the protobuf runtime through a shared default instance. The runtime calls i with
 * a method code to get the schema, a new instance, a builder, the default instance or the parser.
 * parseFrom and newBuilder both start from the default instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class ParamsVersionedMessage extends GeneratedMessageLite {
    public static final int PARAMS_FIELD_NUMBER = 3;
    /**
     * Created lazily in i and published through a volatile field, so other threads see the parser
     * fully built.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final ParamsVersionedMessage DEFAULT_INSTANCE = new ParamsVersionedMessage();
    /**
     * Bit 0 records whether params_ has been set; this is how presence of field 3 is tracked.
     */
    private int bitField0_;
    private KeyParams params_;
    private int version_;

    static {
        // Registers the default instance when the class loads, so the runtime can find it for
        // parsing and building.
        GeneratedMessageLite.registerDefaultInstance(ParamsVersionedMessage.class, DEFAULT_INSTANCE);
    }

    public static ParamsVersionedMessage parseFrom(ProtoBytes bytes, ProtoExtensionRegistry registry) {
        return (ParamsVersionedMessage) GeneratedMessageLite.s(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setParams(ParamsVersionedMessage message, KeyParams params) {
        // Only the message is null-checked; params is stored as given, and presence bit 0 is
        // raised.
        message.getClass();
        message.params_ = params;
        message.bitField0_ |= 1;
    }

    public static ParamsVersionedMessageBuilder newBuilder() {
        return (ParamsVersionedMessageBuilder) DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object i(int i) {
        // ordinalOf turns the runtime's method code into a case number; case 1 and any case above
        // 6 reach the default branch.
        switch (SharedHelpers.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names are listed with the presence bits field first, followed by
                // version_ and params_.
                Object[] objArr = {"bitField0_", "version_", "params_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ParamsVersionedMessage();
            case 4:
                return new ParamsVersionedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                // Double-checked creation keeps a single parser even when several threads ask for
                // it at once.
                if (parser == null) {
                    synchronized (ParamsVersionedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LibraryInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // An unset params field reads as the KeyParams default instance, never as null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }
}
