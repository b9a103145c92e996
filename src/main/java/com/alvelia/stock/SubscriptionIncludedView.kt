/*
 * Each change of expanded clears and rebuilds every child view from included and expanded, so the
 * view keeps no other state. The heading toggles the state, and the "more" line only expands it.
 * Only changes after construction reach expandedChangedBlock.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.widget.LinearLayout

/**
 * The features every plan includes. Collapsed, it lists the first few with an "and N more" line;
 * tapping the heading or that line expands or collapses it, and expandedChangedBlock hears the
 * new state so the screen can rebuild the view the same way.
 */
@SuppressLint("ViewConstructor")
class SubscriptionIncludedView(
    val included: List<SubscriptionPlanIncluded>,
    expanded: Boolean,
) : LinearLayout(UiUtil.ctx) {
    var expanded: Boolean = expanded
        set(value) {
            // Setting the current value returns early, so no rebuild and no callback happen. The
            // constructor's value goes in through the initialiser, which does not call this
            // setter.
            if (field == value) return
            field = value
            rebuild()
            expandedChangedBlock?.invoke(value)
        }

    /**
     * The setter calls it after the rebuild, so the view already shows the new state. The first
     * build in init does not call it.
     */
    var expandedChangedBlock: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        // The init block runs after the property initialisers, so expanded is already set when the
        // first build reads it.
        rebuild()
    }

    private fun rebuild() {
        // Clearing first keeps a rebuild from adding a second heading and card beside the old
        // ones.
        removeAllViews()
        val heading = SubscriptionStyle.label(20f, true, StockResearchStyle.textColor).apply {
            text = Language.plansIncludedInEveryPlan
            SubscriptionStyle.markAsHeading(this)
            setOnClickListener { expanded = !expanded }
        }
        SubscriptionStyle.add(this, heading, 12f)

        val card = SubscriptionCardView()
        // With three or fewer features nothing is hidden. With five features collapsed, the first
        // three show and the line counts 2 more.
        val shown = if (expanded || included.size <= COLLAPSED_COUNT) included else included.take(COLLAPSED_COUNT)
        for (item in shown) {
            val row = LinearLayout(context).apply { orientation = VERTICAL }
            SubscriptionStyle.add(row, SubscriptionStyle.label(15f, true, StockResearchStyle.textColor).apply { text = item.label }, 0f)
            // An empty detail is skipped like a null one, so no blank line is added.
            item.detail?.takeIf { it.isNotEmpty() }?.let { detail ->
                SubscriptionStyle.add(row, SubscriptionStyle.label(13f, false, StockResearchStyle.mutedColor).apply { text = detail }, 2f)
            }
            if (item.requiresAccount) {
                val pill = SubscriptionStyle.pill(Language.plansFreeAccount, SubscriptionStyle.accentColor, SubscriptionStyle.accentColor.colorWithAlpha(0.12))
                row.addView(pill, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = SubscriptionStyle.px(4f) })
            }
            SubscriptionStyle.add(card, row, 10f)
        }
        if (shown.size < included.size) {
            val more = SubscriptionStyle.textButton(String.format(Language.plansMoreLines, (included.size - shown.size).toString()), 14f).apply {
                setOnClickListener { expanded = true }
            }
            SubscriptionStyle.add(card, more, 6f)
        }
        SubscriptionStyle.add(this, card, 0f)
    }

    companion object {
        const val COLLAPSED_COUNT = 3
    }
}
