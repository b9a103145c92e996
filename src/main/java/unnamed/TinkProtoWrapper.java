/*
 * Wraps a shaded Tink protobuf message: clone returns a copy built by the base class, and
 * getDefaultInstance returns the default the base class stores.
 */
package unnamed;

public final class TinkProtoWrapper extends ProtoBase implements ProtoMessageOrBuilder {
    public TinkProtoWrapper(com.google.crypto.tink.shaded.protobuf.d proto) {
        super(proto);
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getDefaultInstance() {
        return defaultInstance;
    }
}
