package com.alvelia.stock

/**
 * Each value is looked up by its key, so renaming a key cuts off every lookup that still uses the
 * old one. The text itself can be reworded as long as its placeholders stay the same.
 */
class LanguageDictionaryEn {

    // Fills the map with English UI strings.
    private fun fill7(result: MutableMap<String, String>) {
        // Inside with(result), put writes into the map the caller passed in. MutableMap.put
        // replaces any earlier value under the same key, so if another call fills this map with a
        // key used here, whichever put runs last wins.
        with(result) {
            put("flowOtherExpenses", "Other Expenses")
            put("flowIncomeTax", "Income Tax")
            put("flowExpenses", "Expenses")
            put("flowGrossProfitAndOther", "Gross Profit & Other Income")
            put("stockStatementTitle", "Statements & Ratios")
            put("stockStatementRatios", "Ratios")
            put("stockStatementTtm", "TTM")
            put("stockStatementNoData", "No statement data is available for this symbol.")
            // %s takes any argument through its string form, so the caller decides how the value
            // is formatted before passing it in.
            put("stockStatementFormatUpdated", "Updated %s")
            put("stockStatementFormatYoy", "%s YoY")
            put("stockStatementOpen", "Statements, Ratios & TTM")
            put("marketSessionPreMarket", "Pre-market")
            put("marketSessionOpen", "Market open")
            put("marketSessionAfterHours", "After hours")
            put("marketSessionClosed", "Market closed")
            put("marketSessionFormatOpensIn", "opens in %s")
            // Each session countdown takes one already-formatted duration, such as "2h 15m", so
            // the unit wording stays with the caller.
            put("marketSessionFormatClosesIn", "closes in %s")
            put("marketSessionFormatEndsIn", "ends in %s")
            put("marketSessionPreShort", "Pre")
            put("marketSessionAfterShort", "After")
            put("chartReferenceFormatTargetHigh", "Target high %s")
            put("chartReferenceFormatTargetAverage", "Avg target %s")
            put("chartReferenceFormatTargetLow", "Target low %s")
            put("chartReferenceFormatYourCost", "Your cost %s")
            // These badge texts are kept to one or two characters. Longer translations may not fit
            // where a single letter is expected.
            put("stockEventBadgeEarning", "E")
            put("stockEventBadgeExDividend", "Ex")
            put("stockEventBadgeToday", "today")
            put("stockScreenStartersTitle", "Start with an example")
            put("stockScreenStarterHint", "Tap to run. Results match the conditions; they are not recommendations.")
            put("stockScreenStarterSave", "Save to My Screens")
            // The \" escapes put real double quotes around the name: "Growth" becomes Saved as
            // "Growth".
            put("stockScreenStarterFormatSaved", "Saved as \"%s\"")
            put("stockScreenStarterExchange", "Exchange")
            put("stockScreenStarterExplainSma50",
                "Stocks whose price just crossed above the 50-day moving average, a common sign that a short-term uptrend may be starting. Small and mid caps only.")
            put("stockScreenStarterExplainVolume",
                "Stocks trading between 500 thousand and 10 million shares today: liquid names that are easy to buy and sell.")
            put("stockScreenStarterExplainReturn",
                "Stocks that at least doubled over the past year. Strong momentum, but often volatile.")
            put("stockScreenStarterExplainYearHigh", "Stocks trading at a new 52-week high.")
            // The "10% a" here is only literal while the text is shown unformatted. Through
            // String.format, "% a" parses as a conversion and throws for lack of an argument. The
            // same holds for "10% owners" in the insider subtitle.
            put("stockScreenStarterExplainGapUp",
                "Stocks that opened at least 10% above yesterday’s close, usually on news.")
            put("stockScreenStarterExplainSignals",
                "Stocks showing three bullish chart signals at once: above the 10-day EMA, a MACD buy signal and a doji candle.")
            put("privacyModeHideAmounts", "Hide Amounts")
            put("privacyModeShowAmounts", "Show Amounts")
            // This pairs with the shown message on the next entry. Only amounts are hidden, and
            // percentages are stated as still visible.
            put("privacyModeHiddenMessage", "Amounts hidden on this device; percentages still show.")
            put("privacyModeShownMessage", "Amounts shown")
            // %d accepts only integral values: 42 gives "42 bars". Passing a Double throws
            // IllegalFormatConversionException, unlike %s, which accepts any argument.
            put("chartMeasureFormatBars", "%d bars")
            put("marketMoverPeriodTitle", "Gainers & Losers by Period")
            put("marketMoverPeriodOneYear", "1 Year")
            put("marketMoverPeriodTwoYears", "2 Years")
            // A "$" followed by a digit is not a Kotlin template, so "$2B" stays literal. A "$"
            // before a letter would need escaping as \$.
            put("marketMoverPeriodNote", "US stocks over $2B market cap")
            put("stockStatementSegments", "Segments")
            put("stockStatementBySegment", "Revenue by Segment")
            put("stockStatementByRegion", "Revenue by Region")
            put("databaseUnreadableMessage",
                "Stock Master can't read its data file on this device. Reset the app data to start again? The damaged file is kept in the app's Documents folder.")
            put("stockScreenDiscoveryGroupToday", "Today")
            put("stockScreenDiscoveryGroupValueIncome", "Value and income")
            put("stockScreenDiscoveryGroupTechnical", "Technical signals")
            put("stockScreenDiscoveryLargeCapGainers", "Large-cap gainers today")
            put("stockScreenDiscoveryLargeCapLosers", "Large-cap losers today")
            put("stockScreenDiscoveryMostActive", "Most active stocks")
            put("stockScreenDiscoveryLowPe", "Low P/E large caps")
            put("stockScreenDiscoveryDividendPayers", "Dividend payers")
            put("stockScreenDiscoverySma50", "Crossed above the 50-day average")
            put("stockScreenDiscoveryExplainGainers", "Established US companies with a session gain of at least 1%.")
            put("stockScreenDiscoveryExplainLosers", "Established US companies with a session loss of at least 1%.")
            put("stockScreenDiscoveryExplainActive",
                "Ranks qualifying companies by absolute shares traded. Volume is the ranking, not another match rule or same-time relative volume.")
            put("stockScreenDiscoveryExplainLowPe",
                "Large US companies with a positive reported P/E from 1 to 15, ranked lowest first.")
            put("stockScreenDiscoveryExplainDividend",
                "Established US companies with a reported yield of at least 3%. A high yield is not evidence that a dividend is safe.")
            put("stockScreenDiscoveryExplainSma50",
                "Shows the stored daily SMA-50 crossover signal. The scan completion date is unavailable, so this does not claim it fired in the latest completed session or remains above the average.")
            put("stockScreenDiscoveryScope", "Scope")
            put("stockScreenDiscoveryRanking", "Ranking")
            put("stockScreenDiscoveryQuoteObservations", "Quote observations")
            put("stockScreenDiscoveryQuoteDateUnavailable", "Quote snapshot date unavailable")
            put("stockScreenDiscoveryQuoteDateFormat", "Quote snapshots dated %s ET")
            put("stockScreenDiscoveryQuoteDatesMixedFormat", "Mixed quote snapshot dates: %s ET")
            // In Kotlin source, \$ keeps "$d" from being read as a string template, so at runtime
            // the text is "%1$d of %2$d". Both arguments must be integers: format(25, 340) gives
            // "Displaying 25 of 340 total". The indexes let a translation reorder the numbers
            // without the caller changing.
            put("stockScreenDiscoveryDisplayedTotalFormat", "Displaying %1\$d of %2\$d total")
            // The "·" is a non-ASCII middle dot, so the file must stay UTF-8. %d again requires an
            // integer count.
            put("stockScreenDiscoveryDisplayedTotalUnavailableFormat", "Displaying %d · total unavailable")
            put("stockScreenDiscoveryShareCriteria", "Share Criteria")
            put("stockMetricHistoryTitle", "Metric history")
            put("stockMetricRevenueHistory", "Revenue history")
            put("stockMetricFcfHistory", "Free cash flow history")
            put("stockMetricRevenueDefinition",
                "Revenue is income from the company’s ordinary business activities.")
            put("stockMetricFcfDefinition",
                "Free cash flow is operating cash flow minus capital expenditure outflow. It can be negative and is not the same as earnings.")
            put("stockMetricNoData", "History is unavailable. Try again later.")
            put("stockMetricDisabled", "Metric history is not available yet.")
            put("stockMetricNotMeaningful", "Not meaningful")
            put("stockMetricNotAvailable", "Not available")
            put("stockMetricFormatEnd", "Period ended %s")
            // There are two string arguments, and their order is fixed by the indexes: the first
            // goes before the dot, the second after it.
            put("stockMetricFormatYoy", "YoY change: %1\$s · %2\$s")
            put("stockMetricFormatRetrieved", "Retrieved %s. Retrieval time is not a report date.")
            put("stockMetricCoverageComplete", "History coverage is sufficient.")
            put("stockMetricCoverageIncomplete", "History is incomplete; missing values are not estimated.")
            put("stockMetricCoverageStale", "History may be out of date.")
            put("stockMetricGrowthNote",
                "Percentage growth is shown only when the same fiscal period one year earlier has a positive value.")
            put("stockMetricOpenStatements", "Open full statements")
            put("stockMetricViewChart", "View history chart")
            put("etfComparisonTitle", "ETF comparison")
            put("etfComparisonOpen", "Compare ETF fundamentals")
            // "…" is a single ellipsis character, not three periods.
            put("etfComparisonLoading", "Loading ETF profiles…")
            put("etfComparisonExpenseRatio", "Annual expense ratio")
            put("etfComparisonAum", "Assets under management")
            put("etfComparisonCurrencyUnavailable", "Reporting currency is unavailable; no currency is assumed.")
            put("etfComparisonHoldingsCount", "Reported holdings count")
            put("etfComparisonLargestDisclosed", "Largest 10 disclosed weights")
            put("etfComparisonPartialBasket",
                "Sum of the largest disclosed rows in the returned partial basket; this is not proven whole-fund concentration.")
            put("etfComparisonDisclosedHoldings", "Largest disclosed holdings")
            put("etfComparisonPartialHoldings", "The returned holdings list may be partial.")
            put("etfComparisonSectors", "Leading disclosed sectors")
            // This takes no argument. Any place count comes from the caller's own text, not from
            // this label.
            put("etfComparisonCountries", "Leading disclosed countries")
            put("etfComparisonProfileDate", "Profile as of")
            put("etfComparisonNotHoldingsDate", "Profile date only; a holdings-specific date is unavailable.")
            put("stockOptionTabChains", "Chains")
            put("stockOptionTabWatched", "Watched")
            put("stockOptionSeeFullChain", "See full chain")
            put("stockOptionChainEmpty", "No option chain available.")
            put("userDataBulkDeleteTitle", "Delete from your account?")
            // The first argument is the count shown first and the second is the total: ("3", "5")
            // gives "3 of 5 items were deleted on this device…".
            put("userDataBulkDeleteMessage",
                "%1\$s of %2\$s items were deleted on this device. Delete them from your account on all your devices too?")
            put("userDataBulkDeleteRestoreMessage",
                "Nothing was deleted from your account. Bring the deleted items back to this device?")
            put("userDataSignOutUnsyncedMessage",
                "Some changes on this device are not saved to your account yet. Sign out and discard them?")
            put("cryptoResearch", "Crypto Research")
            put("cryptosResearchHistory", "History")
            put("cryptoPegWatch", "USD peg deviation")
            put("cryptoCirculatingSupply", "Circulating supply")
            put("cryptoTotalSupply", "Total supply")
            put("cryptoMaxSupply", "Maximum supply")
            put("cryptoDilutedValue", "Fully diluted value")
            // This text has a bare "%" and no placeholder, so it is only safe to show as-is.
            // Passed through String.format, "%)" is an unknown conversion and throws.
            put("cryptoCirculatingPercent", "Circulating supply (%)")
            // Same as circulating percent: the bare "(%)" throws if this text is ever passed
            // through String.format.
            put("cryptoTurnover", "Volume / market cap (%)")
            put("cryptoCoverageNote",
                "Covered spot venues only. Volume is not liquidity or an execution recommendation. Market values are USD; supplies are token units.")
            put("cryptoResearchChange", "Change over available observations")
            put("cryptoResearchFresh", "Fresh coins · Updated")
            put("cryptoResearchUnavailable", "Current data unavailable. Tap to retry.")
            put("cryptoBreadth", "Top 100 breadth (24h)")
            put("cryptoDailyReturns", "Daily-close price returns")
            put("cryptoDailyReturnsNote",
                "Completed daily closes in the same asset. Missing periods stay unavailable. No legacy-token joins, staking yield or fees.")
            put("cryptoNetworks", "Networks and token addresses")
            put("cryptoNetworkNote",
                "CMC-listed token representations may be bridged assets. Match both network and address. These are not your wallet address or confirmation of deposit support.")
            put("cryptoResources", "Project and blockchain resources")
            put("cryptoHolders", "Holders and address concentration")
            put("cryptoHolderNote",
                "Addresses are not individual owners. Exchanges, bridges, contracts and burn addresses may be included. Shares use this contract’s on-chain total supply; networks are not combined. Indexed data may lag; collection times are not block times.")
            put("cryptoHolderUnavailable",
                "Fresh holder data is unavailable for this token contract. Native coins and other networks are not covered.")
            put("cryptoHolderCount", "Holder addresses")
            put("cryptoHolderTop1", "Largest address share")
            put("cryptoHolderTop10", "Top 10 address share")
            put("cryptoHolderTop50", "Top 50 address share")
            put("cryptoHolderDataUnavailable", "Fresh holder data is unavailable for this asset.")
            put("cryptoBitcoinFunded", "Funded Bitcoin addresses")
            // "≥" is a non-ASCII character and depends on UTF-8 encoding like the other symbols in
            // this block.
            put("cryptoBitcoinConcentration", "Supply held by addresses with ≥100 BTC")
            put("cryptoBitcoinHolderNote",
                "Weekly snapshot of addresses with unspent outputs. The share uses supply in the UTXO set.")
            put("cryptoWrappedSol", "Wrapped SOL on Solana")
            put("cryptoWrappedSolHolderNote",
                "Counts holders of the wrapped SOL mint only. Network-wide SOL holder data is unavailable.")
            put("cryptoSolanaHolderCount", "Token holders")
            put("cryptoJupiterHolderShare", "Top holders’ share (Jupiter audit)")
            put("cryptoJupiterHolderNote",
                "Jupiter reports this metric for the specific mint. Its audit share uses a provider-defined holder group.")
            put("cryptoSolanaTokenNote",
                "Holders of this one Solana mint only. It can be a bridged or wrapped representation, so these are not holders of the asset on its other networks.")
            put("cryptoHolderDayInProgress", "day in progress")
            put("cryptoHolderPeriodNote",
                "Changes compare completed UTC days exactly 7 or 30 days apart. The current day’s count keeps updating until the day ends, so it is not used as an endpoint.")
            // The first argument is the date that is needed and the second is where stored history
            // begins. They are separate values, and neither is derived from the other here.
            put("cryptoHolderHistoryTooShort", "Needs a count for %1\$s; stored history starts %2\$s.")
            // This takes a single date argument, unlike the history-too-short text above, which
            // takes two.
            put("cryptoHolderMissingBaseline", "No count is available for %s. A nearby day is not substituted.")
            put("cryptoHolderNoCompletedDay", "No UTC day has completed in the stored history yet.")
            put("cryptoHolderNetworkPeriodNote",
                "Changes compare the last six-hourly observation of completed UTC days exactly 7 or 30 days apart, so the two counts can be a few hours more or less than that apart.")
            put("userDataRecoveryTitle", "Recover unsynced changes")
            put("userDataRecoveryMessage",
                "Keep local edits to retry later, export a recovery copy, or use the account copy. Using the account copy keeps a recovery copy on this device until sign-out. Older edits without an original version cannot be merged automatically.")
            put("userDataRecoveryAccount", "Use account copy")
            put("userDataRecoveryFailed", "Recovery could not finish. Your pending edits are still on this device.")
            put("userDataSaveFailed",
                "This change could not be saved on this device. Please try again after freeing storage space.")
            put("marketSessionOvernight", "Overnight")
            // This has the same text as the overnight entry above, but the key is separate, so
            // each can be reworded on its own.
            put("marketSessionOvernightShort", "Overnight")
            put("stockTradingHoursOvernight",
                "Overnight trading: 9:00 p.m. to 4:00 a.m. ET, Sunday evening through Friday morning.")
            put("researchUnavailable", "This data is not available right now. Please check back later.")
            put("researchCheckBackLater", "Please check back later.")
            put("researchShowAll", "Show all")
            put("researchOpenFiling", "Open filing")
            put("researchSignIn", "Sign In")
            put("researchAll", "All")
            put("researchDate", "Date")
            put("researchType", "Type")
            put("researchShares", "Shares")
            put("researchPrice", "Price")
            put("researchValue", "Value")
            put("researchAmount", "Amount")
            put("researchSymbol", "Symbol")
            put("researchCompany", "Company")
            put("researchMonth", "Month")
            put("researchBuy", "Buy")
            put("researchSale", "Sale")
            put("researchExercise", "Exercise")
            put("researchPartial", "partial")
            put("researchTradesOne", "1 trade")
            // The count is formatted with %s, so a value already formatted with separators, such
            // as "1,204", passes through unchanged.
            put("researchTradesMany", "%s trades")
            put("researchToday", "Today")
            put("researchPriceValue", "Price %s")
            put("researchAsOf", "As of %s")
            put("researchUpdated", "Updated %s")
            put("researchUpdatedEt", "Updated %s ET")
            put("researchGapAtPrice", "at the price")
            put("researchGapJustAbove", "just above the price")
            put("researchGapJustBelow", "just below the price")
            // Because this text is meant for String.format, "%%" yields one literal percent sign:
            // "%s%%" with "2.5" gives "2.5% above the price". A single "%" here would be read as a
            // conversion.
            put("researchGapAbove", "%s%% above the price")
            put("researchGapBelow", "%s%% below the price")
            put("insiderActivityTitle", "Insider Activity")
            // "10% owners" contains "% o", which String.format would take as a conversion, so this
            // subtitle is shown unformatted.
            put("insiderActivitySubtitle",
                "Open-market buys and sales by officers, directors and 10% owners (SEC Form 4), last 24 months.")
            put("insiderActivityEmpty", "No insider trades reported in the last 24 months.")
            put("insiderActivityBought", "Bought")
            put("insiderActivitySold", "Sold")
            put("insiderActivityNet", "Net")
            put("insiderActivityLast12Months", "last 12 months")
            put("insiderActivityBuyersSellers", "Buyers / Sellers")
            put("insiderActivityDistinctInsiders", "distinct insiders")
            // The argument goes straight into the sentence, so whatever identifier the caller
            // passes is shown as-is.
            put("insiderActivityNoPrice", "No stored price history for %s yet; monthly totals only.")
            put("insiderActivityLegendNote", "Marker size: that day's dollars · columns: dollars per month")
            put("insiderActivityRecentTrades", "Recent trades")
            put("insiderActivityInsider", "Insider")
            put("fairValueTitle", "Fair Value")
            put("fairValueEmpty", "No fair value estimate is available for %s.")
            put("fairValueDcfHeading", "DCF estimate vs price")
            // There are three positional arguments in order: a label, a value and a price. With
            // "DCF", "$180" and "$150" it reads "DCF value $180 vs price $150".
            put("fairValueHeadline", "%1\$s value %2\$s vs price %3\$s")
            put("fairValueDcf", "DCF")
            put("fairValueLeveredDcf", "Levered DCF")
            put("fairValueDcfNote",
                "A discounted-cash-flow value is a model estimate based on projected cash flows. It is not a price target or advice.")
            put("fairValuePeHeading", "P/E vs peers")
            put("fairValuePeSentence", "%1\$s trades at %2\$s earnings.")
            // This is the compared variant. The third argument is a whole comparison phrase, such
            // as one of the industry, sector or median texts below, or two of them joined by the
            // join text.
            put("fairValuePeSentenceCompared", "%1\$s trades at %2\$s earnings, %3\$s.")
            // This joins two comparison phrases with "and", so a nested result can fill the third
            // slot of the compared sentence.
            put("fairValuePeJoin", "%1\$s and %2\$s")
            put("fairValuePeBelowIndustry", "below its industry (%s)")
            put("fairValuePeAboveIndustry", "above its industry (%s)")
            put("fairValuePeInLineIndustry", "in line with its industry (%s)")
            put("fairValuePeBelowSector", "below its sector (%s)")
            put("fairValuePeAboveSector", "above its sector (%s)")
            put("fairValuePeInLineSector", "in line with its sector (%s)")
            put("fairValuePeBelowMedian", "below its 5-year median (%s)")
            put("fairValuePeAboveMedian", "above its 5-year median (%s)")
            put("fairValuePeInLineMedian", "in line with its 5-year median (%s)")
            put("fairValuePeMedianRow", "%s 5-year median")
            put("fairValuePeIndustryRow", "%s industry")
            put("fairValuePeItsIndustry", "Its industry")
            put("fairValuePeSectorRow", "%s sector")
            put("fairValuePeItsSector", "Its sector")
            // The variant with an exchange takes two arguments, the exchange then the date. The
            // fallback on the next entry names fixed exchanges and takes only the date.
            put("fairValuePeNote", "Industry and sector P/E are averages for %1\$s-listed companies as of %2\$s.")
            put("fairValuePeNoteNoExchange",
                "Industry and sector P/E are averages for NASDAQ and NYSE companies as of %s.")
            put("congressTradesTitle", "Congress Trades")
            put("congressTradesSubtitle",
                "Trades in %s disclosed by members of Congress. Amounts are reported as ranges.")
            put("congressTradesEmpty", "No trades in %s have been disclosed by members of Congress.")
            put("congressTradesAll", "All trades")
            // Each singular "One" text here carries no placeholder, so the count appears only in
            // the matching "Many" text. String.format ignores surplus arguments, so passing a
            // count to the singular text adds nothing.
            put("congressBuysOne", "1 buy")
            put("congressBuysMany", "%s buys")
            put("congressSalesOne", "1 sale")
            put("congressSalesMany", "%s sales")
            put("congressMembersOne", "1 member")
            put("congressMembersMany", "%s members")
            put("congressLastTrade", "last trade %s")
            put("congressTradesChartNote", "Trades per month by trade date: buys above the line, sales below.")
            put("congressTraded", "Traded")
            put("congressDisclosed", "Disclosed")
            put("congressMember", "Member")
            put("congressOwner", "Owner")
            put("congressFiling", "Filing")
            put("congressSenate", "Senate")
            put("congressHouse", "House")
            put("congressExchange", "Exchange")
            put("congressTitle", "Congress Trading")
            // The number of filing days is written into the text, not supplied as an argument, so
            // changing it means editing the text itself.
            put("congressDescription",
                "Stock trades disclosed by members of the US Senate and House. Amounts are reported as ranges, and members have up to 45 days to file.")
            put("congressUnavailable", "Congress trades are not available right now.")
            put("congressMostActiveMembers", "Most active members")
            put("congressMostActiveMembersSubtitle", "Disclosed trades per member in the current feed")
            put("congressMostTradedStocks", "Most traded stocks")
            put("congressMostTradedStocksSubtitle", "Disclosed trades per stock in the current feed")
            put("congressRankEmpty", "No trades in the current feed.")
            put("congressRankLegendNote", "Bar length: trades in the current feed")
            put("congressFiltered", "filtered")
            put("congressChamber", "Chamber")
            put("congressFilterBuys", "Buys")
            put("congressFilterSales", "Sales")
            put("congressFilterSymbol", "Symbol: %s")
            put("congressFilterMember", "Member: %s")
            put("congressNoMatchTitle", "No matching Congress trades")
            put("congressNoMatchBody", "No disclosed trade in the current feed matches these filters.")
            put("congressFooter",
                "Amounts are the disclosed ranges, not exact figures, and trades are often filed weeks after they happen. Each row links to the original filing. Not investment advice.")
            put("economyTitle", "Economy")
            put("economyDescription",
                "The US economic calendar, the Treasury yield curve, and inflation, jobs and rates.")
            put("economyCalendarTitle", "Economic calendar")
            put("economyCalendarUnavailable", "The economic calendar is not available right now.")
            put("economyCalendarImpact", "Impact")
            put("economyCalendarMediumHigh", "Medium + High")
            put("economyCalendarHigh", "High")
            put("economyCalendarMedium", "Medium")
            put("economyCalendarLow", "Low")
            put("economyCalendarJumpToToday", "Jump to today")
            put("economyCalendarNoEventsTitle", "No events at this impact level")
            put("economyCalendarNoEventsBody", "Try All to see every scheduled release.")
            put("economyCalendarTime", "Time")
            put("economyCalendarEvent", "Event")
            put("economyCalendarActual", "Actual")
            put("economyCalendarForecast", "Forecast")
            put("economyCalendarPrevious", "Previous")
            put("economyCalendarAboveForecast", "above forecast")
            put("economyCalendarBelowForecast", "below forecast")
            put("economyCalendarInLine", "in line")
            put("economyCalendarFooter", "Times are US Eastern. Forecasts are consensus estimates where available.")
            put("economyYieldCurveTitle", "Treasury yield curve")
            put("economyYieldCurveUnavailable", "The yield curve is not available right now.")
            put("economyYieldCurve10Year", "10-year")
            put("economyYieldCurve2Year", "2-year")
            put("economyYieldCurve3Month", "3-month")
            // "−" is the Unicode minus sign, not a hyphen, and the next entry uses it too.
            put("economyYieldCurveSpread10y2y", "10Y − 2Y")
            put("economyYieldCurveSpread10y3m", "10Y − 3M")
            // The caller supplies the spread already formatted: "-12" gives "-12 bp".
            put("economyYieldCurveBp", "%s bp")
            put("economyYieldCurveInverted", "Inverted")
            put("economyYieldCurveNormal", "Normal")
            // The date argument is shown inside the parentheses: "Today (%s)" with "Jun 3" gives
            // "Today (Jun 3)".
            put("economyYieldCurveTodayDate", "Today (%s)")
            put("economyYieldCurveMonthAgoDate", "1 month ago (%s)")
            put("economyYieldCurveYearAgoDate", "1 year ago (%s)")
            put("economyYieldCurveCaption",
                "Par yields in percent by maturity. The scale starts near the lowest yield, not at zero.")
            put("economyYieldCurveSpreadTrend", "10Y − 2Y spread, last 90 days")
            put("economyYieldCurveTenor", "Tenor")
            put("economyYieldCurveToday", "Today")
            put("economyYieldCurveMonthAgo", "1 month ago")
            put("economyYieldCurveYearAgo", "1 year ago")
            put("economyYieldCurveChangeVsMonth", "Change vs 1 month")
            put("economyMacroTitle", "Inflation, jobs and rates")
            put("economyMacroCpiTitle", "Inflation (CPI, year over year)")
            put("economyMacroUnemploymentTitle", "Unemployment rate")
            put("economyMacroFedFundsTitle", "Fed funds rate")
            // The first argument is the change in points and the second is the earlier period, as
            // in "0.2 pt from March".
            put("economyMacroChangeFrom", "%1\$s pt from %2\$s")
            put("economyMacroUnchangedFrom", "unchanged from %s")
            put("economyMacroCpiNote", "Consumer prices against the same month a year earlier.")
            put("economyMacroUnemploymentNote", "The share of the labor force looking for work.")
            put("economyMacroFedFundsNote",
                "The overnight rate banks lend to each other at; the Fed sets its target.")
            put("economyMacroSourceCpi",
                "Monthly. CPI is the change in the consumer price index from a year earlier; each scale starts near its lowest value, not at zero.")
            put("economyMacroSource", "Monthly. Each scale starts near its lowest value, not at zero.")
            put("institutionalTitle", "Institutional Ownership (13F)")
            put("institutionalSubtitle", "Investment managers that file Form 13F, from their quarterly filings.")
            put("institutionalEmpty", "No 13F ownership data is available for %s.")
            put("institutionalFilersOne", "1 13F filer")
            put("institutionalFilersMany", "%s 13F filers")
            put("institutionalFilersUnknown", "13F filers")
            // There are four positional arguments, and the change variant below adds a fifth and
            // sixth. In the change variant, the fifth is one of the points-up, points-down or
            // unchanged phrases and the sixth is the earlier reference.
            put("institutionalHeadline", "%1\$s of %2\$s is held by %3\$s (%4\$s).")
            // This needs all six arguments. A call that passes only four would throw
            // MissingFormatArgumentException when it reaches %5$s.
            put("institutionalHeadlineChange", "%1\$s of %2\$s is held by %3\$s (%4\$s), %5\$s from %6\$s.")
            put("institutionalPointsUp", "up %s points")
            put("institutionalPointsDown", "down %s points")
            put("institutionalUnchanged", "unchanged")
            put("institutionalShareHeld", "Share of %s held")
            put("institutionalHoldersOne", "1 holder")
            put("institutionalHoldersMany", "%s holders")
            put("institutionalPositionsIn", "Positions in %s")
            // There are four arguments in order: the lead phrase, the period, the count of buyers
            // or adders, and the count of reducers or sellers.
            put("institutionalPositionsSentence",
                "%1\$s in %2\$s: %3\$s opened or added to a position, %4\$s reduced or sold out.")
            put("institutionalLeadBought", "More holders bought than sold")
            put("institutionalLeadSold", "More holders sold than bought")
            put("institutionalLeadEven", "As many holders bought as sold")
            put("institutionalNewPositions", "New positions")
            put("institutionalAddedTo", "Added to")
            put("institutionalReduced", "Reduced")
            put("institutionalSoldOut", "Sold out")
            // This takes one argument, a date. The no-date variant on the following entry has no
            // placeholder.
            put("institutionalLargestHolders", "Largest holders, %s: what they bought or sold")
            put("institutionalLargestHoldersNoDate", "Largest holders: what they bought or sold")
            put("institutionalHolder", "Holder")
            put("institutionalChangeInShares", "Change in shares")
            // This has a bare "%" followed by a space and a letter, so it must be shown as plain
            // text. Formatting it would treat "% o" as a conversion and throw.
            put("institutionalPercentOfCompany", "% of company")
            put("institutionalNewPosition", "New position")
            put("institutionalNoChange", "No change")
            put("institutionalSince", "Since %s")
            // Like "$2B" above, "$100" stays literal because a digit follows the dollar sign.
            put("institutionalFooter",
                "13F filings are due 45 days after each quarter ends, so these figures lag. They list the US-listed holdings of managers with at least $100 million in such securities; short positions are not reported.")
            put("quarterlyEstimatesTitle", "Estimates & Results by Quarter")
            put("quarterlyEstimatesEmpty", "No quarterly estimates are available for %s.")
            put("quarterlyEstimatesEps", "EPS")
            put("quarterlyEstimatesRevenue", "Revenue")
            // Here the "1" is literal text and only the beat count is a placeholder. The plural
            // variant takes the beat count and then the quarter count.
            put("quarterlyEstimatesSummaryEpsOne", "Beat the EPS estimate in %s of the last 1 reported quarter.")
            put("quarterlyEstimatesSummaryEpsMany",
                "Beat the EPS estimate in %1\$s of the last %2\$s reported quarters.")
            // This matches the EPS singular text: one placeholder, with the quarter count fixed at
            // 1.
            put("quarterlyEstimatesSummaryRevenueOne",
                "Beat the Revenue estimate in %s of the last 1 reported quarter.")
            put("quarterlyEstimatesSummaryRevenueMany",
                "Beat the Revenue estimate in %1\$s of the last %2\$s reported quarters.")
            put("quarterlyEstimatesAnalystRange", "Analyst range")
            put("quarterlyEstimatesConsensus", "Consensus")
            put("quarterlyEstimatesBeat", "Beat")
            put("quarterlyEstimatesMissed", "Missed")
            put("quarterlyEstimatesMet", "Met")
            put("quarterlyEstimatesUpcoming", "Upcoming")
            put("quarterlyEstimatesCaptionEps",
                "EPS by fiscal quarter, named by the month the quarter ended. Estimates are the analyst consensus; reported EPS is as the company announced it. The scale does not start at zero.")
            put("quarterlyEstimatesCaptionRevenue",
                "Revenue by fiscal quarter, named by the month the quarter ended. Estimates are the analyst consensus; reported revenue is from the company’s filings (US-dollar reporters only). The scale does not start at zero.")
            put("analystTrendTitle", "Analyst Trend")
            put("analystTrendSubtitle", "How analyst ratings and price targets for %s have moved")
            put("analystTrendEmpty", "No analyst trend is available for %s.")
            put("analystTrendRatingsByMonth", "Ratings by month")
            put("analystTrendStrongBuy", "Strong buy")
            put("analystTrendBuy", "Buy")
            put("analystTrendHold", "Hold")
            put("analystTrendSell", "Sell")
            put("analystTrendStrongSell", "Strong sell")
            put("analystTrendTotal", "Total")
            put("analystTrendInMonth", "in %s")
            put("analystTrendAverageTarget", "Average price target")
            // This takes three arguments. The third is free text after the comma. The no-price
            // variant below puts its third argument after "from".
            put("analystTrendHeadline", "%1\$s: average target %2\$s, %3\$s")
            put("analystTrendHeadlineNoPrice", "%1\$s: average target %2\$s from %3\$s")
            put("analystTrendLastMonth", "Last month")
            put("analystTrendLast3Months", "Last 3 months")
            put("analystTrendLast12Months", "Last 12 months")
            put("analystTrendTargetsOne", "1 target")
            put("analystTrendTargetsMany", "%s targets")
            put("analystTrendNote",
                "The average of the price targets analysts published in each window. A target is an opinion, not advice.")
            put("analystTrendFooter",
                "Source: Financial Modeling Prep. The other cards on this tab use a different data provider, so their counts can differ.")
            // The singular text takes only the grade. The plural text takes the count first and
            // the grade second.
            put("analystTrendConsensusOne", "Consensus from 1 analyst grade: %s.")
            put("analystTrendConsensusMany", "Consensus from %1\$s analyst grades: %2\$s.")
            put("ipoCalendarTitle", "IPO Calendar")
            put("ipoCalendarDescription",
                "Upcoming and recent US initial public offerings, and the stock splits coming up.")
        }
    }
}
