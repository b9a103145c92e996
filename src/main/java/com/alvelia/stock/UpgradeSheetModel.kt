/*
 * Builds the content of an upgrade sheet for one plan. The companion factory picks a body text by
 * trigger and collects up to five card lines. It also turns the plan's monthly and yearly prices
 * into option rows, reading prices from the given map and card lines from the optional plan table.
 * Nothing is stored beyond the returned model.
 */
package com.alvelia.stock

import java.util.Locale

class UpgradeSheetModel(
    val planId: String,
    val title: String,
    val body: String,
    /** Formatted trial badge text, or `null` when no trial is available. */
    val trialText: String?,
    /** Up to 5 tier content lines for the plan card. */
    val lines: List<String>,
    /** Monthly and/or yearly price options rendered on the sheet. */
    val options: List<UpgradeSheetPriceOption>,
) {
    companion object {
        fun model(
            planId: String,
            trigger: UpgradePromptTrigger,
            featureName: String?,
            prices: Map<String, SubscriptionPlanPrice>,
            table: SubscriptionPlanTable?
        ): UpgradeSheetModel {
            // Without a localized tier name, the raw plan id is shown in the title and data body.
            val tierName = SubscriptionPlanTable.localizedTierName(planId) ?: planId
            val body = when (trigger) {
                UpgradePromptTrigger.Limit -> Language.upgradeSheetLimitBody
                UpgradePromptTrigger.LockedData -> {
                    // The emptiness check also keeps substring(0, 1) from failing on an empty
                    // name.
                    if (!featureName.isNullOrEmpty()) {
                        // Only the first character is upper-cased, with Locale.ROOT, so
                        // "dividends" becomes "Dividends" in any device language.
                        val capitalized = featureName.substring(0, 1).uppercase(Locale.ROOT) +
                            featureName.substring(1)
                        String.format(Language.upgradeSheetDataBody, capitalized, tierName)
                    } else {
                        Language.upgradeSheetEngagedBody
                    }
                }
                UpgradePromptTrigger.Unprompted -> Language.upgradeSheetEngagedBody
            }

            // The table's lines are used when a table is given; an empty result falls back to the
            // plan id's default lines below.
            var lines = (if (table != null) table.cardLinesForTier(planId)
                else SubscriptionPlanTable.fallbackLinesForPlanId(planId)).toMutableList()
            if (lines.isEmpty()) {
                lines = SubscriptionPlanTable.fallbackLinesForPlanId(planId).toMutableList()
            }
            // Move the unlimited line to the top of the list.
            if (trigger == UpgradePromptTrigger.Limit) {
                val unlimited = Language.plansLineListsUnlimited
                // Removing first avoids a duplicate, and index 0 means the line survives the later
                // take(5) even when it was absent or sixth.
                lines.removeAll { it == unlimited }
                lines.add(0, unlimited)
            }

            val monthlyId = Subscription.productIdByPlanInterval(planId, "month")
            val yearlyId = Subscription.productIdByPlanInterval(planId, "year")
            // An empty product id means the plan has no such interval, so no price is looked up
            // and that option is skipped.
            val monthly = if (monthlyId.isNotEmpty()) prices[monthlyId] else null
            val yearly = if (yearlyId.isNotEmpty()) prices[yearlyId] else null

            val options = mutableListOf<UpgradeSheetPriceOption>()
            // Monthly comes first, so options keep the order monthly, yearly; a missing price or
            // an empty formatted price drops that row.
            for ((plan, isYearly) in arrayOf(monthly to false, yearly to true)) {
                plan ?: continue
                if (plan.formattedPrice.isEmpty()) continue
                val trialDays = plan.introOffer?.freeTrialDays ?: 0
                val details = mutableListOf<String>()
                if (trialDays > 0) {
                    details.add(String.format(Language.upgradeSheetDaysFree, trialDays.toString()))
                }
                // Savings are shown only on the yearly row and only when a monthly price exists to
                // compare against; a result of 20 becomes the text "20%".
                if (isYearly && monthly != null) {
                    val save = SubscriptionPlanTable.savingsPercent(
                        monthly.price,
                        monthly.currencyCode,
                        plan.price,
                        plan.currencyCode
                    )
                    if (save > 0) {
                        details.add(String.format(Language.plansSave, "$save%"))
                    }
                }
                val interval = if (isYearly) "year"
                    else "month"
                val periodTitle = if (isYearly) Language.plansYearly else Language.plansMonthly
                val priceText = "${plan.formattedPrice}${
                    if (isYearly) Language.plansPerYear else Language.plansPerMonth}"
                options.add(UpgradeSheetPriceOption(
                    planId = planId,
                    intervalId = interval,
                    titleText = periodTitle,
                    detailText = if (details.isEmpty()) null else details.joinToString(" · "),
                    priceText = priceText,
                    freeTrialDays = trialDays
                ))
            }

            val title = String.format(Language.upgradeSheetTitle, tierName)
            // The badge uses the longest trial among the options, so 7 monthly and 14 yearly days
            // give 14; no options give 0 and no badge.
            val trialDays = options.maxOfOrNull { it.freeTrialDays } ?: 0
            val trialText = if (trialDays > 0) String.format(Language.upgradeSheetTrialBadge, trialDays.toString()) else null

            return UpgradeSheetModel(
                planId = planId,
                title = title,
                body = body,
                trialText = trialText,
                lines = lines.take(5),
                options = options
            )
        }
    }
}
