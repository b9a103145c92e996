/*
 * Maps stored integer codes to three symbol groups and their display labels.
 */
package com.alvelia.stock

// MARK: - VisualSymbolGroupType

enum class VisualSymbolGroupType(val value: Int) {
    Sp500(1),
    Sp100(2),
    Dow(3);

    companion object {
        fun fromInt(value: Int): VisualSymbolGroupType {
            // Unknown codes fall back to Sp500 instead of failing.
            return values().firstOrNull { it.value == value } ?: Sp500
        }

        val textDictionary: Map<VisualSymbolGroupType, String> =
            mapOf(
                Sp500 to "SP 500",
                Sp100 to "SP 100",
                Dow to "DOW 30"
            )

        fun text(dateType: VisualSymbolGroupType): String {
            // A type without a label yields an empty string.
            return textDictionary[dateType] ?: ""
        }

    }
}
