/*
 * Holds one primary and one secondary config; the getClass() calls reject null for either one
 * before any field is set, and note that the secondary config comes first in the constructor.
 */
package unnamed;

public final class DualConfigHolder {
    public final PrimaryConfig primary;
    public final SecondaryConfig secondary;

    public DualConfigHolder(SecondaryConfig secondary, PrimaryConfig primary) {
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }
}
