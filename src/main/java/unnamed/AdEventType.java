/*
 * Enumerates two ad event kinds; each carries the event name string that toString returns.
 */
package unnamed;

public enum AdEventType {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String eventName;

    AdEventType(String str) {
        this.eventName = str;
    }

    @Override
    public final String toString() {
        return this.eventName;
    }
}
