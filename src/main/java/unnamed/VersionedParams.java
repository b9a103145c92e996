/*
 * Protobuf-lite message with an int version as field 1 and a params submessage as field 2, built
 * on the shaded protobuf runtime's message base class d. The static block creates the single
 * default instance and passes it with the class to the base class. Parsing, builders and the
 * parser all start from that instance. The runtime calls i with a method selector and gets back
 * the message info, a new instance, a builder, the default instance or the shared parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.d;

/**
 * Protobuf message holding a version and its parameters.
 */
public final class VersionedParams extends d {
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 0 records that params_ has been set.
     */
    private int bitField0_;
    private ParamsMessage params_;
    private int version_;

    public final int getVersion() {
        return this.version_;
    }

    public final ParamsMessage getParams() {
        ParamsMessage paramsMessage = this.params_;
        // An unset params reads as the default ParamsMessage, so this method never returns null.
        if (paramsMessage == null) {
            return ParamsMessage.getDefaultInstance();
        }
        return paramsMessage;
    }

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        d.u(VersionedParams.class, versionedParams);
    }

    public static VersionedParams parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        return (VersionedParams) d.s(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    @Override
    public final Object i(int i) {
        // Selector kinds map to results: 0 to the byte 1, 2 to message info, 3 to a new instance,
        // 4 to a builder, 5 to the default instance and 6 to the parser.
        int methodKind = ChartDataUtil.getMethodKind(i);
        if (methodKind != 0) {
            if (methodKind != 2) {
                if (methodKind != 3) {
                    if (methodKind != 4) {
                        if (methodKind != 5) {
                            if (methodKind == 6) {
                                // Double-checked locking on the volatile PARSER creates and
                                // publishes at most one parser.
                                Parser messageParser = PARSER;
                                if (messageParser == null) {
                                    synchronized (VersionedParams.class) {
                                        messageParser = PARSER;
                                        if (messageParser == null) {
                                            messageParser = new LibraryInitializer();
                                            PARSER = messageParser;
                                        }
                                    }
                                }
                                return messageParser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new VersionedParamsBuilder(DEFAULT_INSTANCE);
                }
                return new VersionedParams();
            }
            // Names the presence bits and both fields for the message info built on the default
            // instance.
            Object[] objArr = new Object[]{"bitField0_", "version_", "params_"};
            VersionedParams messageLite = DEFAULT_INSTANCE;
            return new RawMessageInfo(messageLite, "", objArr);
        }
        return Byte.valueOf((byte) 1);
    }

    public static VersionedParamsBuilder newBuilder() {
        // The builder comes from the default instance, so it starts with version 0 and no params.
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.h();
    }

    public static void setParams(VersionedParams versionedParams, ParamsMessage paramsMessage) {
        versionedParams.params_ = paramsMessage;
        // Marks params as present in bit 0.
        versionedParams.bitField0_ |= 1;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.l();
    }
}
