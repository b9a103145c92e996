/*
 * Message holding keyset params and an int version, with field numbers 2 and 3. A default instance
 * made in the static block is registered with the superclass. That instance is the starting point
 * for parseFrom, newBuilder and the i method. By request kind, i returns layout info, fresh
 * instances, builders, the default or a shared parser that is created on first use.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.d;

public final class VersionedParamsProto extends d {
    private static final VersionedParamsProto DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private int bitField0_;
    private KeysetParams params_;
    private int version_;

    static {
        VersionedParamsProto versionedParamsProto = new VersionedParamsProto();
        DEFAULT_INSTANCE = versionedParamsProto;
        d.u(VersionedParamsProto.class, versionedParamsProto);
    }

    public static VersionedParamsProto parseFrom(ByteSequence bytes, ExtensionLookup extensions) {
        return (VersionedParamsProto) d.s(DEFAULT_INSTANCE, bytes, extensions);
    }

    /**
     * Stores the params and sets bit 1 of bitField0_ to mark them present. getParams still falls
     * back to the default when params_ is null.
     */
    public static void setParams(VersionedParamsProto versionedParamsProto, KeysetParams keysetParams) {
        versionedParamsProto.getClass();
        versionedParamsProto.params_ = keysetParams;
        versionedParamsProto.bitField0_ |= 1;
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object i(int method) {
        // Kind 0 yields byte 1, 2 layout info naming the three fields, 3 a new message, 4 a
        // builder, 5 the default and 6 the parser. Kind 1 and any other value reach throw null.
        int kind = MethodKinds.ordinalOf(method);
        if (kind == 0) {
            return (byte) 1;
        }
        if (kind == 2) {
            return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "params_", "version_"});
        }
        if (kind == 3) {
            return new VersionedParamsProto();
        }
        if (kind == 4) {
            return new VersionedParamsBuilder(DEFAULT_INSTANCE);
        }
        if (kind == 5) {
            return DEFAULT_INSTANCE;
        }
        if (kind != 6) {
            throw null;
        }
        // Lazily create the shared parser with double-checked locking
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (VersionedParamsProto.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultMessageParser();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    /**
     * Never returns null: an unset field yields the KeysetParams default instance.
     */
    public final KeysetParams getParams() {
        KeysetParams keysetParams = this.params_;
        if (keysetParams == null) {
            keysetParams = KeysetParams.getDefaultInstance();
        }
        return keysetParams;
    }
}
