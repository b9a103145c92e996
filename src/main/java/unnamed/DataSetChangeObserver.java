/*
 * Forwards both change and invalidation notifications from an Android DataSetObserver to the
 * owning adapter's dataSetChanged, treating the two events alike.
 */
package unnamed;

import android.database.DataSetObserver;

public final class DataSetChangeObserver extends DataSetObserver {
    public final DataAdapter owner;

    public DataSetChangeObserver(DataAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        this.owner.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        this.owner.dataSetChanged();
    }
}
