/*
 * A message with a long and a string field that answers generic operations through dynamicMethod,
 * using one default instance registered when the class loads.
 */
package unnamed;

public final class AppMessage extends ProtoMessageBase {
    private static volatile MessageParser parser;
    private static final AppMessage DEFAULT_INSTANCE = new AppMessage();
    private int bitField0;
    private long longValue;
    private String stringValue = "";

    static {
        ProtoMessageBase.registerDefaultInstance(AppMessage.class, DEFAULT_INSTANCE);
    }

    // The argument selects which generated-message operation is requested.
    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6; code 2 and any code outside that
        // range reach the default and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AppMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class, with the volatile field, builds one parser
                // lazily and publishes it so every later caller sees the same instance.
                MessageParser p = parser;
                if (p == null) {
                    synchronized (AppMessage.class) {
                        p = parser;
                        if (p == null) {
                            p = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }
}
