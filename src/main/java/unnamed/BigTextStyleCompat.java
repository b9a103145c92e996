/*
 * Builds a big-text notification style: a BigTextStyle is attached to the wrapper's platform
 * builder, with a null big content title and the stored bigText as its body.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {

    public CharSequence bigText;

    @Override
    public String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public void applyStyle(NotificationBuilderWrapper builder) {
        Notification.Builder original = (Notification.Builder) builder.platformBuilder;
        Notification.BigTextStyle style = new Notification.BigTextStyle(original).setBigContentTitle(null);
        style.bigText(bigText);
    }
}
