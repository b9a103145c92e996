/*
 * Holds one named configuration entry with a mutable version, a list of pending callbacks, and one
 * new ProviderState for each entry of ProviderTypes.entries(), created in that order when the
 * entry is constructed.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigEntry {
    public int version;
    public final String name;
    public final int id;
    public final EntryConfig config;
    public final ArrayList providers;
    public final ArrayList pendingCallbacks;

    public ConfigEntry(int version, String name, int id, EntryConfig config) {
        this.version = version;
        this.name = name;
        this.id = id;
        this.config = config;
        // Starts with capacity 1.
        this.pendingCallbacks = new ArrayList<>(1);

        Iterable providerTypes = (Iterable) ProviderTypes.entries();
        ArrayList arrayList = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(providerTypes, 10));
        // The cast to DefaultProviderType makes construction fail with ClassCastException if any
        // entry is another ProviderType, and with NullPointerException on a null entry; getClass()
        // only forces that check.
        for (ProviderType provider : (Iterable<ProviderType>) providerTypes) {
            ((DefaultProviderType) provider).getClass();

            arrayList.add(new ProviderState());
        }

        this.providers = arrayList;
    }
}
