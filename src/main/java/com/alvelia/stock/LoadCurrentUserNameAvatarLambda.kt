/*
 * Updates the shared current user's name and avatar from a fetched user, but only when its id
 * equals the current user id. A null user is ignored.
 */
package com.alvelia.stock

object LoadCurrentUserNameAvatarLambda : (User?) -> Unit {
    override fun invoke(user: User?) {
        user?.also {
            if (it.userId == User.currentUserId) {
                if (User.currentUser.name != it.name) {
                    User.currentUser.name = it.name
                }
                if (User.currentUser.avatar != it.avatar) {
                    User.currentUser.avatar = it.avatar
                }
            }
        }
    }
}
