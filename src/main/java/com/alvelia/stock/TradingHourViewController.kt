/*
 * Builds and shows a three-section table of trading hours: a fixed regular-session row, a list of
 * extended-session names, and the holidays of the current year. viewDidLoad calls reloadData,
 * which sends a "tradingHoursHolidays" request through CacheUtil.cachedApiResponseProcess with the
 * one-day memory and SQLite caches. The response's "data" field is decoded from JSON and handed to
 * buildTableViewCellSectionList, which clears and refills sectionList and then calls
 * bindReloadTable. viewForItemInSection and cellViewBindItem both map each section's typeId
 * through SectionType to create, then fill, the matching cell.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChartDataUtil

class TradingHourViewController : TableViewController()
{
    enum class SectionType(val value: Int) {
        TradingHour(1), ExtendedHour(2), ItemList(3);


        companion object {
            fun fromInt(value: Int): SectionType {
                // Unknown ids fall back to TradingHour, so a section with an unmapped typeId gets
                // the trading-hour view and no row binding instead of failing the when.
                return SectionType.values().firstOrNull{it.value == value} ?: TradingHour
            }
        }
    };

    // # Method

    fun buildTableViewCellSectionList(responseDictionary: Map<String, Any>) {
        // Cell
        sectionList.clear()
        // Sections are added in display order, and the earlier clear keeps repeated reloads from
        // stacking duplicate sections.
        run {
            val cell = CellLabel().apply {
                label.text = Language.stockTradingHoursRegularSession
                isClickable = false
            }
            addSingleCellSection(SectionType.TradingHour.value, Language.stockTradingHours, cell)
        }

        // BeforeAfter
        run {
            val list = arrayListOf(Language.stockTradingHoursPreMarket, Language.stockTradingHoursAfterHours)
            // The overnight row appears only when StockMarketSessionUtil reports an overnight
            // session for the current time.
            if (StockMarketSessionUtil.hasOvernightSession(Util.getNow())) {
                list.add(Language.stockTradingHoursOvernight)
            }
            addListSection(SectionType.ExtendedHour.value, Language.stockTradingHoursExtendedTrading, list.upcast())
        }

        // Holiday
        run {
            val list = ArrayList<KeyValuePair>()
            val year = Util.yearOfDate(Util.time())
            val dictionaryList: List<Map<String, Any>> = Util.dictionaryDictionaryList(responseDictionary, "holiday")
            // Only the first entry whose "year" equals the current year is used; other years in
            // the response are ignored.
            val holiday = dictionaryList.find{Util.dictionaryInt(it, "year") == year}

            if (holiday != null) {
                Util.dictionaryDictionaryList(holiday, "list").forEach {

                    val name = Util.dictionaryString(it, "text")
                    val value = Util.dictionaryString(it, "dateText")
                    list.add(KeyValuePair(name, value))
                }
            }

            // The holiday section is added even when no entry matched the year, so it can be an
            // empty list under its header.
            addListSection(SectionType.ItemList.value, Language.stockHolidays, list.upcast())
        }
        bindReloadTable()
    }

    /**
     * ExtendedHour and ItemList return blank cells that cellViewBindItem fills per row, while the
     * TradingHour view is built whole from the section by ChartDataUtil.
     */
    override fun viewForItemInSection(section: TableSection) : View {
        return when(SectionType.fromInt(section.typeId)) {
            SectionType.TradingHour -> {
                ChartDataUtil.tradingHourCell(section)
            }

            SectionType.ExtendedHour -> {
                CellLabel()
            }

            SectionType.ItemList -> {
                CellLeftRight()
            }

        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when(SectionType.fromInt(section.typeId)) {
            // Nothing is bound here because the trading-hour view is already complete when
            // created.
            SectionType.TradingHour -> {

            }

            SectionType.ExtendedHour -> {
                // Rows that are not Strings are skipped, leaving the cell with whatever text it
                // already had.
                val title = (section.list[row] as? String) ?: return
                val cell = viewHolder.view as CellLabel
                cell.label.text = title
            }

            SectionType.ItemList -> {
                // The row is read from section.list rather than from the item parameter, and rows
                // that are not KeyValuePair are left unbound.
                val item = (section.list[row] as? KeyValuePair) ?: return
                val key = item.key
                val value = item.value
                val cell = viewHolder.view as CellLeftRight
                cell.isClickable = false
                cell.alignment = LeftRightAlignment.LongLeft
                cell.labelLeft.text = key
                cell.labelRight.text = value
            }

        }
    }

    override fun viewDidLoad()
    {
        super.viewDidLoad()
        setNavigationTitle(Language.stockMenuTradingHoursHolidays, Language.stockMarket)
        reloadData()
    }

    fun reloadData() {
        val mem = CacheManager.appCacheOneDay
        val disk = SqliteCacheManager.appCacheOneDay
        val hedolidayRequest = mapOf("controller" to "stock",
                                     "action" to "cachedData",
                                     "params" to mapOf("key" to "tradingHoursHolidays"))

        // The loading footer is shown before retrieval and hidden after, and the processing block
        // rebuilds all sections from the decoded payload.
        CacheUtil.cachedApiResponseProcess(hedolidayRequest,
                cacheManager = mem,
                sqliteCacheManager = disk,
                preRetrievingBlock = { showLoadingInTableFooter() },
                postRetrievingBlock = { hideLoadingInTableFooter() },
                processingBlock = { responseDictionary ->
                    val dataDictionary = Util.jsonDecode(Util.dictionaryString(responseDictionary, "data"))
                    buildTableViewCellSectionList(dataDictionary)
        })
    }
}
