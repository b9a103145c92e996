/*
 * Maps receiver codes 1–3 to statuses; fromInt returns Pending for any other code.
 */
package com.alvelia.stock

enum class UserFriendReceiverStatus(val value: Int) {
    Pending(1),
    Accepted(2),
    Blocked(3);

    companion object {
        fun fromInt(value: Int): UserFriendReceiverStatus {
            return values().firstOrNull { enum ->
                enum.value == value
            } ?: Pending
        }
    }

}
