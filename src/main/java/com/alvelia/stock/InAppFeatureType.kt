package com.alvelia.stock

/** Features held back for paid plans. */
enum class InAppFeatureType {
    /** Streaming quotes and live chart updates: Plus and higher, or the data add-on. */
    RealTimeQuote;

    /** Whether the current plan (or the test plan override) grants the feature. */
    val hasAccess: Boolean
        get() = when (this) {
            RealTimeQuote -> InApp.testPlanOverrideId?.let { InApp.testPlanHasPremiumData(it) }
                ?: InApp.entitledHasValidPremiumDataSubscription
        }
}
