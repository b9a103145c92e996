/*
 * Wraps a shaded protobuf message so that it can be cloned: clone() returns the builder's copy(),
 * and the wrapped message is served as its unknown fields.
 */
package unnamed;

public final class CloneableProtoMessage extends ProtoBuilder implements ProtoMessageSource {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.d getUnknownFields() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableProtoMessage(com.google.crypto.tink.shaded.protobuf.d message) {
        super(message);
    }
}
