/*
 * Generated-style protobuf message holding config fields, with one shared default instance
 * registered when the class loads. dispatch answers the runtime's requests by numeric code,
 * returning metadata, new instances, builders or a lazily built parser.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessage {
    private static volatile MessageParser PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private ByteData bytes;
    private ConfigPart config;
    private boolean enabled;
    private boolean flagOne;
    private boolean flagTwo;
    private ExtraPart extra;
    private String label;
    private ProtoList items;
    private ProtoList otherItems;
    private PrimitiveList list;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessage.registerDefault(ConfigMessage.class, configMessage);
    }

    /**
     * Fields start at empty values rather than null, so unset fields read as empty.
     */
    public ConfigMessage() {
        ByteData byteData = ByteData.EMPTY;
        this.bytes = byteData;
        this.label = "";
        ProtoList protoList = ProtoLists.EMPTY;
        this.items = protoList;
        this.otherItems = protoList;
        this.list = PrimitiveLists.EMPTY;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted down by one: code 1 gives i2 = 0 and returns byte 1, code 7 returns
        // the parser, and an unlisted code such as 2 throws NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", "", "", FieldVerifier.INSTANCE, "", "", "", ""};
            ConfigMessage configMessage2 = DEFAULT_INSTANCE;
            return new MessageInfo(configMessage2, "", objArr);
        } else if (i2 == 3) {
            return new ConfigMessage();
        } else {
            if (i2 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                throw null;
            }
            // Double-checked locking on the volatile field builds at most one parser, even under
            // concurrent calls.
            MessageParser parser = PARSER;
            if (parser == null) {
                MessageParser parser2;
                synchronized (ConfigMessage.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new InstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            }
            return parser;
        }
    }
}
