/*
 * Lets the user manage a list of SMS alert addresses and, in selection mode, pick one and return
 * it through `alertSmsSelectedBlock`. The list is read from settings when the controller is
 * created. Row 0 is always the "No Sms Notification" entry: it cannot be edited or moved, and
 * nothing can be moved above it. Adding, deleting and reordering rows each write the list back to
 * settings without that entry.
 */
package com.alvelia.stock

import android.view.View

class AlertSmsSelectViewController : TableViewController() {

    var isSelectionMode = false

    var selectedAlertSms: String? = null

    var alertSmsSelectedBlock: ((String) -> Unit)? = null
    /**
     * Loaded once when the controller is created, with "No Sms Notification" at index 0. Every
     * later edit changes this list in place.
     */
    val alertSmsList: MutableList<String> = loadAlertSmsList()

    override fun buildActionItemList(): List<ActionItem> = listOf(
            ActionItem.create(TextUtil.textPrefixAdd(Language.stockAlertSmsAddress), R.drawable.icon_gray_add, ::showNewAlertSmsAlert),
            ActionItem.create(TextUtil.textPrefixEdit(Language.stockAlertSmsAddress), R.drawable.icon_gray_remove, ::toggleTableEditing)
    )

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(upcast(alertSmsList))
    }

    override fun initBottomToolbar() {

        val addToolbarItem = ToolbarItem(R.drawable.icon_gray_add, ::showNewAlertSmsAlert)

        val deleteToolbarItem = ToolbarItem(R.drawable.icon_gray_remove, ::toggleTableEditing)

        buildBottomToolbar(mutableListOf(
                deleteToolbarItem,
                addToolbarItem
        ))
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        if (isSelectionMode) {
            setNavigationTitle(String.format("%s %s", Language.select, Language.sms), Language.stockAlerts)
            return
        }
        setNavigationTitle(String.format("%s %s", Language.edit, Language.sms), Language.stockAlerts)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // In this case no recreation block is returned. Otherwise only `isSelectionMode` and
        // `selectedAlertSms` are carried over, not the callback.
        if (isCalledBackWithoutBinding(alertSmsSelectedBlock)) {
            return null
        }
        return recreateBlockCarrying(AlertSmsSelectViewController::class.java,
                AlertSmsSelectViewController::isSelectionMode,
                AlertSmsSelectViewController::selectedAlertSms)
    }

    //MARK:- table view data

    override fun viewForItemInSection(section: TableSection ): View {
        return CellLabel()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val alertSms = item as? String ?: return
        val cellLabel = viewHolder.view as CellLabel
        cellLabel.label.text = alertSms

        // Outside selection mode the cell gets no checkbox and no click listener, so it only shows
        // the address.
        if (isSelectionMode) {
            if (selectedAlertSms != null && selectedAlertSms == alertSms) {
                cellLabel.accessoryViewType = AccessoryViewType.CheckBox
            }
            else {
                cellLabel.accessoryViewType = AccessoryViewType.None
            }
            cellLabel.updateAccessoryView()

            // A tap reports the address to the caller and closes this screen.
            cellLabel.setOnClickListener {
                alertSmsSelectedBlock?.invoke(alertSms)
                popViewController()
            }
        }
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        // Row 0 holds the "No Sms Notification" entry, so it can never be deleted.
        if (row == 0) {
            return false
        }
        return true
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return row != 0
    }

    override fun canMoveRowTo(sectionFrom: TableSection,
                              rowFrom: Int,
                              sectionTo: TableSection,
                              rowTo: Int): Boolean {
        // Keeps every address below the fixed entry, so index 0 stays "No Sms Notification".
        return rowTo != 0
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {

        val alertSms = item as? String

        // If the selected address is deleted, the selection falls back to "No Sms Notification"
        // and the caller is told at once.
        if (alertSms != null && alertSms == selectedAlertSms) {
            selectedAlertSms = "No Sms Notification"
            alertSmsSelectedBlock?.invoke("No Sms Notification")
        }

        saveAlertSmsList()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        saveAlertSmsList()
    }

    //MARK:- Actions

    fun showNewAlertSmsAlert() {
        showTextFieldAlertMessage(stringEmpty, TextUtil.textPrefixAdd(Language.stockAlertSmsAddress)) { text ->
            createNewAlertSmsAlert(text)
        }
    }

    fun createNewAlertSmsAlert(sms: String) {

        // Trimming comes before the empty check, so input made only of spaces is rejected as
        // empty.
        val alertSms = sms.trim()

        if (alertSms.isEmpty()) {
            showSimpleAlertMessage(Language.stockMessageNameEmpty)
            return
        }

        if (!TextUtil.isSmsNumber(alertSms)) {
            showSimpleAlertMessage(Language.featureEnterValidSmsAddress)
            return
        }

        // A duplicate address is ignored without any message.
        if (alertSmsList.contains(alertSms)) {
            return
        }

        alertSmsList.add(alertSms)

        saveAlertSmsList()

        // Rebuilds the table so the new address appears as the last row.
        buildReloadTable()
    }

    //MARK:- Sms list

    fun loadAlertSmsList(): MutableList<String> {
        val alertSmsList = Util.jsonStringListDecode(Setting.instance.alertSmsList)
        // The fixed entry is never stored in settings. It is inserted here each time the list is
        // loaded.
        alertSmsList.add(0, "No Sms Notification")

        return alertSmsList
    }

    fun saveAlertSmsList() {

        // Removes the fixed entry before saving, so it does not appear twice on the next load. For
        // example, the list [No Sms Notification, a, b] is stored as [a, b].
        val smsList = alertSmsList.filter { it != "No Sms Notification" }
            .toMutableList()

        Setting.instance.alertSmsList = Util.stringListToJson(smsList)
    }
}
