/*
 * Stacks a 42-high exchange-picker row above a 42-high date navigator. Tapping the row forwards to
 * exchangeClickedBlock. labelExchange exposes the row's right label, so callers can display the
 * chosen exchange.
 */
package com.alvelia.stock

import java.util.Date

import yummypets.com.stevia.I
import yummypets.com.stevia.height
import yummypets.com.stevia.layout
import yummypets.com.stevia.minus
import yummypets.com.stevia.subviews

class ExchangeDateNaviView : LayoutView() {
    var exchangeClickedBlock: Function0<Unit>? = null
    var date: Date = Util.dateToday()
    val cellLeftRight = CellLeftRight()
    val dateNaviView = DateNaviView()

    lateinit var labelExchange: LabelView
    init {
        subviews(
                cellLeftRight, dateNaviView
        )
        layout(0,
                I - cellLeftRight - I,
                I - dateNaviView - I,
                0)

        cellLeftRight.height(42)
        dateNaviView.height(42)
        cellLeftRight.accessoryViewType = AccessoryViewType.Disclosure
        cellLeftRight.alignment = LeftRightAlignment.LongRight
        cellLeftRight.labelLeft.text = Language.stockExchange
        // The safe call makes a tap do nothing when no exchangeClickedBlock has been assigned.
        cellLeftRight.cellSelectedBlock = {
            exchangeClickedBlock?.invoke()
        }
        // This is an alias for the row's right label, not a new view. It is assigned last in init,
        // so reading it any earlier would throw.
        labelExchange = cellLeftRight.labelRight
    }
}
