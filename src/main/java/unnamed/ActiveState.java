/*
 * Singleton state marker: its only instance, ACTIVE, is created in the static initializer and
 * prints as Active.
 */
package unnamed;

public final class ActiveState implements StateMarker
{
    public static final ActiveState ACTIVE;

    static {
        ACTIVE = new ActiveState();
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
