/*
 * Shows a list of key/value options in a table and reports the user's choice, either as a single
 * key or as a list of keys. In single mode, tapping a row passes its key to keySelectedBlock and
 * closes the screen. In multiple mode, tapping a row toggles its key in selectedKeyList, redraws
 * that cell and passes the list to keyListSelectedBlock. The footer's select-all and select-none
 * buttons also pass the list. Set optionList before the table is built. Set multipleSelection
 * before viewDidLoad, because the footer buttons are only added there.
 */
package com.alvelia.stock

import android.view.View

class KeyValueSelectViewController: TableViewController() {

    /**
     * Lateinit: buildSectionList reads it, so leaving it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionList: List<KeyValuePair>
    var selectedKey: String = stringEmpty
    var keySelectedBlock: ((String) -> Unit)? = null

    var multipleSelection: Boolean = false
    /**
     * Holds keys in the order they were toggled on. Callbacks receive this same list instance, not
     * a snapshot.
     */
    var selectedKeyList: MutableList<String> = arrayListOf()
    var keyListSelectedBlock: ArrayCallback? = null

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(optionList.upcast())
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellLabelSelection().apply {
            cellHeight = 52

            label.setPadding(with(UiUtil) { 8.toPixelInt() }, 0, 0, 0)
            label.fontSize = 16.0
            label.setTextColor(ModernCard.textColor)
            labelIconSelected.setTextColor(ModernCard.accentColor)
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val optionValue = item.castNotNull<KeyValuePair>() ?: return
        val cellView = viewHolder.view as CellLabelSelection
        // The checked state is decided per mode. Multiple mode checks membership in
        // selectedKeyList. Single mode compares the key with selectedKey.
        cellView.updateView(optionValue.value, if (multipleSelection) selectedKeyList.contains(optionValue.key) else optionValue.key == selectedKey, multipleSelection)
        cellView.cellSelectedBlock = {
            if (multipleSelection) {
                val isSelected = selectedKeyList.contains(optionValue.key)
                // Toggle: with list [a], tapping a gives [], and tapping b gives [a, b].
                if (isSelected) selectedKeyList.remove(optionValue.key)
                else selectedKeyList.add(optionValue.key)
                cellView.updateView(optionValue.value, selectedKeyList.contains(optionValue.key), true)
                keyListSelectedBlock?.let { it(selectedKeyList) }
            } else {
                // In single mode selectedKey is not reassigned. The key only reaches the caller
                // through keySelectedBlock, and then the screen is popped.
                cellView.updateView(optionValue.value, optionValue.key == selectedKey)
                keySelectedBlock?.let { it(optionValue.key) }
                popViewController()
            }
        }
    }

    fun createButtonInTableFooterView() {
        tableFooterView.createLeftRightButton(Language.selectAll, { selectOptionAll() }, Language.selectNone, { selectOptionNone() })
    }

    fun selectOptionAll() {
        // Builds a new list of every option key in option order, so duplicate keys in optionList
        // appear twice.
        selectedKeyList = ArrayList(optionList.map { it.key })
        reloadTable()
        keyListSelectedBlock?.let { it(selectedKeyList) }
    }

    fun selectOptionNone() {
        // Replaces the list instance, so a list handed to an earlier callback keeps its old
        // contents.
        selectedKeyList = arrayListOf()
        reloadTable()
        keyListSelectedBlock?.let { it(selectedKeyList) }
    }

    /**
     * Only optionList, selectedKey, subtitle and title are carried. multipleSelection,
     * selectedKeyList and both callbacks are not restored.
     */
    override fun recreateBlock(): (() -> BaseViewController)? = if (isCalledBackWithoutBinding(keySelectedBlock)) {
        null
    } else {
        recreateBlockCarrying(
            KeyValueSelectViewController::class.java,
            KeyValueSelectViewController::optionList,
            KeyValueSelectViewController::selectedKey,
            KeyValueSelectViewController::subtitle,
            KeyValueSelectViewController::title
        )
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Falls back to the settings label when no subtitle was set.
        if (subtitle.isEmpty()) subtitle = Language.settings
        if (multipleSelection) {
            createButtonInTableFooterView()
        }
    }

    override fun modernCardStyle(): Boolean = true
}
