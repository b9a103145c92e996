package com.alvelia.stock

/** A titled group of rows of the plan comparison grid. */
class SubscriptionPlanSection(
    val sectionId: String,
    val title: String,
    val rows: List<SubscriptionPlanRow>,
)
