/*
 * Message type with a presence bit field, two int fields and a property list. Its class
 * initializer registers one shared default instance, which dispatch hands out or builds on.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessageBase.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;

    private int count_;

    private int flags_;

    private ItemList propertyList_;

    public ProtoMessage() {
        this.propertyList_ = ItemArrayList.EMPTY;
    }

    @Override
    public final Object dispatch(int mode) {
        // Modes are shifted down by one: mode 1 returns byte 1, 3 the field info, 4 a new message,
        // 5 a builder over the default and 6 the default itself. Mode 2 or any other value reaches
        // throw null, raising NullPointerException.
        int index = mode - 1;
        if (index != 0) {
            switch (index) {
                case 2: {
                    return new StructuredMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldVerifier.INSTANCE, "", FieldVerifier.INSTANCE});
                }
                case 3: {
                    return new ProtoMessage();
                }
                case 4: {
                    return new ProtoBuilder(ProtoMessage.DEFAULT_INSTANCE);
                }
                case 5: {
                    return ProtoMessage.DEFAULT_INSTANCE;
                }
            }
            throw null;
        }
        return (byte) 1;
    }
}
