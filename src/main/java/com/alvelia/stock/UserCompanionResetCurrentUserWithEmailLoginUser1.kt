package com.alvelia.stock

object UserCompanionResetCurrentUserWithEmailLoginUser1 : () -> Unit {
    override fun invoke() {
        // Posts userDidChanged first, then syncUpdated.
        NotificationCenter.postNotification("userDidChanged")
        NotificationCenter.postNotification("syncUpdated")
    }
}
