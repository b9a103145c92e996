package com.alvelia.stock

/** Decides the Play replacement mode when a user switches from one subscription
 *  product to another. */
object SubscriptionReplacementPolicy {

    /**
     * tier holds a SubscriptionPlanType value, so Basic 1 < Plus 2 < Premium 3 orders upgrades;
     * Free never appears.
     */
    data class Plan(val tier: Int, val annual: Boolean)

    /**
     * Any id not listed here gives null, which makes replacementMode return 1.
     */
    fun plan(productId: String): Plan? = when (productId) {
        "com.alvelia.stockmaster.subscription.month" -> Plan(SubscriptionPlanType.Basic.value, false)
        "apponance.stock.plan.plus.month" -> Plan(SubscriptionPlanType.Plus.value, false)
        "apponance.stock.plan.premium.month" -> Plan(SubscriptionPlanType.Premium.value, false)
        "com.alvelia.stock.subscription.annual" -> Plan(SubscriptionPlanType.Basic.value, true)
        "apponance.stock.plan.plus.annual" -> Plan(SubscriptionPlanType.Plus.value, true)
        "apponance.stock.plan.premium.annual" -> Plan(SubscriptionPlanType.Premium.value, true)
        else -> null
    }

    /** The Play `replacementMode` code to use for the switch. */
    fun replacementMode(oldProductId: String, newProductId: String): Int {
        val old = plan(oldProductId)
        val new = plan(newProductId)
        // unknown product: immediate with time proration
        if (old == null || new == null) return 1
        // downgrades are deferred to renewal
        if (new.tier < old.tier) return 6
        // Example: Plus monthly to Premium monthly gives 2, while Plus annual to Premium monthly
        // gives 1.
        if (new.tier > old.tier) {
            // same billing period: charge the prorated price now; cross period: time proration
            return if (new.annual == old.annual) 2
            else 1
        }
        // same tier: monthly -> annual swaps immediately and charges the full price;
        // annual -> monthly moves to the new period at renewal
        return if (!old.annual && new.annual) 5
        else 6
    }
}
