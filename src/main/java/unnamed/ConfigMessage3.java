/*
 * Defines a generated message type whose shared default instance is registered with the base class
 * when the class loads, and answers the base class's dynamic-method requests by code.
 */
package unnamed;

public final class ConfigMessage3 extends GeneratedBase {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private int version;
    private ProtoEntryMessage config_;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        GeneratedBase.registerDefaultInstance(ConfigMessage3.class, configMessage3);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one. Code 1 returns the initialized flag, 3 the message info,
        // 4 a new instance, 5 a builder over the default and 6 the default itself. Code 2 and
        // unknown codes throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoConstants.STRING_INFO, ""});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
