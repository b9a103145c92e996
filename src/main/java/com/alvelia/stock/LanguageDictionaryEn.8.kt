package com.alvelia.stock

import java.util.LinkedHashMap

/**
 * English text for each lookup key. Values with %s, %d or %n$s placeholders are patterns for
 * java.util.Formatter, and the caller supplies the arguments in the order shown.
 */
class LanguageDictionaryEn {
    fun build(): Map<String, String> {
        // LinkedHashMap keeps keys in the order they were first put, so iterating the result
        // follows the fill order. A second put of the same key replaces the value but keeps the
        // key's first position, so the fill that runs last decides the text.
        val map = LinkedHashMap<String, String>()
        // The fills run in numeric order. Moving a call changes which value wins for any key put
        // twice, and it changes the map's iteration order.
        map.fill1()
        map.fill2()
        map.fill3()
        map.fill4()
        map.fill5()
        map.fill6()
        map.fill7()
        map.fill8()
        map.fill9()
        // The mutable map is returned under the read-only Map type without a copy, so a caller
        // that casts it back can still change it. Each call to build allocates and fills a new
        // map.
        return map
    }

    /**
     * Puts entries straight into the receiver map. In any value that goes through String.format, a
     * literal percent sign must be written %%, or it is read as the start of a conversion.
     */
    private fun MutableMap<String, String>.fill8() {
        put("ipoCalendarUnavailable", "The IPO calendar is not available right now.")
        put("ipoCalendarUpcomingTitle", "Upcoming IPOs")
        put("ipoCalendarUpcomingDescription", "Expected first trading days in the next 30 days. Dates and price ranges can change until a deal is priced.")
        put("ipoCalendarListed", "Listed")
        put("ipoCalendarExpected", "Expected")
        put("ipoCalendarThisWeek", "This week")
        put("ipoCalendarWeeksNote", "Share listings per week, Monday to Sunday. Units, warrants and rights of the same deal are not counted twice.")
        put("ipoCalendarNoneTitle", "No IPOs are scheduled in the next 30 days.")
        put("ipoCalendarNoneBody", "New deals usually appear a week or two before they price.")
        put("ipoCalendarRecentTitle", "Recent IPOs")
        put("ipoCalendarRecentDescription", "Listings from the last 30 days, newest first.")
        put("ipoCalendarExchange", "Exchange")
        put("ipoCalendarPriceRange", "Price range")
        put("ipoCalendarDealSize", "Deal size")
        put("ipoCalendarStatus", "Status")
        put("ipoCalendarPriced", "Priced")
        put("ipoCalendarFiled", "Filed")
        put("ipoCalendarAmended", "Amended")
        put("ipoCalendarWithdrawn", "Withdrawn")
        put("ipoCalendarPostponed", "Postponed")
        put("ipoCalendarFooter", "A company's page opens once its shares have started trading. Deal size is the amount the offering is expected to raise, as reported, and can include the underwriters' option to buy extra shares. Not investment advice.")
        put("ipoCalendarSplitsTitle", "Stock Splits")
        put("ipoCalendarSplitsUpcomingTitle", "Upcoming stock splits")
        put("ipoCalendarSplitsDescription", "US stocks splitting in the next 30 days. 8-for-1 means 8 shares for every 1 held; a reverse split leaves fewer shares.")
        // The backslash stops Kotlin from reading $s as a string template, so the stored text is
        // %1$s, a positional Formatter argument. Positional indices let a translation reorder the
        // arguments. Arguments 8 and 1 give "8-for-1"; a reverse split passes the smaller number
        // first, so 1 and 10 give "1-for-10".
        put("ipoCalendarSplitRatio", "%1\$s-for-%2\$s")
        put("ipoCalendarSplitForward", "Forward")
        put("ipoCalendarSplitReverse", "Reverse")
        // %s is the total number of upcoming splits, including those not shown yet.
        put("ipoCalendarSplitsShowAll", "Show all %s upcoming splits")
        put("ipoCalendarSplitsNone", "No US stock splits are scheduled in the next 30 days.")
        put("ipoCalendarSplitsLast7Days", "Last 7 days")
        put("companyTrendsTitle", "Head Count & Owner Earnings")
        put("companyTrendsSubtitle", "What %s employs and what its business earns for its owners")
        put("companyTrendsEmpty", "No head count or owner earnings data is available for %s.")
        put("companyTrendsEmployees", "Employees")
        // Takes the change, the change in percent, then the earlier period it is measured from.
        // companyTrendsUnchangedFrom covers a change of zero and takes only the period.
        put("companyTrendsChangeFrom", "%1\$s (%2\$s) from %3\$s")
        put("companyTrendsUnchangedFrom", "Unchanged from %s")
        put("companyTrendsEmployeesNote", "As reported in each annual report (10-K), at the fiscal year end.")
        put("companyTrendsOwnerEarnings", "Owner earnings")
        put("companyTrendsLast4Quarters", "Last 4 quarters")
        put("companyTrendsLatestQuarter", "Latest quarter (%s)")
        put("companyTrendsPerShare", "%s a share")
        // Takes the yield first and then the price it was computed at.
        put("companyTrendsYieldAt", "%1\$s yield at %2\$s")
        put("companyTrendsOwnerEarningsNote", "Owner earnings are net income plus depreciation and amortisation, minus the capital spending needed to keep the business running (Warren Buffett’s measure).")
        // For example, owner earnings of 6.00 a share over the last four quarters at a price of
        // 120 give a 5% yield.
        put("companyTrendsYieldNote", "The yield is the last four quarters per share divided by the price.")
        put("companyTrendsFooter", "Source: Financial Modeling Prep, from the company’s SEC filings.")
        put("earningsCallsTitle", "Earnings Calls")
        put("earningsCallsEmpty", "No earnings calls are listed for %s.")
        put("earningsCallsSubtitleOne", "What %s's management and analysts said on the last call")
        // Takes the company name, then the number of calls. The One form takes only the name.
        put("earningsCallsSubtitleMany", "What %1\$s's management and analysts said on the last %2\$s calls")
        put("earningsCallsSignInLink", "Sign in to read the transcripts")
        put("earningsCallsSignInPrompt", "Sign in to read earnings call transcripts.")
        put("earningsCallsTranscriptUnavailable", "This transcript is not available right now.")
        put("earningsCallsTranscriptTitle", "Transcript")
        put("earningsCallsReaderHeading", "%s earnings call")
        put("earningsCallsHeld", "Held %s")
        put("earningsCallsJumpToQuestions", "Jump to questions")
        put("earningsCallsFooter", "The transcript is the call as spoken, not checked by us.")
        put("quarterlyEstimatesQuarterEnded", "Quarter ended %s")
        // The One and Many pair is chosen by count. "1 analyst" has no placeholder, so only the
        // Many form takes the count, for example 7 gives "7 analysts".
        put("quarterlyEstimatesAnalystsOne", "1 analyst")
        put("quarterlyEstimatesAnalystsMany", "%s analysts")
        put("economyYieldCurveShowRates", "Show rates")
        put("economyYieldCurveHideRates", "Hide rates")
        // Chosen by the first number. Arguments 1 and 10 give "1 share for every 10 held"; 3 and 2
        // give "3 shares for every 2 held".
        put("ipoCalendarSplitWordsOne", "%1\$s share for every %2\$s held")
        put("ipoCalendarSplitWordsMany", "%1\$s shares for every %2\$s held")
        // dataLockName values fill the %s slots in these titles. "this data" is lowercase because
        // it sits in the middle of a sentence.
        put("dataLockTitleUnlock", "Unlock %s")
        put("dataLockTitleSignIn", "Sign in to see %s")
        put("dataLockTitleUnavailable", "We couldn't check your plan just now")
        put("dataLockBodyUnavailable", "Your subscription is safe. We could not reach it just now. Please try again.")
        // %s takes a plan name such as dataLockPlanPlus, giving "Included in Plus and up".
        put("dataLockIncludedIn", "Included in %s and up")
        put("dataLockFreeWithAccount", "Free with an account")
        put("dataLockSeePlan", "See %s")
        put("dataLockSeePlans", "See plans")
        put("dataLockPlanEssentials", "Essentials")
        put("dataLockPlanPlus", "Plus")
        put("dataLockPlanPremium", "Premium")
        put("dataLockNameGeneric", "this data")
        put("dataLockNameTranscripts", "Earnings Call Transcripts")
        put("dataLockPitchGeneric", "More research data, with an account or a plan.")
        put("dataLockPitchEconomy", "The US economic calendar, the Treasury yield curve and inflation, jobs and rates.")
        put("dataLockPitchIpoCalendar", "Upcoming and recent IPOs, and stock splits.")
        put("dataLockPitchInsiderActivity", "Two years of insider buying and selling by month, marked on the price.")
        put("dataLockPitchQuarterlyEstimates", "Analyst estimates for the coming quarters next to what the company reported.")
        put("dataLockPitchFairValue", "Discounted cash flow estimates against the price, and the P/E against its industry and sector.")
        put("dataLockPitchCompanyTrends", "Employees by annual report and the cash the business earns for its owners.")
        put("dataLockPitchAnalystTrend", "Two years of the analyst rating mix and the average price target against the price.")
        put("dataLockPitchInstitutionalOwnership", "How much funds own from their 13F filings, quarter by quarter, and the largest holders.")
        put("dataLockPitchCongressTrading", "Every stock trade disclosed by members of the US Senate and House.")
        put("dataLockPitchEarningsTranscripts", "Read what management and analysts said on each earnings call, speaker by speaker.")
        put("plansSignInTitle", "Sign in to subscribe")
        put("plansMoveTitle", "You already have a subscription")
        put("plansMoveBody", "It is attached to another account that has not been used in a long time. You can move it to this account at no new charge. This can be done once.")
        // Same text as plansMoveBody with the other account's email inserted. The two need to be
        // kept in sync.
        put("plansMoveBodyWithEmail", "It is attached to another account (%s) that has not been used in a long time. You can move it to this account at no new charge. This can be done once.")
        put("plansMoveAction", "Move It to This Account")
        put("plansCurrentPlan", "Your current plan")
        put("plansBilledMonthly", "Billed monthly")
        put("plansBilledYearly", "Billed yearly")
        put("plansBilledThroughAppStore", "Billed through the App Store")
        put("plansBilledThrough", "Billed through %s. Manage or cancel it there.")
        put("plansManage", "Manage Subscription")
        put("plansMonthly", "Monthly")
        put("plansYearly", "Yearly")
        put("plansPerMonth", "/mo")
        put("plansPerYear", "/yr")
        put("plansSave", "Save %s")
        // Takes the first-year price, then the regular yearly price.
        put("plansIntroFirstYear", "New subscribers: first year %1\$s, then %2\$s/year")
        put("plansRecommended", "Recommended")
        put("plansSubscribe", "Subscribe")
        put("plansChangePlan", "Change Plan")
        put("plansCurrentPlanButton", "Current Plan")
        put("plansPriceUnavailable", "Price unavailable")
        put("plansPricesNotLoaded", "Prices could not be loaded from the App Store. Check your connection and try again.")
        put("plansRefreshPrices", "Refresh Prices")
        put("plansIncludes", "Includes")
        // %s is the name of the lower tier whose features are carried over.
        put("plansEverythingIn", "Everything in %s, plus")
        put("plansDescriptionBasic", "Comprehensive essential features, ideal for both beginners and experienced users alike.")
        put("plansDescriptionPlus", "Upgrade to the Plus Plan and unlock advanced tools and capabilities.")
        put("plansDescriptionPremium", "Unleash the full power with comprehensive solutions designed for power users.")
        put("plansCompare", "Compare plans")
        put("plansIncludedInEveryPlan", "Included in every plan")
        put("plansFreeAccount", "Free account")
        put("plansCellIncluded", "Included")
        put("plansCellNotIncluded", "Not included")
        put("plansTierFree", "Free")
        put("plansRestore", "Restore Purchases")
        // A raw string keeps every character between the triple quotes, so the second bullet
        // starts at column zero to keep indentation out of the text. Backslash escapes are not
        // processed in raw strings, so a positional placeholder added here would have to be
        // written %1${'$'}s rather than %1\$s.
        put("plansTermsMore", """• If you have purchased the plan at a promotional price, the promotional price will be applied instead of the current price
• The subscription is associated with the current Account only. If you need to subscribe for more accounts, please go to https://stocks.example""")
        put("plansAllInOneNote", "The All In One in-app purchase is discontinued. If you have already purchased it, tap Restore Purchases to restore it. All In One can be used with different accounts, but not on other platforms.")
        put("plansNoAds", "No ads")
        put("plansLineWatchlistSymbols", "%s symbols per watchlist")
        put("plansLineWatchlistSymbolsUnlimited", "Unlimited symbols per watchlist")
        put("plansLinePortfolioStocks", "%s stocks per portfolio")
        put("plansLinePortfolioStocksUnlimited", "Unlimited stocks per portfolio")
        // Each line with a number has an Unlimited twin that takes no argument, for tiers without
        // a cap.
        put("plansLineLists", "Up to %s watchlists and portfolios")
        put("plansLineListsUnlimited", "Unlimited watchlists and portfolios")
        put("plansLineAi", "%s AI requests a day")
        // %s counts the lines that are left out, so three hidden lines give "and 3 more".
        put("plansMoreLines", "and %s more")
        put("scorecardTitle", "Scorecard")
        // Takes the passed count, then the total. For example, 18 and 25 give "18 of 25 checks
        // passed".
        put("scorecardChecksPassed", "%1\$s of %2\$s checks passed")
        put("scorecardNotAvailable", "n/a")
        put("scorecardStatementsTo", "Statements to %s")
        put("scorecardFilingValue", "Valued at the market value on the latest filing.")
        put("scorecardDisclaimer", "Mechanical checks on reported financials against fixed thresholds. They describe the numbers; they are not a recommendation to buy or sell.")
        put("scorecardReportingCurrency", "Amounts are in the company’s reporting currency.")
        put("scorecardEmpty", "No scorecard is available for %s.")
        put("scorecardPassed", "Passed")
        put("scorecardFailed", "Failed")
        put("scorecardNoData", "No data")
        put("scorecardPositionTitle", "Financial Position")
        put("scorecardShortTerm", "Short term (due or usable within a year)")
        put("scorecardLongTerm", "Long term")
        put("scorecardAssets", "Assets")
        put("scorecardLiabilities", "Liabilities")
        // For example, assets of 300 against liabilities of 200 show as "1.5×".
        // scorecardNothingOwed covers the case of no liabilities, where the ratio has no divisor.
        put("scorecardAssetsCover", "Assets are %s× what is owed")
        put("scorecardNothingOwed", "Nothing owed")
        put("scorecardBalanceTitle", "Balance sheet · %s of assets")
        put("scorecardOwns", "What it owns")
        put("scorecardPaidFor", "How it is paid for")
        put("scorecardDeficit", "Liabilities exceed assets, so there is no shareholders’ equity to show.")
        put("scorecardCapitalTitle", "Debt, equity and cash by year")
        put("scorecardEquity", "Equity")
        put("scorecardDebt", "Debt")
        put("scorecardCash", "Cash")
        // The MoreCash and DebtAfterCash forms both take the size of the net cash or net debt as a
        // plain amount, so the sign is carried by the choice of string, not by the number.
        put("scorecardMoreCashThanDebt", "Now: %s more cash than debt")
        put("scorecardDebtAfterCash", "Now: %s of debt after cash")
        put("scorecardCapitalNote", "Fiscal years, then the newest quarter when it is newer. Cash includes short-term investments.")
        put("scorecardCashBridgeTitle", "From profit to free cash flow")
        // For example, free cash flow of 80 on net income of 100 reads "Free cash flow is 80% of
        // net income".
        put("scorecardCashConversion", "Free cash flow is %s of net income")
        put("scorecardBridgeNetIncome", "Net income")
        put("scorecardBridgeDepreciation", "D&A")
        put("scorecardBridgeStockPay", "Stock pay")
        put("scorecardBridgeOther", "Other")
        put("scorecardBridgeOperatingCash", "Cash from ops")
        put("scorecardBridgeCapex", "Capex")
        put("scorecardBridgeFreeCash", "Free cash")
        put("scorecardSource", "From the company’s SEC filings.")
        put("scorecardPerformanceTitle", "Profit, Cash Flow and Returns")
        put("scorecardYearsTitle", "Revenue, profit and free cash flow by year")
        put("scorecardRevenue", "Revenue")
        put("scorecardFreeCashFlow", "Free cash flow")
        put("scorecardYearsNote", "Fiscal years.")
        put("scorecardReturnsTitle", "Returns on capital")
        put("scorecardReturnOnEquity", "Return on equity")
        put("scorecardReturnOnAssets", "Return on assets")
        put("scorecardReturnOnCapital", "Return on capital employed")
        put("scorecardReturnOnEquityNote", "Profit per dollar of shareholders’ equity")
        put("scorecardReturnOnAssetsNote", "Profit per dollar of everything it owns")
        put("scorecardReturnOnCapitalNote", "Operating profit per dollar of long-term capital")
        // %s is the rule-of-thumb level for the dial, already formatted, such as a percent.
        put("scorecardReturnAbove", "Above the %s mark")
        put("scorecardReturnBelow", "Below the %s mark")
        put("scorecardReturnsNote", "The tick on each dial is a common rule-of-thumb level, not a target.")
        put("scorecardDividendTitle", "Dividend")
        put("scorecardDividendPaid", "Paid")
        put("scorecardDividendYield", "Yield")
        put("scorecardDividendPayout", "Share of profit paid out")
        put("scorecardDividendCashPayout", "Share of free cash flow paid out")
        put("scorecardForecastTitle", "Revenue and earnings: history and forecast")
        put("scorecardForecastReported", "Reported")
        put("scorecardForecastEstimate", "Analyst estimate (average)")
        put("scorecardForecastRange", "Lowest to highest estimate")
        put("scorecardForecastEst", "est.")
        put("scorecardForecastNote", "Fiscal years. Estimates are the analyst consensus and change as analysts revise them; the percentages are the change on the year before. Earnings per share is on the basis analysts estimate, which can differ from the reported (GAAP) figure.")
        put("scorecardPeersTitle", "P/E against peers")
        put("scorecardPeersMedian", "Peers’ median %s")
        put("scorecardPeersNote", "A bar with a notched end runs past the scale. Peers are companies in a similar business; a P/E alone does not say whether a stock is cheap.")
        put("scorecardPeersBeyondScale", "beyond the scale")
        put("leadershipTitle", "Leadership Team")
        put("leadershipAge", "Age %s")
        put("leadershipAverageAge", "Average age %s")
        put("leadershipSince", "Since %s")
        put("leadershipMore", "and %s more")
        put("leadershipNote", "Pay is the latest total compensation on file and can lag the newest proxy statement.")
        put("leadershipEmpty", "No leadership data is available for %s.")
        put("ceoPayTitle", "CEO Compensation")
        put("ceoPayChief", "The chief executive")
        // Arguments are the name, the pay, the year, the difference, then the earlier year. The
        // Same form drops the difference and takes four arguments. The Against form gives the
        // earlier amount instead of a difference.
        put("ceoPayPaidMore", "%1\$s was paid %2\$s in %3\$s, %4\$s more than in %5\$s.")
        put("ceoPayPaidLess", "%1\$s was paid %2\$s in %3\$s, %4\$s less than in %5\$s.")
        put("ceoPayPaidSame", "%1\$s was paid %2\$s in %3\$s, the same as in %4\$s.")
        put("ceoPayPaidAgainst", "%1\$s was paid %2\$s in %3\$s, against %4\$s in %5\$s.")
        put("ceoPayPaid", "%1\$s was paid %2\$s in %3\$s.")
        // Income lines take the income, the difference, then the earlier year. The Same form takes
        // two arguments and the plain form takes one.
        put("ceoPayIncomeMore", "The company’s net income was %1\$s, %2\$s more than in %3\$s.")
        put("ceoPayIncomeLess", "The company’s net income was %1\$s, %2\$s less than in %3\$s.")
        put("ceoPayIncomeSame", "The company’s net income was %1\$s, the same as in %2\$s.")
        put("ceoPayIncome", "The company’s net income was %s.")
        put("ceoPaySalary", "Salary")
        put("ceoPayBonus", "Bonus")
        put("ceoPayStockAwards", "Stock awards")
        put("ceoPayOptionAwards", "Option awards")
        put("ceoPayIncentive", "Incentive pay")
        put("ceoPayOther", "Other")
        put("ceoPayNetIncome", "Net income, same years")
        put("ceoPayClipped", "A column with a notched top runs past the scale; its total is written above it.")
        put("ceoPayNote", "Pay is the total in each year’s proxy summary compensation table, in US dollars. Stock and option awards are counted at grant value in the year granted, so one grant can make a year stand out.")
        put("ceoPayEmpty", "No CEO compensation data is available for %s.")
        // %1$s takes the names joined with ceoPayListAnd, so two names give "A and B, co-chief
        // executives, were paid ...". The NoName form drops the name and moves the pay and year to
        // positions 1 and 2.
        put("ceoPayCoChiefsPaid", "%1\$s, co-chief executives, were paid %2\$s in %3\$s.")
        put("ceoPayCoChiefsPaidNoName", "The co-chief executives were paid %1\$s in %2\$s.")
        put("ceoPayListAnd", "%1\$s and %2\$s")
        put("boardTitle", "Board of Directors")
        put("boardName", "Name")
        put("boardSince", "Director since")
        put("boardLatestFiling", "Latest filing")
        put("boardDirector", "Director")
        put("boardExecutive", "Executive")
        put("boardBefore", "Before %s")
        // Singular and plural phrases for a count. These phrases are the ready-made arguments for
        // the boardHeadline entries below.
        put("boardDirectorsOne", "1 director")
        put("boardDirectorsMany", "%s directors")
        put("boardExecutivesOne", "1 executive")
        put("boardExecutivesMany", "%s executives")
        // Takes only the board total phrase, such as "5 directors", when no member or every member
        // is an executive.
        put("boardHeadlineNone", "%s, none of them an executive of the company.")
        put("boardHeadlineAll", "%s, all of them executives of the company.")
        // Takes three ready-made phrases: the board total, the executives, then the
        // non-executives. The One form is for a single non-executive. Phrases for 3, 2 and 1 give
        // "3 directors: 2 executives of the company and 1 director who is not."
        put("boardHeadlineMixedOne", "%1\$s: %2\$s of the company and %3\$s who is not.")
        // The Many form is for more than one non-executive. Nine directors with two executives
        // gives "...2 executives of the company and 7 directors who are not."
        put("boardHeadlineMixedMany", "%1\$s: %2\$s of the company and %3\$s who are not.")
        // %s is the point where the records start. boardNoteRecent repeats this text with "recent
        // years" and takes no argument, so any wording change has to be made in both.
        put("boardNote", "Everyone who reported a trade or a grant as a director (SEC Form 4) in the last 15 months. A director who has not filed in that time is missing, and one who left recently can still be listed. “Director since” is the first such filing in our records, which start in %s; the filings do not say who is independent or who sits on which committee.")
        put("boardNoteRecent", "Everyone who reported a trade or a grant as a director (SEC Form 4) in the last 15 months. A director who has not filed in that time is missing, and one who left recently can still be listed. “Director since” is the first such filing in our records, which start in recent years; the filings do not say who is independent or who sits on which committee.")
        put("boardEmpty", "No board data is available for %s.")
        put("dataLockNameEarningsForecast", "Revenue and Earnings Forecast")
        put("dataLockNameCashQuality", "Cash Flow and Returns")
        put("dataLockPitchCompanyScorecard", "Twenty-five checks on value, growth, profitability, health and dividend, with the balance sheet at a glance.")
        put("dataLockPitchLeadershipTeam", "The executives who run the company, with their titles and pay.")
        put("dataLockPitchBoardOfDirectors", "Who sits on the board, who chairs it, and how long each director has served.")
        put("dataLockPitchCeoCompensation", "What the chief executive was paid each year, by salary, bonus and stock, beside the company’s earnings.")
        put("dataLockPitchEarningsForecast", "Reported revenue and earnings per share by year, then what analysts expect next.")
        put("dataLockPitchPeerValuation", "The price to earnings ratio beside the closest competitors and their median.")
        put("dataLockPitchCashQuality", "How profit turns into free cash flow, and the returns on equity, assets and capital.")
        put("authSignInWithApple", "Sign in with Apple")
        put("authSignInWithEmail", "Sign in with email instead")
        put("authWelcomeHeadline", "Your portfolios, synced everywhere")
        put("authWelcomeDescription", "One secure sign-in keeps your watchlists, portfolios and alerts with you on every device.")
        put("authBenefitDevicesTitle", "One account on every device")
        put("authBenefitDevicesBody", "Move between phone, tablet and the web without starting over.")
        put("authBenefitSyncTitle", "Automatic backup and sync")
        put("authBenefitSyncBody", "Watchlists, portfolios and settings follow your account.")
        put("authBenefitRestoreTitle", "Restore on a new device")
        put("authBenefitRestoreBody", "Get your data back after replacing or upgrading a device.")
        put("authBenefitPrivateTitle", "Private to your account")
        put("authBenefitPrivateBody", "Your synced data belongs only to the account you sign in with.")
        put("authEmailRecommendSocial", "Signing in with Apple or Google is faster and needs no password.")
        put("authLinkCreateAccount", "Don’t have an account? Create one")
        put("authLinkForgotPassword", "Forgot password?")
        put("authLinkHaveAccount", "Already have an account? Sign in")
        put("userSignedInWith", "Signed in with %s")
        put("userDeleteAccount", "Delete Account")
        put("userAppleRelayNote", "Hide My Email address from Apple. Mail sent here reaches your Apple ID inbox.")
        put("userWebApp", "Web App")
        put("updateNoticeTitle", "Please Update")
        put("updateNoticeMessage", "Please update to the latest version. This version of the app will stop working soon.")
        // %s is the cut-off point, already formatted for display.
        put("updateNoticeMessageUntil", "Please update to the latest version. This version of the app will stop working after %s.")
        put("inappMoveSubscriptionTitle", "Move subscription to this account")
        put("inappMoveSubscriptionRestoreMessage", "Your subscription is on another account that has not been used in a long time. Restoring will not move it — moving it here will, at no new charge. This can be done once.")
        put("inappMoveSubscriptionOfferNote", "That account has not been used in a long time, so you can move the subscription here. This can be done once.")
        put("inappSubscriptionUnavailable", "Subscription unavailable. Please refresh prices and try again.")
        put("inappProcessingPurchases", "Processing in-app purchases...")
        put("inappRestoringPurchases", "Restoring in-app purchases...")
        put("inappSubscriptionMovedTitle", "Subscription moved")
        put("inappSubscriptionMovedMessage", "Your subscription is now on this account.")
        put("inappSubscriptionMoveFailedTitle", "Could not move the subscription")
        put("inappSubscriptionMoveFailedMessage", "Please contact support and we will move it for you.")
        put("inappPurchasesDisabledTitle", "In-App Purchases Not Enabled")
        put("inappPurchasesDisabledMessage", "Please enable In-App Purchases in Settings.")
        put("inappPurchasesRestored", "Your in-app purchases were restored.")
        put("inappNothingToRestore", "No in-app purchase was found to restore.")
        put("inappRestoreCompleted", "Purchase restore completed.")
        put("inappLegacyPurchases", "Legacy In-App Purchases")
        put("inappSubscriptionOtherAccountMessage", "The App Store subscription on this device belongs to %s. Sign in to that account to use it, or contact support to move it to this account. Your Apple ID can hold only one subscription for this app, so a new purchase here will not go through.")
        // Takes the plan name first and then the account. The form without Plan takes only the
        // account.
        put("inappSubscriptionOtherAccountPlanMessage", "The App Store subscription on this device (%1\$s) belongs to %2\$s. Sign in to that account to use it, or contact support to move it to this account. Your Apple ID can hold only one subscription for this app, so a new purchase here will not go through.")
        put("inappAnotherAccount", "another account")
        put("userProviderEmailSignin", "Email Sign-in")
        put("userProviderGoogleSignin", "Google Sign-in")
        put("userNoName", "No Name")
        put("userAccountDataTitle", "Account Data")
        put("userMergeLocalDataMessage", "You have existing data on this device. Would you like to merge it into your account?")
        put("popupResetActionsMessage", "Are you sure you want to reset the actions to default?")
        put("addNote", "Add Note")
        put("webGoBack", "Go Back")
        put("webGoForward", "Go Forward")
        put("webShareLink", "Share the Link")
        put("webViewInBrowser", "View in Browser")
        put("webReloadPage", "Reload Page")
        put("textEditNotEnoughInput", "Please enter more information.")
        put("alertChartRangeFooter", "For 1d and 5d, only S&P 500 and trending stocks are supported.")
        put("strategyIf", "if")
        put("strategyThen", "then:")
        put("strategyElse", "else:")
        put("cryptoNativeSol", "Native SOL")
        // %d accepts only an integer type. Formatting it with a String argument throws
        // IllegalFormatConversionException. An argument of 12 gives "12 Subcategories".
        put("categorySubcategoryCount", "%d Subcategories")
        put("userIdFormat", "ID: %s")
        put("stockAlertTriggeredStatus", "Triggered")
        put("chartRangeOneDay", "1 Day")
        put("chartRangeFiveDays", "5 Days")
        put("chartRangeOneMonth", "1 Month")
        put("chartRangeThreeMonths", "3 Months")
        put("chartRangeSixMonths", "6 Months")
        put("chartRangeFiveYears", "5 Years")
        put("chartRangeOneMinute", "1 Minute")
        put("chartRangeFiveMinutes", "5 Minutes")
        put("chartRangeFifteenMinutes", "15 Minutes")
        put("chartRangeThirtyMinutes", "30 Minutes")
        put("chartRangeOneHour", "1 Hour")
        put("stockBacktestingOptionsTitle", "Backtesting Options")
        put("stockBacktestingResultTitle", "Backtesting Result")
        put("stockBacktestingStrategyDetails", "Strategy Details")
        put("stockBacktestingSections", "Backtesting Sections")
        put("stockComparisonGroupTechnology", "Technology")
        put("cryptoComparisonGroupTopCoins", "Top Coins")
        put("cryptoComparisonGroupTopTokens", "Top Tokens")
        put("portfolioChangedDuringEdit", "The portfolio or holding changed on another device. Your edit is still open. Check the current portfolio before saving.")
        put("regionAiUnavailable", "AI features aren't available in your region.")
        put("regionCommunityUnavailable", "Community features aren't available in your region.")
        put("authSigninCodeTitle", "Sign-in Code")
        // %s is the address the code was sent to.
        put("authSigninCodeSent", "We emailed a 6-digit sign-in code to %s. Enter it below.")
        put("authSigninCodeWait", "A code was sent a moment ago. Check your inbox and enter it below, or try again in a minute.")
        put("authSigninCodePlaceholder", "6-digit code")
        put("authSigninCodeInvalid", "That code is not right. Check it and try again.")
        put("authSigninCodeExpired", "That code has expired. Tap Resend Code to get a new one.")
        put("authResendCode", "Resend Code")
        put("authEmailResetLinkInstead", "Email Me a Reset Link")
        put("authSetNewPasswordTitle", "Set a New Password")
        put("authSetNewPasswordMessage", "You are signed in. Choose a password for next time, or skip this: you can always sign in with an emailed code.")
        put("authNotNow", "Not Now")
        put("authConfirmEmailTitle", "Confirm Your Email")
        // %s is the email address to confirm.
        put("authConfirmEmailMessage", "To keep your data syncing and use everything your plan includes, confirm %s with a 6-digit code we email you. No password needed.")
        put("authSendCode", "Send Code")
        put("authSigninCodeTooMany", "Too many codes were requested for this address. Try again in an hour. A code you received in the last 10 minutes still works.")
        put("stockAiAnalysis", "AI Analysis")
        put("stockAiPortfolioAnalysis", "AI Portfolio Analysis")
        put("aiAnalysisIntro", "Get an AI-generated analysis of this stock's recent performance, fundamentals, and risks.")
        put("aiTryAgain", "Try Again")
        put("aiAnalysisDisclaimer", "AI-generated for informational purposes only. Not financial advice — it may contain inaccuracies, so verify important information before making decisions.")
        put("aiPortfolioNoPositions", "This portfolio has no priced positions to analyze yet.")
        put("plansBilledThroughGooglePlay", "Billed through Google Play")
        put("plansPricesNotLoadedGooglePlay", "Prices could not be loaded from Google Play. Check your connection and try again.")
        put("notificationChannelStock", "Stock Notifications")
        put("notificationChannelStockDescription", "Notifications for stock alerts and updates")
        put("notificationChannelNewsDescription", "Market news and updates")
        put("selectNone", "Select None")
        put("googlePlayUnavailable", "Google Play unavailable")
        put("purchaseRefreshFailed", "Unable to refresh purchases. Please try again.")
        put("googlePlaySubscriptionBilledElsewhere", "Your active subscription is billed through %s. Manage or cancel it there before starting a Google Play subscription.")
        put("purchaseThankYou", "Thank you for your purchase!")
        put("positionType", "Position Type")
        put("unableToLoadPurchases", "Unable to load purchases")
        put("purchaseUnavailable", "Purchase unavailable")
        put("googlePlaySubscriptionOtherAccountMessage", "The Google Play subscription on this device belongs to %s. Sign in to that account to use it, or contact support to move it to this account. Your Google account can hold only one subscription for this app, so a new purchase here will not go through.")
        put("durationOneWeek", "1 week")
        put("sendMessage", "Send Message")
        put("document", "Document")
        // Same argument order as the App Store version: plan name first, then the account.
        put("googlePlaySubscriptionOtherAccountPlanMessage", "The Google Play subscription on this device (%1\$s) belongs to %2\$s. Sign in to that account to use it, or contact support to move it to this account. Your Google account can hold only one subscription for this app, so a new purchase here will not go through.")
        put("googlePlayConnectFailed", "Unable to connect to Google Play. Please try again.")
        put("googlePlayPricesFailed", "Unable to load Google Play prices. Please try again.")
        put("googlePlayNoProducts", "No products are available from Google Play. Please try again later.")
        put("purchaseInProgress", "A purchase is already in progress. Please wait for it to finish.")
        put("virtualFundUnavailable", "Virtual fund purchases are currently unavailable on Android.")
        put("googlePlayBillingStartFailed", "Unable to start Google Play Billing. Please refresh prices and try again.")
        put("purchaseStartFailed", "Unable to start the purchase. Please try again.")
        put("googlePlaySubscriptionCheckFailed", "Unable to check your current Google Play subscription. Please try again.")
        put("googlePlaySubscriptionPending", "A Google Play subscription purchase is still pending. Please wait for it to finish before changing plans.")
        put("googlePlayMultipleSubscriptions", "More than one active Google Play subscription was found. Please contact support before changing plans.")
        put("googlePlaySubscriptionAlreadyActive", "This Google Play subscription is already active. Your purchase has been restored.")
        put("subscriptionCurrentlyUnavailable", "This subscription is currently unavailable. Please refresh and try again.")
        put("googlePlaySubscriptionUnidentified", "Unable to identify your current Google Play subscription. Please contact support.")
        put("googlePlayBillingOpenFailed", "Unable to open Google Play Billing. Please try again.")
        put("planChangeScheduled", "Your plan change is scheduled and will take effect at the end of the current billing period.")
    }

