/*
 * Decides which button each plan card shows and whether a tier is offered at all. The six-argument
 * actionFor, which cardModels calls, first treats a basic card under preserved legacy all-in-one
 * access as the current plan. It then falls back to the five-argument overload, which compares
 * plan and interval with the active subscription, and titleForAction maps the result to a label.
 */
package com.alvelia.stock

object SubscriptionPlanCardRule {
    fun actionFor(
        planId: String?,
        intervalId: String?,
        hasActiveSubscription: Boolean,
        currentPlanId: String?,
        currentIntervalId: String?
    ): SubscriptionPlanCardAction {
        // Non-subscribers always get Subscribe; subscribers see the current plan
        // only when both plan and interval match.
        if (!hasActiveSubscription) return SubscriptionPlanCardAction.Subscribe
        // A null or empty plan or interval never matches, so it gives ChangePlan; card plus/year
        // against current plus/month also gives ChangePlan.
        val samePlan = !planId.isNullOrEmpty() && planId == currentPlanId
        val sameInterval = !intervalId.isNullOrEmpty() && intervalId == currentIntervalId
        return if (samePlan && sameInterval) SubscriptionPlanCardAction.CurrentPlan else SubscriptionPlanCardAction.ChangePlan
    }

    /**
     * True only for basic without an active subscription, so subscribers always reach the normal
     * comparison.
     */
    fun isPlanHeldByAllInOne(planId: String?, hasActiveSubscription: Boolean, preserveLegacyAllInOneAccess: Boolean): Boolean =
        preserveLegacyAllInOneAccess && !hasActiveSubscription && planId == "basic"

    fun titleForAction(action: SubscriptionPlanCardAction): String = when (action) {
        SubscriptionPlanCardAction.CurrentPlan -> Language.plansCurrentPlanButton
        SubscriptionPlanCardAction.ChangePlan -> Language.plansChangePlan
        SubscriptionPlanCardAction.Subscribe -> Language.plansSubscribe
    }

    fun actionFor(
        planId: String?,
        intervalId: String?,
        hasActiveSubscription: Boolean,
        currentPlanId: String?,
        currentIntervalId: String?,
        preserveLegacyAllInOneAccess: Boolean
    ): SubscriptionPlanCardAction {
        if (isPlanHeldByAllInOne(planId, hasActiveSubscription, preserveLegacyAllInOneAccess)) return SubscriptionPlanCardAction.CurrentPlan
        return actionFor(planId, intervalId, hasActiveSubscription, currentPlanId, currentIntervalId)
    }

    fun isPlanOffered(hasMonthlyPrice: Boolean, hasYearlyPrice: Boolean): Boolean = hasMonthlyPrice || hasYearlyPrice
}
