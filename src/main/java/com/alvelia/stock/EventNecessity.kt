/*
 * Converts stored integer codes 0 to 3 into necessity levels and back, and gives each level
 * display text; an unknown code maps to None.
 */
package com.alvelia.stock

enum class EventNecessity(val value: Int) {
    None(0),
    Must(1),
    Need(2),
    Want(3);

    companion object {
        /**
         * Scans every entry, so fromInt(7) matches nothing and yields None, the same as
         * fromInt(0).
         */
        fun fromInt(value: Int): EventNecessity =  values().firstOrNull { it.value == value } ?: None

        val textDictionary = mapOf(
                None to "None",
                Must to "Must",
                Need to "Need",
                Want to "Want")

        fun text(eventNecessity: EventNecessity): String {
            return textDictionary.getOrElse(eventNecessity, { stringEmpty })
        }
    }
}
