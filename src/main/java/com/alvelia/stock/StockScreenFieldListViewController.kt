/*
 * Lists the screener's criteria fields in card-styled sections, one per TableGroup. Each row shows
 * a check box when the current stockScreen already uses that criterion. Tapping a row passes the
 * item's string to screenFieldSelected and then closes the screen. stockScreen and tableGroupList
 * should be set before the view loads, because viewDidLoad reloads the table from them.
 * recreateBlock names only these two properties to carry into a rebuilt controller.
 */
package com.alvelia.stock

import android.view.View
import unnamed.BoolCallback
import unnamed.CompletionBlock
import unnamed.ViewTextColorUtil

class StockScreenFieldListViewController : TableViewController() {

    var screenFieldSelected: ((String) -> Unit)? = null
    var stockScreen = StockScreen()
    var tableGroupList: List<TableGroup> = ArrayList()

    override fun buildSectionList() {
        super.buildSectionList()
        // Adds one section per group, in list order, titled with the group's title.
        tableGroupList.forEach { group ->
            addListSection(0, group.title, upcast(group.itemList))
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val item = item as? TableItem ?: return
        val cell = viewHolder.view as CellLabel
        cell.label.text = item.title
        // Rows whose payload is not a String appear as plain, untappable rows. The accessory and
        // click listener are cleared because cell views are reused across rows.
        val methodName = item.item as? String ?: run {
            cell.accessoryViewType = AccessoryViewType.None
            cell.updateAccessoryView()
            cell.setOnClickListener(null)
            return
        }
        if (stockScreen.isCriteriaSelected(methodName)) {
            cell.accessoryViewType = AccessoryViewType.CheckBox
        } else {
            cell.accessoryViewType = AccessoryViewType.None
        }
        cell.updateAccessoryView()
        // The callback runs before the pop, while this controller is still on screen.
        cell.setOnClickListener {
            screenFieldSelected?.invoke(methodName)
            popViewController()
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Returns no recreate block when isCalledBackWithoutBinding holds for the selection
        // callback.
        if (isCalledBackWithoutBinding(screenFieldSelected)) return null
        return recreateBlockCarrying(StockScreenFieldListViewController::class.java, StockScreenFieldListViewController::stockScreen, StockScreenFieldListViewController::tableGroupList)
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(TextUtil.textPrefixSelect(Language.stockScreenCriteria), Language.stockScreener)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        reloadTable()
    }

    override fun modernCardStyle(): Boolean {
        return true
    }

    override fun viewForItemInSection(section: TableSection): View {
        val cell = CellLabel()
        cell.preferredHeight = 46
        cell.label.fontSize = 16.0
        ViewTextColorUtil.setTextColor(cell.label, ModernCard.textColor)
        return cell
    }

}
