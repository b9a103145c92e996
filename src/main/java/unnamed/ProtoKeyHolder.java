/*
 * Builder-style holder for a protobuf message from the shaded Tink library, created from a default
 * message that the base class keeps.
 */
package unnamed;

public final class ProtoKeyHolder extends ProtoBuilderBase implements ProtoMessageSource {
    @Override
    public final Object clone() {
        // Clones by copying the builder.
        return copyBuilder();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.d proto() {
        // Returns the base class's default instance, not a built message.
        return defaultInstance;
    }

    public ProtoKeyHolder(com.google.crypto.tink.shaded.protobuf.d defaultMessage) {
        super(defaultMessage);
    }
}
