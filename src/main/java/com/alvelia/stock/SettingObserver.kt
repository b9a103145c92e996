/*
 * Rebuilds cached model lists when a list setting changes and posts notifications so listeners can
 * reload. instanceListReset handles one setting name: three ad-list names get a main-thread
 * "listSettingUpdated" post, then known names reset their type's cache and post
 * "listSettingCloudChanged". instanceListResetAll resets many caches at once and posts nothing.
 */
package com.alvelia.stock

class SettingObserver {
	companion object {
		fun instanceListReset(listSettingName: String) {
			// Ad list settings also notify listeners on the main thread
			if (listSettingName == "adBannerTableCell" || listSettingName == "adRectangleTableFooter" || listSettingName == "adRectangleTableCell") {
				UiUtil.runInMainThread {
					NotificationCenter.postNotification("listSettingUpdated", listSettingName)
				}
			}
			// The three ad names above have no case here, so they fall to else and get only the
			// main-thread post. "mortgageAmortizations" resets nothing but still reaches the
			// cloud-changed post.
			when (listSettingName) {
				"rssFeedList" -> RssFeed.instanceReset()
				"tagList" -> Tag.instanceReset()
				"stockScreenList" -> StockScreen.instanceReset()
				"symbolNameMappingList" -> SymbolMapping.instanceReset()
				"stockWatchlists" -> StockWatchlist.instanceReset()
				"bottomPopupList" -> PopupItem.instanceReset()
				"draftArticleList" -> DraftArticle.instanceReset()
				"portfolioList" -> Portfolio.instanceReset()
				"stockComparisonList" -> StockComparison.instanceReset()
				"stockNoteList" -> StockNote.instanceReset()
				"stockOptionList" -> StockOption.instanceReset()
				"homeGroupedActionList" -> FavoriteAction.instanceReset()
				"unlistedSymboldList" -> UnlistedSymbol.instanceReset()
				"stockChartConfigList" -> ChartConfig.instanceReset()
				"currencyConversions" -> CurrencyConversion.instanceReset()
				"favoriteActionList" -> FavoriteAction.instanceReset()
				"noteList" -> Note.instanceReset()
				"backtestingList" -> Backtesting.instanceReset()
				"tagDictionary" -> StockQuoteTag.instanceReset()
				"marketStockList" -> MarketStock.instanceReset()
				"mortgageAmortizations" -> {
				}
				else -> {
					// Any unmatched name returns here, skipping the listSettingCloudChanged post.
					return
				}
			}

			// Posted on the calling thread, unlike the ad-list post, which is sent through
			// runInMainThread.
			NotificationCenter.postNotification("listSettingCloudChanged", listSettingName)
		}

		/**
		 * Resets caches only, with no notifications. Currency is reset here but has no per-name
		 * case in instanceListReset.
		 */
		fun instanceListResetAll() {
			StockWatchlist.instanceReset()
			Portfolio.instanceReset()
			ChartConfig.instanceReset()
			StockNote.instanceReset()
			StockOption.instanceReset()
			StockScreen.instanceReset()
			Backtesting.instanceReset()
			MarketStock.instanceReset()
			StockComparison.instanceReset()
			SymbolMapping.instanceReset()
			CurrencyConversion.instanceReset()
			Currency.instanceReset()
			PopupItem.instanceReset()
			FavoriteAction.instanceReset()
			RssFeed.instanceReset()
			Tag.instanceReset()
			StockQuoteTag.instanceReset()
			UnlistedSymbol.instanceReset()
			Note.instanceReset()
			DraftArticle.instanceReset()
		}

		/**
		 * Posts for any key without checking whether it names a list setting, and posts on the
		 * calling thread.
		 */
		fun postNotificationIfListSettingUpdated(settingItem: SettingItem) {
			val settingName = settingItem.key
			NotificationCenter.postNotification("listSettingUpdated", settingName)
		}

		fun saveAppGroupUserDefaultValueIfNeeded(settingItem: SettingItem) {
		}
	}
}
