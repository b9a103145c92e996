/*
 * Orders table groups in ascending order of their position values.
 */
package com.alvelia.stock

class TableGroupPositionComparator : Comparator<TableGroup> {
    override fun compare(a: TableGroup, b: TableGroup): Int {
        return a.position.compareTo(b.position)
    }
}
