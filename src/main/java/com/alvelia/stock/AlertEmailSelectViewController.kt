/*
 * Shows the saved alert email addresses in one table section, either to pick one for a caller or
 * to add, delete and reorder them. The list is read from a JSON string in Setting when the
 * controller is created, with a "No Email Notification" row put first. Each add, delete or move
 * writes the list back without that row. In selection mode, tapping a row passes its text to
 * alertEmailSelectedBlock and closes the screen.
 */
package com.alvelia.stock

import android.view.View

class AlertEmailSelectViewController : TableViewController() {
    /**
     * In selection mode this receives the tapped row's text, which is the placeholder text when
     * the first row is chosen.
     */
    var alertEmailSelectedBlock: ((String?) -> Unit)? = null
    var isSelectionMode: Boolean = false
    var selectedAlertEmail: String? = null
    /**
     * Filled at construction, so the list starts with the placeholder at index 0.
     */
    val alertEmailList: MutableList<String> = loadAlertEmailList()

    override fun buildActionItemList(): List<ActionItem> {
        return arrayOf(
                ActionItem.create(TextUtil.textPrefixAdd(Language.stockAlertEmailAddress), R.drawable.icon_gray_add) {
                    showNewAlertEmailAlert()
                },
                ActionItem.create(TextUtil.textPrefixEdit(Language.stockAlertEmailAddress), R.drawable.icon_gray_remove) {
                    toggleTableEditing()
                }).asList()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(alertEmailList.upcast())
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not strings are left unbound.
        val alertEmail = item as? String ?: return
        val cellLabel = viewHolder.view as CellLabel
        cellLabel.label.text = alertEmail
        if (isSelectionMode) {
            val selectedAlertEmail = selectedAlertEmail
            cellLabel.accessoryViewType = if (selectedAlertEmail != null && selectedAlertEmail == alertEmail) {
                AccessoryViewType.CheckBox
            } else {
                AccessoryViewType.None
            }
            cellLabel.updateAccessoryView()
            cellLabel.setOnClickListener {
                alertEmailSelectedBlock?.invoke(alertEmail)
                popViewController()
            }
        }
    }

    override fun canEditRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRow(section: TableSection, row: Int): Boolean {
        return true
    }

    override fun canMoveRowTo(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int): Boolean {
        return true
    }

    override fun rowDeleted(section: TableSection, row: Int, item: Any) {
        saveAlertEmailList()
    }

    override fun rowMoved(sectionFrom: TableSection, rowFrom: Int, sectionTo: TableSection, rowTo: Int) {
        saveAlertEmailList()
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
                ToolbarItem(R.drawable.icon_gray_remove) {
                    toggleTableEditing()
                },
                ToolbarItem(R.drawable.icon_gray_add) {
                    showNewAlertEmailAlert()
                }
        ))
    }

    fun saveAlertEmailList() {
        val list = alertEmailList
        // The leading placeholder row is only shown in the list, never stored
        val items = ArrayList(list.filter {
            it != "No Email Notification"
        })
        // The addresses keep their table order, so a reorder is saved as the new order of the JSON
        // array.
        Setting.instance.alertEmailList = Util.stringListToJson(items)
    }

    fun loadAlertEmailList(): MutableList<String> {
        val list = Util.jsonStringListDecode(Setting.instance.alertEmailList)
        // This row is added on every load, so saving has to remove it, or each load would add one
        // more copy.
        list.add(0, "No Email Notification")
        return list
    }

    fun showNewAlertEmailAlert() {
        showTextFieldAlertMessage(stringEmpty, TextUtil.textPrefixAdd(Language.stockAlertEmailAddress)) {
            createNewAlertEmailAlert(it)
        }
    }

    fun createNewAlertEmailAlert(email: String) {
        val trimmedEmail = email.trim()
        if (trimmedEmail.length == 0) {
            showSimpleAlertMessage(Language.stockMessageNameEmpty)
            return
        }
        if (!TextUtil.isEmailAddress(trimmedEmail)) {
            showSimpleAlertMessage(Language.featureEnterValidEmailAddress)
            return
        }
        // An address that is already present is ignored with no message, and this check is
        // case-sensitive.
        if (alertEmailList.contains(trimmedEmail)) return
        // The new address goes after the existing rows, then the list is saved and the table
        // rebuilt.
        alertEmailList.add(trimmedEmail)
        saveAlertEmailList()
        buildReloadTable()
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // If this check is true, no recreate block is returned. Otherwise the rebuilt controller
        // gets back the mode and the current choice, but not the callback.
        if (isCalledBackWithoutBinding(alertEmailSelectedBlock)) {
            return null
        }
        return recreateBlockCarrying(AlertEmailSelectViewController::class.java,
                AlertEmailSelectViewController::isSelectionMode,
                AlertEmailSelectViewController::selectedAlertEmail)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellLabel()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        // The title wording follows the mode.
        if (isSelectionMode) {
            setNavigationTitle(String.format("%s %s", Language.select, Language.email), Language.stockAlerts)
        } else {
            setNavigationTitle(String.format("%s %s", Language.edit, Language.email), Language.stockAlerts)
        }
    }
}
