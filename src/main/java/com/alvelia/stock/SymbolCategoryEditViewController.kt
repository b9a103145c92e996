/*
 * Edits one symbol category, a root category or a subcategory, for the generic entity editor.
 * prepareData keeps the passed-in instance as originalSymbolCategory, edits a clone, and records
 * its hash so that hasUnsavedChange can compare later. The table shows an icon/color cell, a name
 * field and, for root categories only, a subcategory list whose rows can be reordered and deleted.
 * Saving writes the working copy, reconciles it with the original and reports Created or Updated
 * through symbolCategoryUpdatedBlock. Pickers and nested editors are wired through bindOpened, so
 * their callbacks act on whichever opener instance is current.
 */
package com.alvelia.stock

import android.view.View

class SymbolCategoryEditViewController: EntityEditViewController() {

    lateinit var textFieldName: TextField
    var symbolCategory: SymbolCategory = SymbolCategory()
    var originalSymbolCategory: SymbolCategory = SymbolCategory()
    /**
     * Hash of the working copy, taken in prepareData, saveEntity and applySyncUpdate;
     * hasUnsavedChange compares against it.
     */
    var hashText: String = stringEmpty
    /**
     * Set by the opening editor for subcategories; prepareData gives a new category its parentId
     * from here, and the navigation title shows its name.
     */
    var parentCategory: SymbolCategory? = null
    val cellCircleFontIcon: CellCircleFontIcon = CellCircleFontIcon()
    var symbolCategoryUpdatedBlock: ((symbolCategory: SymbolCategory, editType: EditType) -> Unit)? = null

    /**
     * Values match the typeId of table sections; fromInt treats any unknown id as Singleton, so
     * such sections can't be edited or moved.
     */
    enum class SectionType(val value: Int) {
        Singleton(0),
        SubcategoryList(1);
        companion object {
            fun fromInt(value: Int): SectionType = SectionType.values().firstOrNull { it.value == value } ?: Singleton
        }
    }

    /**
     * Root categories get the category wording; all others get the subcategory wording.
     */
    override val entityName: String get() = if (symbolCategory.isRoot()) Language.category else Language.subCategory
    override val focusedFieldIfNewCreated: TextField get() = textFieldName
    override val hasUnsavedChange: Boolean get() {
        // The dictionary round trip gives a separate object, so applying the name field here
        // leaves the working copy untouched; an invalid name is not applied, and only the other
        // edits then count.
        val symbolCategory = SymbolCategory.fromDictionary(symbolCategory.toDictionary())
        applyChangesToEntity(symbolCategory)
        return symbolCategory.getHashText() != hashText
    }

