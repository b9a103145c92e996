/*
 * Adds no behaviour of its own; it only passes the given source to the base adapter's constructor.
 */
package unnamed;

public final class WrappedSourceAdapter extends SourceAdapterBase {

    public WrappedSourceAdapter(GeneratedBase source) {
        super(source);
    }
}
