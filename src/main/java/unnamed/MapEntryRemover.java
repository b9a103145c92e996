/*
 * Runnable that removes one key from the owner's registry entries, but only while that key still
 * maps to the captured value.
 */
package unnamed;

public final class MapEntryRemover implements Runnable
{

    public final int kind;
    public final WorkOwner owner;
    public final String key;
    public final ValueHolder2 value;

    public MapEntryRemover(final WorkOwner owner, final String s, final ValueHolder2 value, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = s;
        this.value = value;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final ValueHolder2 value = this.value;
        final String key = this.key;
        final WorkOwner owner = this.owner;
        // Both branches do the same removal, so kind does not change the behaviour.
        switch (kind) {
            default: {
                // As with Map.remove(key, value), the entry is left in place if the key now maps
                // to a different value.
                owner.registry.entries.remove(key, value);
                return;
            }
            case 0: {
                owner.registry.entries.remove(key, value);
                return;
            }
        }
    }
}
