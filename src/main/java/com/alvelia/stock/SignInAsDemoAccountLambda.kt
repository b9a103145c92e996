/*
 * When invoked, syncs complete settings only if server sync is enabled. It then resets the data
 * instance, posts userDidChanged and finally calls completion.
 */
package com.alvelia.stock

class SignInAsDemoAccountLambda(private val completionBlock: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (Setting.instance.serverSyncEnabled) {
            User.currentUser.syncCompleteSettings()
        }

        DatabaseUtil.dataInstanceReset()

        NotificationCenter.postNotification("userDidChanged")
        this.completionBlock()
    }
}
