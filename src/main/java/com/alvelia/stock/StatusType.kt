/*
 * Maps integer status codes to Active or Inactive; unknown codes become Active.
 */
package com.alvelia.stock

/**
 * Status Type Enum.
 */
enum class StatusType(val value: Int) {
    Active(1),
    Inactive(2);

    companion object {
        fun fromInt(value: Int) = StatusType.values()
            .firstOrNull { it.value == value } ?: Active
    }
}
