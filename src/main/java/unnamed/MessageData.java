/*
 * Protocol buffer message class. It registers a shared default instance when the class loads and
 * answers the runtime's numbered requests through newMessageInstance.
 */
package unnamed;

public final class MessageData extends GeneratedBase {
    private int bitFields;
    private Object value;
    private ProtoList primaryList;
    private ProtoList secondaryList;
    private int status;
    private int valueCase = 0;



    private static final MessageData DEFAULT_INSTANCE;
    static {
        MessageData defaultInstance = new MessageData();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(MessageData.class, defaultInstance);
    }

    @Override
    public final Object newMessageInstance(int what) {
        // The request code is shifted down by one. Code 1 returns the byte 1, 3 the message
        // schema, 4 a new message, 5 a builder and 6 the default instance; codes 2 and any other
        // value throw.
        switch ((what) - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", FieldVerifiers.ENUM_CHECK, NestedEntry.class});
            case 3:
                return new MessageData();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
