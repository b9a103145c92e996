/*
 * Maps stored integer codes to the symbol list source and its display label.
 */
package com.alvelia.stock

// MARK: - VisualSymbolListType

enum class VisualSymbolListType(val value: Int) {
    System(1),
    Watchlist(2);

    companion object {
        fun fromInt(value: Int): VisualSymbolListType {
            // Any unknown code falls back to System.
            return values().firstOrNull { it.value == value } ?: System
        }

        val textDictionary: Map<VisualSymbolListType, String> =
            mapOf(
                System to "System",
                Watchlist to "Watchlist"
            )

        fun text(dateType: VisualSymbolListType): String {
            return textDictionary[dateType] ?: ""
        }

    }
}
