/*
 * Interface exposing a session's entries, configuration, request and readiness.
 */
package unnamed;

import java.util.List;

public interface SessionHolder {

    List getEntries();

    SessionConfig getConfig();

    SessionRequest getRequest();

    boolean isReady();
}
