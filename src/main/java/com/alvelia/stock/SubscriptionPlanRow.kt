package com.alvelia.stock

/** One feature row of the plan comparison grid, with a cell per published tier. */
class SubscriptionPlanRow(
    val rowId: String,
    val label: String,
    val detail: String?,
    val cells: Map<String, SubscriptionPlanCell>,
) {
    /** A tier the row has no cell for shows the empty cell. */
    fun cellForTier(tierId: String): SubscriptionPlanCell =
        cells[tierId] ?: SubscriptionPlanCell.cellFromDictionary(null)
}
