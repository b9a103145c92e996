/*
 * Shows a change value as a sign image plus two stacked, right-aligned bold labels on an up or
 * down rounded background. viewType chooses fonts, label heights, margins, sign size and corner
 * radius, and layoutSubviews reapplies these on each layout pass, so a change to viewType shows at
 * the next layout. updateView formats the amount and a two-decimal percent, masks the amount under
 * privacy mode, and places both according to a user setting. It also swaps the background and sign
 * when the direction changes. Taps go through viewClickedHandler to viewClicked.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import kotlin.math.absoluteValue
import unnamed.fixedHeight
import unnamed.fixedWidth
import unnamed.addSubviews
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf
import unnamed.layoutVertical
import unnamed.setFixedHeight
import unnamed.setFixedWidth
import unnamed.setLayoutHeight

class DeltaValueView(viewType: DeltaValueViewType = DeltaValueViewType.DeltaValueViewStock): LayoutView() {
    var viewType: DeltaValueViewType = viewType
    /**
     * When true, the amount is masked whenever PrivacyModeUtil.hidesAmounts is set; portfolio
     * views are masked under that flag regardless.
     */
    var privateAmount = false
    val imageViewSign = UpDownSign()
    val labelDelta = UiUtil.labelView
    val labelDeltaInPercent = UiUtil.labelView
    val containerRight = UiUtil.view
    /**
     * Compared by identity in updateView to detect a change in direction. Their colors are set in
     * init and their corner radii in layoutSubviews.
     */
    val backgroudUp = GradientDrawable()
    val backgroudDown = GradientDrawable()
    var viewClicked: (() -> Unit)? = null

    init {
        containerRight.addSubviews(labelDelta, labelDeltaInPercent)
        addSubviews(imageViewSign, containerRight)

        imageViewSign.connectCenterVertical()
        containerRight.connectCenterVertical()

        labelDelta.connectStartToParentStart(0)
        labelDelta.connectEndToParentEnd(0)
        labelDeltaInPercent.connectStartToParentStart(0)
        labelDeltaInPercent.connectEndToParentEnd(0)
        layoutVertical(0, labelDelta, labelDeltaInPercent)

        backgroudUp.setColor(0xFF247414.toInt())
        backgroudDown.setColor(0xFFB20000.toInt())

        imageViewSign.fixedWidth = 13.0f
        imageViewSign.fixedHeight = 13.0f

        labelDelta.setTextColor(Color.whiteColor)
        labelDelta.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelDelta.gravity = Gravity.CENTER_VERTICAL
        labelDelta.textFit = true
        labelDelta.textBold = true
        labelDeltaInPercent.setTextColor(Color.whiteColor)
        labelDeltaInPercent.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelDeltaInPercent.gravity = Gravity.BOTTOM or Gravity.CENTER_VERTICAL
        labelDeltaInPercent.textFit = true
        labelDeltaInPercent.textBold = true

        setOnClickListener {
            viewClickedHandler()
        }
    }

    /**
     * The defaults below are overridden per case. Each val must be assigned in every branch, so
     * the when must cover every DeltaValueViewType, and a new constant needs its own branch. For
     * example, the compact type ends with fonts 12 and 12, label heights 15 and 15, sign 8, margin
     * 3, corner radius 2 and the default top margin 13; it is the only case that keeps that
     * default.
     */
    override fun layoutSubviews() {
        super.layoutSubviews()

        var labelDeltaHeight = 30
        var horizontalMargin = 6
        var backgroundCornerRadius = 5.0
        var labelDeltaInPercentMarginTop = 13
        val labelDeltaFontSize: Double
        val labelDeltaInPercentHeight: Int
        val signSize: Int
        val labelDeltaInPercentFontSize: Double
        when (viewType) {
            DeltaValueViewType.DeltaValueViewStock -> {
                labelDeltaFontSize = 21.0
                labelDeltaInPercentFontSize = 15.0
                labelDeltaInPercentMarginTop = 24
                labelDeltaInPercentHeight = 18
                signSize = 13
            }
            DeltaValueViewType.DeltaValueViewStockDetail -> {
                labelDeltaInPercentHeight = 22
                signSize = 13
                labelDeltaInPercentMarginTop = 28
                labelDeltaInPercentFontSize = 18.0
                labelDeltaFontSize = 25.0
            }
            DeltaValueViewType.DeltaValueViewStockCompact -> {
                labelDeltaFontSize = 12.0
                labelDeltaInPercentHeight = 15
                backgroundCornerRadius = 2.0
                signSize = 8
                labelDeltaInPercentFontSize = 12.0
                horizontalMargin = 3
                labelDeltaHeight = 15
            }
            DeltaValueViewType.DeltaValueViewPortfolio -> {
                labelDeltaFontSize = 18.0
                labelDeltaInPercentMarginTop = 26
                labelDeltaInPercentHeight = 21
                labelDeltaHeight = 28
                signSize = 13
                labelDeltaInPercentFontSize = 18.0
            }
        }

        // The sign is held horizontalMargin from the start and 1 unit before containerRight, and
        // containerRight is aligned to the end with the same margin.
        imageViewSign.connectStartToParentStart(horizontalMargin)
        imageViewSign.connectEndToStartOf(containerRight, 1)
        containerRight.connectStartToEndOf(imageViewSign, 1)
        val signViews = arrayOf<View>(imageViewSign, containerRight)
        signViews.last().alignParentEnd(horizontalMargin)
        layoutVertical(signViews)

        // Places the percent label using the per-type top margin, which ranges from 13 to 28.
        layoutVertical(labelDeltaInPercentMarginTop, labelDeltaInPercent)

        imageViewSign.setFixedSize(signSize)
        labelDelta.setLayoutHeight(labelDeltaHeight)
        labelDeltaInPercent.setLayoutHeight(labelDeltaInPercentHeight)

        // The radius is given in layout units and converted to pixels. Both drawables get the same
        // value, so switching direction does not change the shape.
        backgroudUp.cornerRadius = with(UiUtil) { backgroundCornerRadius.toPixelFloat() }
        backgroudDown.cornerRadius = with(UiUtil) { backgroundCornerRadius.toPixelFloat() }
        labelDelta.fontSize = labelDeltaFontSize
        labelDeltaInPercent.fontSize = labelDeltaInPercentFontSize
    }

    /**
     * decimalPoint only affects the amount; the percent always uses two decimals.
     */
    fun updateView(delta: Double, deltaInPercent: Double, decimalPoint: Int = 2) {
        val deltaText = Util.groupingNumberFormat(delta.absoluteValue, decimalPoint)
        val deltaModeText = PrivacyModeUtil.amountText(
            deltaText,
            (privateAmount || viewType == DeltaValueViewType.DeltaValueViewPortfolio) && PrivacyModeUtil.hidesAmounts
        )
        // When this setting is true, the percent goes to the top label, labelDelta, and the amount
        // moves down. In every type, labelDelta's font is at least as large as the lower label's.
        val isDeltaText = Setting.instance.deltaValueViewPercentageTop
        if (isDeltaText) {
            labelDelta.text = "%.2f%%".format(deltaInPercent.absoluteValue)
            labelDeltaInPercent.text = deltaModeText
        } else {
            labelDelta.text = deltaModeText
            labelDeltaInPercent.text = "%.2f%%".format(deltaInPercent.absoluteValue)
        }
        // Zero counts as up. The background and sign are touched only when the direction differs
        // from the current background.
        if (delta >= 0) {
            if (background != backgroudUp) {
                background = backgroudUp
                imageViewSign.updateView(true)
            }
        } else {
            if (background != backgroudDown) {
                background = backgroudDown
                imageViewSign.updateView(false)
            }
        }
    }

    /**
     * Public, so other code can trigger the same callback as a tap.
     */
    fun viewClickedHandler() {
        viewClicked?.invoke()
    }
}
