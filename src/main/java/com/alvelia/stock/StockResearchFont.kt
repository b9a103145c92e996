/*
 * Holds a font size and a bold flag that defaults to false.
 */
package com.alvelia.stock

class StockResearchFont(val size: Float, val bold: Boolean = false)
