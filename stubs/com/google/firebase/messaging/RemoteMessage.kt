// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served): one
// message as a Bundle of its fields. `d` is the raw Bundle (the name the program reads);
// `data` holds the fields that are not google./gcm. keys, `notification` the gcm.n./
// gcm.notification. title and body when present.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(@JvmField val d: Bundle) {

    class Notification internal constructor(val title: String?, val body: String?)

    val data: Map<String, String>
        get() = d.keySet()
            .filter { key -> !key.startsWith("google.") && !key.startsWith("gcm.") && key != "from" && key != "message_type" && key != "collapse_key" }
            .mapNotNull { key -> d.getString(key)?.let { key to it } }
            .toMap()

    val notification: Notification?
        get() {
            val title = d.getString("gcm.n.title") ?: d.getString("gcm.notification.title")
            val body = d.getString("gcm.n.body") ?: d.getString("gcm.notification.body")
            return if (title == null && body == null) null else Notification(title, body)
        }
}
