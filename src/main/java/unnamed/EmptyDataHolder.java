/*
 * Single shared instance of a DataHolderBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyDataHolder extends DataHolderBase {
    public static final EmptyDataHolder INSTANCE = new EmptyDataHolder();
}
