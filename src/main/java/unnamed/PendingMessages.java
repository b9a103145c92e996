/*
 * Holds the messages tied to a parent ViewInfo, starting with the one given at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingMessages
{
    public final ViewInfo parent;
    public final ArrayList messages = new ArrayList();

    public PendingMessages(final ViewInfo parent, final String message) {
        this.parent = parent;
        messages.add(message);
    }
}
