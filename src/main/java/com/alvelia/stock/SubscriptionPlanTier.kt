package com.alvelia.stock

/**
 * Ids are unique within a table.
 */
class SubscriptionPlanTier(
    val tierId: String,
    /** Localized tier name (server label only for tiers unknown to the client). */
    val label: String
)
