package com.alvelia.stock

/**
 * Traditional Chinese strings, keyed by the identifiers the app looks up. Several values carry
 * Formatter-style placeholders, so the number, type and position of placeholders in each value
 * must match what the caller passes.
 */
class LanguageDictionaryZhHant {

    // Adds a further group of Traditional Chinese entries to the dictionary map it is given.
    private fun fill7(values: MutableMap<String, String>) {
        values["flowOtherExpenses"] = "其他費用"

        values["flowIncomeTax"] = "所得稅"

        values["flowExpenses"] = "支出"

        values["flowGrossProfitAndOther"] = "毛利及其他收入"

        values["stockStatementTitle"] = "財務報表與比率"

        values["stockStatementRatios"] = "比率"

        values["stockStatementTtm"] = "TTM"

        values["stockStatementNoData"] = "此代號暫無財務報表資料。"

        values["stockStatementFormatUpdated"] = "更新於 %s"

        values["stockStatementFormatYoy"] = "年增 %s"

        values["stockStatementOpen"] = "報表、比率與 TTM"

        values["marketSessionPreMarket"] = "盤前"

        values["marketSessionOpen"] = "交易中"

        values["marketSessionAfterHours"] = "盤後"

        values["marketSessionClosed"] = "已收盤"

        values["marketSessionFormatOpensIn"] = "%s 後開盤"

        values["marketSessionFormatClosesIn"] = "%s 後收盤"

        values["marketSessionFormatEndsIn"] = "%s 後結束"

        // This has the same text as the full session label but its own key, so the short and long
        // forms can be changed independently.
        values["marketSessionPreShort"] = "盤前"

        values["marketSessionAfterShort"] = "盤後"

        values["chartReferenceFormatTargetHigh"] = "目標價上限 %s"

        values["chartReferenceFormatTargetAverage"] = "平均目標價 %s"

        values["chartReferenceFormatTargetLow"] = "目標價下限 %s"

        values["chartReferenceFormatYourCost"] = "您的成本 %s"

        values["stockEventBadgeEarning"] = "財"

        values["stockEventBadgeExDividend"] = "除"

        values["stockEventBadgeToday"] = "今日"

        values["stockScreenStartersTitle"] = "從範例開始"

        values["stockScreenStarterHint"] = "點一下即可執行。結果僅為符合條件的股票，並非推薦。"

        values["stockScreenStarterSave"] = "儲存到我的選股"

        values["stockScreenStarterFormatSaved"] = "已儲存為「%s」"

        values["stockScreenStarterExchange"] = "交易所"

        values["stockScreenStarterExplainSma50"] = "股價剛向上突破 50 日均線的股票，常被視為短期上升趨勢可能開始的訊號。僅限中小型股。"

        values["stockScreenStarterExplainVolume"] =
            "今日成交量在50萬至1000萬股之間的股票：流動性佳，易於買賣。"

        values["stockScreenStarterExplainReturn"] = "過去一年至少翻倍的股票。動能強勁，但波動通常較大。"

        values["stockScreenStarterExplainYearHigh"] = "創52週新高的股票。"

        values["stockScreenStarterExplainGapUp"] = "開盤價比昨日收盤高出至少10%的股票，通常因消息驅動。"

        values["stockScreenStarterExplainSignals"] = "同時出現三個多頭訊號的股票：位於 10 日 EMA 上方、MACD 買進訊號和十字星 K 線。"

        values["privacyModeHideAmounts"] = "隱藏金額"

        values["privacyModeShowAmounts"] = "顯示金額"

        values["privacyModeHiddenMessage"] = "已在本裝置隱藏金額，百分比仍顯示。"

        values["privacyModeShownMessage"] = "已顯示金額"

        // %d takes an integer argument. Passing a String or a Double to String.format with this
        // template throws IllegalFormatConversionException.
        values["chartMeasureFormatBars"] = "%d 根 K 線"

        values["marketMoverPeriodTitle"] = "依期間漲跌幅排行"

        values["marketMoverPeriodOneYear"] = "1年"

        values["marketMoverPeriodTwoYears"] = "2年"

        values["marketMoverPeriodNote"] = "市值超過20億美元的美股"

        values["stockStatementSegments"] = "營運部門"

        values["stockStatementBySegment"] = "依營運部門劃分營收"

        values["stockStatementByRegion"] = "依地區劃分營收"

        values["databaseUnreadableMessage"] = "Stock Master 無法讀取此裝置上的資料檔案。是否重設 App 資料並重新開始？損壞的檔案會保留在 App 的「文件」資料夾中。"

        values["stockScreenDiscoveryGroupToday"] = "今日"

        values["stockScreenDiscoveryGroupValueIncome"] = "價值與收益"

        values["stockScreenDiscoveryGroupTechnical"] = "技術訊號"

        values["stockScreenDiscoveryLargeCapGainers"] = "今日大型股漲幅榜"

        values["stockScreenDiscoveryLargeCapLosers"] = "今日大型股跌幅榜"

        values["stockScreenDiscoveryMostActive"] = "成交最活躍股票"

        values["stockScreenDiscoveryLowPe"] = "低本益比大型股"

        values["stockScreenDiscoveryDividendPayers"] = "配息股"

        values["stockScreenDiscoverySma50"] = "向上突破50日均線"

        values["stockScreenDiscoveryExplainGainers"] = "本交易時段上漲至少1%的成熟美國公司。"

        values["stockScreenDiscoveryExplainLosers"] = "本交易時段下跌至少1%的成熟美國公司。"

        values["stockScreenDiscoveryExplainActive"] = "依符合條件公司的實際成交股數排名。成交量僅用於排名，並非額外篩選條件或同一時點的相對成交量。"

        values["stockScreenDiscoveryExplainLowPe"] = "已公布正本益比介於 1 至 15 的美國大型公司，依本益比由低至高排列。"

        values["stockScreenDiscoveryExplainDividend"] = "已公布殖利率至少 3% 的成熟美國公司。高殖利率並不代表股利安全無虞。"

        values["stockScreenDiscoveryExplainSma50"] = "顯示已儲存的日線SMA-50向上突破訊號。掃描完成日期無法取得，因此不表示訊號在最近已結束的交易時段觸發，也不表示價格目前仍高於均線。"

        values["stockScreenDiscoveryScope"] = "範圍"

        values["stockScreenDiscoveryRanking"] = "排名"

        values["stockScreenDiscoveryQuoteObservations"] = "行情觀察"

        values["stockScreenDiscoveryQuoteDateUnavailable"] = "行情快照日期無法取得"

        values["stockScreenDiscoveryQuoteDateFormat"] = "行情快照日期：%s（美東時間）"

        values["stockScreenDiscoveryQuoteDatesMixedFormat"] =
            "行情快照日期不一致：%s（美東時間）"

        // The backslash escapes Kotlin's string template, so the stored text is "%1$d". Without
        // it, "$d" would be read as a reference to a variable named d. Both arguments must be
        // integers because of %d. For example, (20, 57) gives "顯示 20 項，共 57 項".
        values["stockScreenDiscoveryDisplayedTotalFormat"] = "顯示 %1\$d 項，共 %2\$d 項"

        values["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "顯示 %d 項 · 無法取得總數"

        values["stockScreenDiscoveryShareCriteria"] = "分享篩選條件"

        values["stockMetricHistoryTitle"] = "指標歷史"

        values["stockMetricRevenueHistory"] = "營收歷史"

        values["stockMetricFcfHistory"] = "自由現金流歷史"

        values["stockMetricRevenueDefinition"] = "營收是公司日常營運活動產生的收入。"

        values["stockMetricFcfDefinition"] = "自由現金流量是營業現金流量減去資本支出，可能為負數，且不等同於盈餘。"

        values["stockMetricNoData"] = "無法取得歷史資料，請稍後再試。"

        values["stockMetricDisabled"] = "指標歷史目前尚無法使用。"

        values["stockMetricNotMeaningful"] = "無意義"

        values["stockMetricNotAvailable"] = "無資料"

        values["stockMetricFormatEnd"] = "期間截至 %s"

        // There are two arguments, the change and the period or comparison label, separated by a
        // middle dot.
        values["stockMetricFormatYoy"] = "年增減：%1\$s · %2\$s"

        values["stockMetricFormatRetrieved"] = "擷取於 %s。擷取時間不是報告日期。"

        values["stockMetricCoverageComplete"] = "歷史資料涵蓋完整。"

        values["stockMetricCoverageIncomplete"] = "歷史資料不完整，缺漏值不另行估算。"

        values["stockMetricCoverageStale"] = "歷史資料可能已過時。"

        values["stockMetricGrowthNote"] = "只有在一年前同一會計期間的數值為正時，才顯示百分比成長。"

        values["stockMetricOpenStatements"] = "開啟完整報表"

        values["stockMetricViewChart"] = "檢視歷史圖表"

        values["etfComparisonTitle"] = "ETF 比較"

        values["etfComparisonOpen"] = "比較 ETF 基本面"

        values["etfComparisonLoading"] = "正在載入 ETF 資料…"

        values["etfComparisonExpenseRatio"] = "年度費用率"

        values["etfComparisonAum"] = "資產管理規模"

        values["etfComparisonCurrencyUnavailable"] = "無法取得報告幣別，不預設任何幣別。"

        values["etfComparisonHoldingsCount"] = "申報持股數"

        values["etfComparisonLargestDisclosed"] = "已揭露權重最高的 10 項"

        values["etfComparisonPartialBasket"] = "傳回的部分組合中最大已揭露項的權重總和；這不能證明整檔基金的集中度。"

        values["etfComparisonDisclosedHoldings"] = "已揭露的最大持股"

        values["etfComparisonPartialHoldings"] = "傳回的持股清單可能不完整。"

        values["etfComparisonSectors"] = "主要已揭露產業"

        values["etfComparisonCountries"] = "主要已揭露國家"

        values["etfComparisonProfileDate"] = "資料截止日期"

        values["etfComparisonNotHoldingsDate"] = "僅為資料日期，無法取得持股專屬日期。"

        values["stockOptionTabChains"] = "選擇權鏈"

        values["stockOptionTabWatched"] = "關注"

        values["stockOptionSeeFullChain"] = "查看完整選擇權鏈"

        values["stockOptionChainEmpty"] = "沒有選擇權鏈。"

        values["userDataBulkDeleteTitle"] = "要從您的帳號中刪除嗎？"

        // The Chinese word order puts the second argument first. With arguments (3, 10) this reads
        // "此裝置上已刪除 10 項中的 3 項", so the first argument is the deleted count and the second is the
        // total.
        values["userDataBulkDeleteMessage"] =
            "此裝置上已刪除 %2\$s 項中的 %1\$s 項。是否也從您的帳號中刪除，讓所有裝置一併刪除？"

        values["userDataBulkDeleteRestoreMessage"] =
            "您的帳號中未刪除任何內容。是否將已刪除的項目復原到此裝置？"

        values["userDataSignOutUnsyncedMessage"] =
            "此裝置上的部分變更尚未儲存到您的帳號。是否登出並捨棄這些變更？"

        values["cryptoResearch"] = "加密貨幣研究"

        values["cryptosResearchHistory"] = "歷史"

        values["cryptoPegWatch"] = "美元錨定偏差"

        values["cryptoCirculatingSupply"] = "流通供應量"

        values["cryptoTotalSupply"] = "總供應量"

        values["cryptoMaxSupply"] = "最大供應量"

        values["cryptoDilutedValue"] = "完全稀釋估值"

        // The "%" here is not followed by a valid conversion character. This value therefore has
        // to be displayed as it is; running it through String.format would throw. The same applies
        // to the values set just below and to the yield curve caption.
        values["cryptoCirculatingPercent"] = "流通供應量（%）"

        values["cryptoTurnover"] = "成交量 / 市值（%）"

        values["cryptoCoverageNote"] =
            "僅涵蓋所支援的現貨市場。成交量不等於流動性，也不是交易建議。市值以美元計，供應量以代幣數量計。"

        values["cryptoResearchChange"] = "可用觀測期間的變化"

        values["cryptoResearchFresh"] = "最新幣種 · 更新時間"

        values["cryptoResearchUnavailable"] = "目前無法取得資料，點一下以重試。"

        values["cryptoBreadth"] = "前100名漲跌分布（24小時）"

        values["cryptoDailyReturns"] = "每日收盤價報酬"

        values["cryptoDailyReturnsNote"] =
            "使用同一資產的完整每日收盤價。缺失期間不顯示報酬。不拼接舊代幣價格，不含質押收益或手續費。"

        values["cryptoNetworks"] = "網路與代幣地址"

        values["cryptoNetworkNote"] =
            "CMC 列出的代幣可能包含跨鏈橋接資產。請同時核對網路和地址。這不是您的錢包地址，也不代表支援存入。"

        values["cryptoResources"] = "專案與區塊鏈資源"

        values["cryptoHolders"] = "持有地址與集中度"

        values["cryptoHolderNote"] =
            "地址不代表獨立所有者，可能包括交易所、跨鏈橋、合約和銷毀地址。占比以此合約的鏈上總供應量為基準，各網路不合併。索引資料可能延遲；收集時間不是區塊時間。"

        values["cryptoHolderUnavailable"] = "此代幣合約暫無最新持有資料。不涵蓋原生幣及其他網路。"

        values["cryptoHolderCount"] = "持有地址數"

        values["cryptoHolderTop1"] = "最大地址占比"

        values["cryptoHolderTop10"] = "前10個地址占比"

        values["cryptoHolderTop50"] = "前50個地址占比"

        values["cryptoHolderDataUnavailable"] = "此資產暫無最新持有資料。"

        values["cryptoBitcoinFunded"] = "有餘額的比特幣地址"

        values["cryptoBitcoinConcentration"] = "持有 ≥100 BTC 地址的供應量占比"

        values["cryptoBitcoinHolderNote"] = "每週快照，統計擁有未花費輸出（UTXO）的地址。占比以 UTXO 集合中的供應量為基準。"

        values["cryptoWrappedSol"] = "Solana 上的包裝 SOL"

        values["cryptoWrappedSolHolderNote"] = "僅統計包裝 SOL 鑄幣地址的持有者，無法取得全網路的 SOL 持有者資料。"

        values["cryptoSolanaHolderCount"] = "代幣持有者"

        values["cryptoJupiterHolderShare"] = "主要持有者占比（Jupiter 審核）"

        values["cryptoJupiterHolderNote"] = "此指標由 Jupiter 針對此鑄幣地址提供，其審核占比採用供應商自行定義的持有者群組。"

        values["cryptoSolanaTokenNote"] = "僅統計這一個 Solana 鑄幣地址的持有者。它可能是跨鏈橋接或包裝形式，因此不是此資產在其他網路上的持有者。"

        values["cryptoHolderDayInProgress"] = "當日統計中"

        values["cryptoHolderPeriodNote"] = "變化比較的是恰好相隔 7 天或 30 天的已完成 UTC 日。當日數值會持續更新到當天結束，因此不作為比較終點。"

        // The first argument is the date whose value is needed and the second is the earliest
        // stored date.
        values["cryptoHolderHistoryTooShort"] = "需要 %1\$s 的數值；已儲存歷史從 %2\$s 開始。"

        values["cryptoHolderMissingBaseline"] = "%s 沒有可用數值。不會用相鄰日期替代。"

        values["cryptoHolderNoCompletedDay"] = "已儲存的歷史中還沒有已完成的 UTC 日。"

        values["cryptoHolderNetworkPeriodNote"] =
            "變化比較的是恰好相隔 7 天或 30 天的已完成 UTC 日的最後一次（每六小時一次）觀測值，因此兩個數值的時間間隔可能相差幾個小時。"

        values["userDataRecoveryTitle"] = "復原未同步的變更"

        values["userDataRecoveryMessage"] =
            "保留本機變更以便稍後重試、匯出復原副本，或使用帳號副本。使用帳號副本後，復原副本會保留在此裝置上，直到登出。缺少原始版本的舊變更無法自動合併。"

        values["userDataRecoveryAccount"] = "使用帳號副本"

        values["userDataRecoveryFailed"] = "復原未能完成。待同步的變更仍保留在此裝置上。"

        values["userDataSaveFailed"] = "無法在此裝置上儲存此變更。請釋放儲存空間後再試。"

        values["marketSessionOvernight"] = "夜盤"

        // This has the same text as the full overnight label; it is kept under its own key for the
        // same reason.
        values["marketSessionOvernightShort"] = "夜盤"

        values["stockTradingHoursOvernight"] = "夜盤交易：美東時間晚上9:00至凌晨4:00，週日晚間至週五早晨。"

        values["researchUnavailable"] = "此資料暫時無法使用，請稍後再查看。"

        values["researchCheckBackLater"] = "請稍後再查看。"

        values["researchShowAll"] = "顯示全部"

        values["researchOpenFiling"] = "開啟申報文件"

        values["researchSignIn"] = "登入"

        values["researchAll"] = "全部"

        values["researchDate"] = "日期"

        values["researchType"] = "類型"

        values["researchShares"] = "股數"

        values["researchPrice"] = "價格"

        values["researchValue"] = "金額"

        // This has the same text as researchValue. The two keys are separate so either one can be
        // reworded without affecting the other.
        values["researchAmount"] = "金額"

        values["researchSymbol"] = "代號"

        values["researchCompany"] = "公司"

        values["researchMonth"] = "月份"

        values["researchBuy"] = "買入"

        values["researchSale"] = "賣出"

        values["researchExercise"] = "履約"

        values["researchPartial"] = "部分"

        // The "One" variant has no placeholder. Any argument passed with it is ignored by
        // String.format, so the count 1 lives only in the text.
        values["researchTradesOne"] = "1 筆交易"

        // The count goes in as %s, so the caller controls number formatting, such as grouping
        // separators, before it is inserted.
        values["researchTradesMany"] = "%s 筆交易"

        values["researchToday"] = "今天"

        values["researchPriceValue"] = "股價 %s"

        values["researchAsOf"] = "截至 %s"

        values["researchUpdated"] = "更新於 %s"

        values["researchUpdatedEt"] = "更新於 %s（美東時間）"

        values["researchGapAtPrice"] = "與股價持平"

        values["researchGapJustAbove"] = "略高於股價"

        values["researchGapJustBelow"] = "略低於股價"

        // After formatting, "%%" becomes a single literal percent sign. For example, "2.5" gives
        // "比股價高 2.5%". The percent sign is already in the template, so the caller should pass only
        // the number.
        values["researchGapAbove"] = "比股價高 %s%%"

        // Same rule as the "above" form: pass the bare number, because "%%" already supplies the
        // percent sign.
        values["researchGapBelow"] = "比股價低 %s%%"

        values["insiderActivityTitle"] = "內部人交易"

        values["insiderActivitySubtitle"] =
            "高階主管、董事及持股 10% 以上股東的公開市場買賣（SEC Form 4），近 24 個月。"

        values["insiderActivityEmpty"] = "近 24 個月沒有內部人交易申報。"

        values["insiderActivityBought"] = "買入"

        values["insiderActivitySold"] = "賣出"

        values["insiderActivityNet"] = "淨額"

        values["insiderActivityLast12Months"] = "近 12 個月"

        values["insiderActivityBuyersSellers"] = "買方 / 賣方"

        values["insiderActivityDistinctInsiders"] = "內部人人數"

        values["insiderActivityNoPrice"] = "%s 暫無已儲存的價格歷史，僅顯示每月合計。"

        values["insiderActivityLegendNote"] = "標記大小：當日金額 · 長條：每月金額"

        values["insiderActivityRecentTrades"] = "近期交易"

        values["insiderActivityInsider"] = "內部人"

        values["fairValueTitle"] = "合理價值"

        values["fairValueEmpty"] = "暫無 %s 的合理價值估算。"

        values["fairValueDcfHeading"] = "DCF 估值與股價"

        // There are three arguments, in order: the model label (DCF or levered DCF), the estimated
        // value, and the current price, each already formatted as text.
        values["fairValueHeadline"] = "%1\$s 價值 %2\$s，股價 %3\$s"

        values["fairValueDcf"] = "DCF"

        values["fairValueLeveredDcf"] = "槓桿 DCF"

        values["fairValueDcfNote"] = "現金流量折現（DCF）價值是依據預估現金流量的模型估算值，並非目標價或投資建議。"

        values["fairValuePeHeading"] = "本益比同業比較"

        values["fairValuePeSentence"] = "%1\$s 的本益比為 %2\$s。"

        // The third argument is a whole comparison clause, such as one of the Below/Above/InLine
        // values further down, with its own placeholder already filled in.
        values["fairValuePeSentenceCompared"] = "%1\$s 的本益比為 %2\$s，%3\$s。"

        // This joins two already-formatted comparison clauses with a full-width comma, so longer
        // lists are built by applying it repeatedly.
        values["fairValuePeJoin"] = "%1\$s，%2\$s"

        values["fairValuePeBelowIndustry"] = "低於所屬產業（%s）"

        values["fairValuePeAboveIndustry"] = "高於所屬產業（%s）"

        values["fairValuePeInLineIndustry"] = "與所屬產業（%s）持平"

        values["fairValuePeBelowSector"] = "低於所屬類股（%s）"

        values["fairValuePeAboveSector"] = "高於所屬類股（%s）"

        values["fairValuePeInLineSector"] = "與所屬類股（%s）持平"

        values["fairValuePeBelowMedian"] = "低於其 5 年中位數（%s）"

        values["fairValuePeAboveMedian"] = "高於其 5 年中位數（%s）"

        values["fairValuePeInLineMedian"] = "與其 5 年中位數（%s）持平"

        values["fairValuePeMedianRow"] = "%s 5 年中位數"

        values["fairValuePeIndustryRow"] = "產業：%s"

        values["fairValuePeItsIndustry"] = "所屬產業"

        values["fairValuePeSectorRow"] = "類股：%s"

        values["fairValuePeItsSector"] = "所屬類股"

        // The first argument is the exchange list text and the second is the date. The NoExchange
        // form below fixes the exchange names in the text and takes only the date.
        values["fairValuePeNote"] = "產業和類股本益比為 %1\$s 上市公司截至 %2\$s 的平均值。"

        values["fairValuePeNoteNoExchange"] = "產業和類股本益比為 NASDAQ 和 NYSE 上市公司截至 %s 的平均值。"

        values["congressTradesTitle"] = "國會議員交易"

        values["congressTradesSubtitle"] = "國會議員揭露的 %s 交易。金額以區間形式申報。"

        values["congressTradesEmpty"] = "暫無國會議員揭露的 %s 交易。"

        values["congressTradesAll"] = "全部交易"

        values["congressBuysOne"] = "1 筆買入"

        values["congressBuysMany"] = "%s 筆買入"

        values["congressSalesOne"] = "1 筆賣出"

        values["congressSalesMany"] = "%s 筆賣出"

        values["congressMembersOne"] = "1 位議員"

        values["congressMembersMany"] = "%s 位議員"

        values["congressLastTrade"] = "最近交易 %s"

        values["congressTradesChartNote"] = "依交易日期統計的每月交易數：線上為買入，線下為賣出。"

        values["congressTraded"] = "交易日"

        values["congressDisclosed"] = "揭露日"

        values["congressMember"] = "議員"

        values["congressOwner"] = "持有人"

        values["congressFiling"] = "申報文件"

        values["congressSenate"] = "參議院"

        values["congressHouse"] = "眾議院"

        values["congressExchange"] = "交換"

        values["congressTitle"] = "國會議員交易"

        values["congressDescription"] = "美國參議院和眾議院議員揭露的股票交易。金額以區間形式申報，議員最多有 45 天時間提交申報。"

        values["congressUnavailable"] = "國會議員交易暫時無法使用。"

        values["congressMostActiveMembers"] = "最活躍議員"

        values["congressMostActiveMembersSubtitle"] = "目前資料中每位議員揭露的交易數"

        values["congressMostTradedStocks"] = "交易最多的股票"

        values["congressMostTradedStocksSubtitle"] = "目前資料中每檔股票被揭露的交易數"

        values["congressRankEmpty"] = "目前資料中沒有交易。"

        values["congressRankLegendNote"] = "長條長度：目前資料中的交易數"

        values["congressFiltered"] = "已篩選"

        values["congressChamber"] = "議院"

        values["congressFilterBuys"] = "買入"

        values["congressFilterSales"] = "賣出"

        values["congressFilterSymbol"] = "代號：%s"

        values["congressFilterMember"] = "議員：%s"

        values["congressNoMatchTitle"] = "沒有符合條件的國會議員交易"

        values["congressNoMatchBody"] = "目前資料中沒有符合這些篩選條件的已揭露交易。"

        values["congressFooter"] =
            "金額為揭露的區間而非確切數字，交易通常在發生數週後才申報。每一列都連結到原始申報文件。不構成投資建議。"

        values["economyTitle"] = "經濟"

        values["economyDescription"] = "美國經濟行事曆、美國公債殖利率曲線，以及通膨、就業和利率。"

        values["economyCalendarTitle"] = "經濟行事曆"

        values["economyCalendarUnavailable"] = "經濟行事曆暫時無法使用。"

        values["economyCalendarImpact"] = "影響"

        values["economyCalendarMediumHigh"] = "中 + 高"

        values["economyCalendarHigh"] = "高"

        values["economyCalendarMedium"] = "中"

        values["economyCalendarLow"] = "低"

        values["economyCalendarJumpToToday"] = "跳到今天"

        values["economyCalendarNoEventsTitle"] = "此影響等級下沒有事件"

        values["economyCalendarNoEventsBody"] = "選擇「全部」可查看所有已排定的發布。"

        values["economyCalendarTime"] = "時間"

        values["economyCalendarEvent"] = "事件"

        values["economyCalendarActual"] = "實際值"

        values["economyCalendarForecast"] = "預期值"

        values["economyCalendarPrevious"] = "前值"

        values["economyCalendarAboveForecast"] = "高於預期"

        values["economyCalendarBelowForecast"] = "低於預期"

        values["economyCalendarInLine"] = "符合預期"

        values["economyCalendarFooter"] = "時間為美國東部時間。預期值為市場共識預期（如有）。"

        values["economyYieldCurveTitle"] = "美國公債殖利率曲線"

        values["economyYieldCurveUnavailable"] = "殖利率曲線暫時無法使用。"

        values["economyYieldCurve10Year"] = "10 年期"

        values["economyYieldCurve2Year"] = "2 年期"

        values["economyYieldCurve3Month"] = "3 個月期"

        values["economyYieldCurveSpread10y2y"] = "10年 − 2年"

        values["economyYieldCurveSpread10y3m"] = "10年 − 3個月"

        values["economyYieldCurveBp"] = "%s 基點"

        values["economyYieldCurveInverted"] = "倒掛"

        values["economyYieldCurveNormal"] = "正常"

        values["economyYieldCurveTodayDate"] = "今天（%s）"

        values["economyYieldCurveMonthAgoDate"] = "1 個月前（%s）"

        values["economyYieldCurveYearAgoDate"] = "1 年前（%s）"

        // This contains a bare "%", so the same display-as-is rule applies. It takes no arguments.
        values["economyYieldCurveCaption"] = "依期限列示的平價殖利率（%）。刻度從最低殖利率附近開始，而非從零開始。"

        values["economyYieldCurveSpreadTrend"] = "10年 − 2年利差，近 90 天"

        values["economyYieldCurveTenor"] = "期限"

        values["economyYieldCurveToday"] = "今天"

        values["economyYieldCurveMonthAgo"] = "1 個月前"

        values["economyYieldCurveYearAgo"] = "1 年前"

        values["economyYieldCurveChangeVsMonth"] = "較 1 個月前變化"

        values["economyMacroTitle"] = "通膨、就業和利率"

        values["economyMacroCpiTitle"] = "通膨（CPI，年增率）"

        values["economyMacroUnemploymentTitle"] = "失業率"

        values["economyMacroFedFundsTitle"] = "聯邦基金利率"

        // The arguments appear in reverse order. The second one, a date or period label, comes
        // before the first one, the point change. For example, ("0.2", "3月") gives "較 3月 0.2
        // 個百分點".
        values["economyMacroChangeFrom"] = "較 %2\$s %1\$s 個百分點"

        values["economyMacroUnchangedFrom"] = "較 %s 持平"

        values["economyMacroCpiNote"] = "消費者物價與前一年同月相比。"

        values["economyMacroUnemploymentNote"] = "勞動力中正在找工作的人所占比例。"

        values["economyMacroFedFundsNote"] = "銀行間隔夜拆借利率，由聯準會設定目標。"

        values["economyMacroSourceCpi"] =
            "每月資料。CPI 為消費者物價指數的年增率；各刻度從最低值附近開始，而非從零開始。"

        values["economyMacroSource"] = "每月資料。各刻度從最低值附近開始，而非從零開始。"

        values["institutionalTitle"] = "機構持股（13F）"

        values["institutionalSubtitle"] = "提交 13F 表格的投資管理機構，資料來自其季度申報。"

        values["institutionalEmpty"] = "暫無 %s 的 13F 持股資料。"

        values["institutionalFilersOne"] = "1 家 13F 申報機構"

        values["institutionalFilersMany"] = "%s 家 13F 申報機構"

        values["institutionalFilersUnknown"] = "13F 申報機構"

        // The four arguments appear in the order 2, 1, 3, 4. Callers must keep passing them by the
        // positions used in this template, not by their order in the sentence.
        values["institutionalHeadline"] = "%2\$s 的 %1\$s 由 %3\$s持有（%4\$s）。"

        // There are six arguments, and %6 comes before %5 in the sentence. The fifth argument is
        // inserted with no space after the sixth, so any spacing has to come from the argument
        // text itself.
        values["institutionalHeadlineChange"] = "%2\$s 的 %1\$s 由 %3\$s持有（%4\$s），較 %6\$s%5\$s。"

        values["institutionalPointsUp"] = "上升 %s 個百分點"

        values["institutionalPointsDown"] = "下降 %s 個百分點"

        values["institutionalUnchanged"] = "持平"

        values["institutionalShareHeld"] = "%s 持股比例"

        values["institutionalHoldersOne"] = "1 家機構"

        values["institutionalHoldersMany"] = "%s 家機構"

        values["institutionalPositionsIn"] = "%s 部位變動"

        // %2 comes before %1 here. Arguments three and four are the counts of filers that built or
        // added positions and of filers that reduced or sold out.
        values["institutionalPositionsSentence"] = "%2\$s %1\$s：%3\$s 家新建部位或加碼，%4\$s 家減碼或出清。"

        values["institutionalLeadBought"] = "買入的機構多於賣出的機構"

        values["institutionalLeadSold"] = "賣出的機構多於買入的機構"

        values["institutionalLeadEven"] = "買入和賣出的機構數量相同"

        values["institutionalNewPositions"] = "新建部位"

        values["institutionalAddedTo"] = "加碼"

        values["institutionalReduced"] = "減碼"

        values["institutionalSoldOut"] = "出清"

        values["institutionalLargestHolders"] = "最大持有機構（%s）：買賣情況"

        values["institutionalLargestHoldersNoDate"] = "最大持有機構：買賣情況"

        values["institutionalHolder"] = "持有機構"

        values["institutionalChangeInShares"] = "股數變動"

        values["institutionalPercentOfCompany"] = "占公司股份比例"

        values["institutionalNewPosition"] = "新建部位"

        values["institutionalNoChange"] = "無變化"

        values["institutionalSince"] = "自 %s 起持有"

        values["institutionalFooter"] =
            "13F 申報須在每季結束後 45 天內提交，因此這些資料會有落後。申報列出持有此類證券至少 1 億美元的管理機構的美國上市持股；放空部位不需申報。"

        values["quarterlyEstimatesTitle"] = "各季預估與實際結果"

        values["quarterlyEstimatesEmpty"] = "暫無 %s 的季度預估。"

        values["quarterlyEstimatesEps"] = "每股盈餘"

        values["quarterlyEstimatesRevenue"] = "營收"

        // The "One" form fixes the total at 1 but still takes one argument, the beat count, so it
        // expects the same first argument as the "Many" form.
        values["quarterlyEstimatesSummaryEpsOne"] = "最近 1 個已公布季度中，有 %s 個季度每股盈餘超出預估。"

        // The total quarter count (%2) comes before the beat count (%1). With arguments (3, 4)
        // this reads "最近 4 個已公布季度中，有 3 個季度每股盈餘超出預估".
        values["quarterlyEstimatesSummaryEpsMany"] = "最近 %2\$s 個已公布季度中，有 %1\$s 個季度每股盈餘超出預估。"

        values["quarterlyEstimatesSummaryRevenueOne"] = "最近 1 個已公布季度中，有 %s 個季度營收超出預估。"

        values["quarterlyEstimatesSummaryRevenueMany"] = "最近 %2\$s 個已公布季度中，有 %1\$s 個季度營收超出預估。"

        values["quarterlyEstimatesAnalystRange"] = "分析師預估區間"

        values["quarterlyEstimatesConsensus"] = "市場共識"

        values["quarterlyEstimatesBeat"] = "超出預估"

        values["quarterlyEstimatesMissed"] = "不及預估"

        values["quarterlyEstimatesMet"] = "符合預估"

        values["quarterlyEstimatesUpcoming"] = "即將公布"

        values["quarterlyEstimatesCaptionEps"] =
            "依財季列示的每股盈餘，以季度結束的月份命名。預估為分析師市場共識；公布的每股盈餘為公司公告值。刻度不從零開始。"

        values["quarterlyEstimatesCaptionRevenue"] =
            "依財季列示的營收，以季度結束的月份命名。預估為分析師市場共識；公布的營收來自公司申報文件（僅限以美元報告的公司）。刻度不從零開始。"

        values["analystTrendTitle"] = "分析師趨勢"

        values["analystTrendSubtitle"] = "分析師對 %s 的評等和目標價變化"

        values["analystTrendEmpty"] = "暫無 %s 的分析師趨勢。"

        values["analystTrendRatingsByMonth"] = "每月評等"

        values["analystTrendStrongBuy"] = "強力買進"

        values["analystTrendBuy"] = "買進"

        values["analystTrendHold"] = "持有"

        values["analystTrendSell"] = "賣出"

        values["analystTrendStrongSell"] = "強力賣出"

        values["analystTrendTotal"] = "合計"

        // The template is only a placeholder, so the formatted result is exactly the argument
        // text, for example a month label.
        values["analystTrendInMonth"] = "%s"

        values["analystTrendAverageTarget"] = "平均目標價"

        // The third argument sits after a comma here. The NoPrice form below puts it in
        // parentheses instead, so the same argument text has to read correctly in both.
        values["analystTrendHeadline"] = "%1\$s：平均目標價 %2\$s，%3\$s"

        values["analystTrendHeadlineNoPrice"] = "%1\$s：平均目標價 %2\$s（%3\$s）"

        values["analystTrendLastMonth"] = "近 1 個月"

        values["analystTrendLast3Months"] = "近 3 個月"

        values["analystTrendLast12Months"] = "近 12 個月"

        values["analystTrendTargetsOne"] = "1 個目標價"

        values["analystTrendTargetsMany"] = "%s 個目標價"

        values["analystTrendNote"] = "各時段內分析師發布的目標價的平均值。目標價是觀點，並非投資建議。"

        values["analystTrendFooter"] =
            "來源：Financial Modeling Prep。此分頁的其他卡片使用不同的資料供應商，因此數量可能不同。"

        values["analystTrendConsensusOne"] = "依 1 個分析師評等得出的共識評等：%s。"

        values["analystTrendConsensusMany"] = "依 %1\$s 個分析師評等得出的共識評等：%2\$s。"

        values["ipoCalendarTitle"] = "IPO 行事曆"

        values["ipoCalendarDescription"] = "美國即將進行和近期完成的首次公開發行，以及即將進行的股票分割。"

    }
}
