/*
 * When invoked, asks User to reload the current user's name and avatar.
 */
package com.alvelia.stock

object BuildCurrentUserNameAvatarLambda : () -> Unit {
    override fun invoke() {
        User.loadCurrentUserNameAvatar()
    }
}
