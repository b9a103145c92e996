package com.alvelia.stock

/**
 * This holds the Simplified Chinese texts, keyed by identifier. Format strings here must keep the
 * same placeholders, types and argument numbers as the matching entries in other languages.
 */
class LanguageDictionaryZhHans {
    /**
     * This writes into the caller's map and returns nothing. A later assignment to an existing key
     * replaces the earlier value, so each key should appear only once across all fill methods.
     */
    private fun fill6(result: MutableMap<String, String>) {
        // Profit
        result["profitCost"] = "利润成本"
        result["profitPercent"] = "利润 %"
        result["profitYtd"] = "年初至今利润"
        // Keys are matched exactly, including case. A lookup must use this capitalised spelling.
        result["ProfitCostYearToDate"] = "年初至今利润成本"
        result["profitPercentYearToDate"] = "年初至今利润 %"
        result["profit1yr"] = "一年利润"
        result["profitCostYearOne"] = "一年利润成本"
        result["profitPercentYearOne"] = "一年利润 %"

        result["storeStockAppDescription1"] = "市场概览"
        result["storeStockAppDescription2"] = "快速查看股市行情、自选股和您的投资组合"

        result["storeStockAppDescription3"] = "股票详情"
        result["storeStockAppDescription4"] = "实时股票报价、关键统计数据以及股价变动通知"

        // Stock Dividend
        result["stockDividendOverview"] = "股息概览"
        result["stockDividendAnnual"] = "年度股息"
        result["stockDividendPayDate"] = "派息日"
        result["stockDividendExDate"] = "除息日"
        result["stockDividendFrequency"] = "派息频率"
        result["stockDividendFrequencyMonthly"] = "每月"
        result["stockDividendFrequencyQuarterly"] = "每季"
        result["stockDividendFrequencySemiAnnual"] = "每半年"
        result["stockDividendFrequencyAnnual"] = "每年"
        result["stockDividendFrequencyIrregular"] = "不定期"
        result["stockDividendGrowthOneYear"] = "股息增长（1年）"
        result["stockDividendGrowthYears"] = "连续增息年数"
        // %d takes only integral arguments. String.format throws IllegalFormatConversionException
        // if it gets a Double or a String here, so callers must pass a whole count of years.
        result["stockDividendGrowthYearsValue"] = "%d年"
        result["stockDividendHistory"] = "股息历史"
        result["stockDividendNotPaying"] = "%s 不派发股息。"

        // Stock Data Provenance
        result["stockDataProvenance"] = "来源：%1\$s · 更新于 %2\$s"

        // Stock Statistics Groups
        result["stockStatisticsGroupTotalValuation"] = "总估值"
        result["stockStatisticsGroupValuationRatios"] = "估值比率"
        result["stockStatisticsGroupEnterpriseValuation"] = "企业价值"
        result["stockStatisticsGroupFinancialPosition"] = "财务状况"
        result["stockStatisticsGroupFinancialEfficiency"] = "财务效率"
        result["stockStatisticsGroupStockPriceStatistics"] = "股价统计"
        result["stockStatisticsGroupShortSelling"] = "卖空"
        result["stockStatisticsGroupMargins"] = "利润率"
        result["stockStatisticsGroupDividendsYields"] = "股息与收益率"
        result["stockStatisticsGroupAnalystForecast"] = "分析师预测"

        // Stock Statistics Items — cap-based metrics
        result["stockStatisticsEarningsYield"] = "盈利收益率"
        result["stockStatisticsFcfYield"] = "自由现金流收益率"
        result["stockStatisticsNetCash"] = "净现金"
        result["stockStatisticsNetCashPerShare"] = "每股净现金"
        result["stockStatisticsEvToFcf"] = "EV / FCF"
        result["stockStatisticsPriceToFcf"] = "P / FCF"
        result["stockStatisticsBuybackYield"] = "回购收益率"
        result["stockStatisticsShareholderYield"] = "股东收益率"

        // Stock Calculators
        result["calculatorCagrTitle"] = "年复合增长率计算器"
        result["calculatorDividendTitle"] = "股息计算器"
        result["calculatorFairValueTitle"] = "合理价值计算器"
        result["calculatorDcfTitle"] = "现金流折现计算器"

        result["calculatorCalculate"] = "计算"
        result["calculatorInputs"] = "输入"
        result["calculatorResults"] = "结果"
        result["calculatorDisclaimer"] = "估算仅供学习参考，不构成投资建议。"
        result["calculatorNotApplicable"] = "不适用"

        // Calculator — CAGR
        result["calculatorStartValue"] = "初始值"
        result["calculatorEndValue"] = "最终值"
        result["calculatorYears"] = "年数"
        result["calculatorExpectedCagr"] = "预期年复合增长率（%）"
        // CAGR = (end ÷ start)^(1 ÷ years) − 1. Going from 100 to 200 over 5 years gives 2^0.2 − 1
        // ≈ 14.87%.
        result["calculatorCagr"] = "年复合增长率"
        result["calculatorTotalReturn"] = "总收益率"
        result["calculatorTotalGain"] = "总收益"
        result["calculatorProjectedValue"] = "按预期增长率的价值"

        // Calculator — Dividend Reinvestment
        result["calculatorInitialInvestment"] = "初始投资"
        result["calculatorSharePrice"] = "股价"
        result["calculatorDividendPerShare"] = "每股年度股息"
        result["calculatorDividendGrowth"] = "股息增长率（%/年）"
        result["calculatorSharePriceGrowth"] = "股价增长率（%/年）"
        result["calculatorAnnualContribution"] = "每年追加投资"
        result["calculatorReinvestDividend"] = "股息再投资（DRIP）"
        result["calculatorFinalValue"] = "最终投资组合价值"
        result["calculatorTotalInvested"] = "总投入"
        result["calculatorTotalDividend"] = "股息总额"
        result["calculatorFinalAnnualIncome"] = "最终年度股息收入"
        // Yield on cost is the annual dividend divided by the amount originally paid. A $2
        // dividend on shares bought at $40 gives 5%, whatever today's price is.
        result["calculatorYieldOnCost"] = "成本股息率"
        result["calculatorShares"] = "股数"
        result["calculatorYearByYear"] = "逐年明细"
        result["calculatorFormatYear"] = "第%d年"
        result["calculatorDividend"] = "股息"
        result["calculatorPrice"] = "股价"

        // Calculator — Fair Value
        result["calculatorEps"] = "每股收益（TTM）"
        result["calculatorExpectedGrowth"] = "预期增长率（%）"
        result["calculatorTargetPe"] = "目标市盈率"
        // This hint reflects the Lynch rule that a fair P/E equals the growth rate. With EPS 5 and
        // 20% growth, the target P/E is 20, giving a fair value of 100.
        result["calculatorTargetPeHint"] = "= 增长率"
        result["calculatorBookValuePerShare"] = "每股净资产"
        result["calculatorLynchFairValue"] = "彼得·林奇合理价值"
        // The Graham number is √(22.5 × EPS × book value per share). With EPS 4 and book value 25,
        // that is √2250 ≈ 47.43.
        result["calculatorGrahamNumber"] = "格雷厄姆数"
        result["calculatorFairValue"] = "合理价值"
        result["calculatorUpside"] = "上涨空间"

        // Calculator — DCF
        result["calculatorFreeCashFlow"] = "自由现金流（百万）"
        result["calculatorGrowthYears1To5"] = "第1-5年增长率（%）"
        result["calculatorGrowthYears6To10"] = "第6-10年增长率（%）"
        result["calculatorTerminalGrowth"] = "永续增长率（%）"
        result["calculatorDiscountRate"] = "折现率（%）"
        result["calculatorNetCash"] = "净现金（百万）"
        result["calculatorSharesOutstanding"] = "总股本（百万）"
        // In a DCF, the terminal value under the Gordon growth model divides by (discount rate −
        // terminal growth). At zero or below that result is undefined or negative, so this message
        // stands in for a number.
        result["calculatorDiscountRateTooLow"] = "折现率必须高于永续增长率。"
        result["calculatorIntrinsicValue"] = "每股内在价值"
        result["calculatorMarginOfSafety"] = "安全边际"
        // The ten-year span is part of the label, so it should match the two growth stages above,
        // years 1–5 and 6–10.
        result["calculatorPresentValueOfCashFlow"] = "10年现金流现值（百万）"
        result["calculatorPresentTerminalValue"] = "终值现值（百万）"
        result["calculatorEnterpriseValue"] = "企业价值（百万）"
        result["calculatorEquityValue"] = "股权价值（百万）"
        result["calculatorProjectedCashFlow"] = "预测自由现金流（百万）"
        result["calculatorGrowth"] = "增长"
        result["calculatorPresentValue"] = "现值"

        // Price Alerts
        result["alertCommonConditions"] = "常用提醒"
        result["alertEnableNotifications"] = "开启通知"
        result["alertOpenSettings"] = "打开设置"
        result["alertPermissionNotRequested"] = "开启通知，提醒触发时即可收到消息。"
        result["alertPermissionDenied"] = "通知已关闭，触发的提醒无法送达此设备。"
        result["alertPermissionQuiet"] = "通知将静默送达，不显示横幅也不发出声音。"
        result["alertDistanceToTarget"] = "距目标 %s"

        // PDF
        result["pdfPageOfTotal"] = "%1\$s %2\$d / %3\$d"

        // Stock Trade Orders
        result["stockTradeOrderMarket"] = "市价单"
        result["stockTradeOrderStopLimit"] = "止损限价单"
        result["stockTradeOrderStopMarket"] = "止损市价单"
        result["stockTradeOrderGoodForTheDay"] = "当日有效"
        result["stockTradeOrderGoodTillCanceled"] = "撤销前有效"
        result["stockTradeOrderStatusSubmitted"] = "已提交"
        result["stockTradeOrderStatusFilled"] = "已成交"
        result["stockTradeOrderStatusExpired"] = "已过期"
        // "@" is plain text; only %s, the order quantity or label, is replaced.
        result["stockTradeOrderAtMarketFormat"] = "%s @ 市价"

        // Chart Comparison
        result["chartComparisonVs"] = "对比"

        // Chart Line Types
        result["chartLineTypeLine"] = "折线"
        result["chartLineTypeCandles"] = "K线"
        result["chartLineTypeHeikinAshi"] = "平均K线"

        // Chinese does not inflect for number, so the singular and plural keys share one text.
        // Both keys are still needed so that lookups by either name succeed.
        result["chartFormatPeriod"] = "%d 周期"
        result["chartFormatPeriods"] = "%d 周期"
        result["chartParamKPeriod"] = "%K 周期"
        result["chartParamDPeriod"] = "%D 周期"
        result["chartParamAcceleration"] = "加速因子"
        result["chartParamMaxAcceleration"] = "最大加速因子"
        result["chartParamDeviation"] = "偏差"
        result["chartParamFastPeriod"] = "快速周期"
        result["chartParamSlowPeriod"] = "慢速周期"
        result["chartParamSignalPeriod"] = "信号周期"
        result["chartParamFastLimit"] = "快速限值"
        result["chartParamSlowLimit"] = "慢速限值"
        result["chartParamVolumeFactor"] = "成交量因子"
        result["chartParamLengthFormat"] = "长度 %d"

        result["chartSignalBuy"] = "买入信号"
        result["chartSignalSell"] = "卖出信号"
        result["chartSignalOverbought"] = "超买"
        result["chartSignalOversold"] = "超卖"
        result["chartCrossUp"] = "上穿"
        result["chartCrossDown"] = "下穿"

        // Date Types
        result["dateTypeTwoHour"] = "两小时"
        result["dateTypeFourHour"] = "四小时"
        result["dateTypeFiveYear"] = "五年"
        result["dateTypeTenYear"] = "十年"

        // Exchanges
        result["exchangeShanghai"] = "上海"
        result["exchangeShenzhen"] = "深圳"
        result["exchangeShanghaiShenzhen"] = "上海、深圳"
        result["exchangeHongKong"] = "香港"

        // Portfolio Duration
        result["portfolioDurationOneDay"] = "1天"
        result["portfolioDurationOneMonth"] = "1个月"
        result["portfolioDurationThreeMonths"] = "3个月"
        result["portfolioDurationSixMonths"] = "6个月"
        result["portfolioDurationOneYear"] = "1年"
        result["portfolioDurationTwoYears"] = "2年"
        result["portfolioDurationAllTime"] = "全部时间"

        // Mortgage Loan Types
        result["stockMortgageFixed30"] = "30年固定"
        result["stockMortgageFixed15"] = "15年固定"
        // "5/1" stands for a rate fixed for five years, then reset every year.
        result["stockMortgageArm5"] = "5/1年浮动"

        result["stockPeRatio"] = "市盈率"
        result["stockEarningsPerShare"] = "每股收益"

        // Stock Sort
        result["stockScreenSortAscendingFormat"] = "%s - 升序"
        result["stockScreenSortDescendingFormat"] = "%s - 降序"

        // Portfolio Stock
        result["stockPortfolioNoOpenPositions"] = "无持仓"
        result["stockWinningTrade"] = "盈利交易"

        // Portfolios Display Field Changed
        result["portfolioDisplayFieldChangedMessage"] = "已更改为：%s\n\n 注：利润 = 盈亏 + 未实现盈亏"

        // Stock Insider
        result["stockInsiderDisposition"] = "处置"
        result["stockInsiderAcquisition"] = "取得"

        // Chart
        result["chartChangedToPortraitMessage"] = "图表已切换为竖屏模式。请返回并重新打开图表以查看更改。"
        result["chartChangedToLandscapeMessage"] = "图表已切换为横屏模式。请返回并重新打开图表以查看更改。"

        // Chart Mode
        result["chartAdvancedShort"] = "高级"
        result["chartStandardShort"] = "标准"

        result["stockFormatPortfolioChartShareMessage"] = "%1\$s 投资组合图表（由 %2\$s 创建）"

        // In-App Purchase
        result["inappPurchaseNotVerified"] = "无法验证您的购买。请检查网络连接并恢复购买，您不会被重复扣费。"
        result["inappSignInForVirtualFunds"] = "请登录以领取您的模拟交易资金。"
        result["inappPurchaseNotRecognized"] = "无法识别此购买。请联系客服。"
        result["inappLifetimePayment"] = "终身买断"
        result["inappMonthlyPayment"] = "按月付费"
        result["inappAnnualPayment"] = "按年付费"
        result["inappAllFeaturesSubtitle"] = "无广告、无限制，高级图表 / 指标 / 提醒"
        // The saving percentage is literal text, not a placeholder, so it stays the same whatever
        // prices are shown.
        result["inappAnnualSavingSubtitle"] = "比按月付费节省 16%"
        result["inappExchangeRealtimeData"] = "交易所实时行情"
        result["inappLoginRequired"] = "需要登录"
        // "\n" puts the login question on its own line below the explanation.
        result["inappVirtualFundLoginMessage"] = "请登录您的账户，以便将购买的模拟资金关联到您的账户。\n是否立即登录？"
        result["inappSubscriptionOtherAccountTitle"] = "订阅属于另一个账户"
        // %s receives the name of the other billing channel. The App Store name is fixed text
        // here.
        result["inappSubscriptionBilledElsewhere"] = "您当前的订阅通过 %s 计费。请先在那里管理或取消，再开始 App Store 订阅。"
        result["inappSubscriptionChangeUnavailable"] = "无法更改订阅"
        result["inappSubscriptionAlreadyActive"] = "此 App Store 订阅已生效。"
        result["inappSubscriptionPurchaseInProgress"] = "订阅购买正在进行中，请等待完成。"
        result["inappAppComparison"] = "版本对比"
        result["inappFree"] = "免费"
        result["inappPremium"] = "付费方案"
        result["inappAds"] = "广告"
        result["inappMaxWatchlists"] = "自选股列表数量上限"
        result["inappMaxPortfolios"] = "投资组合数量上限"
        result["inappMaxSymbolsPerWatchlist"] = "每个自选股列表上限"
        result["inappMaxSymbolsPerPortfolio"] = "每个投资组合上限"
        result["inappMaxPdfReports"] = "PDF 报表数量上限"
        result["inappMaxSymbolTags"] = "代码标签数量上限"
        result["inappMaxEmailAlerts"] = "邮件提醒数量上限"
        result["inappMaxChartSettings"] = "图表设置数量上限"
        result["inappMaxBacktestings"] = "回测数量上限"
        result["inappMaxBacktestingStrategies"] = "回测策略数量上限"
        result["inappAdvancedAlerts"] = "高级提醒"
        result["inappExpandAllCharts"] = "展开所有图表"
        result["inappAlertSmsDelay"] = "短信提醒延迟"
        result["inappUnlimited"] = "无限制"

        // Portfolios Display Field
        result["portfolioAllTime"] = "全部时间"
        result["portfolioDisplayYtdGain"] = "年初至今盈亏"
        result["portfolioDisplayY1Gain"] = "近一年盈亏"
        result["portfolioDisplayYtdRealizedGain"] = "年初至今已实现盈亏"
        result["portfolioDisplayY1RealizedGain"] = "近一年已实现盈亏"
        result["portfolioDisplayTotalProfit"] = "总利润"
        result["portfolioDisplayYtdProfit"] = "年初至今利润"
        result["portfolioDisplayY1Profit"] = "近一年利润"

        // Stock Transaction
        result["stockTransactionAtDate"] = "于 %s"

        // Stock Unlisted Symbol
        result["stockUnlistedSymbolSampleName"] = "我的未上市代码可用于投资组合跟踪"

        // Stock Trading Strategy
        result["stockTradingStrategyExampleIndicator"] = "示例：指标"
        result["stockTradingStrategyExampleCandlestick"] = "示例：K线形态"

        // Menu
        result["menuWeb"] = "网页"
        result["menuWebsite"] = "官网"

        // Widgets
        result["widgetStockMap"] = "股票热力图"
        // The index names appear only as descriptive text, not as keys.
        result["widgetStockMapDescription"] = "股票热力图 - 道琼斯、标普500、标普100等"
        result["widgetComparisonDescription"] = "对比 - 指数、期货及自定义股票对比"
        result["widgetPortfolioSummary"] = "投资组合概览"
        result["widgetPortfolioList"] = "投资组合列表"
        result["widgetStockSummary"] = "单只股票概览"
        result["widgetViewAll"] = "查看全部"

        // Stock Trade Hours
        result["stockTradingHoursRegularSession"] = "周一至周五 上午9:30至下午4:00（美东时间）"
        result["stockTradingHoursExtendedTrading"] = "盘前盘后交易"
        result["stockTradingHoursPreMarket"] = "盘前交易：上午4:00至上午9:30（美东时间）"
        result["stockTradingHoursAfterHours"] = "盘后交易：下午4:00至晚上8:00（美东时间）"

        // Stock RSS
        result["stockRSSSite"] = "网站"
        // The placeholder shows only the format of the expected input; it is not a default value.
        result["stockRSSSitePlaceholder"] = "例如：bloomberg.com"
        result["stockRSSKeyword"] = "关键词"
        // This hint says that an empty keyword field matches any keyword.
        result["stockRSSKeywordPlaceholder"] = "例如：aapl，留空表示任意关键词"

        // Stock ETF
        result["stockEtfsByCategory"] = "按类别浏览ETF"
        result["stockEtfsByFundFamily"] = "按基金家族浏览ETF"
        result["stockEtfsByLeverage"] = "按杠杆浏览ETF"
        result["stockTopRatedEtfs"] = "高评级ETF"

        // Stock Action
        result["stockActionAddCryptoConversion"] = "添加加密货币换算"
        result["stockActionEditCryptoConversion"] = "编辑加密货币换算"

        // Home
        result["homeIndexFutureThreeColumns"] = "指数 / 期货三列显示"
        result["homeQuoteHeatmap"] = "行情热力图"

        result["homeTodayWidgetSymbol"] = "今日小组件代码"

        result["stockSelectStock"] = "选择股票"

        result["userInviteYourFriend"] = "邀请好友"

        result["alertSortByAlertType"] = "按提醒类型"
        result["alertSortByStatus"] = "按状态"
        result["alertSortByCreatedDate"] = "按创建日期"
        result["alertSortByTriggeredDate"] = "按触发日期"

        result["alertNotificationClearHistoryConfirm"] = "确定要清除所有通知记录吗？"

        result["alertTypeCommon"] = "常用"

        result["selectIcon"] = "选择图标"

        // Comparison Symbols
        result["stockComparisonChangeOrder"] = "更改%s顺序"

        // Watchlist
        result["stockSectionManageGroups"] = "管理栏目分组"

        // Stock Upgrade / Downgrade Chart
        result["stockUpgradeDowngradeChartItemFormat"] = "%1\$s至%2\$s - %3\$s"

        // Stock ETF
        result["stockEtfByCategory"] = "按类别"
        result["stockEtfByFundFamily"] = "按基金公司"
        result["stockEtfByLeverage"] = "按杠杆"
        result["stockEtfNoLeverage"] = "无杠杆"
        result["stockEtfLeverageFormat"] = "杠杆：%s"
        result["stockEtfTopRated"] = "高评级ETF"

        // Stock Option
        result["stockOptionDeltaCount"] = "行权价数量"
        result["stockOptionDeltaCountFormat"] = "行权价数：%d"

        // Stock Financial
        result["stockFinancialToggleExpandCollapse"] = "展开 / 收起"
        result["stockFinancialViewPdf"] = "查看PDF"

        // Trending Index
        result["stockTrendingPremarket"] = "盘前"
        result["stockTrendingRegular"] = "盘中"
        result["stockTrendingAfterHour"] = "盘后"

        result["stockCurrencyRates"] = "汇率"

        result["stockScanBeforeLastTrade"] = "前（距最后成交）"

        // Blurred premium transactions
        result["stockStrategyPremiumTransactionsBlurred"] = "所有付费方案均包含此功能。请订阅以显示所有交易。\n 立即升级"

        // Valuation Calculators
        result["stockOpenDividendCalculator"] = "在股息计算器中打开"
        result["stockOpenDcfCalculator"] = "在DCF计算器中打开"
        result["stockOpenFairValueCalculator"] = "在合理价值计算器中打开"

        // Calculator — Sensitivity Matrix
        result["calculatorSensitivity"] = "敏感性：每股内在价值"
        // In the matrix, rows vary the discount rate and columns vary the terminal growth. Cells
        // where the rate does not exceed growth fall under the same rule as
        // calculatorDiscountRateTooLow.
        result["calculatorSensitivityNote"] = "行：折现率。列：永续增长率。高亮单元格使用您的输入。"

        // AI Screener Undo
        result["aiScreenerUndo"] = "撤销"
        result["aiScreenerUndone"] = "已恢复 AI 修改前的条件。"

        // Analyst Forecast
        result["stockForecastFormatToLow"] = "距最低 %s"
        result["stockForecastFormatToHigh"] = "距最高 %s"
        result["stockForecastImpliedForwardPe"] = "预期市盈率（推算）"

        // Upcoming Events
        result["upcomingEventsTitle"] = "即将发生的事件"
        result["upcomingEventsScopeAll"] = "自选股和投资组合"
        result["upcomingEventsExDividend"] = "除息"
        result["upcomingEventsEarningsBeforeOpen"] = "预计财报 · 开盘前"
        result["upcomingEventsEarningsAfterClose"] = "预计财报 · 收盘后"
        // The two strings mark the start and end of an estimated range, joined by an en dash.
        result["upcomingEventsEarningsEstimated"] = "预计财报 · %1\$s – %2\$s"
        result["upcomingEventsExDividendYield"] = "除息 · 股息率 %s"
        result["upcomingEventsHeld"] = "持仓中"
        result["upcomingEventsEmptyNoSymbols"] = "将股票添加到自选股列表或投资组合后，即可在此查看即将到来的财报日和除息日。"
        // Both arguments are integers: %1$d is the number of days ahead and %2$d is how many
        // symbols were checked. For example, (30, 12) gives "未来 30 天内，您的 12 只股票…".
        result["upcomingEventsEmptyNoEvents"] = "未来 %1\$d 天内，您的 %2\$d 只股票没有财报日或除息日。"
        result["upcomingEventsFootnote"] = "日期为美国东部时间。财报日期为预计日期，在公司确认前可能变动。预计除息日根据派息历史推算。"
        result["upcomingEventsCalendarEarningTitle"] = "%s 财报"
        result["upcomingEventsCalendarExDividendTitle"] = "%s 除息日"

        // Dividend Income
        result["dividendIncomeTitle"] = "股息收入"
        result["dividendIncomeAnnual"] = "预计年收入"
        result["dividendIncomeMonthly"] = "月均"
        result["dividendIncomePortfolioYield"] = "组合股息率"
        result["dividendIncomeYieldOnCost"] = "成本股息率"
        result["dividendIncomeByHolding"] = "各持仓股息收入"
        // The share count is a %s string, so the caller formats it first and can show fractional
        // shares. The yield follows as the second string.
        result["dividendIncomeHoldingDetail"] = "%1\$s 股 · 股息率 %2\$s"
        result["dividendIncomeNextExDate"] = "除息 %s"
        result["dividendIncomeNonPayers"] = "无股息的持仓：%s"
        result["dividendIncomeEmpty"] = "该投资组合中没有派息的持仓。"
        result["dividendIncomeFootnote"] = "根据每只股票的年度指示股息（或过去12个月的派息）和今日市值估算，单位 %s。已记录股息的持仓使用您过去12个月的记录。实际派息、税费和汇率可能不同。"

        // "\n" splits the empty-state text into a heading line and an explanation line.
        result["alertListEmptyMessage"] = "还没有提醒。\n创建一个提醒，在股票达到目标时收到通知。"
        result["stockPrice52WeekBelowHigh"] = "低于高点 %s"
        result["stockPrice52WeekAtHigh"] = "处于高点"
        result["stockSortByFromFiftyTwoWeekHigh"] = "按距52周高点 %"

        // Upcoming Events
        result["upcomingEventsEarningsExpected"] = "预计财报"
        result["upcomingEventsExDividendExpected"] = "预计除息"
        result["upcomingEventsExDividendExpectedYield"] = "预计除息 · 股息率 %s"
        result["upcomingEventsNotAnnounced"] = "下次财报日期尚未公布：%s"

        // Dividend Income (recorded dividends)
        result["dividendIncomeNextExDateExpected"] = "除息 ~%s（预计）"
        // This has the same argument order as dividendIncomeHoldingDetail, so both can be filled
        // from one call site. Only the wording of the second part changes.
        result["dividendIncomeHoldingRecordedDetail"] = "%1\$s 股 · 按您记录的股息 %2\$s"

        // Note Toolbar
        result["noteCalculatorInsert"] = "插入"
        result["noteKeyboard"] = "键盘"

        // AI Note Improvement
        result["noteAiImprove"] = "用 AI 改进"
        result["noteAiShorten"] = "缩短"
        result["noteAiProfessional"] = "更专业"
        result["noteAiGrammar"] = "修正语法"
        result["noteAiSummarize"] = "总结"
        result["noteAiInsertBelow"] = "插入到下方"
        result["noteAiContinue"] = "继续"
        result["noteAiDisclosure"] = "为改进您的笔记，笔记文本会发送给 AI 服务提供商以生成建议。在您选择“替换”或“插入到下方”之前，不会有任何更改。每次使用都会计入您每日的 AI 请求次数。"
        // The 2,000-character limit is written into the text, not passed in as an argument.
        result["noteAiTooLong"] = "超过 2,000 个字符的笔记无法使用 AI 改进。"

        // AI Rewarded Analysis
        result["aiWatchAdGenerate"] = "观看广告生成分析"
        result["aiDailyFreeAnalysis"] = "所有股票每天共可免费分析一次。每次额外分析需观看一则广告。"
        result["aiRewardUnavailable"] = "暂时没有可用的激励广告，请稍后重试。"

        // Fund Data (valuation, health, holdings, flow)
        result["fundValuationTitle"] = "估值与财务健康"
        result["fundFinancialHealth"] = "财务健康"
        result["fundAltmanZ"] = "奥特曼Z值"
        result["fundZoneSafe"] = "安全区"
        result["fundZoneGrey"] = "灰色区"
        result["fundZoneDistress"] = "危险区"
        // Both thresholds are strings, so the caller chooses their decimal places. %1$s is the
        // distress bound and %2$s is the safe bound.
        result["fundAltmanNote"] = "破产风险模型：低于%1\$s为危险，高于%2\$s为安全。"
        result["fundPiotroski"] = "皮奥特罗斯基F值"
        result["fundScoreStrong"] = "强"
        result["fundScoreAverage"] = "一般"
        result["fundScoreWeak"] = "弱"
        result["fundPiotroskiNote"] = "关于盈利能力、杠杆与效率的九项通过/未通过测试。"
        result["fundRating"] = "评级"
        result["fundRatingOverall"] = "综合 %s / 5"
        result["fundDebtToEquity"] = "负债/权益"
        result["fundGroupValuation"] = "估值"
        result["fundGrowthYoY"] = "增长（同比）"
        result["fundFcfYield"] = "自由现金流收益率"
        result["fundGrossMargin"] = "毛利率"
        result["fundNetMargin"] = "净利率"
        result["fundOperatingIncome"] = "营业利润"
        result["fundEpsDiluted"] = "每股收益（摊薄）"
        result["fundFreeCashFlow"] = "自由现金流"
        result["fundNetDebtEbitda"] = "净负债/EBITDA"
        result["fundInterestCoverage"] = "利息保障倍数"
        result["fund5yMedian"] = "5年中位数 %s"
        result["fundNoValuation"] = "该代码暂无估值历史与健康评分。"
        result["fundHoldingsTitle"] = "基金持仓"
        result["fundHeldByFunds"] = "基金持有情况"
        result["fundIssuer"] = "发行人"
        result["fundAssetClass"] = "资产类别"
        result["fundExpenseRatio"] = "费用率"
        result["fundAum"] = "管理资产"
        result["fundNav"] = "资产净值"
        result["fundHoldingsCount"] = "持仓数"
        result["fundInception"] = "成立日期"
        result["fundTop10Weight"] = "前十大权重"
        result["fundTopHoldings"] = "主要持仓"
        result["fundSectorWeights"] = "行业权重"
        result["fundCountryWeights"] = "国家权重"
        // The Chinese sentence puts the fund count before the symbol. The numbered placeholders
        // keep the caller's argument order (count, symbol) valid even though the words move.
        result["fundHeldByCount"] = "%1\$s 只美国ETF与共同基金持有 %2\$s"
        result["fundValueHeld"] = "持仓市值"
        result["fundWeightInFund"] = "占基金比重"
        result["fundNoHoldings"] = "该代码暂无基金持仓数据。"

        // Money Flow (revenue breakdown)
        result["flowTitle"] = "收入与支出"
        result["flowRevenueBy"] = "收入按"
        result["flowSegment"] = "业务"
        result["flowRegions"] = "地区"
        result["flowYoY"] = "同比 %s"
        result["flowOfRevenue"] = "占收入比"
        result["flowVsPeriod"] = "对比 %s"
        result["flowTapHint"] = "点按流向查看详情"
        result["flowCostOfRevenue"] = "营业成本"
        result["flowGrossLoss"] = "毛亏损"
        result["flowOtherIncome"] = "其他收入"
        result["flowOtherOperatingIncome"] = "其他营业收入"
        result["flowTaxBenefit"] = "所得税收益"
        result["flowNetIncome"] = "净利润"
        result["flowNetLoss"] = "净亏损"
        result["flowSgna"] = "销售及管理费用"
        result["flowRnd"] = "研发费用"
        result["flowOtherOpex"] = "其他营业费用"
        result["flowInterestExpense"] = "利息费用"
    }
}
