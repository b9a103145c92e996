/*
 * Holds one pie slice's label, value, percentage and display extras; the companion turns lists of
 * these into VisualItem lists and a VisualItemGroup for drawing. Each VisualItem keeps its source
 * PieChartItem in item, so a drawing can get back to the original slice.
 */
package com.alvelia.stock

import kotlin.math.abs

class PieChartItem {

    var text:String = stringEmpty
    var value = 0.0

    var percentage = 0.0
    fun getPercentageText():String {
        // Values outside 0 to 100 show as "N/A". For example, 12.5 formats as "12.50%" and -3.0
        // gives "N/A".
        if(percentage < 0.0 || percentage > 100.0) { return("N/A") }
        return(String.format("%.2f%%", percentage))
    }

    var count = 0

    var summary:String = stringEmpty

    var symbolList:List<String> = mutableListOf()
    var color:Int = 0

    var isCash:Boolean = false

    var item: Any? = null

    fun getValueText():String {
        return Util.abbrTextOfFloat(value)
    }

    companion object {

        fun toVisualItem(pieChartItem: PieChartItem): VisualItem {
            val visualItem = VisualItem()
            visualItem.text = pieChartItem.text
            val valueF = pieChartItem.value
            visualItem.percentage = pieChartItem.percentage
            // The drawn size uses the absolute value, so -250.0 and 250.0 give equally large
            // slices. The percentage is copied unchanged.
            visualItem.valueVisual = abs(valueF)
            visualItem.item = pieChartItem

            return visualItem
        }

        fun pieChartItemStockListToVisualItemList(pieChartItemStockList:MutableList<PieChartItem>):MutableList<VisualItem> {
            // The list is pre-sized to the input count, and the output keeps the input order.
            val visualItemList:MutableList<VisualItem> = ArrayList(pieChartItemStockList.size)
            pieChartItemStockList.forEach { pieChartItem ->
                val visualItem = toVisualItem(pieChartItem)
                visualItemList.add(visualItem)
            }
            return visualItemList
        }

        fun pieChartItemListToVisualItemGroup(pieChartItemList:MutableList<PieChartItem>):VisualItemGroup {
            val group = VisualItemGroup()
            group.visualItemList = pieChartItemStockListToVisualItemList(pieChartItemList)
            return group
        }
    }

}
