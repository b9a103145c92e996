/*
 * Immutable pair that keeps a data source together with the callback for its result.
 */
package unnamed;

public final class PairHolder {

    public final DataSource first;
    public final ResultCallback second;

    public PairHolder(DataSource source, ResultCallback callback) {
        this.first = source;
        this.second = callback;
    }
}
