/*
 * Builds the display models for the plan cards of a subscription dialog, one per offered tier
 * among basic, plus and premium. cardModels looks up each tier's monthly and yearly prices, picks
 * the one for the chosen interval, and fills in price, savings, feature lines and intro text. It
 * hands the button choice and the offered check to SubscriptionPlanCardRule. sharedFreeTrialDays
 * runs first and decides whether cards carry their own trial wording, and shownLineCount trims
 * long feature lists.
 */
package com.alvelia.stock

/**
 * Plain value holder for one card: lines holds only the visible feature lines, while moreLineCount
 * and moreLinesText describe the hidden remainder.
 */
class SubscriptionPlanCardModel(
    val planId: String,
    val intervalId: String,
    val productId: String?,
    val name: String,
    val priceText: String?,
    val periodText: String?,
    val savingsText: String?,
    val descriptionText: String?,
    val action: SubscriptionPlanCardAction,
    val recommended: Boolean,
    val linesHeading: String?,
    val lines: List<String>,
    val moreLineCount: Int,
    val moreLinesText: String?,
    val introText: String? = null
) {
    companion object {
        // One card per offered plan, priced for the chosen billing interval.
        fun cardModels(
            pricesByProductId: Map<String, SubscriptionPlanPrice>?,
            yearly: Boolean,
            hasActiveSubscription: Boolean,
            activePlanId: String?,
            activeIntervalId: String?,
            table: SubscriptionPlanTable?,
            preserveLegacyAllInOneAccess: Boolean = false
        ): List<SubscriptionPlanCardModel> {
            val items = mutableListOf<SubscriptionPlanCardModel>()

            // These are the same interval ids passed to productIdByPlanInterval and compared with
            // activeIntervalId by the action rule.
            val interval = if (yearly) "year"
                else "month"
            // Computed once before the loop; a positive value suppresses per-card trial text
            // further down.
            val trialDays = sharedFreeTrialDays(pricesByProductId, hasActiveSubscription)

            // Fixed order, so cards always come out as basic, plus, premium, minus any tier with
            // no price for either interval.
            listOf("basic", "plus", "premium").forEach { planId ->
                val monthlyProductId = Subscription.productIdByPlanInterval(planId, "month")
                val yearlyProductId = Subscription.productIdByPlanInterval(planId, "year")
                // An empty product id means no product for that interval, so the map is not
                // consulted; a null map also gives null.
                val monthlyPriceData = if (monthlyProductId.isEmpty()) null else pricesByProductId?.get(monthlyProductId)
                val yearlyPriceData = if (yearlyProductId.isEmpty()) null else pricesByProductId?.get(yearlyProductId)
                // A tier priced for only one interval still gets a card; on the other interval it
                // shows no price and no period.
                if (!SubscriptionPlanCardRule.isPlanOffered(monthlyPriceData != null, yearlyPriceData != null)) return@forEach

                val productId = if (yearly) yearlyProductId else monthlyProductId
                val priceData = if (yearly) yearlyPriceData else monthlyPriceData
                // An entry with an empty formatted price shows no price or period, though it still
                // counts towards the plan being offered.
                val hasPrice = priceData?.formattedPrice?.isNotEmpty() == true
                // Only yearly cards with price data get savings; a percent of 0 or below gives
                // null, otherwise a value such as 20 is formatted as "20%" into plansSave.
                val savingsText = if (yearly && priceData != null) {
                    SubscriptionPlanTable.savingsPercent(
                        monthlyPriceData?.price,
                        monthlyPriceData?.currencyCode,
                        yearlyPriceData?.price,
                        yearlyPriceData?.currencyCode
                    ).takeIf { it > 0 }?.let { String.format(Language.plansSave, "$it%") }
                } else null

                val allLines: List<String>
                val linesHeading: String?
                if (table != null) {
                    allLines = table.cardLinesForTier(planId)
                    val inherited = table.tierBelow(planId)
                    // With a table, a tier with no lines gets no heading, a tier with one below it
                    // is headed by plansEverythingIn with the lower tier's label, and the rest get
                    // the plain includes heading.
                    linesHeading = when {
                        allLines.isEmpty() -> null
                        inherited != null -> String.format(Language.plansEverythingIn, inherited.label)
                        else -> Language.plansIncludes
                    }
                } else {
                    // Without a table, the includes heading is set even if the fallback list is
                    // empty.
                    allLines = SubscriptionPlanTable.fallbackLinesForPlanId(planId)
                    linesHeading = Language.plansIncludes
                }
                // Only collapse to the teaser when a comparison table exists and
                // the tier has a meaningful number of lines.
                val hasComparison = table != null && table.sections.isNotEmpty()
                val shown = shownLineCount(allLines.size, hasComparison)

                items.add(
                    SubscriptionPlanCardModel(
                        planId = planId,
                        intervalId = interval,
                        productId = productId.ifEmpty { null },
                        name = SubscriptionPlanTable.localizedTierName(planId) ?: planId,
                        priceText = if (hasPrice) priceData?.formattedPrice else null,
                        periodText = if (!hasPrice) null else if (yearly) Language.plansPerYear else Language.plansPerMonth,
                        savingsText = savingsText,
                        descriptionText = descriptionForPlanId(planId),
                        action = SubscriptionPlanCardRule.actionFor(
                            planId = planId,
                            intervalId = interval,
                            hasActiveSubscription = hasActiveSubscription,
                            currentPlanId = activePlanId,
                            currentIntervalId = activeIntervalId,
                            preserveLegacyAllInOneAccess = preserveLegacyAllInOneAccess
                        ),
                        recommended = !hasActiveSubscription && !SubscriptionPlanCardRule.isPlanHeldByAllInOne(planId, hasActiveSubscription, preserveLegacyAllInOneAccess) && (table?.recommended?.let { it == planId } ?: false),
                        linesHeading = linesHeading,
                        lines = allLines.subList(0, shown),
                        moreLineCount = allLines.size - shown,
                        moreLinesText = if (allLines.size - shown > 0) String.format(Language.plansMoreLines, (allLines.size - shown).toString()) else null,
                        introText = if (hasActiveSubscription || SubscriptionPlanCardRule.isPlanHeldByAllInOne(planId, hasActiveSubscription, preserveLegacyAllInOneAccess)) null else {
                            // Subscribers and legacy-held basic cards get no intro text; otherwise
                            // a yearly card's intro offer text wins, and per-card trial text is
                            // used only when there is no shared trial length.
                            var text: String? = null
                            if (yearly && priceData != null) text = priceData.introText()
                            // Monthly cards never call introText, so they come straight here; a
                            // positive trialDays means the dialog states the trial once instead.
                            if (text == null && trialDays <= 0 && priceData != null) {
                                text = priceData.trialText(if (yearly) Language.plansPerYear else Language.plansPerMonth)
                            }
                            text
                        }
                    )
                )
            }

            return items
        }

        // One trial-length declaration for the whole dialog: the common free-
        // trial length of every offered product, or 0 when any product lacks a
        // trial or the lengths differ, so cards fall back to per-card trial prose.
        fun sharedFreeTrialDays(pricesByProductId: Map<String, SubscriptionPlanPrice>?, hasActiveSubscription: Boolean): Int {
            // Subscribers are shown no trial, so the check ends at once.
            if (hasActiveSubscription) return 0

            var shared = 0
            listOf("basic", "plus", "premium").forEach { planId ->
                val monthlyProductId = Subscription.productIdByPlanInterval(planId, "month")
                val yearlyProductId = Subscription.productIdByPlanInterval(planId, "year")
                val monthlyPriceData = if (monthlyProductId.isEmpty()) null else pricesByProductId?.get(monthlyProductId)
                val yearlyPriceData = if (yearlyProductId.isEmpty()) null else pricesByProductId?.get(yearlyProductId)

                if (!SubscriptionPlanCardRule.isPlanOffered(monthlyPriceData != null, yearlyPriceData != null)) return@forEach

                // Both intervals of an offered tier are checked, and entries that are missing or
                // have an empty formatted price are skipped without breaking the shared value.
                listOf(monthlyPriceData, yearlyPriceData).forEach { priceData ->
                    if (priceData == null || priceData.formattedPrice.isEmpty()) return@forEach
                    val days = priceData.introOffer?.freeTrialDays ?: 0
                    // forEach is inline, so this return leaves sharedFreeTrialDays itself and not
                    // just the lambda: one priced product without a trial zeroes the result.
                    if (days <= 0) return 0
                    // Example: lengths 7, 7, 7 give 7; 7 then 14 returns 0 at the second product;
                    // no priced product at all leaves 0.
                    if (shared == 0) shared = days
                    else if (days != shared) return 0
                }
            }
            return shared
        }

        // Short plans render in full; with a comparison table, a 7+-line list
        // collapses to its first five lines plus the More link.
        fun shownLineCount(totalCount: Int, hasComparison: Boolean): Int = when {
            totalCount <= 0 -> 0
            !hasComparison -> totalCount
            totalCount > 6 -> 5
            else -> totalCount
        }

        /**
         * Ids outside the three known tiers get no description.
         */
        private fun descriptionForPlanId(planId: String): String? = when (planId) {
            "basic" -> Language.plansDescriptionBasic
            "plus" -> Language.plansDescriptionPlus
            "premium" -> Language.plansDescriptionPremium
            else -> null
        }
    }
}
