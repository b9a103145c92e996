/*
 * Edits one event category on a table screen. prepareData keeps the category passed in as the
 * original and puts all edits on a clone. buildSectionList lays out icon, name and necessity
 * cells, plus a subcategory list for root categories. saveEntity writes the clone to storage and
 * then syncs it with the original. hashText records the clone's hash at load, save or sync, and
 * hasUnsavedChange compares a pending copy against it. Child screens report back through blocks
 * set by a binding lambda, which is also chained into the child's openerBinding so it can be
 * applied again to a matching opener and opened pair.
 */
package com.alvelia.stock

import android.view.View

class CategoryEditViewController: EntityEditViewController()
{
    /**
     * Working copy under edit. Before prepareData it holds whatever the opener assigned: a
     * subcategory to edit, or a fresh default instance for a new one.
     */
    var eventCategory: EventCategory = EventCategory()
    /**
     * Set in prepareData from the assigned category; an empty eventCategoryId here is what
     * isNewCreated treats as never saved.
     */
    var originalEventCategory: EventCategory = EventCategory()
    /**
     * Baseline hash of the working copy, taken after defaults in prepareData, after saveEntity
     * writes, and after a sync update.
     */
    var hashText: String = stringEmpty
    /**
     * Set by the opening editor. Supplies parentId for a new subcategory, receives the new
     * subcategory in its subCategoryList on save, and gives its name to the navigation title.
     */
    var parentCategory: EventCategory? = null

    val cellCircleFontIcon = CellCircleFontIcon()
    /**
     * Both lateinit fields are assigned only in buildSectionList, so checkInputValid,
     * applyChangesToEntity and updateSingletonCells must not run before it.
     */
    lateinit var textFieldName: TextField
    lateinit var labelNecessity: LabelView

    /**
     * Maps a section's typeId to how its rows behave. Unknown ids fall back to Singleton, so a
     * section with typeId 5 counts as Singleton and its rows cannot be edited or moved.
     */
    enum class SectionType(val value: Int) {
        Singleton(0),
        SubcategoryList(1);

        companion object {
            fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: Singleton
        }
    }

    override fun applyChangesToEntity() {
        applyChangesToEntity(eventCategory)
    }

    /**
     * Does nothing when isInputValid fails. Otherwise it stores the trimmed name as
     * customizedName, but clears customizedName for a system category whose typed text equals
     * CategoryUtil.categoryNameById for its id. For example, if that returns "Food", typing "Food"
     * stores empty, while typing "Meals" stores "Meals".
     */
    fun applyChangesToEntity(entity: EventCategory = eventCategory)
    {
        if (isInputValid()) {
            entity.customizedName = Util.trimText(textFieldName.txt)
            if (entity.system && CategoryUtil.categoryNameById(entity.eventCategoryId) == textFieldName.txt)
            {
                entity.customizedName = stringEmpty
            }
        }
    }

    /**
     * saveEntity calls this after writing to storage and before notifying the opener.
     */
    override fun applyChangesToOriginal()
    {
        eventCategory.assign(originalEventCategory)
    }

    /**
     * Replaces both the original and the working copy with the synced version, dropping local
     * edits, resets the hash baseline and rebuilds the table.
     */
    fun applySyncUpdate(updatedEventCategory: EventCategory)
    {
        originalEventCategory = updatedEventCategory
        eventCategory = updatedEventCategory.clone
        hashText = eventCategory.hashText

        reloadData()
    }

    /**
     * The first action opens a child editor with no selected category, so it creates a new
     * subcategory under this one. The second toggles table editing, which enables dragging and row
     * deletion.
     */
    override fun buildActionItemList(): List<ActionItem> {
        return listOf(
            ActionItem.create(
                TextUtil.textPrefixAdd(Language.subCategory),
                R.drawable.icon_gray_add
            ) {
                showCategoryEditViewController()
            },
            ActionItem.create(
                TextUtil.textPrefixEdit(Language.subCategory),
                R.drawable.icon_gray_remove
            ) {
                toggleTableEditing()
            },
            ActionItem.create(
                TextUtil.textPrefixSave(Language.subCategory),
                R.drawable.icon_gray_save
            ) {
                saveButtonClicked()
            },
        )
    }

