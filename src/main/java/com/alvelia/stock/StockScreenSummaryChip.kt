/*
 * Holds one chip's icon resource, text and optional label for the card.
 */
package com.alvelia.stock

class StockScreenSummaryChip(
    val iconResId: Int,
    val text: String,
    val label: String?,
)
