package com.alvelia.stock

/**
 * Traditional Chinese display strings, keyed by the same identifiers the app looks up. Lookups
 * match the whole key exactly, including case.
 */
object LanguageDictionaryZhHant {
    /**
     * Only adds or overwrites entries in the map passed in; it never clears it. Within this
     * method, assigning a key a second time replaces the earlier text.
     */
    private fun fill6(m: MutableMap<String, String>) {

        // Profit
        m["profitCost"] = "損益成本"; m["profitPercent"] = "利潤 %"
        // The capital P in "ProfitCostYearToDate" is part of the key and must stay as written. The
        // trailing lone % here is literal text, so this entry must be shown as is and never passed
        // to String.format, which throws on an unfinished specifier.
        m["profitYtd"] = "年初至今利潤"; m["ProfitCostYearToDate"] = "年初至今損益成本"; m["profitPercentYearToDate"] = "年初至今利潤 %"
        m["profit1yr"] = "一年利潤"; m["profitCostYearOne"] = "一年損益成本"; m["profitPercentYearOne"] = "一年利潤 %"
        // App Store
        m["storeStockAppDescription1"] = "市場總覽"
        m["storeStockAppDescription2"] = "快速查看股市、自選股與您的投資組合"
        m["storeStockAppDescription3"] = "股票詳情"
        m["storeStockAppDescription4"] = "即時股票報價、關鍵統計資料與股價變動通知"

        // Dividend metrics
        m["stockDividendOverview"] = "股利總覽"
        m["stockDividendAnnual"] = "年度股利"
        m["stockDividendPayDate"] = "發放日"
        m["stockDividendExDate"] = "除息日"
        m["stockDividendFrequency"] = "配息頻率"
        m["stockDividendFrequencyMonthly"] = "每月"
        m["stockDividendFrequencyQuarterly"] = "每季"
        m["stockDividendFrequencySemiAnnual"] = "每半年"
        m["stockDividendFrequencyAnnual"] = "每年"
        m["stockDividendFrequencyIrregular"] = "不定期"
        m["stockDividendGrowthOneYear"] = "股利成長率（1 年）"
        m["stockDividendGrowthYears"] = "連續增加股利年數"
        // Takes a single integer through %d. Passing a String or Double makes String.format throw
        // IllegalFormatConversionException.
        m["stockDividendGrowthYearsValue"] = "%d 年"
        m["stockDividendHistory"] = "股利記錄"
        // %s receives the name or symbol of the stock that pays no dividend.
        m["stockDividendNotPaying"] = "%s 不發放股利。"

        // Data source and last-updated time
        m["stockDataProvenance"] = "來源：%1\$s · 更新於 %2\$s"
        // Statistics groups
        m["stockStatisticsGroupTotalValuation"] = "總估值"
        m["stockStatisticsGroupValuationRatios"] = "估值比率"
        m["stockStatisticsGroupEnterpriseValuation"] = "企業價值"
        m["stockStatisticsGroupFinancialPosition"] = "財務狀況"
        m["stockStatisticsGroupFinancialEfficiency"] = "財務效率"
        m["stockStatisticsGroupStockPriceStatistics"] = "股價統計"
        m["stockStatisticsGroupShortSelling"] = "放空"
        m["stockStatisticsGroupMargins"] = "利潤率"
        m["stockStatisticsGroupDividendsYields"] = "股利與殖利率"
        m["stockStatisticsGroupAnalystForecast"] = "分析師預測"
        // Statistics rows
        m["stockStatisticsEarningsYield"] = "盈餘殖利率"
        m["stockStatisticsFcfYield"] = "自由現金流量殖利率"
        m["stockStatisticsNetCash"] = "淨現金"
        m["stockStatisticsNetCashPerShare"] = "每股淨現金"
        // Ratio abbreviations stay in Latin letters, as is common in Chinese financial text.
        m["stockStatisticsEvToFcf"] = "EV / FCF"
        m["stockStatisticsPriceToFcf"] = "P / FCF"
        m["stockStatisticsBuybackYield"] = "庫藏股殖利率"
        m["stockStatisticsShareholderYield"] = "股東殖利率"

        // Calculator
        m["calculatorCagrTitle"] = "年複合成長率計算機"
        m["calculatorDividendTitle"] = "股利計算機"
        m["calculatorFairValueTitle"] = "合理價值計算機"
        m["calculatorDcfTitle"] = "現金流量折現計算機"
        m["calculatorCalculate"] = "計算"
        m["calculatorInputs"] = "輸入"
        m["calculatorResults"] = "結果"
        m["calculatorDisclaimer"] = "估算結果僅供教育用途，並非投資建議。"
        m["calculatorNotApplicable"] = "不適用"
        // Compound growth
        m["calculatorStartValue"] = "起始值"
        m["calculatorEndValue"] = "最終值"
        m["calculatorYears"] = "年數"
        // The "%）" here and in the other percent-unit labels below is literal. Applying
        // String.format to these labels would throw.
        m["calculatorExpectedCagr"] = "預期年複合成長率（%）"
        m["calculatorCagr"] = "年複合成長率"
        m["calculatorTotalReturn"] = "總報酬率"
        m["calculatorTotalGain"] = "總損益"
        m["calculatorProjectedValue"] = "依預期年複合成長率的價值"
        // Dividend projection
        m["calculatorInitialInvestment"] = "初始投資"
        m["calculatorSharePrice"] = "股價"
        m["calculatorDividendPerShare"] = "每股年度股利"
        m["calculatorDividendGrowth"] = "股利成長率（%/年）"
        m["calculatorSharePriceGrowth"] = "股價成長率（%/年）"
        m["calculatorAnnualContribution"] = "每年追加投資"
        m["calculatorReinvestDividend"] = "股利再投入（DRIP）"
        m["calculatorFinalValue"] = "最終投資組合價值"
        m["calculatorTotalInvested"] = "總投入金額"
        m["calculatorTotalDividend"] = "股利總額"
        m["calculatorFinalAnnualIncome"] = "最終年度收入"
        m["calculatorYieldOnCost"] = "成本殖利率"
        m["calculatorShares"] = "股數"
        m["calculatorYearByYear"] = "逐年明細"
        m["calculatorFormatYear"] = "第 %d 年"
        m["calculatorDividend"] = "股利"
        m["calculatorPrice"] = "股價"
        // Fair-value models
        m["calculatorEps"] = "每股盈餘（TTM）"
        m["calculatorExpectedGrowth"] = "預期成長率（%）"
        m["calculatorTargetPe"] = "目標本益比"
        // The hint states that the target P/E equals the growth rate. With 15% growth the P/E is
        // 15, so an EPS of 2.00 gives a value of 30.00.
        m["calculatorTargetPeHint"] = "= 成長率"
        m["calculatorBookValuePerShare"] = "每股淨值"
        m["calculatorLynchFairValue"] = "彼得·林區合理價值"
        m["calculatorGrahamNumber"] = "葛拉漢數"
        m["calculatorFairValue"] = "合理價值"
        m["calculatorUpside"] = "上漲空間"
        // DCF projection
        m["calculatorFreeCashFlow"] = "自由現金流量（百萬）"
        m["calculatorGrowthYears1To5"] = "第 1-5 年成長率（%）"
        m["calculatorGrowthYears6To10"] = "第 6-10 年成長率（%）"
        m["calculatorTerminalGrowth"] = "永續成長率（%）"
        m["calculatorDiscountRate"] = "折現率（%）"
        m["calculatorNetCash"] = "淨現金（百萬）"
        m["calculatorSharesOutstanding"] = "已發行股數（百萬）"
        // A terminal value of FCF × (1 + g) / (r − g) needs r > g. For example, FCF 100, g 3% and
        // r 10% give 103 / 0.07 ≈ 1471.4. With r equal to g the divisor is zero, and with r below
        // g the result is negative.
        m["calculatorDiscountRateTooLow"] = "折現率必須高於永續成長率。"
        m["calculatorIntrinsicValue"] = "每股內在價值"
        m["calculatorMarginOfSafety"] = "安全邊際"
        m["calculatorPresentValueOfCashFlow"] = "10 年現金流量現值（百萬）"
        m["calculatorPresentTerminalValue"] = "終值現值（百萬）"
        m["calculatorEnterpriseValue"] = "企業價值（百萬）"
        m["calculatorEquityValue"] = "股權價值（百萬）"
        m["calculatorProjectedCashFlow"] = "預估自由現金流量（百萬）"
        m["calculatorGrowth"] = "成長"
        m["calculatorPresentValue"] = "現值"

        // Alerts
        m["alertCommonConditions"] = "常用提醒"
        m["alertEnableNotifications"] = "開啟通知"
        m["alertOpenSettings"] = "開啟設定"
        // Notification permission states
        m["alertPermissionNotRequested"] = "開啟通知，即可在提醒觸發時收到通知。"
        m["alertPermissionDenied"] = "通知已關閉，觸發的提醒無法送達此裝置。"
        m["alertPermissionQuiet"] = "通知將靜默送達，不顯示橫幅也不發出聲音。"
        m["alertDistanceToTarget"] = "距目標 %s"

        // Reports
        m["pdfPageOfTotal"] = "%1\$s %2\$d / %3\$d"

        // Trading
        m["stockTradeOrderMarket"] = "市價"
        m["stockTradeOrderStopLimit"] = "停損限價"
        m["stockTradeOrderStopMarket"] = "停損市價"
        m["stockTradeOrderGoodForTheDay"] = "當日有效"
        m["stockTradeOrderGoodTillCanceled"] = "取消前有效"
        m["stockTradeOrderStatusSubmitted"] = "已送出"
        m["stockTradeOrderStatusFilled"] = "已成交"
        m["stockTradeOrderStatusExpired"] = "已過期"
        // %s is the order quantity. The "@ 市價" part is literal.
        m["stockTradeOrderAtMarketFormat"] = "%s @ 市價"

        // Chart
        m["chartComparisonVs"] = "對比"
        m["chartLineTypeLine"] = "折線"
        m["chartLineTypeCandles"] = "K 線"
        m["chartLineTypeHeikinAshi"] = "平均 K 線"
        // The singular and plural keys share one text because Chinese nouns do not inflect for
        // number. Both take an integer.
        m["chartFormatPeriod"] = "%d 週期"
        m["chartFormatPeriods"] = "%d 週期"
        // %K and %D are indicator names, not format specifiers. Java's Formatter rejects both, so
        // these two labels must be shown literally.
        m["chartParamKPeriod"] = "%K 週期"
        m["chartParamDPeriod"] = "%D 週期"
        m["chartParamAcceleration"] = "加速因子"
        m["chartParamMaxAcceleration"] = "最大加速因子"
        m["chartParamDeviation"] = "偏差"
        m["chartParamFastPeriod"] = "快速週期"
        m["chartParamSlowPeriod"] = "慢速週期"
        m["chartParamSignalPeriod"] = "訊號週期"
        m["chartParamFastLimit"] = "快速限值"
        m["chartParamSlowLimit"] = "慢速限值"
        m["chartParamVolumeFactor"] = "成交量因子"
        // %d is an integer length.
        m["chartParamLengthFormat"] = "長度 %d"
        m["chartSignalBuy"] = "買入訊號"
        m["chartSignalSell"] = "賣出訊號"
        m["chartSignalOverbought"] = "超買"
        m["chartSignalOversold"] = "超賣"
        m["chartCrossUp"] = "上穿"
        m["chartCrossDown"] = "下穿"
        m["dateTypeTwoHour"] = "兩小時"
        m["dateTypeFourHour"] = "四小時"
        m["dateTypeFiveYear"] = "五年"
        m["dateTypeTenYear"] = "十年"

        // Exchanges
        m["exchangeShanghai"] = "上海"
        m["exchangeShenzhen"] = "深圳"
        m["exchangeShanghaiShenzhen"] = "上海、深圳"
        m["exchangeHongKong"] = "香港"

        // Portfolio duration
        m["portfolioDurationOneDay"] = "1天"
        m["portfolioDurationOneMonth"] = "1個月"
        m["portfolioDurationThreeMonths"] = "3個月"
        m["portfolioDurationSixMonths"] = "6個月"
        m["portfolioDurationOneYear"] = "1年"
        m["portfolioDurationTwoYears"] = "2年"
        m["portfolioDurationAllTime"] = "全部時間"

        // Stock misc
        m["stockMortgageFixed30"] = "30年固定"
        m["stockMortgageFixed15"] = "15年固定"
        // "5/1" is literal ARM notation: a fixed rate for five years, then a yearly adjustment.
        m["stockMortgageArm5"] = "5/1年浮動"
        m["stockPeRatio"] = "本益比"
        m["stockEarningsPerShare"] = "每股盈餘"
        m["stockScreenSortAscendingFormat"] = "%s - 升冪"
        m["stockScreenSortDescendingFormat"] = "%s - 降冪"
        m["stockPortfolioNoOpenPositions"] = "沒有未平倉部位"
        m["stockWinningTrade"] = "獲利交易"
        // The two \n produce a blank line between the new field name and the note.
        m["portfolioDisplayFieldChangedMessage"] = "已變更為：%s\n\n 註：利潤 = 損益 + 未實現損益"
        m["stockInsiderDisposition"] = "處置"
        m["stockInsiderAcquisition"] = "取得"

        // Chart orientation and sharing
        m["chartChangedToPortraitMessage"] = "圖表已切換為直向模式。請返回並重新開啟圖表以查看變更。"
        m["chartChangedToLandscapeMessage"] = "圖表已切換為橫向模式。請返回並重新開啟圖表以查看變更。"
        m["chartAdvancedShort"] = "進階"
        m["chartStandardShort"] = "標準"
        // Positional indices fix the argument order regardless of where the words fall. 1 is the
        // portfolio and 2 is the creator.
        m["stockFormatPortfolioChartShareMessage"] = "%1\$s 投資組合圖表（由 %2\$s 建立）"
        // In-app purchase
        m["inappPurchaseNotVerified"] = "無法驗證您的購買。請檢查網路連線並恢復購買，您不會被重複扣款。"
        m["inappSignInForVirtualFunds"] = "請登入以領取您的模擬交易資金。"
        m["inappPurchaseNotRecognized"] = "無法識別此購買。請聯絡客服。"
        // Payment options
        m["inappLifetimePayment"] = "終身買斷"
        m["inappMonthlyPayment"] = "按月付費"
        m["inappAnnualPayment"] = "按年付費"
        m["inappAllFeaturesSubtitle"] = "無廣告、無限制，進階圖表 / 指標 / 提醒"
        // "16%" is fixed text and is not computed from the prices. It must not go through a
        // formatter, because a trailing % throws.
        m["inappAnnualSavingSubtitle"] = "比按月付費節省 16%"
        m["inappExchangeRealtimeData"] = "交易所即時行情"
        m["inappLoginRequired"] = "需要登入"
        // \n splits the explanation from the closing question.
        m["inappVirtualFundLoginMessage"] = "請登入您的帳號，以便將購買的模擬資金連結到您的帳號。\n要立即登入嗎？"
        // Subscription conflicts
        m["inappSubscriptionOtherAccountTitle"] = "訂閱屬於另一個帳號"
        // %s names the billing channel that currently holds the subscription.
        m["inappSubscriptionBilledElsewhere"] = "您目前的訂閱透過 %s 計費。請先在那裡管理或取消，再開始 App Store 訂閱。"
        m["inappSubscriptionChangeUnavailable"] = "無法變更訂閱"
        m["inappSubscriptionAlreadyActive"] = "此 App Store 訂閱已生效。"
        m["inappSubscriptionPurchaseInProgress"] = "訂閱購買正在進行中，請等待完成。"
        m["inappAppComparison"] = "版本比較"
        m["inappFree"] = "免費"
        m["inappPremium"] = "付費方案"
        m["inappAds"] = "廣告"
        m["inappMaxWatchlists"] = "自選股清單數量上限"
        m["inappMaxPortfolios"] = "投資組合數量上限"
        m["inappMaxSymbolsPerWatchlist"] = "每個自選股清單上限"
        m["inappMaxSymbolsPerPortfolio"] = "每個投資組合上限"
        m["inappMaxPdfReports"] = "PDF 報表數量上限"
        m["inappMaxSymbolTags"] = "代號標籤數量上限"
        m["inappMaxEmailAlerts"] = "電子郵件提醒數量上限"
        m["inappMaxChartSettings"] = "圖表設定數量上限"
        m["inappMaxBacktestings"] = "回測數量上限"
        m["inappMaxBacktestingStrategies"] = "回測策略數量上限"
        m["inappAdvancedAlerts"] = "進階提醒"
        m["inappExpandAllCharts"] = "展開所有圖表"
        m["inappAlertSmsDelay"] = "簡訊提醒延遲"
        m["inappUnlimited"] = "無限制"

        // Misc
        m["portfolioAllTime"] = "全部時間"
        m["portfolioDisplayYtdGain"] = "年初至今損益"
        m["portfolioDisplayY1Gain"] = "近一年損益"
        m["portfolioDisplayYtdRealizedGain"] = "年初至今已實現損益"
        m["portfolioDisplayY1RealizedGain"] = "近一年已實現損益"
        m["portfolioDisplayTotalProfit"] = "總利潤"
        m["portfolioDisplayYtdProfit"] = "年初至今利潤"
        m["portfolioDisplayY1Profit"] = "近一年利潤"
        m["stockTransactionAtDate"] = "於 %s"
        // Sample names
        m["stockUnlistedSymbolSampleName"] = "我的未上市代號可用於投資組合追蹤"
        m["stockTradingStrategyExampleIndicator"] = "範例：指標"
        m["stockTradingStrategyExampleCandlestick"] = "範例：K 線型態"
        // Menu
        m["menuWeb"] = "網頁"
        m["menuWebsite"] = "官網"
        // Widgets
        m["widgetStockMap"] = "股票熱力圖"
        m["widgetStockMapDescription"] = "股票熱力圖 - 道瓊、S&P 500、S&P 100 等"
        m["widgetComparisonDescription"] = "比較 - 指數、期貨及自訂股票比較"
        m["widgetPortfolioSummary"] = "投資組合概覽"
        m["widgetPortfolioList"] = "投資組合列表"
        m["widgetStockSummary"] = "單一股票概覽"
        m["widgetViewAll"] = "查看全部"
        // Hours are written out as text in US Eastern time and are not derived from any clock.
        m["stockTradingHoursRegularSession"] = "週一至週五 上午9:30至下午4:00（美東時間）"
        m["stockTradingHoursExtendedTrading"] = "延長交易時段"
        m["stockTradingHoursPreMarket"] = "盤前交易：上午4:00至上午9:30（美東時間）"
        m["stockTradingHoursAfterHours"] = "盤後交易：下午4:00至晚上8:00（美東時間）"
        m["stockRSSSite"] = "網站"
        m["stockRSSSitePlaceholder"] = "例如：bloomberg.com"
        m["stockRSSKeyword"] = "關鍵字"
        // The full-width comma is intentional in Chinese punctuation.
        m["stockRSSKeywordPlaceholder"] = "例如：aapl，留空表示任意關鍵字"
        // ETF browsing
        m["stockEtfsByCategory"] = "依類別瀏覽 ETF"
        m["stockEtfsByFundFamily"] = "依基金家族瀏覽 ETF"
        m["stockEtfsByLeverage"] = "依槓桿瀏覽 ETF"
        m["stockTopRatedEtfs"] = "高評等 ETF"
        m["stockActionAddCryptoConversion"] = "新增加密貨幣換算"
        m["stockActionEditCryptoConversion"] = "編輯加密貨幣換算"
        // Home settings
        m["homeIndexFutureThreeColumns"] = "指數 / 期貨三欄顯示"
        m["homeQuoteHeatmap"] = "行情熱力圖"
        m["homeTodayWidgetSymbol"] = "今日小工具代號"
        m["stockSelectStock"] = "選擇股票"
        m["userInviteYourFriend"] = "邀請好友"
        // Alert list sorting
        m["alertSortByAlertType"] = "依提醒類型"
        m["alertSortByStatus"] = "依狀態"
        m["alertSortByCreatedDate"] = "依建立日期"
        m["alertSortByTriggeredDate"] = "依觸發日期"
        m["alertNotificationClearHistoryConfirm"] = "確定要清除所有通知記錄嗎？"
        m["alertTypeCommon"] = "常用"
        m["selectIcon"] = "選擇圖示"
        m["stockComparisonChangeOrder"] = "變更 %s 順序"
        m["stockSectionManageGroups"] = "管理區塊群組"
        // For example, arguments ("買進", "持有", "某券商") render as "買進至持有 - 某券商". Kotlin needs \$ so
        // that "$s" is not read as a string template.
        m["stockUpgradeDowngradeChartItemFormat"] = "%1\$s至%2\$s - %3\$s"
        m["stockEtfByCategory"] = "依類別"
        m["stockEtfByFundFamily"] = "依基金家族"
        m["stockEtfByLeverage"] = "依槓桿"
        m["stockEtfNoLeverage"] = "無槓桿"
        m["stockEtfLeverageFormat"] = "槓桿：%s"
        m["stockEtfTopRated"] = "高評等 ETF"
        m["stockOptionDeltaCount"] = "履約價數量"
        m["stockOptionDeltaCountFormat"] = "履約價數：%d"
        m["stockFinancialToggleExpandCollapse"] = "展開 / 收合"
        m["stockFinancialViewPdf"] = "查看 PDF"
        m["stockTrendingPremarket"] = "盤前"
        m["stockTrendingRegular"] = "盤中"
        m["stockTrendingAfterHour"] = "盤後"
        m["stockCurrencyRates"] = "匯率"
        m["stockScanBeforeLastTrade"] = "前（距最後成交）"
        // Text after the \n starts with a space, which indents the upgrade line.
        m["stockStrategyPremiumTransactionsBlurred"] = "所有付費方案均包含此功能。請訂閱以顯示所有交易。\n 立即升級"
        // Calculator shortcuts and sensitivity
        m["stockOpenDividendCalculator"] = "在股利計算機中開啟"
        m["stockOpenDcfCalculator"] = "在 DCF 計算機中開啟"
        m["stockOpenFairValueCalculator"] = "在合理價值計算機中開啟"
        m["calculatorSensitivity"] = "敏感度：每股內在價值"
        // This wording describes the sensitivity table: rows are discount rates and columns are
        // terminal growth rates. It has to change if that layout changes.
        m["calculatorSensitivityNote"] = "列：折現率。欄：永續成長率。醒目提示的儲存格使用您的輸入。"
        // AI screener
        m["aiScreenerUndo"] = "復原"
        m["aiScreenerUndone"] = "已還原 AI 修改前的條件。"
        m["stockForecastFormatToLow"] = "距最低 %s"
        m["stockForecastFormatToHigh"] = "距最高 %s"
        m["stockForecastImpliedForwardPe"] = "預估本益比（推算）"
        // Upcoming events and dividend income
        m["upcomingEventsTitle"] = "即將發生的事件"
        m["upcomingEventsScopeAll"] = "自選股與投資組合"
        m["upcomingEventsExDividend"] = "除息"
        m["upcomingEventsEarningsBeforeOpen"] = "預計財報 · 開盤前"
        m["upcomingEventsEarningsAfterClose"] = "預計財報 · 收盤後"
        // 1 and 2 are the start and end of the estimated earnings window, in that order.
        m["upcomingEventsEarningsEstimated"] = "預計財報 · %1\$s – %2\$s"
        m["upcomingEventsExDividendYield"] = "除息 · 殖利率 %s"
        m["upcomingEventsHeld"] = "已持有"
        m["upcomingEventsEmptyNoSymbols"] = "將股票加入自選股清單或投資組合後，即可在此查看即將到來的財報日和除息日。"
        // Both arguments are integers. 1 is the number of days ahead and 2 is the number of
        // stocks.
        m["upcomingEventsEmptyNoEvents"] = "未來 %1\$d 天內，您的 %2\$d 檔股票沒有財報日或除息日。"
        m["upcomingEventsFootnote"] = "日期為美國東部時間。財報日期為預計日期，在公司確認前可能變動。預計除息日依配息歷史推算。"
        m["upcomingEventsCalendarEarningTitle"] = "%s 財報"
        m["upcomingEventsCalendarExDividendTitle"] = "%s 除息日"
        m["dividendIncomeTitle"] = "股利收入"
        m["dividendIncomeAnnual"] = "預估年收入"
        m["dividendIncomeMonthly"] = "月平均"
        m["dividendIncomePortfolioYield"] = "投資組合殖利率"
        m["dividendIncomeYieldOnCost"] = "成本殖利率"
        m["dividendIncomeByHolding"] = "各持股收入"
        // 1 is the share count as a string and 2 is the formatted yield.
        m["dividendIncomeHoldingDetail"] = "%1\$s 股 · 殖利率 %2\$s"
        m["dividendIncomeNextExDate"] = "除息 %s"
        m["dividendIncomeNonPayers"] = "未配發股利的持股：%s"
        m["dividendIncomeEmpty"] = "此投資組合中沒有配發股利的持股。"
        // %s is the currency or unit the estimate is expressed in.
        m["dividendIncomeFootnote"] = "依每檔股票的指示年度股利（或過去 12 個月的配息）及今日市值估算，以 %s 計。已記錄股利的持股採用您輸入的過去 12 個月記錄。實際配息、稅費與匯率可能不同。"
        m["alertListEmptyMessage"] = "還沒有提醒。\n建立一個提醒，在股票達到目標時收到通知。"
        m["stockPrice52WeekBelowHigh"] = "低於高點 %s"
        m["stockPrice52WeekAtHigh"] = "處於高點"
        // The trailing % is literal, so this label is shown unformatted.
        m["stockSortByFromFiftyTwoWeekHigh"] = "依距52週高點 %"
        m["upcomingEventsEarningsExpected"] = "預計財報"
        m["upcomingEventsExDividendExpected"] = "預計除息"
        m["upcomingEventsExDividendExpectedYield"] = "預計除息 · 殖利率 %s"
        m["upcomingEventsNotAnnounced"] = "下次財報日期尚未公布：%s"
        // The "~" and "（預計）" are literal and mark an estimated date.
        m["dividendIncomeNextExDateExpected"] = "除息 ~%s（預計）"
        // 1 is the share count and 2 is the recorded dividend amount.
        m["dividendIncomeHoldingRecordedDetail"] = "%1\$s 股 · 依您記錄的股利 %2\$s"
        // =====================
        // Note editor
        // =====================
        m["noteCalculatorInsert"] = "插入"
        m["noteKeyboard"] = "鍵盤"
        m["noteAiImprove"] = "用 AI 改進"
        m["noteAiShorten"] = "縮短"
        m["noteAiProfessional"] = "更專業"
        m["noteAiGrammar"] = "修正文法"
        m["noteAiSummarize"] = "摘要"
        m["noteAiInsertBelow"] = "插入到下方"
        m["noteAiContinue"] = "繼續"
        m["noteAiDisclosure"] = "為改進您的筆記，筆記文字會傳送給 AI 服務供應商以產生建議。在您選擇「替換」或「插入到下方」之前，不會有任何變更。每次使用都會計入您每日的 AI 請求次數。"
        // The 2,000 in this sentence is plain text. Nothing in this map reads it.
        m["noteAiTooLong"] = "超過 2,000 個字元的筆記無法使用 AI 改進。"
        m["aiWatchAdGenerate"] = "觀看廣告產生分析"
        m["aiDailyFreeAnalysis"] = "所有股票每天共可免費分析一次。每次額外分析需觀看一則廣告。"
        m["aiRewardUnavailable"] = "暫時沒有可用的獎勵廣告，請稍後重試。"

        // =====================
        // Funds: valuation, financial health and holdings
        // =====================
        m["fundValuationTitle"] = "估值與財務健康"
        m["fundFinancialHealth"] = "財務健康"
        m["fundAltmanZ"] = "奧特曼Z值"
        m["fundZoneSafe"] = "安全區"
        m["fundZoneGrey"] = "灰色區"
        m["fundZoneDistress"] = "危險區"
        // The two thresholds are passed in as arguments rather than written into the text. 1 is
        // the distress bound and 2 is the safe bound.
        m["fundAltmanNote"] = "破產風險模型：低於%1\$s為危險，高於%2\$s為安全。"
        m["fundPiotroski"] = "皮奧特羅斯基F值"
        m["fundScoreStrong"] = "強"
        m["fundScoreAverage"] = "一般"
        m["fundScoreWeak"] = "弱"
        m["fundPiotroskiNote"] = "關於獲利能力、槓桿與效率的九項通過/未通過測試。"
        m["fundRating"] = "評等"
        // %s is the overall score shown against a maximum of 5.
        m["fundRatingOverall"] = "綜合 %s / 5"
        m["fundDebtToEquity"] = "負債權益比"
        m["fundGroupValuation"] = "估值"
        m["fundGrowthYoY"] = "成長（年增）"
        m["fundFcfYield"] = "自由現金流量殖利率"
        m["fundGrossMargin"] = "毛利率"
        m["fundNetMargin"] = "淨利率"
        m["fundOperatingIncome"] = "營業利益"
        m["fundEpsDiluted"] = "每股盈餘（稀釋）"
        m["fundFreeCashFlow"] = "自由現金流"
        m["fundNetDebtEbitda"] = "淨負債 / EBITDA"
        m["fundInterestCoverage"] = "利息保障倍數"
        m["fund5yMedian"] = "5年中位數 %s"
        m["fundNoValuation"] = "此代號暫無估值歷史與健康評分。"
        m["fundHoldingsTitle"] = "基金持股"
        m["fundHeldByFunds"] = "持有基金"
        m["fundIssuer"] = "發行人"
        m["fundAssetClass"] = "資產類別"
        m["fundExpenseRatio"] = "費用率"
        m["fundAum"] = "管理資產"
        m["fundNav"] = "資產淨值"
        m["fundHoldingsCount"] = "持股數"
        m["fundInception"] = "成立日期"
        m["fundTop10Weight"] = "前十大權重"
        m["fundTopHoldings"] = "主要持股"
        m["fundSectorWeights"] = "產業權重"
        m["fundCountryWeights"] = "國家權重"
        // 1 is the number of funds and 2 is the held symbol. The indices keep that order even
        // though the sentence places the count first.
        m["fundHeldByCount"] = "%1\$s 檔美國ETF與共同基金持有 %2\$s"
        m["fundValueHeld"] = "持股市值"
        m["fundWeightInFund"] = "占基金比重"
        m["fundNoHoldings"] = "此代號暫無基金持股資料。"

        // =====================
        // Revenue and expenses
        // =====================
        m["flowTitle"] = "營收與支出"
        m["flowRevenueBy"] = "營收按"
        m["flowSegment"] = "業務"
        m["flowRegions"] = "地區"
        m["flowYoY"] = "年增 %s"
        m["flowOfRevenue"] = "占營收比"
        m["flowVsPeriod"] = "對比 %s"
        m["flowTapHint"] = "點一下流向以查看詳情"
        m["flowCostOfRevenue"] = "營業成本"
        m["flowGrossLoss"] = "毛損"
        m["flowOtherIncome"] = "其他收入"
        m["flowOtherOperatingIncome"] = "其他營業收入"
        m["flowTaxBenefit"] = "所得稅利益"
        m["flowNetIncome"] = "淨利"
        m["flowNetLoss"] = "淨損"
        m["flowSgna"] = "銷售及管理費用"
        m["flowRnd"] = "研發費用"
        m["flowOtherOpex"] = "其他營業費用"
        m["flowInterestExpense"] = "利息費用"
    }
}
