/*
 * Holds one section of a table: its display texts, a tag, an arbitrary item, a position and its
 * rows.
 */
package com.alvelia.stock

class TableGroup {
    companion object {
        /**
         * Gives the group a fresh, empty item list and the given title.
         */
        fun create(groupName: String): TableGroup {
            val group = TableGroup()
            group.itemList = arrayListOf<TableItem>()
            group.title = groupName
            return group
        }
    }

    var title = stringEmpty
    var value = stringEmpty
    var subTitle = stringEmpty
    var leftFooter = stringEmpty
    var rightFooter = stringEmpty
    var tag: Int = 0
    var itemList: MutableList<TableItem> = arrayListOf<TableItem>()
    var item: Any = stringEmpty
    var position = 0
}
