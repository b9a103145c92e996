/*
 * Lists the unused popup items by name. Tapping a row passes that item to popupItemSelectedBlock
 * and then pops this controller. If isCalledBackWithoutBinding reports the selection block,
 * recreateBlock returns null. Otherwise it uses recreateBlockCarrying with this class, so the
 * opener binding from the list screen can be applied again.
 */
package com.alvelia.stock

import android.view.View

class PopupSelectViewController : TableViewController() {

    var popupItemSelectedBlock: ((PopupItem) -> Unit)? = null

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(popupItemSelectedBlock)) {
            return null
        }
        return recreateBlockCarrying(PopupSelectViewController::class.java)
    }

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(PopupItem.unusedPopupItemList.upcast())
    }

    override fun cellViewBindItem(
        itemViewHolder: ItemViewHolder,
        itemAny: Any,
        section: TableSection,
        row: Int,
    ) {
        val popupItem = itemAny as? PopupItem ?: return
        val cellLabel = itemViewHolder.view as CellLabel
        cellLabel.label.text = popupItem.name
        // The block captures this row's item. The controller pops even when no selection block is
        // set.
        cellLabel.cellSelectedBlock = {
            popupItemSelectedBlock?.invoke(popupItem)
            popViewController()
        }
    }

    override fun viewForItemInSection(section: TableSection): View = CellLabel()

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        setNavigationTitle(Language.favoriteActions, Language.settings)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        // The table opens in editing mode from the start.
        isTableEditing = true
    }
}
