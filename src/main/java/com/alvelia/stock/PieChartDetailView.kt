/*
 * Shows a tappable pie chart with its item list beside it, or a label while there is nothing to
 * draw. updateView fingerprints pieChartItemList through generateHashText. It rebuilds the chart
 * and list only when that fingerprint differs from hashText, so repeated calls with unchanged data
 * do nothing. An empty list shows the no-data text and hides both views.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.CompletionBlock
import unnamed.addViews
import unnamed.applyLayout
import unnamed.centerVerticallyInParent
import unnamed.constrainAfter
import unnamed.constrainBefore
import unnamed.constrainHeight
import unnamed.constrainToParent
import unnamed.constrainWidth
import unnamed.stretchToParent

class PieChartDetailView : LayoutView() {
    val labelLoading = UiUtil.labelView
    val pieChartView = PieChartView()
    val pieItemListView = PieItemListView()

    var pieChartItemList: List<PieChartItem> = mutableListOf()
    var pieChartClickedBlock: CompletionBlock? = null

    /**
     * Fingerprint of the data last drawn. It is cleared when the list becomes empty.
     */
    var hashText = stringEmpty

    init {
        addViews(labelLoading, pieChartView, pieItemListView)
        labelLoading.constrainToParent(1, 0)
        labelLoading.constrainToParent(2, 0)
        applyLayout(labelLoading)

        // chart, item list beside it
        pieChartView.constrainToParent(1, 0)
        pieChartView.constrainBefore(pieItemListView, 4)
        pieItemListView.constrainAfter(pieChartView, 4)
        val views = arrayOf<View>(pieChartView, pieItemListView)
        views.firstOrNull()?.constrainToParent(2, 0)
        applyLayout(views)

        labelLoading.constrainHeight(20f)
        labelLoading.centerVerticallyInParent()
        pieChartView.stretchToParent()
        pieItemListView.stretchToParent()
        pieChartView.constrainWidth(116f)

        labelLoading.apply {
            fontSize = 10.0
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.gray)
            text = Language.loadingData
        }

        setOnClickListener {
            pieChartClickedBlock?.invoke()
        }
    }

    /**
     * Joins each item's colour int, text, value and percentage, in the form they are displayed,
     * and passes the result to TextUtil.md5. Items whose checked strings are empty are left out.
     */
    fun generateHashText(): String {
        var gtxt = stringEmpty
        pieChartItemList.forEach {
            val color = it.color.toString()
            val text = it.text
            // The value is rounded to one decimal, like the percentage, so changes below display
            // precision leave the fingerprint unchanged and cause no redraw.
            val value = Util.abbrTextOfFloat(it.value, 1)
            val percentage = "%.1f%%".format(it.percentage)
            if (color.length > 0 &&
                    color.length > 0 &&
                    value.length > 0 &&
                    percentage.length > 0) {
                gtxt = gtxt + "%s-%s-%s-%s".format(color, text, value, percentage)
            }
        }
        return TextUtil.md5(gtxt)
    }

    fun updateView() {
        if (hashText != generateHashText()) {
            // GONE hides the chart and list so they take no space, and the label switches from the
            // loading text to the no-data text.
            if (pieChartItemList.isEmpty()) {
                labelLoading.text = Language.scorecardNoData
                labelLoading.hidden = false
                pieChartView.visibility = View.GONE
                pieItemListView.visibility = View.GONE
                hashText = stringEmpty
                return
            }
            val gtxt = generateHashText()
            if (hashText != gtxt) {
                if (pieChartItemList.isEmpty()) {
                    labelLoading.text = Language.scorecardNoData
                    return
                }
                labelLoading.hidden = true
                pieChartView.visibility = View.VISIBLE
                pieItemListView.visibility = View.VISIBLE
                // The chart gets a mutable copy of the list, while the item list view gets the
                // same list reference.
                pieChartView.pieChartItemList = pieChartItemList.toMutableList()
                pieChartView.loadChart()
                pieItemListView.pieChartItemList = pieChartItemList
                pieItemListView.updateView()
                // Stored only after both views are updated, so if drawing throws, the old hash
                // stays and the next call tries again.
                hashText = gtxt
            }
        }
    }
}
