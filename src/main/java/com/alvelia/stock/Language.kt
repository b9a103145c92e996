package com.alvelia.stock

import android.content.res.Resources

/**
 * This is the single static access point for UI strings. Each property returns either the Android
 * string resource or the dictionary entry of the same name, decided on each read by
 * useSystemLanguage.
 */
class Language {
    companion object {

        /**
         * This is read once, when the companion is first touched. UiUtil.ctx must therefore be set
         * before any member of Language is used, and every later string read reuses this same
         * Resources instance.
         */
        val resources: Resources = UiUtil.ctx.resources

        /**
         * This is built once when the companion initializes. It serves as the last dictionary
         * fallback in lookups and is also the source copied into localizedDictionary on every
         * reload.
         */
        private val defaultDictionary = buildDefaultDictionary()

        fun buildDefaultDictionary(): Map<String, String> = LanguageDictionaryEn.build()



        /**
         * This map is checked before defaultDictionary in lookups. It is filled in place rather
         * than replaced, so it stays a single instance for the life of the companion.
         */
        private val localizedDictionary = mutableMapOf<String, String>()

        /**
         * This block must stay below defaultDictionary and localizedDictionary. Companion members
         * initialize in source order, so if it were moved above them it would run while both are
         * still null, and the first access to Language would throw.
         */
        init {
            reloadLocalizedDictionary()
        }



        // Falls back to the default dictionary, then to the key itself
        fun lookupInDictionary(key: String): String {
            // A missing key is never an error. Looking up "foo" when it is absent from both maps
            // returns "foo", so the key name itself appears on screen instead of an empty string
            // or a crash.
            return localizedDictionary[key] ?: defaultDictionary[key] ?: key
        }



        /**
         * Every string property follows this pattern, and the R.string name and the dictionary key
         * are the same identifier. Renaming the resource alone stops this line compiling. Renaming
         * only the dictionary key means the dictionary path shows the raw key text. Each read
         * calls useSystemLanguage again, so two reads can take different paths if the selection
         * changes in between.
         */
        val account: String get() = if (useSystemLanguage) resources.getString(R.string.account) else lookupInDictionary("account")

        
        val accounts: String get() = if (useSystemLanguage) resources.getString(R.string.accounts) else lookupInDictionary("accounts")

        
        val action: String get() = if (useSystemLanguage) resources.getString(R.string.action) else lookupInDictionary("action")

        
        val actionAlert: String get() = if (useSystemLanguage) resources.getString(R.string.actionAlert) else lookupInDictionary("actionAlert")

        
        val actionCopy: String get() = if (useSystemLanguage) resources.getString(R.string.actionCopy) else lookupInDictionary("actionCopy")

        
        val actionRefreshData: String get() = if (useSystemLanguage) resources.getString(R.string.actionRefreshData) else lookupInDictionary("actionRefreshData")

        
        val actions: String get() = if (useSystemLanguage) resources.getString(R.string.actions) else lookupInDictionary("actions")

        
        val add: String get() = if (useSystemLanguage) resources.getString(R.string.add) else lookupInDictionary("add")

        
        val addFavoriteAction: String get() = if (useSystemLanguage) resources.getString(R.string.addFavoriteAction) else lookupInDictionary("addFavoriteAction")

        
        val addNote: String get() = if (useSystemLanguage) resources.getString(R.string.addNote) else lookupInDictionary("addNote")

        
        val addPhoto: String get() = if (useSystemLanguage) resources.getString(R.string.addPhoto) else lookupInDictionary("addPhoto")

        
        val addPositionToPortfolio: String get() = if (useSystemLanguage) resources.getString(R.string.addPositionToPortfolio) else lookupInDictionary("addPositionToPortfolio")

        
        val addToFavorites: String get() = if (useSystemLanguage) resources.getString(R.string.addToFavorites) else lookupInDictionary("addToFavorites")

        
        val address: String get() = if (useSystemLanguage) resources.getString(R.string.address) else lookupInDictionary("address")

        
        val address1: String get() = if (useSystemLanguage) resources.getString(R.string.address1) else lookupInDictionary("address1")

        
        val address2: String get() = if (useSystemLanguage) resources.getString(R.string.address2) else lookupInDictionary("address2")

        
        val address3: String get() = if (useSystemLanguage) resources.getString(R.string.address3) else lookupInDictionary("address3")

        
        /**
         * Singular and plural forms are separate keys, for example ageDay and ageDays. The caller
         * decides which one to read from the count, since no quantity-based plural lookup happens
         * here.
         */
        val ageDay: String get() = if (useSystemLanguage) resources.getString(R.string.ageDay) else lookupInDictionary("ageDay")

        
        val ageDays: String get() = if (useSystemLanguage) resources.getString(R.string.ageDays) else lookupInDictionary("ageDays")

        
        val ageMonth: String get() = if (useSystemLanguage) resources.getString(R.string.ageMonth) else lookupInDictionary("ageMonth")

        
        val ageMonths: String get() = if (useSystemLanguage) resources.getString(R.string.ageMonths) else lookupInDictionary("ageMonths")

        
        val ageYear: String get() = if (useSystemLanguage) resources.getString(R.string.ageYear) else lookupInDictionary("ageYear")

        
        val ageYears: String get() = if (useSystemLanguage) resources.getString(R.string.ageYears) else lookupInDictionary("ageYears")

        
        val aggregateBy: String get() = if (useSystemLanguage) resources.getString(R.string.aggregateBy) else lookupInDictionary("aggregateBy")

        
        val ago: String get() = if (useSystemLanguage) resources.getString(R.string.ago) else lookupInDictionary("ago")

        
        val aiAnalysis: String get() = if (useSystemLanguage) resources.getString(R.string.aiAnalysis) else lookupInDictionary("aiAnalysis")

        
        /**
         * Long texts such as this disclaimer go through the same lookup as short labels. A missing
         * dictionary entry would show the bare key "aiAnalysisDisclaimer" in place of the text.
         */
        val aiAnalysisDisclaimer: String get() = if (useSystemLanguage) resources.getString(R.string.aiAnalysisDisclaimer) else lookupInDictionary("aiAnalysisDisclaimer")

        
        val aiAnalysisFailed: String get() = if (useSystemLanguage) resources.getString(R.string.aiAnalysisFailed) else lookupInDictionary("aiAnalysisFailed")

        
        val aiAnalysisIntro: String get() = if (useSystemLanguage) resources.getString(R.string.aiAnalysisIntro) else lookupInDictionary("aiAnalysisIntro")

        
        val aiAnalyzing: String get() = if (useSystemLanguage) resources.getString(R.string.aiAnalyzing) else lookupInDictionary("aiAnalyzing")

        
        val aiAskAi: String get() = if (useSystemLanguage) resources.getString(R.string.aiAskAi) else lookupInDictionary("aiAskAi")

        
        val aiAskFollowUp: String get() = if (useSystemLanguage) resources.getString(R.string.aiAskFollowUp) else lookupInDictionary("aiAskFollowUp")

        
        val aiDailyFreeAnalysis: String get() = if (useSystemLanguage) resources.getString(R.string.aiDailyFreeAnalysis) else lookupInDictionary("aiDailyFreeAnalysis")

        
        val aiDailyLimitReached: String get() = if (useSystemLanguage) resources.getString(R.string.aiDailyLimitReached) else lookupInDictionary("aiDailyLimitReached")

        
        val aiDisclaimer: String get() = if (useSystemLanguage) resources.getString(R.string.aiDisclaimer) else lookupInDictionary("aiDisclaimer")

        
        val aiEarningsPreview: String get() = if (useSystemLanguage) resources.getString(R.string.aiEarningsPreview) else lookupInDictionary("aiEarningsPreview")

        
        val aiEarningsPreviewDateQuestion: String get() = if (useSystemLanguage) resources.getString(R.string.aiEarningsPreviewDateQuestion) else lookupInDictionary("aiEarningsPreviewDateQuestion")

        
        val aiEarningsPreviewQuestion: String get() = if (useSystemLanguage) resources.getString(R.string.aiEarningsPreviewQuestion) else lookupInDictionary("aiEarningsPreviewQuestion")

        
        val aiExplainHeadlineQuestion: String get() = if (useSystemLanguage) resources.getString(R.string.aiExplainHeadlineQuestion) else lookupInDictionary("aiExplainHeadlineQuestion")

        
        val aiExplainStatisticQuestion: String get() = if (useSystemLanguage) resources.getString(R.string.aiExplainStatisticQuestion) else lookupInDictionary("aiExplainStatisticQuestion")

        
        val aiFollowUpHint: String get() = if (useSystemLanguage) resources.getString(R.string.aiFollowUpHint) else lookupInDictionary("aiFollowUpHint")

        
        val aiGenerateAnalysis: String get() = if (useSystemLanguage) resources.getString(R.string.aiGenerateAnalysis) else lookupInDictionary("aiGenerateAnalysis")

        
        val aiMarketSummaryIntro: String get() = if (useSystemLanguage) resources.getString(R.string.aiMarketSummaryIntro) else lookupInDictionary("aiMarketSummaryIntro")

        
        val aiMarketSummaryTitle: String get() = if (useSystemLanguage) resources.getString(R.string.aiMarketSummaryTitle) else lookupInDictionary("aiMarketSummaryTitle")

        
        val aiNoPricedPositions: String get() = if (useSystemLanguage) resources.getString(R.string.aiNoPricedPositions) else lookupInDictionary("aiNoPricedPositions")

        
        val aiPortfolioAnalysis: String get() = if (useSystemLanguage) resources.getString(R.string.aiPortfolioAnalysis) else lookupInDictionary("aiPortfolioAnalysis")

        
        val aiPortfolioAnalysisIntro: String get() = if (useSystemLanguage) resources.getString(R.string.aiPortfolioAnalysisIntro) else lookupInDictionary("aiPortfolioAnalysisIntro")

        
        val aiPortfolioNoPositions: String get() = if (useSystemLanguage) resources.getString(R.string.aiPortfolioNoPositions) else lookupInDictionary("aiPortfolioNoPositions")

        
        val aiRewardUnavailable: String get() = if (useSystemLanguage) resources.getString(R.string.aiRewardUnavailable) else lookupInDictionary("aiRewardUnavailable")

        
        val aiScreenerGo: String get() = if (useSystemLanguage) resources.getString(R.string.aiScreenerGo) else lookupInDictionary("aiScreenerGo")

        
        val aiScreenerHint: String get() = if (useSystemLanguage) resources.getString(R.string.aiScreenerHint) else lookupInDictionary("aiScreenerHint")

        
        val aiScreenerNoCriteria: String get() = if (useSystemLanguage) resources.getString(R.string.aiScreenerNoCriteria) else lookupInDictionary("aiScreenerNoCriteria")

        
        val aiScreenerUndo: String get() = if (useSystemLanguage) resources.getString(R.string.aiScreenerUndo) else lookupInDictionary("aiScreenerUndo")

        
        val aiScreenerUndone: String get() = if (useSystemLanguage) resources.getString(R.string.aiScreenerUndone) else lookupInDictionary("aiScreenerUndone")

        
        val aiScreenerUnmatched: String get() = if (useSystemLanguage) resources.getString(R.string.aiScreenerUnmatched) else lookupInDictionary("aiScreenerUnmatched")

        
        val aiSignInRequired: String get() = if (useSystemLanguage) resources.getString(R.string.aiSignInRequired) else lookupInDictionary("aiSignInRequired")

        
        val aiStockAnalysisIntro: String get() = if (useSystemLanguage) resources.getString(R.string.aiStockAnalysisIntro) else lookupInDictionary("aiStockAnalysisIntro")

        
        val aiTryAgain: String get() = if (useSystemLanguage) resources.getString(R.string.aiTryAgain) else lookupInDictionary("aiTryAgain")

        
        val aiWatchAdGenerate: String get() = if (useSystemLanguage) resources.getString(R.string.aiWatchAdGenerate) else lookupInDictionary("aiWatchAdGenerate")

        
        val aiWatchlistAnalysisIntro: String get() = if (useSystemLanguage) resources.getString(R.string.aiWatchlistAnalysisIntro) else lookupInDictionary("aiWatchlistAnalysisIntro")

        
        val aiWatchlistEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.aiWatchlistEmpty) else lookupInDictionary("aiWatchlistEmpty")

        
        val aiWhyMovingQuestion: String get() = if (useSystemLanguage) resources.getString(R.string.aiWhyMovingQuestion) else lookupInDictionary("aiWhyMovingQuestion")

        
        val alert: String get() = if (useSystemLanguage) resources.getString(R.string.alert) else lookupInDictionary("alert")

        
        val alertChartRangeFooter: String get() = if (useSystemLanguage) resources.getString(R.string.alertChartRangeFooter) else lookupInDictionary("alertChartRangeFooter")

        
        val alertCommonConditions: String get() = if (useSystemLanguage) resources.getString(R.string.alertCommonConditions) else lookupInDictionary("alertCommonConditions")

        
        val alertDistanceToTarget: String get() = if (useSystemLanguage) resources.getString(R.string.alertDistanceToTarget) else lookupInDictionary("alertDistanceToTarget")

        
        val alertEnableNotifications: String get() = if (useSystemLanguage) resources.getString(R.string.alertEnableNotifications) else lookupInDictionary("alertEnableNotifications")

        
        val alertListEmptyMessage: String get() = if (useSystemLanguage) resources.getString(R.string.alertListEmptyMessage) else lookupInDictionary("alertListEmptyMessage")

        
        /**
         * Only the plain string is returned, because getString is called without format arguments.
         * Any placeholders in the text must be filled in by the caller.
         */
        val alertNotificationClearHistoryConfirm: String get() = if (useSystemLanguage) resources.getString(R.string.alertNotificationClearHistoryConfirm) else lookupInDictionary("alertNotificationClearHistoryConfirm")

        
        val alertOpenSettings: String get() = if (useSystemLanguage) resources.getString(R.string.alertOpenSettings) else lookupInDictionary("alertOpenSettings")

        
        val alertPermissionDenied: String get() = if (useSystemLanguage) resources.getString(R.string.alertPermissionDenied) else lookupInDictionary("alertPermissionDenied")

        
        val alertPermissionNotRequested: String get() = if (useSystemLanguage) resources.getString(R.string.alertPermissionNotRequested) else lookupInDictionary("alertPermissionNotRequested")

        
        val alertPermissionQuiet: String get() = if (useSystemLanguage) resources.getString(R.string.alertPermissionQuiet) else lookupInDictionary("alertPermissionQuiet")

        
        val alertRuleAdd: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleAdd) else lookupInDictionary("alertRuleAdd")

        val alertRuleAddCondition: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleAddCondition) else lookupInDictionary("alertRuleAddCondition")

        val alertRuleAppliesTo: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleAppliesTo) else lookupInDictionary("alertRuleAppliesTo")

        val alertRuleConditions: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleConditions) else lookupInDictionary("alertRuleConditions")

        val alertRuleCooldown: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleCooldown) else lookupInDictionary("alertRuleCooldown")

        val alertRuleEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleEmpty) else lookupInDictionary("alertRuleEmpty")

        val alertRuleIntro: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleIntro) else lookupInDictionary("alertRuleIntro")

        val alertRuleMatch: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleMatch) else lookupInDictionary("alertRuleMatch")

        val alertRuleMatchAll: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleMatchAll) else lookupInDictionary("alertRuleMatchAll")

        val alertRuleMatchAny: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleMatchAny) else lookupInDictionary("alertRuleMatchAny")

        val alertRuleNameOptional: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleNameOptional) else lookupInDictionary("alertRuleNameOptional")

        val alertRuleNote: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleNote) else lookupInDictionary("alertRuleNote")

        val alertRuleOpenSymbol: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleOpenSymbol) else lookupInDictionary("alertRuleOpenSymbol")

        val alertRulePause: String get() = if (useSystemLanguage) resources.getString(R.string.alertRulePause) else lookupInDictionary("alertRulePause")

        val alertRuleRearm: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleRearm) else lookupInDictionary("alertRuleRearm")

        val alertRuleRecentHits: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleRecentHits) else lookupInDictionary("alertRuleRecentHits")

        val alertRuleResume: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleResume) else lookupInDictionary("alertRuleResume")

        val alertRuleSignIn: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleSignIn) else lookupInDictionary("alertRuleSignIn")

        val alertRuleTargetSymbol: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleTargetSymbol) else lookupInDictionary("alertRuleTargetSymbol")

        val alertRuleTargetWatchlist: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleTargetWatchlist) else lookupInDictionary("alertRuleTargetWatchlist")

        val alertRuleUnavailable: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleUnavailable) else lookupInDictionary("alertRuleUnavailable")

        val alertRuleValue: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleValue) else lookupInDictionary("alertRuleValue")

        val alertRuleWatchlistMissing: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleWatchlistMissing) else lookupInDictionary("alertRuleWatchlistMissing")

        val alertRules: String get() = if (useSystemLanguage) resources.getString(R.string.alertRules) else lookupInDictionary("alertRules")

        val alertSortByAlertType: String get() = if (useSystemLanguage) resources.getString(R.string.alertSortByAlertType) else lookupInDictionary("alertSortByAlertType")

        
        val alertSortByCreatedDate: String get() = if (useSystemLanguage) resources.getString(R.string.alertSortByCreatedDate) else lookupInDictionary("alertSortByCreatedDate")

        
        val alertSortByStatus: String get() = if (useSystemLanguage) resources.getString(R.string.alertSortByStatus) else lookupInDictionary("alertSortByStatus")

        
        val alertSortByTriggeredDate: String get() = if (useSystemLanguage) resources.getString(R.string.alertSortByTriggeredDate) else lookupInDictionary("alertSortByTriggeredDate")

        
        val alertTypeCommon: String get() = if (useSystemLanguage) resources.getString(R.string.alertTypeCommon) else lookupInDictionary("alertTypeCommon")

        
        val alerts: String get() = if (useSystemLanguage) resources.getString(R.string.alerts) else lookupInDictionary("alerts")

        
        val all: String get() = if (useSystemLanguage) resources.getString(R.string.all) else lookupInDictionary("all")

        
        val alpha: String get() = if (useSystemLanguage) resources.getString(R.string.alpha) else lookupInDictionary("alpha")

        
        val amount: String get() = if (useSystemLanguage) resources.getString(R.string.amount) else lookupInDictionary("amount")

        
        val analystTrendAverageTarget: String get() = if (useSystemLanguage) resources.getString(R.string.analystTrendAverageTarget) else lookupInDictionary("analystTrendAverageTarget")

        
        val analystTrendBuy: String get() = if (useSystemLanguage) resources.getString(R.string.analystTrendBuy) else lookupInDictionary("analystTrendBuy")

        
        /**
         * This is the plural counterpart of analystTrendConsensusOne. Choosing between the two is
         * left to the caller.
         */
        val analystTrendConsensusMany: String get() = if (useSystemLanguage) resources.getString(R.string.analystTrendConsensusMany) else lookupInDictionary("analystTrendConsensusMany")

        
        val analystTrendConsensusOne: String get() = if (useSystemLanguage) resources.getString(R.string.analystTrendConsensusOne) else lookupInDictionary("analystTrendConsensusOne")

        
        val analystTrendEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.analystTrendEmpty) else lookupInDictionary("analystTrendEmpty")

/**
 * Holds one read-only property for each user-visible text. Each property resolves its text on
 * every read and caches nothing. So a change to useSystemLanguage affects the very next read, and
 * any text already handed to a caller keeps its old value until read again.
 */
    /**
     * All texts live on the companion, so callers read them as Language.name without creating an
     * instance. The class itself has no state.
     */
        /**
         * Every property below follows the same rule. When useSystemLanguage is true, the text
         * comes from the Android string resource with the property's name. Otherwise it comes from
         * lookupInDictionary, keyed by that same name. To add a text, keep three spellings
         * identical: the property name, the R.string id and the dictionary key. A wrong R.string
         * id fails the build, but a wrong dictionary key string compiles, so only reads on the
         * dictionary branch would show it.
         */
        val analystTrendFooter: String
            get() {
                // The flag is checked before any lookup. While it is true the dictionary is never
                // consulted, and while it is false the resource is never read.
                if (useSystemLanguage) {
                    // getString(id) is called without format arguments, so it returns the stored
                    // text as it is. Any placeholders in the text reach the caller unfilled and
                    // must be formatted there.
                    return resources.getString(R.string.analystTrendFooter)
                }
                // The key is a plain string literal and is not derived from the property name.
                // Renaming the property leaves the key unchanged, so both must be edited together,
                // along with the resource id.
                return lookupInDictionary("analystTrendFooter")
            }

        val analystTrendHeadline: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendHeadline)
                }
                return lookupInDictionary("analystTrendHeadline")
            }

        /**
         * This is a separate entry from analystTrendHeadline, not a variant produced here. The
         * choice between the two is made by the caller.
         */
        val analystTrendHeadlineNoPrice: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendHeadlineNoPrice)
                }
                return lookupInDictionary("analystTrendHeadlineNoPrice")
            }

        val analystTrendHold: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendHold)
                }
                return lookupInDictionary("analystTrendHold")
            }

        val analystTrendInMonth: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendInMonth)
                }
                return lookupInDictionary("analystTrendInMonth")
            }

        val analystTrendLast12Months: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendLast12Months)
                }
                return lookupInDictionary("analystTrendLast12Months")
            }

        val analystTrendLast3Months: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendLast3Months)
                }
                return lookupInDictionary("analystTrendLast3Months")
            }

        val analystTrendLastMonth: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendLastMonth)
                }
                return lookupInDictionary("analystTrendLastMonth")
            }

        val analystTrendNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendNote)
                }
                return lookupInDictionary("analystTrendNote")
            }

        val analystTrendRatingsByMonth: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendRatingsByMonth)
                }
                return lookupInDictionary("analystTrendRatingsByMonth")
            }

        val analystTrendSell: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendSell)
                }
                return lookupInDictionary("analystTrendSell")
            }

        val analystTrendStrongBuy: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendStrongBuy)
                }
                return lookupInDictionary("analystTrendStrongBuy")
            }

        val analystTrendStrongSell: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendStrongSell)
                }
                return lookupInDictionary("analystTrendStrongSell")
            }

        val analystTrendSubtitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendSubtitle)
                }
                return lookupInDictionary("analystTrendSubtitle")
            }

        /**
         * This and analystTrendTargetsOne are two plain strings read with getString, not a
         * quantity resource. The count that selects between them is decided outside this class, in
         * every language.
         */
        val analystTrendTargetsMany: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendTargetsMany)
                }
                return lookupInDictionary("analystTrendTargetsMany")
            }

        val analystTrendTargetsOne: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendTargetsOne)
                }
                return lookupInDictionary("analystTrendTargetsOne")
            }

        val analystTrendTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendTitle)
                }
                return lookupInDictionary("analystTrendTitle")
            }

        val analystTrendTotal: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.analystTrendTotal)
                }
                return lookupInDictionary("analystTrendTotal")
            }

        val appIsUpToDate: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.appIsUpToDate)
                }
                return lookupInDictionary("appIsUpToDate")
            }

        val appPasscode: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.appPasscode)
                }
                return lookupInDictionary("appPasscode")
            }

        val appVersion: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.appVersion)
                }
                return lookupInDictionary("appVersion")
            }

        /**
         * This name keeps its underscore form because it must match R.string.app_name and the
         * dictionary key "app_name" exactly. Rewriting it in camel case would break both lookups.
         */
        val app_name: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.app_name)
                }
                return lookupInDictionary("app_name")
            }

        val article: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.article)
                }
                return lookupInDictionary("article")
            }

        val articleHistory: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.articleHistory)
                }
                return lookupInDictionary("articleHistory")
            }

        val articles: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.articles)
                }
                return lookupInDictionary("articles")
            }

        val assign: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.assign)
                }
                return lookupInDictionary("assign")
            }

        /**
         * The auth texts, through authWelcomeHeadline, follow the same two-branch rule as every
         * other property. Grouping by prefix only affects naming, not how a text is resolved.
         */
        val authBenefitDevicesBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitDevicesBody)
                }
                return lookupInDictionary("authBenefitDevicesBody")
            }

        val authBenefitDevicesTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitDevicesTitle)
                }
                return lookupInDictionary("authBenefitDevicesTitle")
            }

        val authBenefitPrivateBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitPrivateBody)
                }
                return lookupInDictionary("authBenefitPrivateBody")
            }

        val authBenefitPrivateTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitPrivateTitle)
                }
                return lookupInDictionary("authBenefitPrivateTitle")
            }

        val authBenefitRestoreBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitRestoreBody)
                }
                return lookupInDictionary("authBenefitRestoreBody")
            }

        val authBenefitRestoreTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitRestoreTitle)
                }
                return lookupInDictionary("authBenefitRestoreTitle")
            }

        val authBenefitSyncBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitSyncBody)
                }
                return lookupInDictionary("authBenefitSyncBody")
            }

        val authBenefitSyncTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authBenefitSyncTitle)
                }
                return lookupInDictionary("authBenefitSyncTitle")
            }

        val authConfirmEmailMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authConfirmEmailMessage)
                }
                return lookupInDictionary("authConfirmEmailMessage")
            }

        val authConfirmEmailTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authConfirmEmailTitle)
                }
                return lookupInDictionary("authConfirmEmailTitle")
            }

        val authEmailRecommendSocial: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authEmailRecommendSocial)
                }
                return lookupInDictionary("authEmailRecommendSocial")
            }

        val authEmailResetLinkInstead: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authEmailResetLinkInstead)
                }
                return lookupInDictionary("authEmailResetLinkInstead")
            }

        val authEmailSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authEmailSignIn)
                }
                return lookupInDictionary("authEmailSignIn")
            }

        val authGoogleSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authGoogleSignIn)
                }
                return lookupInDictionary("authGoogleSignIn")
            }

        val authHintForgetPassword: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintForgetPassword)
                }
                return lookupInDictionary("authHintForgetPassword")
            }

        val authHintSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintSignIn)
                }
                return lookupInDictionary("authHintSignIn")
            }

        val authHintSignUp: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintSignUp)
                }
                return lookupInDictionary("authHintSignUp")
            }

        val authHintSigninToMyAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintSigninToMyAccount)
                }
                return lookupInDictionary("authHintSigninToMyAccount")
            }

        val authHintTryDemoAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authHintTryDemoAccount)
                }
                return lookupInDictionary("authHintTryDemoAccount")
            }

        val authInvalidPasswordConfirm: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authInvalidPasswordConfirm)
                }
                return lookupInDictionary("authInvalidPasswordConfirm")
            }

        val authLinkCreateAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authLinkCreateAccount)
                }
                return lookupInDictionary("authLinkCreateAccount")
            }

        val authLinkForgotPassword: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authLinkForgotPassword)
                }
                return lookupInDictionary("authLinkForgotPassword")
            }

        val authLinkHaveAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authLinkHaveAccount)
                }
                return lookupInDictionary("authLinkHaveAccount")
            }

        val authLoginWithGoogle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authLoginWithGoogle)
                }
                return lookupInDictionary("authLoginWithGoogle")
            }

        val authNotNow: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authNotNow)
                }
                return lookupInDictionary("authNotNow")
            }

        val authPasswordConfirm: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authPasswordConfirm)
                }
                return lookupInDictionary("authPasswordConfirm")
            }

        val authPasswordResetEmailSent: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authPasswordResetEmailSent)
                }
                return lookupInDictionary("authPasswordResetEmailSent")
            }

        val authPasswordResetError: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authPasswordResetError)
                }
                return lookupInDictionary("authPasswordResetError")
            }

        val authReadyStartUsingApp: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authReadyStartUsingApp)
                }
                return lookupInDictionary("authReadyStartUsingApp")
            }

        val authResendCode: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authResendCode)
                }
                return lookupInDictionary("authResendCode")
            }

        val authResetPassword: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authResetPassword)
                }
                return lookupInDictionary("authResetPassword")
            }

        val authSendCode: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSendCode)
                }
                return lookupInDictionary("authSendCode")
            }

        val authSetNewPasswordMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSetNewPasswordMessage)
                }
                return lookupInDictionary("authSetNewPasswordMessage")
            }

        val authSetNewPasswordTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSetNewPasswordTitle)
                }
                return lookupInDictionary("authSetNewPasswordTitle")
            }

        val authSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignIn)
                }
                return lookupInDictionary("authSignIn")
            }

        val authSignInError: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInError)
                }
                return lookupInDictionary("authSignInError")
            }

        /**
         * authHintSigninToMyAccount, authSignInToMyAccount and authSigninToMyAccount are three
         * distinct keys. The last two differ only in the case of one letter. Resource ids and
         * string keys are case-sensitive, so each needs its own resource and dictionary entry, and
         * none can stand in for another.
         */
        val authSignInToMyAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInToMyAccount)
                }
                return lookupInDictionary("authSignInToMyAccount")
            }

        val authSignInWith: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInWith)
                }
                return lookupInDictionary("authSignInWith")
            }

        val authSignInWithApple: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInWithApple)
                }
                return lookupInDictionary("authSignInWithApple")
            }

        val authSignInWithEmail: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignInWithEmail)
                }
                return lookupInDictionary("authSignInWithEmail")
            }

        val authSignUp: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignUp)
                }
                return lookupInDictionary("authSignUp")
            }

        val authSignUpError: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSignUpError)
                }
                return lookupInDictionary("authSignUpError")
            }

        /**
         * The authSigninCode texts spell "Signin" with a lower-case i, while the authSignIn texts
         * use "SignIn". Copy each key with the exact casing of its property rather than making
         * them uniform.
         */
        val authSigninCodeExpired: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeExpired)
                }
                return lookupInDictionary("authSigninCodeExpired")
            }

        val authSigninCodeInvalid: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeInvalid)
                }
                return lookupInDictionary("authSigninCodeInvalid")
            }

        val authSigninCodePlaceholder: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodePlaceholder)
                }
                return lookupInDictionary("authSigninCodePlaceholder")
            }

        val authSigninCodeSent: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeSent)
                }
                return lookupInDictionary("authSigninCodeSent")
            }

        val authSigninCodeTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeTitle)
                }
                return lookupInDictionary("authSigninCodeTitle")
            }

        val authSigninCodeTooMany: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeTooMany)
                }
                return lookupInDictionary("authSigninCodeTooMany")
            }

        val authSigninCodeWait: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninCodeWait)
                }
                return lookupInDictionary("authSigninCodeWait")
            }

        val authSigninToMyAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSigninToMyAccount)
                }
                return lookupInDictionary("authSigninToMyAccount")
            }

        val authSocialSignIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authSocialSignIn)
                }
                return lookupInDictionary("authSocialSignIn")
            }

        val authTryDemoAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authTryDemoAccount)
                }
                return lookupInDictionary("authTryDemoAccount")
            }

        val authWelcomeDescription: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authWelcomeDescription)
                }
                return lookupInDictionary("authWelcomeDescription")
            }

        val authWelcomeHeadline: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.authWelcomeHeadline)
                }
                return lookupInDictionary("authWelcomeHeadline")
            }

        /**
         * The resource id and the dictionary key are the same mixed-case string as the property
         * name, "autoGBXtoGBP", and must stay letter-for-letter identical.
         */
        val autoGBXtoGBP: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.autoGBXtoGBP)
                }
                return lookupInDictionary("autoGBXtoGBP")
            }

        val avatar: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.avatar)
                }
                return lookupInDictionary("avatar")
            }

        val average: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.average)
                }
                return lookupInDictionary("average")
            }

        val back: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.back)
                }
                return lookupInDictionary("back")
            }

        val background: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.background)
                }
                return lookupInDictionary("background")
            }

        val backupEmailBody: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.backupEmailBody)
                }
                return lookupInDictionary("backupEmailBody")
            }

        val backupEmailSubject: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.backupEmailSubject)
                }
                return lookupInDictionary("backupEmailSubject")
            }

/**
 * All strings are computed properties on the companion object, so callers write Language.budget
 * without creating an instance. No getter has a backing field, so every read checks
 * useSystemLanguage again. A change to that flag shows on the next read. A caller that copies a
 * result into its own field keeps the old text until it reads again.
 */
        // Each getter reads the string from the app resources when the system language is used,
        // otherwise from the in-app dictionary under the same key.
        val backupMessageRestoreBackup: String get() {
            // In every getter the property name, the R.string id and the dictionary key are the
            // same word. A missing resource id fails at compile time. A misspelled dictionary key
            // still compiles and only shows when the dictionary is in use. Renaming one of the
            // three means renaming all three by hand.
            if (useSystemLanguage) return resources.getString(R.string.backupMessageRestoreBackup)
            // The system-language branch returns first, so the dictionary is consulted only when
            // that flag is off. Each key therefore needs an entry in both the resource files and
            // the dictionary, or one of the two modes lacks that text.
            return lookupInDictionary("backupMessageRestoreBackup")
        }

        val backupRestore: String get() {
            // getString is called here with no format arguments, so any placeholder in the text
            // comes back unfilled in both modes. The dictionary text for a key must use the same
            // placeholder layout as the resource text, because the caller fills both the same way.
            if (useSystemLanguage) return resources.getString(R.string.backupRestore)
            return lookupInDictionary("backupRestore")
        }

        val backupRestoreEmail: String get() {
            if (useSystemLanguage) return resources.getString(R.string.backupRestoreEmail)
            return lookupInDictionary("backupRestoreEmail")
        }

        val backupRestoreSuccessful: String get() {
            if (useSystemLanguage) return resources.getString(R.string.backupRestoreSuccessful)
            return lookupInDictionary("backupRestoreSuccessful")
        }

        val backupRestoringDataFromBackup: String get() {
            if (useSystemLanguage) return resources.getString(R.string.backupRestoringDataFromBackup)
            return lookupInDictionary("backupRestoringDataFromBackup")
        }

        val birthday: String get() {
            if (useSystemLanguage) return resources.getString(R.string.birthday)
            return lookupInDictionary("birthday")
        }

        val bitcoin: String get() {
            if (useSystemLanguage) return resources.getString(R.string.bitcoin)
            return lookupInDictionary("bitcoin")
        }

        val boardBefore: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardBefore)
            return lookupInDictionary("boardBefore")
        }

        val boardDirector: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardDirector)
            return lookupInDictionary("boardDirector")
        }

        /**
         * Counted text is split into a Many key and a One key rather than an Android plurals
         * resource. The caller picks the form from the count, and only these two forms exist. A
         * language with more plural forms still gets one of these two.
         */
        val boardDirectorsMany: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardDirectorsMany)
            return lookupInDictionary("boardDirectorsMany")
        }

        /**
         * Keep this in step with boardDirectorsMany. Adding, renaming or dropping one of the pair
         * without the other leaves some counts with no matching text in one mode.
         */
        val boardDirectorsOne: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardDirectorsOne)
            return lookupInDictionary("boardDirectorsOne")
        }

        val boardEmpty: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardEmpty)
            return lookupInDictionary("boardEmpty")
        }

        val boardExecutive: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardExecutive)
            return lookupInDictionary("boardExecutive")
        }

        val boardExecutivesMany: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardExecutivesMany)
            return lookupInDictionary("boardExecutivesMany")
        }

        /**
         * Pairs with boardExecutivesMany under the same two-form rule as the director keys above.
         */
        val boardExecutivesOne: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardExecutivesOne)
            return lookupInDictionary("boardExecutivesOne")
        }

        val boardHeadlineAll: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardHeadlineAll)
            return lookupInDictionary("boardHeadlineAll")
        }

        /**
         * boardHeadlineMixedMany and boardHeadlineMixedOne follow the same two-form pattern.
         * boardHeadlineAll and boardHeadlineNone are separate keys, and the caller chooses among
         * all four.
         */
        val boardHeadlineMixedMany: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardHeadlineMixedMany)
            return lookupInDictionary("boardHeadlineMixedMany")
        }

        val boardHeadlineMixedOne: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardHeadlineMixedOne)
            return lookupInDictionary("boardHeadlineMixedOne")
        }

        val boardHeadlineNone: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardHeadlineNone)
            return lookupInDictionary("boardHeadlineNone")
        }

        val boardLatestFiling: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardLatestFiling)
            return lookupInDictionary("boardLatestFiling")
        }

        val boardName: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardName)
            return lookupInDictionary("boardName")
        }

        val boardNote: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardNote)
            return lookupInDictionary("boardNote")
        }

        val boardNoteRecent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardNoteRecent)
            return lookupInDictionary("boardNoteRecent")
        }

        val boardSince: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardSince)
            return lookupInDictionary("boardSince")
        }

        val boardTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardTitle)
            return lookupInDictionary("boardTitle")
        }

        val brightness: String get() {
            if (useSystemLanguage) return resources.getString(R.string.brightness)
            return lookupInDictionary("brightness")
        }

        val budget: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budget)
            return lookupInDictionary("budget")
        }

        val budgetAlert: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlert)
            return lookupInDictionary("budgetAlert")
        }

        /**
         * The digits are part of the key text only; nothing here reads them as a number. The
         * resource id and the dictionary key must carry the same digits, so changing them means
         * renaming both, and budgetAlert90 below works the same way.
         */
        val budgetAlert75: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlert75)
            return lookupInDictionary("budgetAlert75")
        }

        val budgetAlert90: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlert90)
            return lookupInDictionary("budgetAlert90")
        }

        val budgetAlertCustom: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlertCustom)
            return lookupInDictionary("budgetAlertCustom")
        }

        /**
         * Any values in this message are supplied by the caller after the lookup, not here, so
         * both sources must keep the same placeholders in the same order.
         */
        val budgetAlertMessage: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlertMessage)
            return lookupInDictionary("budgetAlertMessage")
        }

        /**
         * budgetAlertOverspent, budgetOverspent and budgetStateOverspent are three independent
         * keys. Editing the wording of one in either source leaves the other two unchanged.
         */
        val budgetAlertOverspent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlertOverspent)
            return lookupInDictionary("budgetAlertOverspent")
        }

        val budgetAvailable: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAvailable)
            return lookupInDictionary("budgetAvailable")
        }

        val budgetDateEnd: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetDateEnd)
            return lookupInDictionary("budgetDateEnd")
        }

        val budgetDateStart: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetDateStart)
            return lookupInDictionary("budgetDateStart")
        }

        val budgetOverspent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetOverspent)
            return lookupInDictionary("budgetOverspent")
        }

        val budgetPeriod: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetPeriod)
            return lookupInDictionary("budgetPeriod")
        }

        val budgetReach: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetReach)
            return lookupInDictionary("budgetReach")
        }

        val budgetSpent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetSpent)
            return lookupInDictionary("budgetSpent")
        }

        /**
         * Pairs with budgetStateOverspent, and the caller chooses between the two.
         */
        val budgetStateGood: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetStateGood)
            return lookupInDictionary("budgetStateGood")
        }

        val budgetStateOverspent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetStateOverspent)
            return lookupInDictionary("budgetStateOverspent")
        }

        val budgetTarget: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetTarget)
            return lookupInDictionary("budgetTarget")
        }

        val budgets: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgets)
            return lookupInDictionary("budgets")
        }

        val buy: String get() {
            if (useSystemLanguage) return resources.getString(R.string.buy)
            return lookupInDictionary("buy")
        }

        /**
         * by, byAuthor, byCount, byDate and byName are five separate entries. Changing the text of
         * by does not change the longer keys, and each one needs its own entry in both sources.
         */
        val by: String get() {
            if (useSystemLanguage) return resources.getString(R.string.by)
            return lookupInDictionary("by")
        }

        val byAuthor: String get() {
            if (useSystemLanguage) return resources.getString(R.string.byAuthor)
            return lookupInDictionary("byAuthor")
        }

        val byCount: String get() {
            if (useSystemLanguage) return resources.getString(R.string.byCount)
            return lookupInDictionary("byCount")
        }

        val byDate: String get() {
            if (useSystemLanguage) return resources.getString(R.string.byDate)
            return lookupInDictionary("byDate")
        }

        val byName: String get() {
            if (useSystemLanguage) return resources.getString(R.string.byName)
            return lookupInDictionary("byName")
        }

        val calculator: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculator)
            return lookupInDictionary("calculator")
        }

        val calculatorAnnualContribution: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorAnnualContribution)
            return lookupInDictionary("calculatorAnnualContribution")
        }

        val calculatorBookValuePerShare: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorBookValuePerShare)
            return lookupInDictionary("calculatorBookValuePerShare")
        }

        val calculatorCagr: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorCagr)
            return lookupInDictionary("calculatorCagr")
        }

        val calculatorCagrTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorCagrTitle)
            return lookupInDictionary("calculatorCagrTitle")
        }

        val calculatorCalculate: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorCalculate)
            return lookupInDictionary("calculatorCalculate")
        }

        val calculatorDcfTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDcfTitle)
            return lookupInDictionary("calculatorDcfTitle")
        }

        val calculatorDisclaimer: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDisclaimer)
            return lookupInDictionary("calculatorDisclaimer")
        }

        val calculatorDiscountRate: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDiscountRate)
            return lookupInDictionary("calculatorDiscountRate")
        }

        val calculatorDiscountRateTooLow: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDiscountRateTooLow)
            return lookupInDictionary("calculatorDiscountRateTooLow")
        }

        val calculatorDividend: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDividend)
            return lookupInDictionary("calculatorDividend")
        }

        val calculatorDividendGrowth: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDividendGrowth)
            return lookupInDictionary("calculatorDividendGrowth")
        }

        val calculatorDividendPerShare: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDividendPerShare)
            return lookupInDictionary("calculatorDividendPerShare")
        }

        val calculatorDividendTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDividendTitle)
            return lookupInDictionary("calculatorDividendTitle")
        }

        val calculatorEndValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorEndValue)
            return lookupInDictionary("calculatorEndValue")
        }

        val calculatorEnterpriseValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorEnterpriseValue)
            return lookupInDictionary("calculatorEnterpriseValue")
        }

        val calculatorEps: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorEps)
            return lookupInDictionary("calculatorEps")
        }

        val calculatorEquityValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorEquityValue)
            return lookupInDictionary("calculatorEquityValue")
        }

        val calculatorExpectedCagr: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorExpectedCagr)
            return lookupInDictionary("calculatorExpectedCagr")
        }

        val calculatorExpectedGrowth: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorExpectedGrowth)
            return lookupInDictionary("calculatorExpectedGrowth")
        }

        val calculatorFairValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFairValue)
            return lookupInDictionary("calculatorFairValue")
        }

        val calculatorFairValueTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFairValueTitle)
            return lookupInDictionary("calculatorFairValueTitle")
        }

        val calculatorFinalAnnualIncome: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFinalAnnualIncome)
            return lookupInDictionary("calculatorFinalAnnualIncome")
        }

        val calculatorFinalValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFinalValue)
            return lookupInDictionary("calculatorFinalValue")
        }

        /**
         * The text is returned as stored, with no year filled in here. Whatever layout the caller
         * expects must match in both the resource and the dictionary entry.
         */
        val calculatorFormatYear: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFormatYear)
            return lookupInDictionary("calculatorFormatYear")
        }

        val calculatorFreeCashFlow: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFreeCashFlow)
            return lookupInDictionary("calculatorFreeCashFlow")
        }

        val calculatorGrahamNumber: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorGrahamNumber)
            return lookupInDictionary("calculatorGrahamNumber")
        }

        val calculatorGrowth: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorGrowth)
            return lookupInDictionary("calculatorGrowth")
        }

        /**
         * calculatorGrowthYears1To5 and calculatorGrowthYears6To10 are independent keys. Renaming
         * the digits in one requires the same change to its resource id and dictionary key.
         */
        val calculatorGrowthYears1To5: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorGrowthYears1To5)
            return lookupInDictionary("calculatorGrowthYears1To5")
        }

        val calculatorGrowthYears6To10: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorGrowthYears6To10)
            return lookupInDictionary("calculatorGrowthYears6To10")
        }

        val calculatorInitialInvestment: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorInitialInvestment)
            return lookupInDictionary("calculatorInitialInvestment")
        }

        val calculatorInputs: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorInputs)
            return lookupInDictionary("calculatorInputs")
        }

        val calculatorIntrinsicValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorIntrinsicValue)
            return lookupInDictionary("calculatorIntrinsicValue")
        }

        val calculatorLynchFairValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorLynchFairValue)
            return lookupInDictionary("calculatorLynchFairValue")
        }

        val calculatorMarginOfSafety: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorMarginOfSafety)
            return lookupInDictionary("calculatorMarginOfSafety")
        }

        val calculatorNetCash: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorNetCash)
            return lookupInDictionary("calculatorNetCash")
        }

        /**
         * Same rule as every getter: the text comes from one source only, chosen by
         * useSystemLanguage at the moment of the read.
         */
        val calculatorNotApplicable: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorNotApplicable)
            return lookupInDictionary("calculatorNotApplicable")
        }

        val calculatorPresentTerminalValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorPresentTerminalValue)
            return lookupInDictionary("calculatorPresentTerminalValue")
        }

        val calculatorPresentValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorPresentValue)
            return lookupInDictionary("calculatorPresentValue")
        }

/**
 * Holds one accessor per UI string. Each accessor reads the system resources or the in-app
 * dictionary, depending on useSystemLanguage at the moment it is read. The lang parameter is not
 * read by any of the accessors below; they all sit on the companion object.
 */
        /**
         * Each accessor follows one pattern. The resource id and the dictionary key both carry the
         * property's exact name. The R.string reference is checked at compile time, but the quoted
         * key is not. A misspelled key compiles and only misbehaves when the dictionary branch
         * runs. Renaming a property means updating the R.string entry, the quoted key and every
         * dictionary that holds it.
         */
        inline val calculatorPresentValueOfCashFlow: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorPresentValueOfCashFlow)
            else lookupInDictionary("calculatorPresentValueOfCashFlow")
        /**
         * Nothing is cached. useSystemLanguage is re-checked on every read, so switching the flag
         * changes the next value read without restarting anything. Text already placed in a view
         * keeps the old language until it is read again. For example, with the flag true this
         * returns getString(R.string.calculatorPrice). With the flag false it returns
         * lookupInDictionary("calculatorPrice").
         */
        inline val calculatorPrice: String get() = if (useSystemLanguage) resources.getString(R.string.calculatorPrice)
        else lookupInDictionary("calculatorPrice")
        /**
         * The calculator strings share the "calculator" prefix in both the resource name and the
         * dictionary key. Every dictionary used in non-system mode must carry the same prefixed
         * keys.
         */
        inline val calculatorProjectedCashFlow: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorProjectedCashFlow)
            else lookupInDictionary("calculatorProjectedCashFlow")
        inline val calculatorProjectedValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorProjectedValue)
            else lookupInDictionary("calculatorProjectedValue")
        inline val calculatorReinvestDividend: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorReinvestDividend)
            else lookupInDictionary("calculatorReinvestDividend")
        inline val calculatorResults: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorResults)
            else lookupInDictionary("calculatorResults")
        inline val calculatorSensitivity: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSensitivity)
            else lookupInDictionary("calculatorSensitivity")
        /**
         * The note and the hint below are separate keys from their headings. Each needs its own
         * entry in the resource file and in every dictionary, even when the wording overlaps.
         */
        inline val calculatorSensitivityNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSensitivityNote)
            else lookupInDictionary("calculatorSensitivityNote")
        inline val calculatorSharePrice: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSharePrice)
            else lookupInDictionary("calculatorSharePrice")
        inline val calculatorSharePriceGrowth: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSharePriceGrowth)
            else lookupInDictionary("calculatorSharePriceGrowth")
        inline val calculatorShares: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorShares)
            else lookupInDictionary("calculatorShares")
        inline val calculatorSharesOutstanding: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorSharesOutstanding)
            else lookupInDictionary("calculatorSharesOutstanding")
        inline val calculatorStartValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorStartValue)
            else lookupInDictionary("calculatorStartValue")
        inline val calculatorTargetPe: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTargetPe)
            else lookupInDictionary("calculatorTargetPe")
        inline val calculatorTargetPeHint: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTargetPeHint)
            else lookupInDictionary("calculatorTargetPeHint")
        inline val calculatorTerminalGrowth: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTerminalGrowth)
            else lookupInDictionary("calculatorTerminalGrowth")
        inline val calculatorTotalDividend: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTotalDividend)
            else lookupInDictionary("calculatorTotalDividend")
        inline val calculatorTotalGain: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTotalGain)
            else lookupInDictionary("calculatorTotalGain")
        inline val calculatorTotalInvested: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTotalInvested)
            else lookupInDictionary("calculatorTotalInvested")
        inline val calculatorTotalReturn: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorTotalReturn)
            else lookupInDictionary("calculatorTotalReturn")
        /**
         * This accessor is written on one line, and the else branch is dedented. The logic is
         * identical to the multi-line accessors, so keep the same key-to-name match when editing.
         */
        inline val calculatorUpside: String get() = if (useSystemLanguage) resources.getString(R.string.calculatorUpside)
        else lookupInDictionary("calculatorUpside")
        inline val calculatorYearByYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorYearByYear)
            else lookupInDictionary("calculatorYearByYear")
        inline val calculatorYears: String get() = if (useSystemLanguage) resources.getString(R.string.calculatorYears)
        else lookupInDictionary("calculatorYears")
        inline val calculatorYieldOnCost: String
            get() = if (useSystemLanguage) resources.getString(R.string.calculatorYieldOnCost)
            else lookupInDictionary("calculatorYieldOnCost")
        /**
         * The general labels below use bare names with no prefix. That makes a clash with another
         * key more likely, because the dictionary key is just the word itself.
         */
        inline val calendar: String get() = if (useSystemLanguage) resources.getString(R.string.calendar)
        else lookupInDictionary("calendar")
        inline val cancel: String get() = if (useSystemLanguage) resources.getString(R.string.cancel)
        else lookupInDictionary("cancel")
        inline val cash: String get() = if (useSystemLanguage) resources.getString(R.string.cash)
        else lookupInDictionary("cash")
        inline val categories: String get() = if (useSystemLanguage) resources.getString(R.string.categories)
        else lookupInDictionary("categories")
        inline val category: String get() = if (useSystemLanguage) resources.getString(R.string.category)
        else lookupInDictionary("category")
        /**
         * The categoryName_ accessors keep underscores in the property name, because the resource
         * name and dictionary key must match it exactly. Converting a name to camelCase would
         * break the match with R.string and with the quoted key unless all three change together.
         */
        inline val categoryName_active_sport_fitness: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_active_sport_fitness)
            else lookupInDictionary("categoryName_active_sport_fitness")
        inline val categoryName_advertising: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_advertising)
            else lookupInDictionary("categoryName_advertising")
        inline val categoryName_advisory: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_advisory)
            else lookupInDictionary("categoryName_advisory")
        inline val categoryName_aerospace_defense: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_aerospace_defense)
            else lookupInDictionary("categoryName_aerospace_defense")
        inline val categoryName_agricultural_farm_machinery: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_agricultural_farm_machinery)
            else lookupInDictionary("categoryName_agricultural_farm_machinery")
        inline val categoryName_agricultural_products: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_agricultural_products)
            else lookupInDictionary("categoryName_agricultural_products")
        inline val categoryName_air_freight_logistics: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_air_freight_logistics)
            else lookupInDictionary("categoryName_air_freight_logistics")
        inline val categoryName_airlines: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_airlines)
            else lookupInDictionary("categoryName_airlines")
        inline val categoryName_alcohol_tobacco: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_alcohol_tobacco)
            else lookupInDictionary("categoryName_alcohol_tobacco")
        /**
         * The key is kept exactly as the resource name spells it. Any change must be made in the
         * resource file and every dictionary at the same time.
         */
        inline val categoryName_aliments: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_aliments)
            else lookupInDictionary("categoryName_aliments")
        inline val categoryName_alternative_carriers: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_alternative_carriers)
            else lookupInDictionary("categoryName_alternative_carriers")
        inline val categoryName_apparel_accessories_luxury_goods: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_apparel_accessories_luxury_goods)
            else lookupInDictionary("categoryName_apparel_accessories_luxury_goods")
        inline val categoryName_apparel_retail: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_apparel_retail)
            else lookupInDictionary("categoryName_apparel_retail")
        inline val categoryName_application_software: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_application_software)
            else lookupInDictionary("categoryName_application_software")
        inline val categoryName_asset_management_custody_banks: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_asset_management_custody_banks)
            else lookupInDictionary("categoryName_asset_management_custody_banks")
        inline val categoryName_auto_parts_equipment: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_auto_parts_equipment)
            else lookupInDictionary("categoryName_auto_parts_equipment")
        inline val categoryName_automobile_manufacturers: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_automobile_manufacturers)
            else lookupInDictionary("categoryName_automobile_manufacturers")
        inline val categoryName_automotive_retail: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_automotive_retail)
            else lookupInDictionary("categoryName_automotive_retail")
        inline val categoryName_bar_cafe: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_bar_cafe)
            else lookupInDictionary("categoryName_bar_cafe")
        inline val categoryName_biotechnology: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_biotechnology)
            else lookupInDictionary("categoryName_biotechnology")
        inline val categoryName_books_audio_subscription: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_books_audio_subscription)
            else lookupInDictionary("categoryName_books_audio_subscription")
        inline val categoryName_brewers: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_brewers)
            else lookupInDictionary("categoryName_brewers")
        inline val categoryName_broadcasting: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_broadcasting)
            else lookupInDictionary("categoryName_broadcasting")
        inline val categoryName_building_products: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_building_products)
            else lookupInDictionary("categoryName_building_products")
        inline val categoryName_business_trips: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_business_trips)
            else lookupInDictionary("categoryName_business_trips")
        inline val categoryName_cable_satellite: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_cable_satellite)
            else lookupInDictionary("categoryName_cable_satellite")
        inline val categoryName_casinos_gaming: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_casinos_gaming)
            else lookupInDictionary("categoryName_casinos_gaming")
        inline val categoryName_charges_fees: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_charges_fees)
            else lookupInDictionary("categoryName_charges_fees")
        inline val categoryName_charity_gifts: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_charity_gifts)
            else lookupInDictionary("categoryName_charity_gifts")
        inline val categoryName_checks_coupons: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_checks_coupons)
            else lookupInDictionary("categoryName_checks_coupons")
        inline val categoryName_clothes_shoes: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_clothes_shoes)
            else lookupInDictionary("categoryName_clothes_shoes")
        inline val categoryName_collections: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_collections)
            else lookupInDictionary("categoryName_collections")
        inline val categoryName_commodity_chemicals: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_commodity_chemicals)
            else lookupInDictionary("categoryName_commodity_chemicals")
        inline val categoryName_communication_pc: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_communication_pc)
            else lookupInDictionary("categoryName_communication_pc")
        inline val categoryName_communication_services: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_communication_services)
            else lookupInDictionary("categoryName_communication_services")
        inline val categoryName_communications_equipment: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_communications_equipment)
            else lookupInDictionary("categoryName_communications_equipment")
        inline val categoryName_computer_electronics_retail: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_computer_electronics_retail)
            else lookupInDictionary("categoryName_computer_electronics_retail")
        inline val categoryName_construction_engineering: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_construction_engineering)
            else lookupInDictionary("categoryName_construction_engineering")
        /**
         * Long keys are still one flat string with no nesting. A dictionary entry must repeat the
         * whole name, not split it into parts.
         */
        inline val categoryName_construction_machinery_heavy_trucks: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_construction_machinery_heavy_trucks)
            else lookupInDictionary("categoryName_construction_machinery_heavy_trucks")
        inline val categoryName_construction_materials: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_construction_materials)
            else lookupInDictionary("categoryName_construction_materials")
        inline val categoryName_consumer_discretionary: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_consumer_discretionary)
            else lookupInDictionary("categoryName_consumer_discretionary")
        inline val categoryName_consumer_electronics: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_consumer_electronics)
            else lookupInDictionary("categoryName_consumer_electronics")
        inline val categoryName_consumer_finance: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_consumer_finance)
            else lookupInDictionary("categoryName_consumer_finance")
        inline val categoryName_consumer_staples: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_consumer_staples)
            else lookupInDictionary("categoryName_consumer_staples")
        inline val categoryName_copper: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_copper)
            else lookupInDictionary("categoryName_copper")
        /**
         * Each category gets its own entry. Two categories with similar wording still need two
         * keys, so that each can be translated on its own.
         */
        inline val categoryName_corrections: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_corrections)
            else lookupInDictionary("categoryName_corrections")
        inline val categoryName_culture_sport_events: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_culture_sport_events)
            else lookupInDictionary("categoryName_culture_sport_events")
        inline val categoryName_data_processing_outsourced_services: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_data_processing_outsourced_services)
            else lookupInDictionary("categoryName_data_processing_outsourced_services")
        inline val categoryName_distillers_vintners: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_distillers_vintners)
            else lookupInDictionary("categoryName_distillers_vintners")
        inline val categoryName_distributors: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_distributors)
            else lookupInDictionary("categoryName_distributors")
        inline val categoryName_diversified_banks: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_diversified_banks)
            else lookupInDictionary("categoryName_diversified_banks")
        inline val categoryName_diversified_chemicals: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_diversified_chemicals)
            else lookupInDictionary("categoryName_diversified_chemicals")
        inline val categoryName_diversified_support_services: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_diversified_support_services)
            else lookupInDictionary("categoryName_diversified_support_services")
        /**
         * New accessors slot in alphabetically by key, matching the order above. A new accessor
         * needs a matching R.string entry or it will not compile. It also needs a key in each
         * dictionary, or it fails when the dictionary branch runs.
         */
        inline val categoryName_drug_retail: String
            get() = if (useSystemLanguage) resources.getString(R.string.categoryName_drug_retail)
            else lookupInDictionary("categoryName_drug_retail")

// Category name lookups: each property returns the system resource string when the
// system language is in use, and otherwise looks the key up in the dictionary.
        /**
         * Each property is a custom getter with no backing field, so nothing is cached and the
         * branch runs again on every read. If useSystemLanguage changes at runtime, the next read
         * follows the new mode. Text a caller has already stored stays in the old language until
         * it is read again.
         */
        val categoryName_drugstore: String
            get() {
                // The R.string reference is checked at build time. Removing or renaming the
                // categoryName_drugstore resource breaks compilation here instead of failing at
                // runtime, unlike the dictionary key on the next line.
                if (useSystemLanguage) return resources.getString(R.string.categoryName_drugstore)
                // The dictionary key is a plain string literal that the compiler cannot check. It
                // must stay spelled exactly like the property name and the R.string name above. If
                // they drift apart, the system-language path keeps working while the dictionary
                // path asks for a key that no longer matches.
                return lookupInDictionary("categoryName_drugstore")
            }

        /**
         * Every property below repeats the same two steps: the system resource when
         * useSystemLanguage is set, otherwise the dictionary entry. A new category needs the
         * property name, the R.string name and the dictionary key spelled identically, plus an
         * entry in the dictionary under that key.
         */
        val categoryName_dues_grants: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_dues_grants)
                return lookupInDictionary("categoryName_dues_grants")
            }

        /**
         * Properties run in alphabetical order of key, from drugstore through life_entertainment.
         * Inserting a new one in its place makes it easy to see whether a key already exists
         * before adding a second getter for it.
         */
        val categoryName_education_development: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_education_development)
                return lookupInDictionary("categoryName_education_development")
            }

        val categoryName_electric_utilities: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electric_utilities)
                return lookupInDictionary("categoryName_electric_utilities")
            }

        val categoryName_electrical_components_equipment: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electrical_components_equipment)
                return lookupInDictionary("categoryName_electrical_components_equipment")
            }

        val categoryName_electronic_components: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electronic_components)
                return lookupInDictionary("categoryName_electronic_components")
            }

        val categoryName_electronic_equipment_instruments: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electronic_equipment_instruments)
                return lookupInDictionary("categoryName_electronic_equipment_instruments")
            }

        val categoryName_electronic_manufacturing_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electronic_manufacturing_services)
                return lookupInDictionary("categoryName_electronic_manufacturing_services")
            }

        val categoryName_electronics_accessories: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_electronics_accessories)
                return lookupInDictionary("categoryName_electronics_accessories")
            }

        /**
         * categoryName_energy, categoryName_energy_services and categoryName_energy_utilities are
         * three independent keys. None is a fallback for another, so each needs its own resource
         * and its own dictionary entry.
         */
        val categoryName_energy: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_energy)
                return lookupInDictionary("categoryName_energy")
            }

        val categoryName_energy_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_energy_services)
                return lookupInDictionary("categoryName_energy_services")
            }

        val categoryName_energy_utilities: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_energy_utilities)
                return lookupInDictionary("categoryName_energy_utilities")
            }

        val categoryName_environmental_facilities_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_environmental_facilities_services)
                return lookupInDictionary("categoryName_environmental_facilities_services")
            }

        val categoryName_fertilizers_agricultural_chemicals: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_fertilizers_agricultural_chemicals)
                return lookupInDictionary("categoryName_fertilizers_agricultural_chemicals")
            }

        val categoryName_financial_exchanges_data: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_financial_exchanges_data)
                return lookupInDictionary("categoryName_financial_exchanges_data")
            }

        val categoryName_financial_expenses: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_financial_expenses)
                return lookupInDictionary("categoryName_financial_expenses")
            }

        val categoryName_financial_investments: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_financial_investments)
                return lookupInDictionary("categoryName_financial_investments")
            }

        /**
         * categoryName_financials is a separate key from the singular
         * categoryName_financial_exchanges_data, categoryName_financial_expenses and
         * categoryName_financial_investments above. Mixing up the plural and singular forms still
         * compiles, because both kinds of resource exist, but it reads a different label.
         */
        val categoryName_financials: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_financials)
                return lookupInDictionary("categoryName_financials")
            }

        val categoryName_fines: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_fines)
                return lookupInDictionary("categoryName_fines")
            }

        val categoryName_food_distributors: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_food_distributors)
                return lookupInDictionary("categoryName_food_distributors")
            }

        val categoryName_food_drinks: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_food_drinks)
                return lookupInDictionary("categoryName_food_drinks")
            }

        val categoryName_food_retail: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_food_retail)
                return lookupInDictionary("categoryName_food_retail")
            }

        val categoryName_free_time: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_free_time)
                return lookupInDictionary("categoryName_free_time")
            }

        val categoryName_fuel: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_fuel)
                return lookupInDictionary("categoryName_fuel")
            }

        val categoryName_gas_utilities: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_gas_utilities)
                return lookupInDictionary("categoryName_gas_utilities")
            }

        val categoryName_general: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_general)
                return lookupInDictionary("categoryName_general")
            }

        val categoryName_general_merchandise_stores: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_general_merchandise_stores)
                return lookupInDictionary("categoryName_general_merchandise_stores")
            }

        /**
         * categoryName_gifts and categoryName_gifts_joy are distinct keys with their own
         * resources. Changing the text of one leaves the other as it was.
         */
        val categoryName_gifts: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_gifts)
                return lookupInDictionary("categoryName_gifts")
            }

        val categoryName_gifts_joy: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_gifts_joy)
                return lookupInDictionary("categoryName_gifts_joy")
            }

        val categoryName_gold: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_gold)
                return lookupInDictionary("categoryName_gold")
            }

        val categoryName_groceries: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_groceries)
                return lookupInDictionary("categoryName_groceries")
            }

        val categoryName_health_beauty: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_beauty)
                return lookupInDictionary("categoryName_health_beauty")
            }

        /**
         * The bare categoryName_health_care is its own entry. The health_care_* properties that
         * follow are separate keys and are not derived from it by adding a suffix.
         */
        val categoryName_health_care: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care)
                return lookupInDictionary("categoryName_health_care")
            }

        val categoryName_health_care_distributors: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_distributors)
                return lookupInDictionary("categoryName_health_care_distributors")
            }

        val categoryName_health_care_doctor: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_doctor)
                return lookupInDictionary("categoryName_health_care_doctor")
            }

        val categoryName_health_care_equipment: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_equipment)
                return lookupInDictionary("categoryName_health_care_equipment")
            }

        val categoryName_health_care_facilities: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_facilities)
                return lookupInDictionary("categoryName_health_care_facilities")
            }

        val categoryName_health_care_reits: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_reits)
                return lookupInDictionary("categoryName_health_care_reits")
            }

        val categoryName_health_care_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_services)
                return lookupInDictionary("categoryName_health_care_services")
            }

        val categoryName_health_care_supplies: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_health_care_supplies)
                return lookupInDictionary("categoryName_health_care_supplies")
            }

        val categoryName_hobbies: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_hobbies)
                return lookupInDictionary("categoryName_hobbies")
            }

        val categoryName_holiday_trips_hotels: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_holiday_trips_hotels)
                return lookupInDictionary("categoryName_holiday_trips_hotels")
            }

        val categoryName_home_furnishings: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_home_furnishings)
                return lookupInDictionary("categoryName_home_furnishings")
            }

        val categoryName_home_garden: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_home_garden)
                return lookupInDictionary("categoryName_home_garden")
            }

        val categoryName_home_improvement_retail: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_home_improvement_retail)
                return lookupInDictionary("categoryName_home_improvement_retail")
            }

        val categoryName_homebuilding: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_homebuilding)
                return lookupInDictionary("categoryName_homebuilding")
            }

        val categoryName_hotel_resort_reits: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_hotel_resort_reits)
                return lookupInDictionary("categoryName_hotel_resort_reits")
            }

        val categoryName_hotels_resorts_cruise_lines: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_hotels_resorts_cruise_lines)
                return lookupInDictionary("categoryName_hotels_resorts_cruise_lines")
            }

        val categoryName_household_appliances: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_household_appliances)
                return lookupInDictionary("categoryName_household_appliances")
            }

        val categoryName_household_products: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_household_products)
                return lookupInDictionary("categoryName_household_products")
            }

        val categoryName_housewares_specialties: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_housewares_specialties)
                return lookupInDictionary("categoryName_housewares_specialties")
            }

        val categoryName_housing: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_housing)
                return lookupInDictionary("categoryName_housing")
            }

        val categoryName_human_resource_employment_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_human_resource_employment_services)
                return lookupInDictionary("categoryName_human_resource_employment_services")
            }

        val categoryName_hypermarkets_super_centers: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_hypermarkets_super_centers)
                return lookupInDictionary("categoryName_hypermarkets_super_centers")
            }

        /**
         * categoryName_income is a single key with no suffixed variants. Any income-related
         * category added later needs its own resource and dictionary entry rather than reusing
         * this one.
         */
        val categoryName_income: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_income)
                return lookupInDictionary("categoryName_income")
            }

        val categoryName_independent_power_producers_energy_traders: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_independent_power_producers_energy_traders)
                return lookupInDictionary("categoryName_independent_power_producers_energy_traders")
            }

        val categoryName_industrial_conglomerates: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrial_conglomerates)
                return lookupInDictionary("categoryName_industrial_conglomerates")
            }

        val categoryName_industrial_gases: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrial_gases)
                return lookupInDictionary("categoryName_industrial_gases")
            }

        val categoryName_industrial_machinery: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrial_machinery)
                return lookupInDictionary("categoryName_industrial_machinery")
            }

        val categoryName_industrial_reits: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrial_reits)
                return lookupInDictionary("categoryName_industrial_reits")
            }

        /**
         * categoryName_industrials is a separate key from the singular categoryName_industrial_*
         * entries above. As with financials, the plural and singular forms are distinct entries.
         */
        val categoryName_industrials: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_industrials)
                return lookupInDictionary("categoryName_industrials")
            }

        val categoryName_information_technology: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_information_technology)
                return lookupInDictionary("categoryName_information_technology")
            }

        val categoryName_insurance_brokers: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_insurance_brokers)
                return lookupInDictionary("categoryName_insurance_brokers")
            }

        /**
         * The key uses the plural form categoryName_insurances, while the broker entry above uses
         * the singular in categoryName_insurance_brokers. Copy each spelling exactly when
         * referencing it.
         */
        val categoryName_insurances: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_insurances)
                return lookupInDictionary("categoryName_insurances")
            }

        val categoryName_integrated_oil_gas: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_integrated_oil_gas)
                return lookupInDictionary("categoryName_integrated_oil_gas")
            }

        val categoryName_integrated_telecommunication_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_integrated_telecommunication_services)
                return lookupInDictionary("categoryName_integrated_telecommunication_services")
            }

        val categoryName_interactive_home_entertainment: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_interactive_home_entertainment)
                return lookupInDictionary("categoryName_interactive_home_entertainment")
            }

        val categoryName_interactive_media_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_interactive_media_services)
                return lookupInDictionary("categoryName_interactive_media_services")
            }

        /**
         * The key joins both words as categoryName_interests_dividends, so it has to be written
         * the same way in the resource file and the dictionary.
         */
        val categoryName_interests_dividends: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_interests_dividends)
                return lookupInDictionary("categoryName_interests_dividends")
            }

        val categoryName_internet: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_internet)
                return lookupInDictionary("categoryName_internet")
            }

        val categoryName_internet_direct_marketing_retail: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_internet_direct_marketing_retail)
                return lookupInDictionary("categoryName_internet_direct_marketing_retail")
            }

        val categoryName_internet_services_infrastructure: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_internet_services_infrastructure)
                return lookupInDictionary("categoryName_internet_services_infrastructure")
            }

        val categoryName_investment_banking_brokerage: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_investment_banking_brokerage)
                return lookupInDictionary("categoryName_investment_banking_brokerage")
            }

        /**
         * categoryName_investments is a separate key from categoryName_financial_investments.
         * Callers choose between them by property, so the two labels can be translated
         * independently.
         */
        val categoryName_investments: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_investments)
                return lookupInDictionary("categoryName_investments")
            }

        val categoryName_it_consulting_other_services: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_it_consulting_other_services)
                return lookupInDictionary("categoryName_it_consulting_other_services")
            }

        val categoryName_jewels_accessories: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_jewels_accessories)
                return lookupInDictionary("categoryName_jewels_accessories")
            }

        val categoryName_kids: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_kids)
                return lookupInDictionary("categoryName_kids")
            }

        val categoryName_leasing: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_leasing)
                return lookupInDictionary("categoryName_leasing")
            }

        val categoryName_leisure_products: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_leisure_products)
                return lookupInDictionary("categoryName_leisure_products")
            }

        val categoryName_lending_renting: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_lending_renting)
                return lookupInDictionary("categoryName_lending_renting")
            }

        val categoryName_life_entertainment: String
            get() {
                if (useSystemLanguage) return resources.getString(R.string.categoryName_life_entertainment)
                return lookupInDictionary("categoryName_life_entertainment")
            }

/**
 * Only the companion object holds members, so callers read these as Language.<name> without
 * creating an instance.
 */
        /**
         * Each property is a getter with no backing field, so nothing is cached and the text is
         * resolved on every read. Both branches must give a non-null String to match the declared
         * type. Every entry below has this same two-branch shape, and entries stay in alphabetical
         * order of key. A new entry needs the identifier written twice, once per branch.
         */
        val categoryName_life_events: String
            get() {
                // useSystemLanguage is read again on every access, so changing it affects the very
                // next value returned. A caller that stored an earlier result keeps the old
                // language until it reads the property again.
                if (useSystemLanguage) {
                    // R.string ids are checked when the code is built, so this branch cannot name
                    // a resource that the build does not contain.
                    return resources.getString(R.string.categoryName_life_events)
                } else {
                    // The dictionary key is the exact text of the R.string identifier on the
                    // branch above. The compiler checks only the R.string side, so renaming one
                    // without the other silently points the two branches at different entries.
                    return lookupInDictionary("categoryName_life_events")
                }
            }
        val categoryName_life_health_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_life_health_insurance)
                } else {
                    return lookupInDictionary("categoryName_life_health_insurance")
                }
            }
        val categoryName_life_sciences_tools_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_life_sciences_tools_services)
                } else {
                    return lookupInDictionary("categoryName_life_sciences_tools_services")
                }
            }
        val categoryName_loan_interests: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_loan_interests)
                } else {
                    return lookupInDictionary("categoryName_loan_interests")
                }
            }
        val categoryName_long_distance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_long_distance)
                } else {
                    return lookupInDictionary("categoryName_long_distance")
                }
            }
        val categoryName_lottery_gambling: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_lottery_gambling)
                } else {
                    return lookupInDictionary("categoryName_lottery_gambling")
                }
            }
        val categoryName_maintenance_repairs: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_maintenance_repairs)
                } else {
                    return lookupInDictionary("categoryName_maintenance_repairs")
                }
            }
        val categoryName_managed_health_care: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_managed_health_care)
                } else {
                    return lookupInDictionary("categoryName_managed_health_care")
                }
            }
        val categoryName_materials: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_materials)
                } else {
                    return lookupInDictionary("categoryName_materials")
                }
            }
        val categoryName_metal_glass_containers: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_metal_glass_containers)
                } else {
                    return lookupInDictionary("categoryName_metal_glass_containers")
                }
            }
        val categoryName_misc: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_misc)
                } else {
                    return lookupInDictionary("categoryName_misc")
                }
            }
        /**
         * categoryName_missing, categoryName_misc and categoryName_others are three separate keys,
         * each with its own resource and dictionary entry. Using one in place of another changes
         * which text is shown.
         */
        val categoryName_missing: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_missing)
                } else {
                    return lookupInDictionary("categoryName_missing")
                }
            }
        val categoryName_mortgage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_mortgage)
                } else {
                    return lookupInDictionary("categoryName_mortgage")
                }
            }
        val categoryName_movies_entertainment: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_movies_entertainment)
                } else {
                    return lookupInDictionary("categoryName_movies_entertainment")
                }
            }
        val categoryName_multi_line_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_multi_line_insurance)
                } else {
                    return lookupInDictionary("categoryName_multi_line_insurance")
                }
            }
        val categoryName_multi_sector_holdings: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_multi_sector_holdings)
                } else {
                    return lookupInDictionary("categoryName_multi_sector_holdings")
                }
            }
        val categoryName_multi_utilities: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_multi_utilities)
                } else {
                    return lookupInDictionary("categoryName_multi_utilities")
                }
            }
        val categoryName_office_reits: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_office_reits)
                } else {
                    return lookupInDictionary("categoryName_office_reits")
                }
            }
        val categoryName_oil_gas_equipment_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_oil_gas_equipment_services)
                } else {
                    return lookupInDictionary("categoryName_oil_gas_equipment_services")
                }
            }
        val categoryName_oil_gas_exploration_production: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_oil_gas_exploration_production)
                } else {
                    return lookupInDictionary("categoryName_oil_gas_exploration_production")
                }
            }
        val categoryName_oil_gas_refining_marketing: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_oil_gas_refining_marketing)
                } else {
                    return lookupInDictionary("categoryName_oil_gas_refining_marketing")
                }
            }
        val categoryName_oil_gas_storage_transportation: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_oil_gas_storage_transportation)
                } else {
                    return lookupInDictionary("categoryName_oil_gas_storage_transportation")
                }
            }
        /**
         * categoryName_others is plural. A lookup for a singular form would not match this entry.
         */
        val categoryName_others: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_others)
                } else {
                    return lookupInDictionary("categoryName_others")
                }
            }
        val categoryName_packaged_foods_meats: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_packaged_foods_meats)
                } else {
                    return lookupInDictionary("categoryName_packaged_foods_meats")
                }
            }
        val categoryName_paper_packaging: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_paper_packaging)
                } else {
                    return lookupInDictionary("categoryName_paper_packaging")
                }
            }
        val categoryName_parking: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_parking)
                } else {
                    return lookupInDictionary("categoryName_parking")
                }
            }
        val categoryName_personal_products: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_personal_products)
                } else {
                    return lookupInDictionary("categoryName_personal_products")
                }
            }
        val categoryName_pets_animals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_pets_animals)
                } else {
                    return lookupInDictionary("categoryName_pets_animals")
                }
            }
        val categoryName_pharmaceuticals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_pharmaceuticals)
                } else {
                    return lookupInDictionary("categoryName_pharmaceuticals")
                }
            }
        val categoryName_phone_cell_phone: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_phone_cell_phone)
                } else {
                    return lookupInDictionary("categoryName_phone_cell_phone")
                }
            }
        val categoryName_postal_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_postal_services)
                } else {
                    return lookupInDictionary("categoryName_postal_services")
                }
            }
        val categoryName_property_casualty_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_property_casualty_insurance)
                } else {
                    return lookupInDictionary("categoryName_property_casualty_insurance")
                }
            }
        /**
         * categoryName_property_insurance and categoryName_property_casualty_insurance are
         * separate entries. The longer key is not derived from the shorter one.
         */
        val categoryName_property_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_property_insurance)
                } else {
                    return lookupInDictionary("categoryName_property_insurance")
                }
            }
        val categoryName_public_transport: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_public_transport)
                } else {
                    return lookupInDictionary("categoryName_public_transport")
                }
            }
        val categoryName_publishing: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_publishing)
                } else {
                    return lookupInDictionary("categoryName_publishing")
                }
            }
        val categoryName_railroads: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_railroads)
                } else {
                    return lookupInDictionary("categoryName_railroads")
                }
            }
        /**
         * categoryName_real_estate, categoryName_real_estate_services and categoryName_realty each
         * resolve their own entry. Similar names do not mean they share a translation.
         */
        val categoryName_real_estate: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_real_estate)
                } else {
                    return lookupInDictionary("categoryName_real_estate")
                }
            }
        val categoryName_real_estate_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_real_estate_services)
                } else {
                    return lookupInDictionary("categoryName_real_estate_services")
                }
            }
        val categoryName_realty: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_realty)
                } else {
                    return lookupInDictionary("categoryName_realty")
                }
            }
        val categoryName_refunds: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_refunds)
                } else {
                    return lookupInDictionary("categoryName_refunds")
                }
            }
        val categoryName_regional_banks: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_regional_banks)
                } else {
                    return lookupInDictionary("categoryName_regional_banks")
                }
            }
        val categoryName_reinsurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_reinsurance)
                } else {
                    return lookupInDictionary("categoryName_reinsurance")
                }
            }
        /**
         * categoryName_rent, categoryName_rental_income and categoryName_rentals are distinct
         * keys. Changing one leaves the other two untouched.
         */
        val categoryName_rent: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_rent)
                } else {
                    return lookupInDictionary("categoryName_rent")
                }
            }
        val categoryName_rental_income: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_rental_income)
                } else {
                    return lookupInDictionary("categoryName_rental_income")
                }
            }
        val categoryName_rentals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_rentals)
                } else {
                    return lookupInDictionary("categoryName_rentals")
                }
            }
        val categoryName_research_consulting_services: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_research_consulting_services)
                } else {
                    return lookupInDictionary("categoryName_research_consulting_services")
                }
            }
        val categoryName_reserves: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_reserves)
                } else {
                    return lookupInDictionary("categoryName_reserves")
                }
            }
        val categoryName_residential_reits: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_residential_reits)
                } else {
                    return lookupInDictionary("categoryName_residential_reits")
                }
            }
        val categoryName_restaurant_fast_food: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_restaurant_fast_food)
                } else {
                    return lookupInDictionary("categoryName_restaurant_fast_food")
                }
            }
        /**
         * categoryName_restaurants and categoryName_restaurant_fast_food differ in plural form as
         * well as suffix. A lookup must use the exact spelling of each.
         */
        val categoryName_restaurants: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_restaurants)
                } else {
                    return lookupInDictionary("categoryName_restaurants")
                }
            }
        val categoryName_retail_reits: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_retail_reits)
                } else {
                    return lookupInDictionary("categoryName_retail_reits")
                }
            }
        val categoryName_sale: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_sale)
                } else {
                    return lookupInDictionary("categoryName_sale")
                }
            }
        val categoryName_savings: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_savings)
                } else {
                    return lookupInDictionary("categoryName_savings")
                }
            }
        /**
         * categoryName_semiconductor_equipment and categoryName_semiconductors are separate keys.
         * The first is singular, the second plural.
         */
        val categoryName_semiconductor_equipment: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_semiconductor_equipment)
                } else {
                    return lookupInDictionary("categoryName_semiconductor_equipment")
                }
            }
        val categoryName_semiconductors: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_semiconductors)
                } else {
                    return lookupInDictionary("categoryName_semiconductors")
                }
            }
        val categoryName_shopping: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_shopping)
                } else {
                    return lookupInDictionary("categoryName_shopping")
                }
            }
        val categoryName_soft_drinks: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_soft_drinks)
                } else {
                    return lookupInDictionary("categoryName_soft_drinks")
                }
            }
        val categoryName_software_apps_games: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_software_apps_games)
                } else {
                    return lookupInDictionary("categoryName_software_apps_games")
                }
            }
        val categoryName_specialized_reits: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_specialized_reits)
                } else {
                    return lookupInDictionary("categoryName_specialized_reits")
                }
            }
        val categoryName_specialty_chemicals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_specialty_chemicals)
                } else {
                    return lookupInDictionary("categoryName_specialty_chemicals")
                }
            }
        val categoryName_specialty_stores: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_specialty_stores)
                } else {
                    return lookupInDictionary("categoryName_specialty_stores")
                }
            }
        val categoryName_stationery_tools: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_stationery_tools)
                } else {
                    return lookupInDictionary("categoryName_stationery_tools")
                }
            }
        val categoryName_steel: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_steel)
                } else {
                    return lookupInDictionary("categoryName_steel")
                }
            }
        val categoryName_systems_software: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_systems_software)
                } else {
                    return lookupInDictionary("categoryName_systems_software")
                }
            }
        val categoryName_taxes: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_taxes)
                } else {
                    return lookupInDictionary("categoryName_taxes")
                }
            }
        val categoryName_taxi: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_taxi)
                } else {
                    return lookupInDictionary("categoryName_taxi")
                }
            }
        val categoryName_technology_distributors: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_technology_distributors)
                } else {
                    return lookupInDictionary("categoryName_technology_distributors")
                }
            }
        /**
         * This is the longest identifier in the set, and the same text appears in both branches. A
         * typo in only the dictionary string would still compile.
         */
        val categoryName_technology_hardware_storage_peripherals: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_technology_hardware_storage_peripherals)
                } else {
                    return lookupInDictionary("categoryName_technology_hardware_storage_peripherals")
                }
            }
        val categoryName_tobacco: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_tobacco)
                } else {
                    return lookupInDictionary("categoryName_tobacco")
                }
            }
        val categoryName_trading_companies_distributors: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_trading_companies_distributors)
                } else {
                    return lookupInDictionary("categoryName_trading_companies_distributors")
                }
            }
        val categoryName_transfer: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_transfer)
                } else {
                    return lookupInDictionary("categoryName_transfer")
                }
            }
        val categoryName_transportation: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_transportation)
                } else {
                    return lookupInDictionary("categoryName_transportation")
                }
            }
        val categoryName_trucking: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_trucking)
                } else {
                    return lookupInDictionary("categoryName_trucking")
                }
            }
        val categoryName_tv_streaming: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_tv_streaming)
                } else {
                    return lookupInDictionary("categoryName_tv_streaming")
                }
            }
        /**
         * categoryName_utilities is separate from categoryName_multi_utilities and
         * categoryName_water_utilities. Each of the three keys is looked up on its own.
         */
        val categoryName_utilities: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_utilities)
                } else {
                    return lookupInDictionary("categoryName_utilities")
                }
            }
        /**
         * categoryName_vehicle, categoryName_vehicle_insurance, categoryName_vehicle_maintenance
         * and categoryName_vehicles_chattels are four independent keys. Note that the last one
         * uses the plural "vehicles".
         */
        val categoryName_vehicle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_vehicle)
                } else {
                    return lookupInDictionary("categoryName_vehicle")
                }
            }
        val categoryName_vehicle_insurance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_vehicle_insurance)
                } else {
                    return lookupInDictionary("categoryName_vehicle_insurance")
                }
            }
        val categoryName_vehicle_maintenance: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_vehicle_maintenance)
                } else {
                    return lookupInDictionary("categoryName_vehicle_maintenance")
                }
            }
        val categoryName_vehicles_chattels: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_vehicles_chattels)
                } else {
                    return lookupInDictionary("categoryName_vehicles_chattels")
                }
            }
        val categoryName_wage_invoices: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_wage_invoices)
                } else {
                    return lookupInDictionary("categoryName_wage_invoices")
                }
            }
        val categoryName_water_utilities: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_water_utilities)
                } else {
                    return lookupInDictionary("categoryName_water_utilities")
                }
            }
        val categoryName_wellness_beauty: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.categoryName_wellness_beauty)
                } else {
                    return lookupInDictionary("categoryName_wellness_beauty")
                }
            }

// Getters of the companion object that return localized strings, each read from the system
// resources when the system language is used and otherwise from the built-in dictionary.
    /**
     * Every member here follows one pattern: a computed getter with no backing field, choosing the
     * source per read. A new entry should copy the shape of its neighbours, including both the
     * resource id and the matching dictionary key.
     */
        /**
         * The getter body runs on every access, so a change to useSystemLanguage takes effect on
         * the next read. Writing this as `val x = ...` instead would fix the text once, when the
         * companion object is first initialized, and later language switches would be ignored.
         */
        val categoryName_wireless_telecommunication_services: String get() {
            // The key passed to lookupInDictionary is the resource name written out by hand,
            // underscores and all. If the R.string entry is renamed, the compiler flags the
            // resource branch, but nothing flags this literal. The two branches can then drift
            // apart and return text for different entries depending on the language setting.
            return if (useSystemLanguage) resources.getString(R.string.categoryName_wireless_telecommunication_services)
                    else lookupInDictionary("categoryName_wireless_telecommunication_services")
        }

        /**
         * Callers receive the raw text from either branch, and no formatting arguments are applied
         * here. Any placeholders in the string must be filled in by the caller, and both sources
         * must use the same placeholder layout.
         */
        val categorySubcategoryCount: String get() {
            return if (useSystemLanguage) resources.getString(R.string.categorySubcategoryCount)
                else lookupInDictionary("categorySubcategoryCount")
        }

        val ceoPayBonus: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayBonus)
                else lookupInDictionary("ceoPayBonus")
        }

        val ceoPayChief: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayChief)
                else lookupInDictionary("ceoPayChief")
        }

        val ceoPayClipped: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayClipped)
                else lookupInDictionary("ceoPayClipped")
        }

        val ceoPayCoChiefsPaid: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayCoChiefsPaid)
                else lookupInDictionary("ceoPayCoChiefsPaid")
        }

        /**
         * This is a separate entry from ceoPayCoChiefsPaid rather than a variant built at runtime.
         * Each wording that the callers pick between needs its own key in both the resources and
         * the dictionary.
         */
        val ceoPayCoChiefsPaidNoName: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayCoChiefsPaidNoName)
                else lookupInDictionary("ceoPayCoChiefsPaidNoName")
        }

        val ceoPayEmpty: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayEmpty)
                else lookupInDictionary("ceoPayEmpty")
        }

        val ceoPayIncentive: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncentive)
                else lookupInDictionary("ceoPayIncentive")
        }

        val ceoPayIncome: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncome)
                else lookupInDictionary("ceoPayIncome")
        }

        /**
         * The Less, More and Same entries for income and for paid are three independent strings.
         * Choosing between them is left to the callers, so adding a fourth case means adding a new
         * getter alongside these.
         */
        val ceoPayIncomeLess: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncomeLess)
                else lookupInDictionary("ceoPayIncomeLess")
        }

        val ceoPayIncomeMore: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncomeMore)
                else lookupInDictionary("ceoPayIncomeMore")
        }

        val ceoPayIncomeSame: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayIncomeSame)
                else lookupInDictionary("ceoPayIncomeSame")
        }

        val ceoPayListAnd: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayListAnd)
                else lookupInDictionary("ceoPayListAnd")
        }

        val ceoPayNetIncome: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayNetIncome)
                else lookupInDictionary("ceoPayNetIncome")
        }

        val ceoPayNote: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayNote)
                else lookupInDictionary("ceoPayNote")
        }

        val ceoPayOptionAwards: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayOptionAwards)
                else lookupInDictionary("ceoPayOptionAwards")
        }

        val ceoPayOther: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayOther)
                else lookupInDictionary("ceoPayOther")
        }

        val ceoPayPaid: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaid)
                else lookupInDictionary("ceoPayPaid")
        }

        val ceoPayPaidAgainst: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaidAgainst)
                else lookupInDictionary("ceoPayPaidAgainst")
        }

        val ceoPayPaidLess: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaidLess)
                else lookupInDictionary("ceoPayPaidLess")
        }

        val ceoPayPaidMore: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaidMore)
                else lookupInDictionary("ceoPayPaidMore")
        }

        val ceoPayPaidSame: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayPaidSame)
                else lookupInDictionary("ceoPayPaidSame")
        }

        val ceoPaySalary: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPaySalary)
                else lookupInDictionary("ceoPaySalary")
        }

        val ceoPayStockAwards: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayStockAwards)
                else lookupInDictionary("ceoPayStockAwards")
        }

        val ceoPayTitle: String get() {
            return if (useSystemLanguage) resources.getString(R.string.ceoPayTitle)
                else lookupInDictionary("ceoPayTitle")
        }

        /**
         * The entries change, changed, changeNotSaved and changeSaveMessage differ only by suffix.
         * Autocomplete can easily pick the wrong one, and the compiler cannot tell them apart by
         * meaning.
         */
        val change: String get() {
            return if (useSystemLanguage) resources.getString(R.string.change)
                else lookupInDictionary("change")
        }

        val changeNotSaved: String get() {
            return if (useSystemLanguage) resources.getString(R.string.changeNotSaved)
                else lookupInDictionary("changeNotSaved")
        }

        val changeSaveMessage: String get() {
            return if (useSystemLanguage) resources.getString(R.string.changeSaveMessage)
                else lookupInDictionary("changeSaveMessage")
        }

        val changed: String get() {
            return if (useSystemLanguage) resources.getString(R.string.changed)
                else lookupInDictionary("changed")
        }

        val chart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chart)
                else lookupInDictionary("chart")
        }

        val chartAdvancedChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAdvancedChart)
                else lookupInDictionary("chartAdvancedChart")
        }

        val chartAdvancedShort: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAdvancedShort)
                else lookupInDictionary("chartAdvancedShort")
        }

        val chartApplyUserChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartApplyUserChart)
                else lookupInDictionary("chartApplyUserChart")
        }

        val chartAutoZoom: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAutoZoom)
                else lookupInDictionary("chartAutoZoom")
        }

        val chartAxisTypePercentage: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAxisTypePercentage)
                else lookupInDictionary("chartAxisTypePercentage")
        }

        val chartAxisTypePrice: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartAxisTypePrice)
                else lookupInDictionary("chartAxisTypePrice")
        }

        /**
         * The landscape and portrait messages are separate entries. Keep them paired when adding
         * or renaming, so that both orientations stay covered in both sources.
         */
        val chartChangedToLandscapeMessage: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartChangedToLandscapeMessage)
                else lookupInDictionary("chartChangedToLandscapeMessage")
        }

        val chartChangedToPortraitMessage: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartChangedToPortraitMessage)
                else lookupInDictionary("chartChangedToPortraitMessage")
        }

        val chartComparisonVs: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartComparisonVs)
                else lookupInDictionary("chartComparisonVs")
        }

        val chartConfigAdvancedChartForPremiumUser: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAdvancedChartForPremiumUser)
                else lookupInDictionary("chartConfigAdvancedChartForPremiumUser")
        }

        /**
         * The dictionary key keeps the exact casing of the resource name, lowercase "available"
         * included. Changing the case in one place and not the other breaks the dictionary lookup
         * only.
         */
        val chartConfigAdvancedChartNotavailable: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAdvancedChartNotavailable)
                else lookupInDictionary("chartConfigAdvancedChartNotavailable")
        }

        val chartConfigAppliedToSystemChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAppliedToSystemChart)
                else lookupInDictionary("chartConfigAppliedToSystemChart")
        }

        val chartConfigApplyToSystemChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigApplyToSystemChart)
                else lookupInDictionary("chartConfigApplyToSystemChart")
        }

        val chartConfigArea: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigArea)
                else lookupInDictionary("chartConfigArea")
        }

        val chartConfigAreaColor: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAreaColor)
                else lookupInDictionary("chartConfigAreaColor")
        }

        val chartConfigAreaGradient: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigAreaGradient)
                else lookupInDictionary("chartConfigAreaGradient")
        }

        val chartConfigBackgroundColor: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigBackgroundColor)
                else lookupInDictionary("chartConfigBackgroundColor")
        }

        val chartConfigCannotApplyToSystemChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigCannotApplyToSystemChart)
                else lookupInDictionary("chartConfigCannotApplyToSystemChart")
        }

        val chartConfigChartScale: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartScale)
                else lookupInDictionary("chartConfigChartScale")
        }

        val chartConfigChartScaleLinear: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartScaleLinear)
                else lookupInDictionary("chartConfigChartScaleLinear")
        }

        val chartConfigChartScaleLog: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartScaleLog)
                else lookupInDictionary("chartConfigChartScaleLog")
        }

        val chartConfigChartScaleType: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartScaleType)
                else lookupInDictionary("chartConfigChartScaleType")
        }

        val chartConfigChartSettingName: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigChartSettingName)
                else lookupInDictionary("chartConfigChartSettingName")
        }

        val chartConfigColorUpDownArea: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigColorUpDownArea)
                else lookupInDictionary("chartConfigColorUpDownArea")
        }

        val chartConfigComparison: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigComparison)
                else lookupInDictionary("chartConfigComparison")
        }

        val chartConfigConfirmApplyToSystemChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigConfirmApplyToSystemChart)
                else lookupInDictionary("chartConfigConfirmApplyToSystemChart")
        }

        val chartConfigFullscreenChart: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigFullscreenChart)
                else lookupInDictionary("chartConfigFullscreenChart")
        }

        val chartConfigLineType: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigLineType)
                else lookupInDictionary("chartConfigLineType")
        }

        val chartConfigLineWidth: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigLineWidth)
                else lookupInDictionary("chartConfigLineWidth")
        }

        val chartConfigOrdinateAxis: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigOrdinateAxis)
                else lookupInDictionary("chartConfigOrdinateAxis")
        }

        val chartConfigShowVolume: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigShowVolume)
                else lookupInDictionary("chartConfigShowVolume")
        }

        val chartConfigSystemRange: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigSystemRange)
                else lookupInDictionary("chartConfigSystemRange")
        }

        val chartConfigTimeFrame: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigTimeFrame)
                else lookupInDictionary("chartConfigTimeFrame")
        }

        val chartConfigUnitPeriod: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigUnitPeriod)
                else lookupInDictionary("chartConfigUnitPeriod")
        }

        val chartConfigViewWatchlist: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigViewWatchlist)
                else lookupInDictionary("chartConfigViewWatchlist")
        }

        val chartConfigVolumeSMA: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigVolumeSMA)
                else lookupInDictionary("chartConfigVolumeSMA")
        }

        val chartConfigTradingHours: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigTradingHours)
                else lookupInDictionary("chartConfigTradingHours")
        }

        val chartConfigTradingHoursExtended: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigTradingHoursExtended)
                else lookupInDictionary("chartConfigTradingHoursExtended")
        }

        val chartConfigTradingHoursOvernight: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigTradingHoursOvernight)
                else lookupInDictionary("chartConfigTradingHoursOvernight")
        }

        val chartConfigTradingHoursRegular: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigTradingHoursRegular)
                else lookupInDictionary("chartConfigTradingHoursRegular")
        }

        val chartConfigVolumeProfile: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigVolumeProfile)
                else lookupInDictionary("chartConfigVolumeProfile")
        }

        val chartConfigVolumeProfileRows: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigVolumeProfileRows)
                else lookupInDictionary("chartConfigVolumeProfileRows")
        }

        val chartConfigVolumeProfileValueArea: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartConfigVolumeProfileValueArea)
                else lookupInDictionary("chartConfigVolumeProfileValueArea")
        }

        val chartParamAtrPeriod: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartParamAtrPeriod)
                else lookupInDictionary("chartParamAtrPeriod")
        }

        val chartParamBasePeriod: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartParamBasePeriod)
                else lookupInDictionary("chartParamBasePeriod")
        }

        val chartParamConversionPeriod: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartParamConversionPeriod)
                else lookupInDictionary("chartParamConversionPeriod")
        }

        val chartParamDisplacement: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartParamDisplacement)
                else lookupInDictionary("chartParamDisplacement")
        }

        val chartParamMultiplier: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartParamMultiplier)
                else lookupInDictionary("chartParamMultiplier")
        }

        val chartParamSpanA: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartParamSpanA)
                else lookupInDictionary("chartParamSpanA")
        }

        val chartParamSpanBPeriod: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartParamSpanBPeriod)
                else lookupInDictionary("chartParamSpanBPeriod")
        }

        val chartCrossDown: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartCrossDown)
                else lookupInDictionary("chartCrossDown")
        }

        val chartCrossUp: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartCrossUp)
                else lookupInDictionary("chartCrossUp")
        }

        val chartDataNotAvailable: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartDataNotAvailable)
                else lookupInDictionary("chartDataNotAvailable")
        }

        val chartDateRange: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartDateRange)
                else lookupInDictionary("chartDateRange")
        }

        val chartDraw: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartDraw)
                else lookupInDictionary("chartDraw")
        }

        val chartDrawShape: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartDrawShape)
                else lookupInDictionary("chartDrawShape")
        }

        /**
         * The entries chartFormatPeriod and chartFormatPeriods are two separate strings, with no
         * plural handling applied here. Callers decide which one fits a given count.
         */
        val chartFormatPeriod: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartFormatPeriod)
                else lookupInDictionary("chartFormatPeriod")
        }

        val chartFormatPeriods: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartFormatPeriods)
                else lookupInDictionary("chartFormatPeriods")
        }

        val chartIndicator: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartIndicator)
                else lookupInDictionary("chartIndicator")
        }

        val chartIndicators: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartIndicators)
                else lookupInDictionary("chartIndicators")
        }

        val chartLayout: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartLayout)
                else lookupInDictionary("chartLayout")
        }

        val chartLineTypeCandles: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartLineTypeCandles)
                else lookupInDictionary("chartLineTypeCandles")
        }

        /**
         * This getter returns only a display label for the line type. Nothing in this file
         * connects it to how the chart is drawn.
         */
        val chartLineTypeHeikinAshi: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartLineTypeHeikinAshi)
                else lookupInDictionary("chartLineTypeHeikinAshi")
        }

        val chartLineTypeLine: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartLineTypeLine)
                else lookupInDictionary("chartLineTypeLine")
        }

        val chartMeasureFormatBars: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartMeasureFormatBars)
                else lookupInDictionary("chartMeasureFormatBars")
        }

        val chartNoZoom: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartNoZoom)
                else lookupInDictionary("chartNoZoom")
        }

        val chartOverview: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartOverview)
                else lookupInDictionary("chartOverview")
        }

        /**
         * R.string ids are generated at build time, so a getter pointing at a missing resource
         * fails to compile. The dictionary branch gets no such check, because its key is a plain
         * string.
         */
        val chartParamAcceleration: String get() {
            return if (useSystemLanguage) resources.getString(R.string.chartParamAcceleration)
                else lookupInDictionary("chartParamAcceleration")
        }

/**
 * Suppresses unused-symbol warnings for every member here, so an IDE will not flag a property that
 * has no caller in this module.
 */
    /**
     * All strings live in the companion and are read as Language.name. Every getter has the same
     * two branches: platform resources when useSystemLanguage is set, otherwise the in-app
     * dictionary under a literal key equal to the property name. Adding a string means adding the
     * property, a matching R.string entry and a matching dictionary entry.
     */
        /**
         * These are getters without a backing field, so each read runs the branch again. A change
         * to useSystemLanguage or to the dictionary shows up on the next read, and nothing is
         * cached between calls.
         */
        val chartParamDPeriod: String
            get() {
                // useSystemLanguage is read on every access, so the choice between the two sources
                // is made per read, not once per class.
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamDPeriod)
                }
                // The dictionary key is a plain literal that must spell the property name exactly.
                // A typo still compiles, unlike the R.string reference above, so it only shows up
                // when the lookup runs.
                val key = "chartParamDPeriod"
                // Whatever lookupInDictionary returns is handed back unchanged. This getter adds
                // no fallback to the resource text if the key is absent.
                return Language.lookupInDictionary(key)
            }
        val chartParamDeviation: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamDeviation)
                }
                return Language.lookupInDictionary("chartParamDeviation")
            }
        val chartParamFastLimit: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamFastLimit)
                }
                return Language.lookupInDictionary("chartParamFastLimit")
            }
        val chartParamFastPeriod: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamFastPeriod)
                }
                return Language.lookupInDictionary("chartParamFastPeriod")
            }
        val chartParamKPeriod: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamKPeriod)
                }
                return Language.lookupInDictionary("chartParamKPeriod")
            }
        /**
         * Both branches return the stored text without substitution. getString is called without
         * format arguments, so any format specifiers in the resource come back unfilled for the
         * caller to supply.
         */
        val chartParamLengthFormat: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamLengthFormat)
                }
                return Language.lookupInDictionary("chartParamLengthFormat")
            }
        val chartParamMaxAcceleration: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamMaxAcceleration)
                }
                return Language.lookupInDictionary("chartParamMaxAcceleration")
            }
        val chartParamSignalPeriod: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamSignalPeriod)
                }
                return Language.lookupInDictionary("chartParamSignalPeriod")
            }
        val chartParamSlowLimit: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamSlowLimit)
                }
                return Language.lookupInDictionary("chartParamSlowLimit")
            }
        val chartParamSlowPeriod: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamSlowPeriod)
                }
                return Language.lookupInDictionary("chartParamSlowPeriod")
            }
        val chartParamVolumeFactor: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartParamVolumeFactor)
                }
                return Language.lookupInDictionary("chartParamVolumeFactor")
            }
        /**
         * The range labels follow the same rule. Each literal key equals its property name, and
         * the R.string name matches it too.
         */
        val chartRangeFifteenMinutes: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeFifteenMinutes)
                }
                return Language.lookupInDictionary("chartRangeFifteenMinutes")
            }
        val chartRangeFiveDays: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeFiveDays)
                }
                return Language.lookupInDictionary("chartRangeFiveDays")
            }
        val chartRangeFiveMinutes: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeFiveMinutes)
                }
                return Language.lookupInDictionary("chartRangeFiveMinutes")
            }
        val chartRangeFiveYears: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeFiveYears)
                }
                return Language.lookupInDictionary("chartRangeFiveYears")
            }
        val chartRangeOneDay: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeOneDay)
                }
                return Language.lookupInDictionary("chartRangeOneDay")
            }
        val chartRangeOneHour: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeOneHour)
                }
                return Language.lookupInDictionary("chartRangeOneHour")
            }
        val chartRangeOneMinute: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeOneMinute)
                }
                return Language.lookupInDictionary("chartRangeOneMinute")
            }
        val chartRangeOneMonth: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeOneMonth)
                }
                return Language.lookupInDictionary("chartRangeOneMonth")
            }
        val chartRangeSixMonths: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeSixMonths)
                }
                return Language.lookupInDictionary("chartRangeSixMonths")
            }
        val chartRangeThirtyMinutes: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeThirtyMinutes)
                }
                return Language.lookupInDictionary("chartRangeThirtyMinutes")
            }
        val chartRangeThreeMonths: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRangeThreeMonths)
                }
                return Language.lookupInDictionary("chartRangeThreeMonths")
            }
        /**
         * As with the length format, no arguments are applied here in either branch, so the text
         * is returned exactly as stored.
         */
        val chartReferenceFormatTargetAverage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartReferenceFormatTargetAverage)
                }
                return Language.lookupInDictionary("chartReferenceFormatTargetAverage")
            }
        val chartReferenceFormatTargetHigh: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartReferenceFormatTargetHigh)
                }
                return Language.lookupInDictionary("chartReferenceFormatTargetHigh")
            }
        val chartReferenceFormatTargetLow: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartReferenceFormatTargetLow)
                }
                return Language.lookupInDictionary("chartReferenceFormatTargetLow")
            }
        val chartReferenceFormatYourCost: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartReferenceFormatYourCost)
                }
                return Language.lookupInDictionary("chartReferenceFormatYourCost")
            }
        val chartReplay: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartReplay)
                }
                return Language.lookupInDictionary("chartReplay")
            }
        val chartReplayChart: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartReplayChart)
                }
                return Language.lookupInDictionary("chartReplayChart")
            }
        val chartReplayProgress: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartReplayProgress)
                }
                return Language.lookupInDictionary("chartReplayProgress")
            }
        val chartReplaySpeed: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartReplaySpeed)
                }
                return Language.lookupInDictionary("chartReplaySpeed")
            }
        val chartResetToDefault: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartResetToDefault)
                }
                return Language.lookupInDictionary("chartResetToDefault")
            }
        val chartRotateChart: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartRotateChart)
                }
                return Language.lookupInDictionary("chartRotateChart")
            }
        val chartSettings: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartSettings)
                }
                return Language.lookupInDictionary("chartSettings")
            }
        val chartSignalBuy: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartSignalBuy)
                }
                return Language.lookupInDictionary("chartSignalBuy")
            }
        val chartSignalOverbought: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartSignalOverbought)
                }
                return Language.lookupInDictionary("chartSignalOverbought")
            }
        val chartSignalOversold: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartSignalOversold)
                }
                return Language.lookupInDictionary("chartSignalOversold")
            }
        val chartSignalSell: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartSignalSell)
                }
                return Language.lookupInDictionary("chartSignalSell")
            }
        val chartStandardShort: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartStandardShort)
                }
                return Language.lookupInDictionary("chartStandardShort")
            }
        val chartSystemChartSettings: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartSystemChartSettings)
                }
                return Language.lookupInDictionary("chartSystemChartSettings")
            }
        val chartTechnicalAnalysis: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartTechnicalAnalysis)
                }
                return Language.lookupInDictionary("chartTechnicalAnalysis")
            }
        val chartUserChartSettings: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartUserChartSettings)
                }
                return Language.lookupInDictionary("chartUserChartSettings")
            }
        val chartViewChartImage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartViewChartImage)
                }
                return Language.lookupInDictionary("chartViewChartImage")
            }
        val chartZoomChart: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartZoomChart)
                }
                return Language.lookupInDictionary("chartZoomChart")
            }
        /**
         * The six zoom-location getters differ only in name. The R.string id, the literal key and
         * the property name must stay identical for both sources to resolve the same entry.
         */
        val chartZoomLocationBottomLeft: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartZoomLocationBottomLeft)
                }
                return Language.lookupInDictionary("chartZoomLocationBottomLeft")
            }
        val chartZoomLocationBottomRight: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartZoomLocationBottomRight)
                }
                return Language.lookupInDictionary("chartZoomLocationBottomRight")
            }
        val chartZoomLocationMiddleLeft: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartZoomLocationMiddleLeft)
                }
                return Language.lookupInDictionary("chartZoomLocationMiddleLeft")
            }
        val chartZoomLocationMiddleRight: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartZoomLocationMiddleRight)
                }
                return Language.lookupInDictionary("chartZoomLocationMiddleRight")
            }
        val chartZoomLocationTopLeft: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartZoomLocationTopLeft)
                }
                return Language.lookupInDictionary("chartZoomLocationTopLeft")
            }
        val chartZoomLocationTopRight: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.chartZoomLocationTopRight)
                }
                return Language.lookupInDictionary("chartZoomLocationTopRight")
            }
        /**
         * Distinct from the chart-prefixed entries above. The key is the single word "charts", so
         * it needs its own R.string entry and dictionary entry.
         */
        val charts: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.charts)
                }
                return Language.lookupInDictionary("charts")
            }
        val choosePhoto: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.choosePhoto)
                }
                return Language.lookupInDictionary("choosePhoto")
            }
        val clear: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.clear)
                }
                return Language.lookupInDictionary("clear")
            }
        val clearAll: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.clearAll)
                }
                return Language.lookupInDictionary("clearAll")
            }
        val clearArticleHistory: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.clearArticleHistory)
                }
                return Language.lookupInDictionary("clearArticleHistory")
            }
        val clearArticleHistoryMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.clearArticleHistoryMessage)
                }
                return Language.lookupInDictionary("clearArticleHistoryMessage")
            }
        val clickToAdd: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.clickToAdd)
                }
                return Language.lookupInDictionary("clickToAdd")
            }
        val clickToLogin: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.clickToLogin)
                }
                return Language.lookupInDictionary("clickToLogin")
            }
        val close: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.close)
                }
                return Language.lookupInDictionary("close")
            }
        val coinStatsCap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.coinStatsCap)
                }
                return Language.lookupInDictionary("coinStatsCap")
            }
        val color: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.color)
                }
                return Language.lookupInDictionary("color")
            }
        /**
         * Each color getter uses the property name as its dictionary key. Renaming a property
         * without renaming both the resource and the dictionary entry breaks one branch: a missing
         * R.string name fails the build, but a missing dictionary key compiles.
         */
        val colorAmber: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorAmber)
                }
                return Language.lookupInDictionary("colorAmber")
            }
        val colorBlack: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorBlack)
                }
                return Language.lookupInDictionary("colorBlack")
            }
        val colorBlue: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorBlue)
                }
                return Language.lookupInDictionary("colorBlue")
            }
        val colorBright: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorBright)
                }
                return Language.lookupInDictionary("colorBright")
            }
        val colorChartreuse: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorChartreuse)
                }
                return Language.lookupInDictionary("colorChartreuse")
            }
        val colorDark: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorDark)
                }
                return Language.lookupInDictionary("colorDark")
            }
        val colorGray: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorGray)
                }
                return Language.lookupInDictionary("colorGray")
            }
        val colorGreen: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorGreen)
                }
                return Language.lookupInDictionary("colorGreen")
            }
        val colorIndigo: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorIndigo)
                }
                return Language.lookupInDictionary("colorIndigo")
            }
        val colorLight: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorLight)
                }
                return Language.lookupInDictionary("colorLight")
            }
        val colorMagenta: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorMagenta)
                }
                return Language.lookupInDictionary("colorMagenta")
            }
        val colorOrange: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorOrange)
                }
                return Language.lookupInDictionary("colorOrange")
            }
        val colorPink: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorPink)
                }
                return Language.lookupInDictionary("colorPink")
            }
        val colorPurple: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorPurple)
                }
                return Language.lookupInDictionary("colorPurple")
            }
        val colorRed: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorRed)
                }
                return Language.lookupInDictionary("colorRed")
            }
        val colorTeal: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorTeal)
                }
                return Language.lookupInDictionary("colorTeal")
            }
        val colorVermilion: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorVermilion)
                }
                return Language.lookupInDictionary("colorVermilion")
            }
        val colorViolet: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorViolet)
                }
                return Language.lookupInDictionary("colorViolet")
            }
        val colorWhite: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorWhite)
                }
                return Language.lookupInDictionary("colorWhite")
            }
        val colorYellow: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.colorYellow)
                }
                return Language.lookupInDictionary("colorYellow")
            }
        val column: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.column)
                }
                return Language.lookupInDictionary("column")
            }
        val comment: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.comment)
                }
                return Language.lookupInDictionary("comment")
            }
        val comments: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.comments)
                }
                return Language.lookupInDictionary("comments")
            }
        /**
         * The company-trends strings share the companyTrends prefix in all three places: property,
         * resource name and literal key.
         */
        val companyTrendsChangeFrom: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.companyTrendsChangeFrom)
                }
                return Language.lookupInDictionary("companyTrendsChangeFrom")
            }
        val companyTrendsEmployees: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.companyTrendsEmployees)
                }
                return Language.lookupInDictionary("companyTrendsEmployees")
            }
        val companyTrendsEmployeesNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.companyTrendsEmployeesNote)
                }
                return Language.lookupInDictionary("companyTrendsEmployeesNote")
            }
        val companyTrendsEmpty: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.companyTrendsEmpty)
                }
                return Language.lookupInDictionary("companyTrendsEmpty")
            }
        val companyTrendsFooter: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.companyTrendsFooter)
                }
                return Language.lookupInDictionary("companyTrendsFooter")
            }
        /**
         * The digit is part of the key. The literal, the R.string name and the dictionary entry
         * must all spell it the same way.
         */
        val companyTrendsLast4Quarters: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.companyTrendsLast4Quarters)
                }
                return Language.lookupInDictionary("companyTrendsLast4Quarters")
            }

/**
 * Holds the app's user-facing strings as properties of the companion object, so callers read them
 * as Language.name without an instance. Each string has two sources: the platform string resource,
 * or a dictionary lookup by key. Adding a string means adding both an R.string entry and a
 * dictionary key under the same name.
 */
	/**
	 * Every property here uses a custom get() rather than a stored initializer, so the branch and
	 * the lookup run again on each read. A change to useSystemLanguage therefore shows up on the
	 * next access to any string. Turning these into plain vals with initializers would fix each
	 * value at first use of the companion object and stop later language switches from showing.
	 */
		/**
		 * Each line repeats one rule: the R.string identifier, the property name and the
		 * dictionary key literal are the same word. The compiler checks only the R.string side. A
		 * misspelt literal still builds and is only noticed when useSystemLanguage is false. When
		 * renaming a property, rename all three together.
		 */
		val companyTrendsLatestQuarter: String get() = if (useSystemLanguage) resources.getString(R.string.companyTrendsLatestQuarter) else lookupInDictionary("companyTrendsLatestQuarter")
		val companyTrendsOwnerEarnings: String get() = if (useSystemLanguage) resources.getString(R.string.companyTrendsOwnerEarnings) else lookupInDictionary("companyTrendsOwnerEarnings")
		val companyTrendsOwnerEarningsNote: String get() = if (useSystemLanguage) resources.getString(R.string.companyTrendsOwnerEarningsNote) else lookupInDictionary("companyTrendsOwnerEarningsNote")
		val companyTrendsPerShare: String get() = if (useSystemLanguage) resources.getString(R.string.companyTrendsPerShare) else lookupInDictionary("companyTrendsPerShare")
		val companyTrendsSubtitle: String get() = if (useSystemLanguage) resources.getString(R.string.companyTrendsSubtitle) else lookupInDictionary("companyTrendsSubtitle")
		val companyTrendsTitle: String get() = if (useSystemLanguage) resources.getString(R.string.companyTrendsTitle) else lookupInDictionary("companyTrendsTitle")
		val companyTrendsUnchangedFrom: String get() = if (useSystemLanguage) resources.getString(R.string.companyTrendsUnchangedFrom) else lookupInDictionary("companyTrendsUnchangedFrom")
		val companyTrendsYieldAt: String get() = if (useSystemLanguage) resources.getString(R.string.companyTrendsYieldAt) else lookupInDictionary("companyTrendsYieldAt")
		val companyTrendsYieldNote: String get() = if (useSystemLanguage) resources.getString(R.string.companyTrendsYieldNote) else lookupInDictionary("companyTrendsYieldNote")
		val compare: String get() = if (useSystemLanguage) resources.getString(R.string.compare) else lookupInDictionary("compare")
		val comparison: String get() = if (useSystemLanguage) resources.getString(R.string.comparison) else lookupInDictionary("comparison")
		val comparisons: String get() = if (useSystemLanguage) resources.getString(R.string.comparisons) else lookupInDictionary("comparisons")
		val confirm: String get() = if (useSystemLanguage) resources.getString(R.string.confirm) else lookupInDictionary("confirm")
		val confirmDeleteAllRecords: String get() = if (useSystemLanguage) resources.getString(R.string.confirmDeleteAllRecords) else lookupInDictionary("confirmDeleteAllRecords")
		val confirmDeleteRecord: String get() = if (useSystemLanguage) resources.getString(R.string.confirmDeleteRecord) else lookupInDictionary("confirmDeleteRecord")
		val confirmRemoveAllPhotos: String get() = if (useSystemLanguage) resources.getString(R.string.confirmRemoveAllPhotos) else lookupInDictionary("confirmRemoveAllPhotos")
		val confirmRemovePhoto: String get() = if (useSystemLanguage) resources.getString(R.string.confirmRemovePhoto) else lookupInDictionary("confirmRemovePhoto")
		val confirmRemoveRecord: String get() = if (useSystemLanguage) resources.getString(R.string.confirmRemoveRecord) else lookupInDictionary("confirmRemoveRecord")
		val confirmReplacePhoto: String get() = if (useSystemLanguage) resources.getString(R.string.confirmReplacePhoto) else lookupInDictionary("confirmReplacePhoto")
		val confirmResetToDefault: String get() = if (useSystemLanguage) resources.getString(R.string.confirmResetToDefault) else lookupInDictionary("confirmResetToDefault")
		val confirmSaveChange: String get() = if (useSystemLanguage) resources.getString(R.string.confirmSaveChange) else lookupInDictionary("confirmSaveChange")
		/**
		 * This entry follows the same rule: the resource name, the property name and the
		 * dictionary key are identical.
		 */
		val confirmationPrefix: String get() = if (useSystemLanguage) resources.getString(R.string.confirmationPrefix) else lookupInDictionary("confirmationPrefix")
		/**
		 * congressBuysOne and congressBuysMany are separate keys for the single and multiple
		 * forms. Nothing here chooses between them by count, and no platform plurals resource is
		 * used. Both keys must be present in every dictionary, since a caller may read either one.
		 */
		val congressBuysMany: String get() = if (useSystemLanguage) resources.getString(R.string.congressBuysMany) else lookupInDictionary("congressBuysMany")
		val congressBuysOne: String get() = if (useSystemLanguage) resources.getString(R.string.congressBuysOne) else lookupInDictionary("congressBuysOne")
		val congressChamber: String get() = if (useSystemLanguage) resources.getString(R.string.congressChamber) else lookupInDictionary("congressChamber")
		val congressDescription: String get() = if (useSystemLanguage) resources.getString(R.string.congressDescription) else lookupInDictionary("congressDescription")
		val congressDisclosed: String get() = if (useSystemLanguage) resources.getString(R.string.congressDisclosed) else lookupInDictionary("congressDisclosed")
		val congressExchange: String get() = if (useSystemLanguage) resources.getString(R.string.congressExchange) else lookupInDictionary("congressExchange")
		val congressFiling: String get() = if (useSystemLanguage) resources.getString(R.string.congressFiling) else lookupInDictionary("congressFiling")
		val congressFilterBuys: String get() = if (useSystemLanguage) resources.getString(R.string.congressFilterBuys) else lookupInDictionary("congressFilterBuys")
		val congressFilterMember: String get() = if (useSystemLanguage) resources.getString(R.string.congressFilterMember) else lookupInDictionary("congressFilterMember")
		val congressFilterSales: String get() = if (useSystemLanguage) resources.getString(R.string.congressFilterSales) else lookupInDictionary("congressFilterSales")
		val congressFilterSymbol: String get() = if (useSystemLanguage) resources.getString(R.string.congressFilterSymbol) else lookupInDictionary("congressFilterSymbol")
		val congressFiltered: String get() = if (useSystemLanguage) resources.getString(R.string.congressFiltered) else lookupInDictionary("congressFiltered")
		val congressFooter: String get() = if (useSystemLanguage) resources.getString(R.string.congressFooter) else lookupInDictionary("congressFooter")
		val congressHouse: String get() = if (useSystemLanguage) resources.getString(R.string.congressHouse) else lookupInDictionary("congressHouse")
		val congressLastTrade: String get() = if (useSystemLanguage) resources.getString(R.string.congressLastTrade) else lookupInDictionary("congressLastTrade")
		val congressMember: String get() = if (useSystemLanguage) resources.getString(R.string.congressMember) else lookupInDictionary("congressMember")
		/**
		 * This is the same single/multiple split as congressBuysOne and congressBuysMany, and both
		 * forms must exist in each source.
		 */
		val congressMembersMany: String get() = if (useSystemLanguage) resources.getString(R.string.congressMembersMany) else lookupInDictionary("congressMembersMany")
		val congressMembersOne: String get() = if (useSystemLanguage) resources.getString(R.string.congressMembersOne) else lookupInDictionary("congressMembersOne")
		val congressMostActiveMembers: String get() = if (useSystemLanguage) resources.getString(R.string.congressMostActiveMembers) else lookupInDictionary("congressMostActiveMembers")
		val congressMostActiveMembersSubtitle: String get() = if (useSystemLanguage) resources.getString(R.string.congressMostActiveMembersSubtitle) else lookupInDictionary("congressMostActiveMembersSubtitle")
		val congressMostTradedStocks: String get() = if (useSystemLanguage) resources.getString(R.string.congressMostTradedStocks) else lookupInDictionary("congressMostTradedStocks")
		val congressMostTradedStocksSubtitle: String get() = if (useSystemLanguage) resources.getString(R.string.congressMostTradedStocksSubtitle) else lookupInDictionary("congressMostTradedStocksSubtitle")
		val congressNoMatchBody: String get() = if (useSystemLanguage) resources.getString(R.string.congressNoMatchBody) else lookupInDictionary("congressNoMatchBody")
		val congressNoMatchTitle: String get() = if (useSystemLanguage) resources.getString(R.string.congressNoMatchTitle) else lookupInDictionary("congressNoMatchTitle")
		val congressOwner: String get() = if (useSystemLanguage) resources.getString(R.string.congressOwner) else lookupInDictionary("congressOwner")
		val congressRankEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.congressRankEmpty) else lookupInDictionary("congressRankEmpty")
		val congressRankLegendNote: String get() = if (useSystemLanguage) resources.getString(R.string.congressRankLegendNote) else lookupInDictionary("congressRankLegendNote")
		/**
		 * This is the same single/multiple split, and both congressSalesOne and congressSalesMany
		 * must exist in each source.
		 */
		val congressSalesMany: String get() = if (useSystemLanguage) resources.getString(R.string.congressSalesMany) else lookupInDictionary("congressSalesMany")
		val congressSalesOne: String get() = if (useSystemLanguage) resources.getString(R.string.congressSalesOne) else lookupInDictionary("congressSalesOne")
		val congressSenate: String get() = if (useSystemLanguage) resources.getString(R.string.congressSenate) else lookupInDictionary("congressSenate")
		val congressTitle: String get() = if (useSystemLanguage) resources.getString(R.string.congressTitle) else lookupInDictionary("congressTitle")
		val congressTraded: String get() = if (useSystemLanguage) resources.getString(R.string.congressTraded) else lookupInDictionary("congressTraded")
		val congressTradesAll: String get() = if (useSystemLanguage) resources.getString(R.string.congressTradesAll) else lookupInDictionary("congressTradesAll")
		val congressTradesChartNote: String get() = if (useSystemLanguage) resources.getString(R.string.congressTradesChartNote) else lookupInDictionary("congressTradesChartNote")
		val congressTradesEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.congressTradesEmpty) else lookupInDictionary("congressTradesEmpty")
		val congressTradesSubtitle: String get() = if (useSystemLanguage) resources.getString(R.string.congressTradesSubtitle) else lookupInDictionary("congressTradesSubtitle")
		val congressTradesTitle: String get() = if (useSystemLanguage) resources.getString(R.string.congressTradesTitle) else lookupInDictionary("congressTradesTitle")
		val congressUnavailable: String get() = if (useSystemLanguage) resources.getString(R.string.congressUnavailable) else lookupInDictionary("congressUnavailable")
		val connectionFailedTitle: String get() = if (useSystemLanguage) resources.getString(R.string.connectionFailedTitle) else lookupInDictionary("connectionFailedTitle")
		val count: String get() = if (useSystemLanguage) resources.getString(R.string.count) else lookupInDictionary("count")
		/**
		 * countTime and countTimes are the single and multiple forms kept as two keys. count is a
		 * third, separate key, not a base that the other two derive from.
		 */
		val countTime: String get() = if (useSystemLanguage) resources.getString(R.string.countTime) else lookupInDictionary("countTime")
		val countTimes: String get() = if (useSystemLanguage) resources.getString(R.string.countTimes) else lookupInDictionary("countTimes")
		val country: String get() = if (useSystemLanguage) resources.getString(R.string.country) else lookupInDictionary("country")
		val create: String get() = if (useSystemLanguage) resources.getString(R.string.create) else lookupInDictionary("create")
		val createOfCashTransactions: String get() = if (useSystemLanguage) resources.getString(R.string.createOfCashTransactions) else lookupInDictionary("createOfCashTransactions")
		val createOfStocks: String get() = if (useSystemLanguage) resources.getString(R.string.createOfStocks) else lookupInDictionary("createOfStocks")
		val createOfTransactions: String get() = if (useSystemLanguage) resources.getString(R.string.createOfTransactions) else lookupInDictionary("createOfTransactions")
		val createdBy: String get() = if (useSystemLanguage) resources.getString(R.string.createdBy) else lookupInDictionary("createdBy")
		val crypto: String get() = if (useSystemLanguage) resources.getString(R.string.crypto) else lookupInDictionary("crypto")
		val cryptoBitcoinConcentration: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoBitcoinConcentration) else lookupInDictionary("cryptoBitcoinConcentration")
		val cryptoBitcoinFunded: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoBitcoinFunded) else lookupInDictionary("cryptoBitcoinFunded")
		val cryptoBitcoinHolderNote: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoBitcoinHolderNote) else lookupInDictionary("cryptoBitcoinHolderNote")
		val cryptoBreadth: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoBreadth) else lookupInDictionary("cryptoBreadth")
		val cryptoCap: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoCap) else lookupInDictionary("cryptoCap")
		val cryptoCapTotal: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoCapTotal) else lookupInDictionary("cryptoCapTotal")
		val cryptoCirculatingPercent: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoCirculatingPercent) else lookupInDictionary("cryptoCirculatingPercent")
		val cryptoCirculatingSupply: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoCirculatingSupply) else lookupInDictionary("cryptoCirculatingSupply")
		val cryptoComparison: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoComparison) else lookupInDictionary("cryptoComparison")
		val cryptoComparisonGroupTopCoins: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoComparisonGroupTopCoins) else lookupInDictionary("cryptoComparisonGroupTopCoins")
		val cryptoComparisonGroupTopTokens: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoComparisonGroupTopTokens) else lookupInDictionary("cryptoComparisonGroupTopTokens")
		val cryptoCoverageNote: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoCoverageNote) else lookupInDictionary("cryptoCoverageNote")
		val cryptoCryptos: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoCryptos) else lookupInDictionary("cryptoCryptos")
		val cryptoDailyReturns: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoDailyReturns) else lookupInDictionary("cryptoDailyReturns")
		val cryptoDailyReturnsNote: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoDailyReturnsNote) else lookupInDictionary("cryptoDailyReturnsNote")
		val cryptoDilutedValue: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoDilutedValue) else lookupInDictionary("cryptoDilutedValue")
		/**
		 * The list is kept sorted by name. That makes a missing or duplicated key easy to spot
		 * against the resource file and the dictionary. A duplicated property name would not
		 * compile at all.
		 */
		val cryptoExchange: String get() = if (useSystemLanguage) resources.getString(R.string.cryptoExchange) else lookupInDictionary("cryptoExchange")

// This file shows part 10 of 38 of the class Language. Its companion object holds
// localized string properties for crypto, currency, customization, dark mode and
// data-lock labels. Each reads the system resources when the system language is
// in use, and otherwise looks the key up in the dictionary.
//
// Members used here and declared in other parts:
//   val resources: Resources
//   val useSystemLanguage: Boolean
//   fun lookupInDictionary(key: String): String
    /**
     * Companion members are reached as Language.name without an instance. Each label depends only
     * on resources, useSystemLanguage and the dictionary, never on the state of a Language
     * instance.
     */
        /**
         * Every property in this object keeps one rule. With the system language, the text comes
         * from the Android string resource of the same name. Otherwise it comes from
         * lookupInDictionary with that name as the key. A new label needs both a resource entry
         * and a dictionary entry under the same name; otherwise one of the two paths has no text
         * for it.
         */
        val cryptoExchangeVolumeStats: String
            get() {
                // useSystemLanguage is read on every access and nothing is cached. A change of the
                // language setting therefore applies to the next read of any property here. A
                // String a caller already holds keeps the old text until the property is read
                // again.
                if (useSystemLanguage) {
                    // R.string ids are checked at build time: if a referenced resource is absent
                    // from the generated R class, the build fails. A misspelled dictionary key, by
                    // contrast, only shows up at run time. getString(id) without arguments returns
                    // the stored text and fills no placeholders, so a caller must format any text
                    // that has format arguments.
                    return resources.getString(R.string.cryptoExchangeVolumeStats)
                }
                // The key is a plain string literal, so the compiler does not check it. It must
                // match the dictionary entry exactly, case included. Each getter here uses its own
                // property name as the key (for example "cryptoHolderTop10" for
                // cryptoHolderTop10). Renaming the property changes neither this key nor the
                // R.string entry, so a rename must update all three together.
                return lookupInDictionary("cryptoExchangeVolumeStats")
            }

        val cryptoHolderCount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderCount)
                }
                return lookupInDictionary("cryptoHolderCount")
            }

        val cryptoHolderDataUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderDataUnavailable)
                }
                return lookupInDictionary("cryptoHolderDataUnavailable")
            }

        val cryptoHolderDayInProgress: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderDayInProgress)
                }
                return lookupInDictionary("cryptoHolderDayInProgress")
            }

        val cryptoHolderHistoryTooShort: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderHistoryTooShort)
                }
                return lookupInDictionary("cryptoHolderHistoryTooShort")
            }

        val cryptoHolderMissingBaseline: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderMissingBaseline)
                }
                return lookupInDictionary("cryptoHolderMissingBaseline")
            }

        val cryptoHolderNetworkPeriodNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderNetworkPeriodNote)
                }
                return lookupInDictionary("cryptoHolderNetworkPeriodNote")
            }

        val cryptoHolderNoCompletedDay: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderNoCompletedDay)
                }
                return lookupInDictionary("cryptoHolderNoCompletedDay")
            }

        val cryptoHolderNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderNote)
                }
                return lookupInDictionary("cryptoHolderNote")
            }

        val cryptoHolderPeriodNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderPeriodNote)
                }
                return lookupInDictionary("cryptoHolderPeriodNote")
            }

        /**
         * cryptoHolderTop1, cryptoHolderTop10 and cryptoHolderTop50 are three separate keys, not
         * one text taking a number. The rank is part of the name, so another rank needs its own
         * property, resource and dictionary entry.
         */
        val cryptoHolderTop1: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderTop1)
                }
                return lookupInDictionary("cryptoHolderTop1")
            }

        val cryptoHolderTop10: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderTop10)
                }
                return lookupInDictionary("cryptoHolderTop10")
            }

        val cryptoHolderTop50: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderTop50)
                }
                return lookupInDictionary("cryptoHolderTop50")
            }

        val cryptoHolderUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolderUnavailable)
                }
                return lookupInDictionary("cryptoHolderUnavailable")
            }

        val cryptoHolders: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoHolders)
                }
                return lookupInDictionary("cryptoHolders")
            }

        val cryptoJupiterHolderNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoJupiterHolderNote)
                }
                return lookupInDictionary("cryptoJupiterHolderNote")
            }

        val cryptoJupiterHolderShare: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoJupiterHolderShare)
                }
                return lookupInDictionary("cryptoJupiterHolderShare")
            }

        val cryptoMarketCapStats: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoMarketCapStats)
                }
                return lookupInDictionary("cryptoMarketCapStats")
            }

        val cryptoMaxSupply: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoMaxSupply)
                }
                return lookupInDictionary("cryptoMaxSupply")
            }

        val cryptoNativeSol: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoNativeSol)
                }
                return lookupInDictionary("cryptoNativeSol")
            }

        val cryptoNetworkNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoNetworkNote)
                }
                return lookupInDictionary("cryptoNetworkNote")
            }

        val cryptoNetworks: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoNetworks)
                }
                return lookupInDictionary("cryptoNetworks")
            }

        val cryptoPegWatch: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoPegWatch)
                }
                return lookupInDictionary("cryptoPegWatch")
            }

        val cryptoResearch: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResearch)
                }
                return lookupInDictionary("cryptoResearch")
            }

        val cryptoResearchChange: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResearchChange)
                }
                return lookupInDictionary("cryptoResearchChange")
            }

        val cryptoResearchFresh: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResearchFresh)
                }
                return lookupInDictionary("cryptoResearchFresh")
            }

        val cryptoResearchUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResearchUnavailable)
                }
                return lookupInDictionary("cryptoResearchUnavailable")
            }

        val cryptoResources: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoResources)
                }
                return lookupInDictionary("cryptoResources")
            }

        val cryptoSolanaHolderCount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoSolanaHolderCount)
                }
                return lookupInDictionary("cryptoSolanaHolderCount")
            }

        val cryptoSolanaTokenNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoSolanaTokenNote)
                }
                return lookupInDictionary("cryptoSolanaTokenNote")
            }

        val cryptoStats: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStats)
                }
                return lookupInDictionary("cryptoStats")
            }

        val cryptoStats24Hours: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStats24Hours)
                }
                return lookupInDictionary("cryptoStats24Hours")
            }

        val cryptoStatsCap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStatsCap)
                }
                return lookupInDictionary("cryptoStatsCap")
            }

        val cryptoStatsExchange: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStatsExchange)
                }
                return lookupInDictionary("cryptoStatsExchange")
            }

        val cryptoStatsVolume: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoStatsVolume)
                }
                return lookupInDictionary("cryptoStatsVolume")
            }

        val cryptoTopCoinMarketCap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTopCoinMarketCap)
                }
                return lookupInDictionary("cryptoTopCoinMarketCap")
            }

        val cryptoTopCryptoVolumeDistribution: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTopCryptoVolumeDistribution)
                }
                return lookupInDictionary("cryptoTopCryptoVolumeDistribution")
            }

        val cryptoTopExchangeVolumeDistribution: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTopExchangeVolumeDistribution)
                }
                return lookupInDictionary("cryptoTopExchangeVolumeDistribution")
            }

        val cryptoTopExchanges: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTopExchanges)
                }
                return lookupInDictionary("cryptoTopExchanges")
            }

        val cryptoTotalMarketCap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTotalMarketCap)
                }
                return lookupInDictionary("cryptoTotalMarketCap")
            }

        val cryptoTotalSupply: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTotalSupply)
                }
                return lookupInDictionary("cryptoTotalSupply")
            }

        val cryptoTurnover: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoTurnover)
                }
                return lookupInDictionary("cryptoTurnover")
            }

        val cryptoVolumeStats: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoVolumeStats)
                }
                return lookupInDictionary("cryptoVolumeStats")
            }

        val cryptoWrappedSol: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoWrappedSol)
                }
                return lookupInDictionary("cryptoWrappedSol")
            }

        val cryptoWrappedSolHolderNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptoWrappedSolHolderNote)
                }
                return lookupInDictionary("cryptoWrappedSolHolderNote")
            }

        val cryptocurrencies: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptocurrencies)
                }
                return lookupInDictionary("cryptocurrencies")
            }

        val cryptocurrency: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptocurrency)
                }
                return lookupInDictionary("cryptocurrency")
            }

        val cryptosResearchHistory: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.cryptosResearchHistory)
                }
                return lookupInDictionary("cryptosResearchHistory")
            }

        val currencies: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currencies)
                }
                return lookupInDictionary("currencies")
            }

        val currency: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currency)
                }
                return lookupInDictionary("currency")
            }

        val currencyConversion: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currencyConversion)
                }
                return lookupInDictionary("currencyConversion")
            }

        /**
         * With the system language, Android picks R.string.currencySymbol by the current resource
         * configuration, so the value follows the device locale. Otherwise the value is whatever
         * the dictionary holds for "currencySymbol". Both paths return text; nothing here derives
         * the symbol from a currency code.
         */
        val currencySymbol: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currencySymbol)
                }
                return lookupInDictionary("currencySymbol")
            }

        /**
         * Keys form one flat namespace, so every screen that reads current shares a single
         * "current" text. A screen that needs different wording must use a new key.
         */
        val current: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.current)
                }
                return lookupInDictionary("current")
            }

        val currentAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.currentAccount)
                }
                return lookupInDictionary("currentAccount")
            }

        /**
         * custom, customization, customizations and customize are distinct keys, although the
         * names are close. Picking the wrong property returns a different text, with no error at
         * build time or run time.
         */
        val custom: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.custom)
                }
                return lookupInDictionary("custom")
            }

        val customerContactUs: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerContactUs)
                }
                return lookupInDictionary("customerContactUs")
            }

        val customerService: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerService)
                }
                return lookupInDictionary("customerService")
            }

        val customerServiceHaveQuestion: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerServiceHaveQuestion)
                }
                return lookupInDictionary("customerServiceHaveQuestion")
            }

        val customerServiceStillHaveQuestion: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerServiceStillHaveQuestion)
                }
                return lookupInDictionary("customerServiceStillHaveQuestion")
            }

        val customerServiceSupport: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customerServiceSupport)
                }
                return lookupInDictionary("customerServiceSupport")
            }

        val customization: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customization)
                }
                return lookupInDictionary("customization")
            }

        val customizations: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customizations)
                }
                return lookupInDictionary("customizations")
            }

        val customize: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customize)
                }
                return lookupInDictionary("customize")
            }

        val customizeActions: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.customizeActions)
                }
                return lookupInDictionary("customizeActions")
            }

        val dailySummary: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dailySummary)
                }
                return lookupInDictionary("dailySummary")
            }

        /**
         * These properties return only the display text for each dark mode choice. Which mode is
         * active is not decided here, and the keys must stay in step with the resource names
         * darkModeBlack, darkModeDark, darkModeLight and the rest.
         */
        val darkMode: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkMode)
                }
                return lookupInDictionary("darkMode")
            }

        val darkModeBlack: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeBlack)
                }
                return lookupInDictionary("darkModeBlack")
            }

        val darkModeBlackGrayDark: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeBlackGrayDark)
                }
                return lookupInDictionary("darkModeBlackGrayDark")
            }

        val darkModeBlackPureDark: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeBlackPureDark)
                }
                return lookupInDictionary("darkModeBlackPureDark")
            }

        val darkModeDark: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeDark)
                }
                return lookupInDictionary("darkModeDark")
            }

        val darkModeDarkness: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeDarkness)
                }
                return lookupInDictionary("darkModeDarkness")
            }

        val darkModeLight: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeLight)
                }
                return lookupInDictionary("darkModeLight")
            }

        val darkModeSystem: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.darkModeSystem)
                }
                return lookupInDictionary("darkModeSystem")
            }

        /**
         * As with the other groups, each dataLock label is a separate property with a matching
         * resource and dictionary key. Adding a locked feature's name or pitch means adding a
         * property that follows the same two-path pattern.
         */
        val dataLockBodyUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockBodyUnavailable)
                }
                return lookupInDictionary("dataLockBodyUnavailable")
            }

        val dataLockFreeWithAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockFreeWithAccount)
                }
                return lookupInDictionary("dataLockFreeWithAccount")
            }

        val dataLockIncludedIn: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockIncludedIn)
                }
                return lookupInDictionary("dataLockIncludedIn")
            }

        /**
         * dataLockNameCashQuality and dataLockPitchCashQuality are two independent entries looked
         * up under different keys. Editing one text does not change the other.
         */
        val dataLockNameCashQuality: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockNameCashQuality)
                }
                return lookupInDictionary("dataLockNameCashQuality")
            }

        val dataLockNameEarningsForecast: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockNameEarningsForecast)
                }
                return lookupInDictionary("dataLockNameEarningsForecast")
            }

        val dataLockNameGeneric: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockNameGeneric)
                }
                return lookupInDictionary("dataLockNameGeneric")
            }

        val dataLockNameTranscripts: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockNameTranscripts)
                }
                return lookupInDictionary("dataLockNameTranscripts")
            }

        val dataLockPitchAnalystTrend: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchAnalystTrend)
                }
                return lookupInDictionary("dataLockPitchAnalystTrend")
            }

        val dataLockPitchBoardOfDirectors: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchBoardOfDirectors)
                }
                return lookupInDictionary("dataLockPitchBoardOfDirectors")
            }

        val dataLockPitchCashQuality: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchCashQuality)
                }
                return lookupInDictionary("dataLockPitchCashQuality")
            }

        val dataLockPitchCeoCompensation: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchCeoCompensation)
                }
                return lookupInDictionary("dataLockPitchCeoCompensation")
            }

        val dataLockPitchCompanyScorecard: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.dataLockPitchCompanyScorecard)
                }
                return lookupInDictionary("dataLockPitchCompanyScorecard")
            }

/**
 * Holds no state of its own. Every string is read through the companion, so callers never need an
 * instance, and the internal constructor keeps code outside the module from making one.
 */
    /**
     * Every accessor below chooses its source on each read. With useSystemLanguage set, it reads
     * the Android string resource of the same name; otherwise it calls lookupInDictionary with
     * that name as the key. Nothing is cached, so flipping useSystemLanguage changes the very next
     * read without recreating anything.
     */
        /**
         * Each accessor spells its key twice: as the R.string id and as the dictionary key string.
         * Both must match the property name. A missing R.string id fails the build, but the
         * dictionary key is a plain string the compiler cannot check, so a typo there only shows
         * up when that text is read. getString is called without format arguments, so any
         * placeholder in the text comes back as is and filling it is up to the caller. Entries are
         * kept in alphabetical key order; a new key goes in its sorted place so duplicates stay
         * easy to spot.
         */
        val dataLockPitchCompanyTrends: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchCompanyTrends) else lookupInDictionary("dataLockPitchCompanyTrends")
        val dataLockPitchCongressTrading: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchCongressTrading) else lookupInDictionary("dataLockPitchCongressTrading")
        val dataLockPitchEarningsForecast: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchEarningsForecast) else lookupInDictionary("dataLockPitchEarningsForecast")
        val dataLockPitchEarningsTranscripts: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchEarningsTranscripts) else lookupInDictionary("dataLockPitchEarningsTranscripts")
        val dataLockPitchEconomy: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchEconomy) else lookupInDictionary("dataLockPitchEconomy")
        val dataLockPitchFairValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchFairValue) else lookupInDictionary("dataLockPitchFairValue")
        val dataLockPitchGeneric: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchGeneric) else lookupInDictionary("dataLockPitchGeneric")
        val dataLockPitchInsiderActivity: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchInsiderActivity) else lookupInDictionary("dataLockPitchInsiderActivity")
        val dataLockPitchInstitutionalOwnership: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchInstitutionalOwnership) else lookupInDictionary("dataLockPitchInstitutionalOwnership")
        val dataLockPitchIpoCalendar: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchIpoCalendar) else lookupInDictionary("dataLockPitchIpoCalendar")
        val dataLockPitchLeadershipTeam: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchLeadershipTeam) else lookupInDictionary("dataLockPitchLeadershipTeam")
        val dataLockPitchPeerValuation: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchPeerValuation) else lookupInDictionary("dataLockPitchPeerValuation")
        val dataLockPitchQuarterlyEstimates: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchQuarterlyEstimates) else lookupInDictionary("dataLockPitchQuarterlyEstimates")
        val dataLockPlanEssentials: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPlanEssentials) else lookupInDictionary("dataLockPlanEssentials")
        val dataLockPlanPlus: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPlanPlus) else lookupInDictionary("dataLockPlanPlus")
        val dataLockPlanPremium: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockPlanPremium) else lookupInDictionary("dataLockPlanPremium")
        /**
         * The singular and plural forms are separate keys read with the same count-free getString,
         * so the caller must pick dataLockSeePlan or dataLockSeePlans itself.
         */
        val dataLockSeePlan: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockSeePlan) else lookupInDictionary("dataLockSeePlan")
        val dataLockSeePlans: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockSeePlans) else lookupInDictionary("dataLockSeePlans")
        val dataLockTitleSignIn: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockTitleSignIn) else lookupInDictionary("dataLockTitleSignIn")
        val dataLockTitleUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockTitleUnavailable) else lookupInDictionary("dataLockTitleUnavailable")
        val dataLockTitleUnlock: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataLockTitleUnlock) else lookupInDictionary("dataLockTitleUnlock")
        val dataSync: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSync) else lookupInDictionary("dataSync")
        val dataSyncMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncMessage) else lookupInDictionary("dataSyncMessage")
        val dataSyncSynced: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncSynced) else lookupInDictionary("dataSyncSynced")
        val dataSyncSyncingData: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncSyncingData) else lookupInDictionary("dataSyncSyncingData")
        val dataSyncSyncingDone: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncSyncingDone) else lookupInDictionary("dataSyncSyncingDone")
        val dataSyncUsingAccount: String
            get() = if (useSystemLanguage) resources.getString(R.string.dataSyncUsingAccount) else lookupInDictionary("dataSyncUsingAccount")
        val databaseUnreadableMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.databaseUnreadableMessage) else lookupInDictionary("databaseUnreadableMessage")
        val date: String
            get() = if (useSystemLanguage) resources.getString(R.string.date) else lookupInDictionary("date")
        val dateRange: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRange) else lookupInDictionary("dateRange")
        val dateRangeTypeAll: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeAll) else lookupInDictionary("dateRangeTypeAll")
        val dateRangeTypeBiweekly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeBiweekly) else lookupInDictionary("dateRangeTypeBiweekly")
        val dateRangeTypeCustom: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeCustom) else lookupInDictionary("dateRangeTypeCustom")
        val dateRangeTypeDaily: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeDaily) else lookupInDictionary("dateRangeTypeDaily")
        val dateRangeTypeLast30Days: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLast30Days) else lookupInDictionary("dateRangeTypeLast30Days")
        val dateRangeTypeLast7Days: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLast7Days) else lookupInDictionary("dateRangeTypeLast7Days")
        val dateRangeTypeLast90Days: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLast90Days) else lookupInDictionary("dateRangeTypeLast90Days")
        val dateRangeTypeLastMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLastMonth) else lookupInDictionary("dateRangeTypeLastMonth")
        val dateRangeTypeLastQuarter: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLastQuarter) else lookupInDictionary("dateRangeTypeLastQuarter")
        val dateRangeTypeLastYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeLastYear) else lookupInDictionary("dateRangeTypeLastYear")
        val dateRangeTypeMonthly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeMonthly) else lookupInDictionary("dateRangeTypeMonthly")
        val dateRangeTypeQuarterly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeQuarterly) else lookupInDictionary("dateRangeTypeQuarterly")
        val dateRangeTypeRange: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeRange) else lookupInDictionary("dateRangeTypeRange")
        val dateRangeTypeThisMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeThisMonth) else lookupInDictionary("dateRangeTypeThisMonth")
        val dateRangeTypeThisQuarter: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeThisQuarter) else lookupInDictionary("dateRangeTypeThisQuarter")
        val dateRangeTypeThisYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeThisYear) else lookupInDictionary("dateRangeTypeThisYear")
        val dateRangeTypeWeekly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeWeekly) else lookupInDictionary("dateRangeTypeWeekly")
        val dateRangeTypeYearly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateRangeTypeYearly) else lookupInDictionary("dateRangeTypeYearly")
        val dateTypeFiveYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateTypeFiveYear) else lookupInDictionary("dateTypeFiveYear")
        val dateTypeFourHour: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateTypeFourHour) else lookupInDictionary("dateTypeFourHour")
        val dateTypeTenYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateTypeTenYear) else lookupInDictionary("dateTypeTenYear")
        val dateTypeTwoHour: String
            get() = if (useSystemLanguage) resources.getString(R.string.dateTypeTwoHour) else lookupInDictionary("dateTypeTwoHour")
        /**
         * day and days are two plain strings, not an Android plurals resource, so no locale rule
         * picks between them. The caller chooses by count, and the same holds for detail/details
         * and durationMinute/durationMinutes below.
         */
        val day: String
            get() = if (useSystemLanguage) resources.getString(R.string.day) else lookupInDictionary("day")
        val days: String
            get() = if (useSystemLanguage) resources.getString(R.string.days) else lookupInDictionary("days")
        val decrease: String
            get() = if (useSystemLanguage) resources.getString(R.string.decrease) else lookupInDictionary("decrease")
        val delete: String
            get() = if (useSystemLanguage) resources.getString(R.string.delete) else lookupInDictionary("delete")
        val deposit: String
            get() = if (useSystemLanguage) resources.getString(R.string.deposit) else lookupInDictionary("deposit")
        val description: String
            get() = if (useSystemLanguage) resources.getString(R.string.description) else lookupInDictionary("description")
        val detail: String
            get() = if (useSystemLanguage) resources.getString(R.string.detail) else lookupInDictionary("detail")
        val details: String
            get() = if (useSystemLanguage) resources.getString(R.string.details) else lookupInDictionary("details")
        val discussion: String
            get() = if (useSystemLanguage) resources.getString(R.string.discussion) else lookupInDictionary("discussion")
        val dismiss: String
            get() = if (useSystemLanguage) resources.getString(R.string.dismiss) else lookupInDictionary("dismiss")
        val displayName: String
            get() = if (useSystemLanguage) resources.getString(R.string.displayName) else lookupInDictionary("displayName")
        val displayOption: String
            get() = if (useSystemLanguage) resources.getString(R.string.displayOption) else lookupInDictionary("displayOption")
        val dividendIncomeAnnual: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeAnnual) else lookupInDictionary("dividendIncomeAnnual")
        val dividendIncomeByHolding: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeByHolding) else lookupInDictionary("dividendIncomeByHolding")
        val dividendIncomeEmpty: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeEmpty) else lookupInDictionary("dividendIncomeEmpty")
        val dividendIncomeFootnote: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeFootnote) else lookupInDictionary("dividendIncomeFootnote")
        val dividendIncomeHoldingDetail: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeHoldingDetail) else lookupInDictionary("dividendIncomeHoldingDetail")
        val dividendIncomeHoldingRecordedDetail: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeHoldingRecordedDetail) else lookupInDictionary("dividendIncomeHoldingRecordedDetail")
        val dividendIncomeMonthly: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeMonthly) else lookupInDictionary("dividendIncomeMonthly")
        val dividendIncomeNextExDate: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeNextExDate) else lookupInDictionary("dividendIncomeNextExDate")
        val dividendIncomeNextExDateExpected: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeNextExDateExpected) else lookupInDictionary("dividendIncomeNextExDateExpected")
        val dividendIncomeNonPayers: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeNonPayers) else lookupInDictionary("dividendIncomeNonPayers")
        val dividendIncomePortfolioYield: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomePortfolioYield) else lookupInDictionary("dividendIncomePortfolioYield")
        val dividendIncomeTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeTitle) else lookupInDictionary("dividendIncomeTitle")
        val dividendIncomeYieldOnCost: String
            get() = if (useSystemLanguage) resources.getString(R.string.dividendIncomeYieldOnCost) else lookupInDictionary("dividendIncomeYieldOnCost")
        val document: String
            get() = if (useSystemLanguage) resources.getString(R.string.document) else lookupInDictionary("document")
        val done: String
            get() = if (useSystemLanguage) resources.getString(R.string.done) else lookupInDictionary("done")
        val doubleClick: String
            get() = if (useSystemLanguage) resources.getString(R.string.doubleClick) else lookupInDictionary("doubleClick")
        val duplicate: String
            get() = if (useSystemLanguage) resources.getString(R.string.duplicate) else lookupInDictionary("duplicate")
        val duration: String
            get() = if (useSystemLanguage) resources.getString(R.string.duration) else lookupInDictionary("duration")
        /**
         * Choosing between durationMinute and durationMinutes is left entirely to the caller;
         * neither source here takes a number.
         */
        val durationMinute: String
            get() = if (useSystemLanguage) resources.getString(R.string.durationMinute) else lookupInDictionary("durationMinute")
        val durationMinutes: String
            get() = if (useSystemLanguage) resources.getString(R.string.durationMinutes) else lookupInDictionary("durationMinutes")
        val durationOneWeek: String
            get() = if (useSystemLanguage) resources.getString(R.string.durationOneWeek) else lookupInDictionary("durationOneWeek")

/**
 * Holds every user-facing text as a read-only property, so screens read Language.someKey instead
 * of touching Android resources or the dictionary themselves. Each property decides at read time
 * which of the two sources supplies the text.
 */
    /**
     * All properties sit in the companion so they can be read without an instance. None of them
     * stores a value, so there is no instance state and no initialization order to keep.
     */
        /**
         * Every getter runs again on each read and caches nothing. Flipping useSystemLanguage
         * therefore affects the very next read. Text already copied into a view keeps the old
         * language until that view reads the property again. Entries are kept in alphabetical
         * order by key, which makes duplicates and gaps easy to spot.
         */
        val earningsCallsEmpty: String
            get() = if (useSystemLanguage) {
                // The R.string id is checked at compile time, so deleting or renaming the resource
                // entry breaks the build rather than failing at runtime. Android picks the
                // translation for the current locale and falls back to the default values entry
                // when a locale lacks this name.
                val value = resources.getString(R.string.earningsCallsEmpty)
                value
            } else {
                // The dictionary key is a plain string literal, so nothing checks it at compile
                // time. A misspelling still compiles and only shows up when this branch actually
                // runs. It must match the property name and the resource name exactly.
                lookupInDictionary("earningsCallsEmpty")
            }

        val earningsCallsFooter: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsFooter)
                value
            } else {
                // Each key appears twice in every getter: once as an R.string member and once as a
                // string literal. Renaming one without the other splits the two language paths
                // apart.
                lookupInDictionary("earningsCallsFooter")
            }

        val earningsCallsHeld: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsHeld)
                value
            } else {
                lookupInDictionary("earningsCallsHeld")
            }

        val earningsCallsJumpToQuestions: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsJumpToQuestions)
                value
            } else {
                lookupInDictionary("earningsCallsJumpToQuestions")
            }

        val earningsCallsReaderHeading: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsReaderHeading)
                value
            } else {
                lookupInDictionary("earningsCallsReaderHeading")
            }

        val earningsCallsSignInLink: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsSignInLink)
                value
            } else {
                lookupInDictionary("earningsCallsSignInLink")
            }

        val earningsCallsSignInPrompt: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsSignInPrompt)
                value
            } else {
                lookupInDictionary("earningsCallsSignInPrompt")
            }

        /**
         * The singular and plural subtitles are two separate keys, not an Android plurals
         * resource. Each dictionary therefore needs both entries, and nothing in this class
         * chooses between them.
         */
        val earningsCallsSubtitleMany: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsSubtitleMany)
                value
            } else {
                lookupInDictionary("earningsCallsSubtitleMany")
            }

        /**
         * The singular form shares the same pattern as its plural partner. Changing the wording of
         * one usually means checking the other, so the two stay consistent in every language.
         */
        val earningsCallsSubtitleOne: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsSubtitleOne)
                value
            } else {
                lookupInDictionary("earningsCallsSubtitleOne")
            }

        val earningsCallsTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsTitle)
                value
            } else {
                lookupInDictionary("earningsCallsTitle")
            }

        val earningsCallsTranscriptTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsTranscriptTitle)
                value
            } else {
                lookupInDictionary("earningsCallsTranscriptTitle")
            }

        val earningsCallsTranscriptUnavailable: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.earningsCallsTranscriptUnavailable)
                value
            } else {
                lookupInDictionary("earningsCallsTranscriptUnavailable")
            }

        /**
         * The forecast comparison labels (above, below and in line) are three independent keys. A
         * locale that translates only some of them mixes languages on the same calendar row.
         */
        val economyCalendarAboveForecast: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarAboveForecast)
                value
            } else {
                lookupInDictionary("economyCalendarAboveForecast")
            }

        val economyCalendarActual: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarActual)
                value
            } else {
                lookupInDictionary("economyCalendarActual")
            }

        val economyCalendarBelowForecast: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarBelowForecast)
                value
            } else {
                lookupInDictionary("economyCalendarBelowForecast")
            }

        val economyCalendarEvent: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarEvent)
                value
            } else {
                lookupInDictionary("economyCalendarEvent")
            }

        val economyCalendarFooter: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarFooter)
                value
            } else {
                lookupInDictionary("economyCalendarFooter")
            }

        val economyCalendarForecast: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarForecast)
                value
            } else {
                lookupInDictionary("economyCalendarForecast")
            }

        /**
         * The impact levels low, medium, medium-high and high are separate keys. Adding a level
         * needs a resource entry, a dictionary entry and a new property here, all with the same
         * name.
         */
        val economyCalendarHigh: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarHigh)
                value
            } else {
                lookupInDictionary("economyCalendarHigh")
            }

        val economyCalendarImpact: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarImpact)
                value
            } else {
                lookupInDictionary("economyCalendarImpact")
            }

        val economyCalendarInLine: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarInLine)
                value
            } else {
                lookupInDictionary("economyCalendarInLine")
            }

        val economyCalendarJumpToToday: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarJumpToToday)
                value
            } else {
                lookupInDictionary("economyCalendarJumpToToday")
            }

        val economyCalendarLow: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarLow)
                value
            } else {
                lookupInDictionary("economyCalendarLow")
            }

        val economyCalendarMedium: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarMedium)
                value
            } else {
                lookupInDictionary("economyCalendarMedium")
            }

        val economyCalendarMediumHigh: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarMediumHigh)
                value
            } else {
                lookupInDictionary("economyCalendarMediumHigh")
            }

        val economyCalendarNoEventsBody: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarNoEventsBody)
                value
            } else {
                lookupInDictionary("economyCalendarNoEventsBody")
            }

        val economyCalendarNoEventsTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarNoEventsTitle)
                value
            } else {
                lookupInDictionary("economyCalendarNoEventsTitle")
            }

        val economyCalendarPrevious: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarPrevious)
                value
            } else {
                lookupInDictionary("economyCalendarPrevious")
            }

        val economyCalendarTime: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarTime)
                value
            } else {
                lookupInDictionary("economyCalendarTime")
            }

        val economyCalendarTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarTitle)
                value
            } else {
                lookupInDictionary("economyCalendarTitle")
            }

        val economyCalendarUnavailable: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyCalendarUnavailable)
                value
            } else {
                lookupInDictionary("economyCalendarUnavailable")
            }

        val economyDescription: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyDescription)
                value
            } else {
                lookupInDictionary("economyDescription")
            }

        /**
         * getString(id) is called without format arguments, so the stored text is returned as is.
         * Any placeholder in this or similar texts reaches the caller unfilled, and filling it is
         * left to whoever reads the property.
         */
        val economyMacroChangeFrom: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroChangeFrom)
                value
            } else {
                lookupInDictionary("economyMacroChangeFrom")
            }

        val economyMacroCpiNote: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroCpiNote)
                value
            } else {
                lookupInDictionary("economyMacroCpiNote")
            }

        val economyMacroCpiTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroCpiTitle)
                value
            } else {
                lookupInDictionary("economyMacroCpiTitle")
            }

        val economyMacroFedFundsNote: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroFedFundsNote)
                value
            } else {
                lookupInDictionary("economyMacroFedFundsNote")
            }

        val economyMacroFedFundsTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroFedFundsTitle)
                value
            } else {
                lookupInDictionary("economyMacroFedFundsTitle")
            }

        val economyMacroSource: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroSource)
                value
            } else {
                lookupInDictionary("economyMacroSource")
            }

        val economyMacroSourceCpi: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroSourceCpi)
                value
            } else {
                lookupInDictionary("economyMacroSourceCpi")
            }

        val economyMacroTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroTitle)
                value
            } else {
                lookupInDictionary("economyMacroTitle")
            }

        val economyMacroUnchangedFrom: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroUnchangedFrom)
                value
            } else {
                lookupInDictionary("economyMacroUnchangedFrom")
            }

        val economyMacroUnemploymentNote: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroUnemploymentNote)
                value
            } else {
                lookupInDictionary("economyMacroUnemploymentNote")
            }

        val economyMacroUnemploymentTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyMacroUnemploymentTitle)
                value
            } else {
                lookupInDictionary("economyMacroUnemploymentTitle")
            }

        val economyTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyTitle)
                value
            } else {
                lookupInDictionary("economyTitle")
            }

        /**
         * The tenor labels are one key per tenor. The digits sit inside the name rather than at
         * its start, which keeps each one a valid Kotlin identifier and a valid resource name.
         */
        val economyYieldCurve10Year: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurve10Year)
                value
            } else {
                lookupInDictionary("economyYieldCurve10Year")
            }

        val economyYieldCurve2Year: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurve2Year)
                value
            } else {
                lookupInDictionary("economyYieldCurve2Year")
            }

        val economyYieldCurve3Month: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurve3Month)
                value
            } else {
                lookupInDictionary("economyYieldCurve3Month")
            }

        val economyYieldCurveBp: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveBp)
                value
            } else {
                lookupInDictionary("economyYieldCurveBp")
            }

        val economyYieldCurveCaption: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveCaption)
                value
            } else {
                lookupInDictionary("economyYieldCurveCaption")
            }

        val economyYieldCurveChangeVsMonth: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveChangeVsMonth)
                value
            } else {
                lookupInDictionary("economyYieldCurveChangeVsMonth")
            }

        val economyYieldCurveHideRates: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveHideRates)
                value
            } else {
                lookupInDictionary("economyYieldCurveHideRates")
            }

        val economyYieldCurveInverted: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveInverted)
                value
            } else {
                lookupInDictionary("economyYieldCurveInverted")
            }

        val economyYieldCurveMonthAgo: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveMonthAgo)
                value
            } else {
                lookupInDictionary("economyYieldCurveMonthAgo")
            }

        /**
         * This date text is returned without formatting, like every other entry. Any date value
         * has to be inserted by the reader, in both the resource path and the dictionary path.
         */
        val economyYieldCurveMonthAgoDate: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveMonthAgoDate)
                value
            } else {
                lookupInDictionary("economyYieldCurveMonthAgoDate")
            }

        val economyYieldCurveNormal: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveNormal)
                value
            } else {
                lookupInDictionary("economyYieldCurveNormal")
            }

        val economyYieldCurveShowRates: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveShowRates)
                value
            } else {
                lookupInDictionary("economyYieldCurveShowRates")
            }

        /**
         * The two spread labels differ only in their last characters. Mixing them up still
         * compiles, because each is a valid key on both paths, so check the suffix when editing.
         */
        val economyYieldCurveSpread10y2y: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveSpread10y2y)
                value
            } else {
                lookupInDictionary("economyYieldCurveSpread10y2y")
            }

        val economyYieldCurveSpread10y3m: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveSpread10y3m)
                value
            } else {
                lookupInDictionary("economyYieldCurveSpread10y3m")
            }

        val economyYieldCurveSpreadTrend: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveSpreadTrend)
                value
            } else {
                lookupInDictionary("economyYieldCurveSpreadTrend")
            }

        val economyYieldCurveTenor: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveTenor)
                value
            } else {
                lookupInDictionary("economyYieldCurveTenor")
            }

        val economyYieldCurveTitle: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveTitle)
                value
            } else {
                lookupInDictionary("economyYieldCurveTitle")
            }

        val economyYieldCurveToday: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveToday)
                value
            } else {
                lookupInDictionary("economyYieldCurveToday")
            }

        /**
         * The date labels for today, a month ago and a year ago are paired with the plain labels
         * of the same name. Each pair needs both entries in every dictionary.
         */
        val economyYieldCurveTodayDate: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveTodayDate)
                value
            } else {
                lookupInDictionary("economyYieldCurveTodayDate")
            }

        val economyYieldCurveUnavailable: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveUnavailable)
                value
            } else {
                lookupInDictionary("economyYieldCurveUnavailable")
            }

        val economyYieldCurveYearAgo: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveYearAgo)
                value
            } else {
                lookupInDictionary("economyYieldCurveYearAgo")
            }

        val economyYieldCurveYearAgoDate: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.economyYieldCurveYearAgoDate)
                value
            } else {
                lookupInDictionary("economyYieldCurveYearAgoDate")
            }

        /**
         * The entries from here on are short, generic words that several screens may share.
         * Changing the wording of edit, email or error changes it wherever those properties are
         * read.
         */
        val edit: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.edit)
                value
            } else {
                lookupInDictionary("edit")
            }

        val editFavoriteActions: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.editFavoriteActions)
                value
            } else {
                lookupInDictionary("editFavoriteActions")
            }

        val editText: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.editText)
                value
            } else {
                lookupInDictionary("editText")
            }

        val email: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.email)
                value
            } else {
                lookupInDictionary("email")
            }

        val emailSentFrom: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.emailSentFrom)
                value
            } else {
                lookupInDictionary("emailSentFrom")
            }

        /**
         * empty is an ordinary key like any other. The getter returns whatever text is stored
         * under that name, looked up the same way as every other entry.
         */
        val empty: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.empty)
                value
            } else {
                lookupInDictionary("empty")
            }

        val endUserLicenseAgreement: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.endUserLicenseAgreement)
                value
            } else {
                lookupInDictionary("endUserLicenseAgreement")
            }

        val error: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.error)
                value
            } else {
                lookupInDictionary("error")
            }

        /**
         * Error messages live alongside plain labels and follow the same two-path lookup. Their
         * wording therefore also switches with useSystemLanguage on the next read.
         */
        val errorCannotDeleteCurrentRecord: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.errorCannotDeleteCurrentRecord)
                value
            } else {
                lookupInDictionary("errorCannotDeleteCurrentRecord")
            }

        /**
         * A comparison table that shows several of these labels reads each property separately.
         * Every read repeats the useSystemLanguage check and the lookup, since nothing is cached
         * between them.
         */
        val etfComparisonAum: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonAum)
                value
            } else {
                lookupInDictionary("etfComparisonAum")
            }

        val etfComparisonCountries: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonCountries)
                value
            } else {
                lookupInDictionary("etfComparisonCountries")
            }

        val etfComparisonCurrencyUnavailable: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonCurrencyUnavailable)
                value
            } else {
                lookupInDictionary("etfComparisonCurrencyUnavailable")
            }

        val etfComparisonDisclosedHoldings: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonDisclosedHoldings)
                value
            } else {
                lookupInDictionary("etfComparisonDisclosedHoldings")
            }

        val etfComparisonExpenseRatio: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonExpenseRatio)
                value
            } else {
                lookupInDictionary("etfComparisonExpenseRatio")
            }

        val etfComparisonHoldingsCount: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonHoldingsCount)
                value
            } else {
                lookupInDictionary("etfComparisonHoldingsCount")
            }

        /**
         * Any new entry needs a property, a matching R.string name and an identical dictionary
         * key, with all three names equal. The resource name is checked by the compiler; the
         * dictionary key is checked only when it is read.
         */
        val etfComparisonLargestDisclosed: String
            get() = if (useSystemLanguage) {
                val value = resources.getString(R.string.etfComparisonLargestDisclosed)
                value
            } else {
                lookupInDictionary("etfComparisonLargestDisclosed")
            }

// UI text properties. Each property returns the system resource string when the
// system language is in use, and otherwise a dictionary lookup.
// Members used here, declared elsewhere in the class:
// val resources: Resources
// val useSystemLanguage: Boolean
// fun lookupInDictionary(key: String): String
    /**
     * Every property below follows one pattern, so a new entry needs three names spelled alike:
     * the property, the quoted dictionary key and the R.string resource. A wrong R.string name
     * fails the build, but a mistyped quoted key still compiles and only shows when the dictionary
     * is in use. Entries are kept in case-sensitive ASCII order of the key, so uppercase sorts
     * before lowercase, as with favoriteWidgets before favorites.
     */
    /**
     * These are getters, not stored values, so each read checks useSystemLanguage again and
     * returns the text from whichever source is active at that moment. A language switch therefore
     * needs no new instance, but a caller that keeps a returned string keeps the old text. The
     * test is negated, so the dictionary branch is the one taken when the flag is false. Reading a
     * property inside a loop repeats the lookup on every pass.
     */
    val etfComparisonLoading: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonLoading") else resources.getString(R.string.etfComparisonLoading)
    val etfComparisonNotHoldingsDate: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonNotHoldingsDate") else resources.getString(R.string.etfComparisonNotHoldingsDate)
    val etfComparisonOpen: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonOpen") else resources.getString(R.string.etfComparisonOpen)
    val etfComparisonPartialBasket: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonPartialBasket") else resources.getString(R.string.etfComparisonPartialBasket)
    val etfComparisonPartialHoldings: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonPartialHoldings") else resources.getString(R.string.etfComparisonPartialHoldings)
    val etfComparisonProfileDate: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonProfileDate") else resources.getString(R.string.etfComparisonProfileDate)
    val etfComparisonSectors: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonSectors") else resources.getString(R.string.etfComparisonSectors)
    val etfComparisonTitle: String
    get() = if (!useSystemLanguage) lookupInDictionary("etfComparisonTitle") else resources.getString(R.string.etfComparisonTitle)
    val exchangeHongKong: String
    get() = if (!useSystemLanguage) lookupInDictionary("exchangeHongKong") else resources.getString(R.string.exchangeHongKong)
    val exchangeShanghai: String
    get() = if (!useSystemLanguage) lookupInDictionary("exchangeShanghai") else resources.getString(R.string.exchangeShanghai)
    /**
     * This is its own entry, not built from exchangeShanghai and exchangeShenzhen, so editing
     * either of those texts leaves this one unchanged.
     */
    val exchangeShanghaiShenzhen: String
    get() = if (!useSystemLanguage) lookupInDictionary("exchangeShanghaiShenzhen") else resources.getString(R.string.exchangeShanghaiShenzhen)
    val exchangeShenzhen: String
    get() = if (!useSystemLanguage) lookupInDictionary("exchangeShenzhen") else resources.getString(R.string.exchangeShenzhen)
    /**
     * Keys are case-sensitive: the dictionary must hold "exportCSV" with this exact
     * capitalisation, matching the resource name.
     */
    val exportCSV: String
    get() = if (!useSystemLanguage) lookupInDictionary("exportCSV") else resources.getString(R.string.exportCSV)
    val exportData: String
    get() = if (!useSystemLanguage) lookupInDictionary("exportData") else resources.getString(R.string.exportData)
    val extraLarge: String
    get() = if (!useSystemLanguage) lookupInDictionary("extraLarge") else resources.getString(R.string.extraLarge)
    val fairValueDcf: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueDcf") else resources.getString(R.string.fairValueDcf)
    val fairValueDcfHeading: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueDcfHeading") else resources.getString(R.string.fairValueDcfHeading)
    val fairValueDcfNote: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueDcfNote") else resources.getString(R.string.fairValueDcfNote)
    val fairValueEmpty: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueEmpty") else resources.getString(R.string.fairValueEmpty)
    val fairValueHeadline: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueHeadline") else resources.getString(R.string.fairValueHeadline)
    val fairValueLeveredDcf: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueLeveredDcf") else resources.getString(R.string.fairValueLeveredDcf)
    /**
     * The PE comparison texts are nine separate entries, above, below and in line, each against
     * industry, median and sector. Each phrase is translated whole rather than assembled from
     * parts, so adding another comparison target needs all three of its variants.
     */
    val fairValuePeAboveIndustry: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeAboveIndustry") else resources.getString(R.string.fairValuePeAboveIndustry)
    val fairValuePeAboveMedian: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeAboveMedian") else resources.getString(R.string.fairValuePeAboveMedian)
    val fairValuePeAboveSector: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeAboveSector") else resources.getString(R.string.fairValuePeAboveSector)
    val fairValuePeBelowIndustry: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeBelowIndustry") else resources.getString(R.string.fairValuePeBelowIndustry)
    val fairValuePeBelowMedian: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeBelowMedian") else resources.getString(R.string.fairValuePeBelowMedian)
    val fairValuePeBelowSector: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeBelowSector") else resources.getString(R.string.fairValuePeBelowSector)
    val fairValuePeHeading: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeHeading") else resources.getString(R.string.fairValuePeHeading)
    val fairValuePeInLineIndustry: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeInLineIndustry") else resources.getString(R.string.fairValuePeInLineIndustry)
    val fairValuePeInLineMedian: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeInLineMedian") else resources.getString(R.string.fairValuePeInLineMedian)
    val fairValuePeInLineSector: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeInLineSector") else resources.getString(R.string.fairValuePeInLineSector)
    val fairValuePeIndustryRow: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeIndustryRow") else resources.getString(R.string.fairValuePeIndustryRow)
    /**
     * fairValuePeItsIndustry and fairValuePeItsSector are separate from fairValuePeIndustryRow and
     * fairValuePeSectorRow, so the two wordings of each term are translated independently and can
     * differ.
     */
    val fairValuePeItsIndustry: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeItsIndustry") else resources.getString(R.string.fairValuePeItsIndustry)
    val fairValuePeItsSector: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeItsSector") else resources.getString(R.string.fairValuePeItsSector)
    val fairValuePeJoin: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeJoin") else resources.getString(R.string.fairValuePeJoin)
    val fairValuePeMedianRow: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeMedianRow") else resources.getString(R.string.fairValuePeMedianRow)
    val fairValuePeNote: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeNote") else resources.getString(R.string.fairValuePeNote)
    val fairValuePeNoteNoExchange: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeNoteNoExchange") else resources.getString(R.string.fairValuePeNoteNoExchange)
    val fairValuePeSectorRow: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeSectorRow") else resources.getString(R.string.fairValuePeSectorRow)
    /**
     * fairValuePeSentence and fairValuePeSentenceCompared are two whole entries; changing the
     * wording of one does not carry over to the other.
     */
    val fairValuePeSentence: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeSentence") else resources.getString(R.string.fairValuePeSentence)
    val fairValuePeSentenceCompared: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValuePeSentenceCompared") else resources.getString(R.string.fairValuePeSentenceCompared)
    val fairValueTitle: String
    get() = if (!useSystemLanguage) lookupInDictionary("fairValueTitle") else resources.getString(R.string.fairValueTitle)
    val favorite: String
    get() = if (!useSystemLanguage) lookupInDictionary("favorite") else resources.getString(R.string.favorite)
    val favoriteActions: String
    get() = if (!useSystemLanguage) lookupInDictionary("favoriteActions") else resources.getString(R.string.favoriteActions)
    val favoriteWidgets: String
    get() = if (!useSystemLanguage) lookupInDictionary("favoriteWidgets") else resources.getString(R.string.favoriteWidgets)
    val favorites: String
    get() = if (!useSystemLanguage) lookupInDictionary("favorites") else resources.getString(R.string.favorites)
    val feature: String
    get() = if (!useSystemLanguage) lookupInDictionary("feature") else resources.getString(R.string.feature)
    val featureEnterValidEmailAddress: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureEnterValidEmailAddress") else resources.getString(R.string.featureEnterValidEmailAddress)
    val featureEnterValidSmsAddress: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureEnterValidSmsAddress") else resources.getString(R.string.featureEnterValidSmsAddress)
    /**
     * The repeated word is part of the key; the dictionary entry and the resource must spell it
     * the same way.
     */
    val featureFeatureRequestEmpty: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureFeatureRequestEmpty") else resources.getString(R.string.featureFeatureRequestEmpty)
    val featureFeatureRequestSent: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureFeatureRequestSent") else resources.getString(R.string.featureFeatureRequestSent)
    val featureMessageTip: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureMessageTip") else resources.getString(R.string.featureMessageTip)
    val featureNotAvailableForDemoUser: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureNotAvailableForDemoUser") else resources.getString(R.string.featureNotAvailableForDemoUser)
    val featureOptional: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureOptional") else resources.getString(R.string.featureOptional)
    val featureRequest: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureRequest") else resources.getString(R.string.featureRequest)
    val featureRequestBugReport: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureRequestBugReport") else resources.getString(R.string.featureRequestBugReport)
    val featureSendingFeatureRequest: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureSendingFeatureRequest") else resources.getString(R.string.featureSendingFeatureRequest)
    val featureYourName: String
    get() = if (!useSystemLanguage) lookupInDictionary("featureYourName") else resources.getString(R.string.featureYourName)
    val featured: String
    get() = if (!useSystemLanguage) lookupInDictionary("featured") else resources.getString(R.string.featured)
    val feedback: String
    get() = if (!useSystemLanguage) lookupInDictionary("feedback") else resources.getString(R.string.feedback)
    val feedbackAlertTitle: String
    get() = if (!useSystemLanguage) lookupInDictionary("feedbackAlertTitle") else resources.getString(R.string.feedbackAlertTitle)
    val filter: String
    get() = if (!useSystemLanguage) lookupInDictionary("filter") else resources.getString(R.string.filter)
    val filters: String
    get() = if (!useSystemLanguage) lookupInDictionary("filters") else resources.getString(R.string.filters)
    val flowCostOfRevenue: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowCostOfRevenue") else resources.getString(R.string.flowCostOfRevenue)
    val flowExpenses: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowExpenses") else resources.getString(R.string.flowExpenses)
    /**
     * Loss and profit forms are separate entries here, as are flowNetIncome and flowNetLoss, and
     * flowIncomeTax and flowTaxBenefit. Each wording is translated as a whole; none of them is
     * produced by negating or prefixing another.
     */
    val flowGrossLoss: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowGrossLoss") else resources.getString(R.string.flowGrossLoss)
    val flowGrossProfitAndOther: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowGrossProfitAndOther") else resources.getString(R.string.flowGrossProfitAndOther)
    val flowIncomeTax: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowIncomeTax") else resources.getString(R.string.flowIncomeTax)
    val flowInterestExpense: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowInterestExpense") else resources.getString(R.string.flowInterestExpense)
    val flowNetIncome: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowNetIncome") else resources.getString(R.string.flowNetIncome)
    val flowNetLoss: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowNetLoss") else resources.getString(R.string.flowNetLoss)
    val flowOfRevenue: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOfRevenue") else resources.getString(R.string.flowOfRevenue)
    val flowOtherExpenses: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOtherExpenses") else resources.getString(R.string.flowOtherExpenses)
    val flowOtherIncome: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOtherIncome") else resources.getString(R.string.flowOtherIncome)
    val flowOtherOperatingIncome: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOtherOperatingIncome") else resources.getString(R.string.flowOtherOperatingIncome)
    val flowOtherOpex: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowOtherOpex") else resources.getString(R.string.flowOtherOpex)
    val flowRegions: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowRegions") else resources.getString(R.string.flowRegions)
    val flowRevenueBy: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowRevenueBy") else resources.getString(R.string.flowRevenueBy)
    val flowRnd: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowRnd") else resources.getString(R.string.flowRnd)
    val flowSegment: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowSegment") else resources.getString(R.string.flowSegment)
    val flowSgna: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowSgna") else resources.getString(R.string.flowSgna)
    val flowTapHint: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowTapHint") else resources.getString(R.string.flowTapHint)
    val flowTaxBenefit: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowTaxBenefit") else resources.getString(R.string.flowTaxBenefit)
    val flowTitle: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowTitle") else resources.getString(R.string.flowTitle)
    val flowVsPeriod: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowVsPeriod") else resources.getString(R.string.flowVsPeriod)
    val flowYoY: String
    get() = if (!useSystemLanguage) lookupInDictionary("flowYoY") else resources.getString(R.string.flowYoY)
    val follow: String
    get() = if (!useSystemLanguage) lookupInDictionary("follow") else resources.getString(R.string.follow)
    val followed: String
    get() = if (!useSystemLanguage) lookupInDictionary("followed") else resources.getString(R.string.followed)

/**
 * Every text here is a getter on the companion object, so callers read it as Language.name. Each
 * getter reads useSystemLanguage again on every access, so a change to that flag shows up on the
 * next read without rebuilding anything. Nothing is cached here. A caller that keeps the returned
 * String keeps the old language until it reads the property again.
 */
    //region companion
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
        val homeClassicList: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeClassicList)
                }

                return lookupInDictionary("homeClassicList")

            }

        val homeGroupedView: String
            get() {

                if (useSystemLanguage) {
                    return resources.getString(R.string.homeGroupedView)
                }

                return lookupInDictionary("homeGroupedView")

            }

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
    //endregion

/**
 * Every property follows one rule: return the Android string resource when useSystemLanguage is
 * set, otherwise look up the dictionary under a key spelled exactly like that resource's name.
 * Adding a string therefore takes three matching names: a string resource, a dictionary entry and
 * a getter here.
 */
    /**
     * All entries sit in the companion object, so callers read them as Language.name without
     * creating an instance. The class itself holds no state. The flag, the resources and the
     * dictionary lookup are all referenced from outside these getters.
     */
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

// The companion's read-only localized string properties. Each one returns the system
// resource string when the system language is in use, and otherwise looks the key up
// in the dictionary.
    /**
     * The properties are read as Language.name with no instance. None of them caches a result, so
     * the companion keeps no per-string state.
     */
        /**
         * Each value is a custom getter rather than a stored field, so the branch and the lookup
         * run again on every read. Whatever useSystemLanguage holds at that moment decides the
         * source, and two reads can differ if it changes in between. A caller that needs a stable
         * string should keep its own copy.
         */
        val inappExchangeRealtimeDataNote: String get() = if (useSystemLanguage) resources.getString(R.string.inappExchangeRealtimeDataNote) else lookupInDictionary("inappExchangeRealtimeDataNote")

        val insiderActivityRecentTrades: String get() = if (useSystemLanguage) resources.getString(R.string.insiderActivityRecentTrades) else lookupInDictionary("insiderActivityRecentTrades")
        /**
         * The quoted key is a literal copy of the property name and must match the R.string name.
         * Renaming the property or the resource does not change the literal. The compiler checks
         * only the R.string side, so a mismatch surfaces only on the dictionary path.
         */
        val insiderActivitySold: String get() = if (useSystemLanguage) resources.getString(R.string.insiderActivitySold) else lookupInDictionary("insiderActivitySold")
        val insiderActivitySubtitle: String get() = if (useSystemLanguage) resources.getString(R.string.insiderActivitySubtitle) else lookupInDictionary("insiderActivitySubtitle")
        val insiderActivityTitle: String get() = if (useSystemLanguage) resources.getString(R.string.insiderActivityTitle) else lookupInDictionary("insiderActivityTitle")
        val institutionalAddedTo: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalAddedTo) else lookupInDictionary("institutionalAddedTo")
        val institutionalChangeInShares: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalChangeInShares) else lookupInDictionary("institutionalChangeInShares")
        val institutionalEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalEmpty) else lookupInDictionary("institutionalEmpty")
        /**
         * One, Many and Unknown are three separate keys read with no count argument. Nothing here
         * picks between them, so the caller decides which one fits.
         */
        val institutionalFilersMany: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalFilersMany) else lookupInDictionary("institutionalFilersMany")
        val institutionalFilersOne: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalFilersOne) else lookupInDictionary("institutionalFilersOne")
        val institutionalFilersUnknown: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalFilersUnknown) else lookupInDictionary("institutionalFilersUnknown")
        val institutionalFooter: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalFooter) else lookupInDictionary("institutionalFooter")
        val institutionalHeadline: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalHeadline) else lookupInDictionary("institutionalHeadline")
        val institutionalHeadlineChange: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalHeadlineChange) else lookupInDictionary("institutionalHeadlineChange")
        val institutionalHolder: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalHolder) else lookupInDictionary("institutionalHolder")
        val institutionalHoldersMany: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalHoldersMany) else lookupInDictionary("institutionalHoldersMany")
        val institutionalHoldersOne: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalHoldersOne) else lookupInDictionary("institutionalHoldersOne")
        val institutionalLargestHolders: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalLargestHolders) else lookupInDictionary("institutionalLargestHolders")
        /**
         * This is a separate key from institutionalLargestHolders rather than a variant derived
         * from it. Both must exist in the resources and in the dictionary.
         */
        val institutionalLargestHoldersNoDate: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalLargestHoldersNoDate) else lookupInDictionary("institutionalLargestHoldersNoDate")
        val institutionalLeadBought: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalLeadBought) else lookupInDictionary("institutionalLeadBought")
        val institutionalLeadEven: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalLeadEven) else lookupInDictionary("institutionalLeadEven")
        val institutionalLeadSold: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalLeadSold) else lookupInDictionary("institutionalLeadSold")
        val institutionalNewPosition: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalNewPosition) else lookupInDictionary("institutionalNewPosition")
        val institutionalNewPositions: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalNewPositions) else lookupInDictionary("institutionalNewPositions")
        val institutionalNoChange: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalNoChange) else lookupInDictionary("institutionalNoChange")
        val institutionalPercentOfCompany: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalPercentOfCompany) else lookupInDictionary("institutionalPercentOfCompany")
        val institutionalPointsDown: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalPointsDown) else lookupInDictionary("institutionalPointsDown")
        val institutionalPointsUp: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalPointsUp) else lookupInDictionary("institutionalPointsUp")
        val institutionalPositionsIn: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalPositionsIn) else lookupInDictionary("institutionalPositionsIn")
        val institutionalPositionsSentence: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalPositionsSentence) else lookupInDictionary("institutionalPositionsSentence")
        val institutionalReduced: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalReduced) else lookupInDictionary("institutionalReduced")
        val institutionalShareHeld: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalShareHeld) else lookupInDictionary("institutionalShareHeld")
        val institutionalSince: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalSince) else lookupInDictionary("institutionalSince")
        val institutionalSoldOut: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalSoldOut) else lookupInDictionary("institutionalSoldOut")
        val institutionalSubtitle: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalSubtitle) else lookupInDictionary("institutionalSubtitle")
        val institutionalTitle: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalTitle) else lookupInDictionary("institutionalTitle")
        val institutionalUnchanged: String get() = if (useSystemLanguage) resources.getString(R.string.institutionalUnchanged) else lookupInDictionary("institutionalUnchanged")
        val interestEarned: String get() = if (useSystemLanguage) resources.getString(R.string.interestEarned) else lookupInDictionary("interestEarned")
        val interestPaid: String get() = if (useSystemLanguage) resources.getString(R.string.interestPaid) else lookupInDictionary("interestPaid")
        val ipoCalendarAmended: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarAmended) else lookupInDictionary("ipoCalendarAmended")
        val ipoCalendarDealSize: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarDealSize) else lookupInDictionary("ipoCalendarDealSize")
        val ipoCalendarDescription: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarDescription) else lookupInDictionary("ipoCalendarDescription")
        val ipoCalendarExchange: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarExchange) else lookupInDictionary("ipoCalendarExchange")
        val ipoCalendarExpected: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarExpected) else lookupInDictionary("ipoCalendarExpected")
        val ipoCalendarFiled: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarFiled) else lookupInDictionary("ipoCalendarFiled")
        val ipoCalendarFooter: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarFooter) else lookupInDictionary("ipoCalendarFooter")
        val ipoCalendarListed: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarListed) else lookupInDictionary("ipoCalendarListed")
        val ipoCalendarNoneBody: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarNoneBody) else lookupInDictionary("ipoCalendarNoneBody")
        val ipoCalendarNoneTitle: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarNoneTitle) else lookupInDictionary("ipoCalendarNoneTitle")
        val ipoCalendarPostponed: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarPostponed) else lookupInDictionary("ipoCalendarPostponed")
        val ipoCalendarPriceRange: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarPriceRange) else lookupInDictionary("ipoCalendarPriceRange")
        val ipoCalendarPriced: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarPriced) else lookupInDictionary("ipoCalendarPriced")
        val ipoCalendarRecentDescription: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarRecentDescription) else lookupInDictionary("ipoCalendarRecentDescription")
        val ipoCalendarRecentTitle: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarRecentTitle) else lookupInDictionary("ipoCalendarRecentTitle")
        val ipoCalendarSplitForward: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitForward) else lookupInDictionary("ipoCalendarSplitForward")
        val ipoCalendarSplitRatio: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitRatio) else lookupInDictionary("ipoCalendarSplitRatio")
        val ipoCalendarSplitReverse: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitReverse) else lookupInDictionary("ipoCalendarSplitReverse")
        /**
         * The One and Many forms are plain strings, not a quantity-based plural lookup. The caller
         * must read the form that matches its count.
         */
        val ipoCalendarSplitWordsMany: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitWordsMany) else lookupInDictionary("ipoCalendarSplitWordsMany")
        val ipoCalendarSplitWordsOne: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitWordsOne) else lookupInDictionary("ipoCalendarSplitWordsOne")
        val ipoCalendarSplitsDescription: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitsDescription) else lookupInDictionary("ipoCalendarSplitsDescription")
        val ipoCalendarSplitsLast7Days: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitsLast7Days) else lookupInDictionary("ipoCalendarSplitsLast7Days")
        val ipoCalendarSplitsNone: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitsNone) else lookupInDictionary("ipoCalendarSplitsNone")
        val ipoCalendarSplitsShowAll: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitsShowAll) else lookupInDictionary("ipoCalendarSplitsShowAll")
        val ipoCalendarSplitsTitle: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitsTitle) else lookupInDictionary("ipoCalendarSplitsTitle")
        val ipoCalendarSplitsUpcomingTitle: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarSplitsUpcomingTitle) else lookupInDictionary("ipoCalendarSplitsUpcomingTitle")
        val ipoCalendarStatus: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarStatus) else lookupInDictionary("ipoCalendarStatus")
        val ipoCalendarThisWeek: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarThisWeek) else lookupInDictionary("ipoCalendarThisWeek")
        val ipoCalendarTitle: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarTitle) else lookupInDictionary("ipoCalendarTitle")
        val ipoCalendarUnavailable: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarUnavailable) else lookupInDictionary("ipoCalendarUnavailable")
        val ipoCalendarUpcomingDescription: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarUpcomingDescription) else lookupInDictionary("ipoCalendarUpcomingDescription")
        val ipoCalendarUpcomingTitle: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarUpcomingTitle) else lookupInDictionary("ipoCalendarUpcomingTitle")
        val ipoCalendarWeeksNote: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarWeeksNote) else lookupInDictionary("ipoCalendarWeeksNote")
        val ipoCalendarWithdrawn: String get() = if (useSystemLanguage) resources.getString(R.string.ipoCalendarWithdrawn) else lookupInDictionary("ipoCalendarWithdrawn")
        val jumpToDate: String get() = if (useSystemLanguage) resources.getString(R.string.jumpToDate) else lookupInDictionary("jumpToDate")
        val keepTransparency: String get() = if (useSystemLanguage) resources.getString(R.string.keepTransparency) else lookupInDictionary("keepTransparency")
        /**
         * A bare name like key still maps to R.string.key and the dictionary entry "key". Any
         * broader meaning comes only from where it is used.
         */
        val key: String get() = if (useSystemLanguage) resources.getString(R.string.key) else lookupInDictionary("key")
        val knowledgeCenter: String get() = if (useSystemLanguage) resources.getString(R.string.knowledgeCenter) else lookupInDictionary("knowledgeCenter")
        val landscape: String get() = if (useSystemLanguage) resources.getString(R.string.landscape) else lookupInDictionary("landscape")
        val language: String get() = if (useSystemLanguage) resources.getString(R.string.language) else lookupInDictionary("language")
        val languageDefaultSystem: String get() = if (useSystemLanguage) resources.getString(R.string.languageDefaultSystem) else lookupInDictionary("languageDefaultSystem")
        val languageOption: String get() = if (useSystemLanguage) resources.getString(R.string.languageOption) else lookupInDictionary("languageOption")
        val languages: String get() = if (useSystemLanguage) resources.getString(R.string.languages) else lookupInDictionary("languages")
        val large: String get() = if (useSystemLanguage) resources.getString(R.string.large) else lookupInDictionary("large")
        val lastUpdated: String get() = if (useSystemLanguage) resources.getString(R.string.lastUpdated) else lookupInDictionary("lastUpdated")
        val later: String get() = if (useSystemLanguage) resources.getString(R.string.later) else lookupInDictionary("later")
        val leader: String get() = if (useSystemLanguage) resources.getString(R.string.leader) else lookupInDictionary("leader")

/**
 * Static-style access point for UI text. Every member sits in the companion, so callers read
 * Language.x without an instance.
 */
        /**
         * This is a get() with no backing field, so build() runs on every read and nothing is
         * cached. Read it once into a local if the map is needed several times.
         */
        val localizedDictionary_de get() = LanguageDictionaryDe.build()

        val localizedDictionary_en get() = LanguageDictionaryEn.build()

        /**
         * Same per-read build() as the German dictionary. The suffix is the language code used to
         * tell the dictionaries apart.
         */
        val localizedDictionary_es get() = LanguageDictionaryEs.build()

        val localizedDictionary_fr get() = LanguageDictionaryFr.build()

        val localizedDictionary_it get() = LanguageDictionaryIt.build()

        val localizedDictionary_ja get() = LanguageDictionaryJa.build()

        val localizedDictionary_ko get() = LanguageDictionaryKo.build()

        val localizedDictionary_pt get() = LanguageDictionaryPt.build()

        val localizedDictionary_ru get() = LanguageDictionaryRu.build()

        /**
         * The zhHans and zhHant dictionaries are separate, so Simplified and Traditional Chinese
         * text each come from their own builder.
         */
        val localizedDictionary_zhHans get() = LanguageDictionaryZhHans.build()

        val localizedDictionary_zhHant get() = LanguageDictionaryZhHant.build()

        /**
         * Each getter picks its source on every read. When useSystemLanguage is true it reads the
         * Android string resource, which follows the device locale. Otherwise it calls
         * lookupInDictionary with a key spelled exactly like the property and the R.string name. A
         * property, its R.string entry and its key string must be renamed together, or the two
         * paths fetch different entries.
         */
        val leaderboard: String get() = if (useSystemLanguage) resources.getString(R.string.leaderboard) else lookupInDictionary("leaderboard")

        val leaders: String get() = if (useSystemLanguage) resources.getString(R.string.leaders) else lookupInDictionary("leaders")

        val leadershipAge: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipAge) else lookupInDictionary("leadershipAge")

        val leadershipAverageAge: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipAverageAge) else lookupInDictionary("leadershipAverageAge")

        val leadershipEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipEmpty) else lookupInDictionary("leadershipEmpty")

        val leadershipMore: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipMore) else lookupInDictionary("leadershipMore")

        val leadershipNote: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipNote) else lookupInDictionary("leadershipNote")

        val leadershipSince: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipSince) else lookupInDictionary("leadershipSince")

        val leadershipTitle: String get() = if (useSystemLanguage) resources.getString(R.string.leadershipTitle) else lookupInDictionary("leadershipTitle")

        val left: String get() = if (useSystemLanguage) resources.getString(R.string.left) else lookupInDictionary("left")

        val length: String get() = if (useSystemLanguage) resources.getString(R.string.length) else lookupInDictionary("length")

        val lengthUnitNameCentimeter: String get() = if (useSystemLanguage) resources.getString(R.string.lengthUnitNameCentimeter) else lookupInDictionary("lengthUnitNameCentimeter")

        val lengthUnitNameInch: String get() = if (useSystemLanguage) resources.getString(R.string.lengthUnitNameInch) else lookupInDictionary("lengthUnitNameInch")

        /**
         * The key keeps the property's spelling verbatim, "lightWeigh", matching
         * R.string.lightWeighUnitNameGram. Changing only one of them splits the two lookup paths.
         */
        val lightWeighUnitNameGram: String get() = if (useSystemLanguage) resources.getString(R.string.lightWeighUnitNameGram) else lookupInDictionary("lightWeighUnitNameGram")

        val lightWeighUnitNameOunce: String get() = if (useSystemLanguage) resources.getString(R.string.lightWeighUnitNameOunce) else lookupInDictionary("lightWeighUnitNameOunce")

        val list: String get() = if (useSystemLanguage) resources.getString(R.string.list) else lookupInDictionary("list")

        val lists: String get() = if (useSystemLanguage) resources.getString(R.string.lists) else lookupInDictionary("lists")

        val loading: String get() = if (useSystemLanguage) resources.getString(R.string.loading) else lookupInDictionary("loading")

        val loadingData: String get() = if (useSystemLanguage) resources.getString(R.string.loadingData) else lookupInDictionary("loadingData")

        val loadingEllipsis: String get() = if (useSystemLanguage) resources.getString(R.string.loadingEllipsis) else lookupInDictionary("loadingEllipsis")

        val location: String get() = if (useSystemLanguage) resources.getString(R.string.location) else lookupInDictionary("location")

        val login: String get() = if (useSystemLanguage) resources.getString(R.string.login) else lookupInDictionary("login")

        val manage: String get() = if (useSystemLanguage) resources.getString(R.string.manage) else lookupInDictionary("manage")

        val map: String get() = if (useSystemLanguage) resources.getString(R.string.map) else lookupInDictionary("map")

        val marginBottom: String get() = if (useSystemLanguage) resources.getString(R.string.marginBottom) else lookupInDictionary("marginBottom")

        val marginFooter: String get() = if (useSystemLanguage) resources.getString(R.string.marginFooter) else lookupInDictionary("marginFooter")

        val marginHeader: String get() = if (useSystemLanguage) resources.getString(R.string.marginHeader) else lookupInDictionary("marginHeader")

        val marginLeft: String get() = if (useSystemLanguage) resources.getString(R.string.marginLeft) else lookupInDictionary("marginLeft")

        val marginRight: String get() = if (useSystemLanguage) resources.getString(R.string.marginRight) else lookupInDictionary("marginRight")

        val marginTop: String get() = if (useSystemLanguage) resources.getString(R.string.marginTop) else lookupInDictionary("marginTop")

        val marketMoverPeriodNote: String get() = if (useSystemLanguage) resources.getString(R.string.marketMoverPeriodNote) else lookupInDictionary("marketMoverPeriodNote")

        val marketMoverPeriodOneYear: String get() = if (useSystemLanguage) resources.getString(R.string.marketMoverPeriodOneYear) else lookupInDictionary("marketMoverPeriodOneYear")
        val marketMoverPeriodOneWeek: String get() = if (useSystemLanguage) resources.getString(R.string.marketMoverPeriodOneWeek) else lookupInDictionary("marketMoverPeriodOneWeek")

        val marketMoverPeriodTitle: String get() = if (useSystemLanguage) resources.getString(R.string.marketMoverPeriodTitle) else lookupInDictionary("marketMoverPeriodTitle")

        val marketMoverPeriodTwoYears: String get() = if (useSystemLanguage) resources.getString(R.string.marketMoverPeriodTwoYears) else lookupInDictionary("marketMoverPeriodTwoYears")

        val marketOverviewCustomizeSections: String get() = if (useSystemLanguage) resources.getString(R.string.marketOverviewCustomizeSections) else lookupInDictionary("marketOverviewCustomizeSections")

        val marketOverviewSections: String get() = if (useSystemLanguage) resources.getString(R.string.marketOverviewSections) else lookupInDictionary("marketOverviewSections")

        /**
         * The long session labels (AfterHours, PreMarket, Overnight) have separate short forms
         * further down. Both forms follow the same system-or-dictionary rule and are fetched
         * independently.
         */
        val marketSessionAfterHours: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionAfterHours) else lookupInDictionary("marketSessionAfterHours")

        val marketSessionAfterShort: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionAfterShort) else lookupInDictionary("marketSessionAfterShort")

        val marketSessionClosed: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionClosed) else lookupInDictionary("marketSessionClosed")

        /**
         * Returned as raw text. Neither path passes format arguments, so the caller fills any
         * placeholders. This also applies to the other "Format" entries below.
         */
        val marketSessionFormatClosesIn: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionFormatClosesIn) else lookupInDictionary("marketSessionFormatClosesIn")

        val marketSessionFormatEndsIn: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionFormatEndsIn) else lookupInDictionary("marketSessionFormatEndsIn")

        val marketSessionFormatOpensIn: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionFormatOpensIn) else lookupInDictionary("marketSessionFormatOpensIn")

        val marketSessionHintAfterHours: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionHintAfterHours) else lookupInDictionary("marketSessionHintAfterHours")

        val marketSessionHintClosed: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionHintClosed) else lookupInDictionary("marketSessionHintClosed")

        val marketSessionHintOpen: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionHintOpen) else lookupInDictionary("marketSessionHintOpen")

        val marketSessionHintOvernight: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionHintOvernight) else lookupInDictionary("marketSessionHintOvernight")

        val marketSessionHintPreMarket: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionHintPreMarket) else lookupInDictionary("marketSessionHintPreMarket")

        val marketSessionOpen: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionOpen) else lookupInDictionary("marketSessionOpen")

        val marketSessionOvernight: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionOvernight) else lookupInDictionary("marketSessionOvernight")

        val marketSessionOvernightShort: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionOvernightShort) else lookupInDictionary("marketSessionOvernightShort")

        val marketSessionPreMarket: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionPreMarket) else lookupInDictionary("marketSessionPreMarket")

        val marketSessionPreShort: String get() = if (useSystemLanguage) resources.getString(R.string.marketSessionPreShort) else lookupInDictionary("marketSessionPreShort")

        val mask: String get() = if (useSystemLanguage) resources.getString(R.string.mask) else lookupInDictionary("mask")

        val max: String get() = if (useSystemLanguage) resources.getString(R.string.max) else lookupInDictionary("max")

        val measureUnit: String get() = if (useSystemLanguage) resources.getString(R.string.measureUnit) else lookupInDictionary("measureUnit")

        val medium: String get() = if (useSystemLanguage) resources.getString(R.string.medium) else lookupInDictionary("medium")

        val menu: String get() = if (useSystemLanguage) resources.getString(R.string.menu) else lookupInDictionary("menu")

        val menuBackground: String get() = if (useSystemLanguage) resources.getString(R.string.menuBackground) else lookupInDictionary("menuBackground")

        val menuBackgroundColor: String get() = if (useSystemLanguage) resources.getString(R.string.menuBackgroundColor) else lookupInDictionary("menuBackgroundColor")

        val menuBackgroundGray: String get() = if (useSystemLanguage) resources.getString(R.string.menuBackgroundGray) else lookupInDictionary("menuBackgroundGray")

        val menuWeb: String get() = if (useSystemLanguage) resources.getString(R.string.menuWeb) else lookupInDictionary("menuWeb")

        val menuWebsite: String get() = if (useSystemLanguage) resources.getString(R.string.menuWebsite) else lookupInDictionary("menuWebsite")

        val message: String get() = if (useSystemLanguage) resources.getString(R.string.message) else lookupInDictionary("message")

        val messageContentRequired: String get() = if (useSystemLanguage) resources.getString(R.string.messageContentRequired) else lookupInDictionary("messageContentRequired")

        val messageCurrentlyBeingUsed: String get() = if (useSystemLanguage) resources.getString(R.string.messageCurrentlyBeingUsed) else lookupInDictionary("messageCurrentlyBeingUsed")

        val messageEmailEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.messageEmailEmpty) else lookupInDictionary("messageEmailEmpty")

        val messageEmailNotSet: String get() = if (useSystemLanguage) resources.getString(R.string.messageEmailNotSet) else lookupInDictionary("messageEmailNotSet")

        val messageErrorOccurred: String get() = if (useSystemLanguage) resources.getString(R.string.messageErrorOccurred) else lookupInDictionary("messageErrorOccurred")

        val messageErrorTryLater: String get() = if (useSystemLanguage) resources.getString(R.string.messageErrorTryLater) else lookupInDictionary("messageErrorTryLater")

        val messageInputTextTooShort: String get() = if (useSystemLanguage) resources.getString(R.string.messageInputTextTooShort) else lookupInDictionary("messageInputTextTooShort")

        val messageInputValidData: String get() = if (useSystemLanguage) resources.getString(R.string.messageInputValidData) else lookupInDictionary("messageInputValidData")

        val messageInvalidUsernamePassword: String get() = if (useSystemLanguage) resources.getString(R.string.messageInvalidUsernamePassword) else lookupInDictionary("messageInvalidUsernamePassword")

        val messageLoginRequired: String get() = if (useSystemLanguage) resources.getString(R.string.messageLoginRequired) else lookupInDictionary("messageLoginRequired")

        val messageNameEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.messageNameEmpty) else lookupInDictionary("messageNameEmpty")

        val messageNameUsed: String get() = if (useSystemLanguage) resources.getString(R.string.messageNameUsed) else lookupInDictionary("messageNameUsed")

        val messageNetworkError: String get() = if (useSystemLanguage) resources.getString(R.string.messageNetworkError) else lookupInDictionary("messageNetworkError")

        val messageNotificationEnabledInSetting: String get() = if (useSystemLanguage) resources.getString(R.string.messageNotificationEnabledInSetting) else lookupInDictionary("messageNotificationEnabledInSetting")

        val messageNotificationNotEnabled: String get() = if (useSystemLanguage) resources.getString(R.string.messageNotificationNotEnabled) else lookupInDictionary("messageNotificationNotEnabled")

        val messageRateApp: String get() = if (useSystemLanguage) resources.getString(R.string.messageRateApp) else lookupInDictionary("messageRateApp")

        val messageRecordIdentifierNotUnique: String get() = if (useSystemLanguage) resources.getString(R.string.messageRecordIdentifierNotUnique) else lookupInDictionary("messageRecordIdentifierNotUnique")

        val messageRemoveAllRecords: String get() = if (useSystemLanguage) resources.getString(R.string.messageRemoveAllRecords) else lookupInDictionary("messageRemoveAllRecords")

        /**
         * Like every property here, this re-evaluates useSystemLanguage each time it is read. A
         * String a caller stored earlier keeps the text from the source that was active then.
         */
        val messageRestartAppToReflectLanguageChanges: String get() = if (useSystemLanguage) resources.getString(R.string.messageRestartAppToReflectLanguageChanges) else lookupInDictionary("messageRestartAppToReflectLanguageChanges")

        val messageSigninToAccount: String get() = if (useSystemLanguage) resources.getString(R.string.messageSigninToAccount) else lookupInDictionary("messageSigninToAccount")

        val messages: String get() = if (useSystemLanguage) resources.getString(R.string.messages) else lookupInDictionary("messages")

        val min: String get() = if (useSystemLanguage) resources.getString(R.string.min) else lookupInDictionary("min")

        val minute: String get() = if (useSystemLanguage) resources.getString(R.string.minute) else lookupInDictionary("minute")

        val minutes: String get() = if (useSystemLanguage) resources.getString(R.string.minutes) else lookupInDictionary("minutes")

        val misc: String get() = if (useSystemLanguage) resources.getString(R.string.misc) else lookupInDictionary("misc")

        val miscOption: String get() = if (useSystemLanguage) resources.getString(R.string.miscOption) else lookupInDictionary("miscOption")

/**
 * Every string in this companion is a computed getter, not a stored value. Each read checks
 * useSystemLanguage again, so changing that flag affects the next read with no restart. A String a
 * caller already holds keeps the text it got at the time it was read.
 */
        /**
         * When useSystemLanguage is true, the text comes from the Android string resources for the
         * current locale. Otherwise it comes from lookupInDictionary, keyed by the exact property
         * name.
         */
        val miscellaneous: String
        get() {
            // Each entry names its text twice, once as the R.string id and once as the dictionary
            // key literal below. The two use the same spelling, so a new entry needs a matching
            // resource and a matching dictionary key. A missing resource fails the build because
            // R.string will not resolve, but a mistyped key literal still compiles.
            if (useSystemLanguage) { return resources.getString(R.string.miscellaneous) }
            return Language.lookupInDictionary("miscellaneous")
        }
        val modified: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.modified) }
            return Language.lookupInDictionary("modified")
        }
        /**
         * modify and modified are separate keys with no shared stem. Each tense has to be present
         * in both sources.
         */
        val modify: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.modify) }
            return Language.lookupInDictionary("modify")
        }
        val month: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.month) }
            return Language.lookupInDictionary("month")
        }
        /**
         * month and months are separate keys. Plural choice is made by the caller picking one
         * getter, not by a plural resource here.
         */
        val months: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.months) }
            return Language.lookupInDictionary("months")
        }
        val music: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.music) }
            return Language.lookupInDictionary("music")
        }
        val myFavorite: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.myFavorite) }
            return Language.lookupInDictionary("myFavorite")
        }
        val myProfile: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.myProfile) }
            return Language.lookupInDictionary("myProfile")
        }
        val myStuff: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.myStuff) }
            return Language.lookupInDictionary("myStuff")
        }
        /**
         * Inside this companion, Language.name returns this localized text for the key "name". It
         * is not any identifier of the class.
         */
        val name: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.name) }
            return Language.lookupInDictionary("name")
        }
        val navigation: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.navigation) }
            return Language.lookupInDictionary("navigation")
        }
        val necessity: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.necessity) }
            return Language.lookupInDictionary("necessity")
        }
        val newCreated: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.newCreated) }
            return Language.lookupInDictionary("newCreated")
        }
        val news: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.news) }
            return Language.lookupInDictionary("news")
        }
        val newsStream: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.newsStream) }
            return Language.lookupInDictionary("newsStream")
        }
        /**
         * "no" and "none" are separate keys with separate resources. Neither getter falls back to
         * the other.
         */
        val no: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.no) }
            return Language.lookupInDictionary("no")
        }
        val noSort: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noSort) }
            return Language.lookupInDictionary("noSort")
        }
        /**
         * This is distinct from noSort above, which is its own key rather than "no" combined with
         * "sort".
         */
        val none: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.none) }
            return Language.lookupInDictionary("none")
        }
        val notSignedIn: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notSignedIn) }
            return Language.lookupInDictionary("notSignedIn")
        }
        val note: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.note) }
            return Language.lookupInDictionary("note")
        }
        /**
         * The noteAi entries form a group of action labels. Each one reads its own key, so adding
         * an action means adding its resource and dictionary key together.
         */
        val noteAiContinue: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiContinue) }
            return Language.lookupInDictionary("noteAiContinue")
        }
        val noteAiDisclosure: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiDisclosure) }
            return Language.lookupInDictionary("noteAiDisclosure")
        }
        val noteAiGrammar: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiGrammar) }
            return Language.lookupInDictionary("noteAiGrammar")
        }
        val noteAiImprove: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiImprove) }
            return Language.lookupInDictionary("noteAiImprove")
        }
        val noteAiInsertBelow: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiInsertBelow) }
            return Language.lookupInDictionary("noteAiInsertBelow")
        }
        val noteAiProfessional: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiProfessional) }
            return Language.lookupInDictionary("noteAiProfessional")
        }
        val noteAiShorten: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiShorten) }
            return Language.lookupInDictionary("noteAiShorten")
        }
        val noteAiSummarize: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiSummarize) }
            return Language.lookupInDictionary("noteAiSummarize")
        }
        /**
         * This is a separate key from the noteAi action labels above, so it is read on its own
         * rather than built from any of them.
         */
        val noteAiTooLong: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteAiTooLong) }
            return Language.lookupInDictionary("noteAiTooLong")
        }
        val noteCalculatorInsert: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteCalculatorInsert) }
            return Language.lookupInDictionary("noteCalculatorInsert")
        }
        val noteKeyboard: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteKeyboard) }
            return Language.lookupInDictionary("noteKeyboard")
        }
        val notes: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notes) }
            return Language.lookupInDictionary("notes")
        }
        val noteworthy: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.noteworthy) }
            return Language.lookupInDictionary("noteworthy")
        }
        val notification: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notification) }
            return Language.lookupInDictionary("notification")
        }
        /**
         * The notification channel texts read the language at the moment they are called. Whatever
         * text the caller passes on keeps the language in effect at that call.
         */
        val notificationChannelNewsDescription: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notificationChannelNewsDescription) }
            return Language.lookupInDictionary("notificationChannelNewsDescription")
        }
        val notificationChannelStock: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notificationChannelStock) }
            return Language.lookupInDictionary("notificationChannelStock")
        }
        /**
         * This is the description counterpart of notificationChannelStock. The name and the
         * description are separate keys and are read independently.
         */
        val notificationChannelStockDescription: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.notificationChannelStockDescription) }
            return Language.lookupInDictionary("notificationChannelStockDescription")
        }
        /**
         * now is a label only. It is fetched fresh on every read and carries no time value.
         */
        val now: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.now) }
            return Language.lookupInDictionary("now")
        }
        val offset: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.offset) }
            return Language.lookupInDictionary("offset")
        }
        /**
         * Short entries like ok, no and none are read through the same two-source check as every
         * other entry, so they change language with the flag too.
         */
        val ok: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.ok) }
            return Language.lookupInDictionary("ok")
        }
        val optionSymbolCopy: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.optionSymbolCopy) }
            return Language.lookupInDictionary("optionSymbolCopy")
        }
        val orderBy: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.orderBy) }
            return Language.lookupInDictionary("orderBy")
        }
        val other: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.other) }
            return Language.lookupInDictionary("other")
        }
        val otherEarned: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.otherEarned) }
            return Language.lookupInDictionary("otherEarned")
        }
        val otherPaid: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.otherPaid) }
            return Language.lookupInDictionary("otherPaid")
        }
        /**
         * "others" and "other" are separate keys. otherEarned and otherPaid are also their own
         * keys and are not composed from "other".
         */
        val others: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.others) }
            return Language.lookupInDictionary("others")
        }
        /**
         * page and pages follow the same singular and plural rule as month and months, with each
         * form stored under its own key.
         */
        val page: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.page) }
            return Language.lookupInDictionary("page")
        }
        val pages: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pages) }
            return Language.lookupInDictionary("pages")
        }
        val paid: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.paid) }
            return Language.lookupInDictionary("paid")
        }
        val pan: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pan) }
            return Language.lookupInDictionary("pan")
        }
        val passcode: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.passcode) }
            return Language.lookupInDictionary("passcode")
        }
        val password: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.password) }
            return Language.lookupInDictionary("password")
        }
        val pattern: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pattern) }
            return Language.lookupInDictionary("pattern")
        }
        val paused: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.paused) }
            return Language.lookupInDictionary("paused")
        }
        val pdf: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pdf) }
            return Language.lookupInDictionary("pdf")
        }
        val pdfPageOfTotal: String
        get() {
            // getString is called with no format arguments, so any format specifiers in this text
            // come back unfilled. The caller has to fill in the page and total values.
            if (useSystemLanguage) { return resources.getString(R.string.pdfPageOfTotal) }
            return Language.lookupInDictionary("pdfPageOfTotal")
        }
        val percentage: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.percentage) }
            return Language.lookupInDictionary("percentage")
        }
        val photo: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photo) }
            return Language.lookupInDictionary("photo")
        }
        val photoAlpha: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photoAlpha) }
            return Language.lookupInDictionary("photoAlpha")
        }
        val photoFrame: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photoFrame) }
            return Language.lookupInDictionary("photoFrame")
        }
        val photoLibrary: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photoLibrary) }
            return Language.lookupInDictionary("photoLibrary")
        }
        /**
         * photo and photos follow the same pattern, and the caller decides which count form to
         * read.
         */
        val photos: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.photos) }
            return Language.lookupInDictionary("photos")
        }
        val pinch: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.pinch) }
            return Language.lookupInDictionary("pinch")
        }
        val place: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.place) }
            return Language.lookupInDictionary("place")
        }
        /**
         * place and places follow the same pattern, with singular and plural stored separately.
         */
        val places: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.places) }
            return Language.lookupInDictionary("places")
        }
        val planChangeScheduled: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.planChangeScheduled) }
            return Language.lookupInDictionary("planChangeScheduled")
        }
        /**
         * The plans entries are all plain lookups. Prices, limits and plan names are not inserted
         * here, so anything varying by plan is assembled by the caller.
         */
        val plansAllInOneNote: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansAllInOneNote) }
            return Language.lookupInDictionary("plansAllInOneNote")
        }
        val plansAllInOnePlan: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansAllInOnePlan) }
            return Language.lookupInDictionary("plansAllInOnePlan")
        }
        val plansBilledMonthly: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledMonthly) }
            return Language.lookupInDictionary("plansBilledMonthly")
        }
        val plansBilledThrough: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledThrough) }
            return Language.lookupInDictionary("plansBilledThrough")
        }
        /**
         * The App Store and Google Play wording are separate entries. Nothing here picks one by
         * platform, so the caller decides which one to show.
         */
        val plansBilledThroughAppStore: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledThroughAppStore) }
            return Language.lookupInDictionary("plansBilledThroughAppStore")
        }
        /**
         * The key is "plansBilledThroughGooglePlay", not "plansBilledThrough". Those are three
         * distinct entries, and the shorter one is read at its own getter above.
         */
        val plansBilledThroughGooglePlay: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledThroughGooglePlay) }
            return Language.lookupInDictionary("plansBilledThroughGooglePlay")
        }
        val plansBilledYearly: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansBilledYearly) }
            return Language.lookupInDictionary("plansBilledYearly")
        }
        val plansCellIncluded: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCellIncluded) }
            return Language.lookupInDictionary("plansCellIncluded")
        }
        val plansCellNotIncluded: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCellNotIncluded) }
            return Language.lookupInDictionary("plansCellNotIncluded")
        }
        val plansChangePlan: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansChangePlan) }
            return Language.lookupInDictionary("plansChangePlan")
        }
        val plansCompare: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCompare) }
            return Language.lookupInDictionary("plansCompare")
        }
        /**
         * plansCurrentPlan and plansCurrentPlanButton are separate keys. The button wording is not
         * derived from the label, so changing one does not change the other.
         */
        val plansCurrentPlan: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCurrentPlan) }
            return Language.lookupInDictionary("plansCurrentPlan")
        }
        val plansCurrentPlanButton: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansCurrentPlanButton) }
            return Language.lookupInDictionary("plansCurrentPlanButton")
        }
        val plansDescriptionBasic: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansDescriptionBasic) }
            return Language.lookupInDictionary("plansDescriptionBasic")
        }
        val plansDescriptionPlus: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansDescriptionPlus) }
            return Language.lookupInDictionary("plansDescriptionPlus")
        }
        val plansDescriptionPremium: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansDescriptionPremium) }
            return Language.lookupInDictionary("plansDescriptionPremium")
        }
        /**
         * plansEverythingIn is returned as stored. If the text is meant to be followed by a plan
         * name, the caller adds it.
         */
        val plansEverythingIn: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansEverythingIn) }
            return Language.lookupInDictionary("plansEverythingIn")
        }
        val plansFreeAccount: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansFreeAccount) }
            return Language.lookupInDictionary("plansFreeAccount")
        }
        val plansIncludedInEveryPlan: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansIncludedInEveryPlan) }
            return Language.lookupInDictionary("plansIncludedInEveryPlan")
        }
        val plansIncludes: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansIncludes) }
            return Language.lookupInDictionary("plansIncludes")
        }
        val plansIntroFirstYear: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansIntroFirstYear) }
            return Language.lookupInDictionary("plansIntroFirstYear")
        }
        val plansLineAi: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineAi) }
            return Language.lookupInDictionary("plansLineAi")
        }
        val plansLineLists: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineLists) }
            return Language.lookupInDictionary("plansLineLists")
        }
        /**
         * Each plansLine entry has a matching Unlimited variant as a separate key. The choice
         * between the limited and unlimited wording happens at the call site, not here.
         */
        val plansLineListsUnlimited: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineListsUnlimited) }
            return Language.lookupInDictionary("plansLineListsUnlimited")
        }
        val plansLinePortfolioStocks: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLinePortfolioStocks) }
            return Language.lookupInDictionary("plansLinePortfolioStocks")
        }
        /**
         * This is the Unlimited counterpart of plansLinePortfolioStocks. Rename or remove the two
         * together, or the comparison rows will mix sources.
         */
        val plansLinePortfolioStocksUnlimited: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLinePortfolioStocksUnlimited) }
            return Language.lookupInDictionary("plansLinePortfolioStocksUnlimited")
        }
        val plansLineWatchlistSymbols: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineWatchlistSymbols) }
            return Language.lookupInDictionary("plansLineWatchlistSymbols")
        }
        /**
         * This is the Unlimited counterpart of plansLineWatchlistSymbols, and it follows the same
         * pairing rule as the portfolio entries above.
         */
        val plansLineWatchlistSymbolsUnlimited: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansLineWatchlistSymbolsUnlimited) }
            return Language.lookupInDictionary("plansLineWatchlistSymbolsUnlimited")
        }
        val plansManage: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansManage) }
            return Language.lookupInDictionary("plansManage")
        }
        val plansMonthly: String
        get() {
            if (useSystemLanguage) { return resources.getString(R.string.plansMonthly) }
            return Language.lookupInDictionary("plansMonthly")
        }

/**
 * Every member lives in the companion object, so callers read these strings as Language.name
 * without ever creating a Language instance.
 */
    /**
     * Each property follows one pattern. When useSystemLanguage is true it reads the Android
     * string resource R.string.<name>. Otherwise it calls lookupInDictionary with the literal
     * "<name>". The literal is always the same text as the property and resource name. To add an
     * entry, copy the pattern and keep all three spellings identical.
     */
        /**
         * These are computed getters with no backing field. The choice between the two sources is
         * made on every read. Changing useSystemLanguage therefore affects the very next access,
         * and nothing cached here can go stale. It also means a read inside a loop repeats the
         * lookup each time.
         */
        val plansMoreLines: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoreLines) else lookupInDictionary("plansMoreLines")

        val plansMoveAction: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoveAction) else lookupInDictionary("plansMoveAction")

        val plansMoveBody: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoveBody) else lookupInDictionary("plansMoveBody")

        /**
         * plansMoveBody and plansMoveBodyWithEmail are two independent keys. Each needs its own
         * entry in both sources.
         */
        val plansMoveBodyWithEmail: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoveBodyWithEmail) else lookupInDictionary("plansMoveBodyWithEmail")

        val plansMoveTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansMoveTitle) else lookupInDictionary("plansMoveTitle")

        val plansNoAds: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansNoAds) else lookupInDictionary("plansNoAds")

        val plansPerMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPerMonth) else lookupInDictionary("plansPerMonth")

        val plansPerYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPerYear) else lookupInDictionary("plansPerYear")

        val plansPriceUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPriceUnavailable) else lookupInDictionary("plansPriceUnavailable")

        /**
         * plansPricesNotLoaded and plansPricesNotLoadedGooglePlay are separate resource and
         * dictionary entries. Merging them, or changing one, leaves the other as it is.
         */
        val plansPricesNotLoaded: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPricesNotLoaded) else lookupInDictionary("plansPricesNotLoaded")

        val plansPricesNotLoadedGooglePlay: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansPricesNotLoadedGooglePlay) else lookupInDictionary("plansPricesNotLoadedGooglePlay")

        val plansRecommended: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansRecommended) else lookupInDictionary("plansRecommended")

        val plansRefreshPrices: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansRefreshPrices) else lookupInDictionary("plansRefreshPrices")

        val plansRestore: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansRestore) else lookupInDictionary("plansRestore")

        val plansSave: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansSave) else lookupInDictionary("plansSave")

        val plansSignInTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansSignInTitle) else lookupInDictionary("plansSignInTitle")

        val plansSubscribe: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansSubscribe) else lookupInDictionary("plansSubscribe")

        val plansTermsMore: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansTermsMore) else lookupInDictionary("plansTermsMore")

        val plansTierFree: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansTierFree) else lookupInDictionary("plansTierFree")

        val plansYearly: String
            get() = if (useSystemLanguage) resources.getString(R.string.plansYearly) else lookupInDictionary("plansYearly")

        val popular: String
            get() = if (useSystemLanguage) resources.getString(R.string.popular) else lookupInDictionary("popular")

        val popupResetActionsMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.popupResetActionsMessage) else lookupInDictionary("popupResetActionsMessage")

        /**
         * portfolioAllTime and portfolioDurationAllTime use distinct keys. Editing the text of one
         * has no effect on the other.
         */
        val portfolioAllTime: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioAllTime) else lookupInDictionary("portfolioAllTime")

        val portfolioAssetAllocation: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioAssetAllocation) else lookupInDictionary("portfolioAssetAllocation")

        val portfolioAutoCalculatedCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioAutoCalculatedCash) else lookupInDictionary("portfolioAutoCalculatedCash")

        val portfolioCalculateProfit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioCalculateProfit) else lookupInDictionary("portfolioCalculateProfit")

        val portfolioCalculateSplit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioCalculateSplit) else lookupInDictionary("portfolioCalculateSplit")

        val portfolioCashTransactions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioCashTransactions) else lookupInDictionary("portfolioCashTransactions")

        val portfolioChangedDuringEdit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioChangedDuringEdit) else lookupInDictionary("portfolioChangedDuringEdit")

        val portfolioComparison: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioComparison) else lookupInDictionary("portfolioComparison")

        val portfolioComparisonIncludeCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioComparisonIncludeCash) else lookupInDictionary("portfolioComparisonIncludeCash")

        val portfolioDisplayFieldChangedMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayFieldChangedMessage) else lookupInDictionary("portfolioDisplayFieldChangedMessage")

        val portfolioDisplayTotalProfit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayTotalProfit) else lookupInDictionary("portfolioDisplayTotalProfit")

        /**
         * The Y1 and Ytd display labels are six separate keys: Gain, Profit and RealizedGain for
         * each period. Keep the same suffixes when adding a new period so the names stay parallel
         * across both sources.
         */
        val portfolioDisplayY1Gain: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayY1Gain) else lookupInDictionary("portfolioDisplayY1Gain")

        val portfolioDisplayY1Profit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayY1Profit) else lookupInDictionary("portfolioDisplayY1Profit")

        val portfolioDisplayY1RealizedGain: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayY1RealizedGain) else lookupInDictionary("portfolioDisplayY1RealizedGain")

        val portfolioDisplayYtdGain: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayYtdGain) else lookupInDictionary("portfolioDisplayYtdGain")

        val portfolioDisplayYtdProfit: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayYtdProfit) else lookupInDictionary("portfolioDisplayYtdProfit")

        val portfolioDisplayYtdRealizedGain: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDisplayYtdRealizedGain) else lookupInDictionary("portfolioDisplayYtdRealizedGain")

        val portfolioDividendEnabled: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDividendEnabled) else lookupInDictionary("portfolioDividendEnabled")

        /**
         * The portfolioDuration* keys below are independent entries. Their order here is
         * alphabetical, not the order of the durations, so reordering these properties has no
         * effect on behaviour.
         */
        val portfolioDurationAllTime: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationAllTime) else lookupInDictionary("portfolioDurationAllTime")

        val portfolioDurationOneDay: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationOneDay) else lookupInDictionary("portfolioDurationOneDay")

        val portfolioDurationOneMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationOneMonth) else lookupInDictionary("portfolioDurationOneMonth")

        val portfolioDurationOneYear: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationOneYear) else lookupInDictionary("portfolioDurationOneYear")

        val portfolioDurationSixMonths: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationSixMonths) else lookupInDictionary("portfolioDurationSixMonths")

        val portfolioDurationThreeMonths: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationThreeMonths) else lookupInDictionary("portfolioDurationThreeMonths")

        val portfolioDurationTwoYears: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioDurationTwoYears) else lookupInDictionary("portfolioDurationTwoYears")

        val portfolioExport: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExport) else lookupInDictionary("portfolioExport")

        /**
         * portfolioExportCSVFile, portfolioExportExcelFile and portfolioExportPDFFile keep their
         * upper-case format names in the keys as well. The dictionary literal must match this
         * casing exactly, or that path will not find the entry.
         */
        val portfolioExportCSVFile: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportCSVFile) else lookupInDictionary("portfolioExportCSVFile")

        val portfolioExportExcelFile: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportExcelFile) else lookupInDictionary("portfolioExportExcelFile")

        val portfolioExportPDFFile: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportPDFFile) else lookupInDictionary("portfolioExportPDFFile")

        val portfolioExportPositionsDividendTransactions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportPositionsDividendTransactions) else lookupInDictionary("portfolioExportPositionsDividendTransactions")

        val portfolioExportPositionsTransactions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportPositionsTransactions) else lookupInDictionary("portfolioExportPositionsTransactions")

        val portfolioExportTo: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioExportTo) else lookupInDictionary("portfolioExportTo")

        val portfolioInputCurrentPortfolioValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioInputCurrentPortfolioValue) else lookupInDictionary("portfolioInputCurrentPortfolioValue")

        val portfolioMap: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioMap) else lookupInDictionary("portfolioMap")

        val portfolioPerformance: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioPerformance) else lookupInDictionary("portfolioPerformance")

        val portfolioPieChartShowCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioPieChartShowCash) else lookupInDictionary("portfolioPieChartShowCash")

        val portfolioPosition: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioPosition) else lookupInDictionary("portfolioPosition")

        val portfolioPositions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioPositions) else lookupInDictionary("portfolioPositions")

        val portfolioReport: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioReport) else lookupInDictionary("portfolioReport")

        val portfolioReports: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioReports) else lookupInDictionary("portfolioReports")

        val portfolioSaveToMainWatchlist: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioSaveToMainWatchlist) else lookupInDictionary("portfolioSaveToMainWatchlist")

        val portfolioShowCashMissing: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioShowCashMissing) else lookupInDictionary("portfolioShowCashMissing")

        val portfolioStatisticsTab: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStatisticsTab) else lookupInDictionary("portfolioStatisticsTab")

        val portfolioStatisticsTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStatisticsTitle) else lookupInDictionary("portfolioStatisticsTitle")

        val portfolioStockTransactionAscending: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStockTransactionAscending) else lookupInDictionary("portfolioStockTransactionAscending")

        val portfolioStockTransactions: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStockTransactions) else lookupInDictionary("portfolioStockTransactions")

        val portfolioStocks: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocks) else lookupInDictionary("portfolioStocks")

        val portfolioStocksAppendMainWatchlist: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocksAppendMainWatchlist) else lookupInDictionary("portfolioStocksAppendMainWatchlist")

        val portfolioStocksCopiedToClipboard: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocksCopiedToClipboard) else lookupInDictionary("portfolioStocksCopiedToClipboard")

        val portfolioStocksOverwriteMainWatchlist: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocksOverwriteMainWatchlist) else lookupInDictionary("portfolioStocksOverwriteMainWatchlist")

        val portfolioStocksUpdatedMainWatchlist: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioStocksUpdatedMainWatchlist) else lookupInDictionary("portfolioStocksUpdatedMainWatchlist")

        val portfolioSummaryEnabled: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioSummaryEnabled) else lookupInDictionary("portfolioSummaryEnabled")

        val portfolioUpdateAllSymbols: String
            get() = if (useSystemLanguage) resources.getString(R.string.portfolioUpdateAllSymbols) else lookupInDictionary("portfolioUpdateAllSymbols")

        val portrait: String
            get() = if (useSystemLanguage) resources.getString(R.string.portrait) else lookupInDictionary("portrait")

        val positionType: String
            get() = if (useSystemLanguage) resources.getString(R.string.positionType) else lookupInDictionary("positionType")

        val preparing: String
            get() = if (useSystemLanguage) resources.getString(R.string.preparing) else lookupInDictionary("preparing")

        val preview: String
            get() = if (useSystemLanguage) resources.getString(R.string.preview) else lookupInDictionary("preview")

        val previous: String
            get() = if (useSystemLanguage) resources.getString(R.string.previous) else lookupInDictionary("previous")

        val price: String
            get() = if (useSystemLanguage) resources.getString(R.string.price) else lookupInDictionary("price")

        val print: String
            get() = if (useSystemLanguage) resources.getString(R.string.print) else lookupInDictionary("print")

        /**
         * privacyModeHiddenMessage and privacyModeHideAmounts are looked up through the same two
         * sources as every other entry here. Nothing in this class treats privacy strings
         * specially.
         */
        val privacyModeHiddenMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.privacyModeHiddenMessage) else lookupInDictionary("privacyModeHiddenMessage")

        val privacyModeHideAmounts: String
            get() = if (useSystemLanguage) resources.getString(R.string.privacyModeHideAmounts) else lookupInDictionary("privacyModeHideAmounts")

/**
 * Each string is served from one of two sources chosen by useSystemLanguage: the Android string
 * resource when it is true, otherwise lookupInDictionary with a key spelled the same as the
 * resource name. Adding a string means adding both an R.string entry and a dictionary entry under
 * the identical key, since the two branches name it separately.
 */
    /**
     * Every member is a getter with no backing field, so the flag and the source are re-read on
     * each access. Flipping useSystemLanguage changes the text on the next read. A string read
     * earlier and kept by the caller keeps the old language until it is read again.
     */
        /**
         * The property name, the R.string identifier and the dictionary key are written out
         * independently on each entry. Renaming the property alone leaves both lookups unchanged;
         * renaming a key in one branch only makes the two sources disagree.
         */
        val privacyModeShowAmounts: String
            get() = if (useSystemLanguage) resources.getString(R.string.privacyModeShowAmounts) else lookupInDictionary("privacyModeShowAmounts")
        val privacyModeShownMessage: String
            get() = if (useSystemLanguage) resources.getString(R.string.privacyModeShownMessage) else lookupInDictionary("privacyModeShownMessage")
        val processing: String
            get() = if (useSystemLanguage) resources.getString(R.string.processing) else lookupInDictionary("processing")
        val profile: String
            get() = if (useSystemLanguage) resources.getString(R.string.profile) else lookupInDictionary("profile")
        val profit: String
            get() = if (useSystemLanguage) resources.getString(R.string.profit) else lookupInDictionary("profit")
        val profit1yr: String
            get() = if (useSystemLanguage) resources.getString(R.string.profit1yr) else lookupInDictionary("profit1yr")
        val profitCost: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitCost) else lookupInDictionary("profitCost")
        val profitCostYearOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitCostYearOne) else lookupInDictionary("profitCostYearOne")
        /**
         * The property starts with lower case, but both the resource identifier and the dictionary
         * key start with a capital P. Both lookups depend on that exact casing, so changing the
         * key in only one place would make the two branches disagree.
         */
        val profitCostYearToDate: String
            get() = if (useSystemLanguage) resources.getString(R.string.ProfitCostYearToDate) else lookupInDictionary("ProfitCostYearToDate")
        val profitPercent: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitPercent) else lookupInDictionary("profitPercent")
        val profitPercentYearOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitPercentYearOne) else lookupInDictionary("profitPercentYearOne")
        val profitPercentYearToDate: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitPercentYearToDate) else lookupInDictionary("profitPercentYearToDate")
        val profitYtd: String
            get() = if (useSystemLanguage) resources.getString(R.string.profitYtd) else lookupInDictionary("profitYtd")
        val publish: String
            get() = if (useSystemLanguage) resources.getString(R.string.publish) else lookupInDictionary("publish")
        /**
         * This and releaseToRefresh are separate keys for the two stages of the same pull gesture;
         * each language source must supply both.
         */
        val pullDownToRefresh: String
            get() = if (useSystemLanguage) resources.getString(R.string.pullDownToRefresh) else lookupInDictionary("pullDownToRefresh")
        val purchase: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchase) else lookupInDictionary("purchase")
        val purchaseAlreadyOwnedRefreshed: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseAlreadyOwnedRefreshed) else lookupInDictionary("purchaseAlreadyOwnedRefreshed")
        val purchaseAlreadyOwnedRestoreFailed: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseAlreadyOwnedRestoreFailed) else lookupInDictionary("purchaseAlreadyOwnedRestoreFailed")
        val purchaseInProgress: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseInProgress) else lookupInDictionary("purchaseInProgress")
        val purchaseNotDelivered: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseNotDelivered) else lookupInDictionary("purchaseNotDelivered")
        val purchasePendingApproval: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchasePendingApproval) else lookupInDictionary("purchasePendingApproval")
        val purchaseRefreshFailed: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseRefreshFailed) else lookupInDictionary("purchaseRefreshFailed")
        val purchaseStartFailed: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseStartFailed) else lookupInDictionary("purchaseStartFailed")
        val purchaseThankYou: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseThankYou) else lookupInDictionary("purchaseThankYou")
        val purchaseUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.purchaseUnavailable) else lookupInDictionary("purchaseUnavailable")
        val quantity: String
            get() = if (useSystemLanguage) resources.getString(R.string.quantity) else lookupInDictionary("quantity")
        val quarter: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarter) else lookupInDictionary("quarter")
        val quarterlyEstimatesAnalystRange: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesAnalystRange) else lookupInDictionary("quarterlyEstimatesAnalystRange")
        /**
         * The Many and One variants are two separate keys fetched with plain getString, not a
         * quantity-aware plural resource. The caller picks which one to use from its count, so a
         * language needing more than two plural forms gets only these two.
         */
        val quarterlyEstimatesAnalystsMany: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesAnalystsMany) else lookupInDictionary("quarterlyEstimatesAnalystsMany")
        val quarterlyEstimatesAnalystsOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesAnalystsOne) else lookupInDictionary("quarterlyEstimatesAnalystsOne")
        val quarterlyEstimatesBeat: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesBeat) else lookupInDictionary("quarterlyEstimatesBeat")
        val quarterlyEstimatesCaptionEps: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesCaptionEps) else lookupInDictionary("quarterlyEstimatesCaptionEps")
        val quarterlyEstimatesCaptionRevenue: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesCaptionRevenue) else lookupInDictionary("quarterlyEstimatesCaptionRevenue")
        val quarterlyEstimatesConsensus: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesConsensus) else lookupInDictionary("quarterlyEstimatesConsensus")
        val quarterlyEstimatesEmpty: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesEmpty) else lookupInDictionary("quarterlyEstimatesEmpty")
        val quarterlyEstimatesEps: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesEps) else lookupInDictionary("quarterlyEstimatesEps")
        val quarterlyEstimatesMet: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesMet) else lookupInDictionary("quarterlyEstimatesMet")
        val quarterlyEstimatesMissed: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesMissed) else lookupInDictionary("quarterlyEstimatesMissed")
        val quarterlyEstimatesQuarterEnded: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesQuarterEnded) else lookupInDictionary("quarterlyEstimatesQuarterEnded")
        val quarterlyEstimatesRevenue: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesRevenue) else lookupInDictionary("quarterlyEstimatesRevenue")
        /**
         * Same one-versus-many split as the analyst count strings; the selection happens in the
         * caller, not here.
         */
        val quarterlyEstimatesSummaryEpsMany: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesSummaryEpsMany) else lookupInDictionary("quarterlyEstimatesSummaryEpsMany")
        val quarterlyEstimatesSummaryEpsOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesSummaryEpsOne) else lookupInDictionary("quarterlyEstimatesSummaryEpsOne")
        val quarterlyEstimatesSummaryRevenueMany: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesSummaryRevenueMany) else lookupInDictionary("quarterlyEstimatesSummaryRevenueMany")
        val quarterlyEstimatesSummaryRevenueOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesSummaryRevenueOne) else lookupInDictionary("quarterlyEstimatesSummaryRevenueOne")
        val quarterlyEstimatesTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesTitle) else lookupInDictionary("quarterlyEstimatesTitle")
        val quarterlyEstimatesUpcoming: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarterlyEstimatesUpcoming) else lookupInDictionary("quarterlyEstimatesUpcoming")
        /**
         * Singular and plural forms here are distinct keys, like record/records and
         * reference/references, rather than one entry with a count.
         */
        val quarters: String
            get() = if (useSystemLanguage) resources.getString(R.string.quarters) else lookupInDictionary("quarters")
        val quickActions: String
            get() = if (useSystemLanguage) resources.getString(R.string.quickActions) else lookupInDictionary("quickActions")
        val rate: String
            get() = if (useSystemLanguage) resources.getString(R.string.rate) else lookupInDictionary("rate")
        val rateThisApp: String
            get() = if (useSystemLanguage) resources.getString(R.string.rateThisApp) else lookupInDictionary("rateThisApp")
        val ratio: String
            get() = if (useSystemLanguage) resources.getString(R.string.ratio) else lookupInDictionary("ratio")
        val recent: String
            get() = if (useSystemLanguage) resources.getString(R.string.recent) else lookupInDictionary("recent")
        val record: String
            get() = if (useSystemLanguage) resources.getString(R.string.record) else lookupInDictionary("record")
        val recordType: String
            get() = if (useSystemLanguage) resources.getString(R.string.recordType) else lookupInDictionary("recordType")
        val records: String
            get() = if (useSystemLanguage) resources.getString(R.string.records) else lookupInDictionary("records")
        val reference: String
            get() = if (useSystemLanguage) resources.getString(R.string.reference) else lookupInDictionary("reference")
        val references: String
            get() = if (useSystemLanguage) resources.getString(R.string.references) else lookupInDictionary("references")
        val refresh: String
            get() = if (useSystemLanguage) resources.getString(R.string.refresh) else lookupInDictionary("refresh")
        val regionAiUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.regionAiUnavailable) else lookupInDictionary("regionAiUnavailable")
        val regionCommunityUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.regionCommunityUnavailable) else lookupInDictionary("regionCommunityUnavailable")
        val releaseNoteWhatIsNew: String
            get() = if (useSystemLanguage) resources.getString(R.string.releaseNoteWhatIsNew) else lookupInDictionary("releaseNoteWhatIsNew")
        val releaseToRefresh: String
            get() = if (useSystemLanguage) resources.getString(R.string.releaseToRefresh) else lookupInDictionary("releaseToRefresh")
        val relevance: String
            get() = if (useSystemLanguage) resources.getString(R.string.relevance) else lookupInDictionary("relevance")
        val remove: String
            get() = if (useSystemLanguage) resources.getString(R.string.remove) else lookupInDictionary("remove")
        val removeAd: String
            get() = if (useSystemLanguage) resources.getString(R.string.removeAd) else lookupInDictionary("removeAd")
        val removeAll: String
            get() = if (useSystemLanguage) resources.getString(R.string.removeAll) else lookupInDictionary("removeAll")
        /**
         * The property name, the resource identifier and the dictionary key all use this exact
         * spelling. Correcting it in one place only would break the lookup on that path.
         */
        val remvoePhoto: String
            get() = if (useSystemLanguage) resources.getString(R.string.remvoePhoto) else lookupInDictionary("remvoePhoto")
        val repeat: String
            get() = if (useSystemLanguage) resources.getString(R.string.repeat) else lookupInDictionary("repeat")
        val replace: String
            get() = if (useSystemLanguage) resources.getString(R.string.replace) else lookupInDictionary("replace")
        val reply: String
            get() = if (useSystemLanguage) resources.getString(R.string.reply) else lookupInDictionary("reply")
        val report: String
            get() = if (useSystemLanguage) resources.getString(R.string.report) else lookupInDictionary("report")
        val reports: String
            get() = if (useSystemLanguage) resources.getString(R.string.reports) else lookupInDictionary("reports")
        val researchAll: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchAll) else lookupInDictionary("researchAll")
        val researchAmount: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchAmount) else lookupInDictionary("researchAmount")
        val researchAsOf: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchAsOf) else lookupInDictionary("researchAsOf")
        val researchBuy: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchBuy) else lookupInDictionary("researchBuy")
        val researchCheckBackLater: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchCheckBackLater) else lookupInDictionary("researchCheckBackLater")
        val researchCompany: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchCompany) else lookupInDictionary("researchCompany")
        val researchDate: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchDate) else lookupInDictionary("researchDate")
        val researchExercise: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchExercise) else lookupInDictionary("researchExercise")
        /**
         * The five gap strings (Above, AtPrice, Below, JustAbove, JustBelow) are independent
         * entries. Nothing here relates them, so which one applies to a given price is decided by
         * the caller.
         */
        val researchGapAbove: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapAbove) else lookupInDictionary("researchGapAbove")
        val researchGapAtPrice: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapAtPrice) else lookupInDictionary("researchGapAtPrice")
        val researchGapBelow: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapBelow) else lookupInDictionary("researchGapBelow")
        val researchGapJustAbove: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapJustAbove) else lookupInDictionary("researchGapJustAbove")
        val researchGapJustBelow: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchGapJustBelow) else lookupInDictionary("researchGapJustBelow")
        val researchMonth: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchMonth) else lookupInDictionary("researchMonth")
        val researchOpenFiling: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchOpenFiling) else lookupInDictionary("researchOpenFiling")
        val researchPartial: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchPartial) else lookupInDictionary("researchPartial")
        val researchPrice: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchPrice) else lookupInDictionary("researchPrice")

/**
 * Only the companion object is used. Every text is reached as a member of Language without
 * creating an instance.
 */
    // Each text comes from the app resources when the system language is used,
    // otherwise from the in-app dictionary under the same key.
        /**
         * Each text is a getter, not a stored value. It re-checks useSystemLanguage and repeats
         * the lookup on every read, so a change of that flag shows on the next read without
         * resetting anything here. The same holds for every property below. The property name, the
         * R.string name and the quoted dictionary key are kept identical for each text. The
         * R.string reference is checked at compile time, but the quoted key is not, so a misspelt
         * key is not caught by the compiler. Adding a text means adding the resource string, the
         * dictionary entry and a getter of this same shape.
         */
        val researchPriceValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchPriceValue) else lookupInDictionary("researchPriceValue")

        val researchSale: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchSale) else lookupInDictionary("researchSale")

        val researchShares: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchShares) else lookupInDictionary("researchShares")

        val researchShowAll: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchShowAll) else lookupInDictionary("researchShowAll")

        val researchSignIn: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchSignIn) else lookupInDictionary("researchSignIn")

        val researchSymbol: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchSymbol) else lookupInDictionary("researchSymbol")

        val researchToday: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchToday) else lookupInDictionary("researchToday")

        /**
         * Pairs with researchTradesOne below. Each is looked up under its own key in both sources,
         * and neither falls back to the other, so both must be supplied.
         */
        val researchTradesMany: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchTradesMany) else lookupInDictionary("researchTradesMany")

        /**
         * Singular and plural are two plain strings fetched with getString, not a quantity
         * resource. Nothing here chooses between them by count. Languages with more than two
         * plural forms get only these two texts.
         */
        val researchTradesOne: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchTradesOne) else lookupInDictionary("researchTradesOne")

        val researchType: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchType) else lookupInDictionary("researchType")

        val researchUnavailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchUnavailable) else lookupInDictionary("researchUnavailable")

        val researchUpdated: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchUpdated) else lookupInDictionary("researchUpdated")

        val researchUpdatedEt: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchUpdatedEt) else lookupInDictionary("researchUpdatedEt")

        val researchValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.researchValue) else lookupInDictionary("researchValue")

        val reset: String
            get() = if (useSystemLanguage) resources.getString(R.string.reset) else lookupInDictionary("reset")

        val resetToDefault: String
            get() = if (useSystemLanguage) resources.getString(R.string.resetToDefault) else lookupInDictionary("resetToDefault")

        val restore: String
            get() = if (useSystemLanguage) resources.getString(R.string.restore) else lookupInDictionary("restore")

        val restoreDataFromPreviousVersion: String
            get() = if (useSystemLanguage) resources.getString(R.string.restoreDataFromPreviousVersion) else lookupInDictionary("restoreDataFromPreviousVersion")

        /**
         * result and results are separate keys in the same way as the trades pair. No count-based
         * choice between them is made in this class.
         */
        val result: String
            get() = if (useSystemLanguage) resources.getString(R.string.result) else lookupInDictionary("result")

        val results: String
            get() = if (useSystemLanguage) resources.getString(R.string.results) else lookupInDictionary("results")

        val right: String
            get() = if (useSystemLanguage) resources.getString(R.string.right) else lookupInDictionary("right")

        val rotate: String
            get() = if (useSystemLanguage) resources.getString(R.string.rotate) else lookupInDictionary("rotate")

        val rotation: String
            get() = if (useSystemLanguage) resources.getString(R.string.rotation) else lookupInDictionary("rotation")

        val row: String
            get() = if (useSystemLanguage) resources.getString(R.string.row) else lookupInDictionary("row")

        val running: String
            get() = if (useSystemLanguage) resources.getString(R.string.running) else lookupInDictionary("running")

        val save: String
            get() = if (useSystemLanguage) resources.getString(R.string.save) else lookupInDictionary("save")

        val saved: String
            get() = if (useSystemLanguage) resources.getString(R.string.saved) else lookupInDictionary("saved")

        val saving: String
            get() = if (useSystemLanguage) resources.getString(R.string.saving) else lookupInDictionary("saving")

        val scorecardAssets: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardAssets) else lookupInDictionary("scorecardAssets")

        val scorecardAssetsCover: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardAssetsCover) else lookupInDictionary("scorecardAssetsCover")

        val scorecardBalanceTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBalanceTitle) else lookupInDictionary("scorecardBalanceTitle")

        val scorecardBridgeCapex: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeCapex) else lookupInDictionary("scorecardBridgeCapex")

        val scorecardBridgeDepreciation: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeDepreciation) else lookupInDictionary("scorecardBridgeDepreciation")

        val scorecardBridgeFreeCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeFreeCash) else lookupInDictionary("scorecardBridgeFreeCash")

        val scorecardBridgeNetIncome: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeNetIncome) else lookupInDictionary("scorecardBridgeNetIncome")

        val scorecardBridgeOperatingCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeOperatingCash) else lookupInDictionary("scorecardBridgeOperatingCash")

        val scorecardBridgeOther: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeOther) else lookupInDictionary("scorecardBridgeOther")

        val scorecardBridgeStockPay: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardBridgeStockPay) else lookupInDictionary("scorecardBridgeStockPay")

        val scorecardCapitalNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCapitalNote) else lookupInDictionary("scorecardCapitalNote")

        val scorecardCapitalTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCapitalTitle) else lookupInDictionary("scorecardCapitalTitle")

        val scorecardCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCash) else lookupInDictionary("scorecardCash")

        val scorecardCashBridgeTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCashBridgeTitle) else lookupInDictionary("scorecardCashBridgeTitle")

        val scorecardCashConversion: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardCashConversion) else lookupInDictionary("scorecardCashConversion")

        val scorecardChecksPassed: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardChecksPassed) else lookupInDictionary("scorecardChecksPassed")

        val scorecardDebt: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDebt) else lookupInDictionary("scorecardDebt")

        val scorecardDebtAfterCash: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDebtAfterCash) else lookupInDictionary("scorecardDebtAfterCash")

        val scorecardDeficit: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDeficit) else lookupInDictionary("scorecardDeficit")

        val scorecardDisclaimer: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDisclaimer) else lookupInDictionary("scorecardDisclaimer")

        val scorecardDividendCashPayout: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendCashPayout) else lookupInDictionary("scorecardDividendCashPayout")

        val scorecardDividendPaid: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendPaid) else lookupInDictionary("scorecardDividendPaid")

        val scorecardDividendPayout: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendPayout) else lookupInDictionary("scorecardDividendPayout")

        val scorecardDividendTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendTitle) else lookupInDictionary("scorecardDividendTitle")

        val scorecardDividendYield: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardDividendYield) else lookupInDictionary("scorecardDividendYield")

        val scorecardEmpty: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardEmpty) else lookupInDictionary("scorecardEmpty")

        val scorecardEquity: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardEquity) else lookupInDictionary("scorecardEquity")

        val scorecardFailed: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardFailed) else lookupInDictionary("scorecardFailed")

        val scorecardFilingValue: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardFilingValue) else lookupInDictionary("scorecardFilingValue")

        /**
         * A separate key from scorecardForecastEstimate below. The two are looked up
         * independently, so supplying one translation does not supply the other.
         */
        val scorecardForecastEst: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastEst) else lookupInDictionary("scorecardForecastEst")

        val scorecardForecastEstimate: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastEstimate) else lookupInDictionary("scorecardForecastEstimate")

        val scorecardForecastNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastNote) else lookupInDictionary("scorecardForecastNote")

        val scorecardForecastRange: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastRange) else lookupInDictionary("scorecardForecastRange")

        val scorecardForecastReported: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastReported) else lookupInDictionary("scorecardForecastReported")

        val scorecardForecastTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardForecastTitle) else lookupInDictionary("scorecardForecastTitle")

        val scorecardFreeCashFlow: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardFreeCashFlow) else lookupInDictionary("scorecardFreeCashFlow")

        val scorecardLiabilities: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardLiabilities) else lookupInDictionary("scorecardLiabilities")

        val scorecardLongTerm: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardLongTerm) else lookupInDictionary("scorecardLongTerm")

        val scorecardMoreCashThanDebt: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardMoreCashThanDebt) else lookupInDictionary("scorecardMoreCashThanDebt")

        val scorecardNoData: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardNoData) else lookupInDictionary("scorecardNoData")

        val scorecardNotAvailable: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardNotAvailable) else lookupInDictionary("scorecardNotAvailable")

        val scorecardNothingOwed: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardNothingOwed) else lookupInDictionary("scorecardNothingOwed")

        val scorecardOwns: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardOwns) else lookupInDictionary("scorecardOwns")

        val scorecardPaidFor: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPaidFor) else lookupInDictionary("scorecardPaidFor")

        val scorecardPassed: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPassed) else lookupInDictionary("scorecardPassed")

        val scorecardPeersBeyondScale: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPeersBeyondScale) else lookupInDictionary("scorecardPeersBeyondScale")

        val scorecardPeersMedian: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPeersMedian) else lookupInDictionary("scorecardPeersMedian")

        val scorecardPeersNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPeersNote) else lookupInDictionary("scorecardPeersNote")

        val scorecardPeersTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPeersTitle) else lookupInDictionary("scorecardPeersTitle")

        val scorecardPerformanceTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPerformanceTitle) else lookupInDictionary("scorecardPerformanceTitle")

        val scorecardPositionTitle: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardPositionTitle) else lookupInDictionary("scorecardPositionTitle")

        val scorecardReportingCurrency: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReportingCurrency) else lookupInDictionary("scorecardReportingCurrency")

        /**
         * scorecardReturnAbove and scorecardReturnBelow are independent texts. Nothing here picks
         * between them; whichever comparison decides which one is shown sits outside this class.
         */
        val scorecardReturnAbove: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnAbove) else lookupInDictionary("scorecardReturnAbove")

        val scorecardReturnBelow: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnBelow) else lookupInDictionary("scorecardReturnBelow")

        val scorecardReturnOnAssets: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnAssets) else lookupInDictionary("scorecardReturnOnAssets")

        val scorecardReturnOnAssetsNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnAssetsNote) else lookupInDictionary("scorecardReturnOnAssetsNote")

        val scorecardReturnOnCapital: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnCapital) else lookupInDictionary("scorecardReturnOnCapital")

        val scorecardReturnOnCapitalNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnCapitalNote) else lookupInDictionary("scorecardReturnOnCapitalNote")

        val scorecardReturnOnEquity: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnEquity) else lookupInDictionary("scorecardReturnOnEquity")

        val scorecardReturnOnEquityNote: String
            get() = if (useSystemLanguage) resources.getString(R.string.scorecardReturnOnEquityNote) else lookupInDictionary("scorecardReturnOnEquityNote")

/**
 * The text entries are computed properties on the companion object, so callers read them as
 * Language.search without creating an instance.
 */
    /**
     * None of these properties has a backing field, so each getter runs again on every read. A
     * change to useSystemLanguage, or to what lookupInDictionary returns, shows up on the next
     * access with no cache to clear. A string read once and kept by the caller will not follow a
     * later language switch, so callers that must update need to read the property again.
     */
        /**
         * Every entry below uses the same two sources. When useSystemLanguage is true, the text
         * comes from the resource string with the R.string id of the same name. Otherwise it comes
         * from lookupInDictionary, keyed by a string literal. In every entry here the property
         * name, the R.string name and the key literal are the same, character for character.
         * Adding an entry means adding the resource and the dictionary key under that one name.
         * Renaming only the property leaves both lookups on the old name.
         */
        val scorecardReturnsNote: String
            get() {
                // The flag is read on every call, not once when the companion object is set up.
                // Both branches must therefore stay valid for every entry, because either one can
                // run for the same property during one session.
                return if (useSystemLanguage) {
                    val result = resources.getString(R.string.scorecardReturnsNote)
                    // This return leaves the getter at once with the resource text, so the value
                    // of the surrounding if-expression is used only on the dictionary branch. The
                    // two branches still give the getter the same String type, and every property
                    // below repeats this shape.
                    return result
                } else {
                    // The key is a literal written by hand, not taken from the property name at
                    // runtime. A mismatch here affects only the dictionary path, while the
                    // resource path keeps working. A check done only with the system language
                    // therefore will not reveal it.
                    lookupInDictionary("scorecardReturnsNote")
                }
            }

        val scorecardReturnsTitle: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scorecardReturnsTitle)
                } else {
                    lookupInDictionary("scorecardReturnsTitle")
                }
            }

        val scorecardRevenue: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scorecardRevenue)
                } else {
                    lookupInDictionary("scorecardRevenue")
                }
            }

        val scorecardShortTerm: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scorecardShortTerm)
                } else {
                    lookupInDictionary("scorecardShortTerm")
                }
            }

        val scorecardSource: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scorecardSource)
                } else {
                    lookupInDictionary("scorecardSource")
                }
            }

        val scorecardStatementsTo: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scorecardStatementsTo)
                } else {
                    lookupInDictionary("scorecardStatementsTo")
                }
            }

        val scorecardTitle: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scorecardTitle)
                } else {
                    lookupInDictionary("scorecardTitle")
                }
            }

        val scorecardYearsNote: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scorecardYearsNote)
                } else {
                    lookupInDictionary("scorecardYearsNote")
                }
            }

        val scorecardYearsTitle: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scorecardYearsTitle)
                } else {
                    lookupInDictionary("scorecardYearsTitle")
                }
            }

        val scrollToBottom: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scrollToBottom)
                } else {
                    lookupInDictionary("scrollToBottom")
                }
            }

        val scrollToTop: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.scrollToTop)
                } else {
                    lookupInDictionary("scrollToTop")
                }
            }

        val search: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.search)
                } else {
                    lookupInDictionary("search")
                }
            }

        /**
         * Singular and plural forms are separate entries, search and searches here. Nothing in
         * this class picks between them by count, so the caller chooses which property to read.
         */
        val searches: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.searches)
                } else {
                    lookupInDictionary("searches")
                }
            }

        val second: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.second)
                } else {
                    lookupInDictionary("second")
                }
            }

        /**
         * second and seconds are separate keys in the same way. Choosing singular or plural for a
         * number is left to the caller.
         */
        val seconds: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.seconds)
                } else {
                    lookupInDictionary("seconds")
                }
            }

        val section: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.section)
                } else {
                    lookupInDictionary("section")
                }
            }

        /**
         * section and sections follow the same singular and plural split, one key each.
         */
        val sections: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sections)
                } else {
                    lookupInDictionary("sections")
                }
            }

        val select: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.select)
                } else {
                    lookupInDictionary("select")
                }
            }

        val selectAll: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.selectAll)
                } else {
                    lookupInDictionary("selectAll")
                }
            }

        val selectColor: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.selectColor)
                } else {
                    lookupInDictionary("selectColor")
                }
            }

        val selectIcon: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.selectIcon)
                } else {
                    lookupInDictionary("selectIcon")
                }
            }

        val selectNone: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.selectNone)
                } else {
                    lookupInDictionary("selectNone")
                }
            }

        val selectStockWatchlist: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.selectStockWatchlist)
                } else {
                    lookupInDictionary("selectStockWatchlist")
                }
            }

        val selected: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.selected)
                } else {
                    lookupInDictionary("selected")
                }
            }

        val sell: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sell)
                } else {
                    lookupInDictionary("sell")
                }
            }

        val sendEmail: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sendEmail)
                } else {
                    lookupInDictionary("sendEmail")
                }
            }

        val sendMessage: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sendMessage)
                } else {
                    lookupInDictionary("sendMessage")
                }
            }

        val sentVia: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sentVia)
                } else {
                    lookupInDictionary("sentVia")
                }
            }

        val sentiment: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sentiment)
                } else {
                    lookupInDictionary("sentiment")
                }
            }

        val setting: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.setting)
                } else {
                    lookupInDictionary("setting")
                }
            }

        val settingAccessibility: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingAccessibility)
                } else {
                    lookupInDictionary("settingAccessibility")
                }
            }

        val settingAppIsUpToDate: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingAppIsUpToDate)
                } else {
                    lookupInDictionary("settingAppIsUpToDate")
                }
            }

        val settingAppSection: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingAppSection)
                } else {
                    lookupInDictionary("settingAppSection")
                }
            }

        val settingAppStartupView: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingAppStartupView)
                } else {
                    lookupInDictionary("settingAppStartupView")
                }
            }

        val settingDefaultCurrency: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingDefaultCurrency)
                } else {
                    lookupInDictionary("settingDefaultCurrency")
                }
            }

        val settingFAQsDisclaimer: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingFAQsDisclaimer)
                } else {
                    lookupInDictionary("settingFAQsDisclaimer")
                }
            }

        val settingHapticsEnabled: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingHapticsEnabled)
                } else {
                    lookupInDictionary("settingHapticsEnabled")
                }
            }

        val settingLatestVersionReadyToUpdate: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingLatestVersionReadyToUpdate)
                } else {
                    lookupInDictionary("settingLatestVersionReadyToUpdate")
                }
            }

        val settingOption: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingOption)
                } else {
                    lookupInDictionary("settingOption")
                }
            }

        /**
         * settingOptions is a separate key from settingOption above, not derived from it.
         */
        val settingOptions: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingOptions)
                } else {
                    lookupInDictionary("settingOptions")
                }
            }

        val settingPrivacyOptions: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingPrivacyOptions)
                } else {
                    lookupInDictionary("settingPrivacyOptions")
                }
            }

        val settingPrivacyTerms: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingPrivacyTerms)
                } else {
                    lookupInDictionary("settingPrivacyTerms")
                }
            }

        val settingRateTheApp: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingRateTheApp)
                } else {
                    lookupInDictionary("settingRateTheApp")
                }
            }

        val settingReportCurrency: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingReportCurrency)
                } else {
                    lookupInDictionary("settingReportCurrency")
                }
            }

        val settingShareAppMessage: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingShareAppMessage)
                } else {
                    lookupInDictionary("settingShareAppMessage")
                }
            }

        val settingShareWithFriends: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settingShareWithFriends)
                } else {
                    lookupInDictionary("settingShareWithFriends")
                }
            }

        val settings: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.settings)
                } else {
                    lookupInDictionary("settings")
                }
            }

        val sex: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sex)
                } else {
                    lookupInDictionary("sex")
                }
            }

        val shadow: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.shadow)
                } else {
                    lookupInDictionary("shadow")
                }
            }

        val share: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.share)
                } else {
                    lookupInDictionary("share")
                }
            }

        val shopping: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.shopping)
                } else {
                    lookupInDictionary("shopping")
                }
            }

        val showHide: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.showHide)
                } else {
                    lookupInDictionary("showHide")
                }
            }

        val showMore: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.showMore)
                } else {
                    lookupInDictionary("showMore")
                }
            }

        val showTags: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.showTags)
                } else {
                    lookupInDictionary("showTags")
                }
            }

        val signIn: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.signIn)
                } else {
                    lookupInDictionary("signIn")
                }
            }

        /**
         * signOut and signout further down are two separate entries whose names differ only in
         * letter case. R.string fields are case-sensitive identifiers, and the dictionary keys are
         * different strings, so each needs its own resource and its own dictionary entry. Pointing
         * one at the other changes the text its callers get.
         */
        val signOut: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.signOut)
                } else {
                    lookupInDictionary("signOut")
                }
            }

        val signUp: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.signUp)
                } else {
                    lookupInDictionary("signUp")
                }
            }

        /**
         * This entry writes "signin" in lower case, unlike signIn above. Its resource name and
         * dictionary key must be copied exactly as written here, not normalised to the other
         * spelling.
         */
        val signinToSyncData: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.signinToSyncData)
                } else {
                    lookupInDictionary("signinToSyncData")
                }
            }

        /**
         * This is the lower-case twin of signOut above. Its resource id and its key are both the
         * all-lower-case form, and the two must stay in step with each other, not with signOut.
         */
        val signout: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.signout)
                } else {
                    lookupInDictionary("signout")
                }
            }

        val simple: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.simple)
                } else {
                    lookupInDictionary("simple")
                }
            }

        val singleClick: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.singleClick)
                } else {
                    lookupInDictionary("singleClick")
                }
            }

        val size: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.size)
                } else {
                    lookupInDictionary("size")
                }
            }

        val small: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.small)
                } else {
                    lookupInDictionary("small")
                }
            }

        val sms: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sms)
                } else {
                    lookupInDictionary("sms")
                }
            }

        val sort: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sort)
                } else {
                    lookupInDictionary("sort")
                }
            }

        val sound: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.sound)
                } else {
                    lookupInDictionary("sound")
                }
            }

        val status: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.status)
                } else {
                    lookupInDictionary("status")
                }
            }

        val stock: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stock)
                } else {
                    lookupInDictionary("stock")
                }
            }

        /**
         * stock52WeekHigh, stock52WeekLow and stock52WeekRange are three independent entries.
         * Nothing here builds the range text from the other two, so each language needs all three.
         */
        val stock52WeekHigh: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stock52WeekHigh)
                } else {
                    lookupInDictionary("stock52WeekHigh")
                }
            }

        val stock52WeekLow: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stock52WeekLow)
                } else {
                    lookupInDictionary("stock52WeekLow")
                }
            }

        val stock52WeekRange: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stock52WeekRange)
                } else {
                    lookupInDictionary("stock52WeekRange")
                }
            }

        val stockAccountValue: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockAccountValue)
                } else {
                    lookupInDictionary("stockAccountValue")
                }
            }

        val stockActionAddAlert: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddAlert)
                } else {
                    lookupInDictionary("stockActionAddAlert")
                }
            }

        val stockActionAddBacktesting: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddBacktesting)
                } else {
                    lookupInDictionary("stockActionAddBacktesting")
                }
            }

        val stockActionAddCashTransaction: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddCashTransaction)
                } else {
                    lookupInDictionary("stockActionAddCashTransaction")
                }
            }

        val stockActionAddCryptoConversion: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddCryptoConversion)
                } else {
                    lookupInDictionary("stockActionAddCryptoConversion")
                }
            }

        val stockActionAddCurrencyConversion: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddCurrencyConversion)
                } else {
                    lookupInDictionary("stockActionAddCurrencyConversion")
                }
            }

        val stockActionAddMortgageCalculation: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddMortgageCalculation)
                } else {
                    lookupInDictionary("stockActionAddMortgageCalculation")
                }
            }

        val stockActionAddNewGroup: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddNewGroup)
                } else {
                    lookupInDictionary("stockActionAddNewGroup")
                }
            }

        val stockActionAddPortfolio: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddPortfolio)
                } else {
                    lookupInDictionary("stockActionAddPortfolio")
                }
            }

        val stockActionAddRSSFeed: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddRSSFeed)
                } else {
                    lookupInDictionary("stockActionAddRSSFeed")
                }
            }

        val stockActionAddStock: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddStock)
                } else {
                    lookupInDictionary("stockActionAddStock")
                }
            }

        val stockActionAddToWatchlist: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddToWatchlist)
                } else {
                    lookupInDictionary("stockActionAddToWatchlist")
                }
            }

        val stockActionAddTransaction: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddTransaction)
                } else {
                    lookupInDictionary("stockActionAddTransaction")
                }
            }

        val stockActionAddWatchlist: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAddWatchlist)
                } else {
                    lookupInDictionary("stockActionAddWatchlist")
                }
            }

        val stockActionAllTransaction: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAllTransaction)
                } else {
                    lookupInDictionary("stockActionAllTransaction")
                }
            }

        val stockActionAutoAddCashTransaction: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionAutoAddCashTransaction)
                } else {
                    lookupInDictionary("stockActionAutoAddCashTransaction")
                }
            }

        val stockActionCashTransaction: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionCashTransaction)
                } else {
                    lookupInDictionary("stockActionCashTransaction")
                }
            }

        val stockActionCashTransactionMissed: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionCashTransactionMissed)
                } else {
                    lookupInDictionary("stockActionCashTransactionMissed")
                }
            }

        /**
         * stockActionCashTransactions is a separate key from the singular
         * stockActionCashTransaction above. Each needs its own resource and dictionary entry.
         */
        val stockActionCashTransactions: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionCashTransactions)
                } else {
                    lookupInDictionary("stockActionCashTransactions")
                }
            }

        val stockActionChangeListMode: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionChangeListMode)
                } else {
                    lookupInDictionary("stockActionChangeListMode")
                }
            }

        val stockActionCollapseAllPortfolios: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionCollapseAllPortfolios)
                } else {
                    lookupInDictionary("stockActionCollapseAllPortfolios")
                }
            }

        val stockActionCollapseAllSymbols: String
            get() {
                return if (useSystemLanguage) {
                    return resources.getString(R.string.stockActionCollapseAllSymbols)
                } else {
                    lookupInDictionary("stockActionCollapseAllSymbols")
                }
            }

// The companion object's read-only properties return localized stock action and stock
// alert labels, either from system resources or from the app's own dictionary.
    /**
     * The members live in the companion object so callers read them as Language.stockAlert without
     * an instance. Every property below follows one pattern: a getter with no backing field that
     * picks a source each time it is read. Keep new entries in the same alphabetical order by name
     * so lookups by eye stay easy.
     */
        /**
         * The getter is evaluated on every access, so changing useSystemLanguage affects the very
         * next read. A String a caller has already stored does not change, so screens built
         * earlier keep their old text until they read the property again.
         */
        val stockActionCopyToPortfolio: String
            get() = if (useSystemLanguage)
                /**
                 * R.string identifiers are checked when the app is built. If the resource entry is
                 * removed or renamed, this line stops compiling. The dictionary key in the else
                 * branch is a plain string, though, and no build step ties it to the property.
                 * That key must match the property name character for character, or the two
                 * branches drift apart without any error.
                 */
                resources.getString(R.string.stockActionCopyToPortfolio)
            else
                lookupInDictionary("stockActionCopyToPortfolio")

        /**
         * Adding a label means three matching edits: a new property here, a string resource with
         * the same name, and a dictionary entry under the same key. Leaving out either source only
         * shows up when that branch is active.
         */
        val stockActionCustomizeSections: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionCustomizeSections)
            else
                lookupInDictionary("stockActionCustomizeSections")

        val stockActionCustomizeStockListMode: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionCustomizeStockListMode)
            else
                lookupInDictionary("stockActionCustomizeStockListMode")

        val stockActionDuplicatePortfolio: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionDuplicatePortfolio)
            else
                lookupInDictionary("stockActionDuplicatePortfolio")

        /**
         * The name keeps the plural form "Backtestings" in all three places. Changing the spelling
         * in one place only breaks the link to the other two.
         */
        val stockActionEditBacktestings: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditBacktestings)
            else
                lookupInDictionary("stockActionEditBacktestings")

        val stockActionEditCashTransaction: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditCashTransaction)
            else
                lookupInDictionary("stockActionEditCashTransaction")

        val stockActionEditCryptoConversion: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditCryptoConversion)
            else
                lookupInDictionary("stockActionEditCryptoConversion")

        val stockActionEditCurrencyConversion: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditCurrencyConversion)
            else
                lookupInDictionary("stockActionEditCurrencyConversion")

        val stockActionEditMortgageCalculations: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditMortgageCalculations)
            else
                lookupInDictionary("stockActionEditMortgageCalculations")

        val stockActionEditOptions: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditOptions)
            else
                lookupInDictionary("stockActionEditOptions")

        val stockActionEditPortfolio: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditPortfolio)
            else
                lookupInDictionary("stockActionEditPortfolio")

        val stockActionEditPortfolios: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditPortfolios)
            else
                lookupInDictionary("stockActionEditPortfolios")

        /**
         * The resource identifier and the dictionary key keep the upper-case "RSS" exactly as
         * written. Kotlin identifiers are case-sensitive, so a different case would not resolve to
         * the same resource.
         */
        val stockActionEditRSSList: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditRSSList)
            else
                lookupInDictionary("stockActionEditRSSList")

        val stockActionEditStocks: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditStocks)
            else
                lookupInDictionary("stockActionEditStocks")

        val stockActionEditTransaction: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditTransaction)
            else
                lookupInDictionary("stockActionEditTransaction")

        val stockActionEditWatchlists: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionEditWatchlists)
            else
                lookupInDictionary("stockActionEditWatchlists")

        val stockActionExpandAllPortfolios: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionExpandAllPortfolios)
            else
                lookupInDictionary("stockActionExpandAllPortfolios")

        val stockActionExpandAllSymbols: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionExpandAllSymbols)
            else
                lookupInDictionary("stockActionExpandAllSymbols")

        val stockActionFloatingView: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionFloatingView)
            else
                lookupInDictionary("stockActionFloatingView")

        val stockActionImportToLocalDevice: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionImportToLocalDevice)
            else
                lookupInDictionary("stockActionImportToLocalDevice")

        val stockActionKeyStatistics: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionKeyStatistics)
            else
                lookupInDictionary("stockActionKeyStatistics")

        val stockActionMoveToPortfolio: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionMoveToPortfolio)
            else
                lookupInDictionary("stockActionMoveToPortfolio")

        val stockActionOptionChains: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionOptionChains)
            else
                lookupInDictionary("stockActionOptionChains")

        /**
         * stockActionPortfolioChartRange, stockActionSelectChartRange and
         * stockActionStockChartRange are three separate identifiers. Reusing one in place of
         * another compiles fine but shows another label.
         */
        val stockActionPortfolioChartRange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionPortfolioChartRange)
            else
                lookupInDictionary("stockActionPortfolioChartRange")

        val stockActionQuickSearch: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionQuickSearch)
            else
                lookupInDictionary("stockActionQuickSearch")

        val stockActionRelatedNews: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionRelatedNews)
            else
                lookupInDictionary("stockActionRelatedNews")

        val stockActionRemoveAllOptions: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionRemoveAllOptions)
            else
                lookupInDictionary("stockActionRemoveAllOptions")

        val stockActionRemoveAllStocks: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionRemoveAllStocks)
            else
                lookupInDictionary("stockActionRemoveAllStocks")

        val stockActionSaveAsNewWatchlist: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSaveAsNewWatchlist)
            else
                lookupInDictionary("stockActionSaveAsNewWatchlist")

        val stockActionSelectChartRange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSelectChartRange)
            else
                lookupInDictionary("stockActionSelectChartRange")

        val stockActionSelectCurrency: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSelectCurrency)
            else
                lookupInDictionary("stockActionSelectCurrency")

        val stockActionShowHideCharts: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionShowHideCharts)
            else
                lookupInDictionary("stockActionShowHideCharts")

        val stockActionSortPortfolios: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSortPortfolios)
            else
                lookupInDictionary("stockActionSortPortfolios")

        val stockActionSortStocks: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSortStocks)
            else
                lookupInDictionary("stockActionSortStocks")

        val stockActionSortSymbols: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionSortSymbols)
            else
                lookupInDictionary("stockActionSortSymbols")

        val stockActionStockChartRange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionStockChartRange)
            else
                lookupInDictionary("stockActionStockChartRange")

        val stockActionStockChartTimeFrame: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionStockChartTimeFrame)
            else
                lookupInDictionary("stockActionStockChartTimeFrame")

        val stockActionStockNews: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionStockNews)
            else
                lookupInDictionary("stockActionStockNews")

        val stockActionTechnicalCharts: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionTechnicalCharts)
            else
                lookupInDictionary("stockActionTechnicalCharts")

        /**
         * The "Toggle" labels are fixed strings. The getter has no parameter for the current
         * on/off state, so any state-dependent wording has to come from separate keys.
         */
        val stockActionToggleCalculatedDividend: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionToggleCalculatedDividend)
            else
                lookupInDictionary("stockActionToggleCalculatedDividend")

        val stockActionToggleGainDayGain: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionToggleGainDayGain)
            else
                lookupInDictionary("stockActionToggleGainDayGain")

        val stockActionTogglePortfolioSoldStock: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionTogglePortfolioSoldStock)
            else
                lookupInDictionary("stockActionTogglePortfolioSoldStock")

        val stockActionToggleSectionNavBar: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockActionToggleSectionNavBar)
            else
                lookupInDictionary("stockActionToggleSectionNavBar")

        /**
         * stockAddAlert and stockAddAlerts are separate keys with separate resources. Merging
         * them, or pointing one at the other's entry, changes the text shown wherever the other
         * one is used.
         */
        val stockAddAlert: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddAlert)
            else
                lookupInDictionary("stockAddAlert")

        val stockAddAlerts: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddAlerts)
            else
                lookupInDictionary("stockAddAlerts")

        val stockAddComparisonGroup: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddComparisonGroup)
            else
                lookupInDictionary("stockAddComparisonGroup")

        val stockAddPortfolioPosition: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddPortfolioPosition)
            else
                lookupInDictionary("stockAddPortfolioPosition")

        val stockAddStockOption: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddStockOption)
            else
                lookupInDictionary("stockAddStockOption")

        val stockAddStockScreen: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddStockScreen)
            else
                lookupInDictionary("stockAddStockScreen")

        val stockAddToCalendar: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddToCalendar)
            else
                lookupInDictionary("stockAddToCalendar")

        /**
         * stockAddToVirtualTradingPosition and stockAddVirtualTradingPosition differ only by "To".
         * Both the resource name and the dictionary key have to carry that difference exactly.
         */
        val stockAddToVirtualTradingPosition: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddToVirtualTradingPosition)
            else
                lookupInDictionary("stockAddToVirtualTradingPosition")

        val stockAddVirtualTradingPosition: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAddVirtualTradingPosition)
            else
                lookupInDictionary("stockAddVirtualTradingPosition")

        /**
         * Like every other getter, this one and stockAiPortfolioAnalysis return whatever text the
         * active source holds. Nothing here formats or combines values, so any placeholders inside
         * the text are left for the caller to fill.
         */
        val stockAiAnalysis: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAiAnalysis)
            else
                lookupInDictionary("stockAiAnalysis")

        val stockAiPortfolioAnalysis: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAiPortfolioAnalysis)
            else
                lookupInDictionary("stockAiPortfolioAnalysis")

        /**
         * stockAlert, stockAlerts and the stockAlert-prefixed names below are each their own key.
         * The shared prefix implies no fallback from a longer name to a shorter one, because every
         * getter asks for exactly one identifier.
         */
        val stockAlert: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlert)
            else
                lookupInDictionary("stockAlert")

        val stockAlertAdvanced: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertAdvanced)
            else
                lookupInDictionary("stockAlertAdvanced")

        val stockAlertCommonFields: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertCommonFields)
            else
                lookupInDictionary("stockAlertCommonFields")

        val stockAlertCreatedAt: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertCreatedAt)
            else
                lookupInDictionary("stockAlertCreatedAt")

        val stockAlertDailyPriceChange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertDailyPriceChange)
            else
                lookupInDictionary("stockAlertDailyPriceChange")

        val stockAlertDailyPriceChangePercent: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertDailyPriceChangePercent)
            else
                lookupInDictionary("stockAlertDailyPriceChangePercent")

        val stockAlertDailyVolume: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertDailyVolume)
            else
                lookupInDictionary("stockAlertDailyVolume")

        /**
         * stockAlertEmailAddress and stockAlertSmsAddress are plain labels. Nothing in this getter
         * checks or formats an address.
         */
        val stockAlertEmailAddress: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertEmailAddress)
            else
                lookupInDictionary("stockAlertEmailAddress")

        val stockAlertExtendedTrading: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertExtendedTrading)
            else
                lookupInDictionary("stockAlertExtendedTrading")

        val stockAlertNews: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertNews)
            else
                lookupInDictionary("stockAlertNews")

        val stockAlertNotTriggered: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertNotTriggered)
            else
                lookupInDictionary("stockAlertNotTriggered")

        val stockAlertNotifyMeWhenStock: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertNotifyMeWhenStock)
            else
                lookupInDictionary("stockAlertNotifyMeWhenStock")

        val stockAlertPriceChange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertPriceChange)
            else
                lookupInDictionary("stockAlertPriceChange")

        val stockAlertPriceChangePercent: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertPriceChangePercent)
            else
                lookupInDictionary("stockAlertPriceChangePercent")

        val stockAlertRepeatable: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertRepeatable)
            else
                lookupInDictionary("stockAlertRepeatable")

        val stockAlertSmsAddress: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertSmsAddress)
            else
                lookupInDictionary("stockAlertSmsAddress")

        /**
         * The three trailing-stop labels differ only by suffix. Each suffix is part of the
         * identifier, so copying a neighbouring block without updating both the R.string reference
         * and the key string returns the wrong label in one mode only.
         */
        val stockAlertTrailingStopPrice: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTrailingStopPrice)
            else
                lookupInDictionary("stockAlertTrailingStopPrice")

        val stockAlertTrailingStopPriceChange: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTrailingStopPriceChange)
            else
                lookupInDictionary("stockAlertTrailingStopPriceChange")

        val stockAlertTrailingStopPriceChangePercent: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTrailingStopPriceChangePercent)
            else
                lookupInDictionary("stockAlertTrailingStopPriceChangePercent")

        /**
         * stockAlertTriggered and stockAlertTriggeredStatus are read independently. Neither getter
         * derives its value from the other, so each needs its own resource and dictionary entry.
         */
        val stockAlertTriggered: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTriggered)
            else
                lookupInDictionary("stockAlertTriggered")

        val stockAlertTriggeredStatus: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertTriggeredStatus)
            else
                lookupInDictionary("stockAlertTriggeredStatus")

        val stockAlertType: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertType)
            else
                lookupInDictionary("stockAlertType")

        val stockAlertViewDetails: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlertViewDetails)
            else
                lookupInDictionary("stockAlertViewDetails")

        /**
         * Placing stockAlerts after the stockAlert-prefixed names follows the alphabetical
         * ordering used throughout. Inserting new alert labels by that same order keeps related
         * keys grouped.
         */
        val stockAlerts: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAlerts)
            else
                lookupInDictionary("stockAlerts")

        val stockAllPortfolios: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAllPortfolios)
            else
                lookupInDictionary("stockAllPortfolios")

        /**
         * The key is "stockAllWatchlist" as written, singular, even though the neighbouring
         * "stockAllPortfolios" is plural. The resource name and dictionary key must use the same
         * form as the property.
         */
        val stockAllWatchlist: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAllWatchlist)
            else
                lookupInDictionary("stockAllWatchlist")

        /**
         * stockAnalysis and stockAnalysisBuy are distinct keys. A new analysis label needs its own
         * property rather than a suffix added to this text at the call site, so both sources can
         * translate it.
         */
        val stockAnalysis: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAnalysis)
            else
                lookupInDictionary("stockAnalysis")

        val stockAnalysisBuy: String
            get() = if (useSystemLanguage)
                resources.getString(R.string.stockAnalysisBuy)
            else
                lookupInDictionary("stockAnalysisBuy")

/**
 * Nothing here holds instance state. Every string hangs off the companion object, so callers read
 * Language.stockBuy without building a Language.
 */
    /**
     * Entries stay sorted by name in case-sensitive character order, where capitals sort before
     * lowercase letters. Add new names in that order so the list stays searchable by eye.
     */
        // Each property returns a localized string from the system resources or from the in-app dictionary.
        val noteTooLong: String get() = if (useSystemLanguage) resources.getString(R.string.noteTooLong) else lookupInDictionary("noteTooLong")

        val noteTooLongTitle: String get() = if (useSystemLanguage) resources.getString(R.string.noteTooLongTitle) else lookupInDictionary("noteTooLongTitle")

        val noteTooLongUpgrade: String get() = if (useSystemLanguage) resources.getString(R.string.noteTooLongUpgrade) else lookupInDictionary("noteTooLongUpgrade")

        val seasonalsEmpty: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsEmpty) else lookupInDictionary("seasonalsEmpty")

        val seasonalsTitle: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsTitle) else lookupInDictionary("seasonalsTitle")

        val settingShowLockedCards: String get() = if (useSystemLanguage) resources.getString(R.string.settingShowLockedCards) else lookupInDictionary("settingShowLockedCards")

        val stockAnalysisHold: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisHold) else lookupInDictionary("stockAnalysisHold")
        /**
         * The R.string reference fails to compile if the string resource is missing. The
         * dictionary key is a plain string, so a misspelt key is only caught when that branch
         * runs.
         */
        val stockAnalysisMeanRecommendation: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisMeanRecommendation) else lookupInDictionary("stockAnalysisMeanRecommendation")
        val stockAnalysisNeutral: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisNeutral) else lookupInDictionary("stockAnalysisNeutral")
        val stockAnalysisSell: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisSell) else lookupInDictionary("stockAnalysisSell")
        val stockAnalysisShowHideNeutral: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisShowHideNeutral) else lookupInDictionary("stockAnalysisShowHideNeutral")
        val stockAnalysisStrongBuy: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisStrongBuy) else lookupInDictionary("stockAnalysisStrongBuy")
        val stockAnalysisStrongSell: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalysisStrongSell) else lookupInDictionary("stockAnalysisStrongSell")
        val stockAnalystEstimatedOneYearTarget: String get() = if (useSystemLanguage) resources.getString(R.string.stockAnalystEstimatedOneYearTarget) else lookupInDictionary("stockAnalystEstimatedOneYearTarget")
        val stockArticleHistory: String get() = if (useSystemLanguage) resources.getString(R.string.stockArticleHistory) else lookupInDictionary("stockArticleHistory")
        val stockAsk: String get() = if (useSystemLanguage) resources.getString(R.string.stockAsk) else lookupInDictionary("stockAsk")
        val stockAverageDailyVolume: String get() = if (useSystemLanguage) resources.getString(R.string.stockAverageDailyVolume) else lookupInDictionary("stockAverageDailyVolume")
        val stockAveragePrice: String get() = if (useSystemLanguage) resources.getString(R.string.stockAveragePrice) else lookupInDictionary("stockAveragePrice")
        val stockBacktesting: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktesting) else lookupInDictionary("stockBacktesting")
        val stockBacktestingAction: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingAction) else lookupInDictionary("stockBacktestingAction")
        val stockBacktestingClosePosition: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingClosePosition) else lookupInDictionary("stockBacktestingClosePosition")
        val stockBacktestingGainMaxCost: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingGainMaxCost) else lookupInDictionary("stockBacktestingGainMaxCost")
        val stockBacktestingInstrument: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingInstrument) else lookupInDictionary("stockBacktestingInstrument")
        val stockBacktestingInstruments: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingInstruments) else lookupInDictionary("stockBacktestingInstruments")
        val stockBacktestingName: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingName) else lookupInDictionary("stockBacktestingName")
        val stockBacktestingOfStrategies: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingOfStrategies) else lookupInDictionary("stockBacktestingOfStrategies")
        val stockBacktestingOptionsTitle: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingOptionsTitle) else lookupInDictionary("stockBacktestingOptionsTitle")
        val stockBacktestingResultAvgLoss: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultAvgLoss) else lookupInDictionary("stockBacktestingResultAvgLoss")
        val stockBacktestingResultAvgWins: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultAvgWins) else lookupInDictionary("stockBacktestingResultAvgWins")
        val stockBacktestingResultLong: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultLong) else lookupInDictionary("stockBacktestingResultLong")
        val stockBacktestingResultLosses: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultLosses) else lookupInDictionary("stockBacktestingResultLosses")
        val stockBacktestingResultMaxLoss: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultMaxLoss) else lookupInDictionary("stockBacktestingResultMaxLoss")
        val stockBacktestingResultMaxWin: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultMaxWin) else lookupInDictionary("stockBacktestingResultMaxWin")
        val stockBacktestingResultPl: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultPl) else lookupInDictionary("stockBacktestingResultPl")
        val stockBacktestingResultPlAvg: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultPlAvg) else lookupInDictionary("stockBacktestingResultPlAvg")
        val stockBacktestingResultShort: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultShort) else lookupInDictionary("stockBacktestingResultShort")
        val stockBacktestingResultTitle: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTitle) else lookupInDictionary("stockBacktestingResultTitle")
        val stockBacktestingResultTotal: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTotal) else lookupInDictionary("stockBacktestingResultTotal")
        val stockBacktestingResultTotalLosses: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTotalLosses) else lookupInDictionary("stockBacktestingResultTotalLosses")
        val stockBacktestingResultTotalWins: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTotalWins) else lookupInDictionary("stockBacktestingResultTotalWins")
        val stockBacktestingResultTrades: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultTrades) else lookupInDictionary("stockBacktestingResultTrades")
        val stockBacktestingResultWins: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingResultWins) else lookupInDictionary("stockBacktestingResultWins")
        val stockBacktestingSaveAsPortfolio: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingSaveAsPortfolio) else lookupInDictionary("stockBacktestingSaveAsPortfolio")
        val stockBacktestingSections: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingSections) else lookupInDictionary("stockBacktestingSections")
        val stockBacktestingShowTransactionsOnChart: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingShowTransactionsOnChart) else lookupInDictionary("stockBacktestingShowTransactionsOnChart")
        val stockBacktestingStocks: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingStocks) else lookupInDictionary("stockBacktestingStocks")
        val stockBacktestingStrategies: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingStrategies) else lookupInDictionary("stockBacktestingStrategies")
        val stockBacktestingStrategy: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingStrategy) else lookupInDictionary("stockBacktestingStrategy")
        val stockBacktestingStrategyDetails: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingStrategyDetails) else lookupInDictionary("stockBacktestingStrategyDetails")
        val stockBacktestingTradeTransactions: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestingTradeTransactions) else lookupInDictionary("stockBacktestingTradeTransactions")
        /**
         * This sorts after stockBacktestingTradeTransactions because lowercase 's' (115) is
         * greater than uppercase 'T' (84) in character order.
         */
        val stockBacktestings: String get() = if (useSystemLanguage) resources.getString(R.string.stockBacktestings) else lookupInDictionary("stockBacktestings")
        val stockBid: String get() = if (useSystemLanguage) resources.getString(R.string.stockBid) else lookupInDictionary("stockBid")
        val stockBuy: String get() = if (useSystemLanguage) resources.getString(R.string.stockBuy) else lookupInDictionary("stockBuy")
        val stockCalculationAuto: String get() = if (useSystemLanguage) resources.getString(R.string.stockCalculationAuto) else lookupInDictionary("stockCalculationAuto")
        val stockCalculationManual: String get() = if (useSystemLanguage) resources.getString(R.string.stockCalculationManual) else lookupInDictionary("stockCalculationManual")
        /**
         * Occurred and the plural stockCandlestickPatterns below are separate keys. Each needs its
         * own entry in both the resources and the dictionary.
         */
        val stockCandlestickPatternOccurred: String get() = if (useSystemLanguage) resources.getString(R.string.stockCandlestickPatternOccurred) else lookupInDictionary("stockCandlestickPatternOccurred")
        val stockCandlestickPatterns: String get() = if (useSystemLanguage) resources.getString(R.string.stockCandlestickPatterns) else lookupInDictionary("stockCandlestickPatterns")
        val stockCategoryCryptos: String get() = if (useSystemLanguage) resources.getString(R.string.stockCategoryCryptos) else lookupInDictionary("stockCategoryCryptos")
        val stockCategoryStocks: String get() = if (useSystemLanguage) resources.getString(R.string.stockCategoryStocks) else lookupInDictionary("stockCategoryStocks")
        /**
         * The name and key read "Char", not "Chart", and the resource and dictionary must use that
         * same spelling. This sorts before stockChartCandlestick because uppercase 'Q' (81) is
         * less than lowercase 't' (116).
         */
        val stockCharQuickApplyChartSetting: String get() = if (useSystemLanguage) resources.getString(R.string.stockCharQuickApplyChartSetting) else lookupInDictionary("stockCharQuickApplyChartSetting")
        /**
         * Singular and plural forms such as stockChartCandlestick and stockChartCandlesticks are
         * distinct keys, not one key picked by count. Each needs its own resource and dictionary
         * entry.
         */
        val stockChartCandlestick: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCandlestick) else lookupInDictionary("stockChartCandlestick")
        val stockChartCandlestickPattern: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCandlestickPattern) else lookupInDictionary("stockChartCandlestickPattern")
        val stockChartCandlestickPatterns: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCandlestickPatterns) else lookupInDictionary("stockChartCandlestickPatterns")
        val stockChartCandlesticks: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCandlesticks) else lookupInDictionary("stockChartCandlesticks")
        val stockChartCrossover: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCrossover) else lookupInDictionary("stockChartCrossover")
        val stockChartCrossovers: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartCrossovers) else lookupInDictionary("stockChartCrossovers")
        val stockChartDataNotAvailable: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartDataNotAvailable) else lookupInDictionary("stockChartDataNotAvailable")
        val stockChartIndicator: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartIndicator) else lookupInDictionary("stockChartIndicator")
        val stockChartIndicators: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartIndicators) else lookupInDictionary("stockChartIndicators")
        val stockChartOverlay: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartOverlay) else lookupInDictionary("stockChartOverlay")
        val stockChartOverlays: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartOverlays) else lookupInDictionary("stockChartOverlays")
        val stockChartPattern: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartPattern) else lookupInDictionary("stockChartPattern")
        val stockChartPatterns: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartPatterns) else lookupInDictionary("stockChartPatterns")
        val stockChartSettings: String get() = if (useSystemLanguage) resources.getString(R.string.stockChartSettings) else lookupInDictionary("stockChartSettings")
        /**
         * This sorts after stockChartSettings because lowercase 's' (115) is greater than
         * uppercase 'S' (83).
         */
        val stockCharts: String get() = if (useSystemLanguage) resources.getString(R.string.stockCharts) else lookupInDictionary("stockCharts")
        val stockClearArticleHistory: String get() = if (useSystemLanguage) resources.getString(R.string.stockClearArticleHistory) else lookupInDictionary("stockClearArticleHistory")
        val stockClickToAssign: String get() = if (useSystemLanguage) resources.getString(R.string.stockClickToAssign) else lookupInDictionary("stockClickToAssign")
        val stockClickToEdit: String get() = if (useSystemLanguage) resources.getString(R.string.stockClickToEdit) else lookupInDictionary("stockClickToEdit")
        val stockColorSettings: String get() = if (useSystemLanguage) resources.getString(R.string.stockColorSettings) else lookupInDictionary("stockColorSettings")
        val stockComparison: String get() = if (useSystemLanguage) resources.getString(R.string.stockComparison) else lookupInDictionary("stockComparison")
        val stockComparisonChangeOrder: String get() = if (useSystemLanguage) resources.getString(R.string.stockComparisonChangeOrder) else lookupInDictionary("stockComparisonChangeOrder")
        val stockComparisonConflict: String get() = if (useSystemLanguage) resources.getString(R.string.stockComparisonConflict) else lookupInDictionary("stockComparisonConflict")
        val stockComparisonGroupTechnology: String get() = if (useSystemLanguage) resources.getString(R.string.stockComparisonGroupTechnology) else lookupInDictionary("stockComparisonGroupTechnology")
        val stockComponents: String get() = if (useSystemLanguage) resources.getString(R.string.stockComponents) else lookupInDictionary("stockComponents")
        /**
         * The getter only supplies text. It neither asks for nor performs the reset.
         */
        val stockConfirmResetVirtualTrading: String get() = if (useSystemLanguage) resources.getString(R.string.stockConfirmResetVirtualTrading) else lookupInDictionary("stockConfirmResetVirtualTrading")
        val stockConsumerPriceIndex: String get() = if (useSystemLanguage) resources.getString(R.string.stockConsumerPriceIndex) else lookupInDictionary("stockConsumerPriceIndex")
        val stockCost: String get() = if (useSystemLanguage) resources.getString(R.string.stockCost) else lookupInDictionary("stockCost")
        val stockCosts: String get() = if (useSystemLanguage) resources.getString(R.string.stockCosts) else lookupInDictionary("stockCosts")
        val stockCryptoTags: String get() = if (useSystemLanguage) resources.getString(R.string.stockCryptoTags) else lookupInDictionary("stockCryptoTags")
        /**
         * Adding a string takes three matching edits: a getter here, an R.string resource, and a
         * dictionary entry under the same key. Otherwise one of the two language paths has nothing
         * to return.
         */
        val stockCurrency: String get() = if (useSystemLanguage) resources.getString(R.string.stockCurrency) else lookupInDictionary("stockCurrency")

// The companion object holds the localized string getters for stock screens. Each getter
// returns the system resource string when the system language is used, and otherwise a
// dictionary lookup.
    /**
     * All getters sit in the companion, so callers use them on the class itself, and every one of
     * them reads the same useSystemLanguage flag. A new string needs two matching names: a
     * resource entry and a dictionary key spelled identically. That spelling is the only link
     * between the two paths, so add new getters in this same shape.
     */
        val stockCurrencyRates: String get() {
            // The flag is read on every call, not once. Changing useSystemLanguage therefore
            // affects the next call of any getter. A string already returned keeps the text it had
            // when it was fetched.
            if (useSystemLanguage) {
                // R.string.stockCurrencyRates is a generated constant, so a missing or renamed
                // resource fails the build. The dictionary key on the other branch is a plain
                // literal, and a typo there still compiles. A mismatch between the two therefore
                // surfaces only when the dictionary path is active.
                return resources.getString(R.string.stockCurrencyRates)
            } else {
                // This literal must match the resource name above character for character,
                // including case. Nothing checks the two against each other.
                return lookupInDictionary("stockCurrencyRates")
            }
        }
        
        val stockCustomizeChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockCustomizeChart)
            } else {
                return lookupInDictionary("stockCustomizeChart")
            }
        }
        
        val stockDataNotAvailable: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDataNotAvailable)
            } else {
                return lookupInDictionary("stockDataNotAvailable")
            }
        }
        
        val stockDataProvenance: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDataProvenance)
            } else {
                return lookupInDictionary("stockDataProvenance")
            }
        }
        
        val stockDayUnrealizedGain: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDayUnrealizedGain)
            } else {
                return lookupInDictionary("stockDayUnrealizedGain")
            }
        }
        
        val stockDiscussion: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDiscussion)
            } else {
                return lookupInDictionary("stockDiscussion")
            }
        }
        
        /**
         * This key and "stockDividends" further down differ only by the trailing s. They are
         * separate entries, and each must exist both as a resource and in the dictionary.
         */
        val stockDividend: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividend)
            } else {
                return lookupInDictionary("stockDividend")
            }
        }
        
        val stockDividendAnnual: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendAnnual)
            } else {
                return lookupInDictionary("stockDividendAnnual")
            }
        }
        
        val stockDividendEditManualOnly: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendEditManualOnly)
            } else {
                return lookupInDictionary("stockDividendEditManualOnly")
            }
        }
        
        val stockDividendExDate: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendExDate)
            } else {
                return lookupInDictionary("stockDividendExDate")
            }
        }
        
        val stockDividendFrequency: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequency)
            } else {
                return lookupInDictionary("stockDividendFrequency")
            }
        }
        
        val stockDividendFrequencyAnnual: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencyAnnual)
            } else {
                return lookupInDictionary("stockDividendFrequencyAnnual")
            }
        }
        
        val stockDividendFrequencyIrregular: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencyIrregular)
            } else {
                return lookupInDictionary("stockDividendFrequencyIrregular")
            }
        }
        
        val stockDividendFrequencyMonthly: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencyMonthly)
            } else {
                return lookupInDictionary("stockDividendFrequencyMonthly")
            }
        }
        
        val stockDividendFrequencyQuarterly: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencyQuarterly)
            } else {
                return lookupInDictionary("stockDividendFrequencyQuarterly")
            }
        }
        
        val stockDividendFrequencySemiAnnual: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendFrequencySemiAnnual)
            } else {
                return lookupInDictionary("stockDividendFrequencySemiAnnual")
            }
        }
        
        val stockDividendGrowthOneYear: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendGrowthOneYear)
            } else {
                return lookupInDictionary("stockDividendGrowthOneYear")
            }
        }
        
        val stockDividendGrowthYears: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendGrowthYears)
            } else {
                return lookupInDictionary("stockDividendGrowthYears")
            }
        }
        
        /**
         * Both paths hand back the stored text unchanged. If it holds placeholders for a value,
         * the caller fills them in, so the resource and the dictionary entry must carry the same
         * placeholders.
         */
        val stockDividendGrowthYearsValue: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendGrowthYearsValue)
            } else {
                return lookupInDictionary("stockDividendGrowthYearsValue")
            }
        }
        
        val stockDividendHistory: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendHistory)
            } else {
                return lookupInDictionary("stockDividendHistory")
            }
        }
        
        val stockDividendNotPaying: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendNotPaying)
            } else {
                return lookupInDictionary("stockDividendNotPaying")
            }
        }
        
        val stockDividendOverview: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendOverview)
            } else {
                return lookupInDictionary("stockDividendOverview")
            }
        }
        
        val stockDividendPayDate: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendPayDate)
            } else {
                return lookupInDictionary("stockDividendPayDate")
            }
        }
        
        val stockDividendPerShare: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendPerShare)
            } else {
                return lookupInDictionary("stockDividendPerShare")
            }
        }
        
        val stockDividendYield: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendYield)
            } else {
                return lookupInDictionary("stockDividendYield")
            }
        }
        
        val stockDividendYtd: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividendYtd)
            } else {
                return lookupInDictionary("stockDividendYtd")
            }
        }
        
        val stockDividends: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDividends)
            } else {
                return lookupInDictionary("stockDividends")
            }
        }
        
        val stockDowJones: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDowJones)
            } else {
                return lookupInDictionary("stockDowJones")
            }
        }
        
        val stockDowngrade: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockDowngrade)
            } else {
                return lookupInDictionary("stockDowngrade")
            }
        }
        
        /**
         * As with the other value strings, no argument is applied here. The day count is the
         * caller's to insert into whatever text comes back.
         */
        val stockEarningInDays: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningInDays)
            } else {
                return lookupInDictionary("stockEarningInDays")
            }
        }
        
        val stockEarningReport: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningReport)
            } else {
                return lookupInDictionary("stockEarningReport")
            }
        }
        
        val stockEarningsCalendarMarket: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningsCalendarMarket)
            } else {
                return lookupInDictionary("stockEarningsCalendarMarket")
            }
        }
        
        val stockEarningsCalendarUser: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningsCalendarUser)
            } else {
                return lookupInDictionary("stockEarningsCalendarUser")
            }
        }
        
        val stockEarningsPerShare: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningsPerShare)
            } else {
                return lookupInDictionary("stockEarningsPerShare")
            }
        }
        
        val stockEarningsStocks: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEarningsStocks)
            } else {
                return lookupInDictionary("stockEarningsStocks")
            }
        }
        
        val stockEconomicCalendar: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEconomicCalendar)
            } else {
                return lookupInDictionary("stockEconomicCalendar")
            }
        }
        
        val stockEconomicEvents: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEconomicEvents)
            } else {
                return lookupInDictionary("stockEconomicEvents")
            }
        }
        
        /**
         * "stockEditAlert" and "stockEditAlerts" are two distinct keys. Editing one entry does not
         * change the text returned for the other.
         */
        val stockEditAlert: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditAlert)
            } else {
                return lookupInDictionary("stockEditAlert")
            }
        }
        
        val stockEditAlerts: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditAlerts)
            } else {
                return lookupInDictionary("stockEditAlerts")
            }
        }
        
        val stockEditComparisonGroup: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditComparisonGroup)
            } else {
                return lookupInDictionary("stockEditComparisonGroup")
            }
        }
        
        /**
         * This key begins with "stockEdit" and is separate from "stockExchangeCommissionRates".
         * The two may hold different wording and must each be present in both sources.
         */
        val stockEditExchangeCommissionRates: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditExchangeCommissionRates)
            } else {
                return lookupInDictionary("stockEditExchangeCommissionRates")
            }
        }
        
        val stockEditNotes: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditNotes)
            } else {
                return lookupInDictionary("stockEditNotes")
            }
        }
        
        val stockEditStockComparison: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditStockComparison)
            } else {
                return lookupInDictionary("stockEditStockComparison")
            }
        }
        
        val stockEditStockOptions: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditStockOptions)
            } else {
                return lookupInDictionary("stockEditStockOptions")
            }
        }
        
        val stockEditStockScreen: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEditStockScreen)
            } else {
                return lookupInDictionary("stockEditStockScreen")
            }
        }
        
        /**
         * The "Etf" and "Etfs" variants of ByCategory, ByFundFamily and ByLeverage are six
         * different keys. Renaming one of a pair leaves its partner untouched.
         */
        val stockEtfByCategory: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfByCategory)
            } else {
                return lookupInDictionary("stockEtfByCategory")
            }
        }
        
        val stockEtfByFundFamily: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfByFundFamily)
            } else {
                return lookupInDictionary("stockEtfByFundFamily")
            }
        }
        
        val stockEtfByLeverage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfByLeverage)
            } else {
                return lookupInDictionary("stockEtfByLeverage")
            }
        }
        
        /**
         * The text is returned unformatted whichever branch runs. The caller formats it the same
         * way in both cases, so a format placeholder present in one source but not the other
         * breaks only that language path.
         */
        val stockEtfLeverageFormat: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfLeverageFormat)
            } else {
                return lookupInDictionary("stockEtfLeverageFormat")
            }
        }
        
        val stockEtfNoLeverage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfNoLeverage)
            } else {
                return lookupInDictionary("stockEtfNoLeverage")
            }
        }
        
        val stockEtfTopRated: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfTopRated)
            } else {
                return lookupInDictionary("stockEtfTopRated")
            }
        }
        
        val stockEtfsByCategory: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfsByCategory)
            } else {
                return lookupInDictionary("stockEtfsByCategory")
            }
        }
        
        val stockEtfsByFundFamily: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfsByFundFamily)
            } else {
                return lookupInDictionary("stockEtfsByFundFamily")
            }
        }
        
        val stockEtfsByLeverage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEtfsByLeverage)
            } else {
                return lookupInDictionary("stockEtfsByLeverage")
            }
        }
        
        val stockEventActual: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventActual)
            } else {
                return lookupInDictionary("stockEventActual")
            }
        }
        
        val stockEventBadgeEarning: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventBadgeEarning)
            } else {
                return lookupInDictionary("stockEventBadgeEarning")
            }
        }
        
        val stockEventBadgeExDividend: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventBadgeExDividend)
            } else {
                return lookupInDictionary("stockEventBadgeExDividend")
            }
        }
        
        val stockEventBadgeToday: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventBadgeToday)
            } else {
                return lookupInDictionary("stockEventBadgeToday")
            }
        }
        
        val stockEventFor: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventFor)
            } else {
                return lookupInDictionary("stockEventFor")
            }
        }
        
        val stockEventForecast: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventForecast)
            } else {
                return lookupInDictionary("stockEventForecast")
            }
        }
        
        val stockEventPrevious: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockEventPrevious)
            } else {
                return lookupInDictionary("stockEventPrevious")
            }
        }
        
        val stockExchange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExchange)
            } else {
                return lookupInDictionary("stockExchange")
            }
        }
        
        /**
         * Singular "Rate" and plural "Rates" are distinct keys here. The plural also appears under
         * the "stockEdit" prefix as a third entry.
         */
        val stockExchangeCommissionRate: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExchangeCommissionRate)
            } else {
                return lookupInDictionary("stockExchangeCommissionRate")
            }
        }
        
        val stockExchangeCommissionRates: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExchangeCommissionRates)
            } else {
                return lookupInDictionary("stockExchangeCommissionRates")
            }
        }
        
        val stockExchanges: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExchanges)
            } else {
                return lookupInDictionary("stockExchanges")
            }
        }
        
        val stockExpireDate: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExpireDate)
            } else {
                return lookupInDictionary("stockExpireDate")
            }
        }
        
        val stockExtendedTrading: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockExtendedTrading)
            } else {
                return lookupInDictionary("stockExtendedTrading")
            }
        }
        
        /**
         * The key ends in an upper-case "AI". The dictionary lookup is given this exact casing, so
         * the dictionary entry must use it too.
         */
        val stockFinabaseAI: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinabaseAI)
            } else {
                return lookupInDictionary("stockFinabaseAI")
            }
        }
        
        /**
         * The digits are part of the key itself. Both the resource name and the dictionary literal
         * must keep them in the same position.
         */
        val stockFinancial52WeekChange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancial52WeekChange)
            } else {
                return lookupInDictionary("stockFinancial52WeekChange")
            }
        }
        
        val stockFinancialAnnual: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAnnual)
            } else {
                return lookupInDictionary("stockFinancialAnnual")
            }
        }
        
        val stockFinancialAnnualHoldingsTurnover: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAnnualHoldingsTurnover)
            } else {
                return lookupInDictionary("stockFinancialAnnualHoldingsTurnover")
            }
        }
        
        val stockFinancialAnnualReportExpenseRatio: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAnnualReportExpenseRatio)
            } else {
                return lookupInDictionary("stockFinancialAnnualReportExpenseRatio")
            }
        }
        
        val stockFinancialAverageVolume: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAverageVolume)
            } else {
                return lookupInDictionary("stockFinancialAverageVolume")
            }
        }
        
        /**
         * The key ends in lower-case "days" after the digits, unlike the camel case used
         * elsewhere. The dictionary entry has to repeat that casing, or this path will not find
         * the same entry as the resource path.
         */
        val stockFinancialAverageVolume10days: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialAverageVolume10days)
            } else {
                return lookupInDictionary("stockFinancialAverageVolume10days")
            }
        }
        
        val stockFinancialBalanceSheet: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialBalanceSheet)
            } else {
                return lookupInDictionary("stockFinancialBalanceSheet")
            }
        }
        
        val stockFinancialBeta: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialBeta)
            } else {
                return lookupInDictionary("stockFinancialBeta")
            }
        }
        
        /**
         * "stockFinancialBeta" and "stockFinancialBeta3Year" are separate entries. Each getter
         * reads only its own key.
         */
        val stockFinancialBeta3Year: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialBeta3Year)
            } else {
                return lookupInDictionary("stockFinancialBeta3Year")
            }
        }
        
        val stockFinancialBookValue: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialBookValue)
            } else {
                return lookupInDictionary("stockFinancialBookValue")
            }
        }
        
        val stockFinancialCashFlow: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialCashFlow)
            } else {
                return lookupInDictionary("stockFinancialCashFlow")
            }
        }
        
        val stockFinancialCategory: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialCategory)
            } else {
                return lookupInDictionary("stockFinancialCategory")
            }
        }
        
        val stockFinancialCurrentPrice: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialCurrentPrice)
            } else {
                return lookupInDictionary("stockFinancialCurrentPrice")
            }
        }
        
        val stockFinancialCurrentRatio: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialCurrentRatio)
            } else {
                return lookupInDictionary("stockFinancialCurrentRatio")
            }
        }
        
        val stockFinancialDebtToEquity: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialDebtToEquity)
            } else {
                return lookupInDictionary("stockFinancialDebtToEquity")
            }
        }
        
        /**
         * The getters are ordered by resource name in case-sensitive order, with upper case and
         * digits before lower case. For example, "stockDividendYtd" precedes "stockDividends", and
         * "stockFinancial52WeekChange" precedes "stockFinancialAnnual". Keeping new getters in
         * that order makes it easy to check each pair against the resource file.
         */
        val stockFinancialDilutedEps: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockFinancialDilutedEps)
            } else {
                return lookupInDictionary("stockFinancialDilutedEps")
            }
        }

/**
 * Holds every stock-financial label as a property, so callers read a label without knowing which
 * source it comes from. Each property picks one of two sources on every read: the app's string
 * resource when useSystemLanguage is true, otherwise lookupInDictionary with a string key.
 */
    /**
     * The labels live in the companion object, so callers read them as
     * Language.stockFinancialDividendDate without creating a Language. Each property has only a
     * getter and no backing field. Nothing is cached, so a change to useSystemLanguage shows up on
     * the very next read.
     */
        /**
         * Every property below follows this pattern. The R.string resource name, the property name
         * and the dictionary key are the same identifier. Renaming one of the three without the
         * others makes the two sources return different labels for the same property.
         */
        val stockFinancialDividendDate: String
            get() {
                // useSystemLanguage is checked on every call, not once at startup. A label read
                // before a language switch and one read after it can differ. Callers that keep a
                // returned String will keep showing the old text.
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialDividendDate) else lookupInDictionary("stockFinancialDividendDate")
            }

        val stockFinancialDividendRate: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialDividendRate) else lookupInDictionary("stockFinancialDividendRate")
            }

        val stockFinancialDividendYield: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialDividendYield) else lookupInDictionary("stockFinancialDividendYield")
            }

        val stockFinancialEarnings: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarnings) else lookupInDictionary("stockFinancialEarnings")
            }

        val stockFinancialEarningsAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsAverage) else lookupInDictionary("stockFinancialEarningsAverage")
            }

        val stockFinancialEarningsGrowth: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsGrowth) else lookupInDictionary("stockFinancialEarningsGrowth")
            }

        val stockFinancialEarningsHigh: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsHigh) else lookupInDictionary("stockFinancialEarningsHigh")
            }

        val stockFinancialEarningsLow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsLow) else lookupInDictionary("stockFinancialEarningsLow")
            }

        val stockFinancialEarningsQuarterlyGrowth: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEarningsQuarterlyGrowth) else lookupInDictionary("stockFinancialEarningsQuarterlyGrowth")
            }

        /**
         * The key uses the property's casing, "Ebitda", not an all-caps form. The dictionary needs
         * an entry under exactly this spelling.
         */
        val stockFinancialEbitda: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEbitda) else lookupInDictionary("stockFinancialEbitda")
            }

        /**
         * The key keeps the "Ebitda" casing used by stockFinancialEbitda. Every key with this word
         * needs the same spelling in the dictionary.
         */
        val stockFinancialEbitdaMargins: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEbitdaMargins) else lookupInDictionary("stockFinancialEbitdaMargins")
            }

        /**
         * The key keeps the "Ebitda" casing, matching the other Ebitda properties.
         */
        val stockFinancialEnterpriseToEbitda: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEnterpriseToEbitda) else lookupInDictionary("stockFinancialEnterpriseToEbitda")
            }

        val stockFinancialEnterpriseToRevenue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEnterpriseToRevenue) else lookupInDictionary("stockFinancialEnterpriseToRevenue")
            }

        val stockFinancialEnterpriseValue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialEnterpriseValue) else lookupInDictionary("stockFinancialEnterpriseValue")
            }

        /**
         * This key is distinct from stockFinancialDividendDate. Each needs its own resource and
         * dictionary entry.
         */
        val stockFinancialExDividendDate: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialExDividendDate) else lookupInDictionary("stockFinancialExDividendDate")
            }

        val stockFinancialFiftyDayMovingAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiftyDayMovingAverage) else lookupInDictionary("stockFinancialFiftyDayMovingAverage")
            }

        val stockFinancialFiftyTwoWeekHigh: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiftyTwoWeekHigh) else lookupInDictionary("stockFinancialFiftyTwoWeekHigh")
            }

        val stockFinancialFiftyTwoWeekLow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiftyTwoWeekLow) else lookupInDictionary("stockFinancialFiftyTwoWeekLow")
            }

        /**
         * The key spells out "Average", unlike stockFinancialFiveYearAvgDividendYield. The two
         * spellings are not interchangeable.
         */
        val stockFinancialFiveYearAverageReturn: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiveYearAverageReturn) else lookupInDictionary("stockFinancialFiveYearAverageReturn")
            }

        /**
         * The key shortens "Average" to "Avg", while stockFinancialFiveYearAverageReturn spells it
         * out. Neither spelling can be normalized without also changing the resource name and the
         * dictionary entry.
         */
        val stockFinancialFiveYearAvgDividendYield: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFiveYearAvgDividendYield) else lookupInDictionary("stockFinancialFiveYearAvgDividendYield")
            }

        val stockFinancialFloatShares: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFloatShares) else lookupInDictionary("stockFinancialFloatShares")
            }

        /**
         * The key is spelled "Eps" with only the first letter capital. Keep that casing when
         * adding the dictionary entry.
         */
        val stockFinancialForwardEps: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialForwardEps) else lookupInDictionary("stockFinancialForwardEps")
            }

        /**
         * The key ends in capital "PE", unlike "Eps" in stockFinancialForwardEps. Each key keeps
         * its own casing, so the dictionary needs both spellings exactly as written.
         */
        val stockFinancialForwardPE: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialForwardPE) else lookupInDictionary("stockFinancialForwardPE")
            }

        val stockFinancialFreeCashflow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFreeCashflow) else lookupInDictionary("stockFinancialFreeCashflow")
            }

        val stockFinancialFundFamily: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFundFamily) else lookupInDictionary("stockFinancialFundFamily")
            }

        val stockFinancialFundInceptionDate: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialFundInceptionDate) else lookupInDictionary("stockFinancialFundInceptionDate")
            }

        val stockFinancialGrossMargins: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGrossMargins) else lookupInDictionary("stockFinancialGrossMargins")
            }

        val stockFinancialGrossProfits: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGrossProfits) else lookupInDictionary("stockFinancialGrossProfits")
            }

        /**
         * The Group-prefixed properties from here through stockFinancialGroupValuationMeasures use
         * keys that start with "stockFinancialGroup". A dictionary that lacks the "Group" part in
         * its keys will not match them.
         */
        val stockFinancialGroupBalanceSheet: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupBalanceSheet) else lookupInDictionary("stockFinancialGroupBalanceSheet")
            }

        val stockFinancialGroupCashFlow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupCashFlow) else lookupInDictionary("stockFinancialGroupCashFlow")
            }

        val stockFinancialGroupDividendsSplits: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupDividendsSplits) else lookupInDictionary("stockFinancialGroupDividendsSplits")
            }

        val stockFinancialGroupFiscalYear: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupFiscalYear) else lookupInDictionary("stockFinancialGroupFiscalYear")
            }

        /**
         * This key and stockFinancialIncomeStatement are separate entries with separate resource
         * ids. Both must exist in each source. Merging them changes the text of whichever one is
         * dropped.
         */
        val stockFinancialGroupIncomeStatement: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupIncomeStatement) else lookupInDictionary("stockFinancialGroupIncomeStatement")
            }

        val stockFinancialGroupManagementEffectiveness: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupManagementEffectiveness) else lookupInDictionary("stockFinancialGroupManagementEffectiveness")
            }

        val stockFinancialGroupPriceHistory: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupPriceHistory) else lookupInDictionary("stockFinancialGroupPriceHistory")
            }

        val stockFinancialGroupProfitability: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupProfitability) else lookupInDictionary("stockFinancialGroupProfitability")
            }

        val stockFinancialGroupShareStatistics: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupShareStatistics) else lookupInDictionary("stockFinancialGroupShareStatistics")
            }

        val stockFinancialGroupValuationMeasures: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialGroupValuationMeasures) else lookupInDictionary("stockFinancialGroupValuationMeasures")
            }

        val stockFinancialHeldPercentInsiders: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialHeldPercentInsiders) else lookupInDictionary("stockFinancialHeldPercentInsiders")
            }

        val stockFinancialHeldPercentInstitutions: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialHeldPercentInstitutions) else lookupInDictionary("stockFinancialHeldPercentInstitutions")
            }

        /**
         * This is separate from stockFinancialGroupIncomeStatement. The two look alike, but each
         * has its own resource and its own dictionary key.
         */
        val stockFinancialIncomeStatement: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialIncomeStatement) else lookupInDictionary("stockFinancialIncomeStatement")
            }

        val stockFinancialLastCapGain: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastCapGain) else lookupInDictionary("stockFinancialLastCapGain")
            }

        /**
         * The key ends in "Value", unlike stockFinancialDividendRate and
         * stockFinancialDividendYield. All three need their own entries.
         */
        val stockFinancialLastDividendValue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastDividendValue) else lookupInDictionary("stockFinancialLastDividendValue")
            }

        val stockFinancialLastFiscalYearEnd: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastFiscalYearEnd) else lookupInDictionary("stockFinancialLastFiscalYearEnd")
            }

        val stockFinancialLastSplitDate: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastSplitDate) else lookupInDictionary("stockFinancialLastSplitDate")
            }

        /**
         * This key and stockFinancialLastSplitDate share the "LastSplit" prefix but are separate
         * entries in both sources.
         */
        val stockFinancialLastSplitFactor: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLastSplitFactor) else lookupInDictionary("stockFinancialLastSplitFactor")
            }

        val stockFinancialLegalType: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialLegalType) else lookupInDictionary("stockFinancialLegalType")
            }

        val stockFinancialMarketCapitalization: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMarketCapitalization) else lookupInDictionary("stockFinancialMarketCapitalization")
            }

        val stockFinancialMetrics: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMetrics) else lookupInDictionary("stockFinancialMetrics")
            }

        val stockFinancialMorningStarOverallRating: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMorningStarOverallRating) else lookupInDictionary("stockFinancialMorningStarOverallRating")
            }

        val stockFinancialMorningStarRiskRating: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMorningStarRiskRating) else lookupInDictionary("stockFinancialMorningStarRiskRating")
            }

        val stockFinancialMostRecentQuarter: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialMostRecentQuarter) else lookupInDictionary("stockFinancialMostRecentQuarter")
            }

        val stockFinancialNetIncomeToCommon: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialNetIncomeToCommon) else lookupInDictionary("stockFinancialNetIncomeToCommon")
            }

        val stockFinancialNextFiscalYearEnd: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialNextFiscalYearEnd) else lookupInDictionary("stockFinancialNextFiscalYearEnd")
            }

        val stockFinancialNumberOfAnalystOpinions: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialNumberOfAnalystOpinions) else lookupInDictionary("stockFinancialNumberOfAnalystOpinions")
            }

        val stockFinancialOperatingCashflow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialOperatingCashflow) else lookupInDictionary("stockFinancialOperatingCashflow")
            }

        val stockFinancialOperatingMargins: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialOperatingMargins) else lookupInDictionary("stockFinancialOperatingMargins")
            }

        val stockFinancialPayoutRatio: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPayoutRatio) else lookupInDictionary("stockFinancialPayoutRatio")
            }

        val stockFinancialPegRatio: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPegRatio) else lookupInDictionary("stockFinancialPegRatio")
            }

        /**
         * This key is separate from stockFinancialPriceToSalesTrailing12Months. Each resolves on
         * its own, and removing one entry leaves the other unchanged.
         */
        val stockFinancialPricePerSale: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPricePerSale) else lookupInDictionary("stockFinancialPricePerSale")
            }

        val stockFinancialPriceToBook: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPriceToBook) else lookupInDictionary("stockFinancialPriceToBook")
            }

        /**
         * The key includes the digits "12". Copy it character for character; a spelled-out or
         * reordered form does not match the resource name or the dictionary key.
         */
        val stockFinancialPriceToSalesTrailing12Months: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialPriceToSalesTrailing12Months) else lookupInDictionary("stockFinancialPriceToSalesTrailing12Months")
            }

        val stockFinancialProfitMargins: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialProfitMargins) else lookupInDictionary("stockFinancialProfitMargins")
            }

        val stockFinancialQuarterly: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialQuarterly) else lookupInDictionary("stockFinancialQuarterly")
            }

        val stockFinancialQuickRatio: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialQuickRatio) else lookupInDictionary("stockFinancialQuickRatio")
            }

        val stockFinancialRecommendationKey: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRecommendationKey) else lookupInDictionary("stockFinancialRecommendationKey")
            }

        val stockFinancialRecommendationMean: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRecommendationMean) else lookupInDictionary("stockFinancialRecommendationMean")
            }

        val stockFinancialReturnOnAssets: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialReturnOnAssets) else lookupInDictionary("stockFinancialReturnOnAssets")
            }

        val stockFinancialReturnOnEquity: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialReturnOnEquity) else lookupInDictionary("stockFinancialReturnOnEquity")
            }

        val stockFinancialRevenueAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueAverage) else lookupInDictionary("stockFinancialRevenueAverage")
            }

        val stockFinancialRevenueGrowth: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueGrowth) else lookupInDictionary("stockFinancialRevenueGrowth")
            }

        val stockFinancialRevenueHigh: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueHigh) else lookupInDictionary("stockFinancialRevenueHigh")
            }

        val stockFinancialRevenueLow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueLow) else lookupInDictionary("stockFinancialRevenueLow")
            }

        val stockFinancialRevenuePerShare: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenuePerShare) else lookupInDictionary("stockFinancialRevenuePerShare")
            }

        val stockFinancialRevenueQuarterlyGrowth: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialRevenueQuarterlyGrowth) else lookupInDictionary("stockFinancialRevenueQuarterlyGrowth")
            }

        /**
         * The last label in the table. A new label follows the same three-way naming rule: a
         * property, an R.string resource and a dictionary key with one identical name. All three
         * must be added together so both branches return text.
         */
        val stockFinancialSharesOutstanding: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockFinancialSharesOutstanding) else lookupInDictionary("stockFinancialSharesOutstanding")
            }

/**
 * Every label is a getter with no backing field, so each read checks useSystemLanguage again and
 * fetches the text anew. A change to that flag shows on the next read, with no instance of
 * Language needed, since all members sit in the companion. Nothing is cached, so a caller that
 * keeps the returned String keeps the language that was active when it read it.
 */
        // MARK: - STOCK

        // stockFinancial
        val stockFinancialSharesShort get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialSharesShort) else lookupInDictionary("stockFinancialSharesShort")
        val stockFinancialSharesShortPriorMonth get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialSharesShortPriorMonth) else lookupInDictionary("stockFinancialSharesShortPriorMonth")
        val stockFinancialShortPercentOfFloat get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialShortPercentOfFloat) else lookupInDictionary("stockFinancialShortPercentOfFloat")
        val stockFinancialShortRatio get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialShortRatio) else lookupInDictionary("stockFinancialShortRatio")
        val stockFinancialTargetHighPrice get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTargetHighPrice) else lookupInDictionary("stockFinancialTargetHighPrice")
        val stockFinancialTargetLowPrice get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTargetLowPrice) else lookupInDictionary("stockFinancialTargetLowPrice")
        val stockFinancialTargetMeanPrice get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTargetMeanPrice) else lookupInDictionary("stockFinancialTargetMeanPrice")
        val stockFinancialTargetMedianPrice get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTargetMedianPrice) else lookupInDictionary("stockFinancialTargetMedianPrice")
        val stockFinancialThreeYearAverageReturn get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialThreeYearAverageReturn) else lookupInDictionary("stockFinancialThreeYearAverageReturn")
        /**
         * This key is for a control label rather than a financial figure. It still needs an entry
         * in both sources like every other key here.
         */
        val stockFinancialToggleExpandCollapse get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialToggleExpandCollapse) else lookupInDictionary("stockFinancialToggleExpandCollapse")
        val stockFinancialTotalAssets get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalAssets) else lookupInDictionary("stockFinancialTotalAssets")
        val stockFinancialTotalCash get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalCash) else lookupInDictionary("stockFinancialTotalCash")
        val stockFinancialTotalCashPerShare get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalCashPerShare) else lookupInDictionary("stockFinancialTotalCashPerShare")
        val stockFinancialTotalDebt get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalDebt) else lookupInDictionary("stockFinancialTotalDebt")
        val stockFinancialTotalRevenue get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTotalRevenue) else lookupInDictionary("stockFinancialTotalRevenue")
        /**
         * The key repeats the property and resource name letter for letter, spelling included. The
         * R.string entry, the dictionary key and the property must be renamed together, or one of
         * the two paths stops finding its text.
         */
        val stockFinancialTowHundredDayMovingAverage get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTowHundredDayMovingAverage) else lookupInDictionary("stockFinancialTowHundredDayMovingAverage")
        val stockFinancialTrailingAnnualDividendRate get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTrailingAnnualDividendRate) else lookupInDictionary("stockFinancialTrailingAnnualDividendRate")
        val stockFinancialTrailingAnnualDividendYield get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTrailingAnnualDividendYield) else lookupInDictionary("stockFinancialTrailingAnnualDividendYield")
        val stockFinancialTrailingEps get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTrailingEps) else lookupInDictionary("stockFinancialTrailingEps")
        val stockFinancialTrailingPE get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialTrailingPE) else lookupInDictionary("stockFinancialTrailingPE")
        val stockFinancialViewPdf get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialViewPdf) else lookupInDictionary("stockFinancialViewPdf")
        val stockFinancialYield get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialYield) else lookupInDictionary("stockFinancialYield")
        val stockFinancialYtdReturn get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialYtdReturn) else lookupInDictionary("stockFinancialYtdReturn")
        val stockFinancials get() = if (useSystemLanguage) resources.getString(R.string.stockFinancials) else lookupInDictionary("stockFinancials")
        /**
         * The dictionary must hold this key in exactly this case, with the lowercase "and" run
         * into the uppercase "P". Resource names and string keys are both case-sensitive.
         */
        val stockFinancialsandP52WeekChange get() = if (useSystemLanguage) resources.getString(R.string.stockFinancialsandP52WeekChange) else lookupInDictionary("stockFinancialsandP52WeekChange")

        // stockForecast
        val stockForecastConsensus get() = if (useSystemLanguage) resources.getString(R.string.stockForecastConsensus) else lookupInDictionary("stockForecastConsensus")
        val stockForecastEps get() = if (useSystemLanguage) resources.getString(R.string.stockForecastEps) else lookupInDictionary("stockForecastEps")
        val stockForecastEstimates get() = if (useSystemLanguage) resources.getString(R.string.stockForecastEstimates) else lookupInDictionary("stockForecastEstimates")
        val stockForecastFormatAnalysts get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatAnalysts) else lookupInDictionary("stockForecastFormatAnalysts")
        val stockForecastFormatDownside get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatDownside) else lookupInDictionary("stockForecastFormatDownside")
        val stockForecastFormatSource get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatSource) else lookupInDictionary("stockForecastFormatSource")
        val stockForecastFormatToHigh get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatToHigh) else lookupInDictionary("stockForecastFormatToHigh")
        val stockForecastFormatToLow get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatToLow) else lookupInDictionary("stockForecastFormatToLow")
        val stockForecastFormatUpside get() = if (useSystemLanguage) resources.getString(R.string.stockForecastFormatUpside) else lookupInDictionary("stockForecastFormatUpside")
        val stockForecastGrowth get() = if (useSystemLanguage) resources.getString(R.string.stockForecastGrowth) else lookupInDictionary("stockForecastGrowth")
        val stockForecastImpliedForwardPe get() = if (useSystemLanguage) resources.getString(R.string.stockForecastImpliedForwardPe) else lookupInDictionary("stockForecastImpliedForwardPe")
        val stockForecastLatestActions get() = if (useSystemLanguage) resources.getString(R.string.stockForecastLatestActions) else lookupInDictionary("stockForecastLatestActions")
        val stockForecastMaintains get() = if (useSystemLanguage) resources.getString(R.string.stockForecastMaintains) else lookupInDictionary("stockForecastMaintains")
        val stockForecastMedian get() = if (useSystemLanguage) resources.getString(R.string.stockForecastMedian) else lookupInDictionary("stockForecastMedian")
        val stockForecastNextEarnings get() = if (useSystemLanguage) resources.getString(R.string.stockForecastNextEarnings) else lookupInDictionary("stockForecastNextEarnings")
        val stockForecastNoCoverage get() = if (useSystemLanguage) resources.getString(R.string.stockForecastNoCoverage) else lookupInDictionary("stockForecastNoCoverage")
        val stockForecastPriceTarget get() = if (useSystemLanguage) resources.getString(R.string.stockForecastPriceTarget) else lookupInDictionary("stockForecastPriceTarget")
        val stockForecastRecommendationTrend get() = if (useSystemLanguage) resources.getString(R.string.stockForecastRecommendationTrend) else lookupInDictionary("stockForecastRecommendationTrend")
        val stockForecastReiterates get() = if (useSystemLanguage) resources.getString(R.string.stockForecastReiterates) else lookupInDictionary("stockForecastReiterates")
        val stockForecastRevenue get() = if (useSystemLanguage) resources.getString(R.string.stockForecastRevenue) else lookupInDictionary("stockForecastRevenue")
        val stockForecastTitle get() = if (useSystemLanguage) resources.getString(R.string.stockForecastTitle) else lookupInDictionary("stockForecastTitle")

        // stockFormat
        val stockFormat1yTargetValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormat1yTargetValue) else lookupInDictionary("stockFormat1yTargetValue")
        val stockFormat52wRangeValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormat52wRangeValue) else lookupInDictionary("stockFormat52wRangeValue")
        val stockFormatChartConfigRangeTitle get() = if (useSystemLanguage) resources.getString(R.string.stockFormatChartConfigRangeTitle) else lookupInDictionary("stockFormatChartConfigRangeTitle")
        val stockFormatChartConfigTitle get() = if (useSystemLanguage) resources.getString(R.string.stockFormatChartConfigTitle) else lookupInDictionary("stockFormatChartConfigTitle")
        val stockFormatChartSettings get() = if (useSystemLanguage) resources.getString(R.string.stockFormatChartSettings) else lookupInDictionary("stockFormatChartSettings")
        val stockFormatChartShareMessage get() = if (useSystemLanguage) resources.getString(R.string.stockFormatChartShareMessage) else lookupInDictionary("stockFormatChartShareMessage")
        val stockFormatCloseValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatCloseValue) else lookupInDictionary("stockFormatCloseValue")
        val stockFormatDot get() = if (useSystemLanguage) resources.getString(R.string.stockFormatDot) else lookupInDictionary("stockFormatDot")
        val stockFormatDots get() = if (useSystemLanguage) resources.getString(R.string.stockFormatDots) else lookupInDictionary("stockFormatDots")
        val stockFormatEPSValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatEPSValue) else lookupInDictionary("stockFormatEPSValue")
        /**
         * The same rule applies here. This exact spelling is part of both the resource name and
         * the dictionary key, so changing it in one place alone breaks the lookup on the other
         * path.
         */
        val stockFormatEarngingReportEvent get() = if (useSystemLanguage) resources.getString(R.string.stockFormatEarngingReportEvent) else lookupInDictionary("stockFormatEarngingReportEvent")
        val stockFormatHighValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatHighValue) else lookupInDictionary("stockFormatHighValue")
        val stockFormatLastupdate get() = if (useSystemLanguage) resources.getString(R.string.stockFormatLastupdate) else lookupInDictionary("stockFormatLastupdate")
        val stockFormatLowValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatLowValue) else lookupInDictionary("stockFormatLowValue")
        val stockFormatMktCapValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatMktCapValue) else lookupInDictionary("stockFormatMktCapValue")
        val stockFormatNumberOfFiveYear get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfFiveYear) else lookupInDictionary("stockFormatNumberOfFiveYear")
        val stockFormatNumberOfMonth get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfMonth) else lookupInDictionary("stockFormatNumberOfMonth")
        val stockFormatNumberOfStocks get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfStocks) else lookupInDictionary("stockFormatNumberOfStocks")
        val stockFormatNumberOfTenYear get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfTenYear) else lookupInDictionary("stockFormatNumberOfTenYear")
        val stockFormatNumberOfYear get() = if (useSystemLanguage) resources.getString(R.string.stockFormatNumberOfYear) else lookupInDictionary("stockFormatNumberOfYear")
        val stockFormatOpenValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatOpenValue) else lookupInDictionary("stockFormatOpenValue")
        val stockFormatPEValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatPEValue) else lookupInDictionary("stockFormatPEValue")
        val stockFormatPortfolioChartShareMessage get() = if (useSystemLanguage) resources.getString(R.string.stockFormatPortfolioChartShareMessage) else lookupInDictionary("stockFormatPortfolioChartShareMessage")
        val stockFormatVolumeValue get() = if (useSystemLanguage) resources.getString(R.string.stockFormatVolumeValue) else lookupInDictionary("stockFormatVolumeValue")

        /**
         * stockFuture and stockFutures are distinct keys, and the same holds for
         * stockInAppPurchase and stockInAppPurchases below. The singular and the plural each need
         * their own entry in both the resources and the dictionary. Neither form is derived from
         * the other.
         */
        val stockFuture get() = if (useSystemLanguage) resources.getString(R.string.stockFuture) else lookupInDictionary("stockFuture")
        val stockFutures get() = if (useSystemLanguage) resources.getString(R.string.stockFutures) else lookupInDictionary("stockFutures")
        val stockGain get() = if (useSystemLanguage) resources.getString(R.string.stockGain) else lookupInDictionary("stockGain")

        val stockGoPro get() = if (useSystemLanguage) resources.getString(R.string.stockGoPro) else lookupInDictionary("stockGoPro")
        val stockHigh get() = if (useSystemLanguage) resources.getString(R.string.stockHigh) else lookupInDictionary("stockHigh")
        val stockHolidays get() = if (useSystemLanguage) resources.getString(R.string.stockHolidays) else lookupInDictionary("stockHolidays")
        val stockHomeCryptos get() = if (useSystemLanguage) resources.getString(R.string.stockHomeCryptos) else lookupInDictionary("stockHomeCryptos")
        val stockHomeStocks get() = if (useSystemLanguage) resources.getString(R.string.stockHomeStocks) else lookupInDictionary("stockHomeStocks")

        /**
         * stockImportFrom and stockImportStocksFrom are separate entries as well. Filling only one
         * leaves the other without text in whichever mode lacks it.
         */
        val stockImportFrom get() = if (useSystemLanguage) resources.getString(R.string.stockImportFrom) else lookupInDictionary("stockImportFrom")
        val stockImportStocksFrom get() = if (useSystemLanguage) resources.getString(R.string.stockImportStocksFrom) else lookupInDictionary("stockImportStocksFrom")

        /**
         * Keys are grouped under MARK and section comments by screen, but lookup depends only on
         * the exact name string. Moving a line between groups changes nothing at runtime.
         */
        val stockInAppPurchase get() = if (useSystemLanguage) resources.getString(R.string.stockInAppPurchase) else lookupInDictionary("stockInAppPurchase")
        val stockInAppPurchases get() = if (useSystemLanguage) resources.getString(R.string.stockInAppPurchases) else lookupInDictionary("stockInAppPurchases")

// This file shows part 28 of 38 of the Language class, which holds its companion object.
// The part gives the localized stock labels. Each one reads the system resources when
// useSystemLanguage is set, and otherwise looks the key up in the dictionary.
// Members used here but declared in other parts:
//   val resources: Resources
//   val useSystemLanguage: Boolean
//   fun lookupInDictionary(key: String): String
    /**
     * Every label sits in the companion object, so callers read it as Language.stockIndex with no
     * instance. All getters share one useSystemLanguage flag and one resources object. The entries
     * are kept in alphabetical order of key, which makes a missing or repeated label easy to spot.
     * Declaring the same property name twice in this object does not compile.
     */
        // localized labels
        val stockIndex: String get() {
            // Each label is a custom getter with no backing field, so the branch is checked again
            // on every read. Flipping useSystemLanguage changes the very next value returned, but
            // a string a caller already holds keeps the old text. Three names must agree for each
            // label: the property, the R.string id and the dictionary key. The R.string id is
            // checked at compile time, so renaming or removing the resource breaks the build. The
            // dictionary key is a plain literal that the compiler never checks against anything,
            // so a typo shows only at run time and only while useSystemLanguage is false.
            return if (useSystemLanguage) { resources.getString(R.string.stockIndex) } else { lookupInDictionary("stockIndex") }
        }
        val stockIndexGroup: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIndexGroup) } else { lookupInDictionary("stockIndexGroup") }
        }
        /**
         * stockIndices is its own key, not derived from stockIndex, so both the singular and the
         * plural need an entry in the resources and in the dictionary.
         */
        val stockIndices: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIndices) } else { lookupInDictionary("stockIndices") }
        }
        val stockIndividualStrategy: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIndividualStrategy) } else { lookupInDictionary("stockIndividualStrategy") }
        }
        val stockIndustry: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIndustry) } else { lookupInDictionary("stockIndustry") }
        }
        val stockInitiated: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockInitiated) } else { lookupInDictionary("stockInitiated") }
        }
        val stockInputSymbol: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockInputSymbol) } else { lookupInDictionary("stockInputSymbol") }
        }
        val stockInsiderAcquisition: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockInsiderAcquisition) } else { lookupInDictionary("stockInsiderAcquisition") }
        }
        val stockInsiderDisposition: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockInsiderDisposition) } else { lookupInDictionary("stockInsiderDisposition") }
        }
        val stockIpoBookRunners: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoBookRunners) } else { lookupInDictionary("stockIpoBookRunners") }
        }
        val stockIpoGainPercent: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoGainPercent) } else { lookupInDictionary("stockIpoGainPercent") }
        }
        val stockIpoOfferDate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoOfferDate) } else { lookupInDictionary("stockIpoOfferDate") }
        }
        val stockIpoOfferPrice: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoOfferPrice) } else { lookupInDictionary("stockIpoOfferPrice") }
        }
        val stockIpoPerformers: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoPerformers) } else { lookupInDictionary("stockIpoPerformers") }
        }
        val stockIpoPriceRange: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoPriceRange) } else { lookupInDictionary("stockIpoPriceRange") }
        }
        val stockIpoRecentClose: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoRecentClose) } else { lookupInDictionary("stockIpoRecentClose") }
        }
        val stockIpoUpcomingIPOs: String get() {
            // Resource names and dictionary keys are both case-sensitive, so the upper-case "IPOs"
            // ending must be kept exactly as written in all three places.
            return if (useSystemLanguage) { resources.getString(R.string.stockIpoUpcomingIPOs) } else { lookupInDictionary("stockIpoUpcomingIPOs") }
        }
        val stockIpos: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockIpos) } else { lookupInDictionary("stockIpos") }
        }
        /**
         * The "1yr" here and the "3Month" and "6Month" below are plain text inside the key.
         * Nothing parses a period out of them, so a new period needs a new property, resource and
         * dictionary entry.
         */
        val stockLabel1yrReturn: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabel1yrReturn) } else { lookupInDictionary("stockLabel1yrReturn") }
        }
        val stockLabel1yrTarget: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabel1yrTarget) } else { lookupInDictionary("stockLabel1yrTarget") }
        }
        val stockLabel3MonthReturn: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabel3MonthReturn) } else { lookupInDictionary("stockLabel3MonthReturn") }
        }
        val stockLabel6MonthReturn: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabel6MonthReturn) } else { lookupInDictionary("stockLabel6MonthReturn") }
        }
        /**
         * stockLabelAbove and stockLabelIsAbove further down are separate keys with their own
         * translations. Swapping one for the other changes the wording shown, not just the lookup.
         */
        val stockLabelAbove: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelAbove) } else { lookupInDictionary("stockLabelAbove") }
        }
        val stockLabelAmortizedPayment: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelAmortizedPayment) } else { lookupInDictionary("stockLabelAmortizedPayment") }
        }
        val stockLabelAmount: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelAmount) } else { lookupInDictionary("stockLabelAmount") }
        }
        val stockLabelAvgVol: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelAvgVol) } else { lookupInDictionary("stockLabelAvgVol") }
        }
        /**
         * Paired with stockLabelIsBelow further down in the same way stockLabelAbove is paired
         * with stockLabelIsAbove.
         */
        val stockLabelBelow: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelBelow) } else { lookupInDictionary("stockLabelBelow") }
        }
        val stockLabelBeta: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelBeta) } else { lookupInDictionary("stockLabelBeta") }
        }
        val stockLabelBuyToCover: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelBuyToCover) } else { lookupInDictionary("stockLabelBuyToCover") }
        }
        val stockLabelCap: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelCap) } else { lookupInDictionary("stockLabelCap") }
        }
        val stockLabelChange: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelChange) } else { lookupInDictionary("stockLabelChange") }
        }
        val stockLabelClose: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelClose) } else { lookupInDictionary("stockLabelClose") }
        }
        val stockLabelDate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDate) } else { lookupInDictionary("stockLabelDate") }
        }
        val stockLabelDayGain: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDayGain) } else { lookupInDictionary("stockLabelDayGain") }
        }
        val stockLabelDivYield: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDivYield) } else { lookupInDictionary("stockLabelDivYield") }
        }
        val stockLabelDividend: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDividend) } else { lookupInDictionary("stockLabelDividend") }
        }
        val stockLabelDownPayment: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDownPayment) } else { lookupInDictionary("stockLabelDownPayment") }
        }
        val stockLabelDrop: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDrop) } else { lookupInDictionary("stockLabelDrop") }
        }
        /**
         * stockLabelDrops is looked up on its own rather than built from stockLabelDrop, so each
         * form of the word needs its own entry.
         */
        val stockLabelDrops: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelDrops) } else { lookupInDictionary("stockLabelDrops") }
        }
        val stockLabelEPS: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelEPS) } else { lookupInDictionary("stockLabelEPS") }
        }
        val stockLabelEarningDate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelEarningDate) } else { lookupInDictionary("stockLabelEarningDate") }
        }
        val stockLabelEstimate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelEstimate) } else { lookupInDictionary("stockLabelEstimate") }
        }
        val stockLabelExDividendDate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelExDividendDate) } else { lookupInDictionary("stockLabelExDividendDate") }
        }
        val stockLabelExpire: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelExpire) } else { lookupInDictionary("stockLabelExpire") }
        }
        val stockLabelExtendedHours: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelExtendedHours) } else { lookupInDictionary("stockLabelExtendedHours") }
        }
        /**
         * The short form is its own key, not a cut-down copy of stockLabelExtendedHours, so both
         * texts must be supplied in every language.
         */
        val stockLabelExtendedHoursAbbr: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelExtendedHoursAbbr) } else { lookupInDictionary("stockLabelExtendedHoursAbbr") }
        }
        val stockLabelFiftyDayAverage: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelFiftyDayAverage) } else { lookupInDictionary("stockLabelFiftyDayAverage") }
        }
        /**
         * This key is separate from stockLabelFiftyDayAverage just above, and either one can be
         * renamed without affecting the other.
         */
        val stockLabelFiftyDayMovingAverage: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelFiftyDayMovingAverage) } else { lookupInDictionary("stockLabelFiftyDayMovingAverage") }
        }
        val stockLabelGain: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelGain) } else { lookupInDictionary("stockLabelGain") }
        }
        val stockLabelHigh: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelHigh) } else { lookupInDictionary("stockLabelHigh") }
        }
        val stockLabelInstOwn: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInstOwn) } else { lookupInDictionary("stockLabelInstOwn") }
        }
        val stockLabelInterest: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInterest) } else { lookupInDictionary("stockLabelInterest") }
        }
        /**
         * stockLabelInterest, stockLabelInterestAmount, stockLabelInterestPaid and
         * stockLabelInterestRate are four independent keys. A shared prefix does not make one fall
         * back to another.
         */
        val stockLabelInterestAmount: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInterestAmount) } else { lookupInDictionary("stockLabelInterestAmount") }
        }
        val stockLabelInterestPaid: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInterestPaid) } else { lookupInDictionary("stockLabelInterestPaid") }
        }
        val stockLabelInterestRate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelInterestRate) } else { lookupInDictionary("stockLabelInterestRate") }
        }
        val stockLabelIsAbove: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelIsAbove) } else { lookupInDictionary("stockLabelIsAbove") }
        }
        val stockLabelIsBelow: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelIsBelow) } else { lookupInDictionary("stockLabelIsBelow") }
        }
        val stockLabelLastTrade: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelLastTrade) } else { lookupInDictionary("stockLabelLastTrade") }
        }
        val stockLabelLoadingCharts: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelLoadingCharts) } else { lookupInDictionary("stockLabelLoadingCharts") }
        }
        val stockLabelLoanAmount: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelLoanAmount) } else { lookupInDictionary("stockLabelLoanAmount") }
        }
        val stockLabelLow: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelLow) } else { lookupInDictionary("stockLabelLow") }
        }
        /**
         * stockLabelMktCap and stockLabelCap above are separate keys, so the shorter one is not
         * reached by trimming the longer.
         */
        val stockLabelMktCap: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelMktCap) } else { lookupInDictionary("stockLabelMktCap") }
        }
        val stockLabelMktVal: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelMktVal) } else { lookupInDictionary("stockLabelMktVal") }
        }
        val stockLabelName: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelName) } else { lookupInDictionary("stockLabelName") }
        }
        val stockLabelNumberOfPayment: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelNumberOfPayment) } else { lookupInDictionary("stockLabelNumberOfPayment") }
        }
        val stockLabelOpen: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelOpen) } else { lookupInDictionary("stockLabelOpen") }
        }
        val stockLabelOpenInt: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelOpenInt) } else { lookupInDictionary("stockLabelOpenInt") }
        }
        val stockLabelPE: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPE) } else { lookupInDictionary("stockLabelPE") }
        }
        /**
         * The case differs from stockLabelPE just above ("Pe" rather than "PE"). The exact
         * spelling must match the resource and the dictionary, or the build or the lookup misses.
         */
        val stockLabelPeForward: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPeForward) } else { lookupInDictionary("stockLabelPeForward") }
        }
        val stockLabelPercentage: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPercentage) } else { lookupInDictionary("stockLabelPercentage") }
        }
        val stockLabelPeriod: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPeriod) } else { lookupInDictionary("stockLabelPeriod") }
        }
        val stockLabelPortfolio: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPortfolio) } else { lookupInDictionary("stockLabelPortfolio") }
        }
        val stockLabelPrevClose: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrevClose) } else { lookupInDictionary("stockLabelPrevClose") }
        }
        val stockLabelPrice: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrice) } else { lookupInDictionary("stockLabelPrice") }
        }
        val stockLabelPrincipal: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrincipal) } else { lookupInDictionary("stockLabelPrincipal") }
        }
        /**
         * stockLabelPrincipal, stockLabelPrincipalBalance and stockLabelPrincipalPaid each read
         * their own key, so each needs its own text.
         */
        val stockLabelPrincipalBalance: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrincipalBalance) } else { lookupInDictionary("stockLabelPrincipalBalance") }
        }
        val stockLabelPrincipalPaid: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelPrincipalPaid) } else { lookupInDictionary("stockLabelPrincipalPaid") }
        }
        val stockLabelRaise: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelRaise) } else { lookupInDictionary("stockLabelRaise") }
        }
        /**
         * stockLabelRaises and stockLabelRaise are looked up apart, just like stockLabelDrops and
         * stockLabelDrop.
         */
        val stockLabelRaises: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelRaises) } else { lookupInDictionary("stockLabelRaises") }
        }
        val stockLabelRealized: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelRealized) } else { lookupInDictionary("stockLabelRealized") }
        }
        val stockLabelReported: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelReported) } else { lookupInDictionary("stockLabelReported") }
        }
        val stockLabelSellShort: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelSellShort) } else { lookupInDictionary("stockLabelSellShort") }
        }
        val stockLabelShortRate: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelShortRate) } else { lookupInDictionary("stockLabelShortRate") }
        }
        /**
         * stockLabelShortRatio and stockLabelShortRate differ by two letters but are unrelated
         * keys. A slip between them compiles and still returns a label, only the wrong one.
         */
        val stockLabelShortRatio: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelShortRatio) } else { lookupInDictionary("stockLabelShortRatio") }
        }
        val stockLabelSourceCurrency: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelSourceCurrency) } else { lookupInDictionary("stockLabelSourceCurrency") }
        }
        val stockLabelSplit: String get() {
            return if (useSystemLanguage) { resources.getString(R.string.stockLabelSplit) } else { lookupInDictionary("stockLabelSplit") }
        }

// String lookups that read each label from system resources when the system
// language is in use, and otherwise from the dictionary.
    /**
     * Every label here follows one pattern. The property name, the R.string name and the
     * dictionary key are the same text, so renaming one label means renaming all three together.
     */
        /**
         * This is a computed getter with no backing field, so it reads useSystemLanguage on every
         * access. A change to that flag shows on the next read. Code that stores the returned
         * String keeps whatever language was active when it was stored.
         */
        val stockLabelStrike: String
            get() {
                // R.string.stockLabelStrike is checked when the code compiles, so a missing system
                // resource fails the build rather than the app at run time. The dictionary key is
                // only a string and gets no such check.
                return if (useSystemLanguage) resources.getString(R.string.stockLabelStrike) else lookupInDictionary("stockLabelStrike")
            }
        val stockLabelSummary: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelSummary) else lookupInDictionary("stockLabelSummary")
            }
        val stockLabelSurprise: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelSurprise) else lookupInDictionary("stockLabelSurprise")
            }
        val stockLabelSurprisePercentage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelSurprisePercentage) else lookupInDictionary("stockLabelSurprisePercentage")
            }
        val stockLabelSymbol: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelSymbol) else lookupInDictionary("stockLabelSymbol")
            }
        val stockLabelTargetCurrency: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTargetCurrency) else lookupInDictionary("stockLabelTargetCurrency")
            }
        val stockLabelTotalGain: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTotalGain) else lookupInDictionary("stockLabelTotalGain")
            }
        val stockLabelTotalPayment: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTotalPayment) else lookupInDictionary("stockLabelTotalPayment")
            }
        /**
         * The key keeps the exact spelling of the resource name. It has to match character for
         * character, or the two branches will look up different entries.
         */
        val stockLabelTowHundredDayAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTowHundredDayAverage) else lookupInDictionary("stockLabelTowHundredDayAverage")
            }
        /**
         * This uses the same spelling as the key above and has the same rule: the resource name
         * and dictionary key must stay identical to the property name.
         */
        val stockLabelTowHundredDayMovingAverage: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTowHundredDayMovingAverage) else lookupInDictionary("stockLabelTowHundredDayMovingAverage")
            }
        val stockLabelTransactionType: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelTransactionType) else lookupInDictionary("stockLabelTransactionType")
            }
        val stockLabelType: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelType) else lookupInDictionary("stockLabelType")
            }
        val stockLabelValue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelValue) else lookupInDictionary("stockLabelValue")
            }
        val stockLabelVol: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelVol) else lookupInDictionary("stockLabelVol")
            }
        val stockLabelVolume: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelVolume) else lookupInDictionary("stockLabelVolume")
            }
        val stockLabelYtdReturn: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLabelYtdReturn) else lookupInDictionary("stockLabelYtdReturn")
            }
        /**
         * The name does not start with the stockLabel prefix, but it follows the same rule. The
         * resource name and dictionary key are this exact text.
         */
        val stockLastTradeTargetPercent: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLastTradeTargetPercent) else lookupInDictionary("stockLastTradeTargetPercent")
            }
        val stockListChangedListMode: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListChangedListMode) else lookupInDictionary("stockListChangedListMode")
            }
        val stockListViewModeCompactCard: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeCompactCard) else lookupInDictionary("stockListViewModeCompactCard")
            }
        val stockListViewModeCompactChart: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeCompactChart) else lookupInDictionary("stockListViewModeCompactChart")
            }
        val stockListViewModeHeatMap: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeHeatMap) else lookupInDictionary("stockListViewModeHeatMap")
            }
        val stockListViewModeLargeCard: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeLargeCard) else lookupInDictionary("stockListViewModeLargeCard")
            }
        val stockListViewModeLargeChart: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeLargeChart) else lookupInDictionary("stockListViewModeLargeChart")
            }
        val stockListViewModeQuoteLine: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeQuoteLine) else lookupInDictionary("stockListViewModeQuoteLine")
            }
        val stockListViewModeSummaryChart: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeSummaryChart) else lookupInDictionary("stockListViewModeSummaryChart")
            }
        val stockListViewModeVisualMap: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewModeVisualMap) else lookupInDictionary("stockListViewModeVisualMap")
            }
        /**
         * The key keeps the property name's casing exactly. Both the resource and the dictionary
         * entry must use this form.
         */
        val stockListViewSp500: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockListViewSp500) else lookupInDictionary("stockListViewSp500")
            }
        val stockLow: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockLow) else lookupInDictionary("stockLow")
            }
        val stockMainWatchlist: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMainWatchlist) else lookupInDictionary("stockMainWatchlist")
            }
        val stockManageAccounts: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManageAccounts) else lookupInDictionary("stockManageAccounts")
            }
        val stockManageChartSettings: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManageChartSettings) else lookupInDictionary("stockManageChartSettings")
            }
        val stockManageWatchlists: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManageWatchlists) else lookupInDictionary("stockManageWatchlists")
            }
        val stockManualDividend: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManualDividend) else lookupInDictionary("stockManualDividend")
            }
        val stockManualDividends: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockManualDividends) else lookupInDictionary("stockManualDividends")
            }
        /**
         * The key keeps the spelling of the property name. A dictionary entry under any other
         * spelling will not be found by this getter.
         */
        val stockMarjorCurrency: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarjorCurrency) else lookupInDictionary("stockMarjorCurrency")
            }
        val stockMarket: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarket) else lookupInDictionary("stockMarket")
            }
        val stockMarketCap: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketCap) else lookupInDictionary("stockMarketCap")
            }
        val stockMarketData: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketData) else lookupInDictionary("stockMarketData")
            }
        val stockMarketIndices: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketIndices) else lookupInDictionary("stockMarketIndices")
            }
        val stockMarketMap: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketMap) else lookupInDictionary("stockMarketMap")
            }
        val stockMarketPrice: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketPrice) else lookupInDictionary("stockMarketPrice")
            }
        val stockMarketStockScan: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketStockScan) else lookupInDictionary("stockMarketStockScan")
            }
        val stockMarketTrendingNews: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketTrendingNews) else lookupInDictionary("stockMarketTrendingNews")
            }
        val stockMarketValue: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMarketValue) else lookupInDictionary("stockMarketValue")
            }
        val stockMedium: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMedium) else lookupInDictionary("stockMedium")
            }
        /**
         * From here down, the stockMenu labels follow the same rule. Each key is the property name
         * unchanged, and each value is re-read on every access.
         */
        val stockMenuAlerts: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuAlerts) else lookupInDictionary("stockMenuAlerts")
            }
        val stockMenuBitcoin: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuBitcoin) else lookupInDictionary("stockMenuBitcoin")
            }
        val stockMenuChangeChartRange: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuChangeChartRange) else lookupInDictionary("stockMenuChangeChartRange")
            }
        val stockMenuChangeWatchlistName: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuChangeWatchlistName) else lookupInDictionary("stockMenuChangeWatchlistName")
            }
        val stockMenuCommodities: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCommodities) else lookupInDictionary("stockMenuCommodities")
            }
        val stockMenuCommodity: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCommodity) else lookupInDictionary("stockMenuCommodity")
            }
        val stockMenuCopyToClipboard: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCopyToClipboard) else lookupInDictionary("stockMenuCopyToClipboard")
            }
        val stockMenuCryptoAlerts: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCryptoAlerts) else lookupInDictionary("stockMenuCryptoAlerts")
            }
        val stockMenuCryptoConversion: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCryptoConversion) else lookupInDictionary("stockMenuCryptoConversion")
            }
        val stockMenuCryptoGainersLosers: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCryptoGainersLosers) else lookupInDictionary("stockMenuCryptoGainersLosers")
            }
        val stockMenuCryptoNotes: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCryptoNotes) else lookupInDictionary("stockMenuCryptoNotes")
            }
        val stockMenuCurrencyConverter: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuCurrencyConverter) else lookupInDictionary("stockMenuCurrencyConverter")
            }
        val stockMenuDowJonesComponents: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuDowJonesComponents) else lookupInDictionary("stockMenuDowJonesComponents")
            }
        /**
         * The key keeps the capitalised ETFs in the property name, and the resource and dictionary
         * entry must match that case.
         */
        val stockMenuETFs: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuETFs) else lookupInDictionary("stockMenuETFs")
            }
        val stockMenuForex: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuForex) else lookupInDictionary("stockMenuForex")
            }
        val stockMenuGainersLosers: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuGainersLosers) else lookupInDictionary("stockMenuGainersLosers")
            }
        val stockMenuImportFrom: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuImportFrom) else lookupInDictionary("stockMenuImportFrom")
            }
        val stockMenuKnowledgeCenter: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuKnowledgeCenter) else lookupInDictionary("stockMenuKnowledgeCenter")
            }
        val stockMenuManageAccounts: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuManageAccounts) else lookupInDictionary("stockMenuManageAccounts")
            }
        val stockMenuMarketMovers: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuMarketMovers) else lookupInDictionary("stockMenuMarketMovers")
            }
        val stockMenuMarketNews: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuMarketNews) else lookupInDictionary("stockMenuMarketNews")
            }
        val stockMenuMarketOverview: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuMarketOverview) else lookupInDictionary("stockMenuMarketOverview")
            }
        val stockMenuMortgageCalculator: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuMortgageCalculator) else lookupInDictionary("stockMenuMortgageCalculator")
            }
        val stockMenuNewsHeadline: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNewsHeadline) else lookupInDictionary("stockMenuNewsHeadline")
            }
        val stockMenuNotes: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNotes) else lookupInDictionary("stockMenuNotes")
            }
        val stockMenuNoteworthyStocks: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNoteworthyStocks) else lookupInDictionary("stockMenuNoteworthyStocks")
            }
        val stockMenuNotificationHistory: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNotificationHistory) else lookupInDictionary("stockMenuNotificationHistory")
            }
        val stockMenuNotifications: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuNotifications) else lookupInDictionary("stockMenuNotifications")
            }
        val stockMenuPortfolios: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuPortfolios) else lookupInDictionary("stockMenuPortfolios")
            }
        val stockMenuPortfoliosOnDevice: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuPortfoliosOnDevice) else lookupInDictionary("stockMenuPortfoliosOnDevice")
            }
        /**
         * The key keeps the capitalised RSS in the property name, and the resource and dictionary
         * entry must match that case.
         */
        val stockMenuRSSFeed: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuRSSFeed) else lookupInDictionary("stockMenuRSSFeed")
            }
        val stockMenuScanByCandlestickPatterns: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuScanByCandlestickPatterns) else lookupInDictionary("stockMenuScanByCandlestickPatterns")
            }
        val stockMenuScanByIndicators: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuScanByIndicators) else lookupInDictionary("stockMenuScanByIndicators")
            }
        val stockMenuStockFutures: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockFutures) else lookupInDictionary("stockMenuStockFutures")
            }
        val stockMenuStockHistory: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockHistory) else lookupInDictionary("stockMenuStockHistory")
            }
        val stockMenuStockOptions: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockOptions) else lookupInDictionary("stockMenuStockOptions")
            }
        val stockMenuStockOverview: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockOverview) else lookupInDictionary("stockMenuStockOverview")
            }
        val stockMenuStockWatchlists: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuStockWatchlists) else lookupInDictionary("stockMenuStockWatchlists")
            }
        val stockMenuTools: String
            get() {
                return if (useSystemLanguage) resources.getString(R.string.stockMenuTools) else lookupInDictionary("stockMenuTools")
            }

// Excerpt: this file shows part of the Language class. It holds the companion object's
// localized string lookups for stock menu, message, metric, mortgage and navigation labels.
// Members used here and declared elsewhere in the class:
//   val resources: Resources
//   val useSystemLanguage: Boolean
//   fun lookupInDictionary(key: String): String
    /**
     * These members live in the companion object so callers read them as Language.stockNoAlerts
     * without an instance. In system mode every read dereferences resources, so it must be set
     * before the first access. The dictionary branch never touches resources, so reads in that
     * mode do not depend on it.
     */
        /**
         * Every property here follows one pattern. The getter runs on each read, so nothing is
         * cached, and flipping useSystemLanguage changes the very next value returned. In system
         * mode the text comes from the Android resource table, which picks the entry for the
         * current configuration. Otherwise lookupInDictionary is asked with the literal key. That
         * literal must match both the property name and the R.string entry name. Renaming the
         * property or the resource does not rename the string literal, and a mismatched literal
         * still compiles, so the error shows only at runtime in dictionary mode.
         */
        val stockMenuTopCryptos : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuTopCryptos) else return lookupInDictionary("stockMenuTopCryptos") }
        /**
         * Adding a label means adding three things together: the property, the R.string entry and
         * the dictionary key. Leaving out the R.string entry breaks the build right away. Leaving
         * out the dictionary key is caught by nothing here and surfaces only when the system
         * language is turned off.
         */
        val stockMenuTradingHoursHolidays : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuTradingHoursHolidays) else return lookupInDictionary("stockMenuTradingHoursHolidays") }

        val stockMenuUpcomingEarningReports : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuUpcomingEarningReports) else return lookupInDictionary("stockMenuUpcomingEarningReports") }

        val stockMenuVirtualTrading : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuVirtualTrading) else return lookupInDictionary("stockMenuVirtualTrading") }

        val stockMenuVirtualTradingInitialFund : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuVirtualTradingInitialFund) else return lookupInDictionary("stockMenuVirtualTradingInitialFund") }

        val stockMenuVirtualTradingLeaderboard : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuVirtualTradingLeaderboard) else return lookupInDictionary("stockMenuVirtualTradingLeaderboard") }

        val stockMenuVirtualTradingRewardedFund : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMenuVirtualTradingRewardedFund) else return lookupInDictionary("stockMenuVirtualTradingRewardedFund") }

        /**
         * This entry and the EarningAnnouncement messages below are independent keys. Editing one
         * text changes nothing in the others.
         */
        val stockMessageAddEarningReportToCalendar : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAddEarningReportToCalendar) else return lookupInDictionary("stockMessageAddEarningReportToCalendar") }

        val stockMessageAddedToOptionWatchlist : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAddedToOptionWatchlist) else return lookupInDictionary("stockMessageAddedToOptionWatchlist") }

        val stockMessageAlertLimitation : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAlertLimitation) else return lookupInDictionary("stockMessageAlertLimitation") }

        val stockMessageAlertTextStock : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAlertTextStock) else return lookupInDictionary("stockMessageAlertTextStock") }

        val stockMessageAlertTextStockOption : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageAlertTextStockOption) else return lookupInDictionary("stockMessageAlertTextStockOption") }

        val stockMessageDeleteAllAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageDeleteAllAlerts) else return lookupInDictionary("stockMessageDeleteAllAlerts") }

        val stockMessageDeleteAllTriggeredAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageDeleteAllTriggeredAlerts) else return lookupInDictionary("stockMessageDeleteAllTriggeredAlerts") }

        val stockMessageDeletePortfolioGroup : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageDeletePortfolioGroup) else return lookupInDictionary("stockMessageDeletePortfolioGroup") }

        val stockMessageEarningAnnouncement : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageEarningAnnouncement) else return lookupInDictionary("stockMessageEarningAnnouncement") }

        val stockMessageEarningAnnouncementAddFailed : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageEarningAnnouncementAddFailed) else return lookupInDictionary("stockMessageEarningAnnouncementAddFailed") }

        val stockMessageEarningAnnouncementAddedToCalendar : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageEarningAnnouncementAddedToCalendar) else return lookupInDictionary("stockMessageEarningAnnouncementAddedToCalendar") }

        val stockMessageHomeStockCountLimit : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageHomeStockCountLimit) else return lookupInDictionary("stockMessageHomeStockCountLimit") }

        val stockMessageInputEmpty : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageInputEmpty) else return lookupInDictionary("stockMessageInputEmpty") }

        val stockMessageNameEmpty : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageNameEmpty) else return lookupInDictionary("stockMessageNameEmpty") }

        val stockMessageNameUsed : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageNameUsed) else return lookupInDictionary("stockMessageNameUsed") }

        val stockMessageNeedCalendarAuthorization : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageNeedCalendarAuthorization) else return lookupInDictionary("stockMessageNeedCalendarAuthorization") }

        val stockMessageRemoveAllSymbols : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageRemoveAllSymbols) else return lookupInDictionary("stockMessageRemoveAllSymbols") }

        val stockMessageRemoveSelectedPortfolio : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageRemoveSelectedPortfolio) else return lookupInDictionary("stockMessageRemoveSelectedPortfolio") }

        val stockMessageRemoveSelectedPortfolioStock : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageRemoveSelectedPortfolioStock) else return lookupInDictionary("stockMessageRemoveSelectedPortfolioStock") }

        val stockMessageRemovedFromOptionWatchlist : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageRemovedFromOptionWatchlist) else return lookupInDictionary("stockMessageRemovedFromOptionWatchlist") }

        val stockMessageResetAllTriggeredAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageResetAllTriggeredAlerts) else return lookupInDictionary("stockMessageResetAllTriggeredAlerts") }

        val stockMessageResetSectionSettings : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageResetSectionSettings) else return lookupInDictionary("stockMessageResetSectionSettings") }

        val stockMessageSavedStockNotes : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageSavedStockNotes) else return lookupInDictionary("stockMessageSavedStockNotes") }

        val stockMessageShowMoreNews : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageShowMoreNews) else return lookupInDictionary("stockMessageShowMoreNews") }

        /**
         * This message and stockMessageTriggeredAlertsResetSkipped are separate entries, and each
         * branch must provide both.
         */
        val stockMessageTriggeredAlertsReset : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageTriggeredAlertsReset) else return lookupInDictionary("stockMessageTriggeredAlertsReset") }

        val stockMessageTriggeredAlertsResetSkipped : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageTriggeredAlertsResetSkipped) else return lookupInDictionary("stockMessageTriggeredAlertsResetSkipped") }

        val stockMessageWatchlistAdd : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMessageWatchlistAdd) else return lookupInDictionary("stockMessageWatchlistAdd") }

        val stockMetricCoverageComplete : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricCoverageComplete) else return lookupInDictionary("stockMetricCoverageComplete") }

        val stockMetricCoverageIncomplete : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricCoverageIncomplete) else return lookupInDictionary("stockMetricCoverageIncomplete") }

        val stockMetricCoverageStale : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricCoverageStale) else return lookupInDictionary("stockMetricCoverageStale") }

        val stockMetricDisabled : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricDisabled) else return lookupInDictionary("stockMetricDisabled") }

        val stockMetricFcfDefinition : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFcfDefinition) else return lookupInDictionary("stockMetricFcfDefinition") }

        val stockMetricFcfHistory : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFcfHistory) else return lookupInDictionary("stockMetricFcfHistory") }

        /**
         * getString is called with no format arguments, so the entry text comes back exactly as
         * stored. Any placeholders it holds are left for the caller to fill, and the dictionary
         * branch is expected to return text in the same shape.
         */
        val stockMetricFormatEnd : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFormatEnd) else return lookupInDictionary("stockMetricFormatEnd") }

        /**
         * Returned unformatted, like stockMetricFormatEnd. The caller supplies any values the text
         * expects.
         */
        val stockMetricFormatRetrieved : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFormatRetrieved) else return lookupInDictionary("stockMetricFormatRetrieved") }

        /**
         * Returned unformatted as well. Both branches must agree on the placeholder layout, or
         * formatting at the call site breaks in one mode only.
         */
        val stockMetricFormatYoy : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricFormatYoy) else return lookupInDictionary("stockMetricFormatYoy") }

        val stockMetricGrowthNote : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricGrowthNote) else return lookupInDictionary("stockMetricGrowthNote") }

        val stockMetricHistoryTitle : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricHistoryTitle) else return lookupInDictionary("stockMetricHistoryTitle") }

        val stockMetricNoData : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricNoData) else return lookupInDictionary("stockMetricNoData") }

        val stockMetricNotAvailable : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricNotAvailable) else return lookupInDictionary("stockMetricNotAvailable") }

        val stockMetricNotMeaningful : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricNotMeaningful) else return lookupInDictionary("stockMetricNotMeaningful") }

        val stockMetricOpenStatements : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricOpenStatements) else return lookupInDictionary("stockMetricOpenStatements") }

        val stockMetricRevenueDefinition : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricRevenueDefinition) else return lookupInDictionary("stockMetricRevenueDefinition") }

        val stockMetricRevenueHistory : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricRevenueHistory) else return lookupInDictionary("stockMetricRevenueHistory") }

        val stockMetricViewChart : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMetricViewChart) else return lookupInDictionary("stockMetricViewChart") }

        val stockMortgageAmortizationSchedule : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageAmortizationSchedule) else return lookupInDictionary("stockMortgageAmortizationSchedule") }

        /**
         * The digit is part of the key. It must appear the same way in the property, the R.string
         * name and the literal.
         */
        val stockMortgageArm5 : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageArm5) else return lookupInDictionary("stockMortgageArm5") }

        val stockMortgageDownPaymentPercentage : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageDownPaymentPercentage) else return lookupInDictionary("stockMortgageDownPaymentPercentage") }

        val stockMortgageFiveYear : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageFiveYear) else return lookupInDictionary("stockMortgageFiveYear") }

        /**
         * Fixed15 and Fixed30 differ only in their trailing digits, so a copy-paste slip in the
         * literal would silently show the other label.
         */
        val stockMortgageFixed15 : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageFixed15) else return lookupInDictionary("stockMortgageFixed15") }

        val stockMortgageFixed30 : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageFixed30) else return lookupInDictionary("stockMortgageFixed30") }

        val stockMortgageInterestRate : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageInterestRate) else return lookupInDictionary("stockMortgageInterestRate") }

        val stockMortgageLoanAmount : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageLoanAmount) else return lookupInDictionary("stockMortgageLoanAmount") }

        /**
         * The doubled word in this name is intentional as far as lookup goes. The literal and the
         * resource name must repeat it exactly.
         */
        val stockMortgageMortgageTerm : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageMortgageTerm) else return lookupInDictionary("stockMortgageMortgageTerm") }

        /**
         * This key differs from stockMortgageMortgageTerm only by its suffix. Each is looked up on
         * its own, so both need a translation.
         */
        val stockMortgageMortgageTermMonth : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageMortgageTermMonth) else return lookupInDictionary("stockMortgageMortgageTermMonth") }

        val stockMortgageOneMonth : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageOneMonth) else return lookupInDictionary("stockMortgageOneMonth") }

        val stockMortgageOneYear : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageOneYear) else return lookupInDictionary("stockMortgageOneYear") }

        val stockMortgageRates : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageRates) else return lookupInDictionary("stockMortgageRates") }

        val stockMortgageTenYear : String get() { if (useSystemLanguage) return resources.getString(R.string.stockMortgageTenYear) else return lookupInDictionary("stockMortgageTenYear") }

        val stockNavTitleAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleAlerts) else return lookupInDictionary("stockNavTitleAlerts") }

        val stockNavTitleCash : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleCash) else return lookupInDictionary("stockNavTitleCash") }

        val stockNavTitleSelectPortfolio : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleSelectPortfolio) else return lookupInDictionary("stockNavTitleSelectPortfolio") }

        /**
         * The singular and plural titles are distinct keys with no fallback between them. A
         * dictionary that defines only one leaves the other to whatever lookupInDictionary does
         * for an unknown key.
         */
        val stockNavTitleTransaction : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleTransaction) else return lookupInDictionary("stockNavTitleTransaction") }

        val stockNavTitleTransactions : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNavTitleTransactions) else return lookupInDictionary("stockNavTitleTransactions") }

        /**
         * The stockNew labels are read like any other entry here. Whatever is returned reflects
         * the language mode at the moment of the read.
         */
        val stockNewBacktestingName : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNewBacktestingName) else return lookupInDictionary("stockNewBacktestingName") }

        val stockNewComparisonGroup : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNewComparisonGroup) else return lookupInDictionary("stockNewComparisonGroup") }

        val stockNewStockScreen : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNewStockScreen) else return lookupInDictionary("stockNewStockScreen") }

        val stockNewWatchlistName : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNewWatchlistName) else return lookupInDictionary("stockNewWatchlistName") }

        /**
         * Each empty-state label is a separate key, so a missing translation affects only the
         * screen that reads it.
         */
        val stockNoAlerts : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNoAlerts) else return lookupInDictionary("stockNoAlerts") }

        val stockNoNotes : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNoNotes) else return lookupInDictionary("stockNoNotes") }

        val stockNoStockOptions : String get() { if (useSystemLanguage) return resources.getString(R.string.stockNoStockOptions) else return lookupInDictionary("stockNoStockOptions") }

// The companion's string lookups for stock-related labels, each one read from system
// resources when the system language is used, otherwise from the built-in dictionary.
  /**
   * Every label is a getter on the companion, so callers read it as Language.stockNotes without an
   * instance. The getters store nothing: each read checks useSystemLanguage again, so a change to
   * that flag shows on the next read of any label.
   */
    /**
     * All getters below share this shape. Adding a label means adding a getter plus entries under
     * the same name in the string resources and the dictionary.
     */
    val stockNotes:String
        get() {
            // With useSystemLanguage set, the text comes from the Android string resource of the
            // same name and follows the device configuration. The dictionary is not read on this
            // path.
            if (useSystemLanguage) {
                // Resources.getString resolves the id against the current configuration. It throws
                // Resources.NotFoundException if no value exists for it at runtime.
                return resources.getString(R.string.stockNotes)
            }

            // The dictionary key is the property name written as a literal. If the property, the
            // R.string entry or this string is renamed alone, the two language paths look up
            // different labels.
            return lookupInDictionary("stockNotes")
        }

    /**
     * The property, the resource id and the dictionary key all use this exact spelling. A rename
     * has to change all three together.
     */
    val stockOneYearReturnn:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOneYearReturnn)
        }

        return lookupInDictionary("stockOneYearReturnn")
      }

    val stockOpenDcfCalculator:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOpenDcfCalculator)
        }

        return lookupInDictionary("stockOpenDcfCalculator")
      }

    val stockOpenDividendCalculator:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOpenDividendCalculator)
        }

        return lookupInDictionary("stockOpenDividendCalculator")
      }

    val stockOpenFairValueCalculator:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOpenFairValueCalculator)
        }

        return lookupInDictionary("stockOpenFairValueCalculator")
      }

    val stockOptionBidAsk:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionBidAsk)
        }

        return lookupInDictionary("stockOptionBidAsk")
      }

    val stockOptionCall:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionCall)
        }

        return lookupInDictionary("stockOptionCall")
      }

    val stockOptionChainEmpty:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionChainEmpty)
        }

        return lookupInDictionary("stockOptionChainEmpty")
      }

    val stockOptionDeltaCount:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionDeltaCount)
        }

        return lookupInDictionary("stockOptionDeltaCount")
      }

    /**
     * This is a separate resource and key from stockOptionDeltaCount. Each of the two needs its
     * own entry in both sources.
     */
    val stockOptionDeltaCountFormat:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionDeltaCountFormat)
        }

        return lookupInDictionary("stockOptionDeltaCountFormat")
      }

    val stockOptionOpenIntVolume:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionOpenIntVolume)
        }

        return lookupInDictionary("stockOptionOpenIntVolume")
      }

    val stockOptionOpenInterestVolatility:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionOpenInterestVolatility)
        }

        return lookupInDictionary("stockOptionOpenInterestVolatility")
      }

    val stockOptionPut:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionPut)
        }

        return lookupInDictionary("stockOptionPut")
      }

    val stockOptionSeeFullChain:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionSeeFullChain)
        }

        return lookupInDictionary("stockOptionSeeFullChain")
      }

    val stockOptionStrikePrice:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionStrikePrice)
        }

        return lookupInDictionary("stockOptionStrikePrice")
      }

    val stockOptionTabChains:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionTabChains)
        }

        return lookupInDictionary("stockOptionTabChains")
      }

    val stockOptionTabWatched:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptionTabWatched)
        }

        return lookupInDictionary("stockOptionTabWatched")
      }

    val stockOptions:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockOptions)
        }

        return lookupInDictionary("stockOptions")
      }

    val stockPdfReport:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPdfReport)
        }

        return lookupInDictionary("stockPdfReport")
      }

    val stockPeRatio:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPeRatio)
        }

        return lookupInDictionary("stockPeRatio")
      }

    val stockPeer:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPeer)
        }

        return lookupInDictionary("stockPeer")
      }

    val stockPerformance:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPerformance)
        }

        return lookupInDictionary("stockPerformance")
      }

    val stockPerformerGainerLoser:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPerformerGainerLoser)
        }

        return lookupInDictionary("stockPerformerGainerLoser")
      }

    val stockPerformers:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPerformers)
        }

        return lookupInDictionary("stockPerformers")
      }

    val stockPortfolio:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolio)
        }

        return lookupInDictionary("stockPortfolio")
      }

    val stockPortfolioAllPosition:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioAllPosition)
        }

        return lookupInDictionary("stockPortfolioAllPosition")
      }

    val stockPortfolioAnalysis:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioAnalysis)
        }

        return lookupInDictionary("stockPortfolioAnalysis")
      }

    /**
     * This is its own key, distinct from stockPortfolioUpdateAllSymbols. Both need entries in the
     * string resources and the dictionary.
     */
    val stockPortfolioConfirmUpdateAllSymbols:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioConfirmUpdateAllSymbols)
        }

        return lookupInDictionary("stockPortfolioConfirmUpdateAllSymbols")
      }

    val stockPortfolioDefaultCommission:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioDefaultCommission)
        }

        return lookupInDictionary("stockPortfolioDefaultCommission")
      }

    val stockPortfolioFirst:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioFirst)
        }

        return lookupInDictionary("stockPortfolioFirst")
      }

    val stockPortfolioIncludeInSummary:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioIncludeInSummary)
        }

        return lookupInDictionary("stockPortfolioIncludeInSummary")
      }

    val stockPortfolioKeyField:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioKeyField)
        }

        return lookupInDictionary("stockPortfolioKeyField")
      }

    val stockPortfolioName:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioName)
        }

        return lookupInDictionary("stockPortfolioName")
      }

    val stockPortfolioNewSymbol:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioNewSymbol)
        }

        return lookupInDictionary("stockPortfolioNewSymbol")
      }

    val stockPortfolioNoOpenPositions:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioNoOpenPositions)
        }

        return lookupInDictionary("stockPortfolioNoOpenPositions")
      }

    val stockPortfolioOldSymbol:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioOldSymbol)
        }

        return lookupInDictionary("stockPortfolioOldSymbol")
      }

    val stockPortfolioOpenPosition:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioOpenPosition)
        }

        return lookupInDictionary("stockPortfolioOpenPosition")
      }

    val stockPortfolioOverwriteImport:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioOverwriteImport)
        }

        return lookupInDictionary("stockPortfolioOverwriteImport")
      }

    val stockPortfolioPassword:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioPassword)
        }

        return lookupInDictionary("stockPortfolioPassword")
      }

    val stockPortfolioPasswordConfirm:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioPasswordConfirm)
        }

        return lookupInDictionary("stockPortfolioPasswordConfirm")
      }

    val stockPortfolioPositions:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioPositions)
        }

        return lookupInDictionary("stockPortfolioPositions")
      }

    val stockPortfolioProfit:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioProfit)
        }

        return lookupInDictionary("stockPortfolioProfit")
      }

    val stockPortfolioSecond:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioSecond)
        }

        return lookupInDictionary("stockPortfolioSecond")
      }

    val stockPortfolioThird:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioThird)
        }

        return lookupInDictionary("stockPortfolioThird")
      }

    val stockPortfolioUpdateAllSymbols:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioUpdateAllSymbols)
        }

        return lookupInDictionary("stockPortfolioUpdateAllSymbols")
      }

    val stockPortfolioValue:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPortfolioValue)
        }

        return lookupInDictionary("stockPortfolioValue")
      }

    val stockPosition:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPosition)
        }

        return lookupInDictionary("stockPosition")
      }

    val stockPositions:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPositions)
        }

        return lookupInDictionary("stockPositions")
      }

    val stockPost:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPost)
        }

        return lookupInDictionary("stockPost")
      }

    val stockPostReplyingTo:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPostReplyingTo)
        }

        return lookupInDictionary("stockPostReplyingTo")
      }

    val stockPostSaveToDraft: String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPostSaveToDraft)
        }

        return lookupInDictionary("stockPostSaveToDraft")
      }

    val stockPostSuccess:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPostSuccess)
        }

        return lookupInDictionary("stockPostSuccess")
      }

    val stockPosting:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPosting)
        }

        return lookupInDictionary("stockPosting")
      }

    val stockPrediction:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPrediction)
        }

        return lookupInDictionary("stockPrediction")
      }

    val stockPrice:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPrice)
        }

        return lookupInDictionary("stockPrice")
      }

    /**
     * The at-high and below-high labels use separate keys. Each must exist in both sources for its
     * path to return text.
     */
    val stockPrice52WeekAtHigh: String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPrice52WeekAtHigh)
        }

        return lookupInDictionary("stockPrice52WeekAtHigh")
      }

    val stockPrice52WeekBelowHigh: String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPrice52WeekBelowHigh)
        }

        return lookupInDictionary("stockPrice52WeekBelowHigh")
      }

    val stockPrice52WeekRange:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPrice52WeekRange)
        }

        return lookupInDictionary("stockPrice52WeekRange")
      }

    val stockPriceDayRange:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockPriceDayRange)
        }

        return lookupInDictionary("stockPriceDayRange")
      }

    val stockProfitLoss:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockProfitLoss)
        }

        return lookupInDictionary("stockProfitLoss")
      }

    val stockProfits:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockProfits)
        }

        return lookupInDictionary("stockProfits")
      }

    val stockQuantity:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockQuantity)
        }

        return lookupInDictionary("stockQuantity")
      }

    val stockQuickComparison:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockQuickComparison)
        }

        return lookupInDictionary("stockQuickComparison")
      }

    val stockQuickSearch:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockQuickSearch)
        }

        return lookupInDictionary("stockQuickSearch")
      }

    val stockRSSKeyword:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRSSKeyword)
        }

        return lookupInDictionary("stockRSSKeyword")
      }

    val stockRSSKeywordPlaceholder:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRSSKeywordPlaceholder)
        }

        return lookupInDictionary("stockRSSKeywordPlaceholder")
      }

    val stockRSSName:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRSSName)
        }

        return lookupInDictionary("stockRSSName")
      }

    val stockRSSNews:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRSSNews)
        }

        return lookupInDictionary("stockRSSNews")
      }

    val stockRSSSite:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRSSSite)
        }

        return lookupInDictionary("stockRSSSite")
      }

    val stockRSSSitePlaceholder:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRSSSitePlaceholder)
        }

        return lookupInDictionary("stockRSSSitePlaceholder")
      }

    val stockRSSUrl:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRSSUrl)
        }

        return lookupInDictionary("stockRSSUrl")
      }

    val stockRealizedAverageCost:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRealizedAverageCost)
        }

        return lookupInDictionary("stockRealizedAverageCost")
      }

    val stockRealizedCost:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRealizedCost)
        }

        return lookupInDictionary("stockRealizedCost")
      }

    val stockRealizedGain:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRealizedGain)
        }

        return lookupInDictionary("stockRealizedGain")
      }

    val stockRealizedPositions:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRealizedPositions)
        }

        return lookupInDictionary("stockRealizedPositions")
      }

    val stockRealizedReturnRate:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRealizedReturnRate)
        }

        return lookupInDictionary("stockRealizedReturnRate")
      }

    val stockRecentStockEarnings:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRecentStockEarnings)
        }

        return lookupInDictionary("stockRecentStockEarnings")
      }

    val stockRecommendationMonthAgo:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRecommendationMonthAgo)
        }

        return lookupInDictionary("stockRecommendationMonthAgo")
      }

    val stockRecommendationThisMonth:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRecommendationThisMonth)
        }

        return lookupInDictionary("stockRecommendationThisMonth")
      }

    val stockRemoveAllAlerts:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRemoveAllAlerts)
        }

        return lookupInDictionary("stockRemoveAllAlerts")
      }

    val stockRemoveTriggeredAlerts: String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockRemoveTriggeredAlerts)
        }

        return lookupInDictionary("stockRemoveTriggeredAlerts")
      }

    val stockResearch:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockResearch)
        }

        return lookupInDictionary("stockResearch")
      }

    val stockResetTriggeredAlerts: String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockResetTriggeredAlerts)
        }

        return lookupInDictionary("stockResetTriggeredAlerts")
      }

    val stockResetVirtualTrading:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockResetVirtualTrading)
        }

        return lookupInDictionary("stockResetVirtualTrading")
      }

    val stockReturnRate:String
      get() {
        if (useSystemLanguage) {
          return resources.getString(R.string.stockReturnRate)
        }

        return lookupInDictionary("stockReturnRate")
      }

/**
 * Holds every text label for the stock, scan and screen views. Each label has two sources: Android
 * string resources, or a dictionary looked up by a string key. Every property in this file follows
 * that pattern.
 */
    /**
     * Kept in the companion object so callers read labels as Language.name without an instance.
     * The state they depend on, useSystemLanguage and resources, is read at call time rather than
     * passed in.
     */
        /**
         * A getter with no backing field, so nothing is cached. Each read checks useSystemLanguage
         * again, and a change to it shows up on the next read. Callers that keep the returned
         * String keep the old text until they read again.
         */
        val stockSectionCategoryMain : String
            get() {
                // The flag is checked before the lookup, so only one source is consulted per read.
                // When it is true the dictionary is never touched, even if it holds this key.
                if (useSystemLanguage) {
                    // R.string.stockSectionCategoryMain is a generated constant. If the resource
                    // entry is removed, the build fails rather than the call failing at run time.
                    return resources.getString(R.string.stockSectionCategoryMain)
                }
                // The dictionary key is a plain string with no compile-time check. It must be
                // spelled exactly like the resource name and the property name. A typo here only
                // affects the non-system branch, so testing with the system language on will not
                // catch it.
                return lookupInDictionary("stockSectionCategoryMain")
            }

        val stockSectionCategoryEarnings : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryEarnings)
                }
                return lookupInDictionary("stockSectionCategoryEarnings")
            }

        val stockSectionCategoryOption : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryOption)
                }
                return lookupInDictionary("stockSectionCategoryOption")
            }

        val stockSectionCategoryNews : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryNews)
                }
                return lookupInDictionary("stockSectionCategoryNews")
            }

        val stockSectionCategoryFinancials : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryFinancials)
                }
                return lookupInDictionary("stockSectionCategoryFinancials")
            }

        val stockSectionCategoryAnalysts : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryAnalysts)
                }
                return lookupInDictionary("stockSectionCategoryAnalysts")
            }

        val stockSectionCategoryNote : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryNote)
                }
                return lookupInDictionary("stockSectionCategoryNote")
            }

        val stockSectionCategoryInsider : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryInsider)
                }
                return lookupInDictionary("stockSectionCategoryInsider")
            }

        /**
         * Although it sits among the section category labels, this key has no "Category" in it.
         * The resource name and the dictionary key must both use this shorter spelling.
         */
        val stockSectionAnalystRecommendation : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionAnalystRecommendation)
                }
                return lookupInDictionary("stockSectionAnalystRecommendation")
            }

        val stockSectionCategoryDiscussion : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryDiscussion)
                }
                return lookupInDictionary("stockSectionCategoryDiscussion")
            }

        val stockSectionCategoryAlert : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionCategoryAlert)
                }
                return lookupInDictionary("stockSectionCategoryAlert")
            }

        val stockSectionBusinessSummary : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockSectionBusinessSummary)
                }
                return lookupInDictionary("stockSectionBusinessSummary")
            }

        val stockScanPeriodLimit : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanPeriodLimit)
                }
                return lookupInDictionary("stockScanPeriodLimit")
            }

        val stockScanOccurredInLast : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanOccurredInLast)
                }
                return lookupInDictionary("stockScanOccurredInLast")
            }

        val stockScanNoResult : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanNoResult)
                }
                return lookupInDictionary("stockScanNoResult")
            }

        val stockScan : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScan)
                }
                return lookupInDictionary("stockScan")
            }

        val stockScanOptions : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanOptions)
                }
                return lookupInDictionary("stockScanOptions")
            }

        /**
         * stockScreener and stockScreen below are separate keys with separate entries. Renaming
         * one does not touch the other.
         */
        val stockScreener : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreener)
                }
                return lookupInDictionary("stockScreener")
            }

        val stockScreen : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreen)
                }
                return lookupInDictionary("stockScreen")
            }

        val stockScreenGeneral : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenGeneral)
                }
                return lookupInDictionary("stockScreenGeneral")
            }

        val stockScreenLimit : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenLimit)
                }
                return lookupInDictionary("stockScreenLimit")
            }

        val stockScreenCriteria : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenCriteria)
                }
                return lookupInDictionary("stockScreenCriteria")
            }

        val stockScreenResultLimit : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenResultLimit)
                }
                return lookupInDictionary("stockScreenResultLimit")
            }

        val stockScreenRun : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenRun)
                }
                return lookupInDictionary("stockScreenRun")
            }

        val stockScreenSortBy : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenSortBy)
                }
                return lookupInDictionary("stockScreenSortBy")
            }

        /**
         * The name marks this as a format pattern, and the same holds for the other names ending
         * in Format. Both branches return whatever text their source holds, so the resource and
         * the dictionary entry have to agree on any placeholders. Otherwise formatting will differ
         * by source.
         */
        val stockScreenSortAscendingFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenSortAscendingFormat)
                }
                return lookupInDictionary("stockScreenSortAscendingFormat")
            }

        val stockScreenSortDescendingFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenSortDescendingFormat)
                }
                return lookupInDictionary("stockScreenSortDescendingFormat")
            }

        val stockScanType : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanType)
                }
                return lookupInDictionary("stockScanType")
            }

        val stockScanSource : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanSource)
                }
                return lookupInDictionary("stockScanSource")
            }

        val stockScanNoteworthy : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanNoteworthy)
                }
                return lookupInDictionary("stockScanNoteworthy")
            }

        val stockScanLastTradePeriod : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanLastTradePeriod)
                }
                return lookupInDictionary("stockScanLastTradePeriod")
            }

        val stockScanEndOfDay : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanEndOfDay)
                }
                return lookupInDictionary("stockScanEndOfDay")
            }

        val stockScanIntraday : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanIntraday)
                }
                return lookupInDictionary("stockScanIntraday")
            }

        val stockScanBeforeLastTrade : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanBeforeLastTrade)
                }
                return lookupInDictionary("stockScanBeforeLastTrade")
            }

        val stockScanGapUp : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGapUp)
                }
                return lookupInDictionary("stockScanGapUp")
            }

        val stockScanGapDown : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGapDown)
                }
                return lookupInDictionary("stockScanGapDown")
            }

        /**
         * The digits are part of the key, so the resource name and the dictionary key both contain
         * "52WeeksHigh" as written. The same applies to stockScan52WeeksLow.
         */
        val stockScan52WeeksHigh : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScan52WeeksHigh)
                }
                return lookupInDictionary("stockScan52WeeksHigh")
            }

        val stockScan52WeeksLow : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScan52WeeksLow)
                }
                return lookupInDictionary("stockScan52WeeksLow")
            }

        val stockScanGroupByCandlestickPattern : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGroupByCandlestickPattern)
                }
                return lookupInDictionary("stockScanGroupByCandlestickPattern")
            }

        val stockScanGroupByIndicator : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGroupByIndicator)
                }
                return lookupInDictionary("stockScanGroupByIndicator")
            }

        val stockScanGainersLosersPrice : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGainersLosersPrice)
                }
                return lookupInDictionary("stockScanGainersLosersPrice")
            }

        val stockScanGainersLosersMarketCap : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanGainersLosersMarketCap)
                }
                return lookupInDictionary("stockScanGainersLosersMarketCap")
            }

        val stockScanLimitTo : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScanLimitTo)
                }
                return lookupInDictionary("stockScanLimitTo")
            }

        val stockScreenDiscoveryExplainActive : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainActive)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainActive")
            }

        val stockScreenDiscoveryExplainGainers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainGainers)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainGainers")
            }

        val stockScreenDiscoveryExplainLosers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainLosers)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainLosers")
            }

        val stockScreenDiscoveryExplainSma50 : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainSma50)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainSma50")
            }

        val stockScreenDiscoveryExplainDividend : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainDividend)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainDividend")
            }

        val stockScreenDiscoveryExplainLowPe : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryExplainLowPe)
                }
                return lookupInDictionary("stockScreenDiscoveryExplainLowPe")
            }

        val stockScreenDiscoveryScope : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryScope)
                }
                return lookupInDictionary("stockScreenDiscoveryScope")
            }

        val stockScreenDiscoveryRanking : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryRanking)
                }
                return lookupInDictionary("stockScreenDiscoveryRanking")
            }

        val stockScreenDiscoveryQuoteObservations : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryQuoteObservations)
                }
                return lookupInDictionary("stockScreenDiscoveryQuoteObservations")
            }

        /**
         * This entry and the Unavailable variant below are separate keys. Removing one from the
         * dictionary does not fall back to the other, because each getter looks up only its own
         * name.
         */
        val stockScreenDiscoveryDisplayedTotalFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryDisplayedTotalFormat)
                }
                return lookupInDictionary("stockScreenDiscoveryDisplayedTotalFormat")
            }

        val stockScreenDiscoveryDisplayedTotalUnavailableFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryDisplayedTotalUnavailableFormat)
                }
                return lookupInDictionary("stockScreenDiscoveryDisplayedTotalUnavailableFormat")
            }

        /**
         * The three quote-date labels, this one plus the Mixed and Unavailable variants, are
         * independent entries in both sources. They have to be kept in step when adding a language
         * to the dictionary.
         */
        val stockScreenDiscoveryQuoteDateFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryQuoteDateFormat)
                }
                return lookupInDictionary("stockScreenDiscoveryQuoteDateFormat")
            }

        val stockScreenDiscoveryQuoteDatesMixedFormat : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryQuoteDatesMixedFormat)
                }
                return lookupInDictionary("stockScreenDiscoveryQuoteDatesMixedFormat")
            }

        val stockScreenDiscoveryQuoteDateUnavailable : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryQuoteDateUnavailable)
                }
                return lookupInDictionary("stockScreenDiscoveryQuoteDateUnavailable")
            }

        val stockScreenDiscoveryShareCriteria : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryShareCriteria)
                }
                return lookupInDictionary("stockScreenDiscoveryShareCriteria")
            }

        val stockScreenDiscoveryLargeCapGainers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryLargeCapGainers)
                }
                return lookupInDictionary("stockScreenDiscoveryLargeCapGainers")
            }

        val stockScreenDiscoveryLargeCapLosers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryLargeCapLosers)
                }
                return lookupInDictionary("stockScreenDiscoveryLargeCapLosers")
            }

        val stockScreenDiscoverySma50 : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoverySma50)
                }
                return lookupInDictionary("stockScreenDiscoverySma50")
            }

        val stockScreenDiscoveryDividendPayers : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryDividendPayers)
                }
                return lookupInDictionary("stockScreenDiscoveryDividendPayers")
            }

        val stockScreenDiscoveryMostActive : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryMostActive)
                }
                return lookupInDictionary("stockScreenDiscoveryMostActive")
            }

        val stockScreenDiscoveryLowPe : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryLowPe)
                }
                return lookupInDictionary("stockScreenDiscoveryLowPe")
            }

        val stockScreenDiscoveryGroupToday : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryGroupToday)
                }
                return lookupInDictionary("stockScreenDiscoveryGroupToday")
            }

        val stockScreenDiscoveryGroupTechnical : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryGroupTechnical)
                }
                return lookupInDictionary("stockScreenDiscoveryGroupTechnical")
            }

        val stockScreenDiscoveryGroupValueIncome : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenDiscoveryGroupValueIncome)
                }
                return lookupInDictionary("stockScreenDiscoveryGroupValueIncome")
            }

        /**
         * From here on the starter labels follow the same rule. Each property name, R.string name
         * and dictionary key must be identical, and a new label needs entries in both sources
         * before either setting of useSystemLanguage can show it.
         */
        val stockScreenStartersTitle : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStartersTitle)
                }
                return lookupInDictionary("stockScreenStartersTitle")
            }

        val stockScreenStarterHint : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterHint)
                }
                return lookupInDictionary("stockScreenStarterHint")
            }

        val stockScreenStarterSave : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterSave)
                }
                return lookupInDictionary("stockScreenStarterSave")
            }

        val stockScreenStarterFormatSaved : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterFormatSaved)
                }
                return lookupInDictionary("stockScreenStarterFormatSaved")
            }

        val stockScreenStarterExchange : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExchange)
                }
                return lookupInDictionary("stockScreenStarterExchange")
            }

        val stockScreenStarterExplainGapUp : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainGapUp)
                }
                return lookupInDictionary("stockScreenStarterExplainGapUp")
            }

        val stockScreenStarterExplainSma50 : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainSma50)
                }
                return lookupInDictionary("stockScreenStarterExplainSma50")
            }

        val stockScreenStarterExplainYearHigh : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainYearHigh)
                }
                return lookupInDictionary("stockScreenStarterExplainYearHigh")
            }

        val stockScreenStarterExplainVolume : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainVolume)
                }
                return lookupInDictionary("stockScreenStarterExplainVolume")
            }

        val stockScreenStarterExplainReturn : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainReturn)
                }
                return lookupInDictionary("stockScreenStarterExplainReturn")
            }

        val stockScreenStarterExplainSignals : String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.stockScreenStarterExplainSignals)
                }
                return lookupInDictionary("stockScreenStarterExplainSignals")
            }

/**
 * Holds user-facing labels. Each one is resolved at the moment it is read, either from Android
 * string resources or from the in-app dictionary, depending on useSystemLanguage.
 */
    /**
     * Every label is a companion member, so callers read Language.stockSector and similar without
     * creating an instance. The class itself holds no state.
     */
        /**
         * Every getter below follows one pattern. Each is a custom getter with no backing field,
         * so the useSystemLanguage check and the lookup run again on every read. Flipping
         * useSystemLanguage therefore changes the next read, but text already copied into a view
         * keeps its old value until it is read again. The property name, the R.string name and the
         * dictionary key are the same word on purpose, and they must stay in step. A wrong
         * R.string name stops the build, but a wrong key literal still compiles and silently looks
         * up a different entry.
         */
        val stockSectionCategoryOverview: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionCategoryOverview) else lookupInDictionary("stockSectionCategoryOverview") }

        /**
         * Adding a label means copying this getter pattern. It also means adding the same name to
         * the string resources and to the dictionary, because either branch can be taken at
         * runtime.
         */
        val stockSectionCategoryOwnership: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionCategoryOwnership) else lookupInDictionary("stockSectionCategoryOwnership") }

        val stockSectionCategorySummary: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionCategorySummary) else lookupInDictionary("stockSectionCategorySummary") }

        val stockSectionCompanyProfile: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionCompanyProfile) else lookupInDictionary("stockSectionCompanyProfile") }

        val stockSectionConfig: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionConfig) else lookupInDictionary("stockSectionConfig") }

        val stockSectionDiscussion: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionDiscussion) else lookupInDictionary("stockSectionDiscussion") }

        val stockSectionEarningsAnnouncements: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionEarningsAnnouncements) else lookupInDictionary("stockSectionEarningsAnnouncements") }

        val stockSectionFundOwnership: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionFundOwnership) else lookupInDictionary("stockSectionFundOwnership") }

        val stockSectionInsiderHolders: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionInsiderHolders) else lookupInDictionary("stockSectionInsiderHolders") }

        val stockSectionInsiderTradings: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionInsiderTradings) else lookupInDictionary("stockSectionInsiderTradings") }

        val stockSectionInsiderTransactions: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionInsiderTransactions) else lookupInDictionary("stockSectionInsiderTransactions") }

        val stockSectionInstitutionOwnership: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionInstitutionOwnership) else lookupInDictionary("stockSectionInstitutionOwnership") }

        val stockSectionLinks: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionLinks) else lookupInDictionary("stockSectionLinks") }

        val stockSectionManageGroups: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionManageGroups) else lookupInDictionary("stockSectionManageGroups") }

        val stockSectionMyNotes: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionMyNotes) else lookupInDictionary("stockSectionMyNotes") }

        val stockSectionRelatedNews: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionRelatedNews) else lookupInDictionary("stockSectionRelatedNews") }

        val stockSectionSecFilings: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionSecFilings) else lookupInDictionary("stockSectionSecFilings") }

        val stockSectionStockAlerts: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockAlerts) else lookupInDictionary("stockSectionStockAlerts") }

        val stockSectionStockBrokerTrade: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockBrokerTrade) else lookupInDictionary("stockSectionStockBrokerTrade") }

        val stockSectionStockChartPatterns: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockChartPatterns) else lookupInDictionary("stockSectionStockChartPatterns") }

        /**
         * This is a separate key from stockSectionStockChartPatterns. The title text is not
         * derived from the section text, so each needs its own resource and dictionary entry.
         */
        val stockSectionStockChartPatternsTitle: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockChartPatternsTitle) else lookupInDictionary("stockSectionStockChartPatternsTitle") }

        val stockSectionStockCharts: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockCharts) else lookupInDictionary("stockSectionStockCharts") }

        val stockSectionStockDividend: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockDividend) else lookupInDictionary("stockSectionStockDividend") }

        val stockSectionStockSentiment: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockSentiment) else lookupInDictionary("stockSectionStockSentiment") }

        val stockSectionStockSplit: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockSplit) else lookupInDictionary("stockSectionStockSplit") }

        val stockSectionStockStatistics: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockStatistics) else lookupInDictionary("stockSectionStockStatistics") }

        val stockSectionStockSummary: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockSummary) else lookupInDictionary("stockSectionStockSummary") }

        val stockSectionStockTrade: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockTrade) else lookupInDictionary("stockSectionStockTrade") }

        val stockSectionStockVirtualTrade: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionStockVirtualTrade) else lookupInDictionary("stockSectionStockVirtualTrade") }

        val stockSectionTechnicalAnalysis: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionTechnicalAnalysis) else lookupInDictionary("stockSectionTechnicalAnalysis") }

        /**
         * This has its own key, apart from stockSectionTechnicalAnalysis, in the same way as the
         * chart patterns title above.
         */
        val stockSectionTechnicalAnalysisTitle: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionTechnicalAnalysisTitle) else lookupInDictionary("stockSectionTechnicalAnalysisTitle") }

        val stockSectionUpgradeDowngradeHistory: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionUpgradeDowngradeHistory) else lookupInDictionary("stockSectionUpgradeDowngradeHistory") }

        val stockSectionWatchedStockOptions: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectionWatchedStockOptions) else lookupInDictionary("stockSectionWatchedStockOptions") }

        /**
         * The singular stockSector and the plural stockSectors further down are two keys. Renaming
         * one does not touch the other.
         */
        val stockSector: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSector) else lookupInDictionary("stockSector") }

        val stockSectorMap: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorMap) else lookupInDictionary("stockSectorMap") }

        /**
         * This starts the period labels, from OneDay through YearToDate. They are listed
         * alphabetically, not in time order, so the order here does not reflect how they are
         * shown.
         */
        val stockSectorOneDay: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOneDay) else lookupInDictionary("stockSectorOneDay") }

        val stockSectorOneMonth: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOneMonth) else lookupInDictionary("stockSectorOneMonth") }

        val stockSectorOneWeek: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOneWeek) else lookupInDictionary("stockSectorOneWeek") }

        val stockSectorOneYear: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOneYear) else lookupInDictionary("stockSectorOneYear") }

        val stockSectorOverview: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorOverview) else lookupInDictionary("stockSectorOverview") }

        val stockSectorPerformance: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorPerformance) else lookupInDictionary("stockSectorPerformance") }

        val stockSectorSixMonth: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorSixMonth) else lookupInDictionary("stockSectorSixMonth") }

        val stockSectorSummary: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorSummary) else lookupInDictionary("stockSectorSummary") }

        val stockSectorThreeMonth: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorThreeMonth) else lookupInDictionary("stockSectorThreeMonth") }

        val stockSectorUpDown: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorUpDown) else lookupInDictionary("stockSectorUpDown") }

        val stockSectorYearToDate: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectorYearToDate) else lookupInDictionary("stockSectorYearToDate") }

        /**
         * This is the plural label. It has its own entry and is not built from stockSector.
         */
        val stockSectors: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSectors) else lookupInDictionary("stockSectors") }

        val stockSelectStock: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSelectStock) else lookupInDictionary("stockSelectStock") }

        val stockSell: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSell) else lookupInDictionary("stockSell") }

        /**
         * This is not the same key as stockSectionStockSentiment. Both can exist with different
         * wording, and each must be present in both sources.
         */
        val stockSentiment: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSentiment) else lookupInDictionary("stockSentiment") }

        val stockSentimentTrendingCryptos: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSentimentTrendingCryptos) else lookupInDictionary("stockSentimentTrendingCryptos") }

        val stockSentimentTrendingStocks: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSentimentTrendingStocks) else lookupInDictionary("stockSentimentTrendingStocks") }

        val stockSettingAutoLockScreen: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingAutoLockScreen) else lookupInDictionary("stockSettingAutoLockScreen") }

        val stockSettingAutoScaleChartInDetailView: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingAutoScaleChartInDetailView) else lookupInDictionary("stockSettingAutoScaleChartInDetailView") }

        val stockSettingAutoSyncOnAppStart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingAutoSyncOnAppStart) else lookupInDictionary("stockSettingAutoSyncOnAppStart") }

        val stockSettingAutoZoomChartOnLargeChart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingAutoZoomChartOnLargeChart) else lookupInDictionary("stockSettingAutoZoomChartOnLargeChart") }

        val stockSettingBottomToolbarSize: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingBottomToolbarSize) else lookupInDictionary("stockSettingBottomToolbarSize") }

        val stockSettingChartOutputImage: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChartOutputImage) else lookupInDictionary("stockSettingChartOutputImage") }

        val stockSettingChartOutputImageFixedRatio: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChartOutputImageFixedRatio) else lookupInDictionary("stockSettingChartOutputImageFixedRatio") }

        val stockSettingChartOverviewLocation: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChartOverviewLocation) else lookupInDictionary("stockSettingChartOverviewLocation") }

        val stockSettingChartRangePreference: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChartRangePreference) else lookupInDictionary("stockSettingChartRangePreference") }

        /**
         * This is a plain label lookup like the rest. Nothing in this getter depends on the chosen
         * language beyond where the text comes from.
         */
        val stockSettingChineseSymbolName: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingChineseSymbolName) else lookupInDictionary("stockSettingChineseSymbolName") }

        val stockSettingClickToShowLargeChart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingClickToShowLargeChart) else lookupInDictionary("stockSettingClickToShowLargeChart") }

        val stockSettingColorizedPriceChange: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingColorizedPriceChange) else lookupInDictionary("stockSettingColorizedPriceChange") }

        val stockSettingCommodityListChart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingCommodityListChart) else lookupInDictionary("stockSettingCommodityListChart") }

        val stockSettingCryptoSettings: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingCryptoSettings) else lookupInDictionary("stockSettingCryptoSettings") }

        val stockSettingCurrencyDecimals: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingCurrencyDecimals) else lookupInDictionary("stockSettingCurrencyDecimals") }

        val stockSettingCurrencyListChart: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingCurrencyListChart) else lookupInDictionary("stockSettingCurrencyListChart") }

        val stockSettingDarkModeLightUpDownColor: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingDarkModeLightUpDownColor) else lookupInDictionary("stockSettingDarkModeLightUpDownColor") }

        val stockSettingDecimalPreference: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingDecimalPreference) else lookupInDictionary("stockSettingDecimalPreference") }

        val stockSettingEditTransactionAlertPercentage: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingEditTransactionAlertPercentage) else lookupInDictionary("stockSettingEditTransactionAlertPercentage") }

        val stockSettingEnableMarketNewsNotification: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingEnableMarketNewsNotification) else lookupInDictionary("stockSettingEnableMarketNewsNotification") }

        val stockSettingEnableSponsorNotification: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingEnableSponsorNotification) else lookupInDictionary("stockSettingEnableSponsorNotification") }

        val stockSettingFloatingViewScroll: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingFloatingViewScroll) else lookupInDictionary("stockSettingFloatingViewScroll") }

        val stockSettingHidePortfolioCharts: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingHidePortfolioCharts) else lookupInDictionary("stockSettingHidePortfolioCharts") }

        val stockSettingHighContrastUpDownColor: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingHighContrastUpDownColor) else lookupInDictionary("stockSettingHighContrastUpDownColor") }

        /**
         * This key is separate from stockSettingKeepScreenOn. Both labels are looked up
         * independently even though their names are close.
         */
        val stockSettingIdleTimerDisabled: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingIdleTimerDisabled) else lookupInDictionary("stockSettingIdleTimerDisabled") }

        val stockSettingKeepScreenOn: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingKeepScreenOn) else lookupInDictionary("stockSettingKeepScreenOn") }

        /**
         * This is a message text rather than a setting title. Its wording comes entirely from the
         * resource or dictionary entry, so any change to the prompt is made there and not in code.
         */
        val stockSettingMessageResetCloudAndDeviceData: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingMessageResetCloudAndDeviceData) else lookupInDictionary("stockSettingMessageResetCloudAndDeviceData") }

        /**
         * This is a message text as well. It is kept as its own key, apart from the
         * cloud-and-device reset message above.
         */
        val stockSettingMessageResetToDefault: String
            get() { return if (useSystemLanguage) resources.getString(R.string.stockSettingMessageResetToDefault) else lookupInDictionary("stockSettingMessageResetToDefault") }

/**
 * Each entry below exposes one user-visible text under a fixed name. The text comes either from
 * the Android string resources or from the in-app dictionary, depending on useSystemLanguage.
 * Entries run in alphabetical order of their names, so a new one goes in at its sorted place.
 */
    /**
     * Keeping the entries in the companion object lets callers write Language.stockSortByName
     * without creating an instance.
     */
        /**
         * This is a val with a custom getter and no backing field, so nothing is cached. Every
         * read checks useSystemLanguage again and repeats the lookup. Flipping the flag changes
         * every later read at once, but a string already read and held elsewhere does not change.
         */
        val stockSettingNotificationRequired: String get() {
            // The flag selects between the two sources for this single read. The same branch shape
            // repeats in every entry, and a new entry needs both branches to cover both settings.
            if (useSystemLanguage) {
                // Resources.getString resolves the text for the current configuration's locale.
                // The R.string id is checked at compile time, so removing the resource breaks the
                // build rather than failing at runtime.
                return resources.getString(R.string.stockSettingNotificationRequired)
            } else {
                // The dictionary key is a plain string and is not checked by the compiler. It is
                // spelled exactly like the property and the R.string name. Renaming one of the
                // three without the others compiles, yet the two branches would then look up
                // different entries.
                return lookupInDictionary("stockSettingNotificationRequired")
            }
        }
        val stockSettingPortfolioChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioChart)
            } else {
                return lookupInDictionary("stockSettingPortfolioChart")
            }
        }
        val stockSettingPortfolioHideCommissionField: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioHideCommissionField)
            } else {
                return lookupInDictionary("stockSettingPortfolioHideCommissionField")
            }
        }
        val stockSettingPortfolioMaxCountInMenu: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioMaxCountInMenu)
            } else {
                return lookupInDictionary("stockSettingPortfolioMaxCountInMenu")
            }
        }
        /**
         * The key must stay byte for byte as written here, including "Performace", because it has
         * to match the resource name and the dictionary entry. Correcting the spelling in only one
         * place would split the two sources.
         */
        val stockSettingPortfolioShowPerformace: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioShowPerformace)
            } else {
                return lookupInDictionary("stockSettingPortfolioShowPerformace")
            }
        }
        val stockSettingPortfolioUpdateWithExtendedTrading: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortfolioUpdateWithExtendedTrading)
            } else {
                return lookupInDictionary("stockSettingPortfolioUpdateWithExtendedTrading")
            }
        }
        val stockSettingPortraitFullscreenChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingPortraitFullscreenChart)
            } else {
                return lookupInDictionary("stockSettingPortraitFullscreenChart")
            }
        }
        val stockSettingRangeSpecificChartSettings: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRangeSpecificChartSettings)
            } else {
                return lookupInDictionary("stockSettingRangeSpecificChartSettings")
            }
        }
        val stockSettingRealtimeBidAskOnLargeChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRealtimeBidAskOnLargeChart)
            } else {
                return lookupInDictionary("stockSettingRealtimeBidAskOnLargeChart")
            }
        }
        val stockSettingRealtimeChartUpdate: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRealtimeChartUpdate)
            } else {
                return lookupInDictionary("stockSettingRealtimeChartUpdate")
            }
        }
        val stockSettingResetCache: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingResetCache)
            } else {
                return lookupInDictionary("stockSettingResetCache")
            }
        }
        /**
         * This is a separate key from stockSettingResetCache. One text does not stand in for the
         * other, and each needs its own resource and dictionary entry.
         */
        val stockSettingResetCacheCompleted: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingResetCacheCompleted)
            } else {
                return lookupInDictionary("stockSettingResetCacheCompleted")
            }
        }
        val stockSettingResetData: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingResetData)
            } else {
                return lookupInDictionary("stockSettingResetData")
            }
        }
        val stockSettingRevertLandscapeOrientation: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRevertLandscapeOrientation)
            } else {
                return lookupInDictionary("stockSettingRevertLandscapeOrientation")
            }
        }
        val stockSettingRevertStockUpDownColor: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRevertStockUpDownColor)
            } else {
                return lookupInDictionary("stockSettingRevertStockUpDownColor")
            }
        }
        val stockSettingRotateToShowLargeChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingRotateToShowLargeChart)
            } else {
                return lookupInDictionary("stockSettingRotateToShowLargeChart")
            }
        }
        val stockSettingShowAlertsOnLargeChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowAlertsOnLargeChart)
            } else {
                return lookupInDictionary("stockSettingShowAlertsOnLargeChart")
            }
        }
        val stockSettingShowBidAskOnPriceChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowBidAskOnPriceChart)
            } else {
                return lookupInDictionary("stockSettingShowBidAskOnPriceChart")
            }
        }
        val stockSettingShowBottomToolbar: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowBottomToolbar)
            } else {
                return lookupInDictionary("stockSettingShowBottomToolbar")
            }
        }
        val stockSettingShowCash: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowCash)
            } else {
                return lookupInDictionary("stockSettingShowCash")
            }
        }
        val stockSettingShowCostLineOnPriceChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowCostLineOnPriceChart)
            } else {
                return lookupInDictionary("stockSettingShowCostLineOnPriceChart")
            }
        }
        val stockSettingShowCosts: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowCosts)
            } else {
                return lookupInDictionary("stockSettingShowCosts")
            }
        }
        val stockSettingShowCrossoversOnPriceChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowCrossoversOnPriceChart)
            } else {
                return lookupInDictionary("stockSettingShowCrossoversOnPriceChart")
            }
        }
        val stockSettingShowEarningsBadgeOnStockList: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowEarningsBadgeOnStockList)
            } else {
                return lookupInDictionary("stockSettingShowEarningsBadgeOnStockList")
            }
        }
        val stockSettingShowEventsOnLargeChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowEventsOnLargeChart)
            } else {
                return lookupInDictionary("stockSettingShowEventsOnLargeChart")
            }
        }
        val stockSettingShowMarketValue: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowMarketValue)
            } else {
                return lookupInDictionary("stockSettingShowMarketValue")
            }
        }
        val stockSettingShowPortfolioValue: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowPortfolioValue)
            } else {
                return lookupInDictionary("stockSettingShowPortfolioValue")
            }
        }
        val stockSettingShowPriceChangePercentageTop: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowPriceChangePercentageTop)
            } else {
                return lookupInDictionary("stockSettingShowPriceChangePercentageTop")
            }
        }
        val stockSettingShowTargetLinesOnPriceChart: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingShowTargetLinesOnPriceChart)
            } else {
                return lookupInDictionary("stockSettingShowTargetLinesOnPriceChart")
            }
        }
        val stockSettingSimplifiedChartInDetailView: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingSimplifiedChartInDetailView)
            } else {
                return lookupInDictionary("stockSettingSimplifiedChartInDetailView")
            }
        }
        val stockSettingStockChartExtraElement: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockChartExtraElement)
            } else {
                return lookupInDictionary("stockSettingStockChartExtraElement")
            }
        }
        val stockSettingStockExtendedHourChanges: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockExtendedHourChanges)
            } else {
                return lookupInDictionary("stockSettingStockExtendedHourChanges")
            }
        }
        /**
         * This key ends in "Decimals", while stockSettingTransactionPriceDecimal ends in
         * "Decimal". The two are distinct entries and cannot share one name.
         */
        val stockSettingStockQuoteDecimals: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockQuoteDecimals)
            } else {
                return lookupInDictionary("stockSettingStockQuoteDecimals")
            }
        }
        val stockSettingStockScanResult: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockScanResult)
            } else {
                return lookupInDictionary("stockSettingStockScanResult")
            }
        }
        val stockSettingStockScreenResult: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockScreenResult)
            } else {
                return lookupInDictionary("stockSettingStockScreenResult")
            }
        }
        val stockSettingStockSettings: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockSettings)
            } else {
                return lookupInDictionary("stockSettingStockSettings")
            }
        }
        val stockSettingStockViewSwipeToSwitch: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingStockViewSwipeToSwitch)
            } else {
                return lookupInDictionary("stockSettingStockViewSwipeToSwitch")
            }
        }
        val stockSettingTransactionAlertPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingTransactionAlertPercentage)
            } else {
                return lookupInDictionary("stockSettingTransactionAlertPercentage")
            }
        }
        /**
         * This key is singular ("Decimal") and is kept apart from stockSettingStockQuoteDecimals;
         * each looks up its own text.
         */
        val stockSettingTransactionPriceDecimal: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingTransactionPriceDecimal)
            } else {
                return lookupInDictionary("stockSettingTransactionPriceDecimal")
            }
        }
        val stockSettingWatchedPortfolio: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchedPortfolio)
            } else {
                return lookupInDictionary("stockSettingWatchedPortfolio")
            }
        }
        val stockSettingWatchlistChartRangePersistent: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistChartRangePersistent)
            } else {
                return lookupInDictionary("stockSettingWatchlistChartRangePersistent")
            }
        }
        val stockSettingWatchlistDetailChartRange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistDetailChartRange)
            } else {
                return lookupInDictionary("stockSettingWatchlistDetailChartRange")
            }
        }
        val stockSettingWatchlistIndexAlwaysOnTop: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistIndexAlwaysOnTop)
            } else {
                return lookupInDictionary("stockSettingWatchlistIndexAlwaysOnTop")
            }
        }
        val stockSettingWatchlistListChartRange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistListChartRange)
            } else {
                return lookupInDictionary("stockSettingWatchlistListChartRange")
            }
        }
        val stockSettingWatchlistMaxCountInMenu: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistMaxCountInMenu)
            } else {
                return lookupInDictionary("stockSettingWatchlistMaxCountInMenu")
            }
        }
        val stockSettingWatchlistSortingPersistent: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWatchlistSortingPersistent)
            } else {
                return lookupInDictionary("stockSettingWatchlistSortingPersistent")
            }
        }
        val stockSettingWhatIsNew: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSettingWhatIsNew)
            } else {
                return lookupInDictionary("stockSettingWhatIsNew")
            }
        }
        /**
         * From here on the names drop the "stockSetting" prefix. The lookup pattern is the same,
         * and the order stays alphabetical across the whole list.
         */
        val stockShares: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockShares)
            } else {
                return lookupInDictionary("stockShares")
            }
        }
        /**
         * This entry and stockShowLessCrossoversCandlestick are separate keys, so each source
         * needs both texts present.
         */
        val stockShowAllCrossoversCandlestick: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockShowAllCrossoversCandlestick)
            } else {
                return lookupInDictionary("stockShowAllCrossoversCandlestick")
            }
        }
        val stockShowLessCrossoversCandlestick: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockShowLessCrossoversCandlestick)
            } else {
                return lookupInDictionary("stockShowLessCrossoversCandlestick")
            }
        }
        val stockSocialDiscussion: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSocialDiscussion)
            } else {
                return lookupInDictionary("stockSocialDiscussion")
            }
        }
        val stockSortByAccountValue: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByAccountValue)
            } else {
                return lookupInDictionary("stockSortByAccountValue")
            }
        }
        /**
         * stockSortByAfterHourChange and stockSortByAfterHourChangeInPercent are two separate
         * keys. Each one is looked up on its own in both sources.
         */
        val stockSortByAfterHourChange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByAfterHourChange)
            } else {
                return lookupInDictionary("stockSortByAfterHourChange")
            }
        }
        val stockSortByAfterHourChangeInPercent: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByAfterHourChangeInPercent)
            } else {
                return lookupInDictionary("stockSortByAfterHourChangeInPercent")
            }
        }
        val stockSortByChange: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByChange)
            } else {
                return lookupInDictionary("stockSortByChange")
            }
        }
        val stockSortByChangePercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByChangePercentage)
            } else {
                return lookupInDictionary("stockSortByChangePercentage")
            }
        }
        val stockSortByDayGain: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByDayGain)
            } else {
                return lookupInDictionary("stockSortByDayGain")
            }
        }
        val stockSortByDayGainPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByDayGainPercentage)
            } else {
                return lookupInDictionary("stockSortByDayGainPercentage")
            }
        }
        val stockSortByFromFiftyTwoWeekHigh: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByFromFiftyTwoWeekHigh)
            } else {
                return lookupInDictionary("stockSortByFromFiftyTwoWeekHigh")
            }
        }
        val stockSortByGain: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByGain)
            } else {
                return lookupInDictionary("stockSortByGain")
            }
        }
        val stockSortByGainPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByGainPercentage)
            } else {
                return lookupInDictionary("stockSortByGainPercentage")
            }
        }
        val stockSortByMarketCap: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByMarketCap)
            } else {
                return lookupInDictionary("stockSortByMarketCap")
            }
        }
        val stockSortByName: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByName)
            } else {
                return lookupInDictionary("stockSortByName")
            }
        }
        val stockSortByPrice: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByPrice)
            } else {
                return lookupInDictionary("stockSortByPrice")
            }
        }
        val stockSortByRealizedGain: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByRealizedGain)
            } else {
                return lookupInDictionary("stockSortByRealizedGain")
            }
        }
        val stockSortByRealizedGainPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByRealizedGainPercentage)
            } else {
                return lookupInDictionary("stockSortByRealizedGainPercentage")
            }
        }
        val stockSortBySymbol: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortBySymbol)
            } else {
                return lookupInDictionary("stockSortBySymbol")
            }
        }
        val stockSortByTargetPercentage: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByTargetPercentage)
            } else {
                return lookupInDictionary("stockSortByTargetPercentage")
            }
        }
        val stockSortByVolume: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortByVolume)
            } else {
                return lookupInDictionary("stockSortByVolume")
            }
        }
        /**
         * This is an ordinary looked-up text like its neighbours. It has the same two-branch shape
         * and no special handling.
         */
        val stockSortNoSort: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortNoSort)
            } else {
                return lookupInDictionary("stockSortNoSort")
            }
        }
        val stockSortRealizedPositions: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSortRealizedPositions)
            } else {
                return lookupInDictionary("stockSortRealizedPositions")
            }
        }
        val stockSp500: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSp500)
            } else {
                return lookupInDictionary("stockSp500")
            }
        }
        /**
         * getString performs no quantity selection, so the singular and plural forms are two keys,
         * this one and stockSplits. Callers pick between them; this class does not.
         */
        val stockSplit: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSplit)
            } else {
                return lookupInDictionary("stockSplit")
            }
        }
        /**
         * This is the plural counterpart of stockSplit. The two keys differ by one letter and must
         * not be merged.
         */
        val stockSplits: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockSplits)
            } else {
                return lookupInDictionary("stockSplits")
            }
        }
        val stockStatementByRegion: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockStatementByRegion)
            } else {
                return lookupInDictionary("stockStatementByRegion")
            }
        }
        val stockStatementBySegment: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockStatementBySegment)
            } else {
                return lookupInDictionary("stockStatementBySegment")
            }
        }
        /**
         * This is the last entry. Any new entry follows the same three-way naming (property,
         * R.string id, dictionary key) so that both branches resolve to the same text.
         */
        val stockStatementFormatUpdated: String get() {
            if (useSystemLanguage) {
                return resources.getString(R.string.stockStatementFormatUpdated)
            } else {
                return lookupInDictionary("stockStatementFormatUpdated")
            }
        }

// Read-only string properties for the stock screens. Each one returns the system
// resource string when system language is in use, and otherwise a dictionary lookup.
    /**
     * Every string lives in the companion, so callers read Language.stockStock and so on without
     * an instance. No member here keeps state, so each read is computed anew.
     */
        /**
         * Every getter below follows the same pattern. The resource id and the dictionary key are
         * both spelled exactly like the property. A new entry needs a string resource of that name
         * and a dictionary key of that name, or one of the two modes has nothing to show for it.
         */
        public val stockStatementFormatYoy: String get() {
            // The flag is read on every access rather than once, so a change to useSystemLanguage
            // shows up the next time a screen reads a label. A screen that caches a returned value
            // keeps the old language until it reads again. A screen that reads some labels before
            // the change and some after shows both languages at once.
            if (Language.useSystemLanguage) {
                // R.string ids are generated from the resource files, so a missing resource name
                // fails the build here. A missing dictionary key on the other branch is not caught
                // at build time.
                return  resources.getString(R.string.stockStatementFormatYoy)
            } else {
                // The key is a string literal and is not derived from the property name. Renaming
                // the property leaves this key as it was, so both have to be edited together to
                // keep the two branches on the same text.
                return Language.lookupInDictionary("stockStatementFormatYoy")
            }
        }
        /**
         * This is shown in place of statement figures when there are none, so it is one of the few
         * labels that appears alone on an otherwise blank screen.
         */
        public val stockStatementNoData: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatementNoData)
            } else {
                return Language.lookupInDictionary("stockStatementNoData")
            }
        }
        public val stockStatementOpen: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatementOpen)
            } else {
                return Language.lookupInDictionary("stockStatementOpen")
            }
        }
        public val stockStatementRatios: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatementRatios)
            } else {
                return Language.lookupInDictionary("stockStatementRatios")
            }
        }
        public val stockStatementSegments: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatementSegments)
            } else {
                return Language.lookupInDictionary("stockStatementSegments")
            }
        }
        public val stockStatementTitle: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatementTitle)
            } else {
                return Language.lookupInDictionary("stockStatementTitle")
            }
        }
        /**
         * The Ttm and Yoy entries are separate keys with separate resources, so each can be
         * translated without touching the other.
         */
        public val stockStatementTtm: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatementTtm)
            } else {
                return Language.lookupInDictionary("stockStatementTtm")
            }
        }
        public val stockStatisticsBuybackYield: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsBuybackYield)
            } else {
                return Language.lookupInDictionary("stockStatisticsBuybackYield")
            }
        }
        public val stockStatisticsEarningsYield: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsEarningsYield)
            } else {
                return Language.lookupInDictionary("stockStatisticsEarningsYield")
            }
        }
        public val stockStatisticsEvToFcf: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsEvToFcf)
            } else {
                return Language.lookupInDictionary("stockStatisticsEvToFcf")
            }
        }
        public val stockStatisticsFcfYield: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsFcfYield)
            } else {
                return Language.lookupInDictionary("stockStatisticsFcfYield")
            }
        }
        /**
         * The Group entries from here to stockStatisticsGroupValuationRatios are headings. The
         * entries without Group are individual rows. They are separate keys, so a heading and a
         * row with similar wording are translated independently.
         */
        public val stockStatisticsGroupAnalystForecast: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupAnalystForecast)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupAnalystForecast")
            }
        }
        public val stockStatisticsGroupDividendsYields: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupDividendsYields)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupDividendsYields")
            }
        }
        public val stockStatisticsGroupEnterpriseValuation: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupEnterpriseValuation)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupEnterpriseValuation")
            }
        }
        public val stockStatisticsGroupFinancialEfficiency: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupFinancialEfficiency)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupFinancialEfficiency")
            }
        }
        public val stockStatisticsGroupFinancialPosition: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupFinancialPosition)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupFinancialPosition")
            }
        }
        public val stockStatisticsGroupMargins: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupMargins)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupMargins")
            }
        }
        public val stockStatisticsGroupShortSelling: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupShortSelling)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupShortSelling")
            }
        }
        public val stockStatisticsGroupStockPriceStatistics: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupStockPriceStatistics)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupStockPriceStatistics")
            }
        }
        public val stockStatisticsGroupTotalValuation: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupTotalValuation)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupTotalValuation")
            }
        }
        public val stockStatisticsGroupValuationRatios: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsGroupValuationRatios)
            } else {
                return Language.lookupInDictionary("stockStatisticsGroupValuationRatios")
            }
        }
        /**
         * stockStatisticsNetCash and stockStatisticsNetCashPerShare differ only by suffix. They
         * are distinct keys and resources, so one must not be reused for the other.
         */
        public val stockStatisticsNetCash: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsNetCash)
            } else {
                return Language.lookupInDictionary("stockStatisticsNetCash")
            }
        }
        public val stockStatisticsNetCashPerShare: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsNetCashPerShare)
            } else {
                return Language.lookupInDictionary("stockStatisticsNetCashPerShare")
            }
        }
        public val stockStatisticsPriceToFcf: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsPriceToFcf)
            } else {
                return Language.lookupInDictionary("stockStatisticsPriceToFcf")
            }
        }
        public val stockStatisticsShareholderYield: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStatisticsShareholderYield)
            } else {
                return Language.lookupInDictionary("stockStatisticsShareholderYield")
            }
        }
        /**
         * stockStock and stockStocks are separate singular and plural keys. Neither is produced
         * from the other, so both need entries in each source.
         */
        public val stockStock: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStock)
            } else {
                return Language.lookupInDictionary("stockStock")
            }
        }
        /**
         * The plural stockStockCategories and the singular stockStockCategory below are distinct
         * entries. The same holds for stockSymbolCategories and stockSymbolCategory further down.
         */
        public val stockStockCategories: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockCategories)
            } else {
                return Language.lookupInDictionary("stockStockCategories")
            }
        }
        public val stockStockCategory: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockCategory)
            } else {
                return Language.lookupInDictionary("stockStockCategory")
            }
        }
        /**
         * stockStockDetail and stockStockDetails are two different keys despite differing by one
         * letter. A typo that swaps them still compiles and still finds a value, so the wrong
         * label would appear without any error.
         */
        public val stockStockDetail: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockDetail)
            } else {
                return Language.lookupInDictionary("stockStockDetail")
            }
        }
        public val stockStockDetails: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockDetails)
            } else {
                return Language.lookupInDictionary("stockStockDetails")
            }
        }
        public val stockStockEarnings: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockEarnings)
            } else {
                return Language.lookupInDictionary("stockStockEarnings")
            }
        }
        public val stockStockIPOs: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockIPOs)
            } else {
                return Language.lookupInDictionary("stockStockIPOs")
            }
        }
        public val stockStockList: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockList)
            } else {
                return Language.lookupInDictionary("stockStockList")
            }
        }
        public val stockStockLookup: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockLookup)
            } else {
                return Language.lookupInDictionary("stockStockLookup")
            }
        }
        public val stockStockMarketNews: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockMarketNews)
            } else {
                return Language.lookupInDictionary("stockStockMarketNews")
            }
        }
        public val stockStockNotes: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockNotes)
            } else {
                return Language.lookupInDictionary("stockStockNotes")
            }
        }
        public val stockStockOptions: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockOptions)
            } else {
                return Language.lookupInDictionary("stockStockOptions")
            }
        }
        public val stockStockScanMarket: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockScanMarket)
            } else {
                return Language.lookupInDictionary("stockStockScanMarket")
            }
        }
        public val stockStockScanUser: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockScanUser)
            } else {
                return Language.lookupInDictionary("stockStockScanUser")
            }
        }
        /**
         * stockStockTags and stockTags are separate keys with separate resources. Editing one does
         * not change the other, even where both read the same.
         */
        public val stockStockTags: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockTags)
            } else {
                return Language.lookupInDictionary("stockStockTags")
            }
        }
        /**
         * The key keeps the capital C in UnCategorized. The dictionary lookup matches the literal
         * spelling, so a dictionary written as Uncategorized would not be found through this
         * getter.
         */
        public val stockStockUnCategorized: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStockUnCategorized)
            } else {
                return Language.lookupInDictionary("stockStockUnCategorized")
            }
        }
        public val stockStocks: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStocks)
            } else {
                return Language.lookupInDictionary("stockStocks")
            }
        }
        /**
         * stockStrategies and stockStrategy are plural and singular entries kept apart in both
         * sources.
         */
        public val stockStrategies: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategies)
            } else {
                return Language.lookupInDictionary("stockStrategies")
            }
        }
        public val stockStrategy: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategy)
            } else {
                return Language.lookupInDictionary("stockStrategy")
            }
        }
        /**
         * stockStrategyActionBlock, stockStrategyActionBlockList, stockStrategyBlock and
         * stockStrategySetBlock are four distinct keys. Each must exist in both the resources and
         * the dictionary.
         */
        public val stockStrategyActionBlock: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyActionBlock)
            } else {
                return Language.lookupInDictionary("stockStrategyActionBlock")
            }
        }
        public val stockStrategyActionBlockList: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyActionBlockList)
            } else {
                return Language.lookupInDictionary("stockStrategyActionBlockList")
            }
        }
        public val stockStrategyActionBuy: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyActionBuy)
            } else {
                return Language.lookupInDictionary("stockStrategyActionBuy")
            }
        }
        public val stockStrategyActionSymbol: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyActionSymbol)
            } else {
                return Language.lookupInDictionary("stockStrategyActionSymbol")
            }
        }
        public val stockStrategyActionType: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyActionType)
            } else {
                return Language.lookupInDictionary("stockStrategyActionType")
            }
        }
        public val stockStrategyBlock: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyBlock)
            } else {
                return Language.lookupInDictionary("stockStrategyBlock")
            }
        }
        /**
         * stockStrategyBlockAllocation, stockStrategyBlockAllocationMessage and
         * stockStrategyBlockAllocations share a prefix but are independent entries. The Message
         * entry is a separate string from the title and is not assembled from it.
         */
        public val stockStrategyBlockAllocation: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyBlockAllocation)
            } else {
                return Language.lookupInDictionary("stockStrategyBlockAllocation")
            }
        }
        public val stockStrategyBlockAllocationMessage: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyBlockAllocationMessage)
            } else {
                return Language.lookupInDictionary("stockStrategyBlockAllocationMessage")
            }
        }
        public val stockStrategyBlockAllocations: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyBlockAllocations)
            } else {
                return Language.lookupInDictionary("stockStrategyBlockAllocations")
            }
        }
        /**
         * Like every entry here, this returns only text. Nothing in this getter decides whether
         * anything is blurred.
         */
        public val stockStrategyPremiumTransactionsBlurred: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyPremiumTransactionsBlurred)
            } else {
                return Language.lookupInDictionary("stockStrategyPremiumTransactionsBlurred")
            }
        }
        /**
         * The Current, Initial and Return result labels are three separate keys read
         * independently, so each needs a translation of its own.
         */
        public val stockStrategyResultCurrent: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyResultCurrent)
            } else {
                return Language.lookupInDictionary("stockStrategyResultCurrent")
            }
        }
        public val stockStrategyResultInitial: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyResultInitial)
            } else {
                return Language.lookupInDictionary("stockStrategyResultInitial")
            }
        }
        public val stockStrategyResultReturn: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategyResultReturn)
            } else {
                return Language.lookupInDictionary("stockStrategyResultReturn")
            }
        }
        public val stockStrategySetBlock: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockStrategySetBlock)
            } else {
                return Language.lookupInDictionary("stockStrategySetBlock")
            }
        }
        /**
         * stockSwitchToStock is its own key and is not built from stockStock, so changing one
         * leaves the other as it was.
         */
        public val stockSwitchToStock: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockSwitchToStock)
            } else {
                return Language.lookupInDictionary("stockSwitchToStock")
            }
        }
        public val stockSymbol: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockSymbol)
            } else {
                return Language.lookupInDictionary("stockSymbol")
            }
        }
        public val stockSymbolCategories: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockSymbolCategories)
            } else {
                return Language.lookupInDictionary("stockSymbolCategories")
            }
        }
        public val stockSymbolCategory: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockSymbolCategory)
            } else {
                return Language.lookupInDictionary("stockSymbolCategory")
            }
        }
        /**
         * stockSymbolMappings and stockSymbolNameMapping are separate entries, one plural and one
         * with Name in the key. Neither falls back to the other.
         */
        public val stockSymbolMappings: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockSymbolMappings)
            } else {
                return Language.lookupInDictionary("stockSymbolMappings")
            }
        }
        public val stockSymbolNameMapping: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockSymbolNameMapping)
            } else {
                return Language.lookupInDictionary("stockSymbolNameMapping")
            }
        }
        public val stockTagged: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTagged)
            } else {
                return Language.lookupInDictionary("stockTagged")
            }
        }
        public val stockTags: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTags)
            } else {
                return Language.lookupInDictionary("stockTags")
            }
        }
        public val stockTopRatedEtfs: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTopRatedEtfs)
            } else {
                return Language.lookupInDictionary("stockTopRatedEtfs")
            }
        }
        public val stockTrade: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTrade)
            } else {
                return Language.lookupInDictionary("stockTrade")
            }
        }
        public val stockTradeBuyingPower: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeBuyingPower)
            } else {
                return Language.lookupInDictionary("stockTradeBuyingPower")
            }
        }
        public val stockTradeCurrentPosition: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeCurrentPosition)
            } else {
                return Language.lookupInDictionary("stockTradeCurrentPosition")
            }
        }
        public val stockTradeOrder: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrder)
            } else {
                return Language.lookupInDictionary("stockTradeOrder")
            }
        }
        /**
         * This is a second entry marked Format. The same rule as stockStatementFormatYoy applies:
         * the resource and the dictionary value must carry matching placeholders, because the
         * caller formats whichever one the flag selects.
         */
        public val stockTradeOrderAtMarketFormat: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderAtMarketFormat)
            } else {
                return Language.lookupInDictionary("stockTradeOrderAtMarketFormat")
            }
        }
        public val stockTradeOrderClosePosition: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderClosePosition)
            } else {
                return Language.lookupInDictionary("stockTradeOrderClosePosition")
            }
        }
        /**
         * stockTradeOrderDeletingOrder and stockTradeOrderOrderDeleted are separate strings. The
         * doubled Order in the second key is part of its literal spelling, and the dictionary
         * lookup needs that spelling exactly.
         */
        public val stockTradeOrderDeletingOrder: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderDeletingOrder)
            } else {
                return Language.lookupInDictionary("stockTradeOrderDeletingOrder")
            }
        }
        public val stockTradeOrderFillType: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderFillType)
            } else {
                return Language.lookupInDictionary("stockTradeOrderFillType")
            }
        }
        /**
         * stockTradeOrderGoodForTheDay and stockTradeOrderGoodTillCanceled are a pair of separate
         * keys with no shared text between them.
         */
        public val stockTradeOrderGoodForTheDay: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderGoodForTheDay)
            } else {
                return Language.lookupInDictionary("stockTradeOrderGoodForTheDay")
            }
        }
        public val stockTradeOrderGoodTillCanceled: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderGoodTillCanceled)
            } else {
                return Language.lookupInDictionary("stockTradeOrderGoodTillCanceled")
            }
        }
        /**
         * stockTradeOrderLimit and stockTradeOrderMarket are separate keys.
         * stockTradeOrderAtMarketFormat is a third, distinct entry that carries its own
         * placeholders.
         */
        public val stockTradeOrderLimit: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderLimit)
            } else {
                return Language.lookupInDictionary("stockTradeOrderLimit")
            }
        }
        public val stockTradeOrderMarket: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderMarket)
            } else {
                return Language.lookupInDictionary("stockTradeOrderMarket")
            }
        }
        /**
         * The two Not Enough messages are independent keys, so one can be reworded without
         * changing the other. Each must be present in both sources.
         */
        public val stockTradeOrderNotEnoughBuyingPower: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderNotEnoughBuyingPower)
            } else {
                return Language.lookupInDictionary("stockTradeOrderNotEnoughBuyingPower")
            }
        }
        /**
         * The flag is re-read for this message like every other entry. A message built right after
         * the language setting changes already uses the new source.
         */
        public val stockTradeOrderNotEnoughSharesToSell: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderNotEnoughSharesToSell)
            } else {
                return Language.lookupInDictionary("stockTradeOrderNotEnoughSharesToSell")
            }
        }
        public val stockTradeOrderOrderDeleted: String get() {
            if (Language.useSystemLanguage) {
                return  resources.getString(R.string.stockTradeOrderOrderDeleted)
            } else {
                return Language.lookupInDictionary("stockTradeOrderOrderDeleted")
            }
        }

/**
 * Holds the user-facing strings for the stock screens. Each entry is resolved when it is read, not
 * when the class loads. A caller that keeps a returned String keeps the text of whichever source
 * was active at that read. Reading the property again is how a screen picks up a change.
 */
    /**
     * All members are in the companion, so callers write Language.stockWatchlist without an
     * instance. Every property uses one identifier three times: as the property name, as the
     * R.string resource name and as the dictionary key. A new entry needs all three with the same
     * spelling. If the key and the resource name differ, the text shown depends on
     * useSystemLanguage alone.
     */
        /**
         * A get() with no initializer has no backing field, so useSystemLanguage is checked on
         * every access and nothing is cached. When it is true, the text is the packaged string
         * resource read through resources. Otherwise it comes from lookupInDictionary, using the
         * key written out as a literal. Both branches must give a non-null String, because the if
         * expression takes the declared String type.
         */
        val stockScreenFormula: String get() = if (useSystemLanguage) resources.getString(R.string.stockScreenFormula) else lookupInDictionary("stockScreenFormula")

        val stockScreenFormulaExamples: String get() = if (useSystemLanguage) resources.getString(R.string.stockScreenFormulaExamples) else lookupInDictionary("stockScreenFormulaExamples")

        val stockScreenFormulaFields: String get() = if (useSystemLanguage) resources.getString(R.string.stockScreenFormulaFields) else lookupInDictionary("stockScreenFormulaFields")

        val stockScreenFormulaIntro: String get() = if (useSystemLanguage) resources.getString(R.string.stockScreenFormulaIntro) else lookupInDictionary("stockScreenFormulaIntro")

        val stockScreenFormulaNotChecked: String get() = if (useSystemLanguage) resources.getString(R.string.stockScreenFormulaNotChecked) else lookupInDictionary("stockScreenFormulaNotChecked")
        val stockScreenRejectedCriteria: String get() = if (useSystemLanguage) resources.getString(R.string.stockScreenRejectedCriteria) else lookupInDictionary("stockScreenRejectedCriteria")

        val stockSettingHeatmapUniformTextColor: String get() = if (useSystemLanguage) resources.getString(R.string.stockSettingHeatmapUniformTextColor) else lookupInDictionary("stockSettingHeatmapUniformTextColor")

        val stockTradeOrderOrderSubmitted: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderOrderSubmitted)
        else
            lookupInDictionary("stockTradeOrderOrderSubmitted")
        /**
         * Only the name distinguishes this from stockTradeOrderOrderSubmitted. Copying a
         * neighbouring entry and forgetting to change one of its three identifiers makes one
         * branch return the neighbour's text. The code still compiles, so a test in each mode is
         * the only check.
         */
        val stockTradeOrderOrderUpdated: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderOrderUpdated)
        else
            lookupInDictionary("stockTradeOrderOrderUpdated")
        val stockTradeOrderStatusCancelled: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStatusCancelled)
        else
            lookupInDictionary("stockTradeOrderStatusCancelled")
        val stockTradeOrderStatusExpired: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStatusExpired)
        else
            lookupInDictionary("stockTradeOrderStatusExpired")
        val stockTradeOrderStatusFilled: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStatusFilled)
        else
            lookupInDictionary("stockTradeOrderStatusFilled")
        val stockTradeOrderStatusSubmitted: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStatusSubmitted)
        else
            lookupInDictionary("stockTradeOrderStatusSubmitted")
        val stockTradeOrderStatusTriggered: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStatusTriggered)
        else
            lookupInDictionary("stockTradeOrderStatusTriggered")
        val stockTradeOrderStop: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStop)
        else
            lookupInDictionary("stockTradeOrderStop")
        val stockTradeOrderStopLimit: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStopLimit)
        else
            lookupInDictionary("stockTradeOrderStopLimit")
        val stockTradeOrderStopMarket: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderStopMarket)
        else
            lookupInDictionary("stockTradeOrderStopMarket")
        val stockTradeOrderSubmittingOrder: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderSubmittingOrder)
        else
            lookupInDictionary("stockTradeOrderSubmittingOrder")
        val stockTradeOrderTrailingStop: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderTrailingStop)
        else
            lookupInDictionary("stockTradeOrderTrailingStop")
        val stockTradeOrderTrailingStopPercent: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderTrailingStopPercent)
        else
            lookupInDictionary("stockTradeOrderTrailingStopPercent")
        val stockTradeOrderType: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderType)
        else
            lookupInDictionary("stockTradeOrderType")
        val stockTradeOrderUpdatingOrder: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradeOrderUpdatingOrder)
        else
            lookupInDictionary("stockTradeOrderUpdatingOrder")
        val stockTradePrice: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradePrice)
        else
            lookupInDictionary("stockTradePrice")
        val stockTrades: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrades)
        else
            lookupInDictionary("stockTrades")
        /**
         * Each trading-hours label below has its own key. Nothing here groups them, so a new
         * session label needs its own property, resource and dictionary entry.
         */
        val stockTradingHours: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHours)
        else
            lookupInDictionary("stockTradingHours")
        val stockTradingHoursAfterHours: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursAfterHours)
        else
            lookupInDictionary("stockTradingHoursAfterHours")
        val stockTradingHoursExtendedTrading: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursExtendedTrading)
        else
            lookupInDictionary("stockTradingHoursExtendedTrading")
        val stockTradingHoursOvernight: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursOvernight)
        else
            lookupInDictionary("stockTradingHoursOvernight")
        val stockTradingHoursPreMarket: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursPreMarket)
        else
            lookupInDictionary("stockTradingHoursPreMarket")
        val stockTradingHoursRegularSession: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingHoursRegularSession)
        else
            lookupInDictionary("stockTradingHoursRegularSession")
        val stockTradingLeaderboard: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingLeaderboard)
        else
            lookupInDictionary("stockTradingLeaderboard")
        val stockTradingLongOnly: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingLongOnly)
        else
            lookupInDictionary("stockTradingLongOnly")
        val stockTradingLongShort: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingLongShort)
        else
            lookupInDictionary("stockTradingLongShort")
        val stockTradingMoreVirtualFunds: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingMoreVirtualFunds)
        else
            lookupInDictionary("stockTradingMoreVirtualFunds")
        val stockTradingNewVirtualTrade: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingNewVirtualTrade)
        else
            lookupInDictionary("stockTradingNewVirtualTrade")
        val stockTradingShortOnly: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingShortOnly)
        else
            lookupInDictionary("stockTradingShortOnly")
        val stockTradingStrategies: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategies)
        else
            lookupInDictionary("stockTradingStrategies")
        val stockTradingStrategy: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategy)
        else
            lookupInDictionary("stockTradingStrategy")
        val stockTradingStrategyAction: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategyAction)
        else
            lookupInDictionary("stockTradingStrategyAction")
        val stockTradingStrategyCondition: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategyCondition)
        else
            lookupInDictionary("stockTradingStrategyCondition")
        val stockTradingStrategyExampleCandlestick: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategyExampleCandlestick)
        else
            lookupInDictionary("stockTradingStrategyExampleCandlestick")
        val stockTradingStrategyExampleIndicator: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingStrategyExampleIndicator)
        else
            lookupInDictionary("stockTradingStrategyExampleIndicator")
        val stockTradingVirtualFunds: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTradingVirtualFunds)
        else
            lookupInDictionary("stockTradingVirtualFunds")
        val stockTransaction: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransaction)
        else
            lookupInDictionary("stockTransaction")
        /**
         * The resource branch calls getString with no format arguments. Any placeholders in this
         * text therefore come back unfilled, and the caller has to substitute them.
         */
        val stockTransactionAtDate: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionAtDate)
        else
            lookupInDictionary("stockTransactionAtDate")
        val stockTransactionBought: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionBought)
        else
            lookupInDictionary("stockTransactionBought")
        val stockTransactionClosePosition: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionClosePosition)
        else
            lookupInDictionary("stockTransactionClosePosition")
        /**
         * This name is used exactly as spelled, in the property, the R.string reference and the
         * key literal. Changing the spelling in only one of those places leaves the two branches
         * reading different entries. A rename has to change all three together.
         */
        val stockTransactionCommision: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionCommision)
        else
            lookupInDictionary("stockTransactionCommision")
        val stockTransactionCount: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionCount)
        else
            lookupInDictionary("stockTransactionCount")
        /**
         * The three position filters (all, closed, open) are independent strings. Their order on
         * screen is set by the caller, not here.
         */
        val stockTransactionPositionAll: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionPositionAll)
        else
            lookupInDictionary("stockTransactionPositionAll")
        val stockTransactionPositionClosed: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionPositionClosed)
        else
            lookupInDictionary("stockTransactionPositionClosed")
        val stockTransactionPositionOpen: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionPositionOpen)
        else
            lookupInDictionary("stockTransactionPositionOpen")
        val stockTransactionSold: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionSold)
        else
            lookupInDictionary("stockTransactionSold")
        val stockTransactionType: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTransactionType)
        else
            lookupInDictionary("stockTransactionType")
        val stockTrend: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrend)
        else
            lookupInDictionary("stockTrend")
        val stockTrendBearish: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendBearish)
        else
            lookupInDictionary("stockTrendBearish")
        val stockTrendBullish: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendBullish)
        else
            lookupInDictionary("stockTrendBullish")
        val stockTrendDiscover: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendDiscover)
        else
            lookupInDictionary("stockTrendDiscover")
        val stockTrendGainers: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendGainers)
        else
            lookupInDictionary("stockTrendGainers")
        val stockTrendLosers: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendLosers)
        else
            lookupInDictionary("stockTrendLosers")
        val stockTrending: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrending)
        else
            lookupInDictionary("stockTrending")
        val stockTrendingAfterHour: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingAfterHour)
        else
            lookupInDictionary("stockTrendingAfterHour")
        val stockTrendingDiscussion: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingDiscussion)
        else
            lookupInDictionary("stockTrendingDiscussion")
        val stockTrendingPremarket: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingPremarket)
        else
            lookupInDictionary("stockTrendingPremarket")
        val stockTrendingRegular: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingRegular)
        else
            lookupInDictionary("stockTrendingRegular")
        val stockTrendingStocks: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendingStocks)
        else
            lookupInDictionary("stockTrendingStocks")
        /**
         * As resource names, stockTrendscore, stockTrend and stockTrending are separate entries
         * even though they share a prefix. Nothing here falls back from one to another when an
         * entry is absent.
         */
        val stockTrendscore: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTrendscore)
        else
            lookupInDictionary("stockTrendscore")
        val stockTwitCharts: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTwitCharts)
        else
            lookupInDictionary("stockTwitCharts")
        val stockTwitSuggested: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTwitSuggested)
        else
            lookupInDictionary("stockTwitSuggested")
        val stockTwitTrending: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockTwitTrending)
        else
            lookupInDictionary("stockTwitTrending")
        val stockUnlistedCryptos: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUnlistedCryptos)
        else
            lookupInDictionary("stockUnlistedCryptos")
        val stockUnlistedStocks: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUnlistedStocks)
        else
            lookupInDictionary("stockUnlistedStocks")
        val stockUnlistedSymbolSampleName: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUnlistedSymbolSampleName)
        else
            lookupInDictionary("stockUnlistedSymbolSampleName")
        val stockUnrealizedGain: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUnrealizedGain)
        else
            lookupInDictionary("stockUnrealizedGain")
        val stockUpcomingIPOs: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUpcomingIPOs)
        else
            lookupInDictionary("stockUpcomingIPOs")
        val stockUpgrade: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUpgrade)
        else
            lookupInDictionary("stockUpgrade")
        /**
         * Like stockTransactionAtDate, this is returned as stored, with no formatting applied
         * here. Whatever fills in the item values has to match the placeholders in both the
         * resource text and the dictionary text.
         */
        val stockUpgradeDowngradeChartItemFormat: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUpgradeDowngradeChartItemFormat)
        else
            lookupInDictionary("stockUpgradeDowngradeChartItemFormat")
        /**
         * The dictionary key must keep the same letter case as the resource name. The literal is
         * passed unchanged, so a key written in a different case is a different string.
         */
        val stockUsTreasury: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUsTreasury)
        else
            lookupInDictionary("stockUsTreasury")
        val stockUserAllowViewVirtualTradings: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUserAllowViewVirtualTradings)
        else
            lookupInDictionary("stockUserAllowViewVirtualTradings")
        val stockUserBacktestings: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUserBacktestings)
        else
            lookupInDictionary("stockUserBacktestings")
        val stockUserNotSharingVirtualTradings: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockUserNotSharingVirtualTradings)
        else
            lookupInDictionary("stockUserNotSharingVirtualTradings")
        val stockViewPdfReport: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockViewPdfReport)
        else
            lookupInDictionary("stockViewPdfReport")
        val stockVirtualTradingFund: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockVirtualTradingFund)
        else
            lookupInDictionary("stockVirtualTradingFund")
        val stockVirtualTradingPosition: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockVirtualTradingPosition)
        else
            lookupInDictionary("stockVirtualTradingPosition")
        val stockVirtualTradingTriggered: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockVirtualTradingTriggered)
        else
            lookupInDictionary("stockVirtualTradingTriggered")
        val stockVirtualTradingUnfilledOrders: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockVirtualTradingUnfilledOrders)
        else
            lookupInDictionary("stockVirtualTradingUnfilledOrders")
        val stockWatched: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatched)
        else
            lookupInDictionary("stockWatched")
        val stockWatchlist: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatchlist)
        else
            lookupInDictionary("stockWatchlist")
        val stockWatchlistAndPortfolio: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatchlistAndPortfolio)
        else
            lookupInDictionary("stockWatchlistAndPortfolio")
        val stockWatchlistName: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatchlistName)
        else
            lookupInDictionary("stockWatchlistName")
        val stockWatchlistStocksScan: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWatchlistStocksScan)
        else
            lookupInDictionary("stockWatchlistStocksScan")
        /**
         * This is the last entry in the companion. Adding an entry after it follows the same
         * three-identifier pattern, and nothing else in this file has to change.
         */
        val stockWinningTrade: String get() = if (useSystemLanguage)
            resources.getString(R.string.stockWinningTrade)
        else
            lookupInDictionary("stockWinningTrade")

        val washSaleAccounts: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleAccounts) else lookupInDictionary("washSaleAccounts")

        val washSaleAllPortfolios: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleAllPortfolios) else lookupInDictionary("washSaleAllPortfolios")

        val washSaleByYear: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleByYear) else lookupInDictionary("washSaleByYear")

        val washSaleCarried: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleCarried) else lookupInDictionary("washSaleCarried")

        val washSaleCount: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleCount) else lookupInDictionary("washSaleCount")

        val washSaleDisallowed: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleDisallowed) else lookupInDictionary("washSaleDisallowed")

        val washSaleFailed: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleFailed) else lookupInDictionary("washSaleFailed")

        val washSaleFootnote: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleFootnote) else lookupInDictionary("washSaleFootnote")

        val washSaleIdentical: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleIdentical) else lookupInDictionary("washSaleIdentical")

        val washSaleIdenticalPrompt: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleIdenticalPrompt) else lookupInDictionary("washSaleIdenticalPrompt")

        val washSaleKindNote: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleKindNote) else lookupInDictionary("washSaleKindNote")

        val washSaleKindPrompt: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleKindPrompt) else lookupInDictionary("washSaleKindPrompt")

        val washSaleLossSales: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleLossSales) else lookupInDictionary("washSaleLossSales")

        val washSaleMixedCurrencies: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleMixedCurrencies) else lookupInDictionary("washSaleMixedCurrencies")

        val washSaleNoTrades: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleNoTrades) else lookupInDictionary("washSaleNoTrades")

        val washSaleNone: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleNone) else lookupInDictionary("washSaleNone")

        val washSalePermanent: String get() = if (useSystemLanguage) resources.getString(R.string.washSalePermanent) else lookupInDictionary("washSalePermanent")

        val washSalePossible: String get() = if (useSystemLanguage) resources.getString(R.string.washSalePossible) else lookupInDictionary("washSalePossible")

        val washSalePossibleNote: String get() = if (useSystemLanguage) resources.getString(R.string.washSalePossibleNote) else lookupInDictionary("washSalePossibleNote")

        val washSaleProblems: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleProblems) else lookupInDictionary("washSaleProblems")

        val washSaleSummary: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleSummary) else lookupInDictionary("washSaleSummary")

        val washSaleTitle: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleTitle) else lookupInDictionary("washSaleTitle")

        val washSaleTooLarge: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleTooLarge) else lookupInDictionary("washSaleTooLarge")

        val washSaleWatch: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleWatch) else lookupInDictionary("washSaleWatch")

/*
 * Localized string accessors in the companion object: each returns a system resource string
 * or a dictionary lookup, depending on the user's language setting.
 */
    /**
     * Accessors are computed getters with no backing field. Each read checks the language setting
     * again and resolves the string anew, so a language change applies to the next read without a
     * restart. Text already shown keeps its old wording until it is read again.
     */
        /**
         * Every accessor follows the same two-way rule. If useSystemLanguage is true, it takes the
         * resource with the same name from R.string. Otherwise it passes the property name, as a
         * literal, to lookupInDictionary. When adding an entry, the R.string id and the literal
         * must both match the property name, or the two branches show different texts.
         */
        val stockWorldMarket : String get() {
            // The literal key is typed separately from the R.string id, and nothing here checks
            // that they agree. Renaming the property or the resource without also changing this
            // string splits the two paths.
            return if (useSystemLanguage) resources.getString(R.string.stockWorldMarket) else lookupInDictionary("stockWorldMarket")
        }
        val stockWrongPassword : String get() {
            return if (useSystemLanguage) resources.getString(R.string.stockWrongPassword) else lookupInDictionary("stockWrongPassword")
        }
        val stockYearToDateReturn : String get() {
            return if (useSystemLanguage) resources.getString(R.string.stockYearToDateReturn) else lookupInDictionary("stockYearToDateReturn")
        }
        /**
         * The four numbered descriptions are separate keys with their own resources. Nothing here
         * joins them or keeps their count, so a fifth one needs its own accessor.
         */
        val storeStockAppDescription1 : String get() {
            return if (useSystemLanguage) resources.getString(R.string.storeStockAppDescription1) else lookupInDictionary("storeStockAppDescription1")
        }
        val storeStockAppDescription2 : String get() {
            return if (useSystemLanguage) resources.getString(R.string.storeStockAppDescription2) else lookupInDictionary("storeStockAppDescription2")
        }
        val storeStockAppDescription3 : String get() {
            return if (useSystemLanguage) resources.getString(R.string.storeStockAppDescription3) else lookupInDictionary("storeStockAppDescription3")
        }
        val storeStockAppDescription4 : String get() {
            return if (useSystemLanguage) resources.getString(R.string.storeStockAppDescription4) else lookupInDictionary("storeStockAppDescription4")
        }
        /**
         * strategyIf, strategyThen and strategyElse are three independent lookups. Any pairing of
         * them into one phrase is left to the caller, and each can come from a different source
         * only if the setting changes between reads.
         */
        val strategyElse : String get() {
            return if (useSystemLanguage) resources.getString(R.string.strategyElse) else lookupInDictionary("strategyElse")
        }
        val strategyIf : String get() {
            return if (useSystemLanguage) resources.getString(R.string.strategyIf) else lookupInDictionary("strategyIf")
        }
        val strategyThen : String get() {
            return if (useSystemLanguage) resources.getString(R.string.strategyThen) else lookupInDictionary("strategyThen")
        }
        val subCategories : String get() {
            return if (useSystemLanguage) resources.getString(R.string.subCategories) else lookupInDictionary("subCategories")
        }
        val subCategory : String get() {
            return if (useSystemLanguage) resources.getString(R.string.subCategory) else lookupInDictionary("subCategory")
        }
        val submit : String get() {
            return if (useSystemLanguage) resources.getString(R.string.submit) else lookupInDictionary("submit")
        }
        val subscriptionCurrentlyUnavailable : String get() {
            return if (useSystemLanguage) resources.getString(R.string.subscriptionCurrentlyUnavailable) else lookupInDictionary("subscriptionCurrentlyUnavailable")
        }
        val sum : String get() {
            return if (useSystemLanguage) resources.getString(R.string.sum) else lookupInDictionary("sum")
        }
        val summary : String get() {
            return if (useSystemLanguage) resources.getString(R.string.summary) else lookupInDictionary("summary")
        }
        val symbolLookup : String get() {
            return if (useSystemLanguage) resources.getString(R.string.symbolLookup) else lookupInDictionary("symbolLookup")
        }
        /**
         * As with every getter here, the return type is a non-null String. What comes back when a
         * key is absent from the dictionary is decided entirely by lookupInDictionary.
         */
        val syncNoDataSyncForDemoUser : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncNoDataSyncForDemoUser) else lookupInDictionary("syncNoDataSyncForDemoUser")
        }
        val syncStatLastDownSyncDate : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncStatLastDownSyncDate) else lookupInDictionary("syncStatLastDownSyncDate")
        }
        val syncStatLastLocalUpdateDate : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncStatLastLocalUpdateDate) else lookupInDictionary("syncStatLastLocalUpdateDate")
        }
        val syncStatLastSyncDate : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncStatLastSyncDate) else lookupInDictionary("syncStatLastSyncDate")
        }
        val syncing : String get() {
            return if (useSystemLanguage) resources.getString(R.string.syncing) else lookupInDictionary("syncing")
        }
        val table : String get() {
            return if (useSystemLanguage) resources.getString(R.string.table) else lookupInDictionary("table")
        }
        val tag : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tag) else lookupInDictionary("tag")
        }
        val tagged : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tagged) else lookupInDictionary("tagged")
        }
        val tags : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tags) else lookupInDictionary("tags")
        }
        val takePhoto : String get() {
            return if (useSystemLanguage) resources.getString(R.string.takePhoto) else lookupInDictionary("takePhoto")
        }
        val tap : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tap) else lookupInDictionary("tap")
        }
        val tax : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tax) else lookupInDictionary("tax")
        }
        val temperature : String get() {
            return if (useSystemLanguage) resources.getString(R.string.temperature) else lookupInDictionary("temperature")
        }
        /**
         * The Celsius and Fahrenheit names are kept as two keys so that each unit name is
         * translated on its own. Switching units means reading the other accessor, not changing
         * this one.
         */
        val temperatureUnitNameCelsius : String get() {
            return if (useSystemLanguage) resources.getString(R.string.temperatureUnitNameCelsius) else lookupInDictionary("temperatureUnitNameCelsius")
        }
        val temperatureUnitNameFahrenheit : String get() {
            return if (useSystemLanguage) resources.getString(R.string.temperatureUnitNameFahrenheit) else lookupInDictionary("temperatureUnitNameFahrenheit")
        }
        val template : String get() {
            return if (useSystemLanguage) resources.getString(R.string.template) else lookupInDictionary("template")
        }
        val text : String get() {
            return if (useSystemLanguage) resources.getString(R.string.text) else lookupInDictionary("text")
        }
        val textEditNotEnoughInput : String get() {
            return if (useSystemLanguage) resources.getString(R.string.textEditNotEnoughInput) else lookupInDictionary("textEditNotEnoughInput")
        }
        val textEditor : String get() {
            return if (useSystemLanguage) resources.getString(R.string.textEditor) else lookupInDictionary("textEditor")
        }
        val textListSelectEmptyText : String get() {
            return if (useSystemLanguage) resources.getString(R.string.textListSelectEmptyText) else lookupInDictionary("textListSelectEmptyText")
        }
        val time : String get() {
            return if (useSystemLanguage) resources.getString(R.string.time) else lookupInDictionary("time")
        }
        val timeline : String get() {
            return if (useSystemLanguage) resources.getString(R.string.timeline) else lookupInDictionary("timeline")
        }
        val timeout : String get() {
            return if (useSystemLanguage) resources.getString(R.string.timeout) else lookupInDictionary("timeout")
        }
        val timer : String get() {
            return if (useSystemLanguage) resources.getString(R.string.timer) else lookupInDictionary("timer")
        }
        val tip : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tip) else lookupInDictionary("tip")
        }
        val tips : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tips) else lookupInDictionary("tips")
        }
        val title : String get() {
            return if (useSystemLanguage) resources.getString(R.string.title) else lookupInDictionary("title")
        }
        val titleName : String get() {
            return if (useSystemLanguage) resources.getString(R.string.titleName) else lookupInDictionary("titleName")
        }
        val to : String get() {
            return if (useSystemLanguage) resources.getString(R.string.to) else lookupInDictionary("to")
        }
        val today : String get() {
            return if (useSystemLanguage) resources.getString(R.string.today) else lookupInDictionary("today")
        }
        val tomorrow : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tomorrow) else lookupInDictionary("tomorrow")
        }
        val tools : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tools) else lookupInDictionary("tools")
        }
        val top : String get() {
            return if (useSystemLanguage) resources.getString(R.string.top) else lookupInDictionary("top")
        }
        val total : String get() {
            return if (useSystemLanguage) resources.getString(R.string.total) else lookupInDictionary("total")
        }
        val transparency : String get() {
            return if (useSystemLanguage) resources.getString(R.string.transparency) else lookupInDictionary("transparency")
        }
        val tryAgain : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tryAgain) else lookupInDictionary("tryAgain")
        }
        val tutorials : String get() {
            return if (useSystemLanguage) resources.getString(R.string.tutorials) else lookupInDictionary("tutorials")
        }
        val type : String get() {
            return if (useSystemLanguage) resources.getString(R.string.type) else lookupInDictionary("type")
        }
        val types : String get() {
            return if (useSystemLanguage) resources.getString(R.string.types) else lookupInDictionary("types")
        }
        val unableToLoadPurchases : String get() {
            return if (useSystemLanguage) resources.getString(R.string.unableToLoadPurchases) else lookupInDictionary("unableToLoadPurchases")
        }
        val unpaid : String get() {
            return if (useSystemLanguage) resources.getString(R.string.unpaid) else lookupInDictionary("unpaid")
        }
        /**
         * The upcomingEvents entries share a name prefix only to group them. Each is still a flat
         * key, and nothing nests or derives one from another.
         */
        val upcomingEventsCalendarEarningTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsCalendarEarningTitle) else lookupInDictionary("upcomingEventsCalendarEarningTitle")
        }
        val upcomingEventsCalendarExDividendTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsCalendarExDividendTitle) else lookupInDictionary("upcomingEventsCalendarExDividendTitle")
        }
        val upcomingEventsEarningsAfterClose : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEarningsAfterClose) else lookupInDictionary("upcomingEventsEarningsAfterClose")
        }
        val upcomingEventsEarningsBeforeOpen : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEarningsBeforeOpen) else lookupInDictionary("upcomingEventsEarningsBeforeOpen")
        }
        val upcomingEventsEarningsEstimated : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEarningsEstimated) else lookupInDictionary("upcomingEventsEarningsEstimated")
        }
        val upcomingEventsEarningsExpected : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEarningsExpected) else lookupInDictionary("upcomingEventsEarningsExpected")
        }
        val upcomingEventsEmptyNoEvents : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEmptyNoEvents) else lookupInDictionary("upcomingEventsEmptyNoEvents")
        }
        val upcomingEventsEmptyNoSymbols : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsEmptyNoSymbols) else lookupInDictionary("upcomingEventsEmptyNoSymbols")
        }
        val upcomingEventsExDividend : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsExDividend) else lookupInDictionary("upcomingEventsExDividend")
        }
        val upcomingEventsExDividendExpected : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsExDividendExpected) else lookupInDictionary("upcomingEventsExDividendExpected")
        }
        val upcomingEventsExDividendExpectedYield : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsExDividendExpectedYield) else lookupInDictionary("upcomingEventsExDividendExpectedYield")
        }
        val upcomingEventsExDividendYield : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsExDividendYield) else lookupInDictionary("upcomingEventsExDividendYield")
        }
        val upcomingEventsFootnote : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsFootnote) else lookupInDictionary("upcomingEventsFootnote")
        }
        val upcomingEventsHeld : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsHeld) else lookupInDictionary("upcomingEventsHeld")
        }
        val upcomingEventsNotAnnounced : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsNotAnnounced) else lookupInDictionary("upcomingEventsNotAnnounced")
        }
        val upcomingEventsScopeAll : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsScopeAll) else lookupInDictionary("upcomingEventsScopeAll")
        }
        val upcomingEventsTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upcomingEventsTitle) else lookupInDictionary("upcomingEventsTitle")
        }
        val update : String get() {
            return if (useSystemLanguage) resources.getString(R.string.update) else lookupInDictionary("update")
        }
        val updateNoticeMessage : String get() {
            return if (useSystemLanguage) resources.getString(R.string.updateNoticeMessage) else lookupInDictionary("updateNoticeMessage")
        }
        /**
         * updateNoticeMessage and updateNoticeMessageUntil are distinct keys. Whether one is
         * appended to the other is up to the caller, since each resolves on its own here.
         */
        val updateNoticeMessageUntil : String get() {
            return if (useSystemLanguage) resources.getString(R.string.updateNoticeMessageUntil) else lookupInDictionary("updateNoticeMessageUntil")
        }
        val updateNoticeTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.updateNoticeTitle) else lookupInDictionary("updateNoticeTitle")
        }
        val updated : String get() {
            return if (useSystemLanguage) resources.getString(R.string.updated) else lookupInDictionary("updated")
        }
        val upgrade : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upgrade) else lookupInDictionary("upgrade")
        }
        val upgradeToPremium : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upgradeToPremium) else lookupInDictionary("upgradeToPremium")
        }
        val upgradeToPremiumRewarded : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upgradeToPremiumRewarded) else lookupInDictionary("upgradeToPremiumRewarded")
        }
        val upgradeToPremiumVersion : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upgradeToPremiumVersion) else lookupInDictionary("upgradeToPremiumVersion")
        }
        val upload : String get() {
            return if (useSystemLanguage) resources.getString(R.string.upload) else lookupInDictionary("upload")
        }
        val useStockAppForThisFeature : String get() {
            return if (useSystemLanguage) resources.getString(R.string.useStockAppForThisFeature) else lookupInDictionary("useStockAppForThisFeature")
        }
        /**
         * This decides the source for every accessor here. It is true when the user's language
         * code is empty or exactly "system", and false for any other code. The comparison is
         * case-sensitive, so "System" counts as a chosen language and goes to the dictionary.
         */
        val useSystemLanguage : Boolean get() {
            // Setting.instance is read on every call rather than captured once. This keeps the
            // switch in step with the current setting, at the cost of one settings read per string
            // access.
            return Setting.instance.userLanguageCode.isEmpty() || Setting.instance.userLanguageCode == "system"
        }
        val user : String get() {
            return if (useSystemLanguage) resources.getString(R.string.user) else lookupInDictionary("user")
        }
        val userAccountDataTitle : String get() {
            return if (useSystemLanguage) resources.getString(R.string.userAccountDataTitle) else lookupInDictionary("userAccountDataTitle")
        }
        /**
         * Like the others, the key here is the property name exactly. It is passed through
         * unchanged even when the name contains words from a proper noun.
         */
        val userAppleRelayNote : String get() {
            return if (useSystemLanguage) resources.getString(R.string.userAppleRelayNote) else lookupInDictionary("userAppleRelayNote")
        }
        /**
         * Each getter repeats the same expression instead of calling a shared helper. Changing the
         * selection rule therefore means editing useSystemLanguage, which all of them read, not
         * each accessor.
         */
        val userConfirmForceSyncData : String get() {
            return if (useSystemLanguage) resources.getString(R.string.userConfirmForceSyncData) else lookupInDictionary("userConfirmForceSyncData")
        }

/**
 * Localized UI strings are exposed as read-only properties. The text comes either from Android
 * string resources or from an in-app dictionary chosen by a language code.
 */
        /**
         * Every property below follows the same two-way pattern as this one. Each needs both a
         * matching R.string resource and a dictionary key, or one of the two modes will miss the
         * text.
         */
        val userConfirmSignOut: String
            get() {
                // useSystemLanguage is read on every access, not cached, so switching it takes
                // effect on the next read of any property here. When it is true, Android resolves
                // R.string against the device locale. The in-app dictionary is then bypassed, and
                // loadLocalizedDictionary has no effect on these values.
                if (useSystemLanguage) {
                    return resources.getString(R.string.userConfirmSignOut)
                } else {
                    // The key string must match the dictionary key character for character. Every
                    // property here uses its own name as the key, so renaming a property means
                    // updating this literal and the dictionary entries together.
                    return lookupInDictionary("userConfirmSignOut")
                }
            }
        val userConfirmSignOutAndDelete: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userConfirmSignOutAndDelete)
                } else {
                    return lookupInDictionary("userConfirmSignOutAndDelete")
                }
            }
        val userDataBulkDeleteMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataBulkDeleteMessage)
                } else {
                    return lookupInDictionary("userDataBulkDeleteMessage")
                }
            }
        val userDataBulkDeleteRestoreMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataBulkDeleteRestoreMessage)
                } else {
                    return lookupInDictionary("userDataBulkDeleteRestoreMessage")
                }
            }
        val userDataBulkDeleteTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataBulkDeleteTitle)
                } else {
                    return lookupInDictionary("userDataBulkDeleteTitle")
                }
            }
        val userDataRecoveryAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataRecoveryAccount)
                } else {
                    return lookupInDictionary("userDataRecoveryAccount")
                }
            }
        val userDataRecoveryFailed: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataRecoveryFailed)
                } else {
                    return lookupInDictionary("userDataRecoveryFailed")
                }
            }
        val userDataRecoveryMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataRecoveryMessage)
                } else {
                    return lookupInDictionary("userDataRecoveryMessage")
                }
            }
        val userDataRecoveryTitle: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataRecoveryTitle)
                } else {
                    return lookupInDictionary("userDataRecoveryTitle")
                }
            }
        val userDataSaveFailed: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataSaveFailed)
                } else {
                    return lookupInDictionary("userDataSaveFailed")
                }
            }
        val userDataSignOutUnsyncedMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDataSignOutUnsyncedMessage)
                } else {
                    return lookupInDictionary("userDataSignOutUnsyncedMessage")
                }
            }
        val userDeleteAccount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userDeleteAccount)
                } else {
                    return lookupInDictionary("userDeleteAccount")
                }
            }
        val userEditProfile: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userEditProfile)
                } else {
                    return lookupInDictionary("userEditProfile")
                }
            }
        val userForceSyncData: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userForceSyncData)
                } else {
                    return lookupInDictionary("userForceSyncData")
                }
            }
        val userForceSyncDataComplete: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userForceSyncDataComplete)
                } else {
                    return lookupInDictionary("userForceSyncDataComplete")
                }
            }
        /**
         * This is returned as stored, with no arguments substituted. Callers fill in any
         * placeholders the text contains.
         */
        val userIdFormat: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userIdFormat)
                } else {
                    return lookupInDictionary("userIdFormat")
                }
            }
        val userInviteYourFriend: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userInviteYourFriend)
                } else {
                    return lookupInDictionary("userInviteYourFriend")
                }
            }
        val userMergeLocalDataMessage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userMergeLocalDataMessage)
                } else {
                    return lookupInDictionary("userMergeLocalDataMessage")
                }
            }
        val userNoName: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userNoName)
                } else {
                    return lookupInDictionary("userNoName")
                }
            }
        val userProfile: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userProfile)
                } else {
                    return lookupInDictionary("userProfile")
                }
            }
        val userProviderEmailSignin: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userProviderEmailSignin)
                } else {
                    return lookupInDictionary("userProviderEmailSignin")
                }
            }
        val userProviderGoogleSignin: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userProviderGoogleSignin)
                } else {
                    return lookupInDictionary("userProviderGoogleSignin")
                }
            }
        val userSignedInWith: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userSignedInWith)
                } else {
                    return lookupInDictionary("userSignedInWith")
                }
            }
        val userSignoutAndDelete: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userSignoutAndDelete)
                } else {
                    return lookupInDictionary("userSignoutAndDelete")
                }
            }
        val userSimulateLoginAs: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userSimulateLoginAs)
                } else {
                    return lookupInDictionary("userSimulateLoginAs")
                }
            }
        val userWebApp: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.userWebApp)
                } else {
                    return lookupInDictionary("userWebApp")
                }
            }
        val username: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.username)
                } else {
                    return lookupInDictionary("username")
                }
            }
        val value: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.value)
                } else {
                    return lookupInDictionary("value")
                }
            }
        val valueRange: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.valueRange)
                } else {
                    return lookupInDictionary("valueRange")
                }
            }
        val version: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.version)
                } else {
                    return lookupInDictionary("version")
                }
            }
        val viewAllWithEllipse: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewAllWithEllipse)
                } else {
                    return lookupInDictionary("viewAllWithEllipse")
                }
            }
        val viewDetailWithEllipse: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewDetailWithEllipse)
                } else {
                    return lookupInDictionary("viewDetailWithEllipse")
                }
            }
        val viewPdfReport: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewPdfReport)
                } else {
                    return lookupInDictionary("viewPdfReport")
                }
            }
        val viewReport: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewReport)
                } else {
                    return lookupInDictionary("viewReport")
                }
            }
        val viewStockNote: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.viewStockNote)
                } else {
                    return lookupInDictionary("viewStockNote")
                }
            }
        val virtualFundUnavailable: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.virtualFundUnavailable)
                } else {
                    return lookupInDictionary("virtualFundUnavailable")
                }
            }
        val visualItemChangeMapType: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemChangeMapType)
                } else {
                    return lookupInDictionary("visualItemChangeMapType")
                }
            }
        val visualItemDecreaseMapSize: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemDecreaseMapSize)
                } else {
                    return lookupInDictionary("visualItemDecreaseMapSize")
                }
            }
        val visualItemGroupChange: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemGroupChange)
                } else {
                    return lookupInDictionary("visualItemGroupChange")
                }
            }
        val visualItemGroupExtended: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemGroupExtended)
                } else {
                    return lookupInDictionary("visualItemGroupExtended")
                }
            }
        val visualItemGroupMarketCap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemGroupMarketCap)
                } else {
                    return lookupInDictionary("visualItemGroupMarketCap")
                }
            }
        val visualItemGroupVolume: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemGroupVolume)
                } else {
                    return lookupInDictionary("visualItemGroupVolume")
                }
            }
        val visualItemIncreaseMapSize: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemIncreaseMapSize)
                } else {
                    return lookupInDictionary("visualItemIncreaseMapSize")
                }
            }
        val visualItemToggleSystemWatchlist: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.visualItemToggleSystemWatchlist)
                } else {
                    return lookupInDictionary("visualItemToggleSystemWatchlist")
                }
            }
        val volume: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.volume)
                } else {
                    return lookupInDictionary("volume")
                }
            }
        val volumeUnitNameFluidOunce: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.volumeUnitNameFluidOunce)
                } else {
                    return lookupInDictionary("volumeUnitNameFluidOunce")
                }
            }
        val volumeUnitNameMilliliter: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.volumeUnitNameMilliliter)
                } else {
                    return lookupInDictionary("volumeUnitNameMilliliter")
                }
            }
        val watchRewardedVideo: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.watchRewardedVideo)
                } else {
                    return lookupInDictionary("watchRewardedVideo")
                }
            }
        val watchlist: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.watchlist)
                } else {
                    return lookupInDictionary("watchlist")
                }
            }
        val watchlists: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.watchlists)
                } else {
                    return lookupInDictionary("watchlists")
                }
            }
        val webGoBack: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webGoBack)
                } else {
                    return lookupInDictionary("webGoBack")
                }
            }
        val webGoForward: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webGoForward)
                } else {
                    return lookupInDictionary("webGoForward")
                }
            }
        val webReloadPage: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webReloadPage)
                } else {
                    return lookupInDictionary("webReloadPage")
                }
            }
        val webShareLink: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webShareLink)
                } else {
                    return lookupInDictionary("webShareLink")
                }
            }
        val webViewInBrowser: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.webViewInBrowser)
                } else {
                    return lookupInDictionary("webViewInBrowser")
                }
            }
        val week: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.week)
                } else {
                    return lookupInDictionary("week")
                }
            }
        val weeks: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weeks)
                } else {
                    return lookupInDictionary("weeks")
                }
            }
        val weighUnitNameKilogram: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weighUnitNameKilogram)
                } else {
                    return lookupInDictionary("weighUnitNameKilogram")
                }
            }
        val weighUnitNamePound: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weighUnitNamePound)
                } else {
                    return lookupInDictionary("weighUnitNamePound")
                }
            }
        val weight: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weight)
                } else {
                    return lookupInDictionary("weight")
                }
            }
        val weightFood: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.weightFood)
                } else {
                    return lookupInDictionary("weightFood")
                }
            }
        val widgetComparisonDescription: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetComparisonDescription)
                } else {
                    return lookupInDictionary("widgetComparisonDescription")
                }
            }
        val widgetPortfolioList: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetPortfolioList)
                } else {
                    return lookupInDictionary("widgetPortfolioList")
                }
            }
        val widgetPortfolioSummary: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetPortfolioSummary)
                } else {
                    return lookupInDictionary("widgetPortfolioSummary")
                }
            }
        val widgetStockMap: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetStockMap)
                } else {
                    return lookupInDictionary("widgetStockMap")
                }
            }
        val widgetStockMapDescription: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetStockMapDescription)
                } else {
                    return lookupInDictionary("widgetStockMapDescription")
                }
            }
        val widgetStockSummary: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetStockSummary)
                } else {
                    return lookupInDictionary("widgetStockSummary")
                }
            }
        val widgetViewAll: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.widgetViewAll)
                } else {
                    return lookupInDictionary("widgetViewAll")
                }
            }
        val withdraw: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.withdraw)
                } else {
                    return lookupInDictionary("withdraw")
                }
            }
        val word: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.word)
                } else {
                    return lookupInDictionary("word")
                }
            }
        val wordCount: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.wordCount)
                } else {
                    return lookupInDictionary("wordCount")
                }
            }
        val words: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.words)
                } else {
                    return lookupInDictionary("words")
                }
            }
        val year: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.year)
                } else {
                    return lookupInDictionary("year")
                }
            }
        val years: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.years)
                } else {
                    return lookupInDictionary("years")
                }
            }
        val yes: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.yes)
                } else {
                    return lookupInDictionary("yes")
                }
            }
        val yesterday: String
            get() {
                if (useSystemLanguage) {
                    return resources.getString(R.string.yesterday)
                } else {
                    return lookupInDictionary("yesterday")
                }
            }

        /**
         * Codes are matched exactly and case-sensitively. Chinese needs the script form "zh-Hans"
         * or "zh-Hant", so a bare "zh", an uppercase "DE" or a regional "pt-BR" all take the else
         * branch. That branch loads defaultDictionary itself, so lookups then return the default
         * entries.
         */
        fun loadLocalizedDictionary(languageCode: String) {
            val dictionary =
                when (languageCode) {
                    "de" -> localizedDictionary_de
                    "en" -> localizedDictionary_en
                    "es" -> localizedDictionary_es
                    "fr" -> localizedDictionary_fr
                    "it" -> localizedDictionary_it
                    "ja" -> localizedDictionary_ja
                    "ko" -> localizedDictionary_ko
                    "pt" -> localizedDictionary_pt
                    "ru" -> localizedDictionary_ru
                    "zh-Hans" -> localizedDictionary_zhHans
                    "zh-Hant" -> localizedDictionary_zhHant
                    else -> defaultDictionary
                }
            // Clearing before putAll stops keys that exist only in the previously loaded language
            // from lingering. Those keys now fall through to defaultDictionary in
            // lookupInDictionary. The map is refilled in place, not reassigned, so any holder of
            // the localizedDictionary reference sees the new contents.
            localizedDictionary.clear()
            localizedDictionary.putAll(dictionary)
        }


        // Labels of the research cards, wash sales, tools, seasonals, upgrade sheet and user data sync.
        val alertRuleAbove: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleAbove) else lookupInDictionary("alertRuleAbove")
        val alertRuleAnd: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleAnd) else lookupInDictionary("alertRuleAnd")
        val alertRuleBelow: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleBelow) else lookupInDictionary("alertRuleBelow")
        val alertRuleCooldownHours: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleCooldownHours) else lookupInDictionary("alertRuleCooldownHours")
        val alertRuleCooldownMinutes: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleCooldownMinutes) else lookupInDictionary("alertRuleCooldownMinutes")
        val alertRuleFieldChange: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleFieldChange) else lookupInDictionary("alertRuleFieldChange")
        val alertRuleFieldChangePercent: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleFieldChangePercent) else lookupInDictionary("alertRuleFieldChangePercent")
        val alertRuleOr: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleOr) else lookupInDictionary("alertRuleOr")
        val alertRuleStatusActive: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleStatusActive) else lookupInDictionary("alertRuleStatusActive")
        val alertRuleStatusPaused: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleStatusPaused) else lookupInDictionary("alertRuleStatusPaused")
        val alertRuleStatusTriggered: String get() = if (useSystemLanguage) resources.getString(R.string.alertRuleStatusTriggered) else lookupInDictionary("alertRuleStatusTriggered")
        val analysisAtmIv: String get() = if (useSystemLanguage) resources.getString(R.string.analysisAtmIv) else lookupInDictionary("analysisAtmIv")
        val analysisAverageMove: String get() = if (useSystemLanguage) resources.getString(R.string.analysisAverageMove) else lookupInDictionary("analysisAverageMove")
        val analysisAverageSurprise: String get() = if (useSystemLanguage) resources.getString(R.string.analysisAverageSurprise) else lookupInDictionary("analysisAverageSurprise")
        val analysisBeatRate: String get() = if (useSystemLanguage) resources.getString(R.string.analysisBeatRate) else lookupInDictionary("analysisBeatRate")
        val analysisChangeVsPrior: String get() = if (useSystemLanguage) resources.getString(R.string.analysisChangeVsPrior) else lookupInDictionary("analysisChangeVsPrior")
        val analysisDaysToCover: String get() = if (useSystemLanguage) resources.getString(R.string.analysisDaysToCover) else lookupInDictionary("analysisDaysToCover")
        val analysisDaysToExpiry: String get() = if (useSystemLanguage) resources.getString(R.string.analysisDaysToExpiry) else lookupInDictionary("analysisDaysToExpiry")
        val analysisDowntrend: String get() = if (useSystemLanguage) resources.getString(R.string.analysisDowntrend) else lookupInDictionary("analysisDowntrend")
        val analysisEstimateTrendTitle: String get() = if (useSystemLanguage) resources.getString(R.string.analysisEstimateTrendTitle) else lookupInDictionary("analysisEstimateTrendTitle")
        val analysisExpectedMove: String get() = if (useSystemLanguage) resources.getString(R.string.analysisExpectedMove) else lookupInDictionary("analysisExpectedMove")
        val analysisFibonacci: String get() = if (useSystemLanguage) resources.getString(R.string.analysisFibonacci) else lookupInDictionary("analysisFibonacci")
        val analysisHigher: String get() = if (useSystemLanguage) resources.getString(R.string.analysisHigher) else lookupInDictionary("analysisHigher")
        val analysisHistoricalOddsTitle: String get() = if (useSystemLanguage) resources.getString(R.string.analysisHistoricalOddsTitle) else lookupInDictionary("analysisHistoricalOddsTitle")
        val analysisKeyLevelsTitle: String get() = if (useSystemLanguage) resources.getString(R.string.analysisKeyLevelsTitle) else lookupInDictionary("analysisKeyLevelsTitle")
        val analysisLastClose: String get() = if (useSystemLanguage) resources.getString(R.string.analysisLastClose) else lookupInDictionary("analysisLastClose")
        val analysisLevelsNote: String get() = if (useSystemLanguage) resources.getString(R.string.analysisLevelsNote) else lookupInDictionary("analysisLevelsNote")
        val analysisMaxPain: String get() = if (useSystemLanguage) resources.getString(R.string.analysisMaxPain) else lookupInDictionary("analysisMaxPain")
        val analysisNearest: String get() = if (useSystemLanguage) resources.getString(R.string.analysisNearest) else lookupInDictionary("analysisNearest")
        val analysisNotEnoughHistory: String get() = if (useSystemLanguage) resources.getString(R.string.analysisNotEnoughHistory) else lookupInDictionary("analysisNotEnoughHistory")
        val analysisNotableEventsTitle: String get() = if (useSystemLanguage) resources.getString(R.string.analysisNotableEventsTitle) else lookupInDictionary("analysisNotableEventsTitle")
        val analysisOddsHint: String get() = if (useSystemLanguage) resources.getString(R.string.analysisOddsHint) else lookupInDictionary("analysisOddsHint")
        val analysisOddsNote: String get() = if (useSystemLanguage) resources.getString(R.string.analysisOddsNote) else lookupInDictionary("analysisOddsNote")
        val analysisOfCount: String get() = if (useSystemLanguage) resources.getString(R.string.analysisOfCount) else lookupInDictionary("analysisOfCount")
        val analysisOptionsNote: String get() = if (useSystemLanguage) resources.getString(R.string.analysisOptionsNote) else lookupInDictionary("analysisOptionsNote")
        val analysisOptionsTitle: String get() = if (useSystemLanguage) resources.getString(R.string.analysisOptionsTitle) else lookupInDictionary("analysisOptionsTitle")
        val analysisPercentFloat: String get() = if (useSystemLanguage) resources.getString(R.string.analysisPercentFloat) else lookupInDictionary("analysisPercentFloat")
        val analysisPercentOutstanding: String get() = if (useSystemLanguage) resources.getString(R.string.analysisPercentOutstanding) else lookupInDictionary("analysisPercentOutstanding")
        val analysisPutCallOpenInterest: String get() = if (useSystemLanguage) resources.getString(R.string.analysisPutCallOpenInterest) else lookupInDictionary("analysisPutCallOpenInterest")
        val analysisPutCallVolume: String get() = if (useSystemLanguage) resources.getString(R.string.analysisPutCallVolume) else lookupInDictionary("analysisPutCallVolume")
        val analysisRegimeNote: String get() = if (useSystemLanguage) resources.getString(R.string.analysisRegimeNote) else lookupInDictionary("analysisRegimeNote")
        val analysisRoseAfter: String get() = if (useSystemLanguage) resources.getString(R.string.analysisRoseAfter) else lookupInDictionary("analysisRoseAfter")
        val analysisSetup: String get() = if (useSystemLanguage) resources.getString(R.string.analysisSetup) else lookupInDictionary("analysisSetup")
        val analysisSharesShort: String get() = if (useSystemLanguage) resources.getString(R.string.analysisSharesShort) else lookupInDictionary("analysisSharesShort")
        val analysisShortInterestTitle: String get() = if (useSystemLanguage) resources.getString(R.string.analysisShortInterestTitle) else lookupInDictionary("analysisShortInterestTitle")
        val analysisShortNote: String get() = if (useSystemLanguage) resources.getString(R.string.analysisShortNote) else lookupInDictionary("analysisShortNote")
        val analysisSideways: String get() = if (useSystemLanguage) resources.getString(R.string.analysisSideways) else lookupInDictionary("analysisSideways")
        val analysisTrackNote: String get() = if (useSystemLanguage) resources.getString(R.string.analysisTrackNote) else lookupInDictionary("analysisTrackNote")
        val analysisTrackRecordTitle: String get() = if (useSystemLanguage) resources.getString(R.string.analysisTrackRecordTitle) else lookupInDictionary("analysisTrackRecordTitle")
        val analysisTrendRegimeTitle: String get() = if (useSystemLanguage) resources.getString(R.string.analysisTrendRegimeTitle) else lookupInDictionary("analysisTrendRegimeTitle")
        val analysisUnusual: String get() = if (useSystemLanguage) resources.getString(R.string.analysisUnusual) else lookupInDictionary("analysisUnusual")
        val analysisUptrend: String get() = if (useSystemLanguage) resources.getString(R.string.analysisUptrend) else lookupInDictionary("analysisUptrend")
        val dataLockNameFundamentalScreener: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockNameFundamentalScreener) else lookupInDictionary("dataLockNameFundamentalScreener")
        val dataLockPitchEarningsTrackRecord: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchEarningsTrackRecord) else lookupInDictionary("dataLockPitchEarningsTrackRecord")
        val dataLockPitchEstimateTrend: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchEstimateTrend) else lookupInDictionary("dataLockPitchEstimateTrend")
        val dataLockPitchFundamentalScreener: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchFundamentalScreener) else lookupInDictionary("dataLockPitchFundamentalScreener")
        val dataLockPitchHistoricalOdds: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchHistoricalOdds) else lookupInDictionary("dataLockPitchHistoricalOdds")
        val dataLockPitchKeyLevels: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchKeyLevels) else lookupInDictionary("dataLockPitchKeyLevels")
        val dataLockPitchNotableEvents: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchNotableEvents) else lookupInDictionary("dataLockPitchNotableEvents")
        val dataLockPitchOptionAnalytics: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchOptionAnalytics) else lookupInDictionary("dataLockPitchOptionAnalytics")
        val dataLockPitchShortInterest: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchShortInterest) else lookupInDictionary("dataLockPitchShortInterest")
        val dataLockPitchTrendRegime: String get() = if (useSystemLanguage) resources.getString(R.string.dataLockPitchTrendRegime) else lookupInDictionary("dataLockPitchTrendRegime")
        val homeGroupCalendarEconomy: String get() = if (useSystemLanguage) resources.getString(R.string.homeGroupCalendarEconomy) else lookupInDictionary("homeGroupCalendarEconomy")
        val homeGroupDiscover: String get() = if (useSystemLanguage) resources.getString(R.string.homeGroupDiscover) else lookupInDictionary("homeGroupDiscover")
        val homeGroupInvestments: String get() = if (useSystemLanguage) resources.getString(R.string.homeGroupInvestments) else lookupInDictionary("homeGroupInvestments")
        val homeGroupMarkets: String get() = if (useSystemLanguage) resources.getString(R.string.homeGroupMarkets) else lookupInDictionary("homeGroupMarkets")
        val homeGroupNewsCommunity: String get() = if (useSystemLanguage) resources.getString(R.string.homeGroupNewsCommunity) else lookupInDictionary("homeGroupNewsCommunity")
        val homeGroupToolsApp: String get() = if (useSystemLanguage) resources.getString(R.string.homeGroupToolsApp) else lookupInDictionary("homeGroupToolsApp")
        val plansAllInOneCurrentNote: String get() = if (useSystemLanguage) resources.getString(R.string.plansAllInOneCurrentNote) else lookupInDictionary("plansAllInOneCurrentNote")
        val screenSearchScreens: String get() = if (useSystemLanguage) resources.getString(R.string.screenSearchScreens) else lookupInDictionary("screenSearchScreens")
        val screenSearchSymbols: String get() = if (useSystemLanguage) resources.getString(R.string.screenSearchSymbols) else lookupInDictionary("screenSearchSymbols")
        val seasonalsBest: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsBest) else lookupInDictionary("seasonalsBest")
        val seasonalsBestWorst: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsBestWorst) else lookupInDictionary("seasonalsBestWorst")
        val seasonalsByMonth: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsByMonth) else lookupInDictionary("seasonalsByMonth")
        val seasonalsByYear: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsByYear) else lookupInDictionary("seasonalsByYear")
        val seasonalsHeadline: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsHeadline) else lookupInDictionary("seasonalsHeadline")
        val seasonalsMedian: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsMedian) else lookupInDictionary("seasonalsMedian")
        val seasonalsNote: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsNote) else lookupInDictionary("seasonalsNote")
        val seasonalsNoteCoarse: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsNoteCoarse) else lookupInDictionary("seasonalsNoteCoarse")
        val seasonalsPathAverage: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsPathAverage) else lookupInDictionary("seasonalsPathAverage")
        val seasonalsPathNote: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsPathNote) else lookupInDictionary("seasonalsPathNote")
        val seasonalsPaths: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsPaths) else lookupInDictionary("seasonalsPaths")
        val seasonalsUp: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsUp) else lookupInDictionary("seasonalsUp")
        val seasonalsWorst: String get() = if (useSystemLanguage) resources.getString(R.string.seasonalsWorst) else lookupInDictionary("seasonalsWorst")
        val stockLabel1MonthReturn: String get() = if (useSystemLanguage) resources.getString(R.string.stockLabel1MonthReturn) else lookupInDictionary("stockLabel1MonthReturn")
        val stockLabel1WeekReturn: String get() = if (useSystemLanguage) resources.getString(R.string.stockLabel1WeekReturn) else lookupInDictionary("stockLabel1WeekReturn")
        val stockLabel3yrAvgReturn: String get() = if (useSystemLanguage) resources.getString(R.string.stockLabel3yrAvgReturn) else lookupInDictionary("stockLabel3yrAvgReturn")
        val stockLabel5yrAvgReturn: String get() = if (useSystemLanguage) resources.getString(R.string.stockLabel5yrAvgReturn) else lookupInDictionary("stockLabel5yrAvgReturn")
        val stockLabelNetAssets: String get() = if (useSystemLanguage) resources.getString(R.string.stockLabelNetAssets) else lookupInDictionary("stockLabelNetAssets")
        val stockLabelVsFiftyDayAverage: String get() = if (useSystemLanguage) resources.getString(R.string.stockLabelVsFiftyDayAverage) else lookupInDictionary("stockLabelVsFiftyDayAverage")
        val stockLabelVsTowHundredDayAverage: String get() = if (useSystemLanguage) resources.getString(R.string.stockLabelVsTowHundredDayAverage) else lookupInDictionary("stockLabelVsTowHundredDayAverage")
        val toolApy: String get() = if (useSystemLanguage) resources.getString(R.string.toolApy) else lookupInDictionary("toolApy")
        val toolAutoLoan: String get() = if (useSystemLanguage) resources.getString(R.string.toolAutoLoan) else lookupInDictionary("toolAutoLoan")
        val toolBond: String get() = if (useSystemLanguage) resources.getString(R.string.toolBond) else lookupInDictionary("toolBond")
        val toolBudget: String get() = if (useSystemLanguage) resources.getString(R.string.toolBudget) else lookupInDictionary("toolBudget")
        val toolCapitalGainsTax: String get() = if (useSystemLanguage) resources.getString(R.string.toolCapitalGainsTax) else lookupInDictionary("toolCapitalGainsTax")
        val toolCompoundInterest: String get() = if (useSystemLanguage) resources.getString(R.string.toolCompoundInterest) else lookupInDictionary("toolCompoundInterest")
        val toolCreditCardPayoff: String get() = if (useSystemLanguage) resources.getString(R.string.toolCreditCardPayoff) else lookupInDictionary("toolCreditCardPayoff")
        val toolDebtPayoff: String get() = if (useSystemLanguage) resources.getString(R.string.toolDebtPayoff) else lookupInDictionary("toolDebtPayoff")
        val toolEmergencyFund: String get() = if (useSystemLanguage) resources.getString(R.string.toolEmergencyFund) else lookupInDictionary("toolEmergencyFund")
        val toolFundFee: String get() = if (useSystemLanguage) resources.getString(R.string.toolFundFee) else lookupInDictionary("toolFundFee")
        val toolHomeAffordability: String get() = if (useSystemLanguage) resources.getString(R.string.toolHomeAffordability) else lookupInDictionary("toolHomeAffordability")
        val toolIncomeTax: String get() = if (useSystemLanguage) resources.getString(R.string.toolIncomeTax) else lookupInDictionary("toolIncomeTax")
        val toolInflation: String get() = if (useSystemLanguage) resources.getString(R.string.toolInflation) else lookupInDictionary("toolInflation")
        val toolK401: String get() = if (useSystemLanguage) resources.getString(R.string.toolK401) else lookupInDictionary("toolK401")
        val toolLoan: String get() = if (useSystemLanguage) resources.getString(R.string.toolLoan) else lookupInDictionary("toolLoan")
        val toolNetWorth: String get() = if (useSystemLanguage) resources.getString(R.string.toolNetWorth) else lookupInDictionary("toolNetWorth")
        val toolNiit: String get() = if (useSystemLanguage) resources.getString(R.string.toolNiit) else lookupInDictionary("toolNiit")
        val toolOptionPrice: String get() = if (useSystemLanguage) resources.getString(R.string.toolOptionPrice) else lookupInDictionary("toolOptionPrice")
        val toolOptionsProfit: String get() = if (useSystemLanguage) resources.getString(R.string.toolOptionsProfit) else lookupInDictionary("toolOptionsProfit")
        val toolRefinance: String get() = if (useSystemLanguage) resources.getString(R.string.toolRefinance) else lookupInDictionary("toolRefinance")
        val toolRentVsBuy: String get() = if (useSystemLanguage) resources.getString(R.string.toolRentVsBuy) else lookupInDictionary("toolRentVsBuy")
        val toolRetirement: String get() = if (useSystemLanguage) resources.getString(R.string.toolRetirement) else lookupInDictionary("toolRetirement")
        val toolRmd: String get() = if (useSystemLanguage) resources.getString(R.string.toolRmd) else lookupInDictionary("toolRmd")
        val toolRothConversion: String get() = if (useSystemLanguage) resources.getString(R.string.toolRothConversion) else lookupInDictionary("toolRothConversion")
        val toolRothVsTraditional: String get() = if (useSystemLanguage) resources.getString(R.string.toolRothVsTraditional) else lookupInDictionary("toolRothVsTraditional")
        val toolSavingsGoal: String get() = if (useSystemLanguage) resources.getString(R.string.toolSavingsGoal) else lookupInDictionary("toolSavingsGoal")
        val toolSocialSecurity: String get() = if (useSystemLanguage) resources.getString(R.string.toolSocialSecurity) else lookupInDictionary("toolSocialSecurity")
        val toolTaxEquivalentYield: String get() = if (useSystemLanguage) resources.getString(R.string.toolTaxEquivalentYield) else lookupInDictionary("toolTaxEquivalentYield")
        val toolTvm: String get() = if (useSystemLanguage) resources.getString(R.string.toolTvm) else lookupInDictionary("toolTvm")
        val toolsGroupBorrowing: String get() = if (useSystemLanguage) resources.getString(R.string.toolsGroupBorrowing) else lookupInDictionary("toolsGroupBorrowing")
        val toolsGroupInvesting: String get() = if (useSystemLanguage) resources.getString(R.string.toolsGroupInvesting) else lookupInDictionary("toolsGroupInvesting")
        val toolsGroupPlanning: String get() = if (useSystemLanguage) resources.getString(R.string.toolsGroupPlanning) else lookupInDictionary("toolsGroupPlanning")
        val toolsGroupTaxes: String get() = if (useSystemLanguage) resources.getString(R.string.toolsGroupTaxes) else lookupInDictionary("toolsGroupTaxes")
        val toolsGroupUsFormat: String get() = if (useSystemLanguage) resources.getString(R.string.toolsGroupUsFormat) else lookupInDictionary("toolsGroupUsFormat")
        val toolsNoMatch: String get() = if (useSystemLanguage) resources.getString(R.string.toolsNoMatch) else lookupInDictionary("toolsNoMatch")
        val upgradeSheetDataBody: String get() = if (useSystemLanguage) resources.getString(R.string.upgradeSheetDataBody) else lookupInDictionary("upgradeSheetDataBody")
        val upgradeSheetDaysFree: String get() = if (useSystemLanguage) resources.getString(R.string.upgradeSheetDaysFree) else lookupInDictionary("upgradeSheetDaysFree")
        val upgradeSheetEngagedBody: String get() = if (useSystemLanguage) resources.getString(R.string.upgradeSheetEngagedBody) else lookupInDictionary("upgradeSheetEngagedBody")
        val upgradeSheetLimitBody: String get() = if (useSystemLanguage) resources.getString(R.string.upgradeSheetLimitBody) else lookupInDictionary("upgradeSheetLimitBody")
        val upgradeSheetTitle: String get() = if (useSystemLanguage) resources.getString(R.string.upgradeSheetTitle) else lookupInDictionary("upgradeSheetTitle")
        val upgradeSheetTrialBadge: String get() = if (useSystemLanguage) resources.getString(R.string.upgradeSheetTrialBadge) else lookupInDictionary("upgradeSheetTrialBadge")
        val userDataMergeDone: String get() = if (useSystemLanguage) resources.getString(R.string.userDataMergeDone) else lookupInDictionary("userDataMergeDone")
        val userDataMergePartial: String get() = if (useSystemLanguage) resources.getString(R.string.userDataMergePartial) else lookupInDictionary("userDataMergePartial")
        val userDataRecoveryMerge: String get() = if (useSystemLanguage) resources.getString(R.string.userDataRecoveryMerge) else lookupInDictionary("userDataRecoveryMerge")
        val userDataRecoveryRestoreDevice: String get() = if (useSystemLanguage) resources.getString(R.string.userDataRecoveryRestoreDevice) else lookupInDictionary("userDataRecoveryRestoreDevice")
        val userDataRecoveryRestoreDeviceConfirm: String get() = if (useSystemLanguage) resources.getString(R.string.userDataRecoveryRestoreDeviceConfirm) else lookupInDictionary("userDataRecoveryRestoreDeviceConfirm")
        val userDataSignInCopyChoiceMessage: String get() = if (useSystemLanguage) resources.getString(R.string.userDataSignInCopyChoiceMessage) else lookupInDictionary("userDataSignInCopyChoiceMessage")
        val userDataSignInCopyKeepAccount: String get() = if (useSystemLanguage) resources.getString(R.string.userDataSignInCopyKeepAccount) else lookupInDictionary("userDataSignInCopyKeepAccount")
        val userDataSignOutRecoveryCopyMessage: String get() = if (useSystemLanguage) resources.getString(R.string.userDataSignOutRecoveryCopyMessage) else lookupInDictionary("userDataSignOutRecoveryCopyMessage")
        val washSaleItemDetail: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleItemDetail) else lookupInDictionary("washSaleItemDetail")
        val washSaleItemTitle: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleItemTitle) else lookupInDictionary("washSaleItemTitle")
        val washSaleItemTitleShort: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleItemTitleShort) else lookupInDictionary("washSaleItemTitleShort")
        val washSaleKindLeftOut: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleKindLeftOut) else lookupInDictionary("washSaleKindLeftOut")
        val washSaleKindRetirement: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleKindRetirement) else lookupInDictionary("washSaleKindRetirement")
        val washSaleKindTaxable: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleKindTaxable) else lookupInDictionary("washSaleKindTaxable")
        val washSaleOpenWindow: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleOpenWindow) else lookupInDictionary("washSaleOpenWindow")
        val washSalePossibleOption: String get() = if (useSystemLanguage) resources.getString(R.string.washSalePossibleOption) else lookupInDictionary("washSalePossibleOption")
        val washSalePossiblePutSold: String get() = if (useSystemLanguage) resources.getString(R.string.washSalePossiblePutSold) else lookupInDictionary("washSalePossiblePutSold")
        val washSalePossibleShort: String get() = if (useSystemLanguage) resources.getString(R.string.washSalePossibleShort) else lookupInDictionary("washSalePossibleShort")
        val washSalePossibleSimilarFund: String get() = if (useSystemLanguage) resources.getString(R.string.washSalePossibleSimilarFund) else lookupInDictionary("washSalePossibleSimilarFund")
        val washSaleProblemInvalid: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleProblemInvalid) else lookupInDictionary("washSaleProblemInvalid")
        val washSaleProblemOversold: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleProblemOversold) else lookupInDictionary("washSaleProblemOversold")
        val washSaleRecentBuy: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleRecentBuy) else lookupInDictionary("washSaleRecentBuy")
        val washSaleReplacement: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleReplacement) else lookupInDictionary("washSaleReplacement")
        val washSaleReplacementPermanent: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleReplacementPermanent) else lookupInDictionary("washSaleReplacementPermanent")
        val washSaleTimelineAfter: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleTimelineAfter) else lookupInDictionary("washSaleTimelineAfter")
        val washSaleTimelineBefore: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleTimelineBefore) else lookupInDictionary("washSaleTimelineBefore")
        val washSaleTimelineSale: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleTimelineSale) else lookupInDictionary("washSaleTimelineSale")
        val washSaleYearDetail: String get() = if (useSystemLanguage) resources.getString(R.string.washSaleYearDetail) else lookupInDictionary("washSaleYearDetail")

        /**
         * This reads the language code from Setting at call time. Call it after that setting
         * changes, or the dictionary keeps the previous language. The expression body only
         * forwards the call and returns Unit.
         */
        fun reloadLocalizedDictionary() =
            loadLocalizedDictionary(Setting.instance.userLanguageCode)
    }
}
