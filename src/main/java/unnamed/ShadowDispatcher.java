/*
 * Adapts one UserDataShadow handler to a one-argument function, chosen by kind.
 */
package unnamed;

import com.alvelia.stock.Notification;
import com.alvelia.stock.UserDataShadow;

/**
 * Forwards a notification to one of the {@link UserDataShadow} handlers, selected by {@code kind}.
 */
public final class ShadowDispatcher implements UnaryFunction {

    public final int kind;
    public final UserDataShadow shadow;

    public ShadowDispatcher(int kind, UserDataShadow shadow) {
        this.kind = kind;
        this.shadow = shadow;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 0:
                return UserDataShadow.onBackground(shadow, (Notification) event);
            case 1:
                return UserDataShadow.onForeground(shadow, (Notification) event);
            case 2:
                return UserDataShadow.onDataSaving(shadow, (Notification) event);
            // Any kind other than 0, 1 or 2 goes to onUserDataChanged; every case casts the event
            // to Notification, so any other type throws ClassCastException.
            default:
                return UserDataShadow.onUserDataChanged(shadow, (Notification) event);
        }
    }
}
