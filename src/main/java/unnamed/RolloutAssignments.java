/*
 * A lite protocol-buffer message holding a count, metadata and a detail. The static block creates
 * one default instance and registers it by class, so the runtime can look it up without building a
 * new message.
 */
package unnamed;

public final class RolloutAssignments extends LiteMessage {
    private static final RolloutAssignments DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private ProtoMetadata metadata_;
    private RolloutDetail detail_;

    static {
        RolloutAssignments defaultInstance = new RolloutAssignments();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(RolloutAssignments.class, defaultInstance);
    }

    // Handles the lite runtime's operations, selected by their method code.
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The code minus one picks the case: code 1 returns 1, code 3 the schema info, code 4 a
        // new empty message, code 5 a wrapper, and code 6 the shared default. Codes 2, 7 and any
        // others throw NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldVerifiers.ENUM_VERIFIER, ""});
            case 3:
                return new RolloutAssignments();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            default:
                throw null;
        }
    }
}
