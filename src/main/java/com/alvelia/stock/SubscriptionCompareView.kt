/*
 * Builds a plan-comparison screen section: a heading, then a segment control in narrow mode, then
 * a card that holds one row view per table row under optional section labels. Any real change to
 * selectedTierId or wide tears down every child and runs rebuild() again, so tierControl and
 * rowViews point at fresh views after each change. Old references to them are stale. A tap on the
 * segment control goes through tierControlChanged, which sets selectedTierId and so rebuilds, and
 * only then notifies tierChangedBlock.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import java.util.Locale

/** Feature comparison of the subscription tiers: all tiers side by side when wide, otherwise the tier picked in a segment control. */
@SuppressLint("ViewConstructor")
class SubscriptionCompareView(
    val table: SubscriptionPlanTable,
    selectedTierId: String?,
    wide: Boolean,
) : LinearLayout(UiUtil.ctx) {
    /**
     * The initializer skips the setter. An id the table doesn't know, or a null id, falls back to
     * the table's default comparison tier.
     */
    var selectedTierId: String =
        if (table.tierForId(selectedTierId) != null) selectedTierId.orEmpty() else table.defaultCompareTierForPlanId(null)
        set(value) {
            // Unknown ids and the current id are ignored, so neither causes a rebuild.
            if (table.tierForId(value) == null || value == field) return
            field = value
            rebuild()
        }
    var wide: Boolean = wide
        set(value) {
            if (field == value) return
            field = value
            rebuild()
        }
    var tierControl: SubscriptionSegmentControl? = null
        private set
    var rowViews: List<SubscriptionCompareRowView> = emptyList()
        private set

    var tierChangedBlock: ((String) -> Unit)? = null

    /**
     * Property initializers run before this block, so rebuild sees the resolved tier and the wide
     * flag.
     */
    init {
        orientation = VERTICAL
        rebuild()
    }

    private fun rebuild() {
        removeAllViews()
        // This is cleared on every pass, so tierControl stays null in wide mode.
        tierControl = null
        val heading = SubscriptionStyle.label(20f, true, StockResearchStyle.textColor).apply {
            text = Language.plansCompare
            SubscriptionStyle.markAsHeading(this)
        }
        SubscriptionStyle.add(this, heading, 12f)

        val tierIds = table.tiers.map { it.tierId }
        // In narrow mode each row view gets only the selected tier's column.
        val visibleTierIds = if (wide) tierIds else listOf(selectedTierId)

        if (!wide) {
            // Both the labels and tierIds map table.tiers in the same order, so the start index
            // matches the label at that position.
            val control = SubscriptionSegmentControl(
                table.tiers.map { it.label },
                tierIds.indexOf(selectedTierId),
                13f,
                1.3f,
            ).apply {
                tag = "plansCompareTier"
                changedBlock = { index -> tierControlChanged(index) }
            }
            SubscriptionStyle.add(this, control, 12f)
            tierControl = control
        }

        val card = SubscriptionCardView()
        if (wide) {
            val header = SubscriptionStyle.horizontal().apply {
                // A weighted spacer pushes the tier labels to the right. Each label then takes a
                // fixed 104-unit width with a 12-unit gap.
                addView(View(UiUtil.ctx), LayoutParams(0, 1, 1f))
                table.tiers.forEach { tier ->
                    addView(
                        SubscriptionStyle.label(14f, true, StockResearchStyle.textColor).apply {
                            text = tier.label
                            gravity = android.view.Gravity.CENTER_HORIZONTAL
                        },
                        LayoutParams(SubscriptionStyle.px(104f), LayoutParams.WRAP_CONTENT).apply {
                            leftMargin = SubscriptionStyle.px(12f)
                        },
                    )
                }
            }
            card.addContent(header, 0f)
        }
        val tierViews = mutableListOf<SubscriptionCompareRowView>()
        table.sections.forEach { section ->
            if (section.title.isNotEmpty()) {
                val sectionLabel = SubscriptionStyle.label(12.5f, true, StockResearchStyle.mutedColor).apply {
                    text = section.title.uppercase(Locale.getDefault())
                    contentDescription = section.title
                    SubscriptionStyle.markAsHeading(this)
                }
                // A row-free tierViews means this is the first section. In wide mode the first
                // label gets 8 because the header sits above it, and other labels get 14.
                card.addContent(sectionLabel, if (wide && tierViews.isEmpty()) 8f else 14f)
            }
            section.rows.forEachIndexed { rowIndex, row ->
                if (rowIndex > 0) card.addView(SubscriptionStyle.separator(), LayoutParams(LayoutParams.MATCH_PARENT, 1))
                val rowView = SubscriptionCompareRowView(row, table, visibleTierIds)
                card.addContent(
                    rowView,
                    if (rowIndex == 0 && section.title.isNotEmpty()) 2f else if (rowIndex == 0) 14f else 0f,
                )
                tierViews += rowView
            }
        }
        rowViews = tierViews
        SubscriptionStyle.add(this, card, 12f)
    }

    private fun tierControlChanged(index: Int) {
        // An out-of-range index is ignored.
        val tierId = table.tiers.getOrNull(index)?.tierId ?: return
        // This assignment rebuilds the view, which swaps out the control that fired, before the
        // listener hears of the new tier.
        selectedTierId = tierId
        tierChangedBlock?.invoke(tierId)
    }
}
