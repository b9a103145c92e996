/*
 * Shows an option quote as a four-row table: two caption columns and two value columns in five
 * side-by-side containers, with a center container between the left and right pairs. The init
 * block builds the whole layout, styles all sixteen labels the same way and sets the eight fixed
 * captions, so only updateContent has to run when the quote changes. Each row pairs a caption with
 * the value at the same position in the neighbouring container, so caption order and value order
 * must stay in step.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View

import unnamed.Chain
import unnamed.EdgeConstraints
import unnamed.Fill
import unnamed.Layout
import unnamed.SizeConstraints
import unnamed.TextFormat
import unnamed.ViewArrays
import unnamed.ViewHierarchy

class CellOptionStatistics: CellStockStatisticsBase() {

    val labelOpen = UiUtil.labelView
    val labelHigh = UiUtil.labelView
    val labelLow = UiUtil.labelView
    val labelVolume = UiUtil.labelView

    val labelPrevClose = UiUtil.labelView

    val labelOpenInterest = UiUtil.labelView
    val labelExpireDate = UiUtil.labelView
    val labelStrike = UiUtil.labelView

    val labelOpenLabel = UiUtil.labelView
    val labelHighLabel = UiUtil.labelView
    val labelLowLabel = UiUtil.labelView
    val labelVolumeLabel = UiUtil.labelView

    val labelPrevCloseLabel = UiUtil.labelView
    val labelOpenInterestLabel = UiUtil.labelView
    val labelExpireDateLabel = UiUtil.labelView
    val labelStrikeLabel = UiUtil.labelView

    init {
        // Four rows of 17 per column add up to 68.
        cellHeight = 68

        ViewHierarchy.addSubviews(containerLeftLabel, labelOpenLabel, labelLowLabel, labelVolumeLabel, labelExpireDateLabel)
        ViewHierarchy.addSubviews(containerLeft, labelOpen, labelLow, labelVolume, labelExpireDate)
        ViewHierarchy.addSubviews(containerRightLabel, labelPrevCloseLabel, labelHighLabel, labelOpenInterestLabel, labelStrikeLabel)
        ViewHierarchy.addSubviews(containerRight, labelPrevClose, labelHigh, labelOpenInterest, labelStrike)
        ViewHierarchy.addSubviews(
                contentView,
                containerLeftLabel,
                containerLeft,
                containerCenter,
                containerRightLabel,
                containerRight)

        Fill.fillVertically(containerLeftLabel)
        Fill.fillVertically(containerLeft)
        Fill.fillVertically(containerCenter)
        Fill.fillVertically(containerRightLabel)
        Fill.fillVertically(containerRight)

        // containers side by side, 5 apart
        SizeConstraints.width(80, containerLeftLabel)
        // Only the first container is placed with pinEdge. Each later one is linked to the one
        // before it in both directions, and the last is held by pinTrailing, so a new container
        // must join the chain rather than be pinned on its own.
        EdgeConstraints.pinEdge(containerLeftLabel, 1, 5)
        SizeConstraints.width(70, containerLeft)
        Chain.attachNext(containerLeftLabel, containerLeft, 5)
        Chain.attachPrevious(containerLeft, containerLeftLabel, 5)
        val leftViews = arrayOf<View>(containerLeftLabel, containerLeft)
        // containerCenter is the only container with no fixed width, so it takes what is left.
        // With widths 80, 70, 80 and 70 and six gaps of 5, a 360-wide cell leaves 360 − 300 − 30 =
        // 30 for it.
        Chain.attachNext(ViewArrays.last(leftViews), containerCenter, 5)
        Chain.attachPrevious(containerCenter, ViewArrays.last(leftViews), 5)
        // Appending grows the array, so ViewArrays.last gives the container that the next one
        // attaches after.
        val withCenter = ViewArrays.append(containerCenter, leftViews)
        SizeConstraints.width(80, containerRightLabel)
        Chain.attachNext(ViewArrays.last(withCenter), containerRightLabel, 5)
        Chain.attachPrevious(containerRightLabel, ViewArrays.last(withCenter), 5)
        val withRightLabel = ViewArrays.append(containerRightLabel, withCenter)
        SizeConstraints.width(70, containerRight)
        Chain.attachNext(ViewArrays.last(withRightLabel), containerRight, 5)
        Chain.attachPrevious(containerRight, ViewArrays.last(withRightLabel), 5)
        val allContainers = ViewArrays.append(containerRight, withRightLabel)
        EdgeConstraints.pinTrailing(5, ViewArrays.last(allContainers))
        Layout.layout(1, allContainers)

        // left labels

        SizeConstraints.height(17, labelOpenLabel)
        EdgeConstraints.pinEdge(labelOpenLabel, 1, 0)
        EdgeConstraints.pinEdge(labelOpenLabel, 2, 0)
        SizeConstraints.height(17, labelLowLabel)
        EdgeConstraints.pinEdge(labelLowLabel, 1, 0)
        EdgeConstraints.pinEdge(labelLowLabel, 2, 0)
        SizeConstraints.height(17, labelVolumeLabel)
        EdgeConstraints.pinEdge(labelVolumeLabel, 1, 0)
        EdgeConstraints.pinEdge(labelVolumeLabel, 2, 0)
        SizeConstraints.height(17, labelExpireDateLabel)
        EdgeConstraints.pinEdge(labelExpireDateLabel, 1, 0)
        EdgeConstraints.pinEdge(labelExpireDateLabel, 2, 0)
        // Rows stack in the order passed here: Open, Low, Volume, Expire. The value column below
        // uses the same order, so each number sits on its caption's row.
        Layout.layout(0, labelOpenLabel, labelLowLabel, labelVolumeLabel, labelExpireDateLabel)

        // left values

        SizeConstraints.height(17, labelOpen)
        EdgeConstraints.pinEdge(labelOpen, 1, 0)
        EdgeConstraints.pinEdge(labelOpen, 2, 0)
        SizeConstraints.height(17, labelLow)
        EdgeConstraints.pinEdge(labelLow, 1, 0)
        EdgeConstraints.pinEdge(labelLow, 2, 0)
        SizeConstraints.height(17, labelVolume)
        EdgeConstraints.pinEdge(labelVolume, 1, 0)
        EdgeConstraints.pinEdge(labelVolume, 2, 0)
        SizeConstraints.height(17, labelExpireDate)
        EdgeConstraints.pinEdge(labelExpireDate, 1, 0)
        EdgeConstraints.pinEdge(labelExpireDate, 2, 0)
        Layout.layout(0, labelOpen, labelLow, labelVolume, labelExpireDate)

        // right labels

        SizeConstraints.height(17, labelPrevCloseLabel)
        EdgeConstraints.pinEdge(labelPrevCloseLabel, 1, 0)
        EdgeConstraints.pinEdge(labelPrevCloseLabel, 2, 0)
        SizeConstraints.height(17, labelHighLabel)
        EdgeConstraints.pinEdge(labelHighLabel, 1, 0)
        EdgeConstraints.pinEdge(labelHighLabel, 2, 0)
        SizeConstraints.height(17, labelOpenInterestLabel)
        EdgeConstraints.pinEdge(labelOpenInterestLabel, 1, 0)
        EdgeConstraints.pinEdge(labelOpenInterestLabel, 2, 0)
        SizeConstraints.height(17, labelStrikeLabel)
        EdgeConstraints.pinEdge(labelStrikeLabel, 1, 0)
        EdgeConstraints.pinEdge(labelStrikeLabel, 2, 0)
        // The right captions run Prev Close, High, Open Int, Strike, matching the order of the
        // right values laid out just below.
        Layout.layout(0, labelPrevCloseLabel, labelHighLabel, labelOpenInterestLabel, labelStrikeLabel)

        // right values

        SizeConstraints.height(17, labelPrevClose)
        EdgeConstraints.pinEdge(labelPrevClose, 1, 0)
        EdgeConstraints.pinEdge(labelPrevClose, 2, 0)
        SizeConstraints.height(17, labelHigh)
        EdgeConstraints.pinEdge(labelHigh, 1, 0)
        EdgeConstraints.pinEdge(labelHigh, 2, 0)
        SizeConstraints.height(17, labelOpenInterest)
        EdgeConstraints.pinEdge(labelOpenInterest, 1, 0)
        EdgeConstraints.pinEdge(labelOpenInterest, 2, 0)
        SizeConstraints.height(17, labelStrike)
        EdgeConstraints.pinEdge(labelStrike, 1, 0)
        EdgeConstraints.pinEdge(labelStrike, 2, 0)
        Layout.layout(0, labelPrevClose, labelHigh, labelOpenInterest, labelStrike)

        // Captions and values alike, all 16 labels get one shared style. The order of this array
        // does not affect layout.
        arrayOf(
                labelOpenLabel,
                labelPrevCloseLabel,
                labelLowLabel,
                labelHighLabel,
                labelVolumeLabel,
                labelOpenInterestLabel,
                labelExpireDateLabel,
                labelStrikeLabel,
                labelOpen,
                labelPrevClose,
                labelLow,
                labelHigh,
                labelVolume,
                labelOpenInterest,
                labelExpireDate,
                labelStrike
        ).forEach {
            styleStatisticLabel(it)
        }

        labelOpenLabel.text = Language.stockLabelOpen
        labelPrevCloseLabel.text = Language.stockLabelPrevClose
        labelLowLabel.text = Language.stockLabelLow
        labelHighLabel.text = Language.stockLabelHigh
        labelVolumeLabel.text = Language.stockLabelVol
        labelOpenInterestLabel.text = Language.stockLabelOpenInt
        labelExpireDateLabel.text = Language.stockLabelExpire
        labelStrikeLabel.text = Language.stockLabelStrike
    }

    /**
     * End alignment, together with the fixed container widths, lines up the numbers in each column
     * along one edge.
     */
    fun styleStatisticLabel(label: LabelView) = label.run {
        adjustsFontSizeToFitWidth = true
        setTextColor(Color.black)
        textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        gravity = Gravity.CENTER_VERTICAL
        this.fontSize = 12.8
    }

    /**
     * Overwrites all eight value labels on each call and may be called again whenever the quote
     * changes. Prices use two decimals, so an open of 3.14159 shows as 3.14. Open interest uses %d
     * and shows as a whole number.
     */
    fun updateContent(stockOption: StockOption) {
        TextFormat.setFormatted(arrayOf(stockOption.open), 1, "%.2f", labelOpen)
        TextFormat.setFormatted(arrayOf(stockOption.dayHigh), 1, "%.2f", labelHigh)
        TextFormat.setFormatted(arrayOf(stockOption.dayLow), 1, "%.2f", labelLow)
        labelVolume.text = Util.abbrTextOfFloat(stockOption.volume)

        TextFormat.setFormatted(arrayOf(stockOption.previousClose), 1, "%.2f", labelPrevClose)
        TextFormat.setFormatted(arrayOf(stockOption.openInterest), 1, "%d", labelOpenInterest)
        // The pattern puts a two-digit month before a two-digit day, followed by a four-digit
        // year.
        labelExpireDate.text = StockUtil.stockOptionExpireDateText(stockOption.expireDate, "MM/dd/yyyy")
        labelStrike.text = Util.groupingNumberFormat(stockOption.strikePrice)
    }
}
