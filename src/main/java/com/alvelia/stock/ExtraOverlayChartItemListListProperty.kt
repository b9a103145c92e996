/*
 * Gives untyped get and set access to a StockChartViewController's extraOverlayChartItemListList,
 * a list of ChartItem lists.
 */
package com.alvelia.stock

import unnamed.PropertyReference

internal object ExtraOverlayChartItemListListProperty : PropertyReference(
    StockChartViewController::class.java,
    "extraOverlayChartItemListList",
    "getExtraOverlayChartItemListList()Ljava/util/List;",
    0
) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as StockChartViewController).extraOverlayChartItemListList
    }

    /**
     * Only the outer List type is checked here, so a wrongly typed element fails later, where its
     * items are used.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StockChartViewController).extraOverlayChartItemListList =
            value as List<List<ChartItem>>
    }
}
