/*
 * Decides what the current user may use and lists the store products the app sells. The
 * entitlement getters combine store purchases and device subscriptions from InAppPurchaseUtil and
 * Subscription with the account's stored plan and some Setting values. The public checks
 * isPremiumApp, hasValidPremiumAppSubscription and hasValidPremiumDataSubscription first read
 * testPlanOverrideId, and only when it is null fall through to the matching entitled getter. Most
 * properties are getters that rebuild their maps and lists and re-query purchase, subscription and
 * setting state on every read, so nothing here is cached between calls.
 */
package com.alvelia.stock

import unnamed.sf3

class InApp {
    /**
     * All members live in the companion object, so callers use them as InApp.x without creating an
     * instance.
     */
    companion object {
        /**
         * Keys are the suffixes after "fund." in the consumable fund product ids, and values are
         * the virtual fund amounts, which match the amounts written into the fund subtitles in
         * inappProductList.
         */
        val fundMapping: Map<String, Int>
            get() = mapOf(
                "small" to 10_000,
                "medium" to 200_000,
                "large" to 3_000_000
            )

        /**
         * True only when the lifetime non-consumable premium product is purchased;
         * subscriptionPlanTypeId uses it to raise the plan to at least Basic, and
         * showsLegacyAllInOne uses it too.
         */
        val isAllInOnePremiumApp: Boolean
            get() = InAppPurchaseUtil.isProductIdPurchased("com.alvelia.stock.inapp.premium")

        /**
         * Rebuilt from inappProductList on each read; every product id in that list is distinct,
         * so associateBy drops no entry.
         */
        val productIdInappProductMapping: Map<String, InappProduct>
            get() = inappProductList.associateBy { it.productId }

        /**
         * For example (true, Free) gives true and (true, Plus) gives false, so any paid account
         * plan is shown under its own name instead of the all-in-one label.
         */
        fun showsLegacyAllInOne(
            allInOne: Boolean,
            accountPlanType: SubscriptionPlanType
        ): Boolean =
            allInOne && accountPlanType == SubscriptionPlanType.Free

        /**
         * Takes no state of its own; the planDisplayText property below supplies the live account
         * text and legacy flag.
         */
        fun planDisplayText(
            accountPlanText: String,
            legacyAllInOne: Boolean
        ): String =
            if (legacyAllInOne)
                Language.plansAllInOnePlan
            else
                accountPlanText

        /**
         * Checks three grants in order and returns at the first that holds: the rewarded-ad
         * premium period has not ended yet, then a free tryout is allowed and the day interval
         * from install to now is below daysOfFreeTryout, and last a store purchase of identifier.
         * For example, with a 7-day tryout and an install 3 days ago, the result is true without
         * any purchase.
         */
        fun canUsePremiumOrRewardedAd(identifier: String): Boolean {
            if (Util.time() < Setting.instance.rewardedAdPremiumTillDate)
                return true

            if (Setting.instance.allowFreeTryout &&
                Util.intervalDay(
                    dateFrom = Setting.instance.appInstallDate,
                    dateTo = Util.getNow()
                ) < Setting.instance.daysOfFreeTryout
            )
                return true

            return InAppPurchaseUtil.isProductIdPurchased(identifier)
        }

        /**
         * Any other id, including "free", gives false.
         */
        fun testPlanIsPremiumApp(planId: String): Boolean =
            listOf("basic", "plus", "premium").contains(planId)

        /**
         * Basic counts as a premium app but does not include premium data.
         */
        fun testPlanHasPremiumData(planId: String): Boolean =
            listOf("plus", "premium").contains(planId)

        private fun postTestPlanChanged() {
            NotificationCenter.postNotification("InappPurchaseUpdated")
        }

        /**
         * Real entitlement that ignores any test override: an active account subscription, any
         * valid premium-app device subscription, or the lifetime purchase.
         */
        val entitledIsPremiumApp: Boolean
            get() = Subscription.subscription.isSubscribed ||
                    entitledHasValidPremiumAppSubscription ||
                    InAppPurchaseUtil.isProductIdPurchased("com.alvelia.stock.inapp.premium")

        /**
         * Covers the six plan subscriptions, basic, plus and premium in monthly and annual form;
         * the monthly data add-on does not count here.
         */
        val entitledHasValidPremiumAppSubscription: Boolean
            get() = Subscription.subscription.isSubscribed ||
                    Subscription.isDeviceSubscriptionValidForCurrentUser("com.alvelia.stockmaster.subscription.month") ||
                    Subscription.isDeviceSubscriptionValidForCurrentUser("com.alvelia.stock.subscription.annual") ||
                    Subscription.isDeviceSubscriptionValidForCurrentUser("apponance.stock.plan.plus.month") ||
                    Subscription.isDeviceSubscriptionValidForCurrentUser("apponance.stock.plan.plus.annual") ||
                    Subscription.isDeviceSubscriptionValidForCurrentUser("apponance.stock.plan.premium.month") ||
                    Subscription.isDeviceSubscriptionValidForCurrentUser("apponance.stock.plan.premium.annual")

        /**
         * Holds when the stored plan compares at or above Plus, when the data add-on subscription
         * is held, or when a plus or premium device subscription is valid; the basic subscription
         * ids do not count.
         */
        val entitledHasValidPremiumDataSubscription: Boolean
            get() =
                Subscription.subscription.subscriptionPlanType >= SubscriptionPlanType.Plus ||
                        InAppPurchaseUtil.hasSubscription("com.alvelia.stockmaster.subscription.data.month") ||
                        Subscription.isDeviceSubscriptionValidForCurrentUser("apponance.stock.plan.plus.month") ||
                        Subscription.isDeviceSubscriptionValidForCurrentUser("apponance.stock.plan.plus.annual") ||
                        Subscription.isDeviceSubscriptionValidForCurrentUser("apponance.stock.plan.premium.month") ||
                        Subscription.isDeviceSubscriptionValidForCurrentUser("apponance.stock.plan.premium.annual")

        /**
         * Shares its name with the function above; the call with an argument resolves to the
         * function, so this checks the override-aware isPremiumApp first and then the function's
         * grants for the lifetime product id.
         */
        val canUsePremiumOrRewardedAd: Boolean
            get() = isPremiumApp || canUsePremiumOrRewardedAd("com.alvelia.stock.inapp.premium")

        /**
         * forceShowAds takes precedence over premium status, so ads then show even for premium
         * users.
         */
        val shouldShowAd: Boolean
            get() = Setting.instance.forceShowAds || !isPremiumApp

        /**
         * Feeds live values into the pure overload above.
         */
        val showsLegacyAllInOne: Boolean
            get() = showsLegacyAllInOne(
                allInOne = isAllInOnePremiumApp,
                accountPlanType = Subscription.subscription.subscriptionPlanType
            )

        /**
         * Feeds the live plan text and the legacy flag into the pure overload above.
         */
        val planDisplayText: String
            get() = planDisplayText(
                accountPlanText = Subscription.subscription.subscriptionPlanTypeText,
                legacyAllInOne = showsLegacyAllInOne
            )

        /**
         * An active test plan override takes precedence; otherwise the plan is computed from
         * stored and store state.
         */
        val effectivePlanTypeId: String
            get() {
                val planIdText = testPlanOverrideId
                return if (planIdText == null) {
                    subscriptionPlanTypeId
                } else {
                    planIdText
                }
            }

        val testPlanSelectedId: String?
            get() = null

        fun setTestPlanSelectedId(planId: String) {
        }

        /**
         * Enabled only when a test plan is selected and the stored preference value is anything
         * other than "0".
         */
        var testPlanEnabled: Boolean
            get() {
                if (testPlanSelectedId == null) {
                    return false
                }
                val rawValue = AppUtil.readPreferenceString(InApp.TEST_PLAN_ENABLED_PREFERENCE_KEY)
                return rawValue != "0"
            }
            set(value) {}

        /**
         * Null means no test plan is active, so the override-aware getters below use the real
         * entitlements.
         */
        var testPlanOverrideId: String?
            get() {
                if (testPlanEnabled) {
                    return testPlanSelectedId
                } else {
                    return null
                }
            }
            set(value) {


            }

        /**
         * "com.alvelia.stockmaster.fund.medium" yields the key "medium", which gives 200,000. A
         * key not in fundMapping gives 0.
         */
        fun fundAmountByIdentifier(identifier: String): Int {
            val keyString =
                TextUtil.extractString(text = identifier, pattern = "fund\\.(.+)")
            return fundMapping[keyString] ?: 0
        }

        fun fundInappProductByPartialIdentifier(identifier: String): InappProduct? {
            val keyString =
                TextUtil.extractString(text = identifier, pattern = "fund\\.(.+)")
            return productIdInappProductMapping[keyString]
        }

        /**
         * Matches by substring on the raw purchase JSON, not by parsing it, and returns the first
         * product in list order whose id occurs there, or null when none does.
         */
        fun inappProductByPurchase(purchase: sf3): InappProduct? =
            inappProductList.firstOrNull { purchase.originalJson.contains(it.productId) }

        /**
         * The same six plan ids that entitledHasValidPremiumAppSubscription checks; the data
         * add-on is excluded, and each read returns a new list.
         */
        val subscriptionIdList: List<String>
            get() = mutableListOf(
                "com.alvelia.stockmaster.subscription.month",
                "com.alvelia.stock.subscription.annual",
                "apponance.stock.plan.plus.month",
                "apponance.stock.plan.plus.annual",
                "apponance.stock.plan.premium.month",
                "apponance.stock.plan.premium.annual"
            )

        /**
         * Holds one lifetime non-consumable, six plan subscriptions, the monthly data add-on
         * subscription and three consumable fund packs. The list is rebuilt from the Language
         * strings on each read, and the fund subtitles repeat the amounts in fundMapping, so both
         * must change together.
         */
        val inappProductList: List<InappProduct>
            get() = listOf(
                InappProduct.create(
                    "com.alvelia.stock.inapp.premium",
                    Language.inappLifetimePayment,
                    Language.inappAllFeaturesSubtitle,
                    InAppPurchaseType.NonConsumable

                ),

                // basic
                InappProduct.create(
                    "com.alvelia.stockmaster.subscription.month",
                    Language.inappMonthlyPayment,
                    Language.inappAllFeaturesSubtitle,
                    InAppPurchaseType.Subscription
                ),
                InappProduct.create(
                    "com.alvelia.stock.subscription.annual",
                    Language.inappAnnualPayment,
                    Language.inappAnnualSavingSubtitle,
                    InAppPurchaseType.Subscription
                ),

                // Plus
                InappProduct.create(
                    "apponance.stock.plan.plus.month",
                    Language.inappMonthlyPayment,
                    Language.inappAllFeaturesSubtitle,
                    InAppPurchaseType.Subscription
                ),
                InappProduct.create(
                    "apponance.stock.plan.plus.annual",
                    Language.inappAnnualPayment,
                    Language.inappAnnualSavingSubtitle,
                    InAppPurchaseType.Subscription
                ),
                InappProduct.create(
                    "apponance.stock.plan.premium.month",
                    Language.inappMonthlyPayment,
                    Language.inappAllFeaturesSubtitle,
                    InAppPurchaseType.Subscription
                ),
                InappProduct.create(
                    "apponance.stock.plan.premium.annual",
                    Language.inappAnnualPayment,
                    Language.inappAnnualSavingSubtitle,
                    InAppPurchaseType.Subscription
                ),

                InappProduct.create(
                    "com.alvelia.stockmaster.subscription.data.month",
                    Language.inappMonthlyPayment,
                    Language.inappExchangeRealtimeData,
                    InAppPurchaseType.Subscription
                ),

                InappProduct.create(
                    "com.alvelia.stockmaster.fund.small",
                    Language.stockTradingVirtualFunds,
                    "%s %s".format("10,000", Language.stockTradingVirtualFunds),
                    InAppPurchaseType.Consumable
                ),
                InappProduct.create(
                    "com.alvelia.stockmaster.fund.medium",
                    Language.stockTradingVirtualFunds,
                    "%s %s".format("200,000", Language.stockTradingVirtualFunds),
                    InAppPurchaseType.Consumable
                ),
                InappProduct.create(
                    "com.alvelia.stockmaster.fund.large",
                    Language.stockTradingVirtualFunds,
                    "%s %s".format("3,000,000", Language.stockTradingVirtualFunds),
                    InAppPurchaseType.Consumable
                ),


                )

        /**
         * True if any of the seven subscription ids, the data add-on included, reports an expired
         * subscription; the lifetime and fund products are not checked.
         */
        fun hasExpiredSubscription(): Boolean =
            InAppPurchaseUtil.hasExpiredSubscription("com.alvelia.stockmaster.subscription.month") ||
                    InAppPurchaseUtil.hasExpiredSubscription("com.alvelia.stock.subscription.annual") ||
                    InAppPurchaseUtil.hasExpiredSubscription("apponance.stock.plan.plus.month") ||
                    InAppPurchaseUtil.hasExpiredSubscription("apponance.stock.plan.plus.annual") ||
                    InAppPurchaseUtil.hasExpiredSubscription("apponance.stock.plan.premium.month") ||
                    InAppPurchaseUtil.hasExpiredSubscription("apponance.stock.plan.premium.annual") ||
                    InAppPurchaseUtil.hasExpiredSubscription("com.alvelia.stockmaster.subscription.data.month")

        /**
         * Preference key whose value testPlanEnabled reads.
         */
        const val TEST_PLAN_ENABLED_PREFERENCE_KEY: String =
            "apponance.internal.subscription_plan_override_enabled"
        const val TEST_PLAN_OVERRIDE_PREFERENCE_KEY: String =
            "apponance.internal.subscription_plan_override"
        /**
         * Ids a test plan may take; "free" lets a test plan drop premium status for an account
         * that holds it.
         */
        val testPlanOverrideIdList: List<String> = listOf("free", "basic", "plus", "premium")

        // The higher of the stored plan and the plan implied by the store subscriptions.
        val subscriptionPlanTypeId: String
            get() {
                val storedPlanType = Subscription.subscription.subscriptionPlanType
                // Premium ids are checked first, then plus, then basic or the lifetime purchase,
                // so the highest tier held in the store wins.
                val plusOrHigherPlanType: SubscriptionPlanType
                if (InAppPurchaseUtil.hasSubscription("apponance.stock.plan.premium.month") ||
                    InAppPurchaseUtil.hasSubscription("apponance.stock.plan.premium.annual")
                ) {
                    plusOrHigherPlanType = SubscriptionPlanType.Premium
                } else if (InAppPurchaseUtil.hasSubscription("apponance.stock.plan.plus.month") ||
                    InAppPurchaseUtil.hasSubscription("apponance.stock.plan.plus.annual")
                ) {
                    plusOrHigherPlanType = SubscriptionPlanType.Plus
                } else if (InAppPurchaseUtil.hasSubscription("com.alvelia.stockmaster.subscription.month") ||
                    InAppPurchaseUtil.hasSubscription("com.alvelia.stock.subscription.annual") ||
                    isAllInOnePremiumApp
                ) {
                    plusOrHigherPlanType = SubscriptionPlanType.Basic
                } else {
                    plusOrHigherPlanType = SubscriptionPlanType.Free
                }
                // Taking the larger value means a store purchase can raise the stored plan but
                // never lower it.
                val preferredPlanType = SubscriptionPlanType.fromInt(
                    maxOf(storedPlanType.value, plusOrHigherPlanType.value)
                )
                return SubscriptionPlanType.subscriptionPlanTypeId(preferredPlanType)
            }

        /**
         * The override wins over real purchases: "basic" reports premium without any purchase, and
         * "free" reports non-premium even for a paying user.
         */
        val isPremiumApp: Boolean
            get() {
                val planIdText = testPlanOverrideId
                return if (planIdText == null) {
                    entitledIsPremiumApp
                } else {
                    testPlanIsPremiumApp(planIdText)
                }
            }

        /**
         * Under an override this uses the same test as isPremiumApp, so "basic", "plus" and
         * "premium" all count as valid.
         */
        val hasValidPremiumAppSubscription: Boolean
            get() {
                val planIdText = testPlanOverrideId
                return if (planIdText == null) {
                    entitledHasValidPremiumAppSubscription
                } else {
                    testPlanIsPremiumApp(planIdText)
                }
            }

        /**
         * Under an override only "plus" and "premium" grant premium data.
         */
        val hasValidPremiumDataSubscription: Boolean
            get() {
                val planIdText = testPlanOverrideId
                return if (planIdText == null) {
                    entitledHasValidPremiumDataSubscription
                } else {
                    testPlanHasPremiumData(planIdText)
                }
            }
    }
}
