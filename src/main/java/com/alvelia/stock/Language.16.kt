package com.alvelia.stock

// The companion's read-only localized string properties. Each one returns the system
// resource string when the system language is in use, and otherwise looks the key up
// in the dictionary.
class Language {

    /**
     * The properties are read as Language.name with no instance. None of them caches a result, so
     * the companion keeps no per-string state.
     */
    companion object {

        /**
         * Each value is a custom getter rather than a stored field, so the branch and the lookup
         * run again on every read. Whatever useSystemLanguage holds at that moment decides the
         * source, and two reads can differ if it changes in between. A caller that needs a stable
         * string should keep its own copy.
         */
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
    }
}
