package com.alvelia.stock

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Push registration and received alerts. Push notifications are shown on the channel named by
 * R.string.default_notification_channel_id, which createNotificationChannel sets up.
 */
class NotificationUtil {
    companion object {

        /** The device id that AppUtil.deviceUuid is taken from; empty before the app has a context. */
        @get:SuppressLint("HardwareIds")
        val androidId: String
            get() = try {
                Settings.Secure.getString(UiUtil.ctx.contentResolver, Settings.Secure.ANDROID_ID) ?: stringEmpty
            } catch (e: Exception) {
                stringEmpty
            }

        /** The notification channel for push messages (Android 8 and later need one before posting). */
        fun createNotificationChannel(context: Context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }
            val channelId = context.getString(R.string.default_notification_channel_id)
            val channel = NotificationChannel(channelId, Language.stockMenuNotifications, NotificationManager.IMPORTANCE_HIGH)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }

        /** The V2 push registration for this device's FCM token. */
        internal fun v2PushRegistration(token: String): V2PushRegistration =
            V2PushRegistration(
                endpoint = token,
                appName = APP_NAME,
                appVersion = AppUtil.getAppVersion(),
                deviceToken = token,
                deviceName = Build.DEVICE,
                deviceModel = Build.MODEL,
                deviceVersion = Build.VERSION.RELEASE,
                premium = InApp.isPremiumApp
            )

        /**
         * Keeps the FCM token and registers it for this device: on the V2 devices API when that
         * lane is chosen, otherwise with the V1 user controller.
         */
        fun registerOnServer(token: String, completionBlock: () -> Unit) {
            Setting.instance.deviceToken = token
            if (FinabaseV2Lane.isV2(ApiCallGroup.DEVICES)) {
                CoroutineScope(Dispatchers.Main).launch {
                    relinkAppDeviceUserV2Push(token)
                    completionBlock()
                }
                return
            }
            HttpApp.apiDictionaryRequest(mapOf(
                "controller" to "user",
                "action" to "registerDeviceToken",
                "params" to mapOf(
                    "deviceUuid" to AppUtil.getDeviceUuid(),
                    "deviceToken" to token,
                    "userId" to User.currentUserId,
                    "platform" to "android"
                )
            ))
            completionBlock()
        }

        /**
         * A push carrying a triggered stock alert: it is stored for Notification History, the alerts
         * are fetched again, and the screens hear it as they hear the device channel's "alertTriggered" message.
         */
        fun saveNotificationFromData(json: Map<String, Any>, messageId: String, title: String, body: String) {
            AlertNotification.update(AlertNotification.fromDictionary(json).also {
                it.alertNotificationId = messageId; it.title = title; it.body = body; it.date = Util.getNow()
            })
            val dictionary = LinkedHashMap<String, Any>(json)
            dictionary["identifier"] = messageId
            dictionary["title"] = title
            if (Util.dictionaryString(json, "message").isEmpty()) {
                dictionary["message"] = body
            }
            UiUtil.runInMainThread {
                StockAlert.resetApiCache()
                NotificationCenter.postNotification(NOTIFICATION_DEVICE_ALERT_UPDATED, dictionary)
            }
        }
    }
}
