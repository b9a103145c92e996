/*
 * Copies a fetched server user's name, email and avatar onto the shared User.currentUser, changing
 * only fields that differ. On any change it posts userProfileUpdated and, for email-login users,
 * saves the captured user as JSON.
 */
package com.alvelia.stock

class ApplyUserProfileChangeFromServerLambda(private val user: User) : (User?) -> Unit {
    override fun invoke(serverUser: User?) {
        if (serverUser == null) return
        // Both the captured user and the server user must be the current user, or nothing is
        // touched.
        if (this.user.userId != serverUser.userId || this.user.userId != User.currentUserId) return

        var changed = false
        if (User.currentUser.name != serverUser.name) {
            User.currentUser.name = serverUser.name
            changed = true
        }
        if (User.currentUser.email != serverUser.email) {
            User.currentUser.email = serverUser.email
            changed = true
        }
        if (User.currentUser.avatar != serverUser.avatar) {
            User.currentUser.avatar = serverUser.avatar
            changed = true
        }

        if (changed && this.user.userId == User.currentUserId) {
            NotificationCenter.postNotification("userProfileUpdated")

            // For email-login users, the captured user's dictionary is saved as JSON in the
            // emailLoginUser setting.
            if (User.isEmailLoginUser) {
                Setting.instance.emailLoginUser = Util.jsonEncode(this.user.toDictionary())
            }
        }
    }
}
