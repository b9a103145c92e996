/*
 * Shows one earnings report as two columns of three name and value rows, plus a line counting down
 * to an upcoming report. The init block builds the layout once: the left column holds date,
 * estimate and surprise, the right holds period ending, reported and surprise percent. Each row is
 * fixed at 18, so three rows fill the 54 cell height. updateByStockEarning then picks one of two
 * states from the earning date. On or after today, values are bold, reported shows N/A, the
 * surprise rows are hidden and a colored countdown appears. Before today, the surprise figures are
 * shown and colored by beat or miss.
 */
package com.alvelia.stock

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import unnamed.addSubviews
import unnamed.applyConstraints
import unnamed.applyTextColor
import unnamed.constrainToParent
import unnamed.equalWidths
import unnamed.fixHeight
import unnamed.fixSize
import unnamed.layoutVertically
import unnamed.pinEndToStart
import unnamed.pinStartToEnd

class CellStockEarning : BaseTableViewCell() {
    val containerViewLeft: LayoutView = UiUtil.view
    val containerViewRight: LayoutView = UiUtil.view
    val nameValueViewDate = NameValueView()
    val nameValueViewPeriodEnding = NameValueView()
    val nameValueViewEstimate = NameValueView()
    val nameValueViewReported = NameValueView()
    val nameValueViewSurprise = NameValueView()
    val nameValueViewSurprisePercent = NameValueView()
    /**
     * These aliases point at each row's value label, so updates can write values without going
     * through the NameValueView each time.
     */
    val labelDate: LabelView = nameValueViewDate.labelValue
    val labelPeriodEnding: LabelView = nameValueViewPeriodEnding.labelValue
    val labelEstimate: LabelView = nameValueViewEstimate.labelValue
    val labelReported: LabelView = nameValueViewReported.labelValue
    val labelSurprise: LabelView = nameValueViewSurprise.labelValue
    val labelSurprisePercent: LabelView = nameValueViewSurprisePercent.labelValue
    val labelNextEarningDate: LabelView = UiUtil.labelView

    init {
        cellHeight = 54
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        addSubviews(containerViewLeft, nameValueViewDate, nameValueViewEstimate, nameValueViewSurprise)
        addSubviews(containerViewRight, nameValueViewPeriodEnding, nameValueViewReported, nameValueViewSurprisePercent)
        addSubviews(contentView, containerViewLeft, containerViewRight, labelNextEarningDate)
        constrainToParent(containerViewLeft, 1, 0)
        // The two pin calls place the columns next to each other with a gap of 8, and equalWidths
        // below keeps them the same width.
        pinEndToStart(containerViewLeft, containerViewRight, 8)
        pinStartToEnd(containerViewRight, containerViewLeft, 8)

        val containerViews = arrayOf<View>(containerViewLeft, containerViewRight)
        equalWidths(containerViews)
        layoutVertically(containerViews)

        constrainToParent(nameValueViewDate, 1, 0)
        constrainToParent(nameValueViewDate, 2, 0)
        constrainToParent(nameValueViewEstimate, 1, 0)
        constrainToParent(nameValueViewEstimate, 2, 0)
        constrainToParent(nameValueViewSurprise, 1, 0)
        constrainToParent(nameValueViewSurprise, 2, 0)
        layoutVertically(0, nameValueViewDate, nameValueViewEstimate, nameValueViewSurprise)

        constrainToParent(nameValueViewPeriodEnding, 1, 0)
        constrainToParent(nameValueViewPeriodEnding, 2, 0)
        constrainToParent(nameValueViewReported, 1, 0)
        constrainToParent(nameValueViewReported, 2, 0)
        constrainToParent(nameValueViewSurprisePercent, 1, 0)
        constrainToParent(nameValueViewSurprisePercent, 2, 0)
        layoutVertically(0, nameValueViewPeriodEnding, nameValueViewReported, nameValueViewSurprisePercent)

        fixSize(16, labelNextEarningDate)
        constrainToParent(labelNextEarningDate, 1, 0)
        constrainToParent(labelNextEarningDate, 2, 0)
        layoutVertically(labelNextEarningDate, 0)

        applyConstraints(containerViewLeft)
        applyConstraints(containerViewRight)
        // Copies the right container's layout width onto the left one after both have had their
        // constraints applied, so both columns use the same width value.
        containerViewLeft.layoutParams.width = containerViewRight.layoutParams.width

        // Three 18-high rows per column give 3 * 18 = 54, which equals cellHeight.
        fixHeight(nameValueViewDate, 18.0f)
        fixHeight(nameValueViewPeriodEnding, 18.0f)
        fixHeight(nameValueViewEstimate, 18.0f)
        fixHeight(nameValueViewReported, 18.0f)
        fixHeight(nameValueViewSurprise, 18.0f)
        fixHeight(nameValueViewSurprisePercent, 18.0f)

        nameValueViewDate.labelName.text = Language.stockLabelDate
        nameValueViewPeriodEnding.labelName.text = Language.stockLabelPeriod
        nameValueViewEstimate.labelName.text = Language.stockLabelEstimate
        nameValueViewReported.labelName.text = Language.stockLabelReported
        nameValueViewSurprise.labelName.text = Language.stockLabelSurprise
        nameValueViewSurprisePercent.labelName.text = Language.stockLabelSurprisePercentage

        labelNextEarningDate.fontSize = 13.8
        labelNextEarningDate.textBold = true
        labelNextEarningDate.textAlignment = View.TEXT_ALIGNMENT_CENTER

    }

