/*
 * Message class whose static initializer creates one default instance and registers it with
 * GeneratedBase; dynamicMethod hands out that instance, fresh instances, builders and message info
 * by request code.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedBase {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private Object value;
    private boolean initialized;
    private int memoizedHashCode;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        GeneratedBase.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    public SettingsMessage2() {
        this.memoizedHashCode = 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // message, 5 a builder over the default, and 6 the default itself.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new SettingsBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage2();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", PrimarySetting.class, SecondarySetting.class});
        }
        return (byte) 1;
    }
}
