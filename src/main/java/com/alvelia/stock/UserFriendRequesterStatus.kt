/*
 * Maps requester codes 1 and 2 to statuses; fromInt returns Requested otherwise.
 */
package com.alvelia.stock

enum class UserFriendRequesterStatus(val value: Int) {
    Requested(1),
    Blocked(2);

    companion object {
        fun fromInt(value: Int): UserFriendRequesterStatus {
            return values().firstOrNull { enum ->
                enum.value == value
            } ?: Requested
        }
    }

}
