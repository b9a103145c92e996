/*
 * Renders one heatmap tile for a VisualItem: a centered text label above either a percentage or an
 * abbreviated value. The background takes the up or down color by the sign of the percentage, with
 * opacity scaled by its size. updateView reads the current frame and visualItem to set colors,
 * font size and label offsets. viewDidLoad and updateViewByVisualItem call it, so it must be rerun
 * after either input changes. A tap forwards to visualItemViewClickedBlock.
 */
package com.alvelia.stock

import unnamed.ObjectFactory
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ResultSupplier
import unnamed.ViewLayoutHelper
import unnamed.ViewTintHelper

class VisualItemView : LayoutView() {

    /**
     * Replacing this field alone does not redraw; updateViewByVisualItem assigns it and
     * re-renders.
     */
    var visualItem = VisualItem()
    var value: Double = 0.0
    var labelText = UiUtil.labelView
    var labelPercentage = UiUtil.labelView
    /**
     * One drawable is reused, and each updateView pass only recolors it.
     */
    val viewBackgroudDrawable = GradientDrawable()
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Runs on tap; while null, taps do nothing.
     */
    var visualItemViewClickedBlock: ResultSupplier? = null

    init {
        ChildViewsHelper.addChildViews(this, labelText, labelPercentage)

        listOf(
            labelText.apply {
                LayoutParamsHelper.layoutParams(this, 1, 0)
                LayoutParamsHelper.layoutParams(this, 2, 0)
            },
            labelPercentage.apply {
                LayoutParamsHelper.layoutParams(this, 1, 0)
                LayoutParamsHelper.layoutParams(this, 2, 0)
            }
        )

        labelText.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            ViewTintHelper.setTintColor(this, Color.blackColor)
            adjustsFontSizeToFitWidth = true
        }
        labelPercentage.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            ViewTintHelper.setTintColor(this, Color.blackColor)
            adjustsFontSizeToFitWidth = true
        }

        setOnClickListener { visualItemViewClickedBlock?.invoke() }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        updateView()
    }

    fun updateView() {
        val self = this

        labelText.setText(visualItem.text)
        // A zero value falls back to the percentage with two decimals, so 1.234 shows as "1.23%".
        if (visualItem.value == 0.0) {
            labelPercentage.setText(
                "%.2f%%".format(visualItem.percentage)
            )
        } else {
            labelPercentage.setText(
                Util.abbrTextOfFloat(visualItem.value)
            )
        }

        val opacityMax: Double = 8.0
        var opacity = abs(visualItem.percentage)
        // Maps |percentage| linearly onto 0.08–1.0 up to 8, and anything above 8 is fully opaque;
        // -2 gives 0.08 + 0.92 × 0.25 = 0.31.
        opacity =
            if (opacity > opacityMax) 1.0 else (0.08 + (0.92 * (opacity / opacityMax)))

        // A percentage of exactly zero is drawn in the up color.
        val intColor = if (visualItem.percentage >= 0) StockUtil.stockUpColor else StockUtil.stockDownColor

        // Keep the RGB channels and replace the alpha channel with the opacity
        val alpha = (255 * opacity).toInt()
        // With opacity 0.31 the alpha is 79 (truncated from 79.05), which lands in the top byte as
        // 0x4F.
        viewBackgroudDrawable.setColor(
            ((alpha and 0xff) shl 24) or
                (((intColor shr 16) and 0xff) shl 16) or
                (((intColor shr 8) and 0xff) shl 8) or
                (intColor and 0xff)
        )
        background = viewBackgroudDrawable

        // The text color is derived from the tile color, its opacity and a mode-dependent
        // backdrop, so it tracks the background computed above.
        var textColor = StockUtil.heatmapTextColor(
            intColor,
            opacity,
            if (Color.isDarkMode) Color.darkGray else Color.whiteColor)

        ViewTintHelper.setTintColor(labelText, textColor)
        ViewTintHelper.setTintColor(labelPercentage, textColor)

        // Uses 30% of the shorter frame side, capped at 38; a 100×60 frame gives 18 and a 200×150
        // frame gives 45, which is capped to 38.
        var fontSize = min(self.frame.size.width, self.frame.size.height) * 0.3
        if (fontSize > 38) {
            fontSize = 38.0
        }
        labelText.fontSize = fontSize
        labelPercentage.fontSize = fontSize

        // Both labels get the height of one "0" glyph at that size, measured with the shared
        // paint.
        val labelHeight =
            textSizeWithFont("0", "Helvetica", fontSize, paint).height
        ViewLayoutHelper.setHeight(labelText, labelHeight)
        ViewLayoutHelper.setHeight(labelPercentage, labelHeight)

        // Too small for two lines: show only an enlarged text label
        if (fontSize < 1) {
            // Scales the size and height by 1.8; the early return skips the offset layout below.
            labelText.fontSize = fontSize * 1.8
            ViewLayoutHelper.setHeight(labelText, labelHeight * 1.8)
            ObjectFactory.prepareView(labelText)
            labelPercentage.hidden = true
            return
        }

        // The two offsets differ by exactly labelHeight; a 100-high view with labelHeight 20 gives
        // 30 and 50.
        LayoutParamsHelper.layoutParams(labelText, 3,
            (with(UiUtil) { self.height.toPointDouble() } / 2.0 - labelHeight).toInt()
        )
        LayoutParamsHelper.layoutParams(labelPercentage, 3,
            (with(UiUtil) { self.height.toPointDouble() } / 2.0).toInt()
        )

        // Re-shows the percentage label, which an earlier pass with a tiny frame may have hidden.
        labelPercentage.hidden = false
    }

    fun updateViewByVisualItem(
        visualItem: VisualItem
    ) {
        this.visualItem = visualItem
        updateView()
    }
}
