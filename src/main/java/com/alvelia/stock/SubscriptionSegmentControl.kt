/*
 * Builds a horizontal row of equal-width text segments, one per title, inside a rounded
 * translucent gray track, and keeps one segment highlighted when selectedIndex is in range. A tap
 * goes to segmentTapped, which stores the new index through the selectedIndex setter; the setter
 * restyles every segment via applySelection, and only then is changedBlock called with the index.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

@SuppressLint("ViewConstructor")
class SubscriptionSegmentControl(
    val titles: List<String>,
    selectedIndex: Int,
    private val fontSize: Float,
    private val maximumScale: Float,
) : LinearLayout(UiUtil.ctx) {
    /**
     * The setter drops any value outside titles.indices without restyling: with three titles,
     * setting 5 keeps the old index. The constructor value is not checked, so an out-of-range
     * initial index leaves no segment highlighted.
     */
    var selectedIndex: Int = selectedIndex
        set(value) {
            field = value.takeIf { it in titles.indices } ?: return
            applySelection()
        }
    var changedBlock: ((Int) -> Unit)? = null

    val segments: List<TextView>

    init {
        orientation = HORIZONTAL
        val padding = SubscriptionStyle.px(2f)
        setPadding(padding, padding, padding, padding)
        background = SubscriptionStyle.rounded(Color.gray.colorWithAlpha(0.16), 9f)
        // Each segment gets zero width and weight 1, so all segments share the width equally, and
        // each click listener captures its own index.
        segments = titles.mapIndexed { index, title ->
            SubscriptionStyle.label(fontSize, false, StockResearchStyle.textColor, maximumScale).apply {
                text = title
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                minHeight = SubscriptionStyle.px(34f)
                setPadding(
                    SubscriptionStyle.px(4f),
                    SubscriptionStyle.px(4f),
                    SubscriptionStyle.px(4f),
                    SubscriptionStyle.px(4f),
                )
                SubscriptionStyle.markAsButton(this)
                setOnClickListener { segmentTapped(index) }
                addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        // Needed because the property initializer does not run the setter, so nothing would be
        // highlighted at first.
        applySelection()
    }

    private fun applySelection() {
        segments.forEachIndexed { index, segment ->
            val selected = index == selectedIndex
            segment.isSelected = selected
            segment.typeface = if (selected) UiUtil.typefaceBold else UiUtil.typefaceRegular
            segment.setTextColor(if (selected) android.graphics.Color.WHITE else StockResearchStyle.textColor)
            segment.background = if (selected) {
                SubscriptionStyle.rounded(SubscriptionStyle.accentColor, 7f)
            } else {
                null
            }
        }
    }

    fun segmentTapped(index: Int) {
        // Tapping the segment that is already selected does not fire changedBlock.
        if (index !in titles.indices || index == selectedIndex) return
        selectedIndex = index
        changedBlock?.invoke(index)
    }
}
