package com.alvelia.stock

/**
 * Lookups go by exact key, so a translation is only found if its key matches the one used
 * elsewhere character for character. fill6 writes into the map it is given rather than building
 * its own. MutableMap.put replaces an existing value, so if a key is put twice, the later put
 * wins.
 */
class LanguageDictionaryKo {

    // Adds the Korean dictionary entries for profit, dividends, statistics, calculators,
    // alerts, charts, portfolios, in-app purchases, funds, and income flows to the given map.
    private fun fill6(result: MutableMap<String, String>): Unit = with(result) {
        // --- profit ---
        put("profitCost", "\uc190\uc775 \uc6d0\uac00")
        // This value ends in a bare percent sign, so it has to be shown as plain text. Passed as a
        // pattern to String.format, a lone trailing % has no conversion character and throws
        // UnknownFormatConversionException.
        put("profitPercent", "\uc218\uc775\ub960 %")
        put("profitYtd", "\uc190\uc775(\uc5f0\ucd08 \ub300\ube44)")
        // This key begins with an upper-case letter, unlike its neighbours. Keys are
        // case-sensitive, so a lookup has to use exactly this spelling.
        put("ProfitCostYearToDate", "\uc190\uc775 \uc6d0\uac00(\uc5f0\ucd08 \ub300\ube44)")
        // Here % is followed by "(" and then a non-conversion character. This label is plain text
        // and would throw if run through String.format.
        put("profitPercentYearToDate", "\uc218\uc775\ub960 %(\uc5f0\ucd08 \ub300\ube44)")
        put("profit1yr", "\uc190\uc775(1\ub144)")
        put("profitCostYearOne", "\uc190\uc775 \uc6d0\uac00(1\ub144)")
        put("profitPercentYearOne", "\uc218\uc775\ub960 %(1\ub144)")
        put("storeStockAppDescription1", "\uc2dc\uc7a5 \uac1c\uc694")
        put("storeStockAppDescription2", "\uc8fc\uc2dd \uc2dc\uc7a5, \uad00\uc2ec\uc885\ubaa9, \ud3ec\ud2b8\ud3f4\ub9ac\uc624\ub97c \ube60\ub974\uac8c \ud655\uc778")
        put("storeStockAppDescription3", "\uc885\ubaa9 \uc0c1\uc138")
        put("storeStockAppDescription4", "\uc2e4\uc2dc\uac04 \uc8fc\uc2dd \uc2dc\uc138, \uc8fc\uc694 \ud1b5\uacc4, \uc8fc\uac00 \ubcc0\ub3d9 \uc54c\ub9bc")

        // --- dividend ---
        put("stockDividendOverview", "\ubc30\ub2f9 \uac1c\uc694")
        put("stockDividendAnnual", "\uc5f0\uac04 \ubc30\ub2f9\uae08")
        put("stockDividendPayDate", "\uc9c0\uae09\uc77c")
        put("stockDividendExDate", "\ubc30\ub2f9\ub77d\uc77c")
        put("stockDividendFrequency", "\uc9c0\uae09 \ube48\ub3c4")
        put("stockDividendFrequencyMonthly", "\ub9e4\uc6d4")
        put("stockDividendFrequencyQuarterly", "\ubd84\uae30\ubcc4")
        put("stockDividendFrequencySemiAnnual", "\ubc18\uae30\ubcc4")
        put("stockDividendFrequencyAnnual", "\uc5f0\uac04")
        put("stockDividendFrequencyIrregular", "\ube44\uc815\uae30")
        put("stockDividendGrowthOneYear", "\ubc30\ub2f9 \uc131\uc7a5\ub960(1\ub144)")
        put("stockDividendGrowthYears", "\ubc30\ub2f9 \uc131\uc7a5 \uc5f0\uc218")
        // %d needs an integral argument such as Int or Long. For example, 5 is inserted as "5"
        // ahead of the fixed suffix. Passing a Double makes String.format throw
        // IllegalFormatConversionException.
        put("stockDividendGrowthYearsValue", "%d\ub144")
        put("stockDividendHistory", "\ubc30\ub2f9 \ub0b4\uc5ed")
        // This takes one %s argument, inserted at the very start of the sentence. %s accepts any
        // value and prints it with its string form.
        put("stockDividendNotPaying", "%s\uc740(\ub294) \ubc30\ub2f9\uae08\uc744 \uc9c0\uae09\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.")

        // --- statistics ---
        put("stockDataProvenance", "\ucd9c\ucc98: %1\$s \u00b7 \uc5c5\ub370\uc774\ud2b8 %2\$s")
        put("stockStatisticsGroupTotalValuation", "\ucd1d \ubc38\ub958\uc5d0\uc774\uc158")
        put("stockStatisticsGroupValuationRatios", "\ubc38\ub958\uc5d0\uc774\uc158 \ube44\uc728")
        put("stockStatisticsGroupEnterpriseValuation", "\uae30\uc5c5 \ubc38\ub958\uc5d0\uc774\uc158")
        put("stockStatisticsGroupFinancialPosition", "\uc7ac\ubb34 \uc0c1\ud0dc")
        put("stockStatisticsGroupFinancialEfficiency", "\uc7ac\ubb34 \ud6a8\uc728\uc131")
        put("stockStatisticsGroupStockPriceStatistics", "\uc8fc\uac00 \ud1b5\uacc4")
        put("stockStatisticsGroupShortSelling", "\uacf5\ub9e4\ub3c4")
        put("stockStatisticsGroupMargins", "\ub9c8\uc9c4")
        put("stockStatisticsGroupDividendsYields", "\ubc30\ub2f9 \ubc0f \uc218\uc775\ub960")
        put("stockStatisticsGroupAnalystForecast", "\uc560\ub110\ub9ac\uc2a4\ud2b8 \uc804\ub9dd")
        put("stockStatisticsEarningsYield", "\uc774\uc775\uc218\uc775\ub960")
        put("stockStatisticsFcfYield", "FCF \uc218\uc775\ub960")
        put("stockStatisticsNetCash", "\uc21c\ud604\uae08")
        put("stockStatisticsNetCashPerShare", "\uc8fc\ub2f9 \uc21c\ud604\uae08")
        put("stockStatisticsEvToFcf", "EV / FCF")
        put("stockStatisticsPriceToFcf", "P / FCF")
        put("stockStatisticsBuybackYield", "\uc790\uc0ac\uc8fc \ub9e4\uc785 \uc218\uc775\ub960")
        put("stockStatisticsShareholderYield", "\uc8fc\uc8fc \uc218\uc775\ub960")

        // --- calculator ---
        put("calculatorCagrTitle", "CAGR \uacc4\uc0b0\uae30")
        put("calculatorDividendTitle", "\ubc30\ub2f9 \uacc4\uc0b0\uae30")
        put("calculatorFairValueTitle", "\uc801\uc815\uac00\uce58 \uacc4\uc0b0\uae30")
        put("calculatorDcfTitle", "DCF \uacc4\uc0b0\uae30")
        put("calculatorCalculate", "\uacc4\uc0b0")
        put("calculatorInputs", "\uc785\ub825")
        put("calculatorResults", "\uacb0\uacfc")
        put("calculatorDisclaimer", "\uad50\uc721 \ubaa9\uc801\uc758 \ucd94\uc815\uce58\uc774\uba70 \ud22c\uc790 \uc870\uc5b8\uc774 \uc544\ub2d9\ub2c8\ub2e4.")
        put("calculatorNotApplicable", "\ud574\ub2f9 \uc5c6\uc74c")
        put("calculatorStartValue", "\uc2dc\uc791 \uac12")
        put("calculatorEndValue", "\uc885\ub8cc \uac12")
        put("calculatorYears", "\uc5f0\uc218")
        // "(%)" is a literal percent in a label. It must not go through String.format, where "%)"
        // is an unknown conversion and throws.
        put("calculatorExpectedCagr", "\uc608\uc0c1 CAGR (%)")
        put("calculatorCagr", "CAGR")
        put("calculatorTotalReturn", "\ucd1d \uc218\uc775\ub960")
        put("calculatorTotalGain", "\ucd1d \uc190\uc775")
        put("calculatorProjectedValue", "\uc608\uc0c1 CAGR \uae30\uc900 \uac00\uce58")
        put("calculatorInitialInvestment", "\ucd08\uae30 \ud22c\uc790\uae08")
        put("calculatorSharePrice", "\uc8fc\uac00")
        put("calculatorDividendPerShare", "\uc8fc\ub2f9 \uc5f0\uac04 \ubc30\ub2f9\uae08")
        // The "%/" inside the parentheses is literal text, like the other percent labels in this
        // group. It would throw if used as a format pattern.
        put("calculatorDividendGrowth", "\ubc30\ub2f9 \uc131\uc7a5\ub960 (%/\ub144)")
        put("calculatorSharePriceGrowth", "\uc8fc\uac00 \uc0c1\uc2b9\ub960 (%/\ub144)")
        put("calculatorAnnualContribution", "\uc5f0\uac04 \ucd94\uac00 \ud22c\uc790\uae08")
        put("calculatorReinvestDividend", "\ubc30\ub2f9 \uc7ac\ud22c\uc790 (DRIP)")
        put("calculatorFinalValue", "\ucd5c\uc885 \ud3ec\ud2b8\ud3f4\ub9ac\uc624 \uac00\uce58")
        put("calculatorTotalInvested", "\ucd1d \ud22c\uc790\uae08")
        put("calculatorTotalDividend", "\ucd1d \ubc30\ub2f9\uae08")
        put("calculatorFinalAnnualIncome", "\ucd5c\uc885 \uc5f0\uac04 \ubc30\ub2f9 \uc218\uc785")
        put("calculatorYieldOnCost", "\ucde8\ub4dd\uc6d0\uac00 \ub300\ube44 \ubc30\ub2f9\uc218\uc775\ub960")
        put("calculatorShares", "\uc8fc\uc2dd \uc218")
        put("calculatorYearByYear", "\uc5f0\ub3c4\ubcc4")
        // This takes one integer, the year index, placed before the fixed suffix. For example, 3
        // gives "3" followed by that suffix.
        put("calculatorFormatYear", "%d\ub144\ucc28")
        put("calculatorDividend", "\ubc30\ub2f9")
        put("calculatorPrice", "\uc8fc\uac00")
        put("calculatorEps", "EPS (TTM)")
        put("calculatorExpectedGrowth", "\uc608\uc0c1 \uc131\uc7a5\ub960 (%)")
        put("calculatorTargetPe", "\ubaa9\ud45c PER")
        put("calculatorTargetPeHint", "= \uc131\uc7a5\ub960")
        put("calculatorBookValuePerShare", "\uc8fc\ub2f9 \uc21c\uc790\uc0b0")
        put("calculatorLynchFairValue", "\ud53c\ud130 \ub9b0\uce58 \uc801\uc815\uac00\uce58")
        put("calculatorGrahamNumber", "\uadf8\ub808\uc774\uc5c4 \ub118\ubc84")
        put("calculatorFairValue", "\uc801\uc815\uac00\uce58")
        put("calculatorUpside", "\uc0c1\uc2b9 \uc5ec\ub825")
        put("calculatorFreeCashFlow", "\uc789\uc5ec\ud604\uae08\ud750\ub984(\ubc31\ub9cc)")
        // The percent signs in this label and the next three are literal, so these strings are
        // shown as-is rather than formatted.
        put("calculatorGrowthYears1To5", "\uc131\uc7a5\ub960 1-5\ub144\ucc28 (%)")
        put("calculatorGrowthYears6To10", "\uc131\uc7a5\ub960 6-10\ub144\ucc28 (%)")
        put("calculatorTerminalGrowth", "\uc601\uad6c \uc131\uc7a5\ub960 (%)")
        put("calculatorDiscountRate", "\ud560\uc778\uc728 (%)")
        put("calculatorNetCash", "\uc21c\ud604\uae08(\ubc31\ub9cc)")
        put("calculatorSharesOutstanding", "\ubc1c\ud589\uc8fc\uc2dd\uc218(\ubc31\ub9cc)")
        put("calculatorDiscountRateTooLow", "\ud560\uc778\uc728\uc740 \uc601\uad6c \uc131\uc7a5\ub960\ubcf4\ub2e4 \ub192\uc544\uc57c \ud569\ub2c8\ub2e4.")
        put("calculatorIntrinsicValue", "\uc8fc\ub2f9 \ub0b4\uc7ac\uac00\uce58")
        put("calculatorMarginOfSafety", "\uc548\uc804\ub9c8\uc9c4")
        put("calculatorPresentValueOfCashFlow", "10\ub144 \ud604\uae08\ud750\ub984 \ud604\uc7ac\uac00\uce58(\ubc31\ub9cc)")
        put("calculatorPresentTerminalValue", "\uc794\uc874\uac00\uce58 \ud604\uc7ac\uac00\uce58(\ubc31\ub9cc)")
        put("calculatorEnterpriseValue", "\uae30\uc5c5\uac00\uce58(\ubc31\ub9cc)")
        put("calculatorEquityValue", "\uc8fc\uc8fc\uac00\uce58(\ubc31\ub9cc)")
        put("calculatorProjectedCashFlow", "\uc608\uc0c1 \uc789\uc5ec\ud604\uae08\ud750\ub984(\ubc31\ub9cc)")
        put("calculatorGrowth", "\uc131\uc7a5\ub960")
        put("calculatorPresentValue", "\ud604\uc7ac\uac00\uce58")

        // --- alert ---
        put("alertCommonConditions", "\uc790\uc8fc \uc4f0\ub294 \uc54c\ub9bc")
        put("alertEnableNotifications", "\uc54c\ub9bc \ucf1c\uae30")
        put("alertOpenSettings", "\uc124\uc815 \uc5f4\uae30")
        put("alertPermissionNotRequested", "\uc54c\ub9bc\uc744 \ucf1c\uba74 \uc54c\ub9bc \uc870\uac74\uc774 \ucda9\uc871\ub420 \ub54c \ubc14\ub85c \uc54c\ub824 \ub4dc\ub9bd\ub2c8\ub2e4.")
        put("alertPermissionDenied", "\uc54c\ub9bc\uc774 \uaebc\uc838 \uc788\uc5b4 \ubc1c\uc0dd\ud55c \uc54c\ub9bc\uc774 \uc774 \uae30\uae30\ub85c \uc804\ub2ec\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.")
        put("alertPermissionQuiet", "\uc54c\ub9bc\uc774 \ubc30\ub108\ub098 \uc18c\ub9ac \uc5c6\uc774 \uc804\ub2ec\ub429\ub2c8\ub2e4.")
        put("alertDistanceToTarget", "\ubaa9\ud45c\uae4c\uc9c0 %s")

        // --- pdf ---
        put("pdfPageOfTotal", "%1\$s %2\$d / %3\$d")

        // --- stockTradeOrder ---
        put("stockTradeOrderMarket", "\uc2dc\uc7a5\uac00")
        put("stockTradeOrderStopLimit", "\uc2a4\ud0d1 \uc9c0\uc815\uac00")
        put("stockTradeOrderStopMarket", "\uc2a4\ud0d1 \uc2dc\uc7a5\uac00")
        put("stockTradeOrderGoodForTheDay", "\ub2f9\uc77c \uc720\ud6a8")
        put("stockTradeOrderGoodTillCanceled", "\ucde8\uc18c \uc2dc\uae4c\uc9c0 \uc720\ud6a8")
        put("stockTradeOrderStatusSubmitted", "\uc81c\ucd9c\ub428")
        put("stockTradeOrderStatusFilled", "\uccb4\uacb0\ub428")
        put("stockTradeOrderStatusExpired", "\ub9cc\ub8cc\ub428")
        // One %s comes first, followed by a fixed " @ " and text. The argument can be any value.
        put("stockTradeOrderAtMarketFormat", "%s @ \uc2dc\uc7a5\uac00")

        // --- chart ---
        put("chartComparisonVs", "vs")
        put("chartLineTypeLine", "\ub77c\uc778")
        put("chartLineTypeCandles", "\uce94\ub4e4")
        put("chartLineTypeHeikinAshi", "\ud558\uc774\ud0a8 \uc544\uc2dc")
        // The singular and plural keys hold the same text here, and each takes one integer through
        // %d.
        put("chartFormatPeriod", "%d \uae30\uac04")
        put("chartFormatPeriods", "%d \uae30\uac04")
        // "%K" and "%D" on the next line are literal labels, not placeholders. K and D are not
        // Formatter conversions, so passing these through String.format would throw.
        put("chartParamKPeriod", "%K \uae30\uac04")
        put("chartParamDPeriod", "%D \uae30\uac04")
        put("chartParamAcceleration", "\uac00\uc18d\ub3c4")
        put("chartParamMaxAcceleration", "\ucd5c\ub300 \uac00\uc18d\ub3c4")
        put("chartParamDeviation", "\ud3b8\ucc28")
        put("chartParamFastPeriod", "\ub2e8\uae30 \uae30\uac04")
        put("chartParamSlowPeriod", "\uc7a5\uae30 \uae30\uac04")
        put("chartParamSignalPeriod", "\uc2dc\uadf8\ub110 \uae30\uac04")
        put("chartParamFastLimit", "\ube60\ub978 \ud55c\uacc4")
        put("chartParamSlowLimit", "\ub290\ub9b0 \ud55c\uacc4")
        put("chartParamVolumeFactor", "\ubcfc\ub968 \uacc4\uc218")
        // This takes one integer length through %d.
        put("chartParamLengthFormat", "\uae38\uc774 %d")
        put("chartSignalBuy", "\ub9e4\uc218 \uc2e0\ud638")
        put("chartSignalSell", "\ub9e4\ub3c4 \uc2e0\ud638")
        put("chartSignalOverbought", "\uacfc\ub9e4\uc218")
        put("chartSignalOversold", "\uacfc\ub9e4\ub3c4")
        put("chartCrossUp", "\uc0c1\ud5a5 \ub3cc\ud30c")
        put("chartCrossDown", "\ud558\ud5a5 \ub3cc\ud30c")

        // --- dateType ---
        put("dateTypeTwoHour", "2\uc2dc\uac04")
        put("dateTypeFourHour", "4\uc2dc\uac04")
        put("dateTypeFiveYear", "5\ub144")
        put("dateTypeTenYear", "10\ub144")

        // --- exchange ---
        put("exchangeShanghai", "\uc0c1\ud558\uc774")
        put("exchangeShenzhen", "\uc120\uc804")
        put("exchangeShanghaiShenzhen", "\uc0c1\ud558\uc774, \uc120\uc804")
        put("exchangeHongKong", "\ud64d\ucf69")

        // --- portfolioDuration ---
        put("portfolioDurationOneDay", "1\uc77c")
        put("portfolioDurationOneMonth", "1\uac1c\uc6d4")
        put("portfolioDurationThreeMonths", "3\uac1c\uc6d4")
        put("portfolioDurationSixMonths", "6\uac1c\uc6d4")
        put("portfolioDurationOneYear", "1\ub144")
        put("portfolioDurationTwoYears", "2\ub144")
        put("portfolioDurationAllTime", "\uc804\uccb4 \uae30\uac04")

        // --- stockMortgage ---
        put("stockMortgageFixed30", "30\ub144 \uace0\uc815")
        put("stockMortgageFixed15", "15\ub144 \uace0\uc815")
        put("stockMortgageArm5", "5/1\ub144 \ubcc0\ub3d9")

        // --- stockPe / stockEps ---
        put("stockPeRatio", "\uc8fc\uac00\uc218\uc775\ube44\uc728")
        put("stockEarningsPerShare", "\uc8fc\ub2f9\uc21c\uc774\uc775")

        // --- stockScreenSort ---
        put("stockScreenSortAscendingFormat", "%s - \uc624\ub984\ucc28\uc21c")
        put("stockScreenSortDescendingFormat", "%s - \ub0b4\ub9bc\ucc28\uc21c")

        // --- stockPortfolio ---
        put("stockPortfolioNoOpenPositions", "\ubcf4\uc720 \ud3ec\uc9c0\uc158 \uc5c6\uc74c")

        // --- stockWinningTrade ---
        put("stockWinningTrade", "\uc218\uc775 \uac70\ub798")

        // --- portfolioDisplay ---
        put("portfolioDisplayFieldChangedMessage", "\ubcc0\uacbd\ub428: %s\n\n \ucc38\uace0: \uc218\uc775 = \uc190\uc775 + \ud3c9\uac00\uc190\uc775")

        // --- stockInsider ---
        put("stockInsiderDisposition", "\ucc98\ubd84")
        put("stockInsiderAcquisition", "\ucde8\ub4dd")

        // --- chart ---
        put("chartChangedToPortraitMessage", "\ucc28\ud2b8\ub97c \uc138\ub85c \ubaa8\ub4dc\ub85c \ubcc0\uacbd\ud588\uc2b5\ub2c8\ub2e4. \ub4a4\ub85c \ub3cc\uc544\uac00 \ucc28\ud2b8\ub97c \ub2e4\uc2dc \uc5f4\uba74 \ubcc0\uacbd \uc0ac\ud56d\uc774 \uc801\uc6a9\ub429\ub2c8\ub2e4.")
        put("chartChangedToLandscapeMessage", "\ucc28\ud2b8\ub97c \uac00\ub85c \ubaa8\ub4dc\ub85c \ubcc0\uacbd\ud588\uc2b5\ub2c8\ub2e4. \ub4a4\ub85c \ub3cc\uc544\uac00 \ucc28\ud2b8\ub97c \ub2e4\uc2dc \uc5f4\uba74 \ubcc0\uacbd \uc0ac\ud56d\uc774 \uc801\uc6a9\ub429\ub2c8\ub2e4.")
        put("chartAdvancedShort", "\uace0\uae09")
        put("chartStandardShort", "\uae30\ubcf8")

        // --- stockFormat ---
        put("stockFormatPortfolioChartShareMessage", "%1\$s \ud3ec\ud2b8\ud3f4\ub9ac\uc624 \ucc28\ud2b8 (%2\$s\uc5d0\uc11c \uc0dd\uc131)")

        // --- inapp ---
        put("inappPurchaseNotVerified", "\uad6c\ub9e4\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc5f0\uacb0 \uc0c1\ud0dc\ub97c \ud655\uc778\ud55c \ud6c4 \uad6c\ub9e4 \ud56d\ubaa9\uc744 \ubcf5\uc6d0\ud574 \uc8fc\uc138\uc694. \ub2e4\uc2dc \uccad\uad6c\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.")
        put("inappSignInForVirtualFunds", "\uac00\uc0c1 \uac70\ub798 \uc790\uae08\uc744 \ubc1b\uc73c\ub824\uba74 \ub85c\uadf8\uc778\ud558\uc138\uc694.")
        put("inappPurchaseNotRecognized", "\uc774 \uad6c\ub9e4\ub97c \uc778\uc2dd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uace0\uac1d \uc9c0\uc6d0\uc5d0 \ubb38\uc758\ud574 \uc8fc\uc138\uc694.")
        put("inappLifetimePayment", "\ud3c9\uc0dd \uc774\uc6a9\uad8c")
        put("inappMonthlyPayment", "\uc6d4\uac04 \uacb0\uc81c")
        put("inappAnnualPayment", "\uc5f0\uac04 \uacb0\uc81c")
        put("inappAllFeaturesSubtitle", "\uad11\uace0 \uc5c6\uc74c, \uc81c\ud55c \uc5c6\uc74c, \uace0\uae09 \ucc28\ud2b8 / \uc9c0\ud45c / \uc54c\ub9bc")
        // The "16% " is fixed text, not a computed figure. Under String.format, "% " reads the
        // space as a flag and the next character as a bad conversion, so this must be shown
        // unformatted.
        put("inappAnnualSavingSubtitle", "\uc6d4\uac04 \uacb0\uc81c \ub300\ube44 16% \uc808\uc57d")
        put("inappExchangeRealtimeData", "\uac70\ub798\uc18c \uc2e4\uc2dc\uac04 \ub370\uc774\ud130")
        put("inappLoginRequired", "\ub85c\uadf8\uc778\uc774 \ud544\uc694\ud569\ub2c8\ub2e4")
        // The embedded \n splits the message into two lines. The space before it stays at the end
        // of the first line.
        put("inappVirtualFundLoginMessage", "\uad6c\ub9e4\ud55c \uac00\uc0c1 \uc790\uae08\uc744 \uacc4\uc815\uc5d0 \uc5f0\uacb0\ud558\ub824\uba74 \ub85c\uadf8\uc778\ud574 \uc8fc\uc138\uc694. \n\uc9c0\uae08 \ub85c\uadf8\uc778\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?")
        put("inappSubscriptionOtherAccountTitle", "\uad6c\ub3c5\uc774 \ub2e4\ub978 \uacc4\uc815\uc5d0 \uc18d\ud574 \uc788\uc2b5\ub2c8\ub2e4")
        // This takes one %s, inserted mid-sentence. The rest of the text, including the store
        // name, is fixed.
        put("inappSubscriptionBilledElsewhere", "\ud604\uc7ac \uad6c\ub3c5\uc740 %s\uc744(\ub97c) \ud1b5\ud574 \uccad\uad6c\ub429\ub2c8\ub2e4. App Store \uad6c\ub3c5\uc744 \uc2dc\uc791\ud558\uae30 \uc804\uc5d0 \uadf8\uacf3\uc5d0\uc11c \uad00\ub9ac\ud558\uac70\ub098 \ucde8\uc18c\ud574 \uc8fc\uc138\uc694.")
        put("inappSubscriptionChangeUnavailable", "\uad6c\ub3c5\uc744 \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4")
        put("inappSubscriptionAlreadyActive", "\uc774 App Store \uad6c\ub3c5\uc740 \uc774\ubbf8 \ud65c\uc131\ud654\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.")
        put("inappSubscriptionPurchaseInProgress", "\uad6c\ub3c5 \uad6c\ub9e4\uac00 \uc774\ubbf8 \uc9c4\ud589 \uc911\uc785\ub2c8\ub2e4. \uc644\ub8cc\ub420 \ub54c\uae4c\uc9c0 \uae30\ub2e4\ub824 \uc8fc\uc138\uc694.")
        put("inappAppComparison", "\ud50c\ub79c \ube44\uad50")
        put("inappFree", "\ubb34\ub8cc")
        put("inappPremium", "\uc720\ub8cc \ud50c\ub79c")
        put("inappAds", "\uad11\uace0")
        put("inappMaxWatchlists", "\ucd5c\ub300 \uad00\uc2ec\uc885\ubaa9 \ubaa9\ub85d \uc218")
        put("inappMaxPortfolios", "\ucd5c\ub300 \ud3ec\ud2b8\ud3f4\ub9ac\uc624 \uc218")
        put("inappMaxSymbolsPerWatchlist", "\uad00\uc2ec\uc885\ubaa9 \ubaa9\ub85d\ub2f9 \ucd5c\ub300 \uc885\ubaa9 \uc218")
        put("inappMaxSymbolsPerPortfolio", "\ud3ec\ud2b8\ud3f4\ub9ac\uc624\ub2f9 \ucd5c\ub300 \uc885\ubaa9 \uc218")
        put("inappMaxPdfReports", "\ucd5c\ub300 PDF \ubcf4\uace0\uc11c \uc218")
        put("inappMaxSymbolTags", "\ucd5c\ub300 \uc885\ubaa9 \ud0dc\uadf8 \uc218")
        put("inappMaxEmailAlerts", "\ucd5c\ub300 \uc774\uba54\uc77c \uc54c\ub9bc \uc218")
        put("inappMaxChartSettings", "\ucd5c\ub300 \ucc28\ud2b8 \uc124\uc815 \uc218")
        put("inappMaxBacktestings", "\ucd5c\ub300 \ubc31\ud14c\uc2a4\ud2b8 \uc218")
        put("inappMaxBacktestingStrategies", "\ucd5c\ub300 \ubc31\ud14c\uc2a4\ud2b8 \uc804\ub7b5 \uc218")
        put("inappAdvancedAlerts", "\uace0\uae09 \uc54c\ub9bc")
        put("inappExpandAllCharts", "\ubaa8\ub4e0 \ucc28\ud2b8 \ud3bc\uce58\uae30")
        put("inappAlertSmsDelay", "SMS \uc54c\ub9bc \uc9c0\uc5f0")
        put("inappUnlimited", "\ubb34\uc81c\ud55c")

        // --- portfolio ---
        put("portfolioAllTime", "\uc804\uccb4 \uae30\uac04")
        put("portfolioDisplayYtdGain", "\uc5f0\ucd08 \ub300\ube44 \uc190\uc775")
        put("portfolioDisplayY1Gain", "1\ub144 \uc190\uc775")
        put("portfolioDisplayYtdRealizedGain", "\uc5f0\ucd08 \ub300\ube44 \uc2e4\ud604\uc190\uc775")
        put("portfolioDisplayY1RealizedGain", "1\ub144 \uc2e4\ud604\uc190\uc775")
        put("portfolioDisplayTotalProfit", "\ucd1d \uc774\uc775")
        put("portfolioDisplayYtdProfit", "\uc5f0\ucd08 \ub300\ube44 \uc774\uc775")
        put("portfolioDisplayY1Profit", "1\ub144 \uc774\uc775")

        // --- stockTransaction ---
        put("stockTransactionAtDate", "(%s)")

        // --- stockUnlistedSymbol ---
        put("stockUnlistedSymbolSampleName", "\ub0b4 \ube44\uc0c1\uc7a5 \uc885\ubaa9\uc740 \ud3ec\ud2b8\ud3f4\ub9ac\uc624 \ucd94\uc801\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4")

        // --- stockTradingStrategy ---
        put("stockTradingStrategyExampleIndicator", "\uc608\uc2dc: \uc9c0\ud45c")
        put("stockTradingStrategyExampleCandlestick", "\uc608\uc2dc: \uce94\ub4e4")

        // --- menu ---
        put("menuWeb", "\uc6f9")
        put("menuWebsite", "\uc6f9\uc0ac\uc774\ud2b8")

        // --- widget ---
        put("widgetStockMap", "\uc8fc\uc2dd \ub9f5")
        put("widgetStockMapDescription", "\uc8fc\uc2dd \ub9f5 - DOW, SP500, SP100 \ub4f1")
        put("widgetComparisonDescription", "\ube44\uad50 - \uc9c0\uc218, \uc120\ubb3c \ubc0f \uc0ac\uc6a9\uc790 \uc9c0\uc815 \uc8fc\uc2dd \ube44\uad50")
        put("widgetPortfolioSummary", "\ud3ec\ud2b8\ud3f4\ub9ac\uc624 \uc694\uc57d")
        put("widgetPortfolioList", "\ud3ec\ud2b8\ud3f4\ub9ac\uc624 \ubaa9\ub85d")
        put("widgetStockSummary", "\uac1c\ubcc4 \uc885\ubaa9 \uc694\uc57d")
        put("widgetViewAll", "\uc804\uccb4 \ubcf4\uae30")

        // --- stockTradingHours ---
        put("stockTradingHoursRegularSession", "\uc6d4\uc694\uc77c~\uae08\uc694\uc77c \uc624\uc804 9:30~\uc624\ud6c4 4:00 (\ubbf8 \ub3d9\ubd80\uc2dc\uac04)")
        put("stockTradingHoursExtendedTrading", "\uc2dc\uac04\uc678 \uac70\ub798")
        put("stockTradingHoursPreMarket", "\ud504\ub9ac\ub9c8\ucf13: \uc624\uc804 4:00~\uc624\uc804 9:30 (\ubbf8 \ub3d9\ubd80\uc2dc\uac04)")
        put("stockTradingHoursAfterHours", "\uc560\ud504\ud130\ub9c8\ucf13: \uc624\ud6c4 4:00~\uc624\ud6c4 8:00 (\ubbf8 \ub3d9\ubd80\uc2dc\uac04)")

        // --- stockRSS ---
        put("stockRSSSite", "\uc0ac\uc774\ud2b8")
        put("stockRSSSitePlaceholder", "\uc608: bloomberg.com")
        put("stockRSSKeyword", "\ud0a4\uc6cc\ub4dc")
        put("stockRSSKeywordPlaceholder", "\uc608: aapl (\ube44\uc6cc \ub450\uba74 \ubaa8\ub4e0 \ud0a4\uc6cc\ub4dc)")

        // --- stockEtfsBy ---
        put("stockEtfsByCategory", "\uce74\ud14c\uace0\ub9ac\ubcc4 ETF")
        put("stockEtfsByFundFamily", "\uc6b4\uc6a9\uc0ac\ubcc4 ETF")
        put("stockEtfsByLeverage", "\ub808\ubc84\ub9ac\uc9c0\ubcc4 ETF")
        put("stockTopRatedEtfs", "\ucd5c\uace0 \ud3c9\uac00 ETF")

        // --- stockAction ---
        put("stockActionAddCryptoConversion", "\uc554\ud638\ud654\ud3d0 \ud658\uc0b0 \ucd94\uac00")
        put("stockActionEditCryptoConversion", "\uc554\ud638\ud654\ud3d0 \ud658\uc0b0 \ud3b8\uc9d1")

        // --- home ---
        put("homeIndexFutureThreeColumns", "\uc9c0\uc218 / \uc120\ubb3c 3\uc5f4 \ud45c\uc2dc")
        put("homeQuoteHeatmap", "\uc2dc\uc138 \ud788\ud2b8\ub9f5")
        put("homeTodayWidgetSymbol", "\uc624\ub298 \uc704\uc82f \uc885\ubaa9")

        // --- stockSelect ---
        put("stockSelectStock", "\uc885\ubaa9 \uc120\ud0dd")

        // --- userInvite ---
        put("userInviteYourFriend", "\uce5c\uad6c \ucd08\ub300")

        // --- alertSortBy ---
        put("alertSortByAlertType", "\uc54c\ub9bc \uc720\ud615 \uae30\uc900")
        put("alertSortByStatus", "\uc0c1\ud0dc \uae30\uc900")
        put("alertSortByCreatedDate", "\uc0dd\uc131\uc77c \uae30\uc900")
        put("alertSortByTriggeredDate", "\ubc1c\uc0dd\uc77c \uae30\uc900")

        // --- alertNotification ---
        put("alertNotificationClearHistoryConfirm", "\uc54c\ub9bc \uae30\ub85d\uc744 \ubaa8\ub450 \uc9c0\uc6b0\uc2dc\uaca0\uc2b5\ub2c8\uae4c?")

        // --- alertType ---
        put("alertTypeCommon", "\uc77c\ubc18")

        // --- select ---
        put("selectIcon", "\uc544\uc774\ucf58 \uc120\ud0dd")

        // --- stockComparison ---
        put("stockComparisonChangeOrder", "%s \uc21c\uc11c \ubcc0\uacbd")

        // --- stockSection ---
        put("stockSectionManageGroups", "\uc139\uc158 \uadf8\ub8f9 \uad00\ub9ac")

        // --- stockUpgradeDowngrade ---
        put("stockUpgradeDowngradeChartItemFormat", "%1\$s: %2\$s - %3\$s")

        // --- stockEtfBy ---
        put("stockEtfByCategory", "\uce74\ud14c\uace0\ub9ac\ubcc4")
        put("stockEtfByFundFamily", "\uc6b4\uc6a9\uc0ac\ubcc4")
        put("stockEtfByLeverage", "\ub808\ubc84\ub9ac\uc9c0\ubcc4")

        // --- stockEtf ---
        put("stockEtfNoLeverage", "\ub808\ubc84\ub9ac\uc9c0 \uc5c6\uc74c")
        // This takes one %s after the fixed prefix and colon.
        put("stockEtfLeverageFormat", "\ub808\ubc84\ub9ac\uc9c0: %s")
        put("stockEtfTopRated", "\ucd5c\uace0 \ud3c9\uac00 ETF")

        // --- stockOption ---
        put("stockOptionDeltaCount", "\ud589\uc0ac\uac00 \ud45c\uc2dc \uac1c\uc218")
        // This takes one integer count through %d. A Double would throw.
        put("stockOptionDeltaCountFormat", "\ud589\uc0ac\uac00 \uc218: %d")

        // --- stockFinancial ---
        put("stockFinancialToggleExpandCollapse", "\ud3bc\uce58\uae30 / \uc811\uae30")
        put("stockFinancialViewPdf", "PDF \ubcf4\uae30")

        // --- stockTrending ---
        put("stockTrendingPremarket", "\uc7a5\uc804")
        put("stockTrendingRegular", "\uc815\uaddc\uc7a5")
        put("stockTrendingAfterHour", "\uc7a5\ud6c4")

        // --- stockCurrency ---
        put("stockCurrencyRates", "\ud658\uc728")

        // --- stockScan ---
        put("stockScanBeforeLastTrade", "\uc804 (\ub9c8\uc9c0\ub9c9 \uac70\ub798 \uae30\uc900)")

        // --- stockStrategy ---
        put("stockStrategyPremiumTransactionsBlurred", "\ubaa8\ub4e0 \uc720\ub8cc \ud50c\ub79c\uc5d0 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \ubaa8\ub4e0 \uac70\ub798\ub97c \ubcf4\ub824\uba74 \uad6c\ub3c5\ud558\uc138\uc694.\n \uc9c0\uae08 \uc5c5\uadf8\ub808\uc774\ub4dc")

        // --- stock ---
        put("stockOpenDividendCalculator", "\ubc30\ub2f9 \uacc4\uc0b0\uae30\uc5d0\uc11c \uc5f4\uae30")
        put("stockOpenDcfCalculator", "DCF \uacc4\uc0b0\uae30\uc5d0\uc11c \uc5f4\uae30")
        put("stockOpenFairValueCalculator", "\uc801\uc815 \uac00\uce58 \uacc4\uc0b0\uae30\uc5d0\uc11c \uc5f4\uae30")

        // --- calculator (continued) ---
        put("calculatorSensitivity", "\ubbfc\uac10\ub3c4: \uc8fc\ub2f9 \ub0b4\uc7ac\uac00\uce58")
        put("calculatorSensitivityNote", "\ud589: \ud560\uc778\uc728. \uc5f4: \uc601\uad6c \uc131\uc7a5\ub960. \uac15\uc870 \ud45c\uc2dc\ub41c \uc140\uc740 \uc785\ub825\uac12\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4.")

        // --- aiScreener ---
        put("aiScreenerUndo", "\uc2e4\ud589 \ucde8\uc18c")
        put("aiScreenerUndone", "AI \ubcc0\uacbd \uc804\uc758 \uc870\uac74\uc73c\ub85c \ubcf5\uc6d0\ud588\uc2b5\ub2c8\ub2e4.")

        // --- stockForecast ---
        put("stockForecastFormatToLow", "\ucd5c\uc800\uae4c\uc9c0 %s")
        put("stockForecastFormatToHigh", "\ucd5c\uace0\uae4c\uc9c0 %s")
        put("stockForecastImpliedForwardPe", "\uc608\uc0c1 PER (\ucd94\uc815)")

        // --- upcomingEvents ---
        put("upcomingEventsTitle", "\uc608\uc815\ub41c \uc774\ubca4\ud2b8")
        put("upcomingEventsScopeAll", "\uad00\uc2ec\uc885\ubaa9 \ubc0f \ud3ec\ud2b8\ud3f4\ub9ac\uc624")
        put("upcomingEventsExDividend", "\ubc30\ub2f9\ub77d")
        put("upcomingEventsEarningsBeforeOpen", "\uc2e4\uc801 \ubc1c\ud45c \uc608\uc815 \u00b7 \uac1c\uc7a5 \uc804")
        put("upcomingEventsEarningsAfterClose", "\uc2e4\uc801 \ubc1c\ud45c \uc608\uc815 \u00b7 \uc7a5 \ub9c8\uac10 \ud6c4")
        // The two positional strings are joined by an en dash with spaces around it. For example,
        // ("X", "Y") ends in "X – Y".
        put("upcomingEventsEarningsEstimated", "\uc2e4\uc801 \ubc1c\ud45c \uc608\uc815 \u00b7 %1\$s \u2013 %2\$s")
        put("upcomingEventsExDividendYield", "\ubc30\ub2f9\ub77d \u00b7 \ubc30\ub2f9\uc218\uc775\ub960 %s")
        put("upcomingEventsHeld", "\ubcf4\uc720 \uc911")
        put("upcomingEventsEmptyNoSymbols", "\uad00\uc2ec\uc885\ubaa9\uc774\ub098 \ud3ec\ud2b8\ud3f4\ub9ac\uc624\uc5d0 \uc885\ubaa9\uc744 \ucd94\uac00\ud558\uba74 \uc608\uc815\ub41c \uc2e4\uc801 \ubc1c\ud45c\uc77c\uacfc \ubc30\ub2f9\ub77d\uc77c\uc774 \uc5ec\uae30\uc5d0 \ud45c\uc2dc\ub429\ub2c8\ub2e4.")
        // Both placeholders are %d, so both arguments must be integral. They bind by position,
        // %1$d first and %2$d second, whatever order the sentence reads in.
        put("upcomingEventsEmptyNoEvents", "\ud5a5\ud6c4 %1\$d\uc77c \ub3d9\uc548 %2\$d\uac1c \uc885\ubaa9\uc5d0 \uc2e4\uc801 \ubc1c\ud45c\uc77c\uc774\ub098 \ubc30\ub2f9\ub77d\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.")
        put("upcomingEventsFootnote", "\ub0a0\uc9dc\ub294 \ubbf8\uad6d \ub3d9\ubd80 \uc2dc\uac04 \uae30\uc900\uc785\ub2c8\ub2e4. \uc2e4\uc801 \ubc1c\ud45c\uc77c\uc740 \uc608\uc815\uc77c\uc774\uba70 \ud68c\uc0ac\uac00 \ud655\uc815\ud558\uae30 \uc804\uae4c\uc9c0 \ubc14\ub014 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ubc30\ub2f9\ub77d \uc608\uc815\uc77c\uc740 \uc9c0\uae09 \uc774\ub825\uc73c\ub85c \ucd94\uc815\ud55c \ub0a0\uc9dc\uc785\ub2c8\ub2e4.")
        put("upcomingEventsCalendarEarningTitle", "%s \uc2e4\uc801 \ubc1c\ud45c")
        put("upcomingEventsCalendarExDividendTitle", "%s \ubc30\ub2f9\ub77d\uc77c")

        // --- dividendIncome ---
        put("dividendIncomeTitle", "\ubc30\ub2f9 \uc218\uc785")
        put("dividendIncomeAnnual", "\uc608\uc0c1 \uc5f0\uac04 \uc218\uc785")
        put("dividendIncomeMonthly", "\uc6d4 \ud3c9\uade0")
        put("dividendIncomePortfolioYield", "\ud3ec\ud2b8\ud3f4\ub9ac\uc624 \ubc30\ub2f9\uc218\uc775\ub960")
        put("dividendIncomeYieldOnCost", "\ucde8\ub4dd\uc6d0\uac00 \ub300\ube44 \ubc30\ub2f9\uc218\uc775\ub960")
        put("dividendIncomeByHolding", "\uc885\ubaa9\ubcc4 \uc218\uc785")
        // Both slots are %s, so the caller decides how numbers look. A raw Double would print in
        // its toString form, for example 10.0 rather than 10.
        put("dividendIncomeHoldingDetail", "%1\$s\uc8fc \u00b7 \ubc30\ub2f9\uc218\uc775\ub960 %2\$s")
        put("dividendIncomeNextExDate", "\ubc30\ub2f9\ub77d %s")
        put("dividendIncomeNonPayers", "\ubc30\ub2f9\uc774 \uc5c6\ub294 \uc885\ubaa9: %s")
        put("dividendIncomeEmpty", "\uc774 \ud3ec\ud2b8\ud3f4\ub9ac\uc624\uc5d0\ub294 \ubc30\ub2f9\uc744 \uc9c0\uae09\ud558\ub294 \ubcf4\uc720 \uc885\ubaa9\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.")
        // There is one %s in the middle of a long paragraph. Every other part of the text is
        // fixed.
        put("dividendIncomeFootnote", "\uac01 \uc885\ubaa9\uc758 \uc5f0\uac04 \uc608\uc0c1 \ubc30\ub2f9(\ub610\ub294 \ucd5c\uadfc 12\uac1c\uc6d4 \uc9c0\uae09\uc561)\uacfc \uc624\ub298\uc758 \ud3c9\uac00\uae08\uc561\uc73c\ub85c \ucd94\uc815\ud55c \uac12\uc785\ub2c8\ub2e4(%s). \ubc30\ub2f9\uc744 \uae30\ub85d\ud55c \uc885\ubaa9\uc740 \ucd5c\uadfc 12\uac1c\uc6d4 \uc785\ub825\uac12\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4. \uc2e4\uc81c \uc9c0\uae09\uc561, \uc138\uae08, \ud658\uc728\uc740 \ub2e4\ub97c \uc218 \uc788\uc2b5\ub2c8\ub2e4.")

        // --- alert ---
        put("alertListEmptyMessage", "\uc544\uc9c1 \uc54c\ub9bc\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.\n\uc885\ubaa9\uc774 \ubaa9\ud45c\uc5d0 \ub3c4\ub2ec\ud558\uba74 \uc54c\ub9bc\uc744 \ubc1b\uc73c\ub824\uba74 \uc54c\ub9bc\uc744 \ub9cc\ub4dc\uc138\uc694.")

        // --- stockPrice ---
        put("stockPrice52WeekBelowHigh", "\uace0\uc810 \ub300\ube44 %s \uc544\ub798")
        put("stockPrice52WeekAtHigh", "\uace0\uc810")
        // The "% " here is literal. Run through String.format, the space would be taken as a flag
        // and the following character as an unknown conversion, which throws.
        put("stockSortByFromFiftyTwoWeekHigh", "52\uc8fc \ucd5c\uace0\uac00 \ub300\ube44 % \uc21c")

        // --- upcomingEvents ---
        put("upcomingEventsEarningsExpected", "\uc2e4\uc801 \ubc1c\ud45c \uc608\uc815")
        put("upcomingEventsExDividendExpected", "\ubc30\ub2f9\ub77d \uc608\uc815")
        put("upcomingEventsExDividendExpectedYield", "\ubc30\ub2f9\ub77d \uc608\uc815 \u00b7 \ubc30\ub2f9\uc218\uc775\ub960 %s")
        put("upcomingEventsNotAnnounced", "\ub2e4\uc74c \uc2e4\uc801 \ubc1c\ud45c\uc77c \ubbf8\uc815: %s")
        // The tilde is fixed text placed directly before the %s value, with no space between them.
        put("dividendIncomeNextExDateExpected", "\ubc30\ub2f9\ub77d ~%s (\uc608\uc0c1)")
        put("dividendIncomeHoldingRecordedDetail", "%1\$s\uc8fc \u00b7 \uae30\ub85d\ud55c \ubc30\ub2f9 \uae30\uc900 %2\$s")

        // --- note ---
        put("noteCalculatorInsert", "\uc0bd\uc785")
        put("noteKeyboard", "\ud0a4\ubcf4\ub4dc")
        put("noteAiImprove", "AI\ub85c \uac1c\uc120")
        put("noteAiShorten", "\ub354 \uc9e7\uac8c")
        put("noteAiProfessional", "\ub354 \uc804\ubb38\uc801\uc73c\ub85c")
        put("noteAiGrammar", "\ubb38\ubc95 \uc218\uc815")
        put("noteAiSummarize", "\uc694\uc57d")
        put("noteAiInsertBelow", "\uc544\ub798\uc5d0 \uc0bd\uc785")
        put("noteAiContinue", "\uacc4\uc18d")
        put("noteAiDisclosure", "\uba54\ubaa8\ub97c \uac1c\uc120\ud558\uae30 \uc704\ud574 \uba54\ubaa8 \ub0b4\uc6a9\uc774 AI \uc81c\uacf5\uc5c5\uccb4\ub85c \uc804\uc1a1\ub418\uc5b4 \uc81c\uc548\uc774 \uc791\uc131\ub429\ub2c8\ub2e4. \uad50\uccb4 \ub610\ub294 \uc544\ub798\uc5d0 \uc0bd\uc785\uc744 \uc120\ud0dd\ud558\uae30 \uc804\uae4c\uc9c0\ub294 \uc544\ubb34\uac83\ub3c4 \ubc14\ub00c\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\ud560 \ub54c\ub9c8\ub2e4 \uc77c\uc77c AI \uc694\uccad \ud69f\uc218\uc5d0 \ud3ec\ud568\ub429\ub2c8\ub2e4.")
        // The character count is written into the text rather than passed as an argument, so
        // changing the figure means editing this string.
        put("noteAiTooLong", "2,000\uc790\ub97c \ucd08\uacfc\ud558\ub294 \uba54\ubaa8\ub294 AI\ub85c \uac1c\uc120\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")

        // --- aiReward ---
        put("aiWatchAdGenerate", "\uad11\uace0\ub97c \ubcf4\uace0 \ubd84\uc11d \uc0dd\uc131")
        put("aiDailyFreeAnalysis", "\ubaa8\ub4e0 \uc885\ubaa9\uc744 \ud569\uccd0 \ud558\ub8e8 \ud55c \ubc88 \ubb34\ub8cc\ub85c \uc8fc\uc2dd \ubd84\uc11d\uc744 \uc81c\uacf5\ud569\ub2c8\ub2e4. \ucd94\uac00 \ubd84\uc11d\ub9c8\ub2e4 \uad11\uace0\ub97c \uc2dc\uccad\ud558\uc138\uc694.")
        put("aiRewardUnavailable", "\ud604\uc7ac \ub9ac\uc6cc\ub4dc \uad11\uace0\ub97c \uc774\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub098\uc911\uc5d0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc138\uc694.")

        // --- fund ---
        put("fundValuationTitle", "\ubc38\ub958\uc5d0\uc774\uc158 \ubc0f \uc7ac\ubb34 \uac74\uc804\uc131")
        put("fundFinancialHealth", "\uc7ac\ubb34 \uac74\uc804\uc131")
        put("fundAltmanZ", "\uc54c\ud2b8\ub9cc Z-\uc2a4\ucf54\uc5b4")
        put("fundZoneSafe", "\uc548\uc804 \uad6c\uac04")
        put("fundZoneGrey", "\ud68c\uc0c9 \uad6c\uac04")
        put("fundZoneDistress", "\uc704\ud5d8 \uad6c\uac04")
        // Both values arrive as strings through %1$s and %2$s. The caller supplies the thresholds
        // already formatted.
        put("fundAltmanNote", "\ud30c\uc0b0 \uc704\ud5d8 \ubaa8\ub378: %1\$s \ubbf8\ub9cc \uc704\ud5d8, %2\$s \ucd08\uacfc \uc548\uc804.")
        put("fundPiotroski", "\ud53c\uc624\ud2b8\ub85c\uc2a4\ud0a4 F-\uc2a4\ucf54\uc5b4")
        put("fundScoreStrong", "\uac15\ud568")
        put("fundScoreAverage", "\ubcf4\ud1b5")
        put("fundScoreWeak", "\uc57d\ud568")
        put("fundPiotroskiNote", "\uc218\uc775\uc131, \ub808\ubc84\ub9ac\uc9c0, \ud6a8\uc728\uc131\uc5d0 \ub300\ud55c 9\uac00\uc9c0 \ud1b5\uacfc/\uc2e4\ud328 \ud14c\uc2a4\ud2b8.")
        put("fundRating", "\ub4f1\uae09")
        // The rating goes in through %s, and the "/ 5" scale after it is fixed text. An argument
        // of 4.5 shows as "4.5 / 5".
        put("fundRatingOverall", "\uc885\ud569 %s / 5")
        put("fundDebtToEquity", "\ubd80\ucc44\ube44\uc728")
        put("fundGroupValuation", "\ubc38\ub958\uc5d0\uc774\uc158")
        put("fundGrowthYoY", "\uc131\uc7a5\ub960(\uc804\ub144 \ub300\ube44)")
        put("fundFcfYield", "FCF \uc218\uc775\ub960")
        put("fundGrossMargin", "\ub9e4\ucd9c\ucd1d\uc774\uc775\ub960")
        put("fundNetMargin", "\uc21c\uc774\uc775\ub960")
        put("fundOperatingIncome", "\uc601\uc5c5\uc774\uc775")
        put("fundEpsDiluted", "EPS(\ud76c\uc11d)")
        put("fundFreeCashFlow", "\uc789\uc5ec\ud604\uae08\ud750\ub984")
        put("fundNetDebtEbitda", "\uc21c\ubd80\ucc44/EBITDA")
        put("fundInterestCoverage", "\uc774\uc790\ubcf4\uc0c1\ubc30\uc728")
        put("fund5yMedian", "5\ub144 \uc911\uc559\uac12 %s")
        put("fundNoValuation", "\uc774 \uc885\ubaa9\uc758 \ubc38\ub958\uc5d0\uc774\uc158 \uae30\ub85d\uacfc \uac74\uc804\uc131 \uc810\uc218\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
        put("fundHoldingsTitle", "\ud380\ub4dc \ubcf4\uc720 \uc885\ubaa9")
        put("fundHeldByFunds", "\ubcf4\uc720 \ud380\ub4dc")
        put("fundIssuer", "\uc6b4\uc6a9\uc0ac")
        put("fundAssetClass", "\uc790\uc0b0\uad70")
        put("fundExpenseRatio", "\ucd1d\ubcf4\uc218")
        put("fundAum", "\uc6b4\uc6a9\uc790\uc0b0")
        put("fundNav", "\uc21c\uc790\uc0b0\uac00\uce58")
        put("fundHoldingsCount", "\ubcf4\uc720 \uc885\ubaa9 \uc218")
        put("fundInception", "\uc124\uc815\uc77c")
        put("fundTop10Weight", "\uc0c1\uc704 10\uac1c \ube44\uc911")
        put("fundTopHoldings", "\uc8fc\uc694 \ubcf4\uc720 \uc885\ubaa9")
        put("fundSectorWeights", "\uc139\ud130 \ube44\uc911")
        put("fundCountryWeights", "\uad6d\uac00 \ube44\uc911")
        // The count and the name both arrive as strings by position. The caller therefore formats
        // the count, for example with grouping separators.
        put("fundHeldByCount", "\ubbf8\uad6d ETF \ubc0f \ubba4\ucd94\uc5bc \ud380\ub4dc %1\$s\uac1c\uac00 %2\$s \ubcf4\uc720")
        put("fundValueHeld", "\ubcf4\uc720 \uae08\uc561")
        put("fundWeightInFund", "\ud380\ub4dc \ub0b4 \ube44\uc911")
        put("fundNoHoldings", "\uc774 \uc885\ubaa9\uc758 \ud380\ub4dc \ub370\uc774\ud130\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")

        // --- flow ---
        put("flowTitle", "\ub9e4\ucd9c \ubc0f \ube44\uc6a9")
        put("flowRevenueBy", "\ub9e4\ucd9c \uad6c\ubd84")
        put("flowSegment", "\ubd80\ubb38")
        put("flowRegions", "\uc9c0\uc5ed")
        put("flowYoY", "\uc804\ub144 \ub300\ube44 %s")
        put("flowOfRevenue", "\ub9e4\ucd9c \ub300\ube44")
        put("flowVsPeriod", "%s \ub300\ube44")
        put("flowTapHint", "\ud750\ub984\uc744 \ud0ed\ud558\uc5ec \uc790\uc138\ud788 \ubcf4\uae30")
        put("flowCostOfRevenue", "\ub9e4\ucd9c\uc6d0\uac00")
        put("flowGrossLoss", "\ub9e4\ucd9c\ucd1d\uc190\uc2e4")
        put("flowOtherIncome", "\uae30\ud0c0\uc218\uc775")
        put("flowOtherOperatingIncome", "\uae30\ud0c0\uc601\uc5c5\uc218\uc775")
        put("flowTaxBenefit", "\ubc95\uc778\uc138 \uc218\uc775")
        put("flowNetIncome", "\uc21c\uc774\uc775")
        put("flowNetLoss", "\uc21c\uc190\uc2e4")
        put("flowSgna", "\ud310\ub9e4\uad00\ub9ac\ube44")
        put("flowRnd", "\uc5f0\uad6c\uac1c\ubc1c\ube44")
        put("flowOtherOpex", "\uae30\ud0c0\uc601\uc5c5\ube44\uc6a9")
        put("flowInterestExpense", "\uc774\uc790\ube44\uc6a9")
    }
}
