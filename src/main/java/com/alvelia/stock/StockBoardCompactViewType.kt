/*
 * Lists the two tile sizes, each carrying an integer value.
 */
package com.alvelia.stock

enum class StockBoardCompactViewType(val value: Int) {
    Standard(1),
    Small(2);
}
