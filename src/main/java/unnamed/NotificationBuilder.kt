package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat

/**
 * The notification builder, with its parts as properties. Wraps NotificationCompat.Builder: the
 * notification's own fields (icon, sound) are set on notification and carried into build().
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)

    /** The notification's own fields that the builder takes at build(): icon and sound. */
    val notification = Notification()

    var contentTitle: CharSequence? = null
        set(value) { field = value; builder.setContentTitle(value) }

    var contentText: CharSequence? = null
        set(value) { field = value; builder.setContentText(value) }

    var contentIntent: PendingIntent? = null
        set(value) { field = value; builder.setContentIntent(value) }

    var number: Int = 0
        set(value) { field = value; builder.setNumber(value) }

    var extras: Bundle? = null
        set(value) { field = value; builder.setExtras(value) }

    var groupKey: String? = null
        set(value) { field = value; builder.setGroup(value) }

    var priority: Int = NotificationCompat.PRIORITY_DEFAULT
        set(value) { field = value; builder.setPriority(value) }

    fun setAutoCancel(autoCancel: Boolean): NotificationBuilder {
        builder.setAutoCancel(autoCancel)
        return this
    }

    fun build(): Notification {
        if (notification.icon != 0) builder.setSmallIcon(notification.icon)
        @Suppress("DEPRECATION")
        val sound = notification.sound
        @Suppress("DEPRECATION")
        val streamType = notification.audioStreamType
        if (sound != null) {
            if (streamType == Notification.STREAM_DEFAULT) builder.setSound(sound) else builder.setSound(sound, streamType)
        }
        return builder.build()
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** The text cut to the length a notification keeps. */
        @JvmStatic
        fun safeText(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
