/*
 * Shows a single-section list of IntTextItem options, marks the row whose key equals selectedKey
 * with a checkbox accessory, and on a tap reports that row's key through keySelectedBlock and then
 * pops itself. optionList is lateinit and is read by buildSectionList, so it must be assigned
 * before the table builds.
 */
package com.alvelia.stock

import android.view.View

class IntTextSelectViewController : TableViewController() {
    lateinit var optionList: List<IntTextItem>
    var multipleSelection: Boolean = false
    var selectedKey: Int = 0
    var selectedKeyList: MutableList<Int> = arrayListOf()
    var keySelectedBlock: ((Int) -> Unit)? = null
    var keyListSelectedBlock: ((List<Int>) -> Unit)? = null

    override fun buildSectionList() {
        super.buildSectionList()
        buildSingleSection(optionList.upcast())
    }

    override fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ) {
        // Items that are not IntTextItem are left unbound.
        val intTextItem = item as? IntTextItem ?: return

        val cellLabel = viewHolder.view as CellLabel
        cellLabel.label.text = intTextItem.text
        if (intTextItem.key == selectedKey) {
            cellLabel.accessoryViewType = AccessoryViewType.CheckBox
        } else {
            cellLabel.accessoryViewType = AccessoryViewType.None
        }
        cellLabel.updateAccessoryView()
        // The listener is replaced on every bind, so a recycled cell reports the item it currently
        // shows.
        cellLabel.setOnClickListener { onCellTapped(intTextItem, it) }
    }

    private fun onCellTapped(item: IntTextItem, view: View) {
        keySelectedBlock?.invoke(item.key)

        popViewController()
    }

    override fun updateNavigationTitle() {
        // A default subtitle is supplied only when the caller set none.
        if (subtitle.isEmpty()) {
            subtitle = Language.settings
        }
        super.updateNavigationTitle()
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellLabel()
    }
}
