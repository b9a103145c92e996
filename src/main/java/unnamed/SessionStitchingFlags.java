/*
 * Registers the boolean measurement flag for session stitching tokens, off by default.
 */
package unnamed;

public final class SessionStitchingFlags {
    public static final ConfigFlag sessionStitchingTokenEnabled = FlagRegistry.factory.createBoolean("measurement.session_stitching_token_enabled", false);
}
