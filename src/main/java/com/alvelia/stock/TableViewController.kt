/*
 * Builds and drives a sectioned RecyclerView screen: subclasses fill sectionList in
 * buildSectionList, then bindDataSource appends a footer section, wraps every section with
 * footer-aware view factories and binders, and hands them to sectionedAdapter, while reloadTable
 * refreshes the adapter and keeps the scroll state. Edit mode, swipe and long-press reordering
 * share one DragTouchHelper, which is rebuilt whenever those options change, and reloads requested
 * during a drag are queued and run once the drag ends. Screen recreation carries chosen property
 * values, the scroll position and the text and switch states into a new instance. That instance
 * reapplies them once its table is built, retrying for a limited time. prepareTable must run in
 * viewDidCreate before viewDidLoad, because viewDidLoad only builds the table once recyclerView
 * has a parent.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KMutableProperty1
import unnamed.ChartListUtil
import unnamed.DragTouchHelper
import unnamed.LayoutUtil
import unnamed.ScrollListener
import unnamed.SubviewUtil
import unnamed.TouchListener
import unnamed.ViewParamUtil

open class TableViewController: AdViewController() {

    // MARK: - view state

    @SuppressLint("InflateParams")
    val recyclerView = LayoutInflater.from(ctx).inflate(R.layout.tableview, null) as RecyclerView
    /**
     * One adapter is reused for the controller's lifetime; bindDataSource empties it and refills
     * it from sectionList on every bind.
     */
    val sectionedAdapter = TableViewAdapter()
    /**
     * Sections added here stay invisible until bindDataSource copies them into the adapter;
     * bindDataSource also appends the footer section to this list.
     */
    val sectionList = mutableListOf<TableSection>()
    /**
     * A single footer instance serves as the item of the footer section, and inputRootViewList
     * always includes it when scanning for input views.
     */
    val tableFooterView = TableFooterView().also { view ->
        view.rootViewController = this
    }
    /**
     * When true, tableScrolled(topOffset, 0, 0) is called after a restored scroll position has
     * been laid out; the default false skips that call.
     */
    open val reportsRestoredScroll: Boolean
        get() = false

    /**
     * Build covers Bind's work, so a queued Build replaces a queued Bind, but bindReloadTable
     * never downgrades a queued Build to Bind.
     */
    enum class ReloadPendingAfterDrag { None, Bind, Build }

    // Reload requested while a row is being dragged; it runs once the drag ends.
    private var reloadPendingAfterDrag = ReloadPendingAfterDrag.None

    /**
     * Read by the default canDrag and by setupCellEdit, so a change only shows after the touch
     * helper is rebuilt and the cells are rebound.
     */
    var isTableEditing = false

    var itemTouchHelper: DragTouchHelper? = null

    /**
     * The setter rebuilds the touch helper so that enabling or disabling long-press reordering
     * takes effect at once.
     */
    var longPressReorderEnabled = false
        set(value) {
            field = value
            handleRecyclerItemTouchHelper()
        }

    /**
     * The drag callback of the touch helper sets this; when a drag ends with a queued reload, the
     * flush is posted so it runs after this callback returns, not inside it.
     */
    var reorderDragging = false
        set(value) {
            field = value
            if (!value && reloadPendingAfterDrag != ReloadPendingAfterDrag.None) {
                recyclerView.post { flushReloadPendingAfterDrag() }
            }
        }
    /**
     * Read only in prepareTable, so it must be set before viewDidCreate; any positive value is
     * passed to LayoutUtil.layout as the table's top inset.
     */
    var topMargin = 0
    /**
     * Vertical scroll offset in pixels, refreshed on each vertical scroll and after a restored
     * position has been laid out.
     */
    var topOffset = 0
    val sectionParameters = TableView.buildSectionParameters()
    /**
     * Last position that could be measured, noted on scroll and before each rebind or reload; it
     * is the fallback when no row is fully visible.
     */
    private var lastScrollPosition: TableScrollPosition? = null
    /**
     * Target for a recreated screen; it is cleared when it is the top, when its time window runs
     * out, or on any touch on the table.
     */
    var restoredScrollPosition: TableScrollPosition? = null
    /**
     * Zero means the table has not yet been seen on screen; the restore window starts at the first
     * attempt made while recyclerView is shown.
     */
    private var restoredScrollShownTime = 0L
    /**
     * Keeps at most one pending layout-change listener from applyRestoredScrollPosition.
     */
    private var restoredScrollLayoutPending = false

    override fun internalClicked() {}

    // MARK: - section building

    fun addCellSection(title: String) {
        addSingleCellSection(CellSection.create(title))
    }

    fun addCellSection(typeId: Int, title: String) {
        addSingleCellSection(typeId, CellSection.create(title))
    }

    fun addListSection(list: List<Any>) {
        // The add* overloads only append to sectionList; nothing is shown until bindDataSource
        // runs, and the overloads without a typeId use 0.
        val section = TableSection.create(0, list, ctx, sectionParameters)
        sectionList.add(section)
    }

    fun addListSection(title: String, list: List<Any>) {
        val section = TableSection.create(0, title, list, ctx, sectionParameters)
        sectionList.add(section)
    }

    /**
     * Builds a section without adding it, so the caller can change it or insert it at a chosen
     * index.
     */
    fun createListSection(typeId: Int, title: String, list: List<Any>): TableSection {
        return TableSection.create(typeId, title, list, ctx, sectionParameters)
    }

    fun addListSection(typeId: Int, list: List<Any>) {
        val section = TableSection.create(typeId, list, ctx, sectionParameters)
        sectionList.add(section)
    }

    fun createListSection(typeId: Int, list: List<Any>): TableSection {
        return TableSection.create(typeId, list, ctx, sectionParameters)
    }

    fun addListSection(typeId: Int, title: String, list: List<Any>) {
        val section = TableSection.create(typeId, title, list, ctx, sectionParameters)
        sectionList.add(section)
    }

    fun addListSection(headerItem: Any, list: List<Any>) {
        val section = TableSection.create(headerItem, list, ctx, sectionParameters)
        sectionList.add(section)
    }

    /**
     * Single-cell sections store the cell both as their only list item and as section.item.
     */
    fun addSingleCellSection(typeId: Int, cell: View) {
        val cellSection = TableSection.create(typeId, mutableListOf(cell), ctx, sectionParameters)
        cellSection.item = cell
        sectionList.add(cellSection)
    }

    fun addSingleCellSection(cell: View) {
        val cellSection = TableSection.create(mutableListOf(cell), ctx, sectionParameters)
        cellSection.item = cell
        sectionList.add(cellSection)
    }

    fun addSingleCellSection(typeId: Int, title: String, cell: View) {
        val section = TableSection.create(typeId, title, mutableListOf(cell), ctx, sectionParameters)
        section.item = cell
        sectionList.add(section)
    }

    fun addSingleItemSection(item: Any) {
        val section = TableSection.create(mutableListOf(item), ctx, sectionParameters)
        section.item = item
        sectionList.add(section)
    }

    fun addSingleItemSection(typeId: Int, item: Any) {
        val section = TableSection.create(typeId, mutableListOf(item), ctx, sectionParameters)
        section.item = item
        sectionList.add(section)
    }

    fun addSingleItemSection(typeId: Int, title: String, item: Any) {
        val section = TableSection.create(typeId, title, mutableListOf(item), ctx, sectionParameters)
        section.item = item
        sectionList.add(section)
    }

    /**
     * Adds the section straight to the adapter with the plain callbacks and skips sectionList, so
     * the next bindDataSource, which clears the adapter, drops it.
     */
    fun addSectionToAdapter(section: TableSection) {
        section.viewForHeaderInSection = ::viewForHeaderInSection
        section.viewForItemInSection = ::viewForItemInSection
        section.headerViewBindItem = ::headerViewBindItem
        section.cellViewBindItem = ::cellViewBindItem

        sectionedAdapter.addSection(section)
    }

    // MARK: - table setup

    fun addScrollListener() {
        recyclerView.addOnScrollListener(object: ScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skips horizontal-only calls and the dx = 0, dy = 0 call that RecyclerView makes
                // after a layout, so only real vertical scrolls are reported.
                if (dy == 0) return
                noteScrollPosition()
                topOffset = recyclerView.computeVerticalScrollOffset()
                tableScrolled(topOffset, dx, dy)
                tableViewDidScroll()
            }
        })
    }

    /**
     * Gathers EditTexts and CompoundButtons in the same traversal order as currentInput, so the
     * values match by index. If either count differs, for example 3 captured fields but only 2
     * built so far, it returns false and changes nothing; applyInputWhenBuilt treats that as a
     * reason to retry.
     */
    fun applyInput(input: TableInput): Boolean {
        val textFieldList = mutableListOf<EditText>()
        val switchList = mutableListOf<CompoundButton>()
        inputRootViewList().forEach { view -> collectInputViews(view, textFieldList, switchList) }
        if (textFieldList.size != input.textList.size) return false
        if (switchList.size != input.checkedList.size) return false

        // Only values that differ are written, so views that already hold the value are left
        // untouched.
        switchList.forEachIndexed { i, switch ->
            if (switch.isChecked != input.checkedList[i]) switch.isChecked = input.checkedList[i]
        }
        textFieldList.forEachIndexed { i, textField ->
            if (textField.text.toString() != input.textList[i]) textField.setText(input.textList[i])
        }
        return true
    }

    /**
     * Called from reloadTable and viewDidLoad, and may run many times; the target stays set after
     * scrolling, so each later reload reapplies it until a touch or the time window clears it.
     */
    fun applyRestoredScrollPosition(now: Long = System.currentTimeMillis()) {
        val position = restoredScrollPosition ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        // Position 0 with offset 0 is where a fresh table starts anyway, so the target is simply
        // dropped.
        if (position.position == 0 && position.offset == 0) {
            restoredScrollPosition = null
            return
        }

        if (restoredScrollShownTime == 0L && recyclerView.isShown) {
            restoredScrollShownTime = now
        }

        // Example: the table is first shown at t = 1000 and a call comes at t = 9500; 8500 > 8000,
        // so the target is dropped without scrolling.
        if (restoredScrollShownTime != 0L && now - restoredScrollShownTime > RESTORED_SCROLL_WINDOW_MS) {
            restoredScrollPosition = null
            return
        }

        // Too few rows yet, for example target row 30 with 12 items while data loads; the target
        // is kept so a later reload can reach it.
        if (sectionedAdapter.itemCount <= position.position) {
            return
        }

        layoutManager.scrollToPositionWithOffset(position.position, position.offset)

        if (!restoredScrollLayoutPending) {
            restoredScrollLayoutPending = true
            // This one-shot listener removes itself after the next layout and posts the report, so
            // the offset is measured after that layout and only while the screen is still attached
            // and shown.
            recyclerView.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    recyclerView.removeOnLayoutChangeListener(this)
                    restoredScrollLayoutPending = false
                    recyclerView.post {
                        if (reportsRestoredScroll && isAdded && view != null && recyclerView.isShown) {
                            topOffset = recyclerView.computeVerticalScrollOffset()
                            tableScrolled(topOffset, 0, 0)
                        }
                    }
                }
            })
        }
    }

    /**
     * Removing and re-adding the footer section keeps exactly one footer, and always last. The
     * scroll position is noted before the adapter is emptied, while rows can still be measured,
     * and the recycled pool is cleared so no holder from an earlier binding is reused. This method
     * does not refresh the list; callers follow it with reloadTable.
     */
    open fun bindDataSource() {
        sectionList.removeAll { section -> section.isTableFooterSection }
        if (showTableFooter()) {
            val footerSection = TableSection.createFooter(tableFooterView, ctx, sectionParameters)
            sectionList.add(footerSection)
        }
        noteScrollPosition()
        recyclerView.recycledViewPool.clear()
        sectionedAdapter.removeAllSections()
        sectionedAdapter.notifyDataSetChanged()

        for (section in sectionList) {
            // The wrappers give the footer section empty header and footer views and
            // tableFooterView as its item, and pass every other section on to the overridable
            // hooks.
            section.viewForHeaderInSection = ::viewForHeaderInSectionWithFooterSection
            section.headerViewBindItem = ::headerViewBindItemWithFooterSection
            section.viewForItemInSection = ::viewForItemInSectionWithFooterSection
            section.cellViewBindItem = ::cellViewBindItemWithFooterSection
            section.viewForFooterInSection = ::viewForFooterInSectionWithFooterSection
            sectionedAdapter.addSection(section)
        }
    }

    /**
     * Rebinds the current sectionList without rebuilding it; during a drag it only queues Bind,
     * and leaves a queued Build in place.
     */
    open fun bindReloadTable() {
        if (reorderDragging) {
            if (reloadPendingAfterDrag == ReloadPendingAfterDrag.None) {
                reloadPendingAfterDrag = ReloadPendingAfterDrag.Bind
            }
        } else {
            bindDataSource()
            reloadTable()
        }
    }

    /**
     * During a drag it always queues Build; otherwise it clears the queue first, since a full
     * rebuild does any queued work.
     */
    open fun buildReloadTable() {
        if (reorderDragging) {
            reloadPendingAfterDrag = ReloadPendingAfterDrag.Build
        } else {
            reloadPendingAfterDrag = ReloadPendingAfterDrag.None
            buildSectionList()
            bindDataSource()
            reloadTable()
        }
    }

    private fun flushReloadPendingAfterDrag() {
        // A new drag may have begun before this posted call ran; the queue is then left for the
        // next drag end.
        if (reorderDragging) return
        val pending = reloadPendingAfterDrag
        // The queue is reset before dispatch, so the called reload sees None and could queue again
        // if a drag were under way.
        reloadPendingAfterDrag = ReloadPendingAfterDrag.None
        when (pending) {
            ReloadPendingAfterDrag.Build -> buildReloadTable()
            ReloadPendingAfterDrag.Bind -> bindReloadTable()
            ReloadPendingAfterDrag.None -> {}
        }
    }

    /**
     * The base only empties the list; subclasses override it to append their sections.
     */
    open fun buildSectionList() {
        sectionList.clear()
    }

    fun buildSingleSection(itemList: List<Any>): TableSection {
        val section = TableSection.create(itemList, ctx, sectionParameters)
        sectionList.add(section)
        return section
    }

    /**
     * Builds and binds but does not call reloadTable.
     */
    open fun buildTable() {
        buildSectionList()
        bindDataSource()
    }

    fun currentInput(): TableInput {
        val textFieldList = mutableListOf<EditText>()
        val switchList = mutableListOf<CompoundButton>()

        inputRootViewList().forEach { view -> collectInputViews(view, textFieldList, switchList) }
        return TableInput(
            textFieldList.map { textField -> textField.text.toString() },
            switchList.map { switch -> switch.isChecked }
        )
    }

    /**
     * Uses the first fully visible row and its top edge below the padding; for example, row 5 with
     * top 40 px and padding 16 px gives (5, 24). The result is null with no rows, or when no row
     * fits fully, such as a row taller than the table.
     */
    fun currentScrollPosition(): TableScrollPosition? {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return null
        val firstCompletelyVisibleRow = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstCompletelyVisibleRow < 0) return null

        val view = layoutManager.findViewByPosition(firstCompletelyVisibleRow) ?: return null
        return TableScrollPosition(firstCompletelyVisibleRow, view.top - recyclerView.paddingTop)
    }

    private fun noteScrollPosition() {
        currentScrollPosition()?.let { position ->
            lastScrollPosition = position
        }
    }

    fun exitEditModeIfNeeded() {
        if (isTableEditing) exitEditMode()
    }

    /**
     * The old helper is detached first so two helpers never handle one RecyclerView; resetting
     * reorderDragging also posts any queued reload. A helper is attached only when dragging,
     * swiping or long-press reordering is allowed.
     */
    fun handleRecyclerItemTouchHelper() {
        itemTouchHelper?.attachToRecyclerView(null)
        reorderDragging = false
        if (canDrag() || canSwipe() || longPressReorderEnabled) {
            val callback = RecyclerItemTouchHelper(sectionedAdapter)
            callback.canSwipe = canSwipe()
            callback.dragStateChangedBlock = { dragging ->
                reorderDragging = dragging
            }

            itemTouchHelper = DragTouchHelper(callback)
            itemTouchHelper!!.attachToRecyclerView(recyclerView)
        }
    }

    /**
     * A ModernCardHeader gets the title, a CellSection gets it on its label, and any other header
     * view is left as it is.
     */
    open fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        if (viewHolder.view is ModernCardHeader) {
            (viewHolder.view as ModernCardHeader).bindTitle(section.title)
            return
        }
        (viewHolder.view as? CellSection)?.label?.setText(section.title)
    }

    open fun headerViewBindItemWithFooterSection(viewHolder: HeaderViewHolder, section: TableSection) {
        if (section.isTableFooterSection) return
        headerViewBindItem(viewHolder, section)
    }

    fun hideLoadingInTableFooter() {
        tableFooterView.hideLoadingView()
    }

    /**
     * Called at the end of every reloadTable.
     */
    fun hideTableLoadingView() {
        hideLoadingInTableFooter()
    }

    /**
     * The one toolbar button runs a full rebuild and reload.
     */
    override fun initBottomToolbar() {
        val list = listOf(
            ToolbarItem(R.drawable.icon_gray_refresh, ::buildReloadTable)
        )
        buildBottomToolbar(list)
    }

    /**
     * Maps a flat adapter position to its section and row; the result is null when the position is
     * out of range or the row index falls outside the section's list.
     */
    fun itemAtAdapterPosition(position: Int): Any? {
        if (position < 0 || position >= sectionedAdapter.itemCount) return null
        val section = sectionedAdapter.sectionAtPosition(position)
        return section.list.getOrNull(sectionedAdapter.rowAtPosition(position))
    }

    /**
     * Matches by identity (===), so an equal but distinct object is not found. Result: section
     * start + row + 1 when the section has a header; for example, start 10 with a header and row 2
     * gives 13. A section that is not in the adapter gives -1.
     */
    fun adapterPositionOfItem(item: Any): Int {
        for (section in sectionList) {
            val row = section.list.indexOfFirst { listItem -> listItem === item }
            if (row >= 0) {
                try {
                    val sectionAdapter = sectionedAdapter.getAdapterForSection(section)
                    val sectionPosition = sectionAdapter.sectionPosition()
                    return sectionPosition + row + if (sectionAdapter.section.hasHeader()) 1 else 0
                } catch (e: Exception) {
                    return -1
                }
            }
        }
        return -1
    }

    override fun languageChanged() {
        super.languageChanged()
        // A full rebuild makes section titles and cells be created again after the language
        // change.
        buildReloadTable()
    }

    /**
     * Runs once from viewDidCreate: it wires the adapter callbacks, sets up the RecyclerView and
     * adds it to contentView, which viewDidLoad then needs before it builds.
     */
    open fun prepareTable() {
        sectionedAdapter.canMoveToBlock = ::canMoveRowTo
        sectionedAdapter.rowDeletedBlock = ::rowDeleted
        sectionedAdapter.rowMovedBlock = ::rowMoved

        recyclerView.layoutManager = LinearLayoutManager(ctx)
        TableRecycledViewPool.install(recyclerView)
        recyclerView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        recyclerView.scrollBarSize = 5
        recyclerView.adapter = sectionedAdapter

        SubviewUtil.addSubview(contentView, recyclerView)

        // Both branches make the same pinEdge calls and differ only in the first argument to
        // LayoutUtil.layout: topMargin or 0.
        if (topMargin > 0) {
            ViewParamUtil.pinEdge(recyclerView, 1, 0)
            ViewParamUtil.pinEdge(recyclerView, 2, 0)
            LayoutUtil.layout(topMargin, recyclerView, 0)
        } else {
            ViewParamUtil.pinEdge(recyclerView, 1, 0)
            ViewParamUtil.pinEdge(recyclerView, 2, 0)
            LayoutUtil.layout(0, recyclerView, 0)
        }

        handleRecyclerItemTouchHelper()
        if (modernCardStyle()) ModernCard.setUp(recyclerView)

        // Any touch on the table cancels a pending restored scroll position.
        recyclerView.addOnItemTouchListener(object : TouchListener() {
            // Returns false, so touches still reach the rows; it only cancels the restore target.
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
                restoredScrollPosition = null
                return false
            }
        })

        // For the first 500 ms no scroll listener exists, so scrolls in that time, such as the
        // restored-position jump, reach neither tableScrolled nor tableViewDidScroll.
        UiUtil.delay(500) { addScrollListener() }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : TableViewController> recreateBlockCarryingInput(instanceClass: Class<T>, vararg propertyList: KMutableProperty1<T, *>): (() -> BaseViewController)? {
        if (this.javaClass != instanceClass) {
            return ScreenRestore.defaultBlockFor(this)
        }

        // Property values, input and scroll position are all captured now, when the block is made,
        // not when it is invoked.
        val valuesAray = Array<Any?>(propertyList.size) { null }
        try {
            propertyList.forEachIndexed { index, propertyRef ->
                valuesAray[index] = propertyRef.get(this as T)
            }
        }
        catch (ex: Exception) {
            return null
        }

        val values = valuesAray.toList()

        val input = currentInput()
        val position = scrollPositionToCarry()
        val entityUpdated = (this as? EntityEditViewController)?.isEntityUpdated ?: false
        return {
            val vc = instanceClass.getDeclaredConstructor().newInstance()
            val restoreBlock = {
                propertyList.forEachIndexed { index, propertyRef ->
                    val value = values[index]
                    (propertyRef as KMutableProperty1<T, Any?>).set(vc, value)
                }
            }

            // Properties are set right after construction and set again at the start of
            // restoredDidLoadBlock, before refillCellsFromRecord and the input replay.
            restoreBlock.invoke()
            vc.restoredScrollPosition = position
            vc.restoredDidLoadBlock = {
                restoreBlock.invoke()
                vc.refillCellsFromRecord()
                vc.applyInputWhenBuilt(input, entityUpdated, System.currentTimeMillis())
            }
            vc
        }
    }

    // Calls a subclass's no-argument updateSingletonCells() if it declares one.
    private fun refillCellsFromRecord() {
        try {
            // Class.getMethods lists only public methods, inherited ones included, so a non-public
            // updateSingletonCells is not found; any exception from the call is ignored.
            val method = javaClass.methods.firstOrNull { method ->
                method.name == "updateSingletonCells" && method.parameterTypes.isEmpty()
            }
            method?.invoke(this)
        } catch (e: Exception) {
        }
    }

    /**
     * The layout manager's state is saved before the data-set change and restored after it, so the
     * list keeps its place; a pending restore target is applied after that.
     */
    open fun reloadTable() {
        noteScrollPosition()
        val layoutManagerState = recyclerView.layoutManager?.onSaveInstanceState()
        recyclerView.adapter = sectionedAdapter
        sectionedAdapter.notifyDataSetChanged()
        recyclerView.layoutManager?.onRestoreInstanceState(layoutManagerState)
        applyRestoredScrollPosition()
        hideTableLoadingView()
    }

    /**
     * The position is captured now; create must return a TableViewController, or the cast throws
     * when the block runs.
     */
    fun recreateBlockWithScrollPosition(create: () -> BaseViewController): () -> BaseViewController {
        val position = scrollPositionToCarry()
        return {
            val vc = create.invoke() as TableViewController
            vc.restoredScrollPosition = position
            vc
        }
    }

    /**
     * A restore target not yet cleared comes first, so a screen recreated twice in a row keeps its
     * target; then the live position, then the last one noted.
     */
    fun scrollPositionToCarry(): TableScrollPosition? {
        return restoredScrollPosition ?: currentScrollPosition() ?: lastScrollPosition
    }

    fun scrollToTableTop() {
        recyclerView.scrollToPosition(0)
    }

    // MARK: - table cell overrides / hooks

    fun bringTableViewToFront() {
        recyclerView.bringToFront()
    }

    open fun canEditRow(section: TableSection, row: Int): Boolean {
        return false
    }

    /**
     * Long-press reordering works only outside edit mode and only for rows that canMoveRow allows.
     */
    open fun canLongPressReorderRow(section: TableSection, row: Int): Boolean {
        return longPressReorderEnabled && !isTableEditing && canMoveRow(section, row)
    }

    open fun canMoveRow(section: TableSection, row: Int): Boolean {
        return false
    }

    /**
     * The default rejects every move; prepareTable gives this check to the adapter.
     */
    open fun canMoveRowTo(sourceSection: TableSection, row: Int, toSection: TableSection, toRow: Int): Boolean {
        return false
    }

    /**
     * By default dragging is allowed only in edit mode, which is why toggleTableEditing rebuilds
     * the touch helper.
     */
    open fun canDrag(): Boolean {
        return isTableEditing
    }

    open fun canSwipe(): Boolean {
        return false
    }

    open fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {}

    /**
     * Order of work: the subclass binding, the card position, the position stamps on an item that
     * is itself a cell, the edit setup, then the long-press listener. Footer rows skip all of it.
     */
    open fun cellViewBindItemWithFooterSection(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        if (section.isTableFooterSection) return
        cellViewBindItem(viewHolder, item, section, row)

        if (modernCardStyle()) {
            ModernCard.applyPosition(viewHolder.itemView, row, section.list.size, !section.title.isEmpty())
        }

        // In single-cell sections the item is the cell view itself, so it gets its flat adapter
        // position and its row.
        if (item is BaseTableCell) {
            item.positionInTable = viewHolder.bindingAdapterPosition
            item.rowInSection = row
        }

        (viewHolder.view as? BaseTableCell)?.let { cellView ->
            if (canEditRow(section, row) || canMoveRow(section, row)) {
                setupCellEdit(cellView, viewHolder, section, row)
            }
            // API 30 and up can ask for long-click listeners directly; older versions use
            // isLongClickable. Both are true once this method has set its own listener, so a
            // rebound view keeps the first listener.
            val alreadyHandlesLongPress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                cellView.hasOnLongClickListeners()
            } else {
                cellView.isLongClickable
            }
            if (longPressReorderEnabled && !alreadyHandlesLongPress) {
                // The listener returns the result of startLongPressReorder, so a refused reorder
                // leaves the long press unconsumed.
                cellView.setOnLongClickListener { startLongPressReorder(viewHolder) }
            }
        }
    }

    /**
     * Only clears the flag and reloads; unlike toggleTableEditing it leaves the touch helper as it
     * is.
     */
    open fun exitEditMode() {
        isTableEditing = false
        reloadTable()
    }

    open fun rowDeleted(sourceSection: TableSection, row: Int, item: Any) {}

    /**
     * Null deletes the row at once; a message asks for confirmation first.
     */
    open fun rowDeleteMessage(sourceSection: TableSection, row: Int): String? = null

    open fun rowMoved(sourceSection: TableSection, row: Int, toSection: TableSection, toRow: Int) {}

    /** The row moved from [row] to [toRow] of [list] swaps sequence with each row it passes. */
    fun <T> exchangeSequenceAlong(list: List<*>, row: Int, toRow: Int, exchangeSequenceWith: (T, T) -> Unit) {
        // list must still be in pre-move order, since list[row] is taken as the moved item.
        // Example: row 1 to 4 calls exchangeSequenceWith(moved, list[2]), then list[3], then
        // list[4]; row 4 to 1 pairs it with 3, 2, 1; equal rows make no call.
        @Suppress("UNCHECKED_CAST")
        val moved = list[row] as T
        val step = if (toRow > row) 1 else -1
        var i = row
        while (i != toRow) {
            i += step
            @Suppress("UNCHECKED_CAST")
            exchangeSequenceWith(moved, list[i] as T)
        }
    }

    open fun tableScrolled(topOffset: Int, dx: Int, dy: Int) {}

    /**
     * In edit mode it sets the flags, the delete callback and the drag handle from the current
     * touch helper; outside edit mode it only hides the buttons.
     */
    fun setupCellEdit(cellView: BaseTableCell, viewHolder: ItemViewHolder, section: TableSection, row: Int) {
        if (isTableEditing) {
            cellView.canEdit = canEditRow(section, row)
            cellView.canMove = canDrag() || canMoveRow(section, row)
            cellView.cellDeleteClicked = {
                val message = rowDeleteMessage(section, row)
                if (message == null) {
                    // The holder's position is read at click time, not at bind time, so earlier
                    // deletions are accounted for.
                    sectionedAdapter.onItemSwiped(viewHolder.bindingAdapterPosition)
                } else {
                    // The item is captured before the dialog and found again by identity after it;
                    // if rows changed or the item is gone, the table is reloaded instead.
                    val item = itemAtAdapterPosition(viewHolder.bindingAdapterPosition)
                    showConfirmAlertMessage(Language.delete, message) {
                        if (item == null) {
                            reloadTable()
                        } else {
                            val position = adapterPositionOfItem(item)
                            if (position >= 0) {
                                sectionedAdapter.onItemSwiped(position)
                            } else {
                                reloadTable()
                            }
                        }
                    }
                }
            }

            cellView.showEditButtons()
            cellView.setupDragDrop(itemTouchHelper, viewHolder)
        } else {
            cellView.hideEditButtons()
        }
    }

    fun showLoadingInTableFooter() {
        tableFooterView.showLoadingView()
    }

    /**
     * Rejects unbound holders (position -1), footer rows and rows the subclass refuses; returning
     * true consumes the long click.
     */
    fun startLongPressReorder(viewHolder: RecyclerView.ViewHolder): Boolean {
        val position = viewHolder.bindingAdapterPosition
        if (position < 0 || position >= sectionedAdapter.itemCount) return false

        val section = sectionedAdapter.sectionAtPosition(position)
        val row = sectionedAdapter.rowAtPosition(position)
        if (section.isTableFooterSection || !canLongPressReorderRow(section, row)) return false

        itemTouchHelper?.startDrag(viewHolder)
        return true
    }

    /**
     * When true, viewDidCreate binds whatever sectionList holds then, so the footer's loading view
     * shows before data arrives.
     */
    open fun shouldShowLoadingInTableFooter(): Boolean {
        return false
    }

    /**
     * When false, bindDataSource adds no footer section.
     */
    open fun showTableFooter(): Boolean {
        return true
    }

    open fun tableViewDidScroll() {
        hideKeyboard()
        hidePopupViews()
    }

    /**
     * The flag comes first because canDrag reads it, then the helper is rebuilt, then the reload
     * rebinds the cells with or without edit buttons.
     */
    open fun toggleTableEditing() {
        isTableEditing = !isTableEditing
        handleRecyclerItemTouchHelper()
        reloadTable()
    }

    override fun updateAdView() {
        super.updateAdView()
        // The footer's ad update runs 100 ms after the controller's own.
        UiUtil.delay(100) {
            tableFooterView.updateAdView()
        }
    }

    override fun viewDidCreate() {
        super.viewDidCreate()
        prepareTable()
        if (shouldShowLoadingInTableFooter()) {
            bindDataSource()
            showLoadingInTableFooter()
        }
    }

    /**
     * The list and adapter are emptied first; the table is built and the restore target applied
     * only when prepareTable has already attached recyclerView.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        navigationBar.navigationTopClicked = ::scrollToTableTop
        recyclerView.adapter = sectionedAdapter
        sectionList.clear()
        sectionedAdapter.notifyDataSetChanged()
        if (recyclerView.parent != null) {
            buildTable()
            applyRestoredScrollPosition()
        }
    }

    open fun isTableFooterAdScreenActive(): Boolean {
        // True only while attached, visible, resumed and not hidden.
        return isAdded && isVisible && isResumed && !isHidden
    }

    open fun modernCardStyle(): Boolean = false

    open fun viewForFooterInSection(section: TableSection) : View {
        return UiUtil.view
    }

    open fun viewForFooterInSectionWithFooterSection(section: TableSection) : View {
        if (section.isTableFooterSection) return UiUtil.view
        return viewForFooterInSection(section)
    }

    open fun viewForHeaderInSection(section: TableSection) : View {
        if (modernCardStyle()) {
            val view = ModernCardHeader()
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { ModernCard.headerHeight(section.title).toPixelInt() })
            return view
        }
        // An empty title gives a zero-height header; otherwise the height is 28, passed through
        // toPixelInt.
        val height = when {
            section.title.isEmpty() -> 0
            else -> 28
        }
        val view = CellSection()
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { height.toPixelInt() })
        return view
    }

    open fun viewForHeaderInSectionWithFooterSection(section: TableSection) : View {
        if (section.isTableFooterSection) return UiUtil.view
        return viewForHeaderInSection(section)
    }

    open fun viewForItemInSection(section: TableSection) : View {
        return ChartListUtil.createItemView(section) as View
    }

    open fun viewForItemInSectionWithFooterSection(section: TableSection) : View {
        if (section.isTableFooterSection) {
            // The footer item gets a fixed height of 460, through toPixelInt, each time it is
            // requested.
            tableFooterView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { 460.toPixelInt() })
            return tableFooterView
        }
        return viewForItemInSection(section)
    }

    // MARK: - table input (capture-and-reapply across screen recreation)

    private fun applyInputWhenBuilt(input: TableInput, entityUpdated: Boolean, startTime: Long) {
        // Stops the retry chain once the controller is detached or has no view.
        if (!isAdded || view == null) return
        if (applyInput(input)) {
            if (entityUpdated) {
                (this as? EntityEditViewController)?.entityUpdated()
            }
            updateNavigationTitle()
            return
        }
        // Retries every 200 ms until 4000 ms have passed since startTime, then gives up silently.
        // Example: cells finish building at 600 ms, so the attempt at 600 ms succeeds.
        if (System.currentTimeMillis() - startTime < INPUT_WAIT_MS) {
            delayTask(INPUT_RETRY_MS) { applyInputWhenBuilt(input, entityUpdated, startTime) }
        }
    }

    /**
     * Roots in a fixed order: View items held by sections, or recyclerView when there are none
     * (only rows currently laid out are then reached), then the other children of contentView,
     * then the footer view.
     */
    private fun inputRootViewList(): List<View> {
        val viewList = mutableListOf<View>()
        sectionList.forEach { section ->
            section.list.forEach { item ->
                if (item is View) viewList.add(item)
            }
        }
        if (viewList.isEmpty()) viewList.add(recyclerView)

        val childCount = contentView.childCount
        for (i in 0..childCount - 1) {
            val view = contentView.getChildAt(i)
            if (view !== recyclerView) viewList.add(view)
        }
        viewList.add(tableFooterView)
        return viewList
    }

    /**
     * Depth-first, in child order; a view reached from two roots is counted once because of the
     * contains checks.
     */
    private fun collectInputViews(view: View, textFieldList: MutableList<EditText>, switchList: MutableList<CompoundButton>) {
        when (view) {
            is EditText -> if (!textFieldList.contains(view)) textFieldList.add(view)
            is CompoundButton -> if (!switchList.contains(view)) switchList.add(view)
            is ViewGroup -> {
                val childCount = view.childCount
                for (i in 0..childCount - 1) {
                    collectInputViews(view.getChildAt(i), textFieldList, switchList)
                }
            }
        }
    }

    companion object {
        /**
         * Interval between attempts of applyInputWhenBuilt.
         */
        const val INPUT_RETRY_MS = 200L
        /**
         * Total time applyInputWhenBuilt keeps retrying.
         */
        const val INPUT_WAIT_MS = 4000L
        /**
         * Time after the table is first shown during which a restore target may still be applied.
         */
        const val RESTORED_SCROLL_WINDOW_MS = 8000L
    }

    /**
     * Adapter position and pixel offset of that row's top below the padding, in the form
     * scrollToPositionWithOffset takes.
     */
    class TableScrollPosition(val position: Int, val offset: Int)

    /**
     * Both lists are matched by index to views in traversal order.
     */
    class TableInput(val textList: List<String>, val checkedList: List<Boolean>)
}
