/*
 * Maps subscription plan tiers between an integer code, a lowercase string id and a display label;
 * lookups that miss fall back to Free or to an empty string.
 */
package com.alvelia.stock

enum class SubscriptionPlanType(val value: Int) {
    Free(0),
    Basic(1),
    Plus(2),
    Premium(3);

    companion object {
        /**
         * Scans all entries, so an unmatched code such as 7 or -1 yields Free, never null.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Free

        /**
         * Case-sensitive key lookup: "plus" gives Plus, while "Plus" or "gold" give Free.
         */
        fun subscriptionPlanTypeById(planTypeId: String): SubscriptionPlanType {
            val planType = subscriptionPlanIdMapping[planTypeId]
            return planType ?: SubscriptionPlanType.Free
        }

        fun subscriptionPlanTypeId(subscriptionPlanType: SubscriptionPlanType): String {
            val planTypeId = subscriptionPlanTypeIdMapping[subscriptionPlanType]
            return planTypeId ?: stringEmpty
        }

        fun text(subscriptionPlanType: SubscriptionPlanType): String {
            val planTypeText = textDictionary[subscriptionPlanType]
            return planTypeText ?: ""
        }

        /**
         * Labels differ from ids for two tiers: Basic displays as "Essentials" and Free as "None".
         */
        val textDictionary = mapOf<SubscriptionPlanType, String>(
            Free to "None",
            Basic to "Essentials",
            Plus to "Plus",
            Premium to "Premium"
        )

        val subscriptionPlanTypeIdMapping = mapOf<SubscriptionPlanType, String>(
            Free to "free",
            Basic to "basic",
            Plus to "plus",
            Premium to "premium"
        )

        val subscriptionPlanIdMapping = mapOf<String, SubscriptionPlanType>(
            "free" to Free,
            "basic" to Basic,
            "plus" to Plus,
            "premium" to Premium
        )
    }
}
