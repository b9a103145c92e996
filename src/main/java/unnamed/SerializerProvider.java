package unnamed;

public final class SerializerProvider {
    /**
     * Returns the serializer for this type.
     */
    public final ValueSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
