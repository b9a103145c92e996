/*
 * Edit kinds stored as ints; unknown codes read back as Created.
 */
package com.alvelia.stock

enum class EditType(val value: Int) {
    Created(1),
    Updated(2),
    Deleted(3);

    companion object {
        fun fromInt(value: Int): EditType = entries.find { it.value == value } ?: Created
    }
}
