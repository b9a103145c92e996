/*
 * Holds one friendship link between two user ids, with a status for each side, and converts it to
 * and from dictionaries. fromDictionary reads each field through Util helpers and turns the status
 * codes into enums. isFriend derives the friendship state from the two statuses.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.ChartDictionary

class UserFriend {
    var userFriendId = 0
    var userId = stringEmpty
    var friendUserId = stringEmpty
    var requesterStatus = UserFriendRequesterStatus.Requested
    var receiverStatus = UserFriendReceiverStatus.Pending
    var created: Date = dateEmpty

    /**
     * Compares every field in turn and stops at the first difference; for created, Date equality
     * compares the exact millisecond values.
     */
    fun isEqual(anotherUserFriend: UserFriend): Boolean {
        if (this === anotherUserFriend) return true
        if (userFriendId != anotherUserFriend.userFriendId) return false
        if (userId != anotherUserFriend.userId) return false
        if (friendUserId != anotherUserFriend.friendUserId) return false
        if (requesterStatus != anotherUserFriend.requesterStatus) return false
        if (receiverStatus != anotherUserFriend.receiverStatus) return false
        if (created != anotherUserFriend.created) return false
        return true
    }

    /**
     * A pair counts as friends only when the requester is still Requested and the receiver is
     * Accepted. A receiver that is Pending or Blocked, or a requester that is Blocked, gives
     * false.
     */
    fun isFriend(): Boolean {
        return requesterStatus == UserFriendRequesterStatus.Requested && receiverStatus == UserFriendReceiverStatus.Accepted
    }

    /**
     * Statuses are stored as their Int codes, as fromDictionary reads them, and created is not
     * written.
     */
    fun toDictionary(): ChartDictionary {
        return ChartDictionary().apply {
            this.put("id", userFriendId)
            this.put("userId", userId)
            this.put("friendUserId", friendUserId)
            this.put("requesterStatus", requesterStatus.value)
            this.put("receiverStatus", receiverStatus.value)
        }
    }

    companion object {
        fun fromDictionary(dictionary: Map<String, Any>): UserFriend {
            val userFriend = UserFriend()
            userFriend.userFriendId = Util.dictionaryInt(dictionary, "id")
            userFriend.userId = Util.dictionaryString(dictionary, "userId")
            userFriend.friendUserId = Util.dictionaryString(dictionary, "friendUserId")
            // Codes outside the known set fall back to Requested and Pending, through the enums'
            // fromInt.
            userFriend.requesterStatus = UserFriendRequesterStatus.fromInt(Util.dictionaryInt(dictionary, "requesterStatus"))
            userFriend.receiverStatus = UserFriendReceiverStatus.fromInt(Util.dictionaryInt(dictionary, "receiverStatus"))
            userFriend.created = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "created"))
            return userFriend
        }

        fun fromDictionaryList(itemList: List<Map<String, Any>>): List<UserFriend> {
            // Items that fail the MutableMap cast are dropped, so one bad item does not stop the
            // others from converting.
            return itemList.mapNotNull { item ->
                item as? MutableMap<String, Any>
            }.map { item ->
                fromDictionary(item)
            }
        }
    }
}
