package com.alvelia.stock

/**
 * Every text here is a getter on the companion object, so callers read it as Language.name. Each
 * getter reads useSystemLanguage again on every access, so a change to that flag shows up on the
 * next read without rebuilding anything. Nothing is cached here. A caller that keeps the returned
 * String keeps the old language until it reads the property again.
 */
class Language {

    //region companion
    companion object {

        //region lang

        val followers: String
            get() {

                // The branch goes to the Android resources, which resolve the string for the
                // device's current configuration. The R.string id is checked at compile time, so a
                // name with no resource entry fails the build and never reaches this line.
                if (useSystemLanguage) {
                    return resources.getString(R.string.followers)
                }

                // The dictionary key is a plain literal with no compile-time check. It must match
                // the property name exactly, with the same case, or this path looks up a different
                // entry than the resource branch does. Whatever lookupInDictionary returns for a
                // key it lacks is what callers get.
                return lookupInDictionary("followers")

            }

        /**
         * Following and followings are separate keys with separate resources. Neither is derived
         * from the other, so each needs its own entry in every language.
         */
        val following: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.following)
                }

                return lookupInDictionary("following")

            }

        val followings: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.followings)
                }

                return lookupInDictionary("followings")

            }

        val forceSyncWithServer: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.forceSyncWithServer)
                }

                return lookupInDictionary("forceSyncWithServer")

            }

        val frequency: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.frequency)
                }

                return lookupInDictionary("frequency")

            }

        val frequentlyUsed: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.frequentlyUsed)
                }

                return lookupInDictionary("frequentlyUsed")

            }

        /**
         * Friend and friends are two plain strings, not one quantity string. getString does no
         * plural selection, so the caller picks the form from the count. That also means languages
         * with more than two plural forms get only these two.
         */
        val friend: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.friend)
                }

                return lookupInDictionary("friend")

            }

        val friends: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.friends)
                }

                return lookupInDictionary("friends")

            }

        /**
         * A short word like "from" is returned alone. Callers that join it with other text set the
         * word order themselves, and that order stays the same across languages.
         */
        val from: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.from)
                }

                return lookupInDictionary("from")

            }

        val fund5yMedian: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fund5yMedian)
                }

                return lookupInDictionary("fund5yMedian")

            }

        /**
         * Notes and labels such as this one are fetched with getString and no format arguments. If
         * the stored text contains placeholders, they come back as written and the caller must
         * fill them.
         */
        val fundAltmanNote: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundAltmanNote)
                }

                return lookupInDictionary("fundAltmanNote")

            }

        /**
         * This label and the zone labels below (distress, grey, safe) are separate keys. Code that
         * picks a zone from a score maps it to one of these getters. The thresholds are not kept
         * here.
         */
        val fundAltmanZ: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundAltmanZ)
                }

                return lookupInDictionary("fundAltmanZ")

            }

        val fundAssetClass: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundAssetClass)
                }

                return lookupInDictionary("fundAssetClass")

            }

        val fundAum: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundAum)
                }

                return lookupInDictionary("fundAum")

            }

        val fundCountryWeights: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundCountryWeights)
                }

                return lookupInDictionary("fundCountryWeights")

            }

        val fundDebtToEquity: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundDebtToEquity)
                }

                return lookupInDictionary("fundDebtToEquity")

            }

        val fundEpsDiluted: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundEpsDiluted)
                }

                return lookupInDictionary("fundEpsDiluted")

            }

        val fundExpenseRatio: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundExpenseRatio)
                }

                return lookupInDictionary("fundExpenseRatio")

            }

        val fundFcfYield: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundFcfYield)
                }

                return lookupInDictionary("fundFcfYield")

            }

        val fundFinancialHealth: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundFinancialHealth)
                }

                return lookupInDictionary("fundFinancialHealth")

            }

        val fundFreeCashFlow: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundFreeCashFlow)
                }

                return lookupInDictionary("fundFreeCashFlow")

            }

        val fundGrossMargin: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundGrossMargin)
                }

                return lookupInDictionary("fundGrossMargin")

            }

        val fundGroupValuation: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundGroupValuation)
                }

                return lookupInDictionary("fundGroupValuation")

            }

        val fundGrowthYoY: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundGrowthYoY)
                }

                return lookupInDictionary("fundGrowthYoY")

            }

        /**
         * Count labels come back without any number. Any count shown next to them is supplied and
         * formatted by the caller, since nothing here takes an argument.
         */
        val fundHeldByCount: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundHeldByCount)
                }

                return lookupInDictionary("fundHeldByCount")

            }

        val fundHeldByFunds: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundHeldByFunds)
                }

                return lookupInDictionary("fundHeldByFunds")

            }

        val fundHoldingsCount: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundHoldingsCount)
                }

                return lookupInDictionary("fundHoldingsCount")

            }

        val fundHoldingsTitle: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundHoldingsTitle)
                }

                return lookupInDictionary("fundHoldingsTitle")

            }

        val fundInception: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundInception)
                }

                return lookupInDictionary("fundInception")

            }

        val fundInterestCoverage: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundInterestCoverage)
                }

                return lookupInDictionary("fundInterestCoverage")

            }

        val fundIssuer: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundIssuer)
                }

                return lookupInDictionary("fundIssuer")

            }

        val fundNav: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundNav)
                }

                return lookupInDictionary("fundNav")

            }

        val fundNetDebtEbitda: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundNetDebtEbitda)
                }

                return lookupInDictionary("fundNetDebtEbitda")

            }

        val fundNetMargin: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundNetMargin)
                }

                return lookupInDictionary("fundNetMargin")

            }

        val fundNoHoldings: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundNoHoldings)
                }

                return lookupInDictionary("fundNoHoldings")

            }

        val fundNoValuation: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundNoValuation)
                }

                return lookupInDictionary("fundNoValuation")

            }

        val fundOperatingIncome: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundOperatingIncome)
                }

                return lookupInDictionary("fundOperatingIncome")

            }

        /**
         * The Piotroski label and its note are independent keys. Translating one does not update
         * the other, so both need entries to stay consistent.
         */
        val fundPiotroski: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundPiotroski)
                }

                return lookupInDictionary("fundPiotroski")

            }

        val fundPiotroskiNote: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundPiotroskiNote)
                }

                return lookupInDictionary("fundPiotroskiNote")

            }

        val fundRating: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundRating)
                }

                return lookupInDictionary("fundRating")

            }

        val fundRatingOverall: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundRatingOverall)
                }

                return lookupInDictionary("fundRatingOverall")

            }

        /**
         * The score words average, strong and weak are separate keys. Code that maps a score to a
         * word chooses among these getters; the cut-off values are not kept here.
         */
        val fundScoreAverage: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundScoreAverage)
                }

                return lookupInDictionary("fundScoreAverage")

            }

        val fundScoreStrong: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundScoreStrong)
                }

                return lookupInDictionary("fundScoreStrong")

            }

        val fundScoreWeak: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundScoreWeak)
                }

                return lookupInDictionary("fundScoreWeak")

            }

        val fundSectorWeights: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundSectorWeights)
                }

                return lookupInDictionary("fundSectorWeights")

            }

        /**
         * The digit 10 is part of the key and resource name only. Nothing here limits or counts
         * holdings.
         */
        val fundTop10Weight: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundTop10Weight)
                }

                return lookupInDictionary("fundTop10Weight")

            }

        val fundTopHoldings: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundTopHoldings)
                }

                return lookupInDictionary("fundTopHoldings")

            }

        val fundValuationTitle: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundValuationTitle)
                }

                return lookupInDictionary("fundValuationTitle")

            }

        val fundValueHeld: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundValueHeld)
                }

                return lookupInDictionary("fundValueHeld")

            }

        val fundWeightInFund: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundWeightInFund)
                }

                return lookupInDictionary("fundWeightInFund")

            }

        val fundZoneDistress: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundZoneDistress)
                }

                return lookupInDictionary("fundZoneDistress")

            }

        val fundZoneGrey: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundZoneGrey)
                }

                return lookupInDictionary("fundZoneGrey")

            }

        val fundZoneSafe: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.fundZoneSafe)
                }

                return lookupInDictionary("fundZoneSafe")

            }

        val general: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.general)
                }

                return lookupInDictionary("general")

            }

        val geo: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.geo)
                }

                return lookupInDictionary("geo")

            }

        /**
         * The googlePlay keys below are user-facing messages for billing outcomes, one key per
         * outcome. Adding a new outcome needs a new getter, a new R.string entry and a new
         * dictionary key, all with the same name.
         */
        val googlePlayBillingOpenFailed: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlayBillingOpenFailed)
                }

                return lookupInDictionary("googlePlayBillingOpenFailed")

            }

        val googlePlayBillingStartFailed: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlayBillingStartFailed)
                }

                return lookupInDictionary("googlePlayBillingStartFailed")

            }

        val googlePlayConnectFailed: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlayConnectFailed)
                }

                return lookupInDictionary("googlePlayConnectFailed")

            }

        val googlePlayMultipleSubscriptions: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlayMultipleSubscriptions)
                }

                return lookupInDictionary("googlePlayMultipleSubscriptions")

            }

        val googlePlayNoProducts: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlayNoProducts)
                }

                return lookupInDictionary("googlePlayNoProducts")

            }

        val googlePlayNoPurchase: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlayNoPurchase)
                }

                return lookupInDictionary("googlePlayNoPurchase")

            }

        val googlePlayPricesFailed: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlayPricesFailed)
                }

                return lookupInDictionary("googlePlayPricesFailed")

            }

        val googlePlayPurchaseFailed: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlayPurchaseFailed)
                }

                return lookupInDictionary("googlePlayPurchaseFailed")

            }

        val googlePlaySubscriptionAlreadyActive: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlaySubscriptionAlreadyActive)
                }

                return lookupInDictionary("googlePlaySubscriptionAlreadyActive")

            }

        val googlePlaySubscriptionBilledElsewhere: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlaySubscriptionBilledElsewhere)
                }

                return lookupInDictionary("googlePlaySubscriptionBilledElsewhere")

            }

        val googlePlaySubscriptionCheckFailed: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlaySubscriptionCheckFailed)
                }

                return lookupInDictionary("googlePlaySubscriptionCheckFailed")

            }

        /**
         * This message and the PlanMessage variant below are distinct keys. Callers choose between
         * them; this getter does not look at any subscription state.
         */
        val googlePlaySubscriptionOtherAccountMessage: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlaySubscriptionOtherAccountMessage)
                }

                return lookupInDictionary("googlePlaySubscriptionOtherAccountMessage")

            }

        val googlePlaySubscriptionOtherAccountPlanMessage: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlaySubscriptionOtherAccountPlanMessage)
                }

                return lookupInDictionary("googlePlaySubscriptionOtherAccountPlanMessage")

            }

        val googlePlaySubscriptionPending: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlaySubscriptionPending)
                }

                return lookupInDictionary("googlePlaySubscriptionPending")

            }

        val googlePlaySubscriptionUnidentified: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlaySubscriptionUnidentified)
                }

                return lookupInDictionary("googlePlaySubscriptionUnidentified")

            }

        val googlePlayUnavailable: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.googlePlayUnavailable)
                }

                return lookupInDictionary("googlePlayUnavailable")

            }

        val group: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.group)
                }

                return lookupInDictionary("group")

            }

        val groupBy: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.groupBy)
                }

                return lookupInDictionary("groupBy")

            }

        val groups: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.groups)
                }

                return lookupInDictionary("groups")

            }

        /**
         * Has and have are two keys, so agreement with a count or subject is decided by the
         * caller. Languages without that split still need both entries filled.
         */
        val has: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.has)
                }

                return lookupInDictionary("has")

            }

        val have: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.have)
                }

                return lookupInDictionary("have")

            }

        val help: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.help)
                }

                return lookupInDictionary("help")

            }

        val history: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.history)
                }

                return lookupInDictionary("history")

            }

        /**
         * The name describes a layout option, but this getter only returns its label text. It does
         * not read or change any setting.
         */
        val homeIndexFutureThreeColumns: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeIndexFutureThreeColumns)
                }

                return lookupInDictionary("homeIndexFutureThreeColumns")

            }

        val homePage: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homePage)
                }

                return lookupInDictionary("homePage")

            }

        val homeQuoteHeatmap: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeQuoteHeatmap)
                }

                return lookupInDictionary("homeQuoteHeatmap")

            }

        val homeTodayWidgetSymbol: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeTodayWidgetSymbol)
                }

                return lookupInDictionary("homeTodayWidgetSymbol")

            }

        val homeWidgetArrange: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeWidgetArrange)
                }

                return lookupInDictionary("homeWidgetArrange")

            }

        val homeWidgetCustomize: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeWidgetCustomize)
                }

                return lookupInDictionary("homeWidgetCustomize")

            }

        val homeWidgetIndexFuture: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeWidgetIndexFuture)
                }

                return lookupInDictionary("homeWidgetIndexFuture")

            }

        val homeWidgetMajorCryptos: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeWidgetMajorCryptos)
                }

                return lookupInDictionary("homeWidgetMajorCryptos")

            }

        /**
         * HomeWidgets and homeWidgetsSettings differ only by a suffix. A copy-paste slip in either
         * the R.string name or the literal key would quietly return the other text, because both
         * names exist.
         */
        val homeWidgets: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeWidgets)
                }

                return lookupInDictionary("homeWidgets")

            }

        val homeWidgetsSettings: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeWidgetsSettings)
                }

                return lookupInDictionary("homeWidgetsSettings")

            }

        /**
         * This is the last getter in the region. New entries follow the same three-part pattern:
         * the property name, the R.string id and the dictionary literal, all spelled the same.
         * Keeping them alphabetical matches the order of the getters above.
         */
        val hour: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.hour)
                }

                return lookupInDictionary("hour")

            }

        //endregion
    }
    //endregion

}
