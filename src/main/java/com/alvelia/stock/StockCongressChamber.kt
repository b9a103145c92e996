/*
 * Lists the Senate and House chambers, plus Unknown.
 */
package com.alvelia.stock

enum class StockCongressChamber {
    Unknown,
    Senate,
    House
}
