/*
 * Builds a demonstration table with two editable, reorderable sections holding the numbers 0
 * through 8, followed by two single-cell sections that host an auto-scrolling list and a tab
 * strip. buildSectionList registers the sections, and viewForItemInSection supplies either a fresh
 * label cell or the view stored for a single-cell section. cellViewBindItem then writes each
 * number into its label. Deletes and moves are only logged, and the row lists are left as they
 * were.
 */
package com.alvelia.stock

import android.util.Log
import android.view.View
import android.widget.LinearLayout

open class TestTableViewController : TableViewController() {
    /**
     * Each section stores its value as typeId, and the view and bind methods switch on it through
     * fromInt.
     */
    enum class SectionType(val value: Int) {
        Summary(1),
        News(2),
        TrendingSymbol(3),
        ScrollListView(4),
        StockDetailSectionTabViewCell(5);

        companion object {
            /**
             * An unknown id falls back to Summary, so fromInt(7) returns Summary and that section
             * is treated as a label section.
             */
            fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: Summary
        }
    }

    val scrollListView = AutoScrollListView()
    val stockDetailSectionTabViewCell = SectionTabView()

    fun addSection(typeId: Int, title: String, list: List<Int>) {
        // Each call appends one section, and the rows come from list.
        sectionList += TableSection.create(typeId, title, list.upcast(), ctx, sectionParameters)
    }

    override fun buildSectionList() {
        // (0..8) produces nine rows, 0 through 8.
        addSection(SectionType.Summary.value, "Summary", (0..8).toList())
        addSection(SectionType.News.value, "News", (0..8).toList())
        addSingleCellSection(SectionType.ScrollListView.value, scrollListView)
        addSingleCellSection(SectionType.ScrollListView.value, stockDetailSectionTabViewCell)
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(ToolbarItem(R.drawable.icon_gray_remove, ::toggleTableEditing)))
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            // The item is cast to Int, so this relies on label sections being built from Int
            // lists.
            SectionType.Summary -> (viewHolder.view as CellLabel).label.text = (item as Int).toString()
            SectionType.News -> (viewHolder.view as CellLabel).label.text = (item as Int).toString()
            SectionType.TrendingSymbol -> {}
            // Single-cell sections get no per-row binding; their views are set up elsewhere.
            SectionType.ScrollListView -> {}
            SectionType.StockDetailSectionTabViewCell -> {}
        }
    }

    override fun viewForItemInSection(section: TableSection) = when (SectionType.fromInt(section.typeId)) {
        SectionType.Summary -> CellLabel()
        SectionType.News -> CellLabel()
        // This returns the view held for the section rather than creating a new one.
        SectionType.TrendingSymbol -> sectionDateSource[section] as View
        SectionType.ScrollListView -> sectionDateSource[section] as View
        SectionType.StockDetailSectionTabViewCell -> sectionDateSource[section] as View
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        Log.i(" ---------------- ", "deleted in tableview, update datasource and save: section:%s row: %s".format(section.typeId, row))
    }
    override fun canEditRow(section: TableSection, row: Int) = true

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        Log.i(" ---------------- ", "from section: %d, row: %d to section: %d, row: %d".format(sectionFrom.typeId, rowFrom, sectionTo.typeId, rowTo))
    }

    override fun canMoveRow(section: TableSection, row: Int) = true

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        // A move into row index 2 of any section is refused. Moving row 5 to row 2 fails, while
        // moving it to row 3 is allowed.
        return rowTo != 2
    }


    fun createStockDetailSectionTabViewCell() {
        // The height of 38 is converted to pixels through UiUtil.
        stockDetailSectionTabViewCell.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { 38.toPixelInt() })
        stockDetailSectionTabViewCell.tabTitleList = listOf("AAPL",
                "AXP",
                "BA",
                "CAT",
                "CSCO",
                "CVX",
                "DIS",
                "DWDP",
                "GE",
                "GS",
                "HD",
                "IBM",
                "INTC",
                "JNJ",
                "JPM",
                "KO",
                "MCD",
                "MMM",
                "MRK",
                "MSFT",
                "NKE",
                "PFE",
                "PG",
                "TRV",
                "UNH",
                "UTX",
                "V",
                "VZ",
                "WMT",
                "XOM")
        // The reload comes after the titles are assigned, so the strip shows the thirty titles.
        stockDetailSectionTabViewCell.reloadView()
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        // The tab strip is configured after the base creation and before reloadTable, so the table
        // shows it already filled.
        createStockDetailSectionTabViewCell()
        reloadTable()

    }

}