    private fun MutableMap<String, String>.fill9() {
        put("googlePlayNoPurchase", "Google Play returned no purchase. Please refresh purchases and try again.")
        put("purchaseAlreadyOwnedRefreshed", "This purchase is already owned. Your purchases have been refreshed.")
        put("purchaseAlreadyOwnedRestoreFailed", "This purchase is already owned, but Google Play could not restore it. Please try again.")
        put("googlePlayPurchaseFailed", "Google Play could not complete the purchase. Please try again.")
        put("purchaseNotDelivered", "This purchase could not be delivered. Please contact support.")
        put("purchasePendingApproval", "Your purchase is pending payment approval. Premium will activate after payment completes.")
        // Same raw-string rules as above: each line break is part of the value and shows as its
        // own bullet line, and any leading spaces would appear in the text.
        put("inappAutoRenewableSubscriptionGooglePlay", """Auto-renewable subscription:
• Payment will be charged to Account at confirmation of purchase
• Subscription automatically renews unless auto-renew is turned off at least 24-hours before the end of the current period
• Subscriptions may be managed by the user and auto-renewal may be turned off by going to the user's Account Settings after purchase
• Subscriptions are not required to use the app
• To avoid being charged the recurring subscription fee, cancel before the free-trial period ends""")
    }
}
