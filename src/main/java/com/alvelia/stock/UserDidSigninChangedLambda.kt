/*
 * Runs a complete settings sync if server sync is enabled, resets DatabaseUtil's data instance,
 * then posts "userDidChanged".
 */
package com.alvelia.stock

internal object UserDidSigninChangedLambda : () -> Unit {
    override fun invoke() {
        if (Setting.instance.serverSyncEnabled) {
            User.currentUser.syncCompleteSettings()
        }
        DatabaseUtil.dataInstanceReset()
        NotificationCenter.postNotification("userDidChanged")
    }
}
