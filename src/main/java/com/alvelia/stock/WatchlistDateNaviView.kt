/*
 * Stacks a watchlist row above a date navigator with stevia layout, each 42 tall and spanning the
 * width. Tapping the row forwards to watchlistClickedBlock, if one is set.
 */
package com.alvelia.stock

import java.util.Date
import yummypets.com.stevia.I
import yummypets.com.stevia.height
import yummypets.com.stevia.layout
import yummypets.com.stevia.minus
import yummypets.com.stevia.subviews

class WatchlistDateNaviView : LayoutView() {
    var watchlistClickedBlock: (() -> Unit)? = null
    var date: Date = Util.dateToday()

    val cellLeftRight = CellLeftRight()
    val dateNaviView = DateNaviView()
    /**
     * Set during init to cellLeftRight's right label, so it is ready once construction ends.
     */
    lateinit var labelWatchlist: LabelView

    init {
        subviews(cellLeftRight, dateNaviView)
        layout(
            0,
            I - cellLeftRight - I,
            I - dateNaviView - I,
            0
        )
        cellLeftRight.height(42)
        dateNaviView.height(42)
        cellLeftRight.run {
            accessoryViewType = AccessoryViewType.Disclosure
            alignment = LeftRightAlignment.LongRight
            labelLeft.text = Language.stockWatchlist
            // Reads watchlistClickedBlock at tap time, so it may be assigned after construction.
            cellSelectedBlock = { watchlistClickedBlock?.invoke() }
            labelWatchlist = labelRight
        }
    }
}
