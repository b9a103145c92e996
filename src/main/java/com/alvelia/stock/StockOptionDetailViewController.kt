/*
 * Shows one stock option as a table: the summary, statistics and note are single fixed cells, and
 * the earning events form a list section, all added in the order of stockDetailSectionList.
 * viewDidLoad fills that list and the cells when the option has a stock symbol, then schedules
 * repeated reloads. reloadData re-reads the stored note and starts the snapshot and earning loads,
 * whose callbacks refresh the cells and rebuild the table. The note is stored under the crypto
 * symbol for crypto quotes and under the plain symbol otherwise. The toolbar and action items open
 * the news list and the note editor, and the editor calls back to reload the note.
 */
package com.alvelia.stock

import android.view.View
import unnamed.updateHeight

class StockOptionDetailViewController : TableViewController() {

    /**
     * Its stockSymbol is used for the note lookup, the earning events, the news list and the
     * navigation title.
     */
    var stockOption = StockOption()
    val cellStockSummary = CellStockSummary()
    val cellOptionStatistics = CellOptionStatistics()
    var stockNote: StockNote? = null
    val cellStockNote = CellAttributedLabel()
    /**
     * Replaced whenever the earning load's callback runs, and read again on each buildSectionList.
     */
    var stockEarningEventList: List<StockEarning> = ArrayList()
    /**
     * Stays empty until viewDidLoad sees a non-empty stock symbol, and while it is empty this
     * method adds no sections.
     */
    var stockDetailSectionList: List<StockDetailSection> = ArrayList()

    override fun buildSectionList() {
        super.buildSectionList()
        stockDetailSectionList.forEach { stockDetailSection ->
            when (stockDetailSection.sectionType) {
                StockDetailSectionType.Summary -> addSingletonCell(stockDetailSection, cellStockSummary)
                StockDetailSectionType.Statistics -> addSingletonCell(stockDetailSection, cellOptionStatistics)
                StockDetailSectionType.Notes -> addSingletonCell(stockDetailSection, cellStockNote)
                StockDetailSectionType.EarningEvents -> {
                    // The section id is the section type's value, so viewForItemInSection and
                    // cellViewBindItem can map typeId back to the type with fromInt.
                    addListSection(stockDetailSection.sectionType.value, stockEarningEventList.upcast())
                }
                else -> {}
            }
        }
    }

    /**
     * Picks the row view class from the section's typeId and leaves any other type to the
     * superclass.
     */
    override fun viewForItemInSection(section: TableSection): View {
        val sectionType = StockDetailSectionType.fromInt(section.typeId)
        return when (sectionType) {
            StockDetailSectionType.News -> CellNewsFeed()
            StockDetailSectionType.EarningEvents -> CellStockEarning()
            StockDetailSectionType.StockOptions -> CellWatchedStockOption()
            else -> super.viewForItemInSection(section)
        }
    }

    /**
     * The superclass binds first; a row whose item is not of the expected type returns without
     * being bound.
     */
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        super.cellViewBindItem(viewHolder, item, section, row)

        when (StockDetailSectionType.fromInt(section.typeId)) {
            StockDetailSectionType.EarningEvents -> {
                val stockEarning = section.list[row] as? StockEarning ?: return
                val cell = viewHolder.view as CellStockEarning
                cell.updateByStockEarning(stockEarning)
            }
            StockDetailSectionType.News -> {
                val stockQuoteNews = section.list[row] as? StockQuoteNews ?: return
                val cell = viewHolder.view as? CellNewsFeed ?: return
                cell.updateCell(
                    stockQuoteNews.title,
                    CellNewsFeed.sourceText(
                        stockQuoteNews.source,
                        stockQuoteNews.site,
                        stockQuoteNews.url
                    ),
                    stockQuoteNews.published,
                    stockQuoteNews.image
                )
                // Tapping a news row marks that item as read.
                cell.cellSelectedBlock = {
                    StockQuoteNews.markStockQuoteNewsAsRead(stockQuoteNews)
                }
            }
            StockDetailSectionType.StockOptions -> {
                val stockOption = section.list[row] as? StockOption ?: return
                (viewHolder.view as CellWatchedStockOption).apply {
                    cellSelectedBlock = {
                    }
                    updateByStockOption(stockOption)
                }
            }
            else -> {}
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(
            listOf(
                ToolbarItem(
                    R.drawable.icon_gray_reading, {
                        showNewsController()
                    }),
                ToolbarItem(
                    R.drawable.icon_gray_update, {
                        showStockNoteViewController()
                    })
            )
        )
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Passes this class and a reference to the stockOption property.
        return recreateBlockCarrying(
            StockOptionDetailViewController::class.java,
            StockOptionDetailViewController::stockOption
        )
    }

    override fun buildActionItemList(): List<ActionItem> {
        // Whatever their labels say, the first item opens the news list and the second calls
        // copyOptionSymbol.
        return listOf(
            ActionItem.create(Language.addFavoriteAction, R.drawable.icon_gray_news1) {
                showNewsController()
            }.withIcon("add_rounded", 0),
            ActionItem.create(Language.editFavoriteActions, R.drawable.icon_gray_add) {
                copyOptionSymbol()
            }.withIcon("edit_outlined", 0),
        )
    }

    fun copyOptionSymbol() {

    }

    fun loadStockNote() {
        // Uses the same crypto-or-plain symbol rule as reloadData, then refreshes and resizes the
        // note cell.
        stockNote = StockNote.stockNoteInStorageWithStockSymbol(StockQuote.create(stockOption.stockSymbol).let { if (it.isCrypto) it.cryptoSymbol else it.symbol })
        updateCellStockNote()
    }

