package com.alvelia.stock

import java.util.Date

// Setters that persist each preference under the name of its property.
class Setting : BaseSetting() {
    /**
     * Every setter writes at once through saveSetting, and each call replaces the one stored value
     * for its key. Nothing is batched or checked here.
     */
    fun setChartImageWidth(value: Double) {
        // Each key is the name of the property the reference points at, resolved at compile time.
        // Renaming that property silently changes the stored key, so values saved under the old
        // name are no longer found. This one also passes a Double through floatSettingItem, as the
        // other Double settings here do.
        saveSetting(floatSettingItem(this::chartImageWidth.name, value))
    }
    /**
     * Id settings store the raw Int. Nothing here checks that the id maps to a known entry.
     */
    fun setChartOverviewLocationId(value: Int) {
        saveSetting(intSettingItem(this::chartOverviewLocationId.name, value))
    }
    fun setChartPortrait(value: Boolean) {
        saveSetting(boolSettingItem(this::chartPortrait.name, value))
    }
    fun setChartReferenceLink(value: String) {
        saveSetting(textSettingItem(this::chartReferenceLink.name, value))
    }
    fun setChartShowBidAsk(value: Boolean) {
        saveSetting(boolSettingItem(this::chartShowBidAsk.name, value))
    }
    fun setChartShowCostLine(value: Boolean) {
        saveSetting(boolSettingItem(this::chartShowCostLine.name, value))
    }
    fun setChartShowTargetLines(value: Boolean) {
        saveSetting(boolSettingItem(this::chartShowTargetLines.name, value))
    }
    fun setChartSqliteCacheEnabled(value: Boolean) {
        saveSetting(boolSettingItem(this::chartSqliteCacheEnabled.name, value))
    }
    fun setClickToShowLargeChart(value: Boolean) {
        saveSetting(boolSettingItem(this::clickToShowLargeChart.name, value))
    }
    fun setColorizedPriceChange(value: Boolean) {
        saveSetting(boolSettingItem(this::colorizedPriceChange.name, value))
    }
    fun setCommodityListChartRangeId(value: Int) {
        saveSetting(intSettingItem(this::commodityListChartRangeId.name, value))
    }
    fun setComparisonPortfolioRangeId(value: Int) {
        saveSetting(intSettingItem(this::comparisonPortfolioRangeId.name, value))
    }
    fun setComparisonStockChartRangeId(value: Int) {
        saveSetting(intSettingItem(this::comparisonStockChartRangeId.name, value))
    }
    /**
     * Only the given count is stored. To add one, a caller must read the current count first. Two
     * callers that both read before either saves will lose one of the increments.
     */
    fun setCountOfAdvancedFeatureTried(value: Int) {
        saveSetting(intSettingItem(this::countOfAdvancedFeatureTried.name, value))
    }
    /**
     * List-like text settings are stored as a single string whose format is chosen by the caller.
     * A save replaces the whole string, so an edit must write back the full updated text, not just
     * the changed entry.
     */
    fun setCryptoConversions(value: String) {
        saveSetting(textSettingItem(this::cryptoConversions.name, value))
    }
    fun setCurrencyConversions(value: String) {
        saveSetting(textSettingItem(this::currencyConversions.name, value))
    }
    fun setCurrencyListChartRangeId(value: Int) {
        saveSetting(intSettingItem(this::currencyListChartRangeId.name, value))
    }
    /**
     * The decimal count is not bounded here. A negative count is stored unchanged.
     */
    fun setCurrencyQuoteDecimalCount(value: Int) {
        saveSetting(intSettingItem(this::currencyQuoteDecimalCount.name, value))
    }
    fun setCurrencyRateMapping(value: String) {
        saveSetting(textSettingItem(this::currencyRateMapping.name, value))
    }
    /**
     * Only the text is stored. Any comparison against the running version happens elsewhere and is
     * not done by this call.
     */
    fun setCurrentBundleVersion(value: String) {
        saveSetting(textSettingItem(this::currentBundleVersion.name, value))
    }
    /**
     * Token and identifier strings go through the same text path as other settings, with no
     * special handling.
     */
    fun setCurrentUserToken(value: String) {
        saveSetting(textSettingItem(this::currentUserToken.name, value))
    }
    fun setDailyStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::dailyStockChartConfig.name, value))
    }
    fun setDarkModeBackground(value: Int) {
        saveSetting(intSettingItem(this::darkModeBackground.name, value))
    }
    fun setDarkModeType(value: Int) {
        saveSetting(intSettingItem(this::darkModeType.name, value))
    }
    fun setDarkModeUpDownColor(value: Boolean) {
        saveSetting(boolSettingItem(this::darkModeUpDownColor.name, value))
    }
    fun setDatabaseMigrated(value: Boolean) {
        saveSetting(boolSettingItem(this::databaseMigrated.name, value))
    }
    fun setDayStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::dayStockChartConfig.name, value))
    }
    fun setDaysOfFreeTryout(value: Int) {
        saveSetting(intSettingItem(this::daysOfFreeTryout.name, value))
    }
    fun setDefaultCurrency(value: String) {
        saveSetting(textSettingItem(this::defaultCurrency.name, value))
    }
    fun setDeltaValueViewPercentageTop(value: Boolean) {
        saveSetting(boolSettingItem(this::deltaValueViewPercentageTop.name, value))
    }
    fun setDemoUserAllowed(value: Boolean) {
        saveSetting(boolSettingItem(this::demoUserAllowed.name, value))
    }
    fun setDemoUserEdit(value: Boolean) {
        saveSetting(boolSettingItem(this::demoUserEdit.name, value))
    }
    fun setDemoUserId(value: String) {
        saveSetting(textSettingItem(this::demoUserId.name, value))
    }
    fun setDeviceToken(value: String) {
        saveSetting(textSettingItem(this::deviceToken.name, value))
    }
    fun setDeviceUserHash(value: String) {
        saveSetting(textSettingItem(this::deviceUserHash.name, value))
    }
    /**
     * The full draft list is rewritten on every save, so its cost grows with the text length.
     */
    fun setDraftArticleList(value: String) {
        saveSetting(textSettingItem(this::draftArticleList.name, value))
    }
    fun setDraftAutoSave(value: Boolean) {
        saveSetting(boolSettingItem(this::draftAutoSave.name, value))
    }
    fun setDraftRemind(value: Boolean) {
        saveSetting(boolSettingItem(this::draftRemind.name, value))
    }
    fun setEmailLoginUser(value: String) {
        saveSetting(textSettingItem(this::emailLoginUser.name, value))
    }
    fun setEndpointArn(value: String) {
        saveSetting(textSettingItem(this::endpointArn.name, value))
    }
    fun setExchangeCommissionList(value: String) {
        saveSetting(textSettingItem(this::exchangeCommissionList.name, value))
    }
    fun setExpandChartEvents(value: Boolean) {
        saveSetting(boolSettingItem(this::expandChartEvents.name, value))
    }
    fun setExpandPortfolios(value: Boolean) {
        saveSetting(boolSettingItem(this::expandPortfolios.name, value))
    }
    fun setExpandWatchList(value: Boolean) {
        saveSetting(boolSettingItem(this::expandWatchList.name, value))
    }
    /**
     * The ratio is not clamped here. Values outside 0 to 1 are stored as given.
     */
    fun setFacebookBannerAdRatio(value: Double) {
        saveSetting(floatSettingItem(this::facebookBannerAdRatio.name, value))
    }
    fun setFacebookInterstitial(value: Boolean) {
        saveSetting(boolSettingItem(this::facebookInterstitial.name, value))
    }
    fun setFacebookInterstitialAdRatio(value: Double) {
        saveSetting(floatSettingItem(this::facebookInterstitialAdRatio.name, value))
    }
    /**
     * The hour values are stored as given, including zero or negative numbers.
     */
    fun setFacebookInterstitialInitialDelayHour(value: Int) {
        saveSetting(intSettingItem(this::facebookInterstitialInitialDelayHour.name, value))
    }
    /**
     * Date settings go through dateSettingItem. The last and previous dates are separate keys, and
     * each setter writes only its own, so a caller that shifts one into the other must save both.
     */
    fun setFacebookInterstitialLastDate(value: Date) {
        saveSetting(dateSettingItem(this::facebookInterstitialLastDate.name, value))
    }
    fun setFacebookInterstitialLimitHour(value: Int) {
        saveSetting(intSettingItem(this::facebookInterstitialLimitHour.name, value))
    }
    fun setFacebookInterstitialPreviousDate(value: Date) {
        saveSetting(dateSettingItem(this::facebookInterstitialPreviousDate.name, value))
    }
    fun setFavoriteActionList(value: String) {
        saveSetting(textSettingItem(this::favoriteActionList.name, value))
    }
    fun setFiveDayStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::fiveDayStockChartConfig.name, value))
    }
    fun setFiveYearStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::fiveYearStockChartConfig.name, value))
    }
    /**
     * The font size id is kept as a plain Int, so a removed id stays in storage until a new value
     * is saved.
     */
    fun setFontSizeId(value: Int) {
        saveSetting(intSettingItem(this::fontSizeId.name, value))
    }
    fun setForceMergeDataAfterSignIn(value: Boolean) {
        saveSetting(boolSettingItem(this::forceMergeDataAfterSignIn.name, value))
    }
    /**
     * This date is stored apart from the one that lastForceResetCacheDate saves. Setting one never
     * updates the other.
     */
    fun setForceResetCacheBeforeDate(value: Date) {
        saveSetting(dateSettingItem(this::forceResetCacheBeforeDate.name, value))
    }
    fun setForceShowAds(value: Boolean) {
        saveSetting(boolSettingItem(this::forceShowAds.name, value))
    }
    fun setFrequentlyUsedCategoryDictionary(value: String) {
        saveSetting(textSettingItem(this::frequentlyUsedCategoryDictionary.name, value))
    }
    fun setGateAdRefreshVisibleOnly(value: Boolean) {
        saveSetting(boolSettingItem(this::gateAdRefreshVisibleOnly.name, value))
    }
    fun setGateFcmPushNotification(value: Boolean) {
        saveSetting(boolSettingItem(this::gateFcmPushNotification.name, value))
    }
    fun setGateServerSideStockOption(value: Boolean) {
        saveSetting(boolSettingItem(this::gateServerSideStockOption.name, value))
    }
    fun setGateUniversalSubscriptionPlan(value: Boolean) {
        saveSetting(boolSettingItem(this::gateUniversalSubscriptionPlan.name, value))
    }
    fun setGateUsePortfolioDisplayField(value: Boolean) {
        saveSetting(boolSettingItem(this::gateUsePortfolioDisplayField.name, value))
    }
    fun setGeneralStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::generalStockChartConfig.name, value))
    }
    fun setGoogleNewsParseOption(value: String) {
        saveSetting(textSettingItem(this::googleNewsParseOption.name, value))
    }
    fun setHapticsEnabled(value: Boolean) {
        saveSetting(boolSettingItem(this::hapticsEnabled.name, value))
    }
    fun setHidePortfolioChart(value: Boolean) {
        saveSetting(boolSettingItem(this::hidePortfolioChart.name, value))
    }
    fun setHomeIndexFutureCompact(value: Boolean) {
        saveSetting(boolSettingItem(this::homeIndexFutureCompact.name, value))
    }
    fun setHomeStockList(value: String) {
        saveSetting(textSettingItem(this::homeStockList.name, value))
    }
    fun setHomeSummaryHeatmap(value: Boolean) {
        saveSetting(boolSettingItem(this::homeSummaryHeatmap.name, value))
    }
    fun setHomeWidgetList(value: String) {
        saveSetting(textSettingItem(this::homeWidgetList.name, value))
    }
    fun setHourlyStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::hourlyStockChartConfig.name, value))
    }
    /**
     * The port is stored as any Int. Zero, negative values or values above 65535 are not rejected
     * here.
     */
    fun setHttpProxyPort(value: Int) {
        saveSetting(intSettingItem(this::httpProxyPort.name, value))
    }
    fun setHttpProxyServers(value: String) {
        saveSetting(textSettingItem(this::httpProxyServers.name, value))
    }
    fun setIdleTimerDisabled(value: Boolean) {
        saveSetting(boolSettingItem(this::idleTimerDisabled.name, value))
    }
    fun setInAppStore(value: Boolean) {
        // The function name drops the "is" prefix, but the key is the property's full name,
        // "isInAppStore". Renaming the function is harmless; renaming the property moves the key.
        saveSetting(boolSettingItem(this::isInAppStore.name, value))
    }
    /**
     * Each periodic task keeps its own last-run key. Saving one task's date leaves the others
     * unchanged.
     */
    fun setLastDailyTaskDate(value: Date) {
        saveSetting(dateSettingItem(this::lastDailyTaskDate.name, value))
    }
    fun setLastDateAdvancedFeatureTried(value: Date) {
        saveSetting(dateSettingItem(this::lastDateAdvancedFeatureTried.name, value))
    }
    /**
     * The up-sync, down-sync and local-update prefixes each have their own key and are saved
     * independently.
     */
    fun setLastDownSyncVersionPrefix(value: String) {
        saveSetting(textSettingItem(this::lastDownSyncVersionPrefix.name, value))
    }
    fun setLastForceResetCacheDate(value: Date) {
        saveSetting(dateSettingItem(this::lastForceResetCacheDate.name, value))
    }
    fun setLastFreeTryoutDate(value: Date) {
        saveSetting(dateSettingItem(this::lastFreeTryoutDate.name, value))
    }
    fun setLastHourlyTaskDate(value: Date) {
        saveSetting(dateSettingItem(this::lastHourlyTaskDate.name, value))
    }
    fun setLastLocalUpdateVersionPrefix(value: String) {
        saveSetting(textSettingItem(this::lastLocalUpdateVersionPrefix.name, value))
    }
    fun setLastMinutelyTaskDate(value: Date) {
        saveSetting(dateSettingItem(this::lastMinutelyTaskDate.name, value))
    }
    fun setLastMonthlyTaskDate(value: Date) {
        saveSetting(dateSettingItem(this::lastMonthlyTaskDate.name, value))
    }
    fun setLastServerRegistrationDate(value: Date) {
        saveSetting(dateSettingItem(this::lastServerRegistrationDate.name, value))
    }
    fun setLastUpSyncVersionPrefix(value: String) {
        saveSetting(textSettingItem(this::lastUpSyncVersionPrefix.name, value))
    }
    fun setLastUpdateCheckDate(value: Date) {
        saveSetting(dateSettingItem(this::lastUpdateCheckDate.name, value))
    }
    fun setLastValidateInAppPurchaseDate(value: Date) {
        saveSetting(dateSettingItem(this::lastValidateInAppPurchaseDate.name, value))
    }
    fun setLastViewedSymbol(value: String) {
        saveSetting(textSettingItem(this::lastViewedSymbol.name, value))
    }
    fun setLastWeeklyTaskDate(value: Date) {
        saveSetting(dateSettingItem(this::lastWeeklyTaskDate.name, value))
    }
    fun setLeaderboardTypeId(value: Int) {
        saveSetting(intSettingItem(this::leaderboardTypeId.name, value))
    }
    fun setMarketOverviewExpand(value: Boolean) {
        saveSetting(boolSettingItem(this::marketOverviewExpand.name, value))
    }
    fun setMarketOverviewViewSections(value: String) {
        saveSetting(textSettingItem(this::marketOverviewViewSections.name, value))
    }
    fun setMarketStockList(value: String) {
        saveSetting(textSettingItem(this::marketStockList.name, value))
    }
    fun setMaxStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::maxStockChartConfig.name, value))
    }
    fun setMenuBackgroundId(value: Int) {
        saveSetting(intSettingItem(this::menuBackgroundId.name, value))
    }
    fun setMinutelyFifteenStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::minutelyFifteenStockChartConfig.name, value))
    }
    fun setMinutelyFiveStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::minutelyFiveStockChartConfig.name, value))
    }
    fun setMinutelyOneStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::minutelyOneStockChartConfig.name, value))
    }
    fun setMinutelyThirtyStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::minutelyThirtyStockChartConfig.name, value))
    }
    fun setMonthStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::monthStockChartConfig.name, value))
    }
    fun setMortgageAmortizations(value: String) {
        saveSetting(textSettingItem(this::mortgageAmortizations.name, value))
    }
    fun setNonTradingFullDays(value: String) {
        saveSetting(textSettingItem(this::nonTradingFullDays.name, value))
    }
    fun setNonTradingHalfDays(value: String) {
        saveSetting(textSettingItem(this::nonTradingHalfDays.name, value))
    }
    fun setNoteList(value: String) {
        saveSetting(textSettingItem(this::noteList.name, value))
    }
    fun setOneDayStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::oneDayStockChartConfig.name, value))
    }
    fun setOneMonthStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::oneMonthStockChartConfig.name, value))
    }
    fun setOneYearStockChartConfig(value: String) {
        saveSetting(textSettingItem(this::oneYearStockChartConfig.name, value))
    }
    fun setOptInMarketNewsNotification(value: Boolean) {
        saveSetting(boolSettingItem(this::optInMarketNewsNotification.name, value))
    }
    fun setOptInTtgNotification(value: Boolean) {
        saveSetting(boolSettingItem(this::optInTtgNotification.name, value))
    }
    fun setOverviewFutureStockListViewMode(value: Int) {
        saveSetting(intSettingItem(this::overviewFutureStockListViewMode.name, value))
    }
    fun setOverviewMarketChartExpand(value: Boolean) {
        saveSetting(boolSettingItem(this::overviewMarketChartExpand.name, value))
    }
    fun setOverviewStockChartRangeId(value: Int) {
        saveSetting(intSettingItem(this::overviewStockChartRangeId.name, value))
    }
    fun setOverviewWatchlistStockListViewMode(value: Int) {
        saveSetting(intSettingItem(this::overviewWatchlistStockListViewMode.name, value))
    }
    fun setPortfolioCalculateDividend(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioCalculateDividend.name, value))
    }
    fun setPortfolioCalculateProfit(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioCalculateProfit.name, value))
    }
    fun setPortfolioCalculateSplit(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioCalculateSplit.name, value))
    }
    fun setPortfolioChartRangeId(value: Int) {
        saveSetting(intSettingItem(this::portfolioChartRangeId.name, value))
    }
    fun setPortfolioChartShowPortfolioCash(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioChartShowPortfolioCash.name, value))
    }
    fun setPortfolioChartShowPortfolioCost(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioChartShowPortfolioCost.name, value))
    }
    fun setPortfolioChartShowPortfolioMarketValue(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioChartShowPortfolioMarketValue.name, value))
    }
    fun setPortfolioChartShowPortfolioValue(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioChartShowPortfolioValue.name, value))
    }
    fun setPortfolioComparisonByPortfolioValue(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioComparisonByPortfolioValue.name, value))
    }
    fun setPortfolioComparisonExpanded(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioComparisonExpanded.name, value))
    }
    /**
     * This is a text id, unlike the Int range ids, so an empty string is stored as is rather than
     * treated as unset.
     */
    fun setPortfolioComparisonId(value: String) {
        saveSetting(textSettingItem(this::portfolioComparisonId.name, value))
    }
    fun setPortfolioDisplayField(value: String) {
        saveSetting(textSettingItem(this::portfolioDisplayField.name, value))
    }
    fun setPortfolioHideCommission(value: Boolean) {
        saveSetting(boolSettingItem(this::portfolioHideCommission.name, value))
    }
    /**
     * The whole portfolio list text is saved in one item and replaced on each call.
     */
    fun setPortfolioList(value: String) {
        saveSetting(textSettingItem(this::portfolioList.name, value))
    }
}
