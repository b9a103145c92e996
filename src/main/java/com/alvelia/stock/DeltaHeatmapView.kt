/*
 * Renders a compact tile with an up/down sign and two right-aligned labels for the absolute change
 * and the percent change. The labels sit on a rounded container whose fill opacity grows with the
 * size of the percent move. init builds the view tree and constraints once. updateView writes both
 * texts without a sign, switches the view's own background and sign only when the direction flips,
 * then calls updateHeatmap to recolor the container and labels. Taps are forwarded to
 * buttonClickedBlock if one is set.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import kotlin.math.absoluteValue
import unnamed.fixedHeight
import unnamed.fixedWidth
import unnamed.addSubviews
import unnamed.chainHorizontally
import unnamed.layoutVertical
import unnamed.setFixedHeight
import unnamed.setFixedWidth

class DeltaHeatmapView: LayoutView() {

    /**
     * Invoked on every tap of the whole view; while null, taps do nothing.
     */
    var buttonClickedBlock: (() -> Unit)? = null

    val labelDelta = UiUtil.labelView
    val labelDeltaInPercent = UiUtil.labelView
    val imageViewSign = UpDownSign()
    val containerView = UiUtil.view
    val containerRight = UiUtil.view
    val backgroundUp = GradientDrawable()
    val backgroundDown = GradientDrawable()
    val containerBackgroundDrawable = GradientDrawable()

    init {
        containerRight.addSubviews(labelDelta, labelDeltaInPercent)
        containerView.addSubviews(imageViewSign, containerRight)
        addSubviews(containerView)

        // containerView is inset by 2 on start and end, and by 2 on top and bottom through
        // layoutVertical, so the rounded heatmap fill sits inside the view's edges.
        containerView.connectStartToParentStart(2)
        containerView.connectEndToParentEnd(2)
        layoutVertical(2, containerView, 2)

        imageViewSign.connectCenterVertical()
        containerRight.connectCenterVertical()
        imageViewSign.connectStartToParentStart(2)
        val signViews = chainHorizontally(imageViewSign, containerRight)
        signViews.lastOrNull()?.connectEndToParentEnd(0)

        labelDelta.connectStartToParentStart(0)
        labelDelta.connectEndToParentEnd(0)
        labelDeltaInPercent.connectStartToParentStart(0)
        labelDeltaInPercent.connectEndToParentEnd(0)
        layoutVertical(0, labelDelta, labelDeltaInPercent, 0)

        imageViewSign.fixedWidth = 8.0f
        imageViewSign.fixedHeight = 8.0f

        // Copies the percent label's layout height to labelDelta so the two stacked rows get the
        // same height.
        labelDelta.layoutParams.height = labelDeltaInPercent.layoutParams.height

        containerBackgroundDrawable.cornerRadius = with(UiUtil) { 2.toPixelFloat() }
        containerView.background = containerBackgroundDrawable

        labelDelta.fontSize = 10.8
        // This white is replaced by the color from updateHeatmap on the first update.
        labelDelta.setTextColor(Color.white)
        labelDelta.textAlignment =  View.TEXT_ALIGNMENT_TEXT_END
        labelDelta.gravity = Gravity.CENTER_VERTICAL
        labelDelta.textFit = true

        labelDeltaInPercent.fontSize = 10.8
        labelDeltaInPercent.setTextColor(Color.white)
        labelDeltaInPercent.textAlignment =  View.TEXT_ALIGNMENT_TEXT_END
        labelDeltaInPercent.gravity = Gravity.CENTER_VERTICAL
        labelDeltaInPercent.textFit = true

        setOnClickListener {
            buttonClickedBlock?.invoke()
        }
    }

    /**
     * Java callers also get an overload without decimalPoint, which then defaults to 2.
     */
    @JvmOverloads
    fun updateView(delta: Double, deltaInPercent: Double, decimalPoint: Int = 2) {
        labelDelta.text = Util.abbrTextOfFloat(delta.absoluteValue)
        // decimalPoint sets the digits after the point, and %% emits a literal percent sign. For
        // example, decimalPoint 2 and -3.456 give "3.46%"; the direction is carried by the sign
        // image and colors instead.
        labelDeltaInPercent.text = "%.${decimalPoint}f%%".format(deltaInPercent.absoluteValue)

        // A delta of exactly 0 counts as up. Comparing against the current background makes
        // repeated calls in the same direction skip the sign update.
        if (delta >= 0.0) {
            if (background != backgroundUp) {
                background = backgroundUp
                imageViewSign.updateView(true)
            }
        } else if (background != backgroundDown) {
            background = backgroundDown
            imageViewSign.updateView(false)
        }
        updateHeatmap(delta, deltaInPercent)
    }

    fun enableButton(enabled: Boolean) {
        return
    }

    fun updateHeatmap(delta: Double, deltaInPercent: Double) {
        // The background gets more opaque as the change grows, up to 8 percent
        val maxPercent = 8.0
        val deltaPercent = deltaInPercent.absoluteValue
        // Opacity runs linearly from 0.08 at no change to 1.0 at 8 percent and stays at 1.0 above
        // that. For example, 4 percent gives 0.08 + 0.5 * 0.92 = 0.54.
        val alphaMultiplier = if (deltaPercent > maxPercent) 1.0
        else 0.08 + deltaPercent / maxPercent * 0.92
        val baseColor =
            if (delta  >= 0.0) StockUtil.stockUpColor
            else StockUtil.stockDownColor

        // Keeps the red, green and blue bytes of baseColor and puts newAlpha, truncated to an
        // integer, into the top byte. For example, 0.54 * 255 = 137.7 becomes an alpha of 137.
        fun modifyAlpha(baseColor: Int, newAlpha: Double): Int {
            val baseColor = baseColor.toUInt()
            val newAlpha = newAlpha.toInt().toUInt()
            val red = (baseColor shr 16) and 0xFFu
            val green = (baseColor shr 8) and 0xFFu
            val blue = baseColor and 0xFFu
            val r = (red shl 16)
            val g = (newAlpha shl 24) or (green shl 8)
            val b = blue
            return (r or g or b).toInt()
        }

        val color = modifyAlpha(baseColor, 255.0 * alphaMultiplier)
        containerBackgroundDrawable.setColor(color)
        // The label color is derived from the same base color and opacity, so the text is
        // recolored together with the fill.
        val textColor = StockUtil.heatmapTextColor(baseColor, alphaMultiplier, Color.white)
        labelDelta.setTextColor(textColor)
        labelDeltaInPercent.setTextColor(textColor)
    }
}