    fun updateStockOptionSummary() {
        // This order runs on load and again after every snapshot load, so the note is re-read each
        // time.
        updateNavigationTitle()
        updateCellStockSummary()
        updateCellStockStatistics()
        reloadStockNote()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockOption.stockSymbol, stockOption.optionSymbol)
    }

    fun addSingletonHeadCell(stockDetailSection: StockDetailSection, cell: View) {
        addSingleCellSection(stockDetailSection.sectionType.value, stockDetailSection.name, cell)
    }

    fun addSingletonCell(stockDetailSection: StockDetailSection, cell: View) {
        addSingleCellSection(stockDetailSection.sectionType.value, cell)
    }

    fun reloadStockNote() {
        loadStockNote()
    }

    fun updateCellStockSummary() {
        cellStockSummary.updateByStockOption(stockOption)
    }

    fun updateCellStockStatistics() {
        cellOptionStatistics.updateContent(stockOption)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // With an empty symbol, neither the sections nor the first fill happen, but both reload
        // tasks below are still scheduled.
        if (stockOption.stockSymbol.isNotEmpty()) {
            stockDetailSectionList = StockDetailSection.stockOptionViewSectionList()
            updateStockOptionSummary()

            // The first reloadData goes through UiUtil.delay rather than running inline.
            UiUtil.delay(158) {
                reloadData()
            }
        }
        // The interval is scaled by 1000, so a value of 5 becomes 5000, the same scale as the
        // 20000 passed for the timer task.
        startDelayTask({ reloadData() }, StockUtil.highPriorityRefreshInterval * 1000)

        // The timer task refreshes only the option snapshot, not the note or the earning events.
        startDelayTask({ timerReloadData() }, 20000, false)

    }

    fun applicationWakedUp() {
        reloadData()
    }

    /**
     * The table is rebuilt at once and again in each load's callback. The new stockNote reaches
     * the note cell only when the snapshot callback runs updateStockOptionSummary.
     */
    fun reloadData() {
        val stockQuote = StockQuote.create(stockOption.stockSymbol)
        // Crypto quotes keep their notes under the crypto symbol
        val noteSymbol = if (stockQuote.isCrypto) stockQuote.cryptoSymbol else stockQuote.symbol
        stockNote = StockNote.stockNoteInStorageWithStockSymbol(noteSymbol)
        startLoadDelayedStockOption()
        startLoadEarningEvents()
        buildReloadTable()
    }

    fun timerReloadData() {
        startLoadDelayedStockOption()
    }

    fun startLoadEarningEvents(){
        val stockSymbol = stockOption.stockSymbol
        val stockQuote = StockQuote.create(stockSymbol)
        // Reads its result from the quote's stockEarningEventList once the callback fires.
        StockUtil.loadStockEarningEventList(stockQuote) {
            stockEarningEventList = stockQuote.stockEarningEventList
            buildReloadTable()
        }
    }

    fun startLoadDelayedStockOption(){
        StockSnapshotUtil.loadStockOption(stockOption) {
            updateStockOptionSummary()
            buildReloadTable()
        }
    }

    fun showAddStockEarningAlert(stockEarning: StockEarning) {
    }

    fun addStockEarningToCalendar(stockEarning: StockEarning) {
    }

    fun updateCellStockNote() {
        cellStockNote.label.text = stockNote?.notes
        // Width in pixels minus 8; for example, a density of 2.0 and a width of 360 give 712. A
        // null note leaves the label text null.
        val labelWidth = (UiUtil.screenDensity * UiUtil.width).toInt() - 8
        val labelHeight = with(UiUtil) { cellStockNote.label.labelTextHeight(labelWidth) }
        // The measured text height is converted with toPoint, and 8 is added for the cell height.
        val cellHeight = with(UiUtil) { labelHeight.toPoint() } + 8
        cellStockNote.updateHeight(cellHeight)
    }

    fun showStockNoteViewController() {
        val viewController = StockNoteViewController().apply {
            val curStockNote = this@StockOptionDetailViewController.stockNote
            // The editor gets the current note, or, when there is none, a quote built from the
            // option's stock symbol.
            if (curStockNote == null) {
                stockQuote = StockQuote.create(stockOption.stockSymbol)
            }
            else {
                stockNote = curStockNote
            }
        }
        // Makes a saved note in the editor call reloadStockNote on the opener.
        val binding: (StockOptionDetailViewController, StockNoteViewController) -> Unit = { opener, opened ->
            opened.noteUpadatedBlock = {
                opener.reloadStockNote()
            }
        }
        binding(this, viewController)
        val c = viewController::class.java
        val earlierBinding = viewController.openerBinding
        // Re-apply the note update callback when the note screen is reopened from an option detail screen
        viewController.openerBinding = { opener, opened ->
            earlierBinding?.invoke(opener, opened)
            if (opener is StockOptionDetailViewController && opened::class.java == c) {
                binding(opener, opened as StockNoteViewController)
            }
        }
        pushViewController(viewController)
    }

    fun showNewsController(){
        // The news list is for the underlying stock symbol, which is also used as its title.
        val newsListViewController = NewsListViewController().apply {
            stockQuote = StockQuote.create(stockOption.stockSymbol)
            title = stockOption.stockSymbol
        }
        pushViewController(newsListViewController)
    }
}
