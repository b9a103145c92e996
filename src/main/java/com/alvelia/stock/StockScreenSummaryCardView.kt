/*
 * Builds a summary card: a count line whose numbers are enlarged and emphasized, an optional
 * explanation, a wrapping row of chips and an optional footer with divider, icon and label. The
 * init block creates every child view once and adds it to the card, and picks all colors from
 * Color.isDarkMode at that moment. onMeasure calls layoutForWidth, which measures each child and
 * stores its frame in frameMap. onLayout then only replays those stored frames, so it relies on a
 * measure pass having run for the current width.
 */
package com.alvelia.stock

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.max
import kotlin.math.min

class StockScreenSummaryCardView(
    context: Context,
    countText: String,
    explanation: String?,
    chipList: List<StockScreenSummaryChip>,
    footer: String?,
): ViewGroup(context) {
    val countLabel = TextView(context)
    /**
     * Null when explanation is null or empty, and layoutForWidth then skips its spacing.
     */
    var explanationLabel: TextView?
    val chipViewList = arrayListOf<StockScreenSummaryChipView>()
    /**
     * divider, footerIcon and footerLabel are either all set or all null, depending only on
     * whether footer has text.
     */
    var divider: View?
    var footerIcon: ImageView?
    var footerLabel: TextView?
    private val frameMap = mutableMapOf<View, IntArray>()

    init {
        // Read once so the chips and the footer share one color.
        val accent = accentColor
        background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(
                dynamic(0x00c9ecd7, 0x001f3329),
                dynamic(0x00eaf7ef, 0x0019241f),
                dynamic(0x00ffffff, 0x00141a17),
            ),
        ).apply {
            cornerRadius = dp(16).toFloat()
            // max keeps the stroke at least 1 px even if dp(1) rounds to 0.
            setStroke(max(dp(1), 1), dynamic(0x00dcede3, 0x0027352e))
        }
        // Clips the children to the gradient's rounded corners.
        clipToOutline = true

        countLabel.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            typeface = Companion.typeface(500)
            includeFontPadding = false
        }
        countLabel.text = SpannableString(countText).apply {
            // The whole string gets the secondary color first, and each number run then gets its
            // own size, color and weight spans.
            setSpan(ForegroundColorSpan(secondaryTextColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // For "1,204 stocks" the match covers "1,204" with range 0..4.
            val matchSequence = numberRegex.findAll(countText)
            for (match in matchSequence) {
                val start = match.range.first
                // range.last is inclusive, so adding 1 gives the exclusive end that setSpan
                // expects, 5 in that example.
                val end = match.range.last + 1
                setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    ForegroundColorSpan(primaryTextColor),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // TypefaceSpan taking a Typeface needs API 28; older versions fall back to a bold
                // style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setSpan(
                        TypefaceSpan(Companion.typeface(700)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                } else {
                    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        addView(countLabel)

        explanationLabel = explanation.takeUnless { it.isNullOrEmpty() }?.let { text ->
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(secondaryTextColor)
                this.text = text
                // TextView has no addView, so this call adds the label to the card.
                addView(this)
            }
        }

        // Chips are added in list order, which is also the order they flow in.
        for (chip in chipList) {
            StockScreenSummaryChipView(context, chip, accent).also {
                addView(it)
                chipViewList.add(it)
            }
        }

        if (!footer.isNullOrEmpty()) {
            divider = View(context).apply {
                setBackgroundColor(dynamic(0x00dcede3, 0x002a3832))
                addView(this)
            }
            footerIcon = ImageView(context).apply {
                // SRC_IN keeps only the drawable's shape and paints it in the accent color.
                setImageResource(R.drawable.icon_gray_history)
                setColorFilter(accent, PorterDuff.Mode.SRC_IN)
                scaleType = ImageView.ScaleType.FIT_CENTER
                addView(this)
            }
            footerLabel = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                typeface = Companion.typeface(500)
                setTextColor(accent)
                text = footer
                addView(this)
            }
        } else {
            divider = null
            footerIcon = null
            footerLabel = null
        }
    }

    /**
     * Takes the spec's width whatever its mode; the height comes entirely from the content.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, layoutForWidth(width))
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Ignores l, t, r and b because the frames are already relative to the card.
        for ((view, frame) in frameMap) {
            view.layout(frame[0], frame[1], frame[2], frame[3])
        }
    }

    /**
     * Stacks the sections top to bottom, adding each section's gap only when that section exists,
     * and returns the total height. With dp(n) equal to n and a width of 300, contentWidth is 268
     * and y starts at 14.
     */
    private fun layoutForWidth(widthValue: Int): Int {
        frameMap.clear()
        val horizontalInset = dp(16)
        // max stops a very narrow card from giving children a zero or negative width.
        val contentWidth = max(widthValue - horizontalInset * 2, 1)
        var y = dp(14)
        val countHeight = measureWrapped(countLabel, contentWidth)
        frameMap[countLabel] = intArrayOf(horizontalInset, y, horizontalInset + contentWidth, y + countHeight)
        y += countHeight

        explanationLabel?.let {
            y += dp(4)
            val explanationHeight = measureWrapped(it, contentWidth)
            frameMap[it] = intArrayOf(horizontalInset, y, horizontalInset + contentWidth, y + explanationHeight)
            y += explanationHeight
        }

        if (chipViewList.isNotEmpty()) {
            y += dp(12)
            val chipHeight = dp(26)
            val gap = dp(6)
            var x = horizontalInset
            // Chips flow left to right and wrap to a new row when they no longer fit
            for (view in chipViewList) {
                // Worked example with contentWidth 268 and a gap of 6: chips 120, 120 and 60 wide
                // sit at x 16 and 142. The third would end at 328, past 284, so it wraps to x 16
                // and y grows by 32.
                val chipWidth = min(view.preferredWidth(), contentWidth)
                // The x check keeps a chip on an empty row, and the min above caps it at the row
                // width.
                if (x > horizontalInset && x + chipWidth > horizontalInset + contentWidth) {
                    x = horizontalInset
                    y += chipHeight + gap
                }
                val widthSpec = MeasureSpec.makeMeasureSpec(chipWidth, MeasureSpec.EXACTLY)
                val heightSpec = MeasureSpec.makeMeasureSpec(chipHeight, MeasureSpec.EXACTLY)
                view.measure(widthSpec, heightSpec)
                frameMap[view] = intArrayOf(x, y, x + chipWidth, y + chipHeight)
                x += chipWidth + gap
            }
            // Only the last row's height remains to add, because each wrap already added the rows
            // above it.
            y += chipHeight
        }

        footerLabel?.let { label ->
            y += dp(12)
            divider?.run {
                // The divider is exactly 1 px tall and spans the content width.
                measure(
                    MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY),
                )
                frameMap[this] = intArrayOf(horizontalInset, y, horizontalInset + contentWidth, y + 1)
            }
            y += dp(10)
            // Reserves dp(20) on the left for the icon column.
            val labelHeight = measureWrapped(label, contentWidth - dp(20))
            footerIcon?.let {
                // The icon never grows taller than the label and is aligned to the label's top.
                val iconSize = min(labelHeight, dp(16))
                it.measure(
                    MeasureSpec.makeMeasureSpec(dp(14), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY),
                )
                frameMap[it] = intArrayOf(
                    horizontalInset,
                    y,
                    horizontalInset + dp(14),
                    y + iconSize,
                )
            }
            frameMap[label] = intArrayOf(
                horizontalInset + dp(20),
                y,
                horizontalInset + contentWidth,
                y + labelHeight,
            )
            y += labelHeight
        }

        // Bottom padding that matches the dp(14) top padding.
        return y + dp(14)
    }

    /**
     * Exact width with unspecified height yields the view's natural wrapped height.
     */
    private fun measureWrapped(view: View, width: Int): Int {
        view.measure(
            MeasureSpec.makeMeasureSpec(max(width, 1), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        return view.measuredHeight
    }

    private fun dp(value: Number) = with(UiUtil) { value.toDouble().toPixelInt() }

    companion object {
        /**
         * These getters run on every read, so they follow Color.isDarkMode at the time they are
         * called.
         */
        val primaryTextColor
            get() = dynamic(0x00000000, 0x00ffffff)

        val secondaryTextColor
            get() = if (Color.isDarkMode) 0x99ebebf5.toInt() else 0x993c3c43.toInt()

        val accentColor
            get() = dynamic(0x000e7a4e, 0x004cc38a)

        /**
         * Matches a digit followed by digits, commas, periods, no-break or narrow no-break spaces,
         * or apostrophes.
         */
        val numberRegex = Regex("""\d[\d,.\u00a0\u202f']*""")

        /**
         * The arguments carry only RGB, and full opacity is ORed in here.
         */
        private fun dynamic(light: Int, dark: Int) =
            0xff000000.toInt() or if (Color.isDarkMode) dark else light

        /**
         * On versions before P, the weight maps to one of three typefaces: 600 and up is bold, 500
         * and up is sans-serif-medium, and anything lower is the default.
         */
        fun typeface(weight: Int): Typeface =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Typeface.create(Typeface.DEFAULT, weight, false)
            } else when {
                weight >= 600 -> Typeface.DEFAULT_BOLD
                weight >= 500 -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
                else -> Typeface.DEFAULT
            }
    }
}
