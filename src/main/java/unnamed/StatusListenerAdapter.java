/*
 * Status callback that forwards the component to one of two static handlers, chosen by the kind
 * fixed at construction.
 */
package unnamed;

public final class StatusListenerAdapter implements com.mbridge.msdk.config.component.status.a {
    public final int kind;

    public StatusListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(com.mbridge.msdk.config.component.base.d component) {
        // Kind 0 takes the first handler; every other value, including negatives, takes the
        // second.
        switch (this.kind) {
            case 0:
                com.mbridge.msdk.system.a.d(component);
                break;
            default:
                com.mbridge.msdk.config.activity.b.b(component);
        }

    }
}
