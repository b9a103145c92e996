/*
 * A message type whose shared default instance is registered when the class loads, and whose
 * dynamicMethod answers numbered requests.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedBase {
    private static final ConfigMessage2 defaultInstance = new ConfigMessage2();
    private int bitField0_;
    private DefaultProtoMessage payload;
    private ExtrasMessage extras;

    static {
        GeneratedBase.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch uses method - 1. Method 1 returns the byte 1, method 3 returns info built on
        // the default instance, 4 returns a new empty message, 5 returns a builder and 6 returns
        // the default instance. Method 2 and any other number reach throw null, which raises
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArray = {"", "", ""};
                ConfigMessage2 instance = ConfigMessage2.defaultInstance;
                return new MessageInfo(instance, "", objArray);
            }
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(ConfigMessage2.defaultInstance);
            case 5:
                return ConfigMessage2.defaultInstance;
            default:
                throw null;
        }
    }
}
