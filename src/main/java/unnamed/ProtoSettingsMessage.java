/*
 * Message type with a count and a nested settings message. Its dispatch answers numbered requests
 * using a default instance that is created and registered once in the static block.
 */
package unnamed;

public final class ProtoSettingsMessage extends GeneratedMessageBase {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private SettingsMessage settings_;

    static {
        ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = protoSettingsMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoSettingsMessage.class, protoSettingsMessage);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dispatch(int methodToInvoke) {
        // Request numbers are shifted down by one: 1 gives byte 1, 3 layout info, 4 a new message,
        // 5 a wrapper and 6 the default instance. Any other number throws.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return new StructuredMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.defaultVerifier, ""});
        }
        if (i == 3) {
            return new ProtoSettingsMessage();
        }
        if (i == 4) {
            return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
        }
        if (i != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
