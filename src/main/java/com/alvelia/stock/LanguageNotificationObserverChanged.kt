/*
 * Notification callback that hands each received notification to the receiver's languageChanged.
 */
package com.alvelia.stock

internal class LanguageNotificationObserverChanged(private val receiver: BaseViewController): (Notification)->Unit {
    override operator fun invoke(notification: Notification) {
        receiver.languageChanged(notification)
    }
}
