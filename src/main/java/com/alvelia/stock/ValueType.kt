/*
 * Maps stored integer codes to value kinds and to their display labels.
 */
package com.alvelia.stock

enum class ValueType(val value: Int) {
    Count(1),
    Amount(2),
    Balance(3);

    companion object {
        val textDictionary: Map<ValueType, String> = mapOf(
                Count to "Count",
                Amount to "Amount",
                Balance to "Balance")

        /**
         * Any unknown code falls back to `Count`.
         */
        fun fromInt(value: Int): ValueType = ValueType.values().firstOrNull { it.value == value } ?: Count
        /**
         * A kind missing from the dictionary yields an empty label.
         */
        fun text(dateType: ValueType): String = textDictionary[dateType] ?: ""
    }
}
