/*
 * Shows one economic-calendar entry as a table cell. The initializer builds all views and
 * constraints once. It lays out a time and title row, a flag and country row, and a row holding
 * the "for" pair and the forecast, actual and previous columns. It also sets the fixed captions
 * and text styles. updateByEconomicEvent then fills every per-event text and the flag from one
 * event map. Each call overwrites all of them, so a later call for another event replaces the
 * whole shown event.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import java.util.Date
import unnamed.ChildViewsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewChainHelper
import unnamed.ViewConstraintHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewStyleHelper

@SuppressLint("ViewConstructor")
class CellEconomicEvent : BaseTableViewCell() {

    val labelTime = UiUtil.labelView
    val labelTitle = UiUtil.labelView

    val labelCountry = UiUtil.labelView
    val labelFor = UiUtil.labelView
    val labelLabelFor = UiUtil.labelView
    val countryImageView = UiUtil.imageView

    /**
     * Each value column pairs a top label for the number with a bottom label for its caption.
     */
    val labelTopBottomViewForecast = LabelTopBottomView()
    val labelTopBottomViewActual = LabelTopBottomView()
    val labelTopBottomViewPrevious = LabelTopBottomView()

    /**
     * These alias the top labels, so updateByEconomicEvent writes numbers there while the captions
     * set in init stay untouched.
     */
    val labelForecast = labelTopBottomViewForecast.labelTop
    val labelActual = labelTopBottomViewActual.labelTop
    val labelPrevious = labelTopBottomViewPrevious.labelTop

    init {
        cellHeight = 60
        // Adds all nine views to contentView before the positioning calls below refer to them.
        ChildViewsHelper.addChildren(
            contentView,
            labelTime, labelTitle,
            labelCountry, labelFor, labelLabelFor, countryImageView,
            labelTopBottomViewForecast, labelTopBottomViewActual, labelTopBottomViewPrevious
        )

        // First row: time on the left and title chained to its right, both placed at the top with
        // offset 0.
        ViewConstraintHelper.pinLeft(labelTime)
        ViewChainHelper.attachRight(labelTime, labelTitle, 1)
        ViewChainHelper.attachLeft(labelTitle, labelTime, 1)
        val titleViews = arrayOf<View>(labelTime, labelTitle)
        ViewConstraintHelper.pinRight(titleViews)
        ObjectArrayHelper.layoutVertically(0, titleViews)

        // Second row: flag image with the country name 20 to its right, placed at offset 22, just
        // under the 20-high first row.
        ViewConstraintHelper.pinLeft(countryImageView)
        ViewChainHelper.attachRight(countryImageView, labelCountry, 20)
        ViewChainHelper.attachLeft(labelCountry, countryImageView, 20)
        ObjectArrayHelper.layoutVertically(22, arrayOf<View>(countryImageView, labelCountry))

        // Third row starts with the fixed "for" caption and the event's own "for" text beside it.
        ViewConstraintHelper.pinLeft(labelLabelFor)
        ViewChainHelper.attachRight(labelLabelFor, labelFor, 0)
        ViewChainHelper.attachLeft(labelFor, labelLabelFor, 0)
        ObjectArrayHelper.layoutVertically(arrayOf<View>(labelLabelFor, labelFor))
        ObjectArrayHelper.layoutVertically(labelLabelFor, 1)
        ObjectArrayHelper.layoutVertically(labelFor, 1)

        // The chain list grows one view at a time, and each new column attaches to the previous
        // last element. This gives for → forecast → actual → previous, and the whole chain is
        // pinned right.
        val forecastViews = ViewConstraintHelper.chain(labelFor, labelTopBottomViewForecast)
        ViewChainHelper.attachRight(forecastViews.last(), labelTopBottomViewActual, 0)
        ViewChainHelper.attachLeft(labelTopBottomViewActual, forecastViews.last(), 0)
        val actualViews = forecastViews + labelTopBottomViewActual
        ViewChainHelper.attachRight(actualViews.last(), labelTopBottomViewPrevious, 0)
        ViewChainHelper.attachLeft(labelTopBottomViewPrevious, actualViews.last(), 0)
        val previousViews = actualViews + labelTopBottomViewPrevious
        ViewConstraintHelper.pinRight(previousViews)
        ObjectArrayHelper.layoutVertically(previousViews)
        ObjectArrayHelper.layoutVertically(labelTopBottomViewForecast, 1)
        ObjectArrayHelper.layoutVertically(labelTopBottomViewActual, 1)
        ObjectArrayHelper.layoutVertically(labelTopBottomViewPrevious, 1)

        // Fixed sizes: time 150 wide, flag 22 by 22, country 50 wide, the "for" pair 30 and 60
        // wide and 11 high, and value columns 36 high.
        ViewLayoutHelper.width(labelTime, 150f)
        ViewLayoutHelper.height(labelTime, 20f)
        ViewLayoutHelper.height(labelTitle, 20f)
        ViewLayoutHelper.width(countryImageView, 22f)
        ViewLayoutHelper.height(countryImageView, 22f)
        ViewLayoutHelper.width(labelCountry, 50f)
        ViewLayoutHelper.height(labelCountry, 22f)

        ViewLayoutHelper.width(labelLabelFor, 30f)
        ViewLayoutHelper.width(labelFor, 60f)

        ViewLayoutHelper.height(labelLabelFor, 11f)
        ViewLayoutHelper.height(labelFor, 11f)

        ViewLayoutHelper.height(labelTopBottomViewForecast, 36f)
        ViewLayoutHelper.height(labelTopBottomViewActual, 36f)
        ViewLayoutHelper.height(labelTopBottomViewPrevious, 36f)

        labelTopBottomViewForecast.layoutParams.width = labelTopBottomViewActual.layoutParams.width
        labelTopBottomViewForecast.layoutParams.width = labelTopBottomViewPrevious.layoutParams.width

        // Captions are static text and are not changed by updateByEconomicEvent.
        labelLabelFor.text = Language.stockEventFor
        labelTopBottomViewForecast.labelBottom.text = Language.stockEventForecast
        labelTopBottomViewActual.labelBottom.text = Language.stockEventActual
        labelTopBottomViewPrevious.labelBottom.text = Language.previous

        labelTime.fontSize = 15.0
        labelTime.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTime.gravity = Gravity.CENTER_VERTICAL
        labelTime.setTextColor(Color.gray)

        labelTitle.fontSize = 17.0
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelTitle.gravity = Gravity.CENTER_VERTICAL

        ViewStyleHelper.applyLabelStyle(labelCountry, 17.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)

        ViewStyleHelper.applyLabelStyle(labelFor, 9.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        labelFor.setTextColor(Color.gray)

        labelLabelFor.fontSize = 9.0
        labelLabelFor.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelLabelFor.gravity = Gravity.CENTER_VERTICAL
        labelLabelFor.setTextColor(Color.gray)
    }

    /**
     * Reads date, country, for, event, forecast, actual and previous from the map through Util
     * helpers; the date is read as a long timestamp.
     */
    fun updateByEconomicEvent(economicEvent: Map<String, Any?>) {
        val date: Date = Util.dateFromTimestamp(Util.dictionaryLong(economicEvent, "date"))
        val country = Util.dictionaryString(economicEvent, "country")
        val forKeyword: String = Util.dictionaryString(economicEvent, "for")
        val event = Util.dictionaryString(economicEvent, "event")
        val forecast: Double = Util.dictionaryDouble(economicEvent, "forecast")
        val actual: Double = Util.dictionaryDouble(economicEvent, "actual")
        val previous: Double = Util.dictionaryDouble(economicEvent, "previous")

        // Any value equal to 0.0 shows "N/A"; otherwise two decimals, so 1.5 becomes "1.50".
        val forecastString = if (forecast == 0.0) "N/A" else String.format("%.2f", forecast)
        val actualString = if (actual == 0.0) "N/A" else String.format("%.2f", actual)
        val previousString = if (previous == 0.0) "N/A" else String.format("%.2f", previous)

        // The pattern "h:mm a" gives a 12-hour time with marker, such as 2:05 PM.
        labelTime.text = Util.dateFormat(date, "h:mm a")

        labelFor.text = forKeyword
        labelTitle.text = event
        labelCountry.text = country
        labelForecast.text = forecastString
        labelActual.text = actualString
        labelPrevious.text = previousString
        // The flag image is looked up from the same country string shown in labelCountry.
        countryImageView.setImage(StockMapping.countryImageResourceId(country))
    }
}
