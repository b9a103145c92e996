/*
 * Turns a row's index and its section's row count into its place in a card, and from that place
 * gets which card edges the row closes and how much extra height it needs.
 */
package com.alvelia.stock

enum class StockResearchCardPosition {
    None,
    Single,
    First,
    Middle,
    Last;

    val closesBottom: Boolean get() = this == Single || this == Last
    val closesTop: Boolean get() = this == Single || this == First
    /**
     * First gives 8, Last gives 16, Single gives 24, and Middle or None gives 0.
     */
    val extraHeight: Int get() = (if (closesTop) 8 else 0) + if (closesBottom) 16 else 0

    companion object {
        fun inSection(row: Int, count: Int): StockResearchCardPosition = when {
            // A count of 0 or 1 gives Single, and any row at or past count - 1 gives Last.
            count <= 1 -> Single
            row == 0 -> First
            row >= count - 1 -> Last
            else -> Middle
        }
    }
}