    /**
     * Sections are added in a fixed order: icon, name, necessity, and, only for root categories,
     * the subcategory list.
     */
    override fun buildSectionList()
    {
        super.buildSectionList()

        cellCircleFontIcon.apply {
            isEditing = isNewCreated()
            editColorClickedBlock = {
                showColorSelectViewController()
            }
            editIconClickedBlock = {
                showIconSelectViewController()
            }
            addSingleCellSection(this)
        }

        val cellLabelText = createCellLabelText()
        cellLabelText.alignment = LeftRightAlignment.LongRight
        cellLabelText.label.text = Language.name
        cellLabelText.textField.hint = Language.name
        // Kept so validation and applyChangesToEntity read and trim the same field the user types
        // into.
        textFieldName = cellLabelText.textField
        addSingleCellSection(cellLabelText)

        CellLeftRight().apply {
            alignment = LeftRightAlignment.LongRight
            accessoryViewType = AccessoryViewType.Disclosure
            labelLeft.text = Language.necessity
            cellSelectedBlock = {
                showNecessitySelectViewController()
            }
            // The necessity picker's callback writes the chosen text straight into this label.
            labelNecessity = labelRight
            addSingleCellSection(this)
        }

        if (eventCategory.isRoot) {
            // Row indexes in this section are used as indexes into subCategoryList by rowMoved, so
            // the list is passed in its own order.
            addListSection(SectionType.SubcategoryList.value, Language.subCategories, eventCategory.subCategoryList.upcast())
        }

        if (isNewCreated()) {
            cellCircleFontIcon.toggleEdit()
        }
    }

    /**
     * Rows can be dragged only while table editing is switched on.
     */
    override fun canDrag(): Boolean {
        return isTableEditing
    }

