package com.alvelia.stock

object UpgradePromptRule {
    private fun isPaidPlanId(planId: String?): Boolean {
        return planId == "basic" || planId == "plus" ||
            planId == "premium"
    }

    /** Resolve the sheet's recommended plan for a trigger — never the current
     * plan or free. */
    fun planIdForTrigger(
        trigger: UpgradePromptTrigger,
        requiredLevel: String?,
        recommended: String?
    ): String {
        // Limit always recommends basic, whatever the other inputs are.
        if (trigger == UpgradePromptTrigger.Limit) return "basic"
        // A required level counts only for LockedData and only when it names a paid plan.
        if (trigger == UpgradePromptTrigger.LockedData && isPaidPlanId(requiredLevel)) {
            return requiredLevel!!
        }
        if (isPaidPlanId(recommended)) return recommended!!
        return "plus"
    }

    fun shouldShowUnprompted(
        state: UpgradePromptState,
        config: UpgradePromptConfig,
        now: Double
    ): Boolean {
        // A maxDismissals of 0 or less turns the unprompted sheet off entirely.
        if (config.maxDismissals <= 0 || state.dismissCount >= config.maxDismissals) return false
        if (state.activeDays < config.minActiveDays) return false
        // A lastShownAt of 0 means it was never shown, so no interval applies.
        if (state.lastShownAt > 0) {
            // Times are in seconds: 14 days is 1,209,600. A now earlier than lastShownAt does not
            // block showing.
            if (now >= state.lastShownAt &&
                now - state.lastShownAt < config.intervalDays.toDouble() * 86_400.0
            ) {
                return false
            }
        }
        return true
    }

    /** The sheet shows only to non-premium, non-crypto apps, and only when the
     * universal paywall switch is on. */
    fun sheetApplies(
        premiumApp: Boolean,
        universalPaywall: Boolean,
        cryptoApp: Boolean
    ): Boolean {
        return !premiumApp && universalPaywall && !cryptoApp
    }
}
