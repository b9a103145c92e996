/*
 * Final CopyableBase with an empty constructor and one that hands a source instance to the base
 * constructor.
 */
package unnamed;

public final class CopyableSubclass extends CopyableBase {
    public CopyableSubclass() {
    }

    public CopyableSubclass(CopyableBase source) {
        super(source);
    }
}
