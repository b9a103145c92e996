/*
 * Message type with three private fields that serves its generic base through dynamicMethod; one
 * default instance is created and registered with GeneratedBase when the class initializes.
 */
package unnamed;

public final class SettingsMessage extends GeneratedBase
{
    // Field names are resolved by name through the schema info below.
    private int zzd;
    private boolean zze;
    private boolean zzf;
    private static final SettingsMessage DEFAULT_INSTANCE;
    
    @Override
    public final Object dynamicMethod(final int n) {
        // The code is shifted down by one: 1 returns the byte 1, 3 the schema info, 4 a new empty
        // instance, 5 a builder over the default and 6 the default; 2 and any other value throw
        // NullPointerException through throw null.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new SchemaInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new MessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
    
    static {
        GeneratedBase.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }
}
