/*
 * Lists the three actions a subscription plan card can show.
 */
package com.alvelia.stock

enum class SubscriptionPlanCardAction {
    Subscribe,
    ChangePlan,
    CurrentPlan
}