    override fun initBottomToolbar() { buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_remove, this::toggleTableEditing),
            ToolbarItem(R.drawable.icon_gray_add, this::showSymbolCategoryEditViewController),
            ToolbarItem(R.drawable.icon_gray_save, this::saveButtonClicked)
        )
    )}

    override fun buildActionItemList(): List<ActionItem> { return listOf(
            ActionItem.create(TextUtil.textPrefixAdd(Language.subCategory), R.drawable.icon_gray_add, this::showSymbolCategoryEditViewController),
            ActionItem.create(TextUtil.textPrefixEdit(Language.subCategory), R.drawable.icon_gray_remove, this::toggleTableEditing),
            ActionItem.create(TextUtil.textPrefixSave(Language.subCategory), R.drawable.icon_gray_save, this::saveButtonClicked)
        )
    }

    /**
     * Always reports the working copy, not the original.
     */
    override fun invokeUpdatedBlock(editType: EditType) { symbolCategoryUpdatedBlock?.invoke(symbolCategory, editType) }
    override fun isNewCreated(): Boolean { return originalSymbolCategory.symbolCategoryId.isEmpty() }
    /**
     * The original must be captured before cloning, and the hash is taken last so that the default
     * icon, color and parentId are not seen as unsaved changes.
     */
    override fun prepareData() {
        originalSymbolCategory = symbolCategory
        symbolCategory = originalSymbolCategory.getClone()
        if (isNewCreated()) {
            SymbolCategory.applyDefaultFields(symbolCategory)
            symbolCategory.icon = "gift"
            symbolCategory.color = "#888888"
            parentCategory?.let  {
                symbolCategory.parentId = it.symbolCategoryId
            }
        }
        hashText = symbolCategory.getHashText()
    }
    /**
     * Returns null when the update callback can't be bound again; otherwise the listed fields are
     * carried into the rebuilt controller.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(symbolCategoryUpdatedBlock)) return null
        return recreateBlockCarryingInput(SymbolCategoryEditViewController::class.java, SymbolCategoryEditViewController::symbolCategory, SymbolCategoryEditViewController::parentCategory, SymbolCategoryEditViewController::originalSymbolCategory, SymbolCategoryEditViewController::hashText)
    }
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        // A subcategory without a parent gets an empty subtitle.
        if (symbolCategory.isRoot()) { setNavigationTitle(this.entityName, Language.category, isNewCreated()) }
        else { setNavigationTitle(this.entityName, parentCategory?.getName() ?: stringEmpty, isNewCreated()) }
    }
    fun updateCellCircleFontIcon() { cellCircleFontIcon.updateView(symbolCategory.getIconText(), symbolCategory.getIconColor()) }

    override fun buildSectionList() {
        super.buildSectionList()
        // The icon and color can be edited only while the category is new.
        cellCircleFontIcon.isEditing = this.isNewCreated()
        cellCircleFontIcon.editIconClickedBlock = this::showIconSelectViewController
        cellCircleFontIcon.editColorClickedBlock = this::showColorSelectViewController
        addSingleCellSection(cellCircleFontIcon)
        val cellText = createCellLabelText()
        cellText.alignment = LeftRightAlignment.LongRight
        cellText.label.text = Language.titleName
        cellText.textField.hint = Language.titleName
        textFieldName = cellText.textField
        addSingleCellSection(cellText)
        // The section lists subCategoryList itself, so row indexes in rowMoved and
        // cellViewBindItem point into that list.
        if (symbolCategory.isRoot()) {
            addListSection(SectionType.SubcategoryList.value, Language.subCategories, symbolCategory.subCategoryList.upcast())
        }
    }
    override fun updateSingletonCells() {
        updateCellCircleFontIcon()
        textFieldName.txt = symbolCategory.getName()
    }

    /**
     * Trims the field in place. An empty name and a name used by another category both fail; if
     * both fail, the name-used message wins, and only one alert is shown.
     */
    override fun checkInputValid(alert: Boolean): Boolean {
        textFieldName.txt = Util.trimText(textFieldName.txt)
        var res = true
        var msg = Language.messageInputValidData
        if (textFieldName.txt.isEmpty()) { res = false; if (alert) { textFieldName.showKeyboard() } }
        if (SymbolCategory.isNameUsedByOther(symbolCategory, textFieldName.txt)) {
            res = false
            msg = Language.messageNameUsed
            if (alert) { textFieldName.showKeyboard() }
        }
        if (res.not() && alert) { showSimpleAlertMessage(msg) }
        return res
    }
    override fun applyChangesToEntity() { applyChangesToEntity(symbolCategory) }

    /**
     * Does nothing when the name is invalid; the default target lets hasUnsavedChange pass a
     * throwaway copy instead.
     */
    fun applyChangesToEntity(entity: SymbolCategory = symbolCategory) {
        if (isInputValid()) {
            entity.customizedName = Util.trimText(textFieldName.txt)
            // a system category keeps its built-in name unless it was renamed
            if (entity.system && CategoryUtil.categoryNameById(entity.symbolCategoryId) == textFieldName.txt) { entity.customizedName = stringEmpty }
        }
    }
    override fun applyChangesToOriginal() { symbolCategory.assign(originalSymbolCategory) }
    /**
     * Replaces both the original and the working copy and resets the hash, so the editor then
     * shows no unsaved change.
     */
    fun applySyncUpdate(updatedSymbolCategory: SymbolCategory) {
        originalSymbolCategory = updatedSymbolCategory
        symbolCategory = updatedSymbolCategory.getClone()
        hashText = symbolCategory.getHashText()
        reloadData()
    }
    /**
     * Dragging is allowed only after the remove button has turned on table editing.
     */
    override fun canDrag(): Boolean = isTableEditing
    override fun canEditRow(section: TableSection, row: Int): Boolean { return when (SectionType.fromInt(section.typeId)) {
            SectionType.SubcategoryList -> true
            else -> false
        }
    }
    override fun canMoveRow(section: TableSection, row: Int): Boolean { return when (SectionType.fromInt(section.typeId)) {
            SectionType.SubcategoryList -> true
            else -> false
        }
    }
    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        val sectionTypeFrom = SectionType.fromInt(sectionFrom.typeId); val sectionTypeTo = SectionType.fromInt(sectionTo.typeId)
        // Rows move only within the subcategory list, never between sections.
        return (sectionTypeFrom == SectionType.SubcategoryList) && (sectionTypeFrom == sectionTypeTo)
    }
    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        // Indexes go straight into subCategoryList, which is the same list the section was built
        // from. The moved row swaps sequence with each row it passes.
        exchangeSequenceAlong<SymbolCategory>(symbolCategory.subCategoryList, rowFrom, rowTo) { a, b -> SymbolCategory.exchangeSequenceWith(a, b) }
    }
    override fun rowDeleteMessage(section: TableSection, row: Int): String { return Language.confirmRemoveRecord }
    /**
     * The subcategory is deleted from storage at once, not at save, and the listener gets this
     * category with Deleted; items that are not SymbolCategory are ignored.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        (item as? SymbolCategory)?.let {
            SymbolCategory.delete(it)
            symbolCategoryUpdatedBlock?.invoke(symbolCategory, EditType.Deleted)
        }
    }
    override fun viewForItemInSection(section: TableSection): View  { return when (SectionType.fromInt(section.typeId)) {
            SectionType.SubcategoryList -> CellSymbolCategory()
            else -> super.viewForItemInSection(section)
        }
    }
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.SubcategoryList -> {
                // A non-category item leaves the cell unbound.
                val category = section.list[row] as? SymbolCategory ?: return
                val cell = viewHolder.view as CellSymbolCategory
                cell.updateView(category, true)
                // Each row opens a nested editor for that subcategory, with this category as its
                // parent.
                cell.editClickedBlock = { showSymbolCategoryEditViewController(category) }
            }
            else -> {}
        }
    }
    override fun deleteEntity() {
        SymbolCategory.delete(symbolCategory)
        invokeUpdatedBlock(EditType.Deleted)
    }
    /**
     * Both isNewCreated checks come before applyChangesToOriginal, so they see the new or existing
     * state set up in prepareData.
     */
    override fun saveEntity() {
        SymbolCategory.update(symbolCategory)
        hashText = symbolCategory.getHashText()
        // A new subcategory is also appended to the parent's in-memory list.
        if (isNewCreated()) { parentCategory?.let { it.subCategoryList?.add(symbolCategory) } }
        val type: EditType = if (isNewCreated()) EditType.Created else EditType.Updated
        applyChangesToOriginal()
        invokeUpdatedBlock(type)
    }
    override fun downSyncUpdated(notification: Notification) {
        // New categories have nothing stored yet, so sync updates are skipped.
        if (!isNewCreated()) {
            val updatedSymbolCategory = SymbolCategory.loadById(symbolCategory.symbolCategoryId)
            // The stored copy is compared with the original, not with the working copy, so only
            // outside changes trigger this.
            if (updatedSymbolCategory.getHashText() != originalSymbolCategory.getHashText()) {
                if (hasUnsavedValidChange) {
                    // One choice keeps the user's edits; the other throws them away and loads the
                    // synced data.
                    showYesNoAlertMessage(Language.dataSync, Language.dataSyncMessage, { } , { applySyncUpdate(updatedSymbolCategory) })
                } else { applySyncUpdate(updatedSymbolCategory) }
            }
        }
    }

    // blocks are bound through the opener so they can be rebound when the opener is recreated
    fun showIconSelectViewController() {
        val controller = IconSelectViewController()
        // A selected icon goes straight into the working copy, refreshes the cell, and is reported
        // as Updated before entityUpdated runs.
        bindOpened(controller) { opener, opened ->
            opened.iconSelectedBlock = { icon ->
                opener.symbolCategory.icon = icon
                opener.updateCellCircleFontIcon()
                opener.invokeUpdatedBlock(EditType.Updated)
                opener.entityUpdated()
            }
        }
        pushViewController(controller)
    }

    fun showColorSelectViewController() {
        val controller = ColorSelectViewController()
        // Same flow as the icon picker, but for the color.
        bindOpened(controller) { opener, opened ->
            opened.colorSelectedBlock = { color ->
                opener.symbolCategory.color = color
                opener.updateCellCircleFontIcon()
                opener.invokeUpdatedBlock(EditType.Updated)
                opener.entityUpdated()
            }
        }
        pushViewController(controller)
    }

    /**
     * Without an argument the child keeps its default SymbolCategory() and is treated as new when
     * its id is empty.
     */
    fun showSymbolCategoryEditViewController(selectedSymbolCategory: SymbolCategory? = null) {
        val controller = SymbolCategoryEditViewController()
        selectedSymbolCategory?.let { controller.symbolCategory = it }
        // The parent is this working copy, so a saved new child is added to this editor's list.
        controller.parentCategory = symbolCategory
        bindOpened(controller) { opener, opened ->
            opened.symbolCategoryUpdatedBlock = { category, editType ->
                opener.reloadData()
                opener.symbolCategoryUpdatedBlock?.invoke(category, editType)
            }
        }
        pushViewController(controller)
    }
}
