/*
 * Base class for a sectioned table view built on RecyclerView. Subclasses fill sectionList in
 * buildSectionList through the addListSection, addSingleCellSection or buildSingleSection helpers.
 * bindDataSource then points each section's view-factory and bind callbacks back at the open
 * methods here and hands the sections to sectionedAdapter. The init block routes the adapter's
 * drag and swipe callbacks to canMoveRowTo, rowMoved and rowDeleted, whose defaults refuse moves
 * and do nothing. The expected order is buildSectionList, then bindDataSource, then reloadTable,
 * which buildReloadTable runs in sequence.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.TableSectionParameters
import unnamed.ViewLayoutParams
import unnamed.autoBind
import unnamed.layoutVertical
import unnamed.pinEdge

open class TableView : LayoutView() {
    /**
     * One parameters object is shared by every section created through this class's helpers.
     */
    val sectionParameters: TableSectionParameters = buildSectionParameters()
    val recyclerView: RecyclerView
    /**
     * Property initializers run in declaration order, so this adapter already exists when the init
     * block below assigns its callbacks.
     */
    val sectionedAdapter = TableViewAdapter()
    val sectionList: MutableList<TableSection> = mutableListOf()

    companion object {

        fun buildSectionParameters(): TableSectionParameters {
            return TableSectionParameters()
        }
    }

    init {
        // The adapter's canMoveTo returns false when this block is null; here it forwards to
        // canMoveRowTo, so drags are refused unless a subclass overrides that method.
        sectionedAdapter.canMoveToBlock = {
            section: TableSection,
            row: Int,
            toSection: TableSection,
            toRow: Int
            ->

            canMoveRowTo(section, row, toSection, toRow)
        }

        // The adapter calls this after it has already removed the item from section.list, so
        // rowDeleted sees the list one element shorter.
        sectionedAdapter.rowDeletedBlock = {
            section: TableSection,
            row: Int,
            item: Any
            ->

            rowDeleted(section, row, item)
        }

        // The adapter invokes this once when a drag completes, passing the first source position
        // and the last target position of the whole drag.
        sectionedAdapter.rowMovedBlock = {
            section: TableSection,
            row: Int,
            toSection: TableSection,
            toRow: Int
            ->

            rowMoved(section, row, toSection, toRow)
        }

        // Setup RecyclerView
        @SuppressLint("InflateParams") recyclerView = LayoutInflater
            .from(context)
            .inflate(R.layout.tableview, null) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        TableRecycledViewPool.install(recyclerView)
        recyclerView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        recyclerView.scrollBarSize = 5
        recyclerView.adapter = sectionedAdapter

        autoBind(recyclerView)
        pinEdge(recyclerView, 1, 0)
        pinEdge(recyclerView, 2, 0)
        layoutVertical(0, recyclerView, 0)
    }

    open fun bindDataSource() {
        // Cached views and old sections are dropped before re-adding, so repeated calls don't
        // stack duplicate sections in the adapter.
        recyclerView.recycledViewPool.clear()
        sectionedAdapter.removeAllSections()
        sectionedAdapter.notifyDataSetChanged()

        for (section in sectionList) {
            // Header
            section.viewForHeaderInSection = { section ->
                viewForHeaderInSection(section)
            }

            section.headerViewBindItem = { viewHolder, section ->
                headerViewBindItem(viewHolder, section)
            }

            // Footer
            section.viewForFooterInSection = { section ->
                viewForFooterInSection(section)
            }

            section.viewForItemInSection = { section ->
                viewForItemInSection(section)
            }

            section.cellViewBindItem = { viewHolder, item, section, row ->
                cellViewBindItem(viewHolder, item, section, row)
            }

            sectionedAdapter.addSection(section)
        }
    }

    open fun buildReloadTable() {
        buildSectionList()
        bindDataSource()
        reloadTable()
    }

    /**
     * Overrides should call this first; otherwise sections from the previous build stay in the
     * list and get bound again.
     */
    open fun buildSectionList() {
        sectionList.clear()
    }

    /**
     * Returns the section so the caller can configure it further after it is added.
     */
    fun buildSingleSection(itemList: List<Any>): TableSection {
        val section = TableSection.create(itemList, context, sectionParameters)
        sectionList.add(section)
        return section
    }

    /**
     * Same steps as buildReloadTable without the final reloadTable call.
     */
    open fun buildTable() {
        buildSectionList()

        bindDataSource()
    }

    open fun canDrag(): Boolean {
        return false
    }

    open fun canEditRow(section: TableSection, row: Int): Boolean {
        return false
    }

    open fun canMoveRow(section: TableSection, row: Int): Boolean {
        return false
    }

    open fun canMoveRowTo(
        section: TableSection,
        row: Int,
        toSection: TableSection,
        toRow: Int
    ): Boolean {
        return false
    }

    open fun canSwipe(): Boolean {
        return false
    }

    open fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ) {
    }

    /**
     * The cast assumes the header view came from the default viewForHeaderInSection, so override
     * both methods together or the cast throws.
     */
    open fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        (viewHolder.view as CellSection)
            .label
            .text = section.title
    }


    open fun reloadTable() {
        sectionedAdapter.notifyDataSetChanged()
    }

    open fun rowDeleted(
        section: TableSection,
        row: Int,
        item: Any
    ) {
    }

    open fun rowMoved(
        section: TableSection,
        row: Int,
        toSection: TableSection,
        toRow: Int
    ) {
    }

    open fun viewForFooterInSection(section: TableSection): View {
        return View(UiUtil.ctx)
    }

    open fun viewForHeaderInSection(section: TableSection): View {
        return CellSection().apply {
            // An empty title gives a collapsed header: "" yields a height of 0, while a title such
            // as "Fruits" yields 20 before toPixelInt converts it.
            val sectionHeight: Int = if (section.title.isEmpty()) {
                0
            } else {
                20
            }

            layoutParams = ViewLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, with(UiUtil) { sectionHeight.toPixelInt() }
            )
        }
    }

    open fun viewForItemInSection(section: TableSection): View {
        return View(UiUtil.ctx)
    }

    /**
     * Without an explicit type, the section is created with typeId 0.
     */
    fun addListSection(itemList: List<Any>) {
        val section = TableSection.create(0, itemList, context, sectionParameters)
        sectionList.add(section)
    }

    fun addListSection(typeId: Int, itemList: List<Any>) {
        val section = TableSection.create(typeId, itemList, context, sectionParameters)
        sectionList.add(section)
    }

    fun addListSection(listType: Any, itemList: List<Any>) {
        val section =
            TableSection.create(listType, itemList, context, sectionParameters)

        sectionList.add(section)
    }

    /**
     * A titled section also uses typeId 0.
     */
    fun addListSection(title: String, itemList: List<Any>) {
        val section = TableSection.create(0, title, itemList, context, sectionParameters)
        sectionList.add(section)
    }

    fun addListSection(typeId: Int, headerTitle: String, itemList: List<Any>) {
        val section =
            TableSection.create(typeId, headerTitle, itemList, context, sectionParameters)

        sectionList.add(section)
    }

    /**
     * Wires the header, item and bind callbacks and adds the section straight to the adapter
     * without touching sectionList, so the caller must notify the adapter itself.
     */
    fun addSectionToAdapter(section: TableSection) {
        // Header
        section.viewForHeaderInSection = { section ->
            viewForHeaderInSection(section)
        }

        section.viewForItemInSection = { section ->
            viewForItemInSection(section)
        }

        section.headerViewBindItem = { viewHolder, section ->
            headerViewBindItem(viewHolder, section)
        }

        section.cellViewBindItem = { viewHolder, item, section, row ->
            cellViewBindItem(viewHolder, item, section, row)
        }

        sectionedAdapter.addSection(section)
    }

    fun addSingleCellSection(cell: BaseTableViewCell) {
        // A view can have only one parent, so the cell is detached before it becomes the single
        // item of a new section.
        cell.removeFromParent()

        val cellList = arrayListOf(cell)
        val section: TableSection = TableSection.create(upcast(cellList), context, sectionParameters)
        sectionList.add(section)
    }

    fun addSingleCellSection(typeId: Int, cell: BaseTableViewCell) {
        cell.removeFromParent()

        val cellList = arrayListOf(cell)
        val section = TableSection.create(typeId, upcast(cellList), context, sectionParameters)
        sectionList.add(section)
    }
}
