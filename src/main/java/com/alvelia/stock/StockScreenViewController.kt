/*
 * Drives the screen for editing one stock screen and for running it: name, exchange, sort order,
 * result limit, the criteria list, a formula link and an optional AI-driven criteria input. The
 * field catalogue comes from a cached API call (technical groups) and from StockFundamentalScreen
 * (fundamental groups), merged into fieldDictionary and fieldTableGroupList. Every edit goes
 * through saveStockScreen, which persists all screens and drops a stale AI undo snapshot.
 * buildSectionList rebuilds all cells and the lateinit labels, so updateSingletonCells must follow
 * it. cellCriteriaList stays index-aligned with stockScreen.criteriaList, and the delete, move and
 * text-edit handlers rely on that.
 */
package com.alvelia.stock

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import java.util.Locale

/**
 * Table controller whose rows are one-cell sections; the typeId of each section decides whether
 * its row may be edited or moved.
 */
class StockScreenViewController : TableViewController() {

    /**
     * The screen being edited. It may be swapped for the stored copy when a cloud change arrives.
     */
    var stockScreen: StockScreen? = null
    /**
     * Registered in viewDidLoad and removed in viewDidUnload under the same notification name.
     */
    var notificationObserver: NotificationObserver? = NotificationObserver(::listSettingChangedInCloud)
    /**
     * hashText of the screen as loaded or as last replaced from the cloud. popViewController
     * compares it with the current hash to decide whether to save on leaving.
     */
    var stockScreenHash = stringEmpty
    /**
     * Maps a criterion key to its display text. Range fields use the bare field key, pattern
     * fields use "key:1" (bullish) or "key:2" (bearish), and fundamental fields use field.key.
     */
    var fieldDictionary = mutableMapOf<String, String>()
    /**
     * Field groups handed to the field picker, sorted by position, with fundamental groups
     * inserted after the general group.
     */
    var fieldTableGroupList = mutableListOf<TableGroup>()
    /**
     * Last non-empty group list from StockFundamentalScreen.loadGroups.
     * appendFundamentalFieldGroups reuses it each time the technical list is repopulated.
     */
    var fundamentalGroupList: List<StockFundamentalScreenGroup> = emptyList()
    /**
     * Right-hand labels of the singleton rows. They are assigned only inside buildSectionList, so
     * reading them before the first build throws.
     */
    lateinit var labelName: LabelView
    lateinit var labelExchange: LabelView
    lateinit var labelSortBy: LabelView
    lateinit var labelLimit: LabelView
    var labelFormula: LabelView? = null
    /**
     * One cell per criterion, in the same order as stockScreen.criteriaList. The position in this
     * list is the index used to edit, delete or move the matching criterion string.
     */
    var cellCriteriaList = mutableListOf<BaseTableViewCell>()

    enum class SectionType(val value: Int) {
        SingletonCell(0),
        Criteria(1),
        Control(2)
        ;
        companion object {
            /**
             * Any typeId without a match falls back to SingletonCell, so unknown sections are
             * treated as neither editable nor movable.
             */
            fun fromInt(value: Int): SectionType {
                return values().firstOrNull { it.value == value } ?: SingletonCell
            }
        }
    }

    /**
     * Lists the properties copied into a recreated instance. Cells and labels are not in it
     * because buildSectionList creates them again.
     */
    override fun recreateBlock() = recreateBlockCarryingInput(
        StockScreenViewController::class.java,
        StockScreenViewController::stockScreen,
        StockScreenViewController::stockScreenHash,
        StockScreenViewController::fieldDictionary,
        StockScreenViewController::fieldTableGroupList,
        StockScreenViewController::fundamentalGroupList,
        StockScreenViewController::aiScreenAppliedHash,
    )

    /**
     * Collects card boundaries while sections are built. It is cleared at the start of each
     * buildSectionList.
     */
    val cards = StockScreenCards()

    // MARK: - Interface

    override fun updateNavigationTitle() {
        val title = stockScreen?.name ?: stringEmpty
        setNavigationTitle(title, Language.stockScreener)
    }

    override fun initBottomToolbar() {
        val toolbarItemList = listOf(
            ToolbarItem(R.drawable.icon_gray_remove) {
                this.showRemoveAllCriteriaAlert()
            },
            ToolbarItem(R.drawable.icon_gray_add) {
                this.showStockScreenFieldListViewController()
            },
        )
        buildBottomToolbar(toolbarItemList)
    }

    override fun viewDidCreate() {
        // buildSectionList adds the leading AI section only when cellAiScreenCriteria is non-null,
        // so without this call the screen has no AI input at all.
        if (AiUtil.isAiScreenCriteriaAvailable()) {
            createCellAiScreenCriteria()
        }
        super.viewDidCreate()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        val stockScreen = stockScreen
        // Baseline hash for the unsaved-change check in popViewController.
        stockScreenHash = stockScreen?.hashText ?: stringEmpty
        // The observer reacts only when the notification item is "stockScreenList"; see
        // listSettingChangedInCloud.
        NotificationCenter.addObserver("listSettingCloudChanged", notificationObserver)
        startLoadStockScreenFieldList()
        startLoadFundamentalFieldList()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("listSettingCloudChanged", notificationObserver)
    }

