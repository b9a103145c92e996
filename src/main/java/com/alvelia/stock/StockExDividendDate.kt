/*
 * Pairs an ex-dividend date with whether it was projected rather than reported.
 */
package com.alvelia.stock

import java.util.Date

class StockExDividendDate(
    val date: Date,
    val estimated: Boolean
)
