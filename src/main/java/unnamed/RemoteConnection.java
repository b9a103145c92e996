/*
 * A closeable connection that opens named sessions from a config and a callback, and exposes a
 * primary and a fallback session config.
 */
package unnamed;

import java.io.Closeable;

public interface RemoteConnection extends Closeable
{
    RemoteConnection createSession(final String name, final SessionConfig config, final SessionCallback callback);
    
    SessionConfig getFallbackConfig();
    
    SessionConfig getPrimaryConfig();
}
