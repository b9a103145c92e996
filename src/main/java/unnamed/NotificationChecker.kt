/*
 * Looks up NotificationManagerCompat for the given context once, at construction, and exposes it.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationChecker(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
