/*
 * One financial line item with a title and dated child items, which it turns into a single
 * bar-chart series.
 */
package com.alvelia.stock

class StockFinancialItem {
    var key = stringEmpty
    var value = stringEmpty
    var title = stringEmpty
    var text = stringEmpty
    var date = dateEmpty
    var itemList: List<StockFinancialItem> = mutableListOf()

    /**
     * Returns a one-element list. Each child's text value is parsed with TextUtil.doubleValue and
     * paired with its date, in itemList order.
     */
    fun chartDataList(): List<ChartData> {
        val result = mutableListOf<ChartData>()
        val itemList1 = mutableListOf<ChartItem>()
        for (item in this.itemList) {
            val chartItem = ChartItem()
            chartItem.value = TextUtil.doubleValue(item.value)
            chartItem.date = item.date
            itemList1.add(chartItem)
        }
        // ARGB 0xFF247414, dark green bars
        val chartData = ChartData.create(this.title, -14388204, itemList1, ChartDrawingType.Bar)
        chartData.barShiftCount = 1
        result.add(chartData)
        return result
    }

}
