package unnamed

import com.alvelia.stock.User

object UserListUtil {
    /** The users other than the signed-in one, in order. */
    fun excludeCurrentUser(userList: List<User>): List<User> = userList.filter { it.userId != User.currentUserId }
}
