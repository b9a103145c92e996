/*
 * A mutable holder for one dividend figure: its text fields start empty, and share stays null
 * until it is set.
 */
package com.alvelia.stock

internal class StockDividendFigure {
  var figureId = stringEmpty
  var title = stringEmpty
  var valueText = stringEmpty
  var share: Double? = null
}
