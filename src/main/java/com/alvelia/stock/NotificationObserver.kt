/*
 * Adapts a lambda to NotificationCenterObserver, wrapping each posted item in a Notification.
 */
package com.alvelia.stock

class NotificationObserver(val received: (Notification) -> Unit) : NotificationCenterObserver {
	override fun update(item: Any) {
		received(Notification(item))
	}
}
