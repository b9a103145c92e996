/*
 * Enum of tracking events whose toString gives the event name, such as "click" or
 * "invitationAccept", instead of the constant name.
 */
package unnamed;

public enum TrackingEvent {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String eventName;

    TrackingEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final String toString() {
        return this.eventName;
    }
}
