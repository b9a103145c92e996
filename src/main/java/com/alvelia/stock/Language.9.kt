package com.alvelia.stock

/**
 * Holds the app's user-facing strings as properties of the companion object, so callers read them
 * as Language.name without an instance. Each string has two sources: the platform string resource,
 * or a dictionary lookup by key. Adding a string means adding both an R.string entry and a
 * dictionary key under the same name.
 */
class Language {
	/**
	 * Every property here uses a custom get() rather than a stored initializer, so the branch and
	 * the lookup run again on each read. A change to useSystemLanguage therefore shows up on the
	 * next access to any string. Turning these into plain vals with initializers would fix each
	 * value at first use of the companion object and stop later language switches from showing.
	 */
	companion object {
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
	}
}
