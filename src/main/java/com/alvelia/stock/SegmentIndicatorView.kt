package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.LayoutUtil
import unnamed.ViewChainUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

/**
 * The Segment Indicator View can display any segments and those ranges, marks label text with triangle mark.
 */
class SegmentIndicatorView : LayoutView() {
    /**
     * List of range texts shown as segment labels.
     */
    val rangeTextList = mutableListOf<String>()

    /**
     * Is to add segment label text views.
     */
    val topContainerView = UiUtil.view

    /**
     * Is a color gradient view showing the range.
     */
    val rangeView = ColorGradientView()

    /**
     * Is a title label view on the bottom.
     */
    val titleLabel = UiUtil.labelView

    /**
     * Is an triangle mark that can specify color.
     */
    val triangleIndicator = TriangleIndicator()

    init {
        LayoutUtil.addSubviews(this, topContainerView, rangeView, titleLabel, triangleIndicator)

        ViewParamUtil.setParam(topContainerView, 1, 0)
        ViewParamUtil.setParam(topContainerView, 2, 0)
        ViewParamUtil.setParam(rangeView, 1, 0)
        ViewParamUtil.setParam(rangeView, 2, 0)
        ViewParamUtil.setParam(titleLabel, 1, 0)
        ViewParamUtil.setParam(titleLabel, 2, 0)
        ViewChainUtil.chainVertically(6, topContainerView, 0, rangeView, 0, titleLabel)

        ViewLayoutHelper.setSize(topContainerView, 11f)
        ViewLayoutHelper.setSize(rangeView, 11f)
        ViewLayoutHelper.setSize(titleLabel, 11f)

        topContainerView.background = GradientDrawable().apply {
            setStroke(2, Color.gray)
        }

        titleLabel.apply {
            text = Language.stockAnalysisMeanRecommendation
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.gray)
            fontSize = 9.0
        }

        ViewLayoutHelper.setSizeWithMargin(triangleIndicator, 10f)
        ViewLayoutHelper.setSize(triangleIndicator, 10f)
        triangleIndicator.color = -5111808
        // Starts hidden and becomes visible only once positionTriangleIndicator runs.
        triangleIndicator.hidden = true
    }

    override fun layoutSubviews() {
        // Labels are rebuilt from rangeTextList on every layout pass.
        val rangeTextViewList = arrayListOf<LabelView>()
        rangeTextList.forEach { rangeText ->
            val labelView = UiUtil.labelView.apply {
                text = rangeText
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.BOTTOM
                setTextColor(Color.gray)
                fontSize = 9.0
                // Every label after the first gets a separator on its left
                if (rangeTextViewList.isNotEmpty()) {
                    background = DrawableUtil.leftSeparator(Color.gray)
                }
            }
            rangeTextViewList.add(labelView)
        }

        // One label per range text, tiled side by side across topContainerView.
        UiUtil.tileHorizontalViewList(
            rangeTextViewList.upcast(),
            topContainerView
        )
    }

    fun positionTriangleIndicator(factor: Double) {
        val centerX = (width / 2).toDouble()
        // Factor 0.5 maps to the view center. E.g. width 200, rangeView width 180, factor 0.25
        // gives -0.25 * 180 + 100 = 55.
        val x = with(UiUtil) { ((factor - 0.5) * rangeView.width + centerX).toPoint() }
        // Shifting left by 5, half the triangle's size of 10, centers the triangle on x.
        ViewParamUtil.setPositionX(x - 5, triangleIndicator)

        if (triangleIndicator.hidden) {
            triangleIndicator.hidden = false
        }
    }

    /**
     * Updates triangle indicator to the position calculated by specified current value, max value and min value.
     * The indicator is hidden unless all values are positive and max is greater than min.
     * If the relative position of the value between min and max is at least half, the color is up color otherwise down color.
     */
    fun updateByValue(value: Double, max: Double, min: Double) {
        // Hidden unless all three values are positive and max exceeds min; max > min also keeps
        // the division below from dividing by zero.
        if (!(max > 0 && min > 0 && value > 0 && max > min)) {
            triangleIndicator.hidden = true
            return
        }
        // Relative position of value between min and max, e.g. value 15, min 10, max 20 gives 0.5,
        // which picks the up color.
        val percent = (value - min) / (max - min)
        val color = if (percent >= 0.5) StockUtil.stockUpColor else StockUtil.stockDownColor

        // A color of 0 is replaced without a redraw; any other differing color is replaced and
        // invalidated so the triangle repaints.
        if (triangleIndicator.color == 0) {
            triangleIndicator.color = color
        } else if (triangleIndicator.color == null || triangleIndicator.color != color) {
            triangleIndicator.color = color
            triangleIndicator.invalidate()
        }

        // positionTriangleIndicator scales by rangeView.width, so a zero width would collapse
        // every factor onto the center; positioning is retried once after 100 ms.
        if (rangeView.width == 0) {
            UiUtil.delay(100) { positionTriangleIndicator(percent) }
        } else {
            positionTriangleIndicator(percent)
        }
    }
}
