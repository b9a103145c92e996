package com.alvelia.stock

/**
 * Base of the statistics rows (stock, crypto, option): five column containers laid out left to
 * right as caption, value, spacer, caption, value. Each subclass fills and sizes them.
 */
open class CellStockStatisticsBase : BaseTableViewCell() {
    val containerLeftLabel = UiUtil.view
    val containerLeft = UiUtil.view
    val containerCenter = UiUtil.view
    val containerRightLabel = UiUtil.view
    val containerRight = UiUtil.view

    init {
        accessoryViewType = AccessoryViewType.None
    }
}
