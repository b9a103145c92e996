/*
 * Shows a table whose rows are CellLabel views, with binding handed to ChartDataUtil.bindCellItem.
 * The navigation title is built from Language's stock-exchange strings with TextUtil's select
 * prefix.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChartDataUtil

class TemplateListViewController: TableViewController() {

    override fun updateNavigationTitle() {
        setNavigationTitle(TextUtil.textPrefixSelect(Language.stockExchange), Language.stockExchanges)
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Every section gets the same CellLabel row view.
        return CellLabel()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        ChartDataUtil.bindCellItem(viewHolder, item, section)
    }
}
