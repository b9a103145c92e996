/*
 * Shows the tool catalog as a searchable grid in which each catalog group becomes a table section
 * whose rows hold up to columnCount tools. buildSectionList calls buildGridSectionList, which
 * filters visible tools by the search text and chunks them into rows, and the row cells lay tiles
 * out with the same columnCount. Width changes recompute columnCount and rebuild the table only
 * when the count differs. Tapping a tile goes through the companion helpers, which choose a native
 * or web screen.
 */
package com.alvelia.stock

import android.view.View
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class ToolListViewController : SearchbarTableViewController() {

    enum class SectionType(val value: Int) {
        ToolGrid(1),
        NoMatch(2)
    }

    var gridSectionList: List<ToolGridSection> = listOf()
    /**
     * Kept between TOOL_COLUMN_COUNT_MIN and TOOL_COLUMN_COUNT_MAX by columnCountForWidth.
     */
    var columnCount: Int = TOOL_COLUMN_COUNT_MIN

    override fun viewDidLoad() {
        searchBarHidden = false
        // If the view has no width yet, this uses gridWidth's fallback estimate, and the posted
        // updateColumnCount below corrects it.
        columnCount = columnCountForWidth(gridWidth())

        super.viewDidLoad()
        recyclerView.setBackgroundColor(ToolTileView.pageBackgroundColor)
        searchBar.setBackgroundColor(ToolTileView.pageBackgroundColor)

        // Only a change in horizontal size triggers an update. It is posted so the rebuild runs
        // after the current layout pass instead of inside it.
        recyclerView.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) {
                recyclerView.post {
                    updateColumnCount()
                }
            }
        }
        recyclerView.post {
            updateColumnCount()
        }

        // The callback may arrive after the screen is gone, so it rebuilds only when the catalog
        // changed and the fragment still has a view.
        ToolCatalogStore.refreshIfDue { changed ->
            if (changed && isAdded && view != null) {
                buildReloadTable()
            }
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()

        buildGridSectionList()

        for (gridSection in gridSectionList) {
            addListSection(
                SectionType.ToolGrid.value,
                gridSection.title,
                gridSection.rowList.toMutableList()
            )
        }

        // An empty list covers both a failed search and an empty catalog, and either way a single
        // no-match cell is shown.
        if (gridSectionList.isEmpty()) {
            addSingleCellSection(SectionType.NoMatch.value, CellToolNoMatch())
        }
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockMenuTools)
    }

    override fun searchTextChanged() {
        buildReloadTable()
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        return when (section.typeId) {
            SectionType.ToolGrid.value -> ToolSectionHeader()
            else -> super.viewForHeaderInSection(section)
        }
    }

    override fun headerViewBindItem(
        viewHolder: HeaderViewHolder,
        section: TableSection
    ) {
        // Headers of other types are bound by the superclass, and only ToolSectionHeader gets the
        // group title.
        val cell = viewHolder.view as? ToolSectionHeader ?: run {
            super.headerViewBindItem(viewHolder, section)
            return
        }

        cell.titleLabel.text = section.title
    }

    override fun viewForItemInSection(section: TableSection): View {
        return when (section.typeId) {
            SectionType.ToolGrid.value -> CellToolRow()
            else -> super.viewForItemInSection(section)
        }
    }

    override fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ) {
        when (section.typeId) {
            SectionType.ToolGrid.value -> {
                val rowData = item as? ToolGridRow ?: return
                val cell = viewHolder.view as? CellToolRow ?: return
                // Reassigned on every bind because recycled cells may have shown another row.
                cell.toolSelectedBlock = { tool ->
                    showTool(tool)
                }
                cell.updateView(rowData.toolList, columnCount)
            }
        }
    }

    /**
     * Returns width in points: the laid-out recycler width when known. Otherwise it uses
     * UiUtil.paneWidth, capped at 400 on tablets outside a detail view.
     */
    fun gridWidth(): Double {
        val width = recyclerView.width
        if (width > 0) {
            return with(UiUtil) { width.toPointDouble() }
        }

        if (UiUtil.isTablet && isAdded && !isInDetailViewController) {
            return min(400.0, UiUtil.paneWidth)
        }

        return UiUtil.paneWidth
    }

    fun updateColumnCount() {
        if (!isAdded || view == null) {
            return
        }

        val nextColumnCount = columnCountForWidth(gridWidth())
        // Rebuilding only on an actual change avoids reloads for width changes within one column
        // step.
        if (nextColumnCount != columnCount) {
            columnCount = nextColumnCount
            buildReloadTable()
        }
    }

    fun buildGridSectionList() {
        val normalizedQuery = ScreenSearch.normalizedText(filterText)
        // chunked needs a positive size, so a zero columnCount is raised to 1.
        val maxColumnCount = max(1, columnCount)
        val catalog = ToolCatalog.current
        val nextSectionList = mutableListOf<ToolGridSection>()

        for (group in catalog.groupList) {
            val filteredToolList = catalog.visibleToolListInGroup(group.identifier).filter {
                it.matchesNormalizedQuery(normalizedQuery)
            }
            if (filteredToolList.isEmpty()) {
                continue
            }

            // For example, 5 matching tools with 3 columns give rows of 3 and 2.
            val rowList = filteredToolList.chunked(maxColumnCount).map {
                ToolGridRow(it)
            }

            nextSectionList.add(
                ToolGridSection(title = group.displayTitle, rowList = rowList)
            )
        }

        gridSectionList = nextSectionList
    }

    fun showTool(tool: ToolItem) {
        hideKeyboard()
        showTool(tool, this)
    }

    companion object {

        /**
         * n tiles of 100 with n-1 gaps of 10 fit when n*110 - 10 <= width - 32, which gives
         * floor((width - 32 + 10) / 110). Width 375 gives 353/110 = 3.2, so 3 columns. Width 200
         * gives 1, which is raised to 2.
         */
        fun columnCountForWidth(width: Double): Int {
            // Tiles are 100 wide plus spacing, inside the grid margins
            val recommendedColumnCount = floor(
                (width - TOOL_GRID_MARGIN * 2.0 + TOOL_TILE_SPACING) / 110.0
            ).toInt()

            return max(
                TOOL_COLUMN_COUNT_MIN,
                min(TOOL_COLUMN_COUNT_MAX, recommendedColumnCount)
            )
        }

        /**
         * Returns null for a null tool or one the current catalog does not report as visible.
         */
        fun createViewControllerForTool(tool: ToolItem?): BaseViewController? {
            if (tool == null || !ToolCatalog.current.isToolVisible(tool)) {
                return null
            }

            val nativeActionIdentifier = tool.nativeActionIdentifier
            if (nativeActionIdentifier != null) {
                return HomeViewController.viewControllerById(nativeActionIdentifier)
            }
            return ToolWebViewController().apply {
                this.tool = tool
            }
        }

        fun createViewControllerForToolSlug(slug: String): BaseViewController? {
            val tool = ToolCatalog.current.toolBySlug(slug)

            return createViewControllerForTool(tool)
        }

        fun showTool(tool: ToolItem?, fromViewController: BaseViewController?) {
            // Creating the controller first also rejects null and hidden tools. The next line only
            // smart-casts tool, and a null fromViewController drops the navigation silently.
            val viewController = createViewControllerForTool(tool) ?: return
            tool ?: return
            fromViewController ?: return

            if (tool.isWebTool) {
                fromViewController.pushReplaceViewController(viewController)
            } else {
                fromViewController.pushViewController(viewController)
            }
        }
    }
}