    fun updateByStockEarning(stockEarning: StockEarning) {
        // True when the earning day is today or later, meaning the report is still upcoming.
        val dateBigger = Util.dateDay(stockEarning.date) >= Util.dateToday()
        // Both branches set every flag, so bolding from an earlier call doesn't carry over to the
        // next one.
        if (dateBigger) {
            labelDate.textBold = true
            labelPeriodEnding.textBold = true
            labelEstimate.textBold = true
            labelReported.textBold = true
            labelSurprise.textBold = true
            labelSurprisePercent.textBold = true
        } else {
            labelDate.textBold = false
            labelPeriodEnding.textBold = false
            labelEstimate.textBold = false
            labelReported.textBold = false
            labelSurprise.textBold = false
            labelSurprisePercent.textBold = false
        }
        labelDate.text = dateFormatterByFormat("yyyy-MM-dd").format(stockEarning.date)
        labelPeriodEnding.text = dateFormatterByFormat("yyyy-MM").format(stockEarning.periodEnding)
        labelEstimate.text = Util.groupingNumberFormat(stockEarning.estimate)
        if (Util.dateDay(stockEarning.date) >= Util.dateToday()) {
            labelReported.text = "N/A"
            val nextEarningText: String
            val dayText: String
            val earningDate: String
            // Whole days between the earning date and today
            val diff = (Util.timestamp(Util.dateDay(stockEarning.date)) - Util.timestamp(Util.dateToday())) / 86400L
            val diffDays = diff.toInt()
            // Day 0 and day 1 read as the report label followed by today or tomorrow, and
            // earningDate stays empty. Larger gaps put the count between the two texts; for 12
            // days that is the in-days label, a space, 12, a space and the days label.
            if (diffDays == 0 || diffDays == 1) {
                nextEarningText = String.format("%s: ", Language.stockEarningReport)
                dayText = if (diffDays == 0) Language.today else Language.tomorrow
                earningDate = stringEmpty
            } else {
                nextEarningText = String.format("%s ", Language.stockEarningInDays)
                dayText = String.format(" %s", Language.days)
                earningDate = String.format("%d", diffDays)
            }
            val text = String.format("%s%s%s", nextEarningText, earningDate, dayText)
            val colorForText =
                if (diffDays > 30) -1210057 else if (diffDays > 3) StockUtil.stockUpColor else StockUtil.stockDownColor
            val spannableBuilder = SpannableStringBuilder(text)
            // The first two spans make the whole text bold and give it one base color; the third
            // overrides the color on the day count only, from the end of nextEarningText across
            // the length of earningDate.
            spannableBuilder.setSpan(CustomTypefaceSpan(stringEmpty, UiUtil.typefaceBold), 0, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableBuilder.setSpan(ForegroundColorSpan(-11627312), 0, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // For today or tomorrow, earningDate is empty, so this span has zero length and no
            // text gets colorForText.
            spannableBuilder.setSpan(ForegroundColorSpan(colorForText), nextEarningText.length, nextEarningText.length + earningDate.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            labelNextEarningDate.text = spannableBuilder

            labelNextEarningDate.hidden = false
            // Hides the surprise rows instead of clearing them, because an upcoming report has no
            // reported result to compare yet.
            nameValueViewSurprise.hidden = true
            nameValueViewSurprisePercent.hidden = true

        } else {
            labelReported.text = Util.groupingNumberFormat(stockEarning.reported)
            labelSurprise.text = Util.groupingNumberFormat(stockEarning.surprise)
            // Formats with two decimals and a literal percent sign, so 5.123 gives 5.12%.
            labelSurprisePercent.text = String.format("%.2f%%", stockEarning.surprisePercent)
            // The check is strictly greater, so a result equal to the estimate is colored as a
            // miss with stockDownColor.
            val good = stockEarning.reported > stockEarning.estimate
            if (good) {
                applyTextColor(labelSurprise, StockUtil.stockUpColor)
                applyTextColor(labelSurprisePercent, StockUtil.stockUpColor)
            } else {
                applyTextColor(labelSurprise, StockUtil.stockDownColor)
                applyTextColor(labelSurprisePercent, StockUtil.stockDownColor)
            }

            labelNextEarningDate.hidden = true
            nameValueViewSurprise.hidden = false
            nameValueViewSurprisePercent.hidden = false
        }
    }
}
