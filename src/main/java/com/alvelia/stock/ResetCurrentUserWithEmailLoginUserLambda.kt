/*
 * When invoked, posts userDidChanged and then syncUpdated, in that order.
 */
package com.alvelia.stock

object ResetCurrentUserWithEmailLoginUserLambda : () -> Unit {
    override fun invoke() {
        NotificationCenter.postNotification("userDidChanged")
        NotificationCenter.postNotification("syncUpdated")
    }
}
