package com.alvelia.stock

/**
 * Every property follows one rule: return the Android string resource when useSystemLanguage is
 * set, otherwise look up the dictionary under a key spelled exactly like that resource's name.
 * Adding a string therefore takes three matching names: a string resource, a dictionary entry and
 * a getter here.
 */
class Language {
    /**
     * All entries sit in the companion object, so callers read them as Language.name without
     * creating an instance. The class itself holds no state. The flag, the resources and the
     * dictionary lookup are all referenced from outside these getters.
     */
    companion object {
        /**
         * Each entry is a computed property with no backing field, so every read runs the getter
         * again. Nothing is cached here: a change to useSystemLanguage shows up on the next read.
         * A caller that copied the result into its own val keeps the old text until it reads
         * again.
         */
        val icon: String
            get() {
                var string = "error"
                // The flag is checked on every access, not once at start-up. The two branches can
                // therefore give different languages for the same property at different moments,
                // depending on when it is read.
                if (useSystemLanguage) {
                    // R.string.icon is a compile-time id, so a missing or renamed resource fails
                    // the build here. The text comes back in whatever language Android picks for
                    // the current configuration of these resources. The dictionary branch below
                    // does not consult that configuration at all.
                    string = resources.getString(R.string.icon)
                } else {
                    // The key is a plain string literal that the compiler never checks against the
                    // resource on the line above. Renaming the resource or this property leaves
                    // the key untouched, and only the dictionary branch would then go wrong. Keep
                    // the key identical, including case, to the R.string name in the other branch.
                    string = lookupInDictionary("icon")
                }
                return string
            }
        /**
         * This is the same pattern with the key "hours". The key has to change together with
         * R.string.hours if the resource is ever renamed.
         */
        val hours: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.hours)
                } else {
                    string = lookupInDictionary("hours")
                }
                return string
            }
        val import: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    // R.string.Import must match the capitalised resource name. Renaming the
                    // resource to lower case would stop R.string from being generated, so every
                    // string in the app would fail to build, not just this one.
                    string = resources.getString(R.string.Import)
                } else {
                    // The dictionary key follows the resource name, "Import", not the property
                    // name. A dictionary keyed by the lower-case word would not match this lookup.
                    string = lookupInDictionary("Import")
                }
                return string
            }
        val increase: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.increase)
                } else {
                    string = lookupInDictionary("increase")
                }
                return string
            }
        val info: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.info)
                } else {
                    string = lookupInDictionary("info")
                }
                return string
            }
        /**
         * This key uses a capital A in inAppPurchase, while most of the purchase strings below use
         * inapp in lower case. The key must copy whichever casing the resource has, because a
         * lookup with the other casing does not match.
         */
        val inAppPurchase: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inAppPurchase)
                } else {
                    string = lookupInDictionary("inAppPurchase")
                }
                return string
            }
        /**
         * The capital A carries over to every inAppPurchase key, so this one is not
         * inappPurchaseRestoreIfPurchased.
         */
        val inAppPurchaseRestoreIfPurchased: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inAppPurchaseRestoreIfPurchased)
                } else {
                    string = lookupInDictionary("inAppPurchaseRestoreIfPurchased")
                }
                return string
            }
        /**
         * Signin here has a lower-case i, while inappSignInForVirtualFunds further down has a
         * capital I. Each key copies its own resource name, so neither spelling can be assumed
         * from the other.
         */
        val inAppPurchaseSigninRequired: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inAppPurchaseSigninRequired)
                } else {
                    string = lookupInDictionary("inAppPurchaseSigninRequired")
                }
                return string
            }
        /**
         * From here the prefix is inapp with a lower-case a, in both the resource name and the
         * key.
         */
        val inappAds: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAds)
                } else {
                    string = lookupInDictionary("inappAds")
                }
                return string
            }
        val inappAdvancedAlerts: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAdvancedAlerts)
                } else {
                    string = lookupInDictionary("inappAdvancedAlerts")
                }
                return string
            }
        val inappAlertSmsDelay: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAlertSmsDelay)
                } else {
                    string = lookupInDictionary("inappAlertSmsDelay")
                }
                return string
            }
        val inappAllFeaturesSubtitle: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAllFeaturesSubtitle)
                } else {
                    string = lookupInDictionary("inappAllFeaturesSubtitle")
                }
                return string
            }
        val inappAnnualPayment: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAnnualPayment)
                } else {
                    string = lookupInDictionary("inappAnnualPayment")
                }
                return string
            }
        val inappAnnualSavingSubtitle: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAnnualSavingSubtitle)
                } else {
                    string = lookupInDictionary("inappAnnualSavingSubtitle")
                }
                return string
            }
        val inappAnotherAccount: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAnotherAccount)
                } else {
                    string = lookupInDictionary("inappAnotherAccount")
                }
                return string
            }
        val inappAppComparison: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAppComparison)
                } else {
                    string = lookupInDictionary("inappAppComparison")
                }
                return string
            }
        val inappAutoRenewableSubscription: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAutoRenewableSubscription)
                } else {
                    string = lookupInDictionary("inappAutoRenewableSubscription")
                }
                return string
            }
        /**
         * The GooglePlay suffix is part of the resource name and therefore of the key. This entry
         * is a separate string from inappAutoRenewableSubscription above, not a variant chosen at
         * run time.
         */
        val inappAutoRenewableSubscriptionGooglePlay: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappAutoRenewableSubscriptionGooglePlay)
                } else {
                    string = lookupInDictionary("inappAutoRenewableSubscriptionGooglePlay")
                }
                return string
            }
        /**
         * Consumable is capitalised here, but the key in inappNonconsumable below continues in
         * lower case after Non. Copy each key from its resource rather than from a neighbouring
         * entry.
         */
        val inappConsumable: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappConsumable)
                } else {
                    string = lookupInDictionary("inappConsumable")
                }
                return string
            }
        val inappExchangeRealtimeData: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappExchangeRealtimeData)
                } else {
                    string = lookupInDictionary("inappExchangeRealtimeData")
                }
                return string
            }
        val inappExpandAllCharts: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappExpandAllCharts)
                } else {
                    string = lookupInDictionary("inappExpandAllCharts")
                }
                return string
            }
        val inappFree: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappFree)
                } else {
                    string = lookupInDictionary("inappFree")
                }
                return string
            }
        val inappGoUnlimited: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappGoUnlimited)
                } else {
                    string = lookupInDictionary("inappGoUnlimited")
                }
                return string
            }
        val inappLegacyPurchases: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappLegacyPurchases)
                } else {
                    string = lookupInDictionary("inappLegacyPurchases")
                }
                return string
            }
        val inappLifetimePayment: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappLifetimePayment)
                } else {
                    string = lookupInDictionary("inappLifetimePayment")
                }
                return string
            }
        val inappLoginRequired: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappLoginRequired)
                } else {
                    string = lookupInDictionary("inappLoginRequired")
                }
                return string
            }
        val inappMaxBacktestingStrategies: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxBacktestingStrategies)
                } else {
                    string = lookupInDictionary("inappMaxBacktestingStrategies")
                }
                return string
            }
        val inappMaxBacktestings: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxBacktestings)
                } else {
                    string = lookupInDictionary("inappMaxBacktestings")
                }
                return string
            }
        val inappMaxChartSettings: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxChartSettings)
                } else {
                    string = lookupInDictionary("inappMaxChartSettings")
                }
                return string
            }
        val inappMaxEmailAlerts: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxEmailAlerts)
                } else {
                    string = lookupInDictionary("inappMaxEmailAlerts")
                }
                return string
            }
        val inappMaxPdfReports: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxPdfReports)
                } else {
                    string = lookupInDictionary("inappMaxPdfReports")
                }
                return string
            }
        val inappMaxPortfolios: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxPortfolios)
                } else {
                    string = lookupInDictionary("inappMaxPortfolios")
                }
                return string
            }
        val inappMaxSymbolTags: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxSymbolTags)
                } else {
                    string = lookupInDictionary("inappMaxSymbolTags")
                }
                return string
            }
        val inappMaxSymbolsPerPortfolio: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxSymbolsPerPortfolio)
                } else {
                    string = lookupInDictionary("inappMaxSymbolsPerPortfolio")
                }
                return string
            }
        val inappMaxSymbolsPerWatchlist: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxSymbolsPerWatchlist)
                } else {
                    string = lookupInDictionary("inappMaxSymbolsPerWatchlist")
                }
                return string
            }
        val inappMaxWatchlists: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMaxWatchlists)
                } else {
                    string = lookupInDictionary("inappMaxWatchlists")
                }
                return string
            }
        val inappMonthlyPayment: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMonthlyPayment)
                } else {
                    string = lookupInDictionary("inappMonthlyPayment")
                }
                return string
            }
        val inappMoveSubscriptionOfferNote: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMoveSubscriptionOfferNote)
                } else {
                    string = lookupInDictionary("inappMoveSubscriptionOfferNote")
                }
                return string
            }
        val inappMoveSubscriptionRestoreMessage: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMoveSubscriptionRestoreMessage)
                } else {
                    string = lookupInDictionary("inappMoveSubscriptionRestoreMessage")
                }
                return string
            }
        val inappMoveSubscriptionTitle: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappMoveSubscriptionTitle)
                } else {
                    string = lookupInDictionary("inappMoveSubscriptionTitle")
                }
                return string
            }
        /**
         * NonProfessional keeps a capital P, unlike inappNonconsumable on the next entry. Both
         * spellings must match their resources exactly.
         */
        val inappNonProfessional: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappNonProfessional)
                } else {
                    string = lookupInDictionary("inappNonProfessional")
                }
                return string
            }
        /**
         * The c after Non is lower case in both the resource name and the key.
         */
        val inappNonconsumable: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappNonconsumable)
                } else {
                    string = lookupInDictionary("inappNonconsumable")
                }
                return string
            }
        val inappNothingToRestore: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappNothingToRestore)
                } else {
                    string = lookupInDictionary("inappNothingToRestore")
                }
                return string
            }
        val inappPaymentOptions: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPaymentOptions)
                } else {
                    string = lookupInDictionary("inappPaymentOptions")
                }
                return string
            }
        val inappPremium: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPremium)
                } else {
                    string = lookupInDictionary("inappPremium")
                }
                return string
            }
        val inappPremiumApp: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPremiumApp)
                } else {
                    string = lookupInDictionary("inappPremiumApp")
                }
                return string
            }
        val inappPremiumData: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPremiumData)
                } else {
                    string = lookupInDictionary("inappPremiumData")
                }
                return string
            }
        val inappPrivacyPolicy: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPrivacyPolicy)
                } else {
                    string = lookupInDictionary("inappPrivacyPolicy")
                }
                return string
            }
        val inappProcessingPurchases: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappProcessingPurchases)
                } else {
                    string = lookupInDictionary("inappProcessingPurchases")
                }
                return string
            }
        val inappPurchaseNotRecognized: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPurchaseNotRecognized)
                } else {
                    string = lookupInDictionary("inappPurchaseNotRecognized")
                }
                return string
            }
        val inappPurchaseNotVerified: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPurchaseNotVerified)
                } else {
                    string = lookupInDictionary("inappPurchaseNotVerified")
                }
                return string
            }
        val inappPurchasesDisabledMessage: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPurchasesDisabledMessage)
                } else {
                    string = lookupInDictionary("inappPurchasesDisabledMessage")
                }
                return string
            }
        val inappPurchasesDisabledTitle: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPurchasesDisabledTitle)
                } else {
                    string = lookupInDictionary("inappPurchasesDisabledTitle")
                }
                return string
            }
        val inappPurchasesRestored: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappPurchasesRestored)
                } else {
                    string = lookupInDictionary("inappPurchasesRestored")
                }
                return string
            }
        val inappRestoreCompleted: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappRestoreCompleted)
                } else {
                    string = lookupInDictionary("inappRestoreCompleted")
                }
                return string
            }
        val inappRestoringPurchases: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappRestoringPurchases)
                } else {
                    string = lookupInDictionary("inappRestoringPurchases")
                }
                return string
            }
        /**
         * SignIn is capitalised here, unlike inAppPurchaseSigninRequired above.
         */
        val inappSignInForVirtualFunds: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSignInForVirtualFunds)
                } else {
                    string = lookupInDictionary("inappSignInForVirtualFunds")
                }
                return string
            }
        val inappSubscription: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscription)
                } else {
                    string = lookupInDictionary("inappSubscription")
                }
                return string
            }
        val inappSubscriptionAlreadyActive: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionAlreadyActive)
                } else {
                    string = lookupInDictionary("inappSubscriptionAlreadyActive")
                }
                return string
            }
        val inappSubscriptionBilledElsewhere: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionBilledElsewhere)
                } else {
                    string = lookupInDictionary("inappSubscriptionBilledElsewhere")
                }
                return string
            }
        val inappSubscriptionChangeUnavailable: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionChangeUnavailable)
                } else {
                    string = lookupInDictionary("inappSubscriptionChangeUnavailable")
                }
                return string
            }
        val inappSubscriptionMoveFailedMessage: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionMoveFailedMessage)
                } else {
                    string = lookupInDictionary("inappSubscriptionMoveFailedMessage")
                }
                return string
            }
        val inappSubscriptionMoveFailedTitle: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionMoveFailedTitle)
                } else {
                    string = lookupInDictionary("inappSubscriptionMoveFailedTitle")
                }
                return string
            }
        val inappSubscriptionMovedMessage: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionMovedMessage)
                } else {
                    string = lookupInDictionary("inappSubscriptionMovedMessage")
                }
                return string
            }
        val inappSubscriptionMovedTitle: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionMovedTitle)
                } else {
                    string = lookupInDictionary("inappSubscriptionMovedTitle")
                }
                return string
            }
        val inappSubscriptionOtherAccountMessage: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionOtherAccountMessage)
                } else {
                    string = lookupInDictionary("inappSubscriptionOtherAccountMessage")
                }
                return string
            }
        val inappSubscriptionOtherAccountPlanMessage: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionOtherAccountPlanMessage)
                } else {
                    string = lookupInDictionary("inappSubscriptionOtherAccountPlanMessage")
                }
                return string
            }
        val inappSubscriptionOtherAccountTitle: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionOtherAccountTitle)
                } else {
                    string = lookupInDictionary("inappSubscriptionOtherAccountTitle")
                }
                return string
            }
        val inappSubscriptionPurchaseInProgress: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionPurchaseInProgress)
                } else {
                    string = lookupInDictionary("inappSubscriptionPurchaseInProgress")
                }
                return string
            }
        val inappSubscriptionUnavailable: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappSubscriptionUnavailable)
                } else {
                    string = lookupInDictionary("inappSubscriptionUnavailable")
                }
                return string
            }
        val inappTermsOfUse: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappTermsOfUse)
                } else {
                    string = lookupInDictionary("inappTermsOfUse")
                }
                return string
            }
        val inappUnlimited: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappUnlimited)
                } else {
                    string = lookupInDictionary("inappUnlimited")
                }
                return string
            }
        val inappVirtualFundLoginMessage: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.inappVirtualFundLoginMessage)
                } else {
                    string = lookupInDictionary("inappVirtualFundLoginMessage")
                }
                return string
            }
        /**
         * The insiderActivity entries follow the same two-branch rule. Their keys keep the
         * insiderActivity prefix, so a dictionary has to carry the full prefixed names, not
         * shortened ones.
         */
        val insiderActivityBought: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.insiderActivityBought)
                } else {
                    string = lookupInDictionary("insiderActivityBought")
                }
                return string
            }
        val insiderActivityBuyersSellers: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.insiderActivityBuyersSellers)
                } else {
                    string = lookupInDictionary("insiderActivityBuyersSellers")
                }
                return string
            }
        val insiderActivityDistinctInsiders: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.insiderActivityDistinctInsiders)
                } else {
                    string = lookupInDictionary("insiderActivityDistinctInsiders")
                }
                return string
            }
        val insiderActivityEmpty: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.insiderActivityEmpty)
                } else {
                    string = lookupInDictionary("insiderActivityEmpty")
                }
                return string
            }
        val insiderActivityInsider: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.insiderActivityInsider)
                } else {
                    string = lookupInDictionary("insiderActivityInsider")
                }
                return string
            }
        /**
         * The digits are part of the resource name and the key. Last12Months is looked up as
         * written, and no number is substituted into it here.
         */
        val insiderActivityLast12Months: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.insiderActivityLast12Months)
                } else {
                    string = lookupInDictionary("insiderActivityLast12Months")
                }
                return string
            }
        val insiderActivityLegendNote: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.insiderActivityLegendNote)
                } else {
                    string = lookupInDictionary("insiderActivityLegendNote")
                }
                return string
            }
        val insiderActivityNet: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.insiderActivityNet)
                } else {
                    string = lookupInDictionary("insiderActivityNet")
                }
                return string
            }
        val insiderActivityNoPrice: String
            get() {
                var string = "error"
                if (useSystemLanguage) {
                    string = resources.getString(R.string.insiderActivityNoPrice)
                } else {
                    string = lookupInDictionary("insiderActivityNoPrice")
                }
                return string
            }

    }
}
