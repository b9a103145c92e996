/*
 * A table cell showing one chart item: a top label with its text and a bottom label with its date,
 * placed between a pattern image on the left and a trend image on the right. The constructor lays
 * out both rows; layoutSubviews pins the trailing edge depending on whether an accessory is shown;
 * updateCell fills the text and picks both images.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.centerVertically
import unnamed.chain
import unnamed.height
import unnamed.layout
import unnamed.leftEqualToRightOf
import unnamed.pinToParent
import unnamed.plusView
import unnamed.rightEqualToLeftOf
import unnamed.subviews
import unnamed.width

class CellChartPattern : BaseTableViewCell {

    val labelTop: LabelView = UiUtil.labelView
    val labelBottom: LabelView = UiUtil.labelView
    val imageViewCross: FloatImageView = FloatImageView()
    val imageViewTrend: FloatImageView = FloatImageView()

    constructor() {
        contentView.subviews(labelTop, labelBottom, imageViewCross, imageViewTrend)

        // Top row: cross image, top label, trend image
        imageViewCross.pinToParent(1, 0)
        imageViewCross.rightEqualToLeftOf(labelTop, 8)
        labelTop.leftEqualToRightOf(imageViewCross, 8)
        val topRowViews = arrayOf<View>(imageViewCross, labelTop)
        topRowViews.last().rightEqualToLeftOf(imageViewTrend, 8)
        imageViewTrend.leftEqualToRightOf(topRowViews.last(), 8)
        layout(plusView(imageViewTrend, topRowViews))

        // Bottom row: cross image, bottom label, trend image
        imageViewCross.pinToParent(1, 0)
        imageViewCross.rightEqualToLeftOf(labelBottom, 8)
        labelBottom.leftEqualToRightOf(imageViewCross, 8)
        val bottomRowViews = arrayOf<View>(imageViewCross, labelBottom)
        bottomRowViews.last().rightEqualToLeftOf(imageViewTrend, 8)
        imageViewTrend.leftEqualToRightOf(bottomRowViews.last(), 8)
        layout(plusView(imageViewTrend, bottomRowViews))

        // The labels stack with no gaps: the bottom label is fixed at 13 high, and the top label
        // takes the rest of the height.
        layout(0, labelTop, labelBottom, 0)

        labelBottom.height(13f)

        imageViewCross.width(23f)
        imageViewCross.length = 23f
        imageViewCross.centerVertically()

        imageViewTrend.width(23f)
        imageViewTrend.length = 23f
        imageViewTrend.centerVertically()

        labelTop.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            fontSize = 13.0
            maxLines = 1
        }

        labelBottom.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 11.0
            setTextColor(Color.gray)
        }
    }

    /**
     * Without an accessory, the trend image takes the trailing edge. Otherwise the accessory is
     * chained after it, and the last view in the chain is pinned to the edge.
     */
    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            imageViewTrend.pinToParent(2, 0)
            layout(imageViewTrend)
        } else {
            val views = chain(imageViewTrend, accessory)
            views.lastOrNull()?.pinToParent(2, 0)
            layout(views)
        }
    }

    fun updateCell(chartItem: ChartItem, chartRange: StockChartRangeType) {
        labelTop.text = chartItem.text

        // Intraday ranges (OneDay, FiveDay) include the time; all other ranges show only the date.
        if (chartRange == StockChartRangeType.OneDay || chartRange == StockChartRangeType.FiveDay)
            labelBottom.text = Util.dateFormat(chartItem.date, "yyyy-MM-dd HH:mm")
        else
            labelBottom.text = Util.dateFormat(chartItem.date, "yyyy-MM-dd")

        // Text matching "Cross " gets a cross image whose direction follows the trend sign; any
        // other text gets the candlestick image.
        val patternImage = if (TextUtil.isMatchedByRegex(chartItem.text, "Cross "))
            if (chartItem.trend > 0.0)
                R.drawable.cross_up
            else
                R.drawable.cross_down
        else
            R.drawable.candlestick

        // A trend of exactly 0.0 counts as down, as it does for the cross image above.
        val trendImage = if (chartItem.trend > 0.0)
            R.drawable.trend_up
        else
            R.drawable.trend_down

        imageViewCross.imageView.setImage(patternImage)
        imageViewTrend.imageView.setImage(trendImage)
    }

}
