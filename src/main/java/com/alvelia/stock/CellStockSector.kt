package com.alvelia.stock

import kotlin.math.abs
import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.fillVertically
import unnamed.pinRightToLeft

/**
 * A sector's breadth row: its name, a bar of how far its rising stocks went up against how far its
 * falling ones went down, on the scale of the whole list, and the counts of rising and falling
 * stocks.
 */
class CellStockSector : BaseTableViewCell() {
    val nameValueBarView = NameValueBarView()

    init {
        cellHeight = 32
        accessoryViewType = AccessoryViewType.Disclosure
        addSubviews(contentView, nameValueBarView)
        nameValueBarView.alignToParent(1, 0)
        nameValueBarView.pinRightToLeft(accessory, 0)
        nameValueBarView.fillVertically()
    }

    fun updateView(stockSector: StockSector, valueMax: Double, valueMin: Double) {
        // up and down are both magnitudes; valueMax is the largest up and valueMin the largest
        // down of the list. The zero line sits where the largest down bar would end, so the bars
        // of all rows share one scale.
        val span = maxOf(valueMax, 0.0) + maxOf(valueMin, 0.0)
        val zero = if (span > 0.0) maxOf(valueMin, 0.0) / span else 0.0
        val start = if (span > 0.0) zero - abs(stockSector.down) / span else 0.0
        val end = if (span > 0.0) zero + abs(stockSector.up) / span else 0.0
        val color = if (abs(stockSector.up) >= abs(stockSector.down)) StockUtil.stockUpColor else StockUtil.stockDownColor
        val valueText = String.format("%d / %d", stockSector.upCount, stockSector.downCount)
        nameValueBarView.updateBar(stockSector.name, valueText, start.coerceIn(0.0, 1.0), end.coerceIn(0.0, 1.0), color)
    }
}
