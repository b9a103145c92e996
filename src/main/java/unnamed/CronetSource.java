/*
 * Lists six sources of the Cronet library, each with a display label that toString returns. The
 * platform source's label is HttpEngine, not a form of its constant name.
 */
package unnamed;

/**
 * Describes source of the Cronet library.
 */
public enum CronetSource {
    CRONET_SOURCE_UNSPECIFIED("Unspecified"),
    CRONET_SOURCE_STATICALLY_LINKED("Statically Linked"),
    CRONET_SOURCE_PLAY_SERVICES("Play Services"),
    CRONET_SOURCE_FALLBACK("Fallback"),
    CRONET_SOURCE_PLATFORM("HttpEngine"),
    CRONET_SOURCE_FAKE("Fake");

    public final String label;

    CronetSource(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
