/*
 * Shows a single-section menu of four ETF list titles, and tapping a row pushes the matching
 * group-list controller.
 */
package com.alvelia.stock

import android.view.View

class EtfGroupListViewController : TableViewController() {

    override fun buildSectionList() {
        super.buildSectionList()
        // The order of these titles must match the row numbers in the when at cellSelectedBlock,
        // because selection is chosen by row index, not by title text.
        val itemList = arrayListOf(
            Language.stockEtfsByCategory,
            Language.stockEtfsByFundFamily,
            Language.stockEtfsByLeverage,
            Language.stockTopRatedEtfs
        )
        buildSingleSection(itemList)
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockMenuETFs, Language.stockMarket)
    }

    override fun viewForItemInSection(section: TableSection): View = CellLabel()

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        (item as? String)?.let { title ->
            (viewHolder.view as? CellLabel)?.let { cell ->
                cell.label.text = title
                // Rows 0 to 2 open the category, fund-family and leverage lists; any other row,
                // here row 3, opens the top-rated list.
                cell.cellSelectedBlock = {
                    val viewController = when (row) {
                        0 -> EtfCategoryGroupListViewController()
                        1 -> EtfFundFamilyGroupListViewController()
                        2 -> EtfLeverageGroupListViewController()
                        else -> TopEtfGroupListViewController()
                    }
                    pushViewController(viewController)
                }
            }
        }
    }
}
