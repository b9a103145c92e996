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

        /**
         * This is recomputed on every access and not cached. A change to AppLanguage.selected
         * therefore applies to the very next string read, without calling
         * reloadLocalizedDictionary.
         */
        val useSystemLanguage: Boolean
            get() {
                val currentLanguage = AppLanguage.selected

                // A selection of "system" or an empty selection always means Android resources,
                // whatever the other checks would say.
                if (currentLanguage == "system" || currentLanguage.isEmpty()) {
                    return true
                }

                // For any other selection, the dictionaries are used while this flag is true. When
                // the flag is false, resources are used only if defaultDictionary has no entries.
                return if (UiUtil.isLegacyFavoriteListUnorderedSortEnabled) {
                    false
                } else {
                    defaultDictionary.isEmpty()
                }
            }

        /**
         * Clearing first keeps keys from an earlier fill from surviving. After this call,
         * localizedDictionary holds exactly the entries of defaultDictionary, no more and no
         * fewer.
         */
        fun reloadLocalizedDictionary() {
            localizedDictionary.clear()
            localizedDictionary.putAll(defaultDictionary)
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

        
    }
}