    /**
     * Only subcategory rows can be swiped or deleted; singleton cells cannot.
     */
    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return when(SectionType.fromInt(section.typeId)) {
            SectionType.SubcategoryList -> {
                true
            }
            else -> false
        }
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return when(SectionType.fromInt(section.typeId)) {
            SectionType.SubcategoryList -> {
                true
            }
            else -> false
        }
    }

    /**
     * A subcategory may be dropped only within a section of the same type. Dragging onto a
     * singleton section returns false.
     */
    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        return when(SectionType.fromInt(sectionFrom.typeId)) {
            SectionType.SubcategoryList -> {
                sectionFrom.typeId == sectionTo.typeId
            }
            else -> false
        }
    }

    /**
     * Binds one subcategory row. Its edit tap opens a child editor on that subcategory, with this
     * category as parent. A row item that is not an EventCategory leaves the cell unbound.
     */
    override fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ){
        when(SectionType.fromInt(section.typeId)) {
            SectionType.SubcategoryList -> {
                (section.list[row] as? EventCategory)?.run {
                    val cell = viewHolder.view as CellEventCategory
                    cell.updateView(this, true)
                    cell.editClickedBlock = {
                        this@CategoryEditViewController.showCategoryEditViewController(this)
                    }
                } ?: return
            }
            else -> {}
        }
    }

    /**
     * Trims the field in place first, so " Gift " becomes "Gift" both on screen and in the checks
     * below. An empty name raises the keyboard even when alert is false. If the name-used check
     * also fails, its message replaces the generic one.
     */
    override fun checkInputValid(alert: Boolean): Boolean
    {
        textFieldName.txt = Util.trimText(textFieldName.txt)

        var valid = true
        var errorMessage = Language.messageInputValidData

        if (textFieldName.txt.isEmpty()) {
            valid = false
            textFieldName.showKeyboard()
        }

        if (EventCategory.isNameUsedByOther(eventCategory, textFieldName.txt)) {
            valid = false
            errorMessage = Language.messageNameUsed
            if (alert) {
                textFieldName.showKeyboard()
            }
        }

        if (!valid && alert) {
            showSimpleAlertMessage(errorMessage)
        }

        return valid
    }

    /**
     * Removes the stored category and tells the opener it was deleted.
     */
    override fun deleteEntity()
    {
        EventCategory.delete(eventCategory)
        invokeUpdatedBlock(EditType.Deleted)
    }

    /**
     * A new, unsaved category is skipped. Otherwise the stored record's hash is compared with the
     * original's. With valid unsaved edits the user is asked: the second block passed to
     * showYesNoAlertMessage applies the sync, and the first keeps the local edits.
     */
    override fun downSyncUpdated(notification: Notification)
    {
        if (!isNewCreated())
        {
            val updatedEventCategory = EventCategory.loadById(eventCategory.eventCategoryId)

            if (updatedEventCategory.hashText != originalEventCategory.hashText) {
                if (hasUnsavedValidChange) {
                    showYesNoAlertMessage(Language.dataSync, Language.dataSyncMessage, {}, {
                        applySyncUpdate(updatedEventCategory)
                    })
                } else {
                    applySyncUpdate(updatedEventCategory)
                }
            }
        }
    }

    override val entityName: String
        get() {
            return if (eventCategory.isRoot) Language.category else Language.subCategory
        }

    override val focusedFieldIfNewCreated: TextField
        get() = textFieldName

    /**
     * Copies the working copy through a dictionary round trip so it stays untouched, applies the
     * name field to the copy, and compares the copy's hash to the baseline. Icon, color and
     * necessity changes already live on the working copy, so they count too.
     */
    override val hasUnsavedChange: Boolean
        get() {
            val categoryCheck = EventCategory.fromDictionary(eventCategory.toDictionary())
            applyChangesToEntity(categoryCheck)
            return categoryCheck.hashText != hashText
        }

    /**
     * Offers the same three actions as buildActionItemList, with add and remove in swapped order.
     */
    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_remove) {
                toggleTableEditing()
            },
            ToolbarItem(R.drawable.icon_gray_add) {
                showCategoryEditViewController()
            },
            ToolbarItem(R.drawable.icon_gray_save) {
                saveButtonClicked()
            },
        ))
    }

    /**
     * Set by whoever opens this editor; it always receives the working copy with the kind of
     * change.
     */
    var eventCategoryUpdatedBlock: ((EventCategory, EditType) -> Unit)? = null

    override fun invokeUpdatedBlock(editType: EditType) {
        eventCategoryUpdatedBlock?.invoke(eventCategory, editType)
    }

    override fun isNewCreated(): Boolean {
        return originalEventCategory.eventCategoryId.isEmpty()
    }

    /**
     * Moves the assigned category into originalEventCategory and edits a clone, so leaving without
     * saving keeps the original unchanged. A new category gets defaults, a fixed icon and color,
     * and the parent's id, or "" when that id is null. The baseline is taken after this step, so
     * the defaults alone do not show as an unsaved change.
     */
    override fun prepareData()
    {
        originalEventCategory = eventCategory
        eventCategory = originalEventCategory.clone

        if (isNewCreated()) {
            EventCategory.applyDefaultFields(eventCategory)
            eventCategory.icon = "gift"
            eventCategory.color = "#888888"
            parentCategory?.run {
                eventCategory.parentId = eventCategoryId ?: ""
            }
        }

        hashText = eventCategory.hashText
    }

    /**
     * Returns null when isCalledBackWithoutBinding holds. Otherwise the new instance carries the
     * working copy, parent, original and baseline.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(eventCategoryUpdatedBlock)) {
            return null
        }
        return recreateBlockCarryingInput(
            CategoryEditViewController::class.java,
            CategoryEditViewController::eventCategory,
            CategoryEditViewController::parentCategory,
            CategoryEditViewController::originalEventCategory,
            CategoryEditViewController::hashText
        )
    }

    override fun rowDeleteMessage(section: TableSection, row: Int): String {
        return Language.confirmRemoveRecord
    }

    /**
     * Deletes the removed subcategory from storage, then notifies the opener with this category
     * and EditType.Deleted.
     */
    override fun rowDeleted(section: TableSection, row: Int, item: Any)
    {
        item?.run {
            (item as? EventCategory)?.let {
                EventCategory.delete(it)
                eventCategoryUpdatedBlock?.invoke(eventCategory, EditType.Deleted)
            }
        } ?: return
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int)
    {
        // Row indexes are used directly on subCategoryList, so the list section must show the
        // subcategories in that list's order. The moved row swaps sequence with each row it passes.
        exchangeSequenceAlong<EventCategory>(eventCategory.subCategoryList, rowFrom, rowTo) { a, b -> EventCategory.exchangeSequenceWith(a, b) }
    }

    /**
     * editType is chosen before applyChangesToOriginal runs, so isNewCreated still reads the
     * original as it was before the save. A new subcategory is added to the parent's list, which
     * the parent screen reloads through its binding.
     */
    override fun saveEntity()
    {
        EventCategory.update(eventCategory)
        hashText = eventCategory.hashText
        if (isNewCreated()) {
            parentCategory?.run {
                subCategoryList?.add(eventCategory)
            }
        }
        val editType = if(isNewCreated()) EditType.Created else EditType.Updated
        applyChangesToOriginal()
        invokeUpdatedBlock(editType)
    }

    /**
     * Without a selected category the child keeps its fresh default instance and becomes a new
     * subcategory. In both cases this category is the parent. The binding makes each child update
     * reload this screen and pass upward through this screen's own block, so changes climb the
     * editor chain.
     */
    fun showCategoryEditViewController(selectedEventCategory: EventCategory? = null)
    {
        val categoryEditViewController = CategoryEditViewController()

        selectedEventCategory?.run {
            categoryEditViewController.eventCategory = selectedEventCategory
        }
        categoryEditViewController.parentCategory = eventCategory

        val binding: (CategoryEditViewController, CategoryEditViewController) -> Unit = { opener, opened ->
            opened.eventCategoryUpdatedBlock = { category, editType ->
                opener.reloadData()
                opener.eventCategoryUpdatedBlock?.invoke(category, editType)
            }
        }
        binding(this, categoryEditViewController)

        // Chain onto the earlier opener binding and rebind only for the same opener and opened types
        val openedClass = categoryEditViewController.javaClass
        val earlierBinding = categoryEditViewController.openerBinding
        // The earlier binding runs first; this binding is applied again only when the opener is a
        // category editor and the opened screen has the same class.
        categoryEditViewController.openerBinding = { controller, openedController ->
            earlierBinding?.invoke(controller, openedController)
            if (controller is CategoryEditViewController && openedController.javaClass == openedClass)
            {
                binding(controller, openedController as CategoryEditViewController)
            }
        }

        pushViewController(categoryEditViewController)
    }

    /**
     * Picking a color updates the working copy, redraws the icon cell, notifies the opener with
     * EditType.Updated and calls entityUpdated.
     */
    fun showColorSelectViewController()
    {
        val colorSelectViewController = ColorSelectViewController()

        val binding: (CategoryEditViewController, ColorSelectViewController) -> Unit = { opener, opened ->
            opened.colorSelectedBlock = { color ->
                opener.eventCategory.color = color
                opener.updateCellCircleFontIcon()
                opener.invokeUpdatedBlock(EditType.Updated)
                opener.entityUpdated()
            }
        }
        binding(this, colorSelectViewController)

        // Chain onto the earlier opener binding and rebind only for the same opener and opened types
        val openedClass = colorSelectViewController.javaClass
        val earlierBinding = colorSelectViewController.openerBinding
        colorSelectViewController.openerBinding = { controller, openedController ->
            earlierBinding?.invoke(controller, openedController)
            if (controller is CategoryEditViewController && openedController.javaClass == openedClass)
            {
                binding(controller, openedController as ColorSelectViewController)
            }
        }

        pushViewController(colorSelectViewController)
    }

    /**
     * Works like the color picker but sets the icon instead.
     */
    fun showIconSelectViewController()
    {
        val iconSelectViewController = IconSelectViewController()

        val binding: (CategoryEditViewController, IconSelectViewController) -> Unit = { opener, opened ->
            opened.iconSelectedBlock = { icon ->
                opener.eventCategory.icon = icon
                opener.updateCellCircleFontIcon()
                opener.invokeUpdatedBlock(EditType.Updated)
                opener.entityUpdated()
            }
        }
        binding(this, iconSelectViewController)

        // Chain onto the earlier opener binding and rebind only for the same opener and opened types
        val openedClass = iconSelectViewController.javaClass
        val earlierBinding = iconSelectViewController.openerBinding
        iconSelectViewController.openerBinding = { controller, openedController ->
            earlierBinding?.invoke(controller, openedController)
            if (controller is CategoryEditViewController && openedController.javaClass == openedClass)
            {
                binding(controller, openedController as IconSelectViewController)
            }
        }

        pushViewController(iconSelectViewController)
    }

    /**
     * Each option key is the necessity's int value as a decimal string, and the current value is
     * formatted the same way so it is preselected. The callback parses the key back through
     * TextUtil.intValue and EventNecessity.fromInt. Unlike the color and icon pickers, it does not
     * call invokeUpdatedBlock.
     */
    fun showNecessitySelectViewController()
    {
        val list = arrayListOf<KeyValuePair>().apply {
            add(KeyValuePair(String.format("%d", EventNecessity.None.value), EventNecessity.text(EventNecessity.None)))
            add(KeyValuePair(String.format("%d", EventNecessity.Must.value), EventNecessity.text(EventNecessity.Must)))
            add(KeyValuePair(String.format("%d", EventNecessity.Need.value), EventNecessity.text(EventNecessity.Need)))
            add(KeyValuePair(String.format("%d", EventNecessity.Want.value), EventNecessity.text(EventNecessity.Want)))
        }

        val keyValueSelectViewController = KeyValueSelectViewController().apply {
            optionList = list
            selectedKey = String.format("%d", eventCategory.necessity.value)
            title = Language.necessity
        }

        val binding: (CategoryEditViewController, KeyValueSelectViewController) -> Unit = { opener, opened ->
            opened.keySelectedBlock = { key ->
                opener.eventCategory.necessity = EventNecessity.fromInt(TextUtil.intValue(key))
                opener.labelNecessity.text = EventNecessity.text(opener.eventCategory.necessity)
                opener.entityUpdated()
            }
        }
        binding(this, keyValueSelectViewController)

        // Chain onto the earlier opener binding and rebind only for the same opener and opened types
        val openedClass = keyValueSelectViewController.javaClass
        val earlierBinding = keyValueSelectViewController.openerBinding
        keyValueSelectViewController.openerBinding = { controller, openedController ->
            earlierBinding?.invoke(controller, openedController)
            if (controller is CategoryEditViewController && openedController.javaClass == openedClass)
            {
                binding(controller, openedController as KeyValueSelectViewController)
            }
        }

        pushViewController(keyValueSelectViewController)
    }

    fun updateCellCircleFontIcon()
    {
        cellCircleFontIcon.updateView(eventCategory.iconText, eventCategory.iconColor)
    }

    /**
     * A root category shows the category label; a subcategory shows its parent's name, or
     * stringEmpty when it has no parent.
     */
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        if (eventCategory.isRoot) {
            setNavigationTitle(entityName, Language.category, isNewCreated())
        } else {
            setNavigationTitle(entityName, parentCategory?.name ?: stringEmpty, isNewCreated())
        }
    }

    /**
     * Fills the singleton cells from the working copy, using its name for the text field.
     */
    override fun updateSingletonCells()
    {
        updateCellCircleFontIcon()
        textFieldName.txt = eventCategory.name
        labelNecessity.text = EventNecessity.text(eventCategory.necessity)
    }

    /**
     * Subcategory rows use CellEventCategory, which cellViewBindItem casts to; other sections use
     * the base view.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return when(SectionType.fromInt(section.typeId)) {
            SectionType.SubcategoryList -> {
                CellEventCategory()
            }
            else -> super.viewForItemInSection(section)
        }
    }
}
