/*
 * Renders one row of the plan comparison table: a feature column that expands to fill the row,
 * then one value view per tier. The constructor builds every child and computes the accessibility
 * strings once. The inner line is hidden from accessibility, so the row is read as a single
 * focusable element whose contentDescription joins label, value and hint. With more than one tier,
 * values sit in fixed 104 dp columns; with one tier, onMeasure limits text values to a share of
 * the row's width.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One feature row of the plan comparison table: feature label (+ optional detail) on the left,
 * the row's cell for every given tier on the right. The accessibility label is the feature name;
 * the value is the per-tier summary (single tier: the value alone; multiple tiers: "Tier: value" pairs).
 */
@SuppressLint("ViewConstructor")
class SubscriptionCompareRowView: FrameLayout {
    val row: SubscriptionPlanRow
    val tierIds: List<String>
    val accessibilityLabel: String
    val accessibilityValue: String
    val accessibilityHint: String?
    val valueTexts: List<String>
    /**
     * Kept so onMeasure can adjust text widths without searching the view tree.
     */
    private val valueViews = ArrayList<View>()
    private val wide: Boolean

    constructor(row: SubscriptionPlanRow, table: SubscriptionPlanTable, tierIds: List<String>): super(UiUtil.ctx) {
        this.row = row
        this.tierIds = tierIds
        accessibilityLabel = row.label
        accessibilityHint = row.detail
        // Wide layout applies as soon as two or more tiers are shown.
        wide = tierIds.size > 1
        val line = SubscriptionStyle.horizontal().apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(0, SubscriptionStyle.px(10.0f), 0, SubscriptionStyle.px(10.0f))
            // Hiding descendants stops screen readers from reading each cell separately; the row
            // itself carries the combined description.
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
        val feature = SubscriptionStyle.vertical()
        val featureLabel = SubscriptionStyle.label(15.0f, false, StockResearchStyle.textColor)
        featureLabel.text = row.label
        SubscriptionStyle.add(feature, featureLabel, 2.0f)
        // The detail label is added only when the detail is non-empty; the same detail also serves
        // as the accessibility hint.
        row.detail?.takeIf { it.isNotEmpty() }?.let {
            val detailLabel = SubscriptionStyle.label(12.5f, false, StockResearchStyle.mutedColor)
            detailLabel.text = row.detail
            SubscriptionStyle.add(feature, detailLabel, 2.0f)
        }
        // Zero width with weight 1 lets the feature column take all the width the value views
        // leave over.
        line.addView(feature, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f))
        val values = ArrayList<String>()
        val displayValues = ArrayList<String>()
        for (tierId in tierIds) {
            val cell = row.cellForTier(tierId)
            val view = valueView(cell, wide)
            (view as? TextView)?.let { displayValues.add(it.text.toString()) }
            val params: LinearLayout.LayoutParams
            if (wide) {
                // A check mark is given the feature label's line height so it lines up with the
                // first line of text.
                val lineHeight = if (view is SubscriptionMarkView) SubscriptionStyle.lineHeight(featureLabel) else ViewGroup.LayoutParams.WRAP_CONTENT
                params = LinearLayout.LayoutParams(SubscriptionStyle.px(104.0f), lineHeight)
            } else {
                val mark = view is SubscriptionMarkView
                // In the single-tier layout, a check mark gets a fixed 22 dp width, while text
                // sizes to its content.
                params = LinearLayout.LayoutParams(if (mark) SubscriptionStyle.px(22.0f) else ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (mark) SubscriptionStyle.lineHeight(featureLabel) else ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            params.leftMargin = SubscriptionStyle.px(12.0f)
            line.addView(view, params)
            valueViews.add(view)
            // Wide rows label each value with its tier, e.g. "Free: No, Pro: Yes"; if the table
            // has no tier for an id, the raw id is used.
            values.add(if (wide) "${table.tierForId(tierId)?.label ?: tierId}: ${cell.accessibilityText}" else cell.accessibilityText)
        }
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        valueTexts = displayValues
        accessibilityValue = values.joinToString(", ")
        tag = "plansRow.${row.rowId}"
        isFocusable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        val newAccessibilityHint = accessibilityHint
        // Null or empty parts are dropped: label "Exports", value "Included" and no hint give
        // "Exports, Included".
        contentDescription = listOf(accessibilityLabel, accessibilityValue, newAccessibilityHint).filter { !it.isNullOrEmpty() }.joinToString(", ")
    }

    /**
     * showsCheck is tested first, so a cell that sets both flags shows a check; dash cells show a
     * muted, non-bold em dash, and all other cells show bold displayText.
     */
    private fun valueView(cell: SubscriptionPlanCell, wide: Boolean): android.view.View = when {
        cell.showsCheck -> SubscriptionMarkView(SubscriptionMark.Check, SubscriptionStyle.accentColor, 14.0f).apply {
            gravity = if (wide) Gravity.CENTER else Gravity.RIGHT
        }
        else -> {
            val missing = cell.showsDash
            SubscriptionStyle.label(14.5f, !missing, if (missing) StockResearchStyle.mutedColor else StockResearchStyle.textColor).apply {
                text = if (missing) "—" else cell.displayText
                gravity = if (wide) Gravity.CENTER_HORIZONTAL else Gravity.END
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In single-tier mode, each text value is capped at 42% of the offered width before
        // measuring (400 px gives 168 px); a size of 0, as with an unspecified spec, leaves
        // earlier caps in place.
        if (!wide) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            if (width > 0) {
                val maxValueWidth = (width * 0.42f).toInt()
                for (valueView in valueViews) {
                    (valueView as? TextView)?.let { it.maxWidth = maxValueWidth }
                }
            }
        }
        // The caps are set before super measures, so they take effect in this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
