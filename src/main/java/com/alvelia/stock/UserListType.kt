/*
 * Maps list kinds to codes 1–3; fromInt returns Friend for unknown codes.
 */
package com.alvelia.stock

enum class UserListType(val value: Int) {
    Friend(1),
    Follower(2),
    Following(3);

    companion object {
        fun fromInt(value: Int): UserListType {
            return values().firstOrNull { enum ->
                enum.value == value
            } ?: Friend
        }
    }

}
