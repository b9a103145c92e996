/*
 * Shows a column of bold, end-aligned value labels, one per chart series that has a name, items
 * and a legend drawing type. viewDidLoad filters chartDrawing's series into chartDataList, adds a
 * label per series with its last item's value, stacks them and sizes the frame; updateViewForIndex
 * later rewrites each label for a chosen item index. chartDrawing must be set before viewDidLoad
 * runs.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import unnamed.addSubviews

@SuppressLint("ViewConstructor")
class FloatingDataView: LayoutView() {
    var chartDrawing = ChartDrawing()
    var chartDataList: MutableList<ChartData> = arrayListOf()

    /**
     * Filled in chartDataList order, one label per series, because the filter already demands a
     * non-empty item list; label i therefore belongs to series i.
     */
    var chartLegendViewList: MutableList<LabelView> = arrayListOf()

    /**
     * Series with fewer items than index are skipped and keep their previous text.
     */
    fun updateViewForIndex(index: Int) {
        for ((i, data) in chartDataList.withIndex()) {
            if (index < data.chartItemList.count()) {
                val item = data.chartItemList[index]

                val label = chartLegendViewList[i]

                val emptyString = stringEmpty

                val value = if (data.chartDrawingType == ChartDrawingType.Volume) item.volume else item.value
                var valueString = "N/A"

                // Zero and -999999999999.0 stay "N/A"; any other value is formatted below.
                if (value != -999999999999.0 && value != 0.0 && (data.chartDrawingType != ChartDrawingType.Volume || value != 0.0)) {
                    // Values under 100000, negatives included, get two decimals in the default
                    // locale: 1234.5 becomes "1234.50", or "1234.50%" when percentageValue is set;
                    // -250000 gives "-250000.00". Larger values go through Util.abbrTextOfFloat.
                    if (value < 100000)
                        valueString = if (chartDrawing.percentageValue) {
                            String.format("%.2f%%", value)
                        } else {
                            String.format("%.2f", value)
                        }
                    else
                        valueString = Util.abbrTextOfFloat(value)
                }

                label.text = valueString
            }
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        for (data in chartDrawing.chartDataList) if (data.name.count() > 0 && data.chartItemList.count() > 0 && ChartData.isLegendChartDrawingType(data.chartDrawingType)) chartDataList.add(data)
        val chartLegendMarginTop = chartDrawing.chartLegendMarginTop()
        val chartLegendValueMarginLeft = chartDrawing.chartLegendValueMarginLeft()
        val chartLegendVerticalHeight = chartDrawing.chartLegendVerticalHeight()
        val legendFontSize = chartDrawing.legendFontSize

        val legendItemSize = CGSizeMake(50.0, legendFontSize)
        var y: Double = 0.0

        for (data in chartDataList) {
            // Never skips in practice, as the filter above kept only series with items.
            val item = data.chartItemList.lastOrNull() ?: continue

            // The first text is always abbreviated and never "N/A", unlike updateViewForIndex.
            val valueString = Util.abbrTextOfFloat(if (data.chartDrawingType == ChartDrawingType.Volume) item.volume else item.value)

            val label: LabelView = UiUtil.labelView
            addSubviews(label)
            label.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            label.setGravity(Gravity.CENTER_VERTICAL)
            label.fontSize = legendFontSize
            label.textBold = true
            label.setText(valueString)
            // Each label is 50 wide and 1.2 times the font size high.
            label.frame = CGRectMake(0.0, y, legendItemSize.width, legendItemSize.height * 1.2)
            chartLegendViewList.add(label)

            // With 3 series and a vertical height of 14, labels sit at y 0, 14 and 28 and y ends
            // at 42.
            y += chartLegendVerticalHeight
        }

        // Width is 1.1 × 50 = 55, height is the summed label spacing, and the frame moves down by
        // chartLegendMarginTop from its current y.
        frame = CGRectMake(chartLegendValueMarginLeft,
            frame.origin.y + chartLegendMarginTop,
            legendItemSize.width * 1.1,
            y)
    }
}
