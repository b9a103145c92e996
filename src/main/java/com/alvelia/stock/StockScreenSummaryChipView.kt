/*
 * Builds a rounded chip that shows a tinted icon and one line of ellipsized text, and gives it one
 * combined content description so accessibility reads the chip as a single item while both
 * children stay hidden. onMeasure takes its size from the parent's specs, and onLayout places the
 * icon and then the label using the same fixed dp offsets. preferredWidth adds those offsets to
 * the full text width, so a parent can size the chip to avoid truncating the text.
 */
package com.alvelia.stock

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.ceil

class StockScreenSummaryChipView(context: Context, chip: StockScreenSummaryChip, accent: Int) : ViewGroup(context) {
    val icon = ImageView(context)
    val label = TextView(context)

    init {
        val background = GradientDrawable()
        background.cornerRadius = dp(12).toFloat()
        // OR-ing with 0xFF000000 forces full opacity, so dark mode gets opaque 0xFF22302A and
        // light mode gets opaque white.
        background.setColor(0xFF000000.toInt() or if (Color.isDarkMode) 0x22302A else 0xFFFFFF)
        this.background = background
        // A null or empty label falls back to the text alone; otherwise it reads as "label: text".
        contentDescription = if (chip.label.isNullOrEmpty()) chip.text else "${chip.label}: ${chip.text}"
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

        icon.setImageResource(chip.iconResId)
        icon.setColorFilter(accent, PorterDuff.Mode.SRC_IN)
        icon.scaleType = ImageView.ScaleType.FIT_CENTER
        icon.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        addView(icon)

        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        label.typeface = StockScreenSummaryCardView.typeface(500)
        label.setTextColor(StockScreenSummaryCardView.primaryTextColor)
        label.text = chip.text
        label.maxLines = 1
        label.ellipsize = TextUtils.TruncateAt.END
        label.includeFontPadding = false
        label.gravity = Gravity.CENTER_VERTICAL
        label.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        addView(label)
    }

    private fun dp(value: Number): Int =
        with(UiUtil) { value.toDouble().toPixelInt() }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val height = b - t
        // Centres the 12dp-tall icon vertically; for example, a 32dp-high chip puts its top at
        // 10dp.
        val iconTop = (height - dp(12)) / 2
        icon.layout(dp(10), iconTop, dp(24), iconTop + dp(12))
        label.layout(dp(29), 0, dp(29) + label.measuredWidth, height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        icon.measure(
            MeasureSpec.makeMeasureSpec(dp(14), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(dp(12), MeasureSpec.EXACTLY)
        )
        label.measure(
            MeasureSpec.makeMeasureSpec(maxOf(width - dp(39), 0), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        setMeasuredDimension(width, height)
    }

    fun preferredWidth(): Int {
        // Rounds up so the width is never a fraction short, which would ellipsize the last
        // character.
        val labelWidth = ceil(label.paint.measureText(label.text.toString())).toInt()
        return dp(10) + dp(14) + dp(5) + labelWidth + dp(10)
    }
}
