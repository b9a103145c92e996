/*
 * Lists upcoming IPOs: viewDidLoad asks StockUtil.loadUpcomingIpos for data and, in its callback,
 * stores the list in ipoItemList and rebuilds the table, whose single list section binds each
 * dictionary to a CellIpoUpcoming.
 */
package com.alvelia.stock

import android.view.View

class IpoUpcomingListViewController : TableViewController() {
    /**
     * Empty until the load callback runs, so the table first builds with no rows.
     */
    var ipoItemList: List<Map<String, Any>> = Util.emptyDictionaryList() // [String : Any]
    override fun updateNavigationTitle() {
        setNavigationTitle(Language.stockIpoUpcomingIPOs, Language.stockIpos)
    }

    override fun buildSectionList() {
        super.buildSectionList()
        addListSection(ipoItemList.upcast())
    }

    override fun cellViewBindItem(
        viewHolder: ItemViewHolder,
        item: Any,
        section: TableSection,
        row: Int
    ) {
        // Rows that are not dictionaries are left unbound.
        val dictionary = item.castDictionaryOrNull() ?: return //String: Any
        (viewHolder.view as CellIpoUpcoming).updateByIpoUpcoming(dictionary)
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellIpoUpcoming()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        StockUtil.loadUpcomingIpos { upcomingIpos ->
            ipoItemList = upcomingIpos
            buildReloadTable()
        }
    }
}
