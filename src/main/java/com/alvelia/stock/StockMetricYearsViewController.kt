/*
 * Shows a metric series as a read-only table with one row per value, newest first, pairing each
 * value's label on the left with its formatted value on the right. The caller sets symbol,
 * metricTitle, metric, labelList and bars before the view loads. viewDidLoad then builds and
 * reloads the table through buildSectionList. recreateBlock hands the same five properties to
 * recreateBlockCarrying.
 */
package com.alvelia.stock

import unnamed.LayoutKit

class StockMetricYearsViewController : TableViewController() {
    var symbol = stringEmpty
    var metricTitle = stringEmpty
    var metric: MetricSeries? = null
    var labelList = listOf<String>()
    var bars = false

    override fun recreateBlock() =
        recreateBlockCarrying(
            StockMetricYearsViewController::class.java,
            StockMetricYearsViewController::symbol,
            StockMetricYearsViewController::metricTitle,
            StockMetricYearsViewController::metric,
            StockMetricYearsViewController::labelList,
            StockMetricYearsViewController::bars
        )

    override fun buildSectionList() {
        super.buildSectionList()
        // Without a series, the build stops after the base sections and adds no rows.
        val metric = metric ?: return
        val cellList = mutableListOf<CellLeftRight>()
        // Newest value first
        for (valueIndex in metric.valueList.indices.reversed()) {
            val value = metric.valueList[valueIndex]
            val cell = CellLeftRight().apply {
                accessoryViewType = AccessoryViewType.None
                isClickable = false
                preferredHeight = 40
                labelLeft.fontSize = 15.0
                LayoutKit.textColor(labelLeft, Color.darkGray)
                // Labels pair with values by index, so a labelList shorter than valueList falls
                // back to stringEmpty for the unmatched rows.
                labelLeft.text = labelList.getOrNull(valueIndex) ?: stringEmpty
                labelRight.fontSize = 15.0
                labelRight.textBold = true
                labelRight.text = formatMetricValue(value, metric.format)
                // The down color needs bars set and a negative value. For example, -2.5 with bars
                // true uses stockDownColor, while null, 0.0 or any value with bars false stays
                // black.
                LayoutKit.textColor(labelRight, if (bars && value != null && value < 0.0) StockUtil.stockDownColor else Color.black)
            }
            cellList.add(cell)
        }
        // Each cell gets its own section, and only the first one, the newest value, is given
        // metricTitle.
        for ((index, cell) in cellList.withIndex()) {
            if (index == 0) {
                addSingleCellSection(1, metricTitle, cell)
            } else {
                addSingleCellSection(1, cell)
            }
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        buildReloadTable()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(symbol, metricTitle)
    }
}
