package com.alvelia.stock

/**
 * Order matches the side control titles All, Buy, Sale, so the segment index maps to the entry
 * directly.
 */
enum class StockCongressSideFilter {
    All,
    Buy,
    Sale
}