    override fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        super.headerViewBindItem(viewHolder, section)
        cards.bindHeader(viewHolder, section)
    }

    override fun cellViewBindItemWithFooterSection(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        super.cellViewBindItemWithFooterSection(viewHolder, item, section, row)
        // The whole sectionList is passed so the cards helper can place this row within its card.
        cards.bindCell(viewHolder, sectionList, section, row)
    }

    // MARK: - Table
    override fun buildSectionList() {
        // Rebuilds everything from the current stockScreen and fieldDictionary. The criteria and
        // card state are cleared first, so repeated calls do not pile up stale cells.
        super.buildSectionList()
        cellCriteriaList.clear()
        cards.clear()

        // When present, the AI cell becomes the first section and starts its own card.
        val cellAiScreenCriteria = this.cellAiScreenCriteria
        if (cellAiScreenCriteria != null) {
            addSingleCellSection(cellAiScreenCriteria)
            cards.markStart(sectionList.last())
        }

        // Each run block creates one singleton row and keeps its right label for
        // updateSingletonCells to fill.
        run {
            val cell = CellLeftRight().apply {
                alignment = LeftRightAlignment.LongRight
                accessoryViewType = AccessoryViewType.Disclosure
                labelLeft.text = Language.titleName
                cellSelectedBlock = {
                    changeStockScreenName()
                }
            }
            labelName = cell.labelRight
            addSingleCellSection(SectionType.SingletonCell.value, Language.stockScreenGeneral, cell)
            cards.markStart(sectionList.last())
        }

        run {
            val cell = CellLeftRightImage().apply {
                alignment = LeftRightAlignment.LongRight
                accessoryViewType = AccessoryViewType.Disclosure
                labelLeft.text = Language.stockExchange
                cellSelectedBlock = {
                    showExchangeListViewController()
                }
            }
            labelExchange = cell.labelRight
            addSingleCellSection(cell)
        }

        run {
            val cell = CellLeftRight().apply {
                alignment = LeftRightAlignment.LongRight
                accessoryViewType = AccessoryViewType.Disclosure
                labelLeft.text = Language.orderBy
                cellSelectedBlock = {
                    showSortBySelectView()
                }
            }
            labelSortBy = cell.labelRight
            addSingleCellSection(cell)
        }

        run {
            val cell = CellLeftRight().apply {
                alignment = LeftRightAlignment.LongRight
                accessoryViewType = AccessoryViewType.Disclosure
                labelLeft.text = Language.stockScreenLimit
                cellSelectedBlock = {
                    showLimitSelectView()
                }
            }
            labelLimit = cell.labelRight
            addSingleCellSection(cell)
        }

        // Each criterion is either a range "key:[from,to]" or a pattern key such as "key:1". For
        // example, "rsi:[30,70]" gives the range key "rsi", from "30" and to "70", and is shown as
        // a cell with two text fields.
        var titleHeader = Language.stockScreenCriteria
        stockScreen?.criteriaList?.forEach { item ->
            val range = TextUtil.extractString(item, "(.+):\\[.+\\]")

            // An item without the bracket form gives an empty range match and falls to the
            // read-only label branch below.
            val cell: BaseTableViewCell = if (range.isNotEmpty()) {
                val rangeFiledKey = range
                val rangeFiledText = fieldDictionary[rangeFiledKey] ?: stringEmpty

                // Scan extracted string
                val from = TextUtil.extractString(item, ".+:\\[(.*),.*\\]")
                // Either bound may be empty. "rsi:[,70]" gives from "" and to "70".
                val to = TextUtil.extractString(item, ".+:\\[.*,(.*)\\]")

                CellRangeTextField().apply {
                    isClickable = false
                    label.fontSize = 17.0
                    textFieldFrom.setTextViewChanged {
                        criteriaTextFieldChanged(rangeFiledKey, this)
                    }
                    textFieldTo.setTextViewChanged {
                        criteriaTextFieldChanged(rangeFiledKey, this)
                    }

                    label.text = rangeFiledText
                    textFieldFrom.txt = from
                    textFieldTo.txt = to
                }
            } else {
                // Pattern criteria are looked up by their whole string, matching the
                // "key:1"/"key:2" keys written by populateStockScreenFieldList.
                val rangeFiledKey = item
                val rangeFiledText = fieldDictionary[rangeFiledKey] ?: stringEmpty

                CellLabel().apply {
                    accessoryViewType = AccessoryViewType.None
                    isClickable = false
                    label.text = rangeFiledText
                }
            }
            // Appended in criteriaList order, which keeps the index alignment that rowDeleted,
            // rowMoved and criteriaTextFieldChanged depend on.
            cellCriteriaList.add(cell)

            // Add row and titleHeader
            addSingleCellSection(SectionType.Criteria.value, titleHeader, cell)
            // Only the first criterion section carries the criteria header and starts a card. The
            // header is cleared after that, so the following criteria share the card.
            if (titleHeader.isNotEmpty()) {
                cards.markStart(sectionList.last())
                titleHeader = stringEmpty
            }
        }
        val cellAddCriteria = modernActionCell(TextUtil.textPrefixAdd(Language.stockScreenCriteria), "add_rounded", false).apply {
            cellSelectedBlock = {
                showStockScreenFieldListViewController()
            }
        }
        // If there were no criteria, the header is still set, so the add row carries it and starts
        // the card itself.
        addSingleCellSection(SectionType.SingletonCell.value, titleHeader, cellAddCriteria)
        if (titleHeader.isNotEmpty()) {
            cards.markStart(sectionList.last())
        }

// MARK: - StockScreenFormula
        run {
            val cell = CellLeftRight().apply {
                alignment = LeftRightAlignment.LongRight
                accessoryViewType = AccessoryViewType.Disclosure
                labelLeft.text = Language.stockScreenFormula
                cellSelectedBlock = {
                    showStockScreenFormulaViewController()
                }
            }
            labelFormula = cell.labelRight
            addSingleCellSection(cell)
            cards.markStart(sectionList.last())
        }
        // The run row starts its own card, apart from the formula row.
        val cellRun = modernActionCell(Language.stockScreenRun, "play_arrow_rounded", true).apply {
            cellSelectedBlock = {
                loadScreenResult()
            }
        }
        addSingleCellSection(cellRun)
        cards.markStart(sectionList.last())
        // Runs last so every row built above, including the action rows, gets the shared styling.
        styleModernRows()
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Every section here is built by addSingleCellSection, so its list holds exactly one view.
        return section.list.first() as View
    }

    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(TextUtil.textPrefixAdd(Language.stockScreenCriteria), R.drawable.icon_gray_add) {
                this.showStockScreenFieldListViewController()
            },
            ActionItem.create(TextUtil.textPrefixAdd(Language.stockScreenCriteria), R.drawable.icon_gray_remove) {
                this.showRemoveAllCriteriaAlert()
            },
            ActionItem.create(TextUtil.textPrefixAdd(Language.stockScreenCriteria), R.drawable.icon_gray_recycle_bin) {
                this.showRemoveAllCriteriaAlert()
            },
            ActionItem.create(Language.stockScreenRun, R.drawable.icon_gray_rotate) {
                this.loadScreenResult()
            }.withIcon("play_arrow_rounded", 0),
        )
    }

    /**
     * Builds a full-width action row. When the icon glyph is found, it is placed before the title
     * in the icon typeface at 1.25 times the size. Otherwise only the title is shown.
     */
    fun modernActionCell(title: String, iconName: String, centered: Boolean): CellLabel {
        return CellLabel().apply {
            accessoryViewType = AccessoryViewType.None
            preferredHeight = 52
            val content = SpannableStringBuilder()
            MaterialIcon.glyphNamed(iconName)?.let { icon ->
                content.append(icon)
                // The spans cover only the glyph, because they are applied before the spacing and
                // title are appended, so the title keeps the label's typeface.
                content.setSpan(CustomTypefaceSpan(null, MaterialIcon.typeface), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.setSpan(RelativeSizeSpan(1.25f), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.append("  ")
            }
            content.append(title)
            label.text = content
            label.typeface = ModernCard.semibold
            label.fontSize = 16.0
            label.setTextColor(ModernCard.accentColor)
            // Centered rows center both the gravity and the text alignment. Other rows start-align
            // vertically centered text.
            label.gravity = if (centered) Gravity.CENTER else Gravity.START.or(Gravity.CENTER_VERTICAL)
            label.textAlignment = if (centered) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
        }
    }

    /**
     * Gives every row a minimum height of 52 and the modern card font size and text colors,
     * without changing rows, actions, or callbacks.
     */
    fun styleModernRows() {
        sectionList.forEach { section ->
            section.list.forEach { item ->
                val cell = item as? BaseTableViewCell ?: return@forEach
                // Heights above 52 are left as they are.
                if (cell.preferredHeight < 52) cell.preferredHeight = 52
                when (cell) {
                    is CellLeftRight -> {
                        cell.labelLeft.fontSize = 16.0
                        cell.labelLeft.setTextColor(ModernCard.textColor)
                        cell.labelRight.setTextColor(ModernCard.mutedColor)
                    }
                    is CellLeftRightImage -> {
                        cell.labelLeft.fontSize = 16.0
                        cell.labelLeft.setTextColor(ModernCard.textColor)
                        cell.labelRight.setTextColor(ModernCard.mutedColor)
                    }
                    is CellRangeTextField -> {
                        cell.label.setTextColor(ModernCard.textColor)
                    }
                }
            }
        }
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        // Only the criterion rows may be swiped away.
        val sectionType = SectionType.fromInt(section.typeId)
        return sectionType == SectionType.Criteria
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        // Only criteria may be dragged, and canMoveRowTo keeps them among criteria sections.
        val sectionType = SectionType.fromInt(section.typeId)
        return sectionType == SectionType.Criteria
    }

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        val sectionType1 = SectionType.fromInt(sectionFrom.typeId)
        val sectionType2 = SectionType.fromInt(sectionTo.typeId)
        return sectionType1 == SectionType.Criteria && sectionType2 == SectionType.Criteria
    }

    /**
     * Removes the criterion at the deleted cell's position from both cellCriteriaList and
     * criteriaList, so the two lists stay aligned, then saves.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        stockScreen?.let { stockScreen ->
            val cell = item as? BaseTableViewCell ?: return

            val index = cellCriteriaList.indexOf(cell)
            if (index < cellCriteriaList.count() && index < stockScreen.criteriaList.size) {
                cellCriteriaList.removeAt(index)
                stockScreen.criteriaList.removeAt(index)
                saveStockScreen()
            }
        }
    }

    /**
     * Translates the section move into a move in the criteria order. The screen is saved after the
     * move.
     */
    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        stockScreen?.let { stockScreen ->
            // Each criterion has its own section, so the section order is the criteria order.
            val criteriaSectionList = sectionList.filter { SectionType.fromInt(it.typeId) == SectionType.Criteria }
            // The positions are taken within criteria sections only, so a leading AI or singleton
            // section does not shift the indices.
            val from = criteriaSectionList.indexOf(sectionFrom)
            val to = criteriaSectionList.indexOf(sectionTo)
            if (from in stockScreen.criteriaList.indices && to in stockScreen.criteriaList.indices &&
                from in cellCriteriaList.indices && to in cellCriteriaList.indices) {
                stockScreen.criteriaList.add(to, stockScreen.criteriaList.removeAt(from))
                cellCriteriaList.add(to, cellCriteriaList.removeAt(from))
            }
        }
        // Runs even when nothing was moved; saveStockScreen itself returns when there is no
        // screen.
        saveStockScreen()
    }

    /**
     * Replaces the fundamental groups once the async load returns. The result is ignored if the
     * controller is no longer added, has no view, or got no groups.
     */
    fun startLoadFundamentalFieldList() {
        StockFundamentalScreen.loadGroups { groups ->
            if (!isAdded || view == null || groups.isEmpty()) return@loadGroups
            fundamentalGroupList = groups
            // The keys of fundamental fields already listed are removed from fieldDictionary
            // first. Otherwise appendFundamentalFieldGroups would treat them as duplicates and
            // skip them.
            fieldTableGroupList.filter { group -> group.item is StockFundamentalScreenGroup }.forEach { group ->
                (group.item as StockFundamentalScreenGroup).fieldList.forEach { field ->
                    if (group.itemList.any { it.item == field.criteria }) fieldDictionary.remove(field.key)
                }
            }
            // The old fundamental groups are dropped before the new ones are inserted, so a reload
            // does not list them twice.
            fieldTableGroupList.removeAll { group -> group.item is StockFundamentalScreenGroup }
            appendFundamentalFieldGroups()
            buildReloadTable()
            updateSingletonCells()
        }
    }

    /**
     * Fetches the technical field catalogue through the one-day memory and SQLite caches, then
     * rebuilds the table and refreshes the singleton labels.
     */
    fun startLoadStockScreenFieldList() {
        val cache = CacheManager.appCacheOneDay
        val sqliteCache = SqliteCacheManager.appCacheOneDay
        val params = mutableMapOf(
            "controller" to "stock",
            "action" to "stockScreenFields",
        )

        // The two blocks before the response handler show and hide the loading footer. The last
        // block rebuilds the table.
        CacheUtil.cachedApiResponseProcess(
            params,
            cache,
            sqliteCache,
            {
                showLoadingInTableFooter()
            },
            {
                hideLoadingInTableFooter()
            },
            { apiResponse ->
                populateStockScreenFieldList(Util.dictionaryDictionary(apiResponse, "fieldMapping"))
            },
            {
                // The table is rebuilt after population, so criterion cells pick up their display
                // names from the new fieldDictionary.
                buildReloadTable()
                updateSingletonCells()
            }
        )
    }

    /**
     * Turns the "fieldMapping" response into picker groups and display names. Entries that are not
     * dictionaries are skipped at both levels.
     */
    fun populateStockScreenFieldList(stockScreenFieldDictionary: Map<String, Any?>) {
        // Both lists start empty, so fundamental entries come back only through
        // appendFundamentalFieldGroups at the end.
        fieldDictionary.clear()
        fieldTableGroupList.clear()
        for (pair in stockScreenFieldDictionary) {
            val fieldGroupKey = pair.key
            val fieldGroupDictionary = pair.value.castDictionaryOrNull()
            if (fieldGroupDictionary == null) continue

            // Declare group
            val tableGroup = TableGroup()
            // Keys other than "general" and "indicator" are all titled as candlestick patterns.
            if (fieldGroupKey == "general") {
                tableGroup.title = Language.stockScreenGeneral
            } else if (fieldGroupKey == "indicator") {
                tableGroup.title = Language.stockChartIndicators
            } else {
                tableGroup.title = Language.stockChartCandlestickPatterns
            }
            // The group's own "position" entry is read here and skipped in the loop below.
            tableGroup.position = Util.dictionaryInt(fieldGroupDictionary, "position")
            for (pair in fieldGroupDictionary) {
                val fieldDictionaryKey = pair.key
                val fieldDictionaryValue = pair.value.castDictionaryOrNull()
                if (fieldDictionaryValue == null) continue
                if (fieldDictionaryKey == "position") continue

                // A non-empty "range" marks a range field. Without it, the field is a pattern with
                // bullish and bearish variants.
                val rangeDefault = Util.dictionaryString(fieldDictionaryValue, "range")
                if (rangeDefault.isNotEmpty()) {
                    // The picker item joins the field key and its default range with a colon,
                    // while the display name is stored under the bare key, as buildSectionList
                    // looks range fields up.
                    val rangeFiledKey = String.format("%s:%s", fieldDictionaryKey, rangeDefault)
                    val fieldName = Util.dictionaryString(fieldDictionaryValue, "text")

                    val tableItem = TableItem()
                    tableItem.title = fieldName
                    tableItem.item = rangeFiledKey
                    // Positions are doubled so that patterns can use 2p and 2p+1. A range field at
                    // position 3 sorts at 6.
                    tableItem.position = Util.dictionaryInt(fieldDictionaryValue, "position") * 2
                    tableGroup.itemList.add(tableItem)
                    fieldDictionary[fieldDictionaryKey] = fieldName
                } else {
                    // Bullish
                    var rangeFiledKey = String.format("%s:%d", fieldDictionaryKey, 1)
                    // The bullish variant is the criterion "key:1". For a pattern at position 3 it
                    // sorts at 6.
                    var fieldName = Util.dictionaryString(fieldDictionaryValue, "bullish")

                    val bullishTableItem = TableItem()
                    bullishTableItem.title = fieldName
                    bullishTableItem.item = rangeFiledKey
                    bullishTableItem.position = Util.dictionaryInt(fieldDictionaryValue, "position") * 2
                    tableGroup.itemList.add(bullishTableItem)
                    fieldDictionary[rangeFiledKey] = fieldName

                    // Bearish
                    rangeFiledKey = String.format("%s:%d", fieldDictionaryKey, 2)
                    fieldName = Util.dictionaryString(fieldDictionaryValue, "bearish")

                    val bearishTableItem = TableItem()
                    bearishTableItem.title = fieldName
                    bearishTableItem.item = rangeFiledKey
                    // The bearish variant "key:2" sorts at 2p+1, for example 7 for position 3, so
                    // it stays right after its bullish twin.
                    bearishTableItem.position = Util.dictionaryInt(fieldDictionaryValue, "position") * 2 + 1
                    tableGroup.itemList.add(bearishTableItem)
                    fieldDictionary[rangeFiledKey] = fieldName
                }
            }
            // Groups with no usable fields are not added.
            if (tableGroup.itemList.isNotEmpty()) {
                Util.sortListAscByPosition(tableGroup.itemList.upcast())
                fieldTableGroupList.add(tableGroup)
            }
        }
        Util.sortListAscByPosition(fieldTableGroupList.upcast())
        // Adds the cached fundamental groups after the sort, so they keep their place after the
        // general group and are not reordered by position.
        appendFundamentalFieldGroups()
    }

    /**
     * Inserts each fundamental group with at least one new field right after the general group,
     * keeping their order. [General, Indicators] with groups F1 and F2 becomes [General, F1, F2,
     * Indicators].
     */
    fun appendFundamentalFieldGroups() {
        val generalIndex = fieldTableGroupList.indexOfFirst { group ->
            group.title == Language.stockScreenGeneral
        }
        // Without a general group, the fundamental groups go to the end.
        var insertIndex = if (generalIndex >= 0) generalIndex + 1 else fieldTableGroupList.size
        fundamentalGroupList.forEach { screenGroup ->
            val tableGroup = TableGroup()
            tableGroup.title = screenGroup.text
            tableGroup.item = screenGroup
            screenGroup.fieldList.forEach { field ->
                if (fieldDictionary[field.key] != null) return@forEach
                // Fields whose key is already in fieldDictionary were skipped just above, so the
                // same key never appears in two groups.
                val tableItem = TableItem()
                tableItem.title = field.displayText
                tableItem.item = field.criteria
                tableGroup.itemList.add(tableItem)
                fieldDictionary[field.key] = field.displayText
            }
            // insertIndex only advances when a group is actually inserted, so the kept groups stay
            // consecutive.
            if (tableGroup.itemList.isNotEmpty()) {
                fieldTableGroupList.add(insertIndex, tableGroup)
                insertIndex++
            }
        }
    }

    // MARK: - AI Screen

    /** AI screen input cell, created only when AI screen criteria are available. */
    var cellAiScreenCriteria: CellAiScreenCriteria? = null

    /**
     * Set for the whole AI request. It blocks a second submit and an undo, and it is passed to the
     * cell's message display.
     */
    var isLoadingAiScreenCriteria = false
    /**
     * Snapshot of the screen taken just before AI criteria were applied. A non-null value means
     * undo is offered.
     */
    var aiScreenUndoState: StockScreenUndoState? = null
    // Hash of the criteria as last applied by the AI. While the screen still matches it,
    // the undo stays available; any manual edit changes the hash and expires it.
    var aiScreenAppliedHash = ""

    override fun modernCardStyle(): Boolean = true

    /**
     * Wires the cell's submit and undo actions to this controller.
     */
    fun createCellAiScreenCriteria() {
        cellAiScreenCriteria = CellAiScreenCriteria().apply {
            submitBlock = { submitAiScreenText() }
            undoBlock = { undoAiScreenCriteria() }
        }
    }

    /**
     * Removes the AI section for the rest of this view's life and rebuilds without it.
     */
    fun removeCellAiScreenCriteria() {
        cellAiScreenCriteria = null
        buildReloadTable()
        updateSingletonCells()
    }

    fun submitAiScreenText() {
        val criteriaView = cellAiScreenCriteria ?: return
        val text = criteriaView.editText.text.toString().trim()
        // Blank text and requests made while another is in flight are both ignored.
        if (text.isEmpty() || isLoadingAiScreenCriteria) return

        hideKeyboard()
        isLoadingAiScreenCriteria = true
        showAiScreenMessage(stringEmpty, false)
        // A null result is an error. When the failure comes from the loading state, the AI cell is
        // removed entirely; otherwise the message is shown in the cell as an error.
        AiUtil.loadAiScreenCriteria(text) { result, message, fromLoadingState ->
            isLoadingAiScreenCriteria = false
            if (result == null) {
                if (fromLoadingState) {
                    showAnimatedMessage(message)
                    removeCellAiScreenCriteria()
                } else {
                    showAiScreenMessage(message, true)
                }
                return@loadAiScreenCriteria
            }
            // The flag was already cleared above, so the message shown after applying reports that
            // loading is done.
            applyAiScreenCriteria(castReadOnlyMap(result))
        }
    }

    /**
     * Restores the snapshot, then saves, rebuilds and shows the undone message.
     */
    fun undoAiScreenCriteria() {
        val stockScreen = stockScreen ?: return
        val state = aiScreenUndoState ?: return
        // Undo is refused while a request is running, so a result arriving later cannot be applied
        // over a restored state.
        if (isLoadingAiScreenCriteria) return
        state.restoreTo(stockScreen)
        // Cleared before saving, so the hash check in saveStockScreen has nothing left to drop.
        aiScreenUndoState = null
        saveStockScreen()
        buildReloadTable()
        updateSingletonCells()
        showAiScreenMessage(Language.aiScreenerUndone, false)
    }

    /**
     * The last argument tells the cell whether an undo snapshot exists.
     */
    fun showAiScreenMessage(message: String, isError: Boolean) {
        cellAiScreenCriteria?.showMessage(
            message,
            isError,
            isLoadingAiScreenCriteria,
            aiScreenUndoState != null,
        )
    }

    /** Applies the AI-generated screen: replace criteria, take exchange/sort/limit
     *  when valid, persist, and run the screen. */
    fun applyAiScreenCriteria(screenCriteria: Map<String, Any?>) {
        val stockScreen = stockScreen ?: return
        // An empty fieldDictionary means the field catalogue has not loaded, so the AI criteria
        // cannot be checked against it.
        if (fieldDictionary.isEmpty()) {
            showAiScreenMessage(Language.messageErrorOccurred, true)
            return
        }
        // Only criteria that AiUtil accepts against the known fields are kept.
        val criteriaList = AiUtil.validScreenCriteriaList(screenCriteria["criteriaList"], fieldDictionary)
        val messageList = mutableListOf<String>()
        val explanation = Util.dictionaryString(screenCriteria, "explanation")
        if (explanation.isNotEmpty()) {
            messageList.add(explanation)
        }
        // Non-string and empty entries are dropped before they are listed in the message.
        val unmatchedList = (screenCriteria["unmatched"] as? List<*>).orEmpty().mapNotNull { it as? String }
            .filter { it.isNotEmpty() }
        if (unmatchedList.isNotEmpty()) {
            messageList.add(Language.aiScreenerUnmatched.format(unmatchedList.joinToString(", ")))
        }
        // With no valid criteria, the screen is left untouched and only the collected messages are
        // shown.
        if (criteriaList.isEmpty()) {
            messageList.add(Language.aiScreenerNoCriteria)
            showAiScreenMessage(messageList.joinToString("\n"), false)
            return
        }

        // Snapshot before mutating the live model so one undo tap restores it all.
        aiScreenUndoState = StockScreenUndoState.stateOf(stockScreen)
        stockScreen.criteriaList = criteriaList.toMutableList()

        // Exchange, sort and limit are taken only when they are valid values.
        val exchange = Util.dictionaryString(screenCriteria, "exchange")
        // The exchange is taken only when StockExchange has a name for it, and the sort only when
        // it maps to a non-empty name.
        if (StockExchange.exchangeName(exchange) != null) {
            stockScreen.exchange = exchange
        }
        val sortBy = Util.dictionaryString(screenCriteria, "sortBy")
        if (StockScreen.sortByName(sortBy).isNotEmpty()) {
            stockScreen.sortBy = sortBy
        }
        // The limit arrives as a double and is truncated, then clamped. 12.7 becomes 12, 500
        // becomes 200, and 0 or less keeps the current limit.
        val limit = Util.dictionaryDouble(screenCriteria, "limit").toInt()
        if (limit > 0) {
            stockScreen.limit = minOf(limit, 200)
        }

        // Recorded after every change and before saving, so the check in saveStockScreen sees
        // equal hashes and keeps the undo snapshot.
        aiScreenAppliedHash = stockScreen.hashText
        saveStockScreen()
        buildReloadTable()
        updateSingletonCells()
        showAiScreenMessage(messageList.joinToString("\n"), false)
        // The edited screen is run at once. loadScreenResult saves again, with the hash unchanged.
        loadScreenResult()
    }

    // MARK: - ExchangeSelected
    fun showExchangeListViewController() {
        // Opens the exchange picker on the current exchange. A selection is routed back through
        // the opener.
        val stockScreen = stockScreen ?: return

        val exchangeListViewController = ExchangeListViewController().apply {
            currentExchange = stockScreen.exchange
        }
        // The picker's callback calls the opener handed in by bindOpened, not a captured
        // controller.
        bindOpened(exchangeListViewController) { opener, viewController ->
            viewController.exchangeSelectedBlock = { selectedExchange ->
                opener.exchangeListViewExchangeSelected(selectedExchange)
            }
        }
        pushViewController(exchangeListViewController)
    }

    /**
     * reloadTable rather than buildReloadTable is used here, because only a label text changes.
     */
    fun exchangeListViewExchangeSelected(selectedExchange: StockExchange) {
        val stockScreen = stockScreen ?: return

        stockScreen.exchange = selectedExchange.name
        saveStockScreen()
        reloadTable()
        updateSingletonCells()
    }

    // MARK: - StockScreenSortBy
    fun showSortBySelectView() {
        // The callback writes sortBy into the screen captured here, then saves and refreshes
        // through the opener.
        val stockScreen = stockScreen ?: return
        val viewController = KeyValueSelectViewController()
        viewController.optionList = sortBySelectList
        viewController.selectedKey = stockScreen.sortBy
        viewController.title = Language.stockScreenSortBy
        bindOpened(viewController) { opener, selectViewController ->
            selectViewController.keySelectedBlock = { value ->
                stockScreen.sortBy = value
                opener.saveStockScreen()
                opener.reloadTable()
                opener.updateSingletonCells()
            }
        }
        pushViewController(viewController)
    }

    // MARK: - StockScreenLimit
    fun showLimitSelectView() {
        val stockScreen = stockScreen ?: return
        // Keys and values are the same digit strings, so the current limit, formatted with %d,
        // selects the matching option when it is one of them.
        val viewController = KeyValueSelectViewController().apply {
            optionList = limitTextList
            selectedKey = String.format("%d", stockScreen.limit)
            title = Language.stockScreenResultLimit
        }
        // The chosen key is turned back into an Int with TextUtil.intValue.
        bindOpened(viewController) { opener, selectViewController ->
            selectViewController.keySelectedBlock = { value ->
                stockScreen.limit = TextUtil.intValue(value)
                opener.saveStockScreen()
                opener.reloadTable()
                opener.updateSingletonCells()
            }
        }
        pushViewController(viewController)
    }

    fun showStockScreenFormulaViewController() {
        val stockScreen = stockScreen ?: return

        val formulaViewController = StockScreenFormulaViewController().apply {
            this.stockScreen = stockScreen
            // Formulas are stored by screen name, so a renamed screen has to move its formula; see
            // updateStockScreenName.
            this.formulaText = StockScreenFormula.formulaForScreenName(stockScreen.name) ?: stringEmpty
        }
        // After the formula is saved, the screen is saved and the formula label is refreshed.
        bindOpened(formulaViewController) { opener, viewController ->
            viewController.savedBlock = {
                opener.saveStockScreen()
                opener.updateSingletonCells()
            }
        }
        pushViewController(formulaViewController)
    }

    /**
     * Shown when the fundamental run reports a locked result. A result produced from the lock
     * screen opens the normal result list.
     */
    fun showFundamentalScreenLock(stockScreen: StockScreen, response: Map<String, Any?>?) {
        val lockViewController = StockFundamentalScreenLockViewController().apply {
            this.stockScreen = stockScreen
            this.lockedResponse = response
        }
        bindOpened(lockViewController) { opener, viewController ->
            viewController.resultBlock = { result ->
                opener.showScreenResultStockQuoteGroupListViewController(result.symbolList, stockScreen.name)
            }
        }
        pushViewController(lockViewController)
    }

    /**
     * Shows the result symbols as one quote group with a five-day chart, titled with the screen
     * name.
     */
    fun showScreenResultStockQuoteGroupListViewController(symbolList: List<String>, title: String) {
        pushViewController(
            StockGroupListViewController().apply {
                chartRange = StockChartRangeType.FiveDay
                stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(
                    StockUtil.symbolListToStockQuoteList(symbolList)
                )
                this.title = title
                subtitle = Language.stockScreener
            }
        )
    }

    /**
     * Clears all criteria after confirmation, then saves and rebuilds.
     */
    fun showRemoveAllCriteriaAlert() {
        val stockScreen = stockScreen ?: return

        showConfirmAlertMessage(Language.messageRemoveAllRecords) {
            stockScreen.criteriaList = mutableListOf()
            saveStockScreen()
            buildReloadTable()
        }
    }

    /**
     * Opens the field picker on the shared fieldTableGroupList. Each selection toggles that
     * criterion and reloads the field list, which rebuilds the table.
     */
    fun showStockScreenFieldListViewController() {
        val stockScreen = stockScreen ?: return

        val fieldListViewController = StockScreenFieldListViewController().apply {
            this.stockScreen = stockScreen
            this.tableGroupList = fieldTableGroupList
        }
        // The opener's current screen is preferred over the captured one, in case a cloud change
        // replaced it while the picker was open.
        bindOpened(fieldListViewController) { opener, viewController ->
            viewController.screenFieldSelected = {
                // Current
                val _stockScreen = opener.stockScreen ?: stockScreen

                // Update
                if (_stockScreen.isCriteriaSelected(it)) {
                    // A selected criterion is removed and an unselected one is appended, so
                    // tapping the same field twice leaves the list as it was.
                    _stockScreen.removeCriteria(it)
                } else {
                    _stockScreen.criteriaList.add(it)
                }
                opener.startLoadStockScreenFieldList()
            }
        }
        pushViewController(fieldListViewController)
    }

    /**
     * Built afresh on each read from the shared sort mapping.
     */
    val sortBySelectList: List<KeyValuePair>
        get() {
            val nameSymbolList = mutableListOf<KeyValuePair>()
            for (item in StockScreen.sharedSortByMappingList) {
                ChartConfig.appendKeyValuePair(item.key, item.value, nameSymbolList)
            }
            return nameSymbolList
        }

    /**
     * Fixed choices from 10 to 200. The AI path clamps its limit to the same upper bound.
     */
    val limitTextList: List<KeyValuePair>
        get() {
            val nameSymbolList = mutableListOf<KeyValuePair>()
            ChartConfig.appendKeyValuePair("10", "10", nameSymbolList)
            ChartConfig.appendKeyValuePair("20", "20", nameSymbolList)
            ChartConfig.appendKeyValuePair("50", "50", nameSymbolList)
            ChartConfig.appendKeyValuePair("100", "100", nameSymbolList)
            ChartConfig.appendKeyValuePair("150", "150", nameSymbolList)
            ChartConfig.appendKeyValuePair("200", "200", nameSymbolList)
            return nameSymbolList
        }

    /**
     * Saves only when the hash differs from the baseline recorded at load or cloud reload.
     */
    override fun popViewController() {
        if (hasUnsavedValidChange()) {
            saveStockScreen()
            super.popViewController()
        } else {
            super.popViewController()
        }
    }

    /**
     * False when there is no screen.
     */
    fun hasUnsavedValidChange(): Boolean {
        val stockScreen = stockScreen ?: return false

        val hashText = stockScreen.hashText
        return stockScreenHash != hashText
    }

    /**
     * Fills the singleton labels from the screen. It must run after buildSectionList has assigned
     * the lateinit labels.
     */
    fun updateSingletonCells() {
        val stockScreen = stockScreen ?: return

        // labelFormula is nullable and set with a safe call; the other labels are lateinit and
        // assigned directly.
        labelName.text = stockScreen.name
        labelExchange.text = StockExchange.exchangeName(stockScreen.exchange)
        labelSortBy.text = StockScreen.sortByName(stockScreen.sortBy)
        labelLimit.text = String.format("%d", stockScreen.limit)
        labelFormula?.text = StockScreenFormula.formulaForScreenName(stockScreen.name) ?: stringEmpty
    }

    /**
     * Rebuilds the criterion string from both text fields and stores it at the cell's position in
     * criteriaList, then saves.
     */
    fun criteriaTextFieldChanged(rangeFiledKey: String, cell: CellRangeTextField) {
        val stockScreen = stockScreen ?: return

        // Get index of cell
        val index = cellCriteriaList.indexOf(cell)

        // Update StockScreen
        val from = sanitizeRangeValueText(cell.textFieldFrom.txt)
        // Both bounds are sanitized, so they contain no comma and the comma inside the brackets
        // stays the only separator.
        val to = sanitizeRangeValueText(cell.textFieldTo.txt)
        // For example, key "rsi" with fields "10" and "" gives "rsi:[10,]".
        val new = String.format("%s:[%s,%s]", rangeFiledKey, from, to)
        // The index comes from cellCriteriaList, whose order matches criteriaList.
        stockScreen.criteriaList[index] = new

        // Save
        saveStockScreen()
    }

    /**
     * Normalises a bound. " 1,5k " becomes "1.5K", "1,000.5" becomes "1000.5", and "-2.5%" becomes
     * "-2.5".
     */
    fun sanitizeRangeValueText(text: String): String {
        var value = text.trim()
        if (value.contains(",")) {
            // A comma is treated as a thousands separator when a dot is also present, and as the
            // decimal mark when it is not.
            value = value.replace(",", if (value.contains(".")) stringEmpty else ".")
        }
        // Uppercases first so lowercase suffixes survive the filter, which keeps only digits, dot,
        // minus and K, B, M, T.
        return value.uppercase(Locale.ROOT).filter { it in "0123456789.-KBMT" }
    }

    /**
     * Opens the rename prompt prefilled with the current name.
     */
    fun changeStockScreenName() {
        val stockScreen = stockScreen ?: return

        showStockScreenNameAlert(TextUtil.textConcatSpace(Language.stockScreen, Language.titleName), stockScreen.name)
    }

    /**
     * Re-used for retries. The message explains why the previous name was rejected.
     */
    fun showStockScreenNameAlert(message: String, stockScreenName: String) {
        stockScreen ?: return

        this.showTextFieldAlertMessage(stringEmpty, message, stockScreenName, Language.stockWatchlistName) { text ->
            updateStockScreenName(text)
        }
    }

    /**
     * Validates the new name, moves the formula to it, renames, saves and updates the title.
     */
    fun updateStockScreenName(text: String) {
        val stockScreen = stockScreen ?: return

        val newName = text.trim()
        // A blank name re-prompts with an empty field, and a name already stored re-prompts with
        // the typed name.
        if (newName.isEmpty()) {
            showStockScreenNameAlert(Language.messageNameEmpty, newName)
            return
        }
        if (!StockScreen.isIdentifierUniqueInStorage(newName)) {
            showStockScreenNameAlert(Language.messageNameUsed, newName)
            return
        }

        // Move formula dictionary
        StockScreenFormula.moveFormula(stockScreen.name, newName)
        // The formula is moved first because it is looked up under the old name.
        stockScreen.name = newName
        saveStockScreen()
        title = newName
        setNavigationTitle(title, Language.stockScreener)
        buildReloadTable()
    }

    /**
     * Persists every screen and posts "stockScreenListChanged". A screen not yet stored is added
     * first, under a unique name.
     */
    fun saveStockScreen() {
        val stockScreen = this.stockScreen ?: return

        // A manual edit after the AI applied criteria invalidates the undo snapshot
        // (the displayed criteria no longer equal what was applied) — drop the banner.
        if (aiScreenUndoState != null && stockScreen.hashText != aiScreenAppliedHash) {
            // Hiding the undo keeps the cell in step with the dropped snapshot.
            aiScreenUndoState = null
            cellAiScreenCriteria?.hideUndo()
        }

        // Identity lookup in the stored list decides whether this screen is new.
        val instanceAll = StockScreen.instanceAll
        if (instanceAll.indexOf(stockScreen) == -1) {
            val commonName = stockScreen.name
            var routeIndex = 1
            // Suffixes count up from the base name. If "Growth" is taken, the screen tries "Growth
            // 1", then "Growth 2", never "Growth 1 2".
            while (!StockScreen.isIdentifierUniqueInStorage(stockScreen.name)) {
                stockScreen.name = "$commonName $routeIndex"
                routeIndex += 1
            }
            instanceAll.add(stockScreen)
        }
        // Saves the whole collection, not only this screen.
        StockScreen.saveInstanceAll()
        NotificationCenter.postNotification("stockScreenListChanged", null)
    }

    /**
     * Reacts only to "stockScreenList" changes and does the swap on the main thread.
     */
    fun listSettingChangedInCloud(notification: Notification) {
        val typeName = notification.item as? String ?: return
        if (typeName != "stockScreenList") return

        // Listener
        UiUtil.runInMainThread {
            // The stored copy is found by the current name. If it is missing or is already the
            // same object, nothing changes.
            val currentStockScreen = stockScreen ?: return@runInMainThread
            val updatedStockScreen = StockScreen.stockScreenInStorageWithName(currentStockScreen.name) ?: return@runInMainThread
            if (updatedStockScreen === currentStockScreen) return@runInMainThread

            // The hash baseline is reset too, so the replaced screen does not count as an unsaved
            // change.
            stockScreen = updatedStockScreen
            stockScreenHash = updatedStockScreen.hashText
            startLoadStockScreenFieldList()
        }
    }

    /**
     * Saves first so the run uses the current state, then picks the fundamental or classic run
     * path.
     */
    fun loadScreenResult() {
        val stockScreen = stockScreen ?: return
        saveStockScreen()
        StockFundamentalScreen.usesFundamentals(stockScreen) { usesFundamentals ->
            if (!isAdded || view == null) return@usesFundamentals
            // Screens without fundamental criteria go straight to the classic API screen.
            if (!usesFundamentals) {
                loadClassicScreenResult(stockScreen)
                return@usesFundamentals
            }
            // The first block handles a locked response and the second shows the result symbols.
            StockFundamentalScreen.runScreen(
                stockScreen,
                this,
                { response ->
                    showFundamentalScreenLock(stockScreen, response)
                },
                { result ->
                    showScreenResultStockQuoteGroupListViewController(result.symbolList, stockScreen.name)
                },
            )
        }
    }

    /**
     * Runs the screen through the API with short-lived caches: one minute in memory, five minutes
     * in SQLite.
     */
    fun loadClassicScreenResult(stockScreen: StockScreen) {
        // The full screen dictionary goes into the params, so each change in settings or criteria
        // makes a different request.
        val cache = CacheManager.appCacheOneMinute
        val sqliteCache = SqliteCacheManager.appCacheFiveMinute

        val params = mutableMapOf(
            "controller" to "stock",
            "action" to "stockScreen",
            "params" to stockScreen.toDictionary(),
        )

        CacheUtil.cachedApiResponseProcess(
            params,
            cache,
            sqliteCache,
            {
                showLoadingInTableFooter()
            },
            {
                hideLoadingInTableFooter()
            },
            { apiResponse ->
                showScreenResultStockQuoteGroupListViewController(
                    Util.dictionaryStringList(apiResponse, "symbolList"),
                    stockScreen.name,
                )
            }
        )
    }

}
