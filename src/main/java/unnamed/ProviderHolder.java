/*
 * Keeps one SourceConfig reference, fixed when the holder is built.
 */
package unnamed;

public final class ProviderHolder {
    public final SourceConfig source;

    public ProviderHolder(final SourceConfig value) {
        super();

        source = value;
    }
}
