/*
 * Turns incoming push messages into tappable system notifications, and passes new push tokens on
 * for registration. onMessageReceived takes a string message id, falling back to the current time
 * in milliseconds, and hashes it into an int request code. When the data payload has a
 * "stockAlert" entry, it saves the alert first and then calls showNotification. showNotification
 * builds the launch intent, the badge number and the extras from the same payload, then posts with
 * the message id as tag. onNewToken runs registration on the main thread and logs any exception.
 */
package com.alvelia.stock

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import unnamed.NotificationBuilder

class AppFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Used only by the warning logged in onNewToken.
         */
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * A null token is dropped, and the empty callback means the registration result is not handled
     * here.
     */
    private fun sendRegistrationToServer(token: String?) {
        token?.let { NotificationUtil.registerOnServer(it) { } }
    }

    private fun showNotification(remoteMessage: RemoteMessage, notificationId: Int, identifier: String) {
        val actualData = remoteMessage.data
        // The title comes from the notification block first, then the data "title", then "Stock
        // Alert". The body falls back the same way but ends at an empty string.
        val title = remoteMessage.notification?.title ?: actualData["title"] ?: "Stock Alert"
        val body = remoteMessage.notification?.body ?: actualData["body"] ?: ""
        val stockAlertJson = actualData["stockAlert"]

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("fromNotification", true)
        intent.putExtra("notificationId", identifier)
        // These entries go in after the fixed extras, so a key like "fromNotification" returned
        // here would overwrite the value set above.
        AppComponent.notificationTapExtras(actualData, body).forEach { (key, value) -> intent.putExtra(key, value) }
        // The request code changes with each message id, so FLAG_UPDATE_CURRENT refreshes only
        // that message's PendingIntent. On newer Android versions, FLAG_IMMUTABLE or FLAG_MUTABLE
        // must be given.
        val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Calculate the actual badge number based on existing notifications
        val currentNotifications = notificationManager.activeNotifications
        // Counts every notification this app is still showing, not only alerts. With 2 shown, the
        // badge on the line that sets number becomes 3.
        val alertsUnreadCount = currentNotifications.size // Number of notifications still shown

        val extras = Bundle()
        extras.putString("identifier", identifier)
        extras.putString("title", title)
        extras.putString("body", body)

        // Add StockAlert data if available
        stockAlertJson?.let {
            // The raw JSON is kept even when decoding fails. Fields stored before an exception
            // stay in the bundle, and later ones are skipped.
            extras.putString("stockAlert", it)
            // Parse JSON to extract essential fields for UI
            try {
                val json = Util.jsonDecode(it)
                extras.putString("symbol", Util.dictionaryString(json, "symbol"))
                extras.putInt("fieldTypeId", Util.dictionaryInt(json, "fieldTypeId"))
                extras.putInt("compareTypeId", Util.dictionaryInt(json, "compareTypeId"))
                extras.putString("indicatorParam", Util.dictionaryString(json, "indicatorParam"))
                extras.putInt("indicatorChartType", Util.dictionaryInt(json, "indicatorChartType"))
                extras.putString("note", Util.dictionaryString(json, "note"))
            } catch (e: Exception) {
                // Ignore JSON parsing errors
            }
        }

        val notificationBuilder = NotificationBuilder(this, channelId)
        val notification = notificationBuilder.notification
        notification.icon = R.drawable.ic_notification
        notificationBuilder.contentTitle = NotificationBuilder.safeText(title)
        notificationBuilder.contentText = NotificationBuilder.safeText(body)
        notificationBuilder.setAutoCancel(true)
        notification.sound = defaultSoundUri
        notification.audioStreamType = android.media.AudioManager.USE_DEFAULT_STREAM_TYPE
        notification.audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        notificationBuilder.contentIntent = pendingIntent
        // Adds one for the notification about to be posted.
        notificationBuilder.number = alertsUnreadCount + 1
        notificationBuilder.extras = extras
        notificationBuilder.groupKey = "stock_alerts"

        // ----------------------------------------------------
        // CẤU HÌNH THÔNG BÁO NỔI (HEADS-UP NOTIFICATION)
        // ----------------------------------------------------
        notificationBuilder.priority = 1 // Ưu tiên 1 cho Pre-API 26

        // The post uses the message id as tag with a fixed id of 0. A second message with the same
        // id replaces the first notification instead of adding one.
        val notificationBuilderInstance = notificationBuilder.build()

        // Show notification
        notificationManager.notify(identifier, 0, notificationBuilderInstance)
    }

    /**
     * The alert is saved before it is shown. Messages without "stockAlert" are still displayed but
     * not saved.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val actualData = remoteMessage.data
        val stockAlertJson = actualData["stockAlert"]

        // Get notification ID: prioritize FCM message ID, then Firebase message ID, then timestamp
        val messageId = remoteMessage.d.getString("google.message_id")
            ?: remoteMessage.d.getString("message_id")  // Fallback
            ?: System.currentTimeMillis().toString()

        // Extract notification ID from messageId string
        val notificationId = messageId.hashCode()

        // The title and body are resolved in the same order as in showNotification, so the saved
        // record matches the displayed text.
        stockAlertJson?.let { jsonString ->
            // Parse JSON and save the notification
            val json = Util.jsonDecode(jsonString)

            // Extract title and body from FCM payload
            val title = remoteMessage.notification?.title ?: actualData["title"] ?: "Stock Alert"
            val body = remoteMessage.notification?.body ?: actualData["body"] ?: ""

            // Save with title and body
            NotificationUtil.saveNotificationFromData(json, messageId, title, body)
        }

        // Pass messageId to showNotification
        showNotification(remoteMessage, notificationId, messageId)
    }

    override fun onNewToken(token: String) {
        // Posts registration to the main thread. Any exception it throws is logged as a warning
        // and not rethrown.
        UiUtil.runInMainThread {
            // A failed registration is only logged
            try { sendRegistrationToServer(token) } catch (e: Exception) { Log.w(TAG, "token registration deferred to the next app start: $e") }
        }
    }
}
