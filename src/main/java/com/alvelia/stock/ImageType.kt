/*
 * Maps stored integer codes to image formats.
 */
package com.alvelia.stock

enum class ImageType(val value: Int) {
    Jpg(1),
    Png(2);

    companion object {
        /**
         * Unknown codes, such as 0 or 3, give Jpg.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Jpg
    }
}
