package com.alvelia.stock

/**
 * A text row of the wash sale screen, shown in its style (row, note or message).
 */
class WashSaleTextRow(val text: String, val style: WashSaleTextStyle)
