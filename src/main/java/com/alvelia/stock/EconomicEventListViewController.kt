/*
 * Lists economic calendar events in a table: each TableGroup becomes a titled section, and each
 * row is a CellEconomicEvent filled from its item's dictionary.
 */
package com.alvelia.stock

import android.view.View

class EconomicEventListViewController : TableViewController() {
    /**
     * Read only when sections are built, so a new list appears on the next buildSectionList.
     */
    var tableGroupList: List<TableGroup> = ArrayList()

    override fun buildSectionList() {
        super.buildSectionList()
        tableGroupList.forEach { tableGroup ->
            addListSection(tableGroup.title, upcast(tableGroup.itemList))
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val tableItem = item as? TableItem
        if (tableItem != null) {
            val cell = viewHolder.view as CellEconomicEvent
            // Rows whose payload is not a dictionary leave the cell, title included, as it was.
            castDictionaryOrNull(tableItem.item)?.let { dictionary ->
                cell.labelTitle.text = tableItem.title
                cell.updateByEconomicEvent(dictionary)
            }
        }
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockEconomicCalendar, Language.stockEconomicCalendar)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
    }

    override fun viewForItemInSection(section: TableSection): View = CellEconomicEvent()
}
