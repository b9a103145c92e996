/*
 * Shows a table of earnings and ex-dividend events due in the next 60 days for portfolio and
 * watchlist symbols, grouped by day. viewDidLoad calls startLoadData, which gathers symbols from
 * cloned portfolios and watchlist candidates. It loads quotes in 50-symbol batches, then dividend
 * and split data in batches, and finishLoading computes the held set and trims the list.
 * rebuildContent turns stockQuoteList, heldSymbolSet and the selected filter into dayEventListList
 * and noteRowList, and buildSectionList reads those lists. The loading flag blocks overlapping
 * reloads and hides the note rows until the data is ready.
 */
package com.alvelia.stock

import android.content.Intent
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import unnamed.sectionCell
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class UpcomingEventsViewController : TableViewController() {

    /**
     * Section typeId values; fromInt maps any unknown id to Day.
     */
    enum class SectionType(val value: Int) {
        Filter(1),
        Day(2),
        Note(3);

        companion object {
            fun fromInt(value: Int): SectionType = values().find { it.value == value } ?: Day
        }
    }

    /**
     * Values match the filter segmented control's selectedIndex, which rebuildContent compares
     * against them.
     */
    enum class Filter(val value: Int) { All(0), Earning(1), ExDividend(2) }

    val cellFilter = CellUpcomingEventsFilter()

    /**
     * True from a non-empty startLoadData until finishLoading; while true, reloadIfIdle does
     * nothing and rebuildContent adds no note rows.
     */
    var loading: Boolean = false
    var scopeName: String = stringEmpty
    /**
     * Number of symbols left after finishLoading, used in the empty message; 0 selects the
     * no-symbols text.
     */
    var symbolCount: Int = 0
    /**
     * When non-null, only these symbols are taken from portfolios, and the list replaces the whole
     * watchlist as a source.
     */
    var symbolList: List<String>? = null

    var stockQuoteList: List<StockQuote> = ArrayList()
    /**
     * Cleared at each load start and filled only in finishLoading, so events loaded earlier are
     * not marked held.
     */
    val heldSymbolSet: MutableSet<String> = mutableSetOf()
    /**
     * One inner list per calendar day; each becomes its own Day section.
     */
    var dayEventListList: List<List<StockEvent>> = ArrayList()
    var noteRowList: List<UpcomingEventsNoteRow> = ArrayList()

    val dayFormatter: SimpleDateFormat = stockEventDateFormatter("EEEMMMd")
    val shortDayFormatter: SimpleDateFormat = stockEventDateFormatter("MMMd")

    override fun initBottomToolbar() {
        // The refresh button goes through reloadIfIdle, so a tap during loading is ignored.
        buildBottomToolbar(listOf(ToolbarItem(R.drawable.icon_gray_refresh, ::reloadIfIdle)))
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        // The subtitle falls back to the all-symbols label when scopeName is empty.
        setNavigationTitle(Language.upcomingEventsTitle, if (scopeName.length > 0) scopeName else Language.upcomingEventsScopeAll)
    }

    /**
     * Recreation keeps scopeName and symbolList, so a scoped screen stays scoped.
     */
    override fun recreateBlock() = recreateBlockCarrying(UpcomingEventsViewController::class.java, UpcomingEventsViewController::scopeName, UpcomingEventsViewController::symbolList)

    override fun buildSectionList() {
        super.buildSectionList()
        addSingleCellSection(SectionType.Filter.value, cellFilter)
        // Each day gets its own section titled by dayTitle; the Note section appears only once
        // rows exist, which means after loading.
        dayEventListList.forEach { dayEventList ->
            addListSection(SectionType.Day.value, dayTitle(dayEventList), dayEventList.toMutableList())
        }
        if (noteRowList.isNotEmpty()) addListSection(SectionType.Note.value, noteRowList.toMutableList())
    }

    override fun viewForItemInSection(section: TableSection): View = when (SectionType.fromInt(section.typeId)) {
        // The Filter section's single view is cellFilter itself.
        SectionType.Filter -> sectionCell(section) as View
        SectionType.Day -> CellStockEvent()
        SectionType.Note -> CellStockEventNote()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (item) {
            is StockEvent -> {
                val cell = viewHolder.view as? CellStockEvent ?: return
                cell.labelSymbol.text = item.symbol
                cell.labelName.text = TextUtil.nonNilText(item.stockQuote.name)
                cell.labelEvent.text = eventText(item)
                cell.labelDetail.text = if (item.held) Language.upcomingEventsHeld else stringEmpty
                // Joins the four labels so accessibility reads the whole row.
                cell.contentDescription = String.format("%s, %s, %s, %s", item.symbol, cell.labelName.text, cell.labelEvent.text, cell.labelDetail.text)
                cell.cellSelectedBlock = { showStockQuoteDetailViewController(item) }
                // A long press opens the add-to-calendar menu; returning true consumes the press.
                cell.setOnLongClickListener {
                    showEventActions(item)
                    true
                }
            }
            is UpcomingEventsNoteRow -> {
                val cell = viewHolder.view as? CellStockEventNote ?: return
                when (item.style) {
                    // Message rows use a larger font; Note and Footnote rows size themselves to
                    // the table width.
                    UpcomingEventsNoteStyle.Message -> cell.update(item.text, 16.0, Color.black, 120)
                    UpcomingEventsNoteStyle.Note -> cell.update(item.text, 13.0, Color.darkGray, tableWidth = recyclerView.width)
                    UpcomingEventsNoteStyle.Footnote -> cell.update(item.text, 12.0, Color.darkGray, tableWidth = recyclerView.width)
                }
            }
            else -> Unit
        }
    }

    override fun viewDidLoad() {
        // A filter change only re-filters the data already loaded and redraws; nothing is fetched
        // again.
        cellFilter.segmentedControl.selectedIndexChanged = {
            rebuildContent()
            buildReloadTable()
        }
        super.viewDidLoad()
        startLoadData()
    }

    fun reloadIfIdle() {
        if (loading) return
        startLoadData()
    }

    // Portfolio symbols first, then watchlist symbols, skipping indexes, currencies, crypto and futures, up to 300 symbols
    fun candidateSymbolList(portfolioSymbolList: List<String>): List<String> {
        // Portfolio symbols are all kept as given and skip the exclusion checks; the loop skips
        // them because they are already in the list. Example: with 298 portfolio symbols, at most
        // two watchlist symbols are added before the loop breaks.
        val symbolList = portfolioSymbolList.toMutableList()
        val source = ArrayList(portfolioSymbolList)
        source.addAll(watchlistSymbolList())
        for (symbol in source) {
            // Empty symbols and duplicates across both sources are skipped.
            if (symbol.length == 0 || symbolList.contains(symbol)) continue
            val quote = StockQuote.create(symbol)
            if (quote.isIndex || quote.isCurrency || quote.isCrypto || quote.isFuture) continue
            symbolList.add(symbol)
            if (symbolList.size >= 300) break
        }
        return symbolList
    }

    /**
     * A scoped symbolList stands in for the stored watchlist everywhere this is called.
     */
    fun watchlistSymbolList(): List<String> = symbolList ?: StockWatchlist.getAllDistinctSymbolList()

    fun startLoadData() {
        val portfolioCopyList = mutableListOf<Portfolio>()
        val unifiedSymbolList = mutableListOf<String>()
        val scopedSymbolSet = symbolList
        Portfolio.instanceAll.forEach { portfolio ->
            val p = portfolio.clone()
            portfolioCopyList.add(p)
            val symbols = p.portfolioStockList
                .filter { it.symbol.length > 0 && PortfolioUtil.hasOpenPositionInPortfolioStock(it) }
                .map { it.symbol }
                .toMutableList()
            // Symbols of unfilled orders are included even when there is no open position.
            symbols.addAll(p.unfilledStockOrderList.map { it.symbol }.filter { it.length > 0 })
            symbols.forEach { symbol ->
                if (scopedSymbolSet != null && !scopedSymbolSet.contains(symbol)) return@forEach
                // Deduplicates across portfolios while keeping first-seen order.
                if (unifiedSymbolList.contains(symbol)) return@forEach
                unifiedSymbolList.add(symbol)
            }
        }
        stockQuoteList = StockUtil.symbolListToStockQuoteList(candidateSymbolList(unifiedSymbolList))
        heldSymbolSet.clear()
        // With no candidates there is nothing to fetch; symbolCount 0 makes rebuildContent show
        // the no-symbols message.
        if (stockQuoteList.isEmpty()) {
            loading = false
            symbolCount = 0
            rebuildContent()
            buildReloadTable()
            return
        }
        // Set before rebuildContent so no empty message or notes show while batches are loading.
        loading = true
        rebuildContent()
        buildReloadTable()
        showLoadingInTableFooter()
        loadBatchFromIndex(0, portfolioCopyList)
    }

    fun batchStockQuoteList(startIndex: Int): MutableList<StockQuote> {
        // Example: with 120 quotes, start 0 gives 50, start 50 gives 50, start 100 gives 20.
        val count = kotlin.math.min(50, stockQuoteList.size - startIndex)
        return stockQuoteList.subList(startIndex, startIndex + count).toMutableList()
    }

    fun loadBatchFromIndex(startIndex: Int, portfolioCopyList: List<Portfolio>) {
        // Batches run one after another; once all quotes are loaded, the dividend pass restarts
        // from index 0.
        if (startIndex >= stockQuoteList.size) { loadDividendBatchFromIndex(0, portfolioCopyList); return }
        val batch = batchStockQuoteList(startIndex)
        StockSnapshotUtil.loadStockQuoteListOnce(batch) {
            // Ends the chain if the screen is no longer attached; loading then stays true.
            if (!isAdded) return@loadStockQuoteListOnce
            loadBatchFromIndex(startIndex + batch.size, portfolioCopyList)
        }
    }

    fun loadDividendBatchFromIndex(startIndex: Int, portfolioCopyList: List<Portfolio>) {
        if (startIndex >= stockQuoteList.size) { finishLoading(portfolioCopyList); return }
        val batch = batchStockQuoteList(startIndex)
        StockUtil.cachedStockListDividendSplit(batch) {
            if (!isAdded) return@cachedStockListDividendSplit
            loadDividendBatchFromIndex(startIndex + batch.size, portfolioCopyList)
        }
    }

    fun finishLoading(portfolioCopyList: List<Portfolio>) {
        // Recalculates the cloned portfolios against the loaded quotes before their open symbols
        // are read.
        PortfolioUtil.calculatePortfolioList(portfolioCopyList, stockQuoteList, false)
        portfolioCopyList.forEach { p -> heldSymbolSet.addAll(PortfolioUtil.portfolioOpenSymbolList(p)) }
        val watchlist = watchlistSymbolList()
        // Drops candidates that are neither held nor watchlisted, for example a symbol with only
        // an unfilled order that is not on the watchlist.
        stockQuoteList = ArrayList(stockQuoteList.filter { heldSymbolSet.contains(it.symbol) || watchlist.contains(it.symbol) })
        symbolCount = stockQuoteList.size
        loading = false
        rebuildContent()
        buildReloadTable()
        hideLoadingInTableFooter()
    }

    fun rebuildContent() {
        val today = Date()
        // 60-day window; the empty message inserts the same 60.
        val events = StockEventUtil.upcomingEventList(stockQuoteList, heldSymbolSet, today, 60)
        val filterIndex = cellFilter.segmentedControl.selectedIndex
        val filteredEvents = events.filter {
            when (filterIndex) {
                Filter.All.value -> true
                Filter.Earning.value -> it.type == StockEventType.Earning
                Filter.ExDividend.value -> it.type == StockEventType.ExDividend
                else -> false
            }
        }
        dayEventListList = StockEventUtil.groupEventListByDay(filteredEvents, today)
        val rows = mutableListOf<UpcomingEventsNoteRow>()
        if (!loading) {
            if (filteredEvents.isEmpty()) {
                val messageText = if (symbolCount == 0) Language.upcomingEventsEmptyNoSymbols
                    else String.format(Language.upcomingEventsEmptyNoEvents, 60, symbolCount)
                rows.add(UpcomingEventsNoteRow(messageText, UpcomingEventsNoteStyle.Message))
            }
            val notAnnounced = StockEventUtil.earningsNotAnnouncedSymbolList(stockQuoteList, today)
            // The not-announced note is hidden under the ex-dividend filter and lists at most 20
            // symbols. Example: with 25 symbols, 20 are listed followed by ", …".
            if (notAnnounced.isNotEmpty() && filterIndex != Filter.ExDividend.value) {
                var symbols = notAnnounced.take(20).joinToString(", ")
                if (notAnnounced.size > 20) symbols += ", …"
                rows.add(UpcomingEventsNoteRow(String.format(Language.upcomingEventsNotAnnounced, symbols), UpcomingEventsNoteStyle.Note))
            }
            rows.add(UpcomingEventsNoteRow(Language.upcomingEventsFootnote, UpcomingEventsNoteStyle.Footnote))
        }
        noteRowList = rows
    }

    fun dayTitle(dayEventList: List<StockEvent>): String {
        // An empty day list gives an empty title.
        val first = dayEventList.firstOrNull() ?: return stringEmpty
        val today = Date()
        val todayKey = StockEventUtil.dayKey(today) ?: return stringEmpty
        val displayDayKey = StockEventUtil.displayDayKey(first, todayKey)
        val tomorrowKey = StockEventUtil.dayKey(StockEventUtil.addDays(today, 1))
        // When the display day differs from the event's own date, today's date is formatted
        // instead; Today and Tomorrow prefixes come from comparing keys.
        val displayDate = if (displayDayKey == StockEventUtil.dayKey(first.date)) first.date else today
        val dateText = dayFormatter.format(displayDate)
        return when (displayDayKey) {
            todayKey -> "${Language.today} · $dateText"
            tomorrowKey -> "${Language.tomorrow} · $dateText"
            else -> dateText
        }
    }

    fun eventText(stockEvent: StockEvent): String {
        if (stockEvent.type == StockEventType.ExDividend) {
            val dividendYield = StockEventUtil.annualDividendYield(stockEvent.stockQuote)
            // Yield is a fraction scaled to percent, for example 0.0345 gives "3.45%".
            val yieldText = String.format("%.2f%%", dividendYield * 100)
            // Four texts, chosen by whether the date is estimated and whether the yield is
            // positive.
            return when {
                stockEvent.estimated && dividendYield > 0 -> String.format(Language.upcomingEventsExDividendExpectedYield, yieldText)
                stockEvent.estimated -> Language.upcomingEventsExDividendExpected
                dividendYield > 0 -> String.format(Language.upcomingEventsExDividendYield, yieldText)
                else -> Language.upcomingEventsExDividend
            }
        }
        val toDate = stockEvent.toDate
        // Date-range earnings show both short dates; otherwise the session picks the text.
        if (stockEvent.isDateRange && toDate != null) {
            return String.format(Language.upcomingEventsEarningsEstimated, shortDayFormatter.format(stockEvent.date), shortDayFormatter.format(toDate))
        }
        return when (stockEvent.earningSession) {
            StockEarningSession.BeforeOpen -> Language.upcomingEventsEarningsBeforeOpen
            StockEarningSession.AfterClose -> Language.upcomingEventsEarningsAfterClose
            else -> Language.upcomingEventsEarningsExpected
        }
    }

    fun showEventActions(stockEvent: StockEvent) {
        showPopupMenuViewWithActionItemList(listOf(ActionItem.create(Language.stockAddToCalendar, R.drawable.icon_gray_calendar) { showAddToCalendar(stockEvent) }))
    }

    fun showAddToCalendar(stockEvent: StockEvent) {
        val title = if (stockEvent.type == StockEventType.ExDividend) Language.upcomingEventsCalendarExDividendTitle else Language.upcomingEventsCalendarEarningTitle

        val calendarBegin = Calendar.getInstance()
        val todayKey = StockEventUtil.dayKey(Date()) ?: stringEmpty
        // A three-part key is read as year, 1-based month and day; any other shape falls back to
        // the event's own date and time.
        val parts = StockEventUtil.displayDayKey(stockEvent, todayKey).split("-")
        if (parts.size == 3) {
            // Clearing first zeroes the milliseconds, which set() leaves untouched.
            calendarBegin.clear()
            calendarBegin.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt(), 0, 0, 0)
        } else {
            calendarBegin.setTime(stockEvent.date)
        }
        val beginTime = calendarBegin.getTimeInMillis()
        // The all-day event ends one day after it begins.
        calendarBegin.add(Calendar.DATE, 1)
        val endTime = calendarBegin.getTimeInMillis()

        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, String.format(title, stockEvent.symbol))
            .putExtra(CalendarContract.Events.DESCRIPTION, String.format("%s\n%s", TextUtil.nonNilText(stockEvent.stockQuote.name), eventText(stockEvent)))
            .putExtra(CalendarContract.Events.ALL_DAY, true)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        // startActivity throws if no app handles the insert intent; the exception is only logged.
        try {
            UiUtil.mainActivity?.startActivity(intent)
        } catch (exception: Exception) {
            Log.i(" ---------------- ", exception.toString())
        }
    }

    fun showStockQuoteDetailViewController(stockEvent: StockEvent) {
        val controller = StockQuoteDetailViewController()
        // The detail screen gets a quote newly created from the symbol, not the event's
        // stockQuote.
        controller.stockQuote = StockQuote.create(stockEvent.symbol)
        pushViewController(controller)
    }
}
