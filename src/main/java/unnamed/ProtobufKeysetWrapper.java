/*
 * Message builder for a shaded protobuf type that returns its stored default instance and clones
 * by returning copyBuilder()'s result.
 */
package unnamed;

public final class ProtobufKeysetWrapper extends MessageBuilder implements MessageSource {
    public ProtobufKeysetWrapper(com.google.crypto.tink.shaded.protobuf.d defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d defaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.copyBuilder();
    }
}
