/*
 * One true-by-default boolean flag; the split string literals form a single constant key.
 */
package unnamed;

public final class SessionFlags {
    public static final BooleanFlag fixBackgroundEngagement =
            FlagRegistry.factory.booleanFlag("measurement.client" +
                    ".sessions.enable_fix_background_engagement", true);
}
