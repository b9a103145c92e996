/*
 * Groups visual items and nested groups; the total sums valueVisual, not value.
 */
package com.alvelia.stock

class VisualItemGroup {
    var item: Any? = null; var name: String = stringEmpty; var visualItemList: List<VisualItem> = mutableListOf(); var visualItemGroupList: MutableList<VisualItemGroup> = mutableListOf()
    /**
     * Recurses into every subgroup, so an empty group gives 0.0.
     */
    fun getValue(): Double {
        var total: Double = 0.0
        visualItemList.forEach { item -> total = total + item.valueVisual }
        visualItemGroupList.forEach { grp -> total = total + grp.getValue() }
        return total
    }
}
