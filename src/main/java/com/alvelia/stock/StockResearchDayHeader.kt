/*
 * A plain data holder describing one calendar day section header.
 */
package com.alvelia.stock

class StockResearchDayHeader (
    val day: String,
    val count: Int,
    val unit: String,
    val deal: String?,
) {}
