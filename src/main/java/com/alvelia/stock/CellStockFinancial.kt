/*
 * Cell wrapping a StockFinancialView. Callers set stockFinancial and financialSection, then call
 * updateView. That call copies both into the view and resizes the cell from the view's
 * heightForWidth. Clicks on the view are forwarded to stockFinancialClickedBlock.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.layoutVertically
import unnamed.pinToSuperview

class CellStockFinancial : BaseTableViewCell() {

    val stockFinancialView = StockFinancialView()

    /**
     * Assigning this alone changes nothing on screen; the data reaches the view only in
     * updateView.
     */
    var stockFinancial: StockFinancial = StockFinancial()

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        separatorBottom.hidden = true

        addSubviews(stockFinancialView)
        pinToSuperview(stockFinancialView, 1, 0)
        pinToSuperview(stockFinancialView, 2, 0)
        layoutVertically(0, stockFinancialView, 0)

        stockFinancialView.setOnClickListener { stockFinancialClicked() }
    }

    // MARK: - Properties

    val hasContent: Boolean
        get() = stockFinancialView.hasContent

    var quarterly: Boolean
        get() = stockFinancialView.quarterly
        set(value) {
            stockFinancialView.quarterly = value
        }

    var stockFinancialClickedBlock: (() -> Unit)? = null

    var financialSection: Int = 0

    // MARK: - Actions

    fun stockFinancialClicked() {
        stockFinancialClickedBlock?.invoke()
    }

    // MARK: - View

    fun updateHeight() {
        // Before layout the cell width is 0, so the screen width in pixels is used instead,
        // converted to points for heightForWidth.
        val width = if (this.width > 0) this.width else UiUtil.ctx.resources.displayMetrics.widthPixels
        val height = stockFinancialView.heightForWidth(with(UiUtil) { width.toPointDouble() }.toFloat())
        cellHeight = height
    }

    /**
     * The height is measured only after the new data and section have been assigned to the view.
     */
    fun updateView() {
        stockFinancialView.stockFinancial = stockFinancial
        stockFinancialView.financialSection = financialSection
        stockFinancialView.invalidate()

        updateHeight()
    }

    // MARK: - Life Cycle

    override fun viewDidLoad() {
        // Sizes the cell on load too, so its height is set even before updateView is called.
        super.viewDidLoad()
        updateHeight()
    }
}
