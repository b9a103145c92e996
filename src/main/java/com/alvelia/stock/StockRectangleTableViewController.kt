/*
 * Places cached inline rectangle cells in a table and can split a list feed into slices with a
 * rectangle between them. addRectangleFeed keeps one root section holding every item and records
 * each slice in sourceRows with its root section and start offset. Row binding then maps each
 * slice row back to the root section, and only slices that start at row 0 get a header. Rectangle
 * cells live in rectangles by key: they are paused when the view pauses or hides, refreshed when
 * the configuration changes, and destroyed on unload.
 */
package com.alvelia.stock

import android.view.View

open class StockRectangleTableViewController : TableViewController() {
    /**
     * Cells stay here across section rebuilds because the same key returns the existing cell; only
     * resetRectangles empties this map.
     */
    private val rectangles = linkedMapOf<String, StockRectangleCell>()
    // Split feed sections mapped to their full source section and the row offset they start at
    private val sourceRows = linkedMapOf<TableSection, Pair<TableSection, Int>>()
    /**
     * Routes both the settings observer and viewWillAppear through the open
     * rectangleConfigurationChanged, so a subclass override applies to both.
     */
    private val changed: () -> Unit = { rectangleConfigurationChanged() }
    private var settingObserver: NotificationObserver? = NotificationObserver { notification ->
        if (StockRectangleConfig.affects(notification.item) && isAdded && getView() != null) {
            changed()
        }
    }

    fun addRectangle(key: String, placement: StockAdPlacement, requiresCellSetting: Boolean = false) {
        // For a duplicate key the cell is reused, and the placement and requiresCellSetting of
        // this call are ignored.
        val cell = rectangles.getOrPut(key) {
            StockRectangleCell(this, requiresCellSetting, placement)
        }
        addSingleCellSection(cell)
    }

    fun addRectangleFeed(
        type: Int,
        items: List<Any>,
        key: String,
        news: Boolean,
        repeated: Boolean,
        newsPlacement: StockAdPlacement = StockAdPlacement.NEWS_FEED,
        repeatedPlacement: StockAdPlacement = StockAdPlacement.DETAIL_NEWS_FEED,
        title: String = stringEmpty,
        repeatedRequiresCellSetting: Boolean = true
    ) {
        val source = ArrayList(items)
        // The root section holds every item, so a slice offset plus a slice row gives that item's
        // row in the full list.
        val rootSection = createListSection(type, title, source)
        // Repeated rectangles need repeated, plus the adBannerTableCell setting whenever
        // repeatedRequiresCellSetting is true.
        val showRepeated = repeated && (!repeatedRequiresCellSetting || Setting.instance.adBannerTableCell)
        var start = 0
        (rectangleFeedBreaks(items.size, news, showRepeated) + items.size).forEach { end ->
            if (end > start) {
                val section = createListSection(type, if (start == 0) title else stringEmpty, items.subList(start, end).toMutableList())
                sourceRows[section] = Pair(rootSection, start)
                sectionList.add(section)
            }
            // The final end equals items.size, so no rectangle follows the last slice. With 30
            // items and a break at 15 and showRepeated true, 15 % 15 == 0, so key "key:15:" plus
            // the repeated slug is used.
            if (end < items.size) {
                val repeatedBreak = showRepeated && end % 15 == 0
                val placement = if (repeatedBreak) repeatedPlacement else newsPlacement
                addRectangle("$key:$end:${placement.slug}", placement, repeatedBreak && repeatedRequiresCellSetting)
            }
            start = end
        }
    }

    override fun buildSectionList() {
        // Drops mappings for old slice sections before super rebuilds the list.
        sourceRows.clear()
        super.buildSectionList()
    }

    override fun cellViewBindItemWithFooterSection(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Rectangle cells refresh themselves rather than binding through the view holder.
        if (item is StockRectangleCell) {
            item.refresh()
        } else {
            // A slice starting at 15 binds its row 2 as row 17 of the root section.
            sourceRows[section]?.let { source ->
                cellViewBindItem(viewHolder, item, source.first, source.second + row)
            } ?: super.cellViewBindItemWithFooterSection(viewHolder, item, section, row)
        }
    }

    override fun headerViewBindItemWithFooterSection(viewHolder: HeaderViewHolder, section: TableSection) {
        // Matches viewForHeaderInSectionWithFooterSection: rectangle sections and later slices get
        // no bound header.
        if (section.list.firstOrNull() !is StockRectangleCell && (sourceRows[section]?.second ?: 0) <= 0) {
            super.headerViewBindItemWithFooterSection(viewHolder, section)
        }
    }

    fun inlineRectanglesEnabled(): Boolean = shouldShowInlineRectangle() && StockRectangleConfig.enabled

    override fun onHiddenChanged(hidden: Boolean) {
        // Cells pause only when the fragment becomes hidden; nothing here resumes them when it is
        // shown again.
        if (hidden) rectangles.values.forEach(StockRectangleCell::pause)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        rectangles.values.forEach(StockRectangleCell::pause)
        super.onPause()
    }

    open fun rectangleConfigurationChanged() {
        rectangles.values.forEach(StockRectangleCell::refresh)
    }

    fun resetRectangles() {
        // Each cell is destroyed before the map is cleared, so the next addRectangle builds fresh
        // cells.
        rectangles.values.forEach(StockRectangleCell::destroy)
        rectangles.clear()
    }

    open fun shouldShowInlineRectangle() = shouldShowAd()

    override fun viewDidLoad() {
        super.viewDidLoad()
        NotificationCenter.addObserver("listSettingUpdated", settingObserver)
        StockRectangleConfig.refresh()
        // Refreshes the config once more after 60000 ms, but only if the fragment is still visible
        // and not hidden.
        startDelayTask({
            if (isVisible && !isHidden) StockRectangleConfig.refresh()
        }, 60000, false)
    }

    override fun viewDidUnload() {
        NotificationCenter.removeObserver("listSettingUpdated", settingObserver)
        // Cells are destroyed here, so a reloaded view starts with new cells.
        resetRectangles()
        super.viewDidUnload()
    }

    /**
     * An empty View stands in for the header of rectangle sections and of slices after the first.
     */
    override fun viewForHeaderInSectionWithFooterSection(section: TableSection): View =
        if (section.list.firstOrNull() is StockRectangleCell || (sourceRows[section]?.second ?: 0) > 0) View(ctx)
        else super.viewForHeaderInSectionWithFooterSection(section)

    override fun viewForItemInSectionWithFooterSection(section: TableSection): View {
        // The rectangle cell itself is the row view for its single-cell section.
        return (section.list.firstOrNull() as? StockRectangleCell) ?: super.viewForItemInSectionWithFooterSection(section)
    }

    override fun viewWillAppear() {
        super.viewWillAppear()
        StockRectangleConfig.refresh()
        // Refreshes the cells on every appearance, even when no settings notification arrived.
        changed()
    }
}
