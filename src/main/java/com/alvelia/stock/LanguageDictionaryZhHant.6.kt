package com.alvelia.stock

/**
 * Traditional Chinese texts, looked up by string key. Keys are compared exactly, so each key must
 * stay spelled as written here for a lookup under that spelling to find its text.
 */
class LanguageDictionaryZhHant {

    // Adds the Traditional Chinese texts for settings, labels, analysis, portfolio and crypto keys.
    private fun fill5(result: MutableMap<String, String>) {
        // Each assignment replaces any text already stored under the same key in the caller's map.
        // If a key were set twice, the later line would win.
        result["stockMessageResetSectionSettings"] = "要將區塊設定恢復為預設值嗎？"

        result["stockMessageSavedStockNotes"] = "已儲存至股票備註"
        result["stockMessageAddedToOptionWatchlist"] = "已加入選擇權自選清單"
        result["stockMessageRemovedFromOptionWatchlist"] = "已從自選清單移除此選擇權"

        result["stockMessageRemoveSelectedPortfolio"] = "確定要刪除所選的投資組合及其股票嗎？"
        result["stockMessageRemoveSelectedPortfolioStock"] = "確定要刪除所選的投資組合股票及其交易記錄嗎？"

        // "App" is left untranslated, and so is the same word in
        // stockSettingMessageResetCloudAndDeviceData.
        result["stockSettingAutoSyncOnAppStart"] = "App 啟動時自動同步"
        result["stockSettingNotificationRequired"] = "需要啟用通知服務"

        result["stockSettingResetData"] = "重設所有資料"
        result["stockSettingResetCache"] = "清除快取"

        result["stockSettingKeepScreenOn"] = "保持螢幕開啟"
        result["stockSettingIdleTimerDisabled"] = "停用閒置計時器"
        result["stockSettingAutoLockScreen"] = "自動鎖定螢幕"

        //chart
        result["stockSettingRealtimeChartUpdate"] = "即時更新圖表"
        // Several chart keys render "large chart" as "全螢幕圖表" (full-screen chart).
        result["stockSettingClickToShowLargeChart"] = "點一下顯示全螢幕圖表"
        result["stockSettingPortraitFullscreenChart"] = "直向全螢幕圖表"
        result["stockSettingRotateToShowLargeChart"] = "旋轉以顯示全螢幕圖表"
        result["stockSettingShowEventsOnLargeChart"] = "在全螢幕圖表顯示事件"
        result["stockSettingAutoZoomChartOnLargeChart"] = "全螢幕圖表自動縮放"
        result["stockSettingChartOverviewLocation"] = "圖表總覽位置"
        result["stockSettingAutoScaleChartInDetailView"] = "詳細頁面圖表自動縮放"

        // This pairs with stockSettingAutoScaleChartInDetailView on line 35 and uses the same
        // "詳細頁面" wording.
        result["stockSettingSimplifiedChartInDetailView"] = "詳細頁面使用簡化圖表"
        result["stockSettingShowAlertsOnLargeChart"] = "在全螢幕圖表顯示提醒"

        result["stockSettingBottomToolbarSize"] = "底部工具列大小"

        result["stockSettingDecimalPreference"] = "小數位數偏好"
        result["stockSettingHighContrastUpDownColor"] = "高對比漲跌顏色"

        result["stockSettingStockScreenResult"] = "選股結果"
        result["stockSettingStockScanResult"] = "股票掃描結果"
        result["stockSettingCommodityListChart"] = "商品清單圖表"
        result["stockSettingCurrencyListChart"] = "貨幣清單圖表"

        result["stockSettingMessageResetToDefault"] = "確定要恢復為預設值嗎？"
        result["stockSettingMessageResetCloudAndDeviceData"] = "確定要將 App 資料重設為預設值嗎？"

        result["stockSettingStockSettings"] = "股票設定"
        result["stockSettingCryptoSettings"] = "加密貨幣設定"
        result["stockSettingWatchlistListChartRange"] = "自選股清單圖表範圍"
        result["stockSettingWatchlistDetailChartRange"] = "自選股詳細頁圖表範圍"
        result["stockSettingWatchlistChartRangePersistent"] = "記住自選股圖表範圍"
        // This caps the number of watchlists listed in the menu.
        result["stockSettingWatchlistMaxCountInMenu"] = "選單中自選股清單數量上限"
        // The setting names the cap on portfolio groups shown in the menu, just as the line above
        // does for watchlists.
        result["stockSettingPortfolioMaxCountInMenu"] = "選單中投資組合群組數量上限"

        result["stockSettingStockChartExtraElement"] = "圖表額外元素"
        result["stockSettingStockQuoteDecimals"] = "股票報價小數位數"
        result["stockSettingCurrencyDecimals"] = "貨幣小數位數"
        // The label says "portfolio decimals" although the key names transaction price.
        result["stockSettingTransactionPriceDecimal"] = "投資組合小數位數"
        result["stockSettingStockExtendedHourChanges"] = "股票延長交易時段漲跌"
        result["stockSettingStockViewSwipeToSwitch"] = "滑動切換股票"
        result["stockSettingFloatingViewScroll"] = "浮動視窗捲動"
        result["stockSettingRangeSpecificChartSettings"] = "依時間範圍分別設定圖表"
        result["stockSettingHidePortfolioCharts"] = "隱藏投資組合圖表"
        result["stockSettingChartOutputImageFixedRatio"] = "圖表輸出圖片固定比例"
        result["stockSettingShowBottomToolbar"] = "顯示底部工具列"

        result["stockSettingWatchlistIndexAlwaysOnTop"] = "自選股指數永遠置頂"
        result["stockSettingWatchlistSortingPersistent"] = "記住自選股排序"

        //display
        result["stockSettingRevertLandscapeOrientation"] = "反轉橫向方向"
        result["stockSettingRevertStockUpDownColor"] = "反轉股票漲跌顏色"
        result["stockSettingDarkModeLightUpDownColor"] = "深色模式淺色漲跌顏色"
        result["stockSettingColorizedPriceChange"] = "價格漲跌著色"
        result["stockSettingChartOutputImage"] = "圖表輸出圖片"
        //misc
        result["stockSettingWhatIsNew"] = "此版本新功能"
        //range
        result["stockSettingChartRangePreference"] = "圖表範圍偏好"
        result["stockSettingShowPriceChangePercentageTop"] = "上方顯示漲跌幅"
        //portfolio
        result["stockSettingPortfolioShowPerformace"] = "顯示投資組合表現"
        result["stockSettingPortfolioUpdateWithExtendedTrading"] = "投資組合依延長交易時段更新"
        result["stockSettingPortfolioHideCommissionField"] = "投資組合隱藏手續費欄位"
        //notification
        result["stockSettingEnableMarketNewsNotification"] = "啟用市場新聞通知"
        result["stockSettingEnableSponsorNotification"] = "啟用贊助商通知"

        result["stockSettingShowCrossoversOnPriceChart"] = "在價格圖表顯示交叉"
        // The text adds "分析師", so it reads as "analyst target price".
        result["stockSettingShowTargetLinesOnPriceChart"] = "在價格圖表顯示分析師目標價"
        // The text reads "your cost".
        result["stockSettingShowCostLineOnPriceChart"] = "在價格圖表顯示您的成本"

        // The text names both earnings and ex-dividend dates.
        result["stockSettingShowEarningsBadgeOnStockList"] = "在股票列表顯示財報與除息日"
        // The spaces around "/" match the spacing of the other slash-separated labels in this
        // table.
        result["stockSettingShowBidAskOnPriceChart"] = "在價格圖表顯示買價 / 賣價"
        result["stockSettingRealtimeBidAskOnLargeChart"] = "全螢幕圖表即時買價 / 賣價"

        result["stockSettingTransactionAlertPercentage"] = "交易提醒百分比"
        //widget
        result["stockSettingPortfolioChart"] = "投資組合圖表"
        // The text reads "total portfolio value".
        result["stockSettingShowPortfolioValue"] = "顯示投資組合總值"
        result["stockSettingWatchedPortfolio"] = "關注的投資組合"
        result["stockSettingShowMarketValue"] = "顯示市值"
        result["stockSettingShowCosts"] = "顯示成本"
        result["stockSettingShowCash"] = "顯示現金"
        result["stockSettingChineseSymbolName"] = "中文股票名稱"
        result["stockSettingEditTransactionAlertPercentage"] = "編輯交易提醒百分比"
        // A completion message that pairs with stockSettingResetCache on line 21.
        result["stockSettingResetCacheCompleted"] = "快取已清除！"

        // general
        result["stockLabelSymbol"] = "代號"
        // "低於" and "高於" here match stockLabelIsBelow and stockLabelIsAbove further down.
        result["stockLabelBelow"] = "低於"
        result["stockLabelAbove"] = "高於"
        result["stockLabelValue"] = "值"
        result["stockLabelPrice"] = "價格"
        result["stockLabelChange"] = "漲跌"
        result["stockLabelPercentage"] = "百分比"
        result["stockLabelSummary"] = "摘要"
        result["stockLabelDrop"] = "下跌"
        result["stockLabelRaise"] = "上漲"
        // The "Is" forms reuse the texts of stockLabelBelow and stockLabelAbove, because the
        // Chinese wording does not change.
        result["stockLabelIsBelow"] = "低於"
        result["stockLabelIsAbove"] = "高於"
        // The third-person forms reuse the texts of stockLabelDrop and stockLabelRaise.
        result["stockLabelDrops"] = "下跌"
        result["stockLabelRaises"] = "上漲"

        result["stockLabelAmount"] = "金額"
        result["stockLabelType"] = "類型"
        result["stockLabelName"] = "名稱"

        result["stockLabelGain"] = "損益"
        result["stockLabelDayGain"] = "當日損益"
        result["stockLabelTotalGain"] = "總損益"
        result["stockLabelMktVal"] = "市值"

        result["stockLabelPortfolio"] = "投資組合"
        result["stockLabelRealized"] = "已實現"
        // gain/performance
        result["stockPortfolioAllPosition"] = "所有部位"
        result["stockPortfolioOpenPosition"] = "僅顯示未平倉部位"
        // portfolio
        result["stockPortfolioUpdateAllSymbols"] = "更新所有股票代號"
        result["stockPortfolioOldSymbol"] = "舊代號"
        result["stockPortfolioNewSymbol"] = "新代號"
        // %1\$s and %2\$s are positional format arguments. The backslash stops Kotlin from reading
        // \$s as a string template, so the stored text holds "%1$s" and "%2$s". Formatting with
        // "ABC" and "XYZ" gives "確定要更新所有投資組合的股票代號（ABC -> XYZ）嗎？". The old symbol must be passed
        // first and the new one second.
        result["stockPortfolioConfirmUpdateAllSymbols"] = "確定要更新所有投資組合的股票代號（%1\$s -> %2\$s）嗎？"
        //dividend
        result["stockDividend"] = "股利"
        // The singular and plural keys carry the same text because Chinese nouns do not change for
        // number. Both keys are kept so a lookup under either one resolves.
        result["stockDividends"] = "股利"
        // "自動" and "手動" are shared by the dividend entries below, such as stockManualDividend.
        result["stockCalculationAuto"] = "自動"
        result["stockCalculationManual"] = "手動"
        result["stockManualDividend"] = "手動股利"
        result["stockManualDividends"] = "手動股利"
        result["stockDividendEditManualOnly"] = "僅能編輯手動股利！"
        //Split
        result["stockSplit"] = "分割"
        // The singular and plural keys share one text, for the same reason as the dividend keys.
        result["stockSplits"] = "分割"

        result["stockStockDetails"] = "股票詳情"
        result["stockTrendscore"] = "趨勢分數"

        result["stockTrendDiscover"] = "趨勢探索 / 分析"

        result["stockTrending"] = "熱門"

        result["stockTrendingStocks"] = "熱門股票"
        result["stockEarningsStocks"] = "財報股票"
        result["stockHomeStocks"] = "首頁股票"
        result["stockHomeCryptos"] = "首頁加密貨幣"
        result["stockSectorOverview"] = "類股總覽"
        result["stockSectorMap"] = "類股"

        result["stockSymbolCategory"] = "代號分類"
        // The singular and plural keys share one text.
        result["stockSymbolCategories"] = "代號分類"
        result["stockStockCategory"] = "股票類別"
        // The singular and plural keys share one text.
        result["stockStockCategories"] = "股票類別"
        result["stockStockUnCategorized"] = "未分類"
        result["stockCategoryStocks"] = "分類股票"
        result["stockCategoryCryptos"] = "分類加密貨幣"

        result["stockStockTags"] = "股票標籤"
        result["stockCryptoTags"] = "加密貨幣標籤"

        result["stockUnlistedStocks"] = "未列出的股票"
        result["stockUnlistedCryptos"] = "未列出的加密貨幣"
        //Analysis
        result["stockLow"] = "低"
        result["stockMedium"] = "中"
        result["stockHigh"] = "高"
        result["stock52WeekRange"] = "52 週範圍"
        result["stockUpgrade"] = "調升評等"
        result["stockDowngrade"] = "調降評等"
        result["stockInitiated"] = "首次評等"
        //Transaction
        result["stockLabelTransactionType"] = "交易類型"
        result["stockLabelSellShort"] = "放空"
        result["stockLabelBuyToCover"] = "回補"
        //Payment
        result["stockLabelLoanAmount"] = "貸款金額"
        result["stockLabelDownPayment"] = "頭期款"
        result["stockLabelInterestRate"] = "貸款利率"
        result["stockLabelNumberOfPayment"] = "期數"
        result["stockLabelAmortizedPayment"] = "每期還款金額"
        result["stockLabelInterestAmount"] = "利息總額"
        result["stockLabelTotalPayment"] = "還款總額"
        result["stockLabelPrincipalBalance"] = "本金餘額"
        //Position Table
        result["stockLabelDividend"] = "股利"
        result["stockLabelInterest"] = "利息"
        result["stockLabelPrincipal"] = "本金"
        result["stockLabelInterestPaid"] = "已付利息"
        result["stockLabelPrincipalPaid"] = "已付本金"
        result["stockLabelSplit"] = "分割"

        //Earning Table
        result["stockLabelDate"] = "日期"
        result["stockLabelPeriod"] = "期間"
        result["stockLabelEstimate"] = "預估"
        result["stockLabelReported"] = "實際"
        result["stockLabelSurprise"] = "差異"
        // "%" is a literal percent sign here, not a format placeholder.
        result["stockLabelSurprisePercentage"] = "差異 %"

        result["stockLabelOpen"] = "開盤"
        result["stockLabelClose"] = "收盤"
        result["stockLabelPrevClose"] = "昨收"
        result["stockLabelLastTrade"] = "成交價"

        result["stockLabelHigh"] = "最高"
        result["stockLabelLow"] = "最低"

        result["stockLabelVolume"] = "成交量"
        // The abbreviated key gets the full word. The only shortened Chinese label in this group
        // is stockLabelExtendedHoursAbbr.
        result["stockLabelVol"] = "成交量"
        result["stockLabelAvgVol"] = "平均成交量"
        result["stockLabelExtendedHours"] = "延長交易時段"
        result["stockLabelExtendedHoursAbbr"] = "延時"

        result["stockLabelEPS"] = "每股盈餘"
        result["stockLabelMktCap"] = "市值"
        // Both stockLabelCap and stockLabelMktCap map to "市值". So does stockLabelMktVal, so these
        // three labels cannot be told apart in this language.
        result["stockLabelCap"] = "市值"

        result["stockLabelBeta"] = "Beta 值"

        // The text reads "short rate".
        result["stockLabelShortRate"] = "放空比率"
        // The text describes the ratio as days to cover short positions.
        result["stockLabelShortRatio"] = "空單回補天數"
        result["stockLabelInstOwn"] = "機構持股"

        // One label covers both the dividend and the yield, separated by " / ".
        result["stockLabelDivYield"] = "股利 / 殖利率"

        result["stockLabelPE"] = "本益比"
        result["stockLabelPeForward"] = "預估本益比"
        result["stockLabelExDividendDate"] = "除息日"
        result["stockLabelEarningDate"] = "財報日"

        // The text reads "one-year target price".
        result["stockLabel1yrTarget"] = "一年目標價"

        result["stockLabelYtdReturn"] = "年初至今報酬"
        result["stockLabel1yrReturn"] = "一年報酬"
        result["stockLabel6MonthReturn"] = "6 個月報酬"
        result["stockLabel3MonthReturn"] = "3 個月報酬"

        result["stockLabelFiftyDayMovingAverage"] = "50 日均線"
        // Lookups must use this key exactly as spelled. Changing the spelling here alone would
        // leave the current spelling with no text in this table.
        result["stockLabelTowHundredDayMovingAverage"] = "200 日均線"
        result["stockLabelFiftyDayAverage"] = "50 日均價"
        // Same as the key above: it must be used exactly as spelled.
        result["stockLabelTowHundredDayAverage"] = "200 日均價"
        result["stockLabelOpenInt"] = "未平倉量"
        result["stockLabelExpire"] = "到期"
        result["stockLabelStrike"] = "履約價"
        // The loading text ends with " ..".
        result["stockLabelLoadingCharts"] = "正在載入圖表 .."

        result["stockLabelSourceCurrency"] = "來源貨幣"
        result["stockLabelTargetCurrency"] = "目標貨幣"
        //quote
        result["stockPriceDayRange"] = "日區間"
        result["stockPrice52WeekRange"] = "52 週區間"
        //chart
        result["chartTechnicalAnalysis"] = "技術分析"
        result["chartSystemChartSettings"] = "系統圖表設定"
        result["chartUserChartSettings"] = "使用者圖表設定"
        //analysis
        result["stockAnalysis"] = "分析"
        // The ratings run from strong sell to strong buy. Both "中性" and "持有" appear because the
        // two keys are separate ratings.
        result["stockAnalysisStrongSell"] = "強力賣出"
        result["stockAnalysisSell"] = "賣出"
        result["stockAnalysisNeutral"] = "中性"
        result["stockAnalysisHold"] = "持有"
        result["stockAnalysisBuy"] = "買進"
        result["stockAnalysisStrongBuy"] = "強力買進"

        result["stockAnalysisMeanRecommendation"] = "平均建議"
        result["stockAnalysisShowHideNeutral"] = "顯示 / 隱藏中性"

        // This text holds no number. A count has to be placed before it to read as "N months ago",
        // for example "3" + "個月前".
        result["stockRecommendationMonthAgo"] = "個月前"
        result["stockRecommendationThisMonth"] = "本月"

        // other
        result["stockVirtualTradingFund"] = "模擬交易資金"
        result["stockAddPortfolioPosition"] = "新增投資組合部位"
        result["stockAddVirtualTradingPosition"] = "新增模擬交易部位"
        result["stockVirtualTradingPosition"] = "模擬交易部位"
        result["stockVirtualTradingUnfilledOrders"] = "未成交委託"
        result["stockEditExchangeCommissionRates"] = "編輯交易所手續費率"

        // The wording differs from stockAddVirtualTradingPosition on line 300.
        result["stockAddToVirtualTradingPosition"] = "將部位加入模擬交易"

        result["stockAddToCalendar"] = "加入行事曆"
        // The Show All and Show Less keys share the " / " pairing of crossovers and candlestick
        // patterns.
        result["stockShowAllCrossoversCandlestick"] = "顯示所有交叉 / K 線型態"
        result["stockShowLessCrossoversCandlestick"] = "顯示較少交叉 / K 線型態"
        // These prompt texts end with the full-width "。" and use the full-width comma "，", the
        // same punctuation as stockNoStockOptions and stockNoNotes.
        result["stockNoAlerts"] = "沒有提醒，點一下以新增。"
        result["stockEditAlerts"] = "編輯提醒"
        result["stockEditAlert"] = "編輯提醒"
        result["stockAddAlert"] = "新增提醒"
        result["stockRemoveAllAlerts"] = "移除所有提醒"
        result["stockRemoveTriggeredAlerts"] = "移除已觸發的提醒"
        result["stockResetTriggeredAlerts"] = "重設已觸發的提醒"

        result["stockNoStockOptions"] = "沒有關注的選擇權，點一下以新增。"
        result["stockEditStockOptions"] = "編輯選擇權"
        result["stockAddStockOption"] = "新增選擇權"

        result["stockClickToEdit"] = "點一下以編輯"
        result["stockClickToAssign"] = "點一下以指定"
        result["stockNoNotes"] = "沒有備註，點一下以新增。"

        result["stockDataNotAvailable"] = "無資料"
        result["stockChartDataNotAvailable"] = "無圖表資料"
        //section
        result["stockSectionCategoryOverview"] = "總覽"
        result["stockSectionCategoryMain"] = "主要"
        result["stockSectionCategorySummary"] = "摘要"
        result["stockSectionCategoryNews"] = "新聞"
        result["stockSectionCategoryDiscussion"] = "討論"
        result["stockSectionCategoryAlert"] = "提醒"
        result["stockSectionCategoryFinancials"] = "財務"
        result["stockSectionCategoryInsider"] = "內部人"
        result["stockSectionCategoryOption"] = "選擇權"
        result["stockSectionCategoryNote"] = "備註"
        result["stockSectionCategoryAnalysts"] = "分析師"
        result["stockSectionCategoryEarnings"] = "財報"
        result["stockSectionCategoryOwnership"] = "持股"
        result["stockSectionConfig"] = "區塊設定"
        // stockSectionStockSummary and stockSectionCategorySummary both show "摘要". So does
        // stockLabelSummary.
        result["stockSectionStockSummary"] = "摘要"
        result["stockSectionStockStatistics"] = "統計資料"
        result["stockSectionStockSentiment"] = "市場情緒"
        result["stockSectionStockTrade"] = "交易"
        result["stockSectionStockVirtualTrade"] = "模擬交易"
        result["stockSectionStockBrokerTrade"] = "券商交易"
        result["stockSectionStockCharts"] = "圖表"
        result["stockSectionStockChartPatternsTitle"] = "交叉 / K 線型態"
        result["stockSectionStockChartPatterns"] = "圖表型態"
        // The title key and the section key share the text "技術分析". So does chartTechnicalAnalysis.
        result["stockSectionTechnicalAnalysisTitle"] = "技術分析"
        result["stockSectionTechnicalAnalysis"] = "技術分析"
        result["stockSectionRelatedNews"] = "相關新聞"
        result["stockSectionDiscussion"] = "討論"
        result["stockSectionEarningsAnnouncements"] = "財報公布"
        result["stockSectionCompanyProfile"] = "公司概況"
        result["stockSectionStockDividend"] = "股利"
        result["stockSectionStockSplit"] = "股票分割"
        result["stockSectionLinks"] = "連結"
        result["stockSectionBusinessSummary"] = "公司簡介"

        //Analyst
        result["stockSectionAnalystRecommendation"] = "分析師建議"
        result["stockSectionUpgradeDowngradeHistory"] = "評等調升與調降"

        //Analyst Forecast
        result["stockForecastTitle"] = "分析師預測"
        result["stockForecastPriceTarget"] = "目標價"
        result["stockForecastMedian"] = "中位數"
        // There is exactly one %s, so the caller passes one argument. Adding or dropping a
        // placeholder would make the text and the argument count disagree.
        result["stockForecastFormatUpside"] = "上漲空間 %s"
        result["stockForecastFormatDownside"] = "下跌空間 %s"
        result["stockForecastConsensus"] = "分析師共識"
        // The count goes before "位分析師". Formatting with "12" gives "12 位分析師".
        result["stockForecastFormatAnalysts"] = "%s 位分析師"
        result["stockForecastRecommendationTrend"] = "評等趨勢"
        result["stockForecastLatestActions"] = "最新分析師動態"
        result["stockForecastEstimates"] = "營收與每股盈餘預測"
        result["stockForecastRevenue"] = "營收"
        result["stockForecastEps"] = "每股盈餘"
        result["stockForecastGrowth"] = "成長"
        result["stockForecastNextEarnings"] = "下次財報"
        result["stockForecastMaintains"] = "維持"
        result["stockForecastReiterates"] = "重申"
        // This full sentence is shown when no analysts cover the symbol.
        result["stockForecastNoCoverage"] = "此代號目前沒有分析師追蹤。"
        // Two positional arguments are escaped the same way as above. The first is the source and
        // the second is the update time. Formatting with "S" and "T" gives "來源：S · 更新於 T".
        result["stockForecastFormatSource"] = "來源：%1\$s · 更新於 %2\$s"

        //Ownership
        result["stockSectionSecFilings"] = "SEC 申報文件"
        result["stockSectionFundOwnership"] = "基金持股"
        result["stockSectionInstitutionOwnership"] = "機構持股"
        result["stockSectionInsiderHolders"] = "內部人持股"
        // The two insider keys share one text.
        result["stockSectionInsiderTransactions"] = "內部人交易"
        result["stockSectionInsiderTradings"] = "內部人交易"

        //Note
        result["stockSectionStockAlerts"] = "提醒"
        result["stockSectionWatchedStockOptions"] = "關注的選擇權"
        result["stockSectionMyNotes"] = "備註"

        // portfolio
        result["stockPortfolioPassword"] = "投資組合密碼"
        result["stockPortfolioPasswordConfirm"] = "確認密碼"
        // This option overwrites the portfolio on import.
        result["stockPortfolioOverwriteImport"] = "匯入時覆寫投資組合"

        // portfolioReports and portfolioReport on line 460 both map to "投資組合報表".
        result["portfolioReports"] = "投資組合報表"
        result["portfolioComparison"] = "投資組合比較"
        result["portfolioComparisonIncludeCash"] = "投資組合比較包含現金"

        result["portfolioStocks"] = "投資組合股票"
        result["portfolioMap"] = "投資組合熱力圖"
        result["portfolioPerformance"] = "投資組合表現"
        // This matches stockPortfolioUpdateAllSymbols on line 146.
        result["portfolioUpdateAllSymbols"] = "更新所有股票代號"
        result["portfolioExport"] = "匯出投資組合"
        result["portfolioExportTo"] = "匯出為"
        // File format names stay in Latin letters, as they are shown in the UI.
        result["portfolioExportCSVFile"] = "CSV 檔案"
        result["portfolioExportPDFFile"] = "PDF 檔案"
        result["portfolioExportExcelFile"] = "Excel 檔案"
        result["portfolioExportPositionsTransactions"] = "投資組合圖表、部位、交易"
        result["portfolioExportPositionsDividendTransactions"] = "投資組合部位、現金、股利、交易"

        result["portfolioSaveToMainWatchlist"] = "儲存至主要自選股"
        // The overwrite and append choices both target the main watchlist.
        result["portfolioStocksOverwriteMainWatchlist"] = "投資組合股票 - 覆寫主要自選股"
        result["portfolioStocksAppendMainWatchlist"] = "附加至主要自選股"
        // The clipboard and updated messages end with "。".
        result["portfolioStocksCopiedToClipboard"] = "已將資料複製到剪貼簿。"
        result["portfolioStocksUpdatedMainWatchlist"] = "已更新主要自選股。"
        // This prompt asks for the current total portfolio value.
        result["portfolioInputCurrentPortfolioValue"] = "請輸入目前的投資組合總值"
        // The text reads "auto-calculated cash".
        result["portfolioAutoCalculatedCash"] = "自動計算現金"

        // trading
        result["stockTradingNewVirtualTrade"] = "新增模擬交易"
        result["stockTradingVirtualFunds"] = "模擬資金"
        // The text reads "buy more virtual funds".
        result["stockTradingMoreVirtualFunds"] = "購買更多模擬資金"
        result["stockTradingLeaderboard"] = "排行榜"
        result["stockPosition"] = "部位"
        // The singular and plural keys share one text.
        result["stockPositions"] = "部位"
        //sentiment
        result["stockSentimentTrendingStocks"] = "熱門股票"
        result["stockSentimentTrendingCryptos"] = "熱門加密貨幣"
        result["stockStockDetail"] = "股票詳情"
        // This is the prompt for entering a stock symbol.
        result["stockInputSymbol"] = "請輸入股票代號"
        //crypto
        result["cryptoCap"] = "加密貨幣市值"
        result["cryptoCapTotal"] = "加密貨幣總市值"

        result["cryptocurrency"] = "加密貨幣"
        // Both keys map to the same word, and so does "cryptoCryptos" on the next line.
        result["cryptocurrencies"] = "加密貨幣"
        result["cryptoCryptos"] = "加密貨幣"
        result["cryptoStatsCap"] = "加密貨幣市值統計"
        result["cryptoStatsVolume"] = "加密貨幣成交量統計"
        result["cryptoStatsExchange"] = "加密貨幣交易所統計"
        // This label refers to coin market cap stats.
        result["coinStatsCap"] = "幣種市值統計"

        result["addPositionToPortfolio"] = "將部位加入投資組合"
        result["stockAsk"] = "賣價"
        result["stockBid"] = "買價"
        // The text reads "View PDF chart".
        result["stockViewPdfReport"] = "查看 PDF 圖表"
        result["stockPdfReport"] = "PDF 報表"
        result["stockCustomizeChart"] = "自訂圖表"
        // This copies the option symbol.
        result["optionSymbolCopy"] = "複製選擇權代號"
        result["portfolioReport"] = "投資組合報表"

        // The currency codes stay in Latin letters so they read the same as elsewhere in the UI.
        result["autoGBXtoGBP"] = "自動將 GBX 換算為 GBP"
        result["createdBy"] = "建立者"
        // These "createOf" texts label counts, such as a number of stocks or transactions.
        result["createOfStocks"] = "股票數"
        result["createOfCashTransactions"] = "現金交易筆數"
        result["createOfTransactions"] = "交易筆數"

        result["stockCharts"] = "股票圖表"
        // stockCharts and stockPerformance are the stock-level counterparts of the portfolio
        // entries.
        result["stockPerformance"] = "股票表現"
        // portfolioPositions is shorter than portfolioPosition on the next line.
        result["portfolioPositions"] = "部位"
        result["portfolioPosition"] = "投資組合部位"
        result["portfolioStockTransactions"] = "股票交易"
        result["portfolioCashTransactions"] = "現金交易"
        result["portfolioAssetAllocation"] = "資產配置"

        // The main watchlist text matches the one used in the portfolio save options.
        result["stockMainWatchlist"] = "主要自選股"
        result["stockDiscussion"] = "討論"

        // These are the three financial statements plus a metrics entry.
        result["stockFinancialIncomeStatement"] = "損益表"
        result["stockFinancialBalanceSheet"] = "資產負債表"
        result["stockFinancialCashFlow"] = "現金流量表"
        result["stockFinancialMetrics"] = "財務指標"

        result["viewStockNote"] = "股票備註"
        // The portfolio display toggles all begin with "顯示" or "投資組合".
        result["portfolioSummaryEnabled"] = "顯示投資組合總覽"
        // The cash option applies to the portfolio pie chart.
        result["portfolioPieChartShowCash"] = "投資組合圓餅圖顯示現金"
        result["portfolioShowCashMissing"] = "顯示投資組合缺少的現金"
        result["portfolioDividendEnabled"] = "顯示投資組合計算股利"
        result["portfolioCalculateProfit"] = "投資組合計算損益"
        result["portfolioCalculateSplit"] = "投資組合計算股票分割"
        // The text says transactions are sorted in ascending time order.
        result["portfolioStockTransactionAscending"] = "投資組合交易依時間遞增排序"

        // The text reads "symbol lookup".
        result["symbolLookup"] = "代號查詢"

        result["sentiment"] = "市場情緒"
        result["stockWatched"] = "關注的股票"
        // The menu key and the plain key share one text.
        result["stockImportFrom"] = "匯入自"
        result["stockMenuImportFrom"] = "匯入自"

        // The widget label covers both indices and index futures.
        result["homeWidgetIndexFuture"] = "指數 / 股指期貨"
        result["homeWidgetMajorCryptos"] = "主要加密貨幣"

        // The earned/paid pairs map to income and expense wording.
        result["interestEarned"] = "利息收入"
        result["interestPaid"] = "利息支出"
        result["otherEarned"] = "其他收入"
        result["otherPaid"] = "其他支出"

        // This is a single word meaning profit.
        result["profit"] = "利潤"

    }
}
