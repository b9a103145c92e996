/*
 * Holds an open flag plus a start and width value.
 */
package com.alvelia.stock

class StockCongressAmountSpan {
    var open = false
    var start = 0.0
    var width = 0.0
}
