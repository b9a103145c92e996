/*
 * Creates two boolean flags through the registry factory when the class loads, both defaulting to
 * true.
 */
package unnamed;

public final class SafelistFlags {
    public static final BooleanFlag storeNullSafelist;
    public static final BooleanFlag storeSafelist;

    static {
        FlagFactory factory = FlagRegistry.factory;
        storeNullSafelist = factory.booleanFlag("measurement.service.store_null_safelist", true);
        storeSafelist = factory.booleanFlag("measurement.service.store_safelist", true);
    }
}
