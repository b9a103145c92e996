package com.alvelia.stock

/** A feature every plan includes; some need a signed-in account. */
class SubscriptionPlanIncluded(
    val itemId: String,
    val label: String,
    val detail: String?,
    val requiresAccount: Boolean,
)
