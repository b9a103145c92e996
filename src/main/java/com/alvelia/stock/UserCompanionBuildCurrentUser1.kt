package com.alvelia.stock

/**
 * Callback that refreshes the current user's name and avatar.
 */
object UserCompanionBuildCurrentUser1 : () -> Unit {
    override fun invoke() {
        User.loadCurrentUserNameAvatar()
    }
}
