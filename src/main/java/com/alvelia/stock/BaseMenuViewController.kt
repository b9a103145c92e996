/*
 * Builds a menu screen as a RecyclerView of card-styled sections. A subclass fills sectionList in
 * buildSectionList and may override the header, item and binding hooks. loadView then calls
 * buildTable, which wires every section's callbacks to those hooks, adds the sections to the
 * shared adapter and lays out the list with or without a header and footer. Sections must be in
 * sectionList before buildTable runs, because bindDataSource is called only there. reloadTable
 * only notifies the adapter.
 */
package com.alvelia.stock

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.VerticalStack
import unnamed.ViewDimension
import unnamed.ViewEdges
import unnamed.ViewTree

open class BaseMenuViewController : LayoutView() {
    /**
     * Captured once from the view's context and passed to the RecyclerView, layout manager and
     * most TableSection.create calls.
     */
    val ctx: Context = context
    var menuHeaderView: View? = null
    var menuFooterView: View? = null
    var sectionParameters = TableView.buildSectionParameters()
    /**
     * Gets a freshly generated id so it does not share an id with other views in the tree.
     */
    val recyclerView = RecyclerView(ctx, null).let {
        it.id = View.generateViewId()
        it
    }

    val sectionedAdapter = TableViewAdapter()
    var sectionList = mutableListOf<TableSection>()
    open fun buildSectionList() {

    }
    /**
     * The header height is ModernCard.headerHeight of the section title, converted to pixels
     * through UiUtil; the width matches the parent.
     */
    open fun viewForHeaderInSection (section: TableSection) : View {
        return ModernCardHeader().apply {
            layoutParams = ConstraintLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT
                    , with(UiUtil) { ModernCard.headerHeight(section.title).toPixelInt() })
        }
    }
    open fun viewForItemInSection (section: TableSection) : View {
        return MenuCardCell()
    }
    /**
     * The safe cast means a header view that is not a ModernCardHeader is left unbound.
     */
    open fun headerViewBindItem (viewHolder: HeaderViewHolder, section: TableSection) {
        ((viewHolder.view as? ModernCardHeader)?.apply {
            bindTitle(section.title)
        })
    }
    open fun cellViewBindItem (viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
    }
    fun buildSingleSection (itemList:List<Any>) {
        with (TableSection.create(itemList, context, sectionParameters)) {
            sectionList.add(this)
        }
    }

    /**
     * Copies the MenuAction list into a new ArrayList<Any> to fit the untyped item list that
     * TableSection.create takes.
     */
    fun addSection (itemList:List<MenuAction>) {
        with (TableSection.create(ArrayList<Any>(itemList), context, sectionParameters)) {
            sectionList.add(this)
        }
    }
    /**
     * These overloads wrap one cell view in a single-item section and differ only in whether a
     * type and title are passed.
     */
    fun addSingleCellSection (sectionType:Int, title:String, cell:View) {
        with (TableSection.create(sectionType, title, arrayListOf<Any>(cell), ctx, sectionParameters)) {
            sectionList.add(this)
        }
    }
    fun addSingleCellSection (sectionType:Int, cell:View) {
        with (TableSection.create(sectionType, arrayListOf<Any>(cell), ctx, sectionParameters)) {
            sectionList.add(this)
        }
    }
    fun addSingleCellSection (cell:View) {
        with (TableSection.create(arrayListOf<Any>(cell), ctx, sectionParameters)) {
            sectionList.add(this)
        }
    }
    fun addListSection (sectionType:Int, title:String, itemList:MutableList<Any>) {
        with (TableSection.create(sectionType, title, itemList, context, sectionParameters)) {
            sectionList.add(this)
        }
    }
    open fun canEditRow(section: TableSection, row:Int) : Boolean { return false }
    open fun canMoveRow(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) : Boolean { return false }
    open fun rowMoved (sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) { }
    open fun rowDeleted (section: TableSection, row: Int) { }
    val mainActivity:MainActivity?
        get() = UiUtil.mainActivity

    /**
     * For each section in list order, stores the four hooks on it and adds it to sectionedAdapter.
     * The cell binder first runs the overridable hook and then ModernCard.applyPosition. For
     * example, row 0 of a titled three-item section passes (0, 3, true).
     */
    fun bindDataSource () {
        for (section in sectionList) {
            section.viewForHeaderInSection  = this::viewForHeaderInSection
            section.viewForItemInSection    = this::viewForItemInSection
            section.headerViewBindItem      = this::headerViewBindItem
            section.cellViewBindItem        = { viewHolder, item, itemSection, row ->
                cellViewBindItem(viewHolder, item, itemSection, row)
                ModernCard.applyPosition(viewHolder.itemView, row, itemSection.list.size, itemSection.title.length > 0)
            }

            sectionedAdapter.addSection(section)
        }
    }
    /**
     * These values are passed to VerticalStack.layout and ViewDimension.applyHeight. topMargin is
     * used only when a header and footer are not both set.
     */
    var topMargin = 50
    var menuHeaderHeight = 64
    var menuFooterHeight = 72
    fun buildTable () {
        bindDataSource()

        with (recyclerView) {
            layoutManager = LinearLayoutManager(ctx)
            TableRecycledViewPool.install(this)

            adapter = sectionedAdapter
            ModernCard.setUp(recyclerView)
        }
        val headerView = menuHeaderView
        val footerView = menuFooterView
        // The stacked layout needs both views; if only one is set, neither is added, and the list
        // falls through to the plain layout below.
        if (headerView != null && footerView != null) {
            // header, table and footer stacked from top to bottom
            ViewTree.addSubviews(this, headerView, recyclerView, footerView)
            ViewDimension.applyHeight(headerView, menuHeaderHeight)
            ViewEdges.constrain(headerView, 1, 0)
            ViewEdges.constrain(headerView, 2, 0)
            ViewEdges.constrain(recyclerView, 1, 0)
            ViewEdges.constrain(recyclerView, 2, 0)
            ViewDimension.applyHeight(footerView, menuFooterHeight)
            ViewEdges.constrain(footerView, 1, 0)
            ViewEdges.constrain(footerView, 2, 0)
            VerticalStack.layout(0, headerView, 0, recyclerView, 0, footerView, 0)
            return
        }
        ViewTree.addSubviews(this, recyclerView)
        if (topMargin > 0) {
            ViewEdges.constrain(recyclerView, 1, 0)
            ViewEdges.constrain(recyclerView, 2, 0)
            VerticalStack.layout(topMargin, recyclerView, 0)
            return
        }
        ViewEdges.constrain(recyclerView, 1, 0)
        ViewEdges.constrain(recyclerView, 2, 0)
        VerticalStack.layout(0, recyclerView, 0)
    }

    /**
     * The background is set, then buildSectionList fills the sections, then buildTable binds and
     * lays them out.
     */
    fun loadView () {
        setBackgroundColor(ModernCard.pageColor)
        buildSectionList()
        buildTable()
    }

    /**
     * Only refreshes what the adapter already holds. Sections added to sectionList after
     * buildTable are never bound.
     */
    fun reloadTable() {
        sectionedAdapter.notifyDataSetChanged()
    }

}
