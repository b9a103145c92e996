/*
 * Value holder pairing a request source with a name and an integer code; all three fields are
 * final.
 */
package unnamed;

public final class TrackedRequest {
    public final RequestSource source;
    public final String name;
    public final int code;

    public TrackedRequest(RequestSource source, String name, int code) {
        this.code = code;
        this.source = source;
        this.name = name;
    }
}
