package com.alvelia.stock

// MARK: - Language - English

class LanguageDictionaryEn {

    /**
     * Writes English display text into the map the caller passes in, keyed by lookup identifiers.
     * Keys are exact, case-sensitive strings. A lookup that differs by one letter misses the
     * entry, so a key here and the code that reads it must always be renamed together. Plain map
     * assignment replaces any value the map already holds for the same key. Each key is assigned
     * only once in this method, so no line is overwritten by a later one.
     */
    private fun fill3(result: MutableMap<String, String>) {
        result["stockScan52WeeksLow"] = "52 Weeks Low"
        result["stockScanGapUp"] = "Gap Up"
        result["stockScanGapDown"] = "Gap Down"
        // The "\n" splits the message over two lines, and the space after it indents the second
        // line. Keep the escape if the text is reworded, or the message becomes one long line.
        result["stockScanNoResult"] = "No scan result,\n change the scan criteria and try again."
        result["stockScanLastTradePeriod"] = "Last trade period"
        // This text stops at "limited to" with no number or final punctuation. Any limit shown to
        // the user is not part of this entry, so a rewording must still end where something can
        // follow it.
        result["stockScanLimitTo"] = "Due to the time consuming scan process, the scan is limited to"
        result["stockTradingStrategy"] = "Trading Strategy"
        result["stockTradingStrategies"] = "Trading Strategies"
        result["stockFinabaseAI"] = "Finabase AI"
        result["stockStrategy"] = "Strategy"
        result["stockStrategies"] = "Strategies"
        result["stockTradingStrategyCondition"] = "Strategy Condition"
        result["stockTradingStrategyAction"] = "Strategy Action"
        result["stockCandlestickPatternOccurred"] = "Pattern Occurred"
        result["stockCandlestickPatterns"] = "Patterns"
        result["stockStrategyResultReturn"] = "Return"
        result["stockStrategyResultCurrent"] = "Current"
        result["stockStrategyResultInitial"] = "Initial"
        result["stockStrategyBlock"] = "Strategy Block"
        result["stockStrategySetBlock"] = "Set Block Percentage"
        result["stockStrategyActionType"] = "Type"
        result["stockStrategyActionBuy"] = "Buy"
        result["stockStrategyActionBlock"] = "Block"
        result["stockStrategyActionBlockList"] = "Block List"
        result["stockStrategyActionSymbol"] = "Symbol"
        result["stockStrategyBlockAllocation"] = "Allocation"
        result["stockStrategyBlockAllocations"] = "Allocations"
        // The "%" signs here and in entries such as "Gain %", "Trailing Stop %" and "% Held by
        // Institutions" are literal characters. Kotlin gives "%" no special meaning in a string
        // literal. The message is written as a yes/no question, so its wording has to keep asking
        // whether to edit.
        result["stockStrategyBlockAllocationMessage"] = "The sum of allocations must be 100%, would you like to edit the allocations? If not, the app will assign allocations equally to allocations."
        result["stockIpos"] = "IPOs"
        result["stockIpoUpcomingIPOs"] = "Upcoming IPOs"
        result["stockIpoPerformers"] = "IPO Performers"
        result["stockIpoOfferPrice"] = "Offer Price"
        result["stockIpoRecentClose"] = "Recent Close"
        result["stockIpoOfferDate"] = "Offer Date"
        result["stockIpoGainPercent"] = "Gain %"
        result["stockIpoPriceRange"] = "Price Range"
        result["stockIpoBookRunners"] = "Book Runners"
        result["stockMarketCap"] = "Market Cap"
        result["stockAverageDailyVolume"] = "Average Daily Volume"
        // Three differently worded 52-week labels exist under separate keys: "52 Weeks Low", "52w
        // Low" and "52-Week Low". Changing one leaves the others as they are.
        result["stock52WeekLow"] = "52w Low"
        result["stock52WeekHigh"] = "52w High"
        result["stockDividendPerShare"] = "Dividend Per Share"
        result["stockDividendYield"] = "Dividend Yield"
        result["stockYearToDateReturn"] = "Year To Date Return"
        result["stockOneYearReturnn"] = "One Year Return"
        // The "/" and "%" in this label are literal characters in a single display string.
        result["stockLastTradeTargetPercent"] = "Last Trade / Analyst Estimated One Year Target %"
        result["stockSymbolNameMapping"] = "Symbol Name Mapping"
        result["stockWatchlistAndPortfolio"] = "Watchlist & Portfolio"
        result["stockTwitTrending"] = "Trending"
        result["stockTwitSuggested"] = "Suggested"
        result["stockTwitCharts"] = "Charts"
        result["stockArticleHistory"] = "Article History"
        result["stockClearArticleHistory"] = "Clear Article History"
        result["stockResetVirtualTrading"] = "Reset Virtual Trading"
        // Worded as a yes/no question, so the text has to keep asking for confirmation.
        result["stockConfirmResetVirtualTrading"] = "Are you sure to reset virtual trading?"
        result["stockOptionBidAsk"] = "Bid / Ask"
        // The "/" and "|" are literal separators in one label that names three values: open
        // interest, volume and implied volatility.
        result["stockOptionOpenInterestVolatility"] = "Open Int / Vol | Implied Volatility"
        result["stockScreenGeneral"] = "General"
        result["stockScreenCriteria"] = "Screen Criteria"
        result["stockScreenRun"] = "Start Stock Screen"
        result["stockScreenSortBy"] = "Screen Result Sort By"
        result["stockScreenResultLimit"] = "Screen Result Limit"
        // Same text as stockTradeOrderLimit below. Each key is looked up on its own, so editing
        // this one leaves the trade-order label as it is.
        result["stockScreenLimit"] = "Limit"
        result["stockTradeOrder"] = "Order"
        result["stockTradeOrderType"] = "Order Type"
        result["stockTradeOrderFillType"] = "Order Fill Type"
        result["stockTradeOrderLimit"] = "Limit"
        result["stockTradeOrderStop"] = "Stop"
        result["stockTradeOrderTrailingStop"] = "Trailing Stop"
        result["stockTradeOrderTrailingStopPercent"] = "Trailing Stop %"
        // In-progress texts ending in ".." are each followed by their completed counterpart:
        // submitting/submitted, updating/updated, deleting/deleted. Keep each pair worded to
        // match.
        result["stockTradeOrderSubmittingOrder"] = "Submitting order .."
        result["stockTradeOrderOrderSubmitted"] = "Order submitted!"
        result["stockTradeOrderUpdatingOrder"] = "Updating order .."
        result["stockTradeOrderOrderUpdated"] = "Order updated!"
        result["stockTradeOrderDeletingOrder"] = "Deleting order .."
        result["stockTradeOrderOrderDeleted"] = "Order deleted!"
        // Each of these two error texts is a full sentence ending in a period, unlike the short
        // labels around them.
        result["stockTradeOrderNotEnoughBuyingPower"] = "You don't have enough buying power to perform this action."
        result["stockTradeOrderNotEnoughSharesToSell"] = "You don't have enough shares to sell."
        result["stockTradeOrderClosePosition"] = "Close"
        result["stockTradeBuyingPower"] = "Buying Power"
        result["stockTradeCurrentPosition"] = "Current Position"
        result["stockSectorSummary"] = "Sector Summary"
        result["stockSectorPerformance"] = "Performance"
        result["stockSectorUpDown"] = "Up / Down"
        result["stockSectorOneDay"] = "One Day"
        result["stockSectorOneWeek"] = "One Week"
        result["stockSectorOneMonth"] = "One Month"
        result["stockSectorThreeMonth"] = "Three Month"
        result["stockSectorSixMonth"] = "Six Month"
        result["stockSectorOneYear"] = "One Year"
        result["stockSectorYearToDate"] = "Year to Date"
        result["stockAnalystEstimatedOneYearTarget"] = "Analyst Estimated One Year Target"
        result["stockAlertEmailAddress"] = "Email Address"
        // This text and the two "view ... ?" entries below end in a question mark and are phrased
        // as prompts the user answers.
        result["stockAlertTriggered"] = "Alert triggered, view details?"
        result["stockVirtualTradingTriggered"] = "view virtual trading?"
        result["stockAlertNews"] = "News update"
        result["stockAlertViewDetails"] = "view details?"

        result["stockQuickComparison"] = "Quick Comparison"
        // Key prefixes such as "crypto" and "stock" are part of the key string only. The map
        // treats every key as a flat string with no grouping.
        result["cryptoExchange"] = "Crypto Exchange"

        result["cryptoStats"] = "Crypto Stats"
        result["cryptoMarketCapStats"] = "Coin Market Cap Stats"
        result["cryptoTotalMarketCap"] = "Total Market Cap"
        result["cryptoTopCoinMarketCap"] = "Top Coin Market Cap"
        result["cryptoExchangeVolumeStats"] = "Exchange Volume Stats"
        // The "$" is followed by ")", so Kotlin keeps it as a literal dollar sign rather than
        // starting a string template. Placing a letter, "_" or "{" right after it would turn it
        // into a template, so such text would need "\$".
        result["cryptoStats24Hours"] = "Crypto Stats (24 Hour - $)"
        result["cryptoTopExchangeVolumeDistribution"] = "Top Exchange Volume Distribution"
        result["cryptoTopCryptoVolumeDistribution"] = "Top Crypto Volume Distribution"
        result["cryptoVolumeStats"] = "Coin Volume Stats"
        result["cryptoTopExchanges"] = "Top Exchanges"

        result["stockTrendGainers"] = "Gainers"
        result["stockTrendLosers"] = "Losers"

        result["stockPostReplyingTo"] = "Replying to"
        result["stockPost"] = "Post"
        result["stockPosting"] = "Posting .."
        result["stockPostSuccess"] = "Post Success!"
        result["stockPostSaveToDraft"] = "Would you like to use data saved in draft?"

        result["stockTags"] = "Tags"
        result["stockPrediction"] = "Prediction"
        result["stockTagged"] = "Tagged"
        result["stockSentiment"] = "Stock Sentiment"

        result["stockUserNotSharingVirtualTradings"] = "User not sharing virtual tradings"
        result["stockUserAllowViewVirtualTradings"] = "Allow user view my virtual tradings"

        result["stockComparisonConflict"] = "The comparison stock is in conflict with Price Ordinate Axis option, the app has changed Ordinate Axis to Percentage!"

        result["currencyConversion"] = "Conversion"
        result["stockMarketData"] = "Market Data"

        result["stockExchangeCommissionRate"] = "Exchange Commission Rate"
        result["stockExchangeCommissionRates"] = "Exchange Commission Rates"

        // The "&" is a literal character in a Kotlin string and needs no escaping here.
        result["stockSp500"] = "S&P 500"
        result["stockComponents"] = "Components"

        result["stockListViewModeSummaryChart"] = "Summary Chart"
        result["stockListViewModeLargeChart"] = "Large Chart"
        result["stockListViewModeCompactChart"] = "Compact Chart"
        result["stockListViewModeLargeCard"] = "Large Card"
        result["stockListViewModeCompactCard"] = "Compact Card"
        result["stockListViewModeHeatMap"] = "Heat Map"
        result["stockListViewModeVisualMap"] = "Visual Map"
        result["stockListViewModeQuoteLine"] = "Quote Line"
        result["stockListViewSp500"] = "S&P 500 Components"

        result["stockEarningReport"] = "Earning report"
        // Like the scan-limit text, this ends at "in" with no count of days. Rewording it must
        // keep the sentence open at the end.
        result["stockEarningInDays"] = "Next earning report: in"

        result["stockMenuChangeWatchlistName"] = "Change Watchlist Name"
        result["stockMenuCopyToClipboard"] = "Copy to Clipboard"
        result["stockMenuChangeChartRange"] = "Change Chart Range"
        result["stockMenuMarketNews"] = "Market News"
        result["stockMenuNewsHeadline"] = "News Headline"
        result["stockMenuMarketMovers"] = "Market Movers"
        result["stockMenuRSSFeed"] = "Market News Group"
        // This key and the next map to the same text, "Overview". They remain separate entries, so
        // changing one does not change the other.
        result["stockMenuStockOverview"] = "Overview"
        result["stockMenuMarketOverview"] = "Overview"
        result["stockMenuStockWatchlists"] = "Watchlists"
        result["stockMenuStockOptions"] = "Options"
        result["stockMenuForex"] = "Forex"
        result["stockMenuStockFutures"] = "Stock Futures"
        result["stockMenuCommodity"] = "Commodity"
        result["stockMenuCommodities"] = "Commodities"
        // The text a key maps to need not match the key's name: this key reads "Bitcoin" but shows
        // "Crypto". The same holds for the RSS-feed, knowledge-center and portfolios-on-device
        // keys below. Display text can change freely here. Only a key change affects lookups.
        result["stockMenuBitcoin"] = "Crypto"
        result["stockMenuTopCryptos"] = "Top Cryptos"
        result["stockMenuETFs"] = "ETFs"
        result["stockMenuNotificationHistory"] = "Notification History"
        result["stockMenuNotifications"] = "Notifications"
        result["stockMenuAlerts"] = "Stock Alerts"
        result["stockMenuNotes"] = "Stock Notes"
        result["stockMenuCryptoAlerts"] = "Crypto Alerts"
        result["stockMenuCryptoNotes"] = "Crypto Notes"
        result["stockMenuPortfolios"] = "Portfolios"
        result["stockMenuNoteworthyStocks"] = "Noteworthy"
        result["stockMenuGainersLosers"] = "Gainers / Losers"
        result["stockMenuCryptoGainersLosers"] = "Crypto Gainers / Losers"
        result["stockMenuUpcomingEarningReports"] = "Upcoming Earning Reports"
        result["stockMenuScanByIndicators"] = "Scan by Indicators"
        result["stockMenuScanByCandlestickPatterns"] = "Scan by Candlestick Patterns"
        result["stockMenuDowJonesComponents"] = "Dow Jones Components"
        result["stockMenuCurrencyConverter"] = "Currency Converter"
        result["stockMenuCryptoConversion"] = "Crypto Conversion"
        result["stockMenuMortgageCalculator"] = "Mortgage Calculator"
        result["stockMenuStockHistory"] = "Stock History"
        result["stockMenuTradingHoursHolidays"] = "Trading Hours / Holidays"
        result["stockMenuKnowledgeCenter"] = "Learning Library"
        result["stockMenuVirtualTrading"] = "Virtual Trading"
        result["stockMenuVirtualTradingLeaderboard"] = "Virtual Trading Leaderboard"
        result["stockMenuVirtualTradingInitialFund"] = "Initial Fund"
        result["stockMenuVirtualTradingRewardedFund"] = "Rewarded Fund"
        result["stockMenuPortfoliosOnDevice"] = "Main Portfolio Group"
        result["stockMenuManageAccounts"] = "Manage Accounts"
        result["stockMenuTools"] = "Tools"

        result["stockConsumerPriceIndex"] = "Consumer Price Index"
        result["stockMortgageRates"] = "Mortgage Rates"
        result["stockPortfolioFirst"] = "First Portfolio"
        result["stockPortfolioSecond"] = "Second Portfolio"
        result["stockPortfolioThird"] = "Third Portfolio"

        // Category keys are "categoryName_" followed by a lower-case, underscore-separated name.
        // Each block opens with the sector entry, followed by its sub-industries. A lookup built
        // from a name must match that spelling exactly, underscores included.
        result["categoryName_industrials"] = "Industrials"
        result["categoryName_industrial_conglomerates"] = "Industrial Conglomerates"
        result["categoryName_building_products"] = "Building Products"
        result["categoryName_airlines"] = "Airlines"
        result["categoryName_electrical_components_equipment"] = "Electrical Components & Equipment"
        result["categoryName_aerospace_defense"] = "Aerospace & Defense"
        result["categoryName_air_freight_logistics"] = "Air Freight & Logistics"
        result["categoryName_construction_machinery_heavy_trucks"] = "Construction Machinery & Heavy Trucks"
        result["categoryName_diversified_support_services"] = "Diversified Support Services"
        result["categoryName_research_consulting_services"] = "Research & Consulting Services"
        result["categoryName_railroads"] = "Railroads"
        result["categoryName_industrial_machinery"] = "Industrial Machinery"
        result["categoryName_agricultural_farm_machinery"] = "Agricultural & Farm Machinery"
        result["categoryName_trucking"] = "Trucking"
        result["categoryName_construction_engineering"] = "Construction & Engineering"
        result["categoryName_environmental_facilities_services"] = "Environmental & Facilities Services"
        result["categoryName_human_resource_employment_services"] = "Human Resource & Employment Services"
        result["categoryName_trading_companies_distributors"] = "Trading Companies & Distributors"

        // The health-care sector entry comes first, then its sub-industries.
        result["categoryName_health_care"] = "Health Care"
        result["categoryName_health_care_equipment"] = "Health Care Equipment"
        result["categoryName_pharmaceuticals"] = "Pharmaceuticals"
        result["categoryName_health_care_supplies"] = "Health Care Supplies"
        result["categoryName_health_care_distributors"] = "Health Care Distributors"
        result["categoryName_biotechnology"] = "Biotechnology"
        result["categoryName_life_sciences_tools_services"] = "Life Sciences Tools & Services"
        result["categoryName_managed_health_care"] = "Managed Health Care"
        result["categoryName_health_care_services"] = "Health Care Services"
        result["categoryName_health_care_facilities"] = "Health Care Facilities"

        // The information-technology sector entry comes first, then its sub-industries.
        result["categoryName_information_technology"] = "Information Technology"
        result["categoryName_it_consulting_other_services"] = "IT Consulting & Other Services"
        result["categoryName_application_software"] = "Application Software"
        result["categoryName_data_processing_outsourced_services"] = "Data Processing & Outsourced Services"
        result["categoryName_internet_services_infrastructure"] = "Internet Services & Infrastructure"
        result["categoryName_semiconductors"] = "Semiconductors"
        result["categoryName_electronic_components"] = "Electronic Components"
        result["categoryName_technology_hardware_storage_peripherals"] = "Technology Hardware, Storage & Peripherals"
        result["categoryName_semiconductor_equipment"] = "Semiconductor Equipment"
        result["categoryName_communications_equipment"] = "Communications Equipment"
        result["categoryName_technology_distributors"] = "Technology Distributors"
        result["categoryName_systems_software"] = "Systems Software"
        result["categoryName_electronic_equipment_instruments"] = "Electronic Equipment & Instruments"
        result["categoryName_electronic_manufacturing_services"] = "Electronic Manufacturing Services"

        // The communication-services sector entry comes first, then its sub-industries.
        result["categoryName_communication_services"] = "Communication Services"
        result["categoryName_interactive_home_entertainment"] = "Interactive Home Entertainment"
        result["categoryName_interactive_media_services"] = "Interactive Media & Services"
        result["categoryName_integrated_telecommunication_services"] = "Integrated Telecommunication Services"
        result["categoryName_cable_satellite"] = "Cable & Satellite"
        result["categoryName_movies_entertainment"] = "Movies & Entertainment"
        result["categoryName_advertising"] = "Advertising"
        result["categoryName_alternative_carriers"] = "Alternative Carriers"
        result["categoryName_publishing"] = "Publishing"
        result["categoryName_wireless_telecommunication_services"] = "Wireless Telecommunication Services"
        result["categoryName_broadcasting"] = "Broadcasting"

        // The consumer-staples sector entry comes first, then its sub-industries.
        result["categoryName_consumer_staples"] = "Consumer Staples"
        result["categoryName_agricultural_products"] = "Agricultural Products"
        result["categoryName_tobacco"] = "Tobacco"
        result["categoryName_distillers_vintners"] = "Distillers & Vintners"
        result["categoryName_packaged_foods_meats"] = "Packaged Foods & Meats"
        result["categoryName_household_products"] = "Household Products"
        result["categoryName_soft_drinks"] = "Soft Drinks"
        result["categoryName_hypermarkets_super_centers"] = "Hypermarkets & Super Centers"
        result["categoryName_personal_products"] = "Personal Products"
        result["categoryName_food_retail"] = "Food Retail"
        result["categoryName_brewers"] = "Brewers"
        result["categoryName_food_distributors"] = "Food Distributors"
        result["categoryName_drug_retail"] = "Drug Retail"

        // The consumer-discretionary sector entry comes first, then its sub-industries.
        result["categoryName_consumer_discretionary"] = "Consumer Discretionary"
        result["categoryName_automotive_retail"] = "Automotive Retail"
        result["categoryName_internet_direct_marketing_retail"] = "Internet & Direct Marketing Retail"
        result["categoryName_auto_parts_equipment"] = "Auto Parts & Equipment"
        result["categoryName_specialty_stores"] = "Specialty Stores"
        result["categoryName_computer_electronics_retail"] = "Computer & Electronics Retail"
        result["categoryName_casinos_gaming"] = "Casinos & Gaming"
        result["categoryName_hotels_resorts_cruise_lines"] = "Hotels, Resorts & Cruise Lines"
        result["categoryName_restaurants"] = "Restaurants"
        result["categoryName_homebuilding"] = "Homebuilding"
        result["categoryName_general_merchandise_stores"] = "General Merchandise Stores"
        result["categoryName_automobile_manufacturers"] = "Automobile Manufacturers"
        result["categoryName_consumer_electronics"] = "Consumer Electronics"
        result["categoryName_leisure_products"] = "Leisure Products"
        result["categoryName_home_improvement_retail"] = "Home Improvement Retail"
        result["categoryName_distributors"] = "Distributors"
        result["categoryName_home_furnishings"] = "Home Furnishings"
        result["categoryName_housewares_specialties"] = "Housewares & Specialties"
        result["categoryName_apparel_accessories_luxury_goods"] = "Apparel, Accessories & Luxury Goods"
        result["categoryName_apparel_retail"] = "Apparel Retail"
        result["categoryName_household_appliances"] = "Household Appliances"

        // The utilities sector entry comes first, then its sub-industries.
        result["categoryName_utilities"] = "Utilities"
        result["categoryName_independent_power_producers_energy_traders"] = "Independent Power Producers & Energy Traders"
        result["categoryName_electric_utilities"] = "Electric Utilities"
        result["categoryName_multi_utilities"] = "Multi-Utilities"
        result["categoryName_water_utilities"] = "Water Utilities"
        result["categoryName_gas_utilities"] = "Gas Utilities"

        // The financials sector entry comes first, then its sub-industries.
        result["categoryName_financials"] = "Financials"
        result["categoryName_life_health_insurance"] = "Life & Health Insurance"
        result["categoryName_property_casualty_insurance"] = "Property & Casualty Insurance"
        result["categoryName_consumer_finance"] = "Consumer Finance"
        result["categoryName_asset_management_custody_banks"] = "Asset Management & Custody Banks"
        result["categoryName_insurance_brokers"] = "Insurance Brokers"
        result["categoryName_multi_line_insurance"] = "Multi-line Insurance"
        result["categoryName_diversified_banks"] = "Diversified Banks"
        result["categoryName_multi_sector_holdings"] = "Multi-Sector Holdings"
        result["categoryName_financial_exchanges_data"] = "Financial Exchanges & Data"
        result["categoryName_investment_banking_brokerage"] = "Investment Banking & Brokerage"
        result["categoryName_regional_banks"] = "Regional Banks"
        result["categoryName_reinsurance"] = "Reinsurance"

        // The materials sector entry comes first, then its sub-industries.
        result["categoryName_materials"] = "Materials"
        result["categoryName_industrial_gases"] = "Industrial Gases"
        result["categoryName_specialty_chemicals"] = "Specialty Chemicals"
        result["categoryName_paper_packaging"] = "Paper Packaging"
        result["categoryName_metal_glass_containers"] = "Metal & Glass Containers"
        result["categoryName_fertilizers_agricultural_chemicals"] = "Fertilizers & Agricultural Chemicals"
        result["categoryName_commodity_chemicals"] = "Commodity Chemicals"
        result["categoryName_diversified_chemicals"] = "Diversified Chemicals"
        result["categoryName_copper"] = "Copper"
        result["categoryName_construction_materials"] = "Construction Materials"
        result["categoryName_gold"] = "Gold"
        result["categoryName_steel"] = "Steel"

        // The real-estate sector entry comes first, then its sub-industries.
        result["categoryName_real_estate"] = "Real Estate"
        result["categoryName_office_reits"] = "Office REITs"
        result["categoryName_specialized_reits"] = "Specialized REITs"
        result["categoryName_residential_reits"] = "Residential REITs"
        result["categoryName_real_estate_services"] = "Real Estate Services"
        result["categoryName_retail_reits"] = "Retail REITs"
        result["categoryName_health_care_reits"] = "Health Care REITs"
        result["categoryName_hotel_resort_reits"] = "Hotel & Resort REITs"
        result["categoryName_industrial_reits"] = "Industrial REITs"

        // The energy sector entry comes first, then its sub-industries.
        result["categoryName_energy"] = "Energy"
        result["categoryName_oil_gas_exploration_production"] = "Oil & Gas Exploration & Production"
        result["categoryName_oil_gas_equipment_services"] = "Oil & Gas Equipment & Services"
        result["categoryName_integrated_oil_gas"] = "Integrated Oil & Gas"
        result["categoryName_oil_gas_storage_transportation"] = "Oil & Gas Storage & Transportation"
        result["categoryName_oil_gas_refining_marketing"] = "Oil & Gas Refining & Marketing"

        // Labels for the two reporting periods. The financial group and field labels that follow
        // are separate keys.
        result["stockFinancialQuarterly"] = "Quarterly"
        result["stockFinancialAnnual"] = "Annual"

        // Group headings for the financial screens. The field labels under them start at
        // stockFinancialTrailingPE.
        result["stockFinancialGroupValuationMeasures"] = "Valuation Measures"
        result["stockFinancialGroupFiscalYear"] = "Fiscal Year"
        result["stockFinancialGroupProfitability"] = "Profitability"
        result["stockFinancialGroupManagementEffectiveness"] = "Management Effectiveness"
        result["stockFinancialGroupIncomeStatement"] = "Income Statement"
        result["stockFinancialGroupBalanceSheet"] = "Balance Sheet"
        result["stockFinancialGroupCashFlow"] = "Cash Flow"
        result["stockFinancialGroupPriceHistory"] = "Price History"
        result["stockFinancialGroupShareStatistics"] = "Share Statistics"
        result["stockFinancialGroupDividendsSplits"] = "Dividends & Splits"

        // stockFinancialPricePerSale and stockFinancialPriceToSalesTrailing12Months both show
        // "Price/Sales". A label screen that lists both will show two identical captions.
        result["stockFinancialTrailingPE"] = "Trailing P/E"
        result["stockFinancialPricePerSale"] = "Price/Sales"
        result["stockFinancialMarketCapitalization"] = "Market Capitalization"
        result["stockFinancialFiftyTwoWeekLow"] = "52-Week Low"
        result["stockFinancialFiftyTwoWeekHigh"] = "52-Week High"
        result["stockFinancialFiftyDayMovingAverage"] = "50-Day Moving Average"
        result["stockFinancialTowHundredDayMovingAverage"] = "200-Day Moving Average"
        result["stockFinancialAverageVolume"] = "Average Volume"
        // Same caption as stockFinancialAverageVolume plus "(10 days)", so the two stay
        // distinguishable when shown together.
        result["stockFinancialAverageVolume10days"] = "Average Volume (10 days)"
        result["stockFinancialDividendRate"] = "Forward Annual Dividend Rate"
        result["stockFinancialDividendYield"] = "Forward Annual Dividend Yield"
        result["stockFinancialTrailingAnnualDividendRate"] = "Trailing Annual Dividend Rate"
        result["stockFinancialTrailingAnnualDividendYield"] = "Trailing Annual Dividend Yield"

        result["stockFinancialFiveYearAvgDividendYield"] = "5 Year Average Dividend Yield"
        result["stockFinancialPayoutRatio"] = "Payout Ratio"
        result["stockFinancialLastCapGain"] = "Last Cap Gain"
        result["stockFinancialProfitMargins"] = "Profit Margin"

        result["stockFinancialForwardEps"] = "Forward Eps"
        result["stockFinancialBeta3Year"] = "beta 3 Year"
        result["stockFinancialPegRatio"] = "PEG Ratio"

        result["stockFinancialFloatShares"] = "Float"
        result["stockFinancialCategory"] = "Category"
        result["stockFinancialLastFiscalYearEnd"] = "Fiscal Year Ends"
        result["stockFinancialSharesOutstanding"] = "Shares Outstanding"
        result["stockFinancialHeldPercentInstitutions"] = "% Held by Institutions"
        result["stockFinancialPriceToBook"] = "Price/Book"
        result["stockFinancialPriceToSalesTrailing12Months"] = "Price/Sales"
        result["stockFinancialThreeYearAverageReturn"] = "3y Average Return"
        result["stockFinancialTotalAssets"] = "Total Assets"
        result["stockFinancialsandP52WeekChange"] = "S&P500 52-Week Change"
        result["stockFinancialLegalType"] = "Legal Type"
        result["stockFinancialBeta"] = "Beta"
        result["stockFinancialNextFiscalYearEnd"] = "Next Fiscal Year End"
        result["stockFinancialShortRatio"] = "Short Ratio"
        result["stockFinancialYtdReturn"] = "YTD Return"
        result["stockFinancialSharesShortPriorMonth"] = "Shares Short (Prior Month)"
        result["stockFinancialFiveYearAverageReturn"] = "5y Average Return"
        result["stockFinancialNetIncomeToCommon"] = "Net Income Avi to Common"
        result["stockFinancialDilutedEps"] = "Diluted EPS"
        result["stockFinancialTrailingEps"] = "Trailing EPS"

        result["stockFinancialSharesShort"] = "Shares Short"
        result["stockFinancialLastSplitDate"] = "Last Split Date"
        result["stockFinancialAnnualHoldingsTurnover"] = "Annual Holdings Turnover"
        result["stockFinancialBookValue"] = "Book Value Per Share"
        result["stockFinancialForwardPE"] = "Forward P/E"
        result["stockFinancialFundInceptionDate"] = "Fund Inception Date"
        result["stockFinancial52WeekChange"] = "52-Week Change"
        result["stockFinancialHeldPercentInsiders"] = "% Held by Insiders"
        result["stockFinancialRevenueQuarterlyGrowth"] = "Quarterly Revenue Growth"
        result["stockFinancialEarningsQuarterlyGrowth"] = "Quarterly Earnings Growth"
        result["stockFinancialMorningStarRiskRating"] = "Morningstar Risk Rating"

        result["stockFinancialEnterpriseToRevenue"] = "Enterprise Value/Revenue"
        result["stockFinancialEnterpriseToEbitda"] = "Enterprise Value/EBITDA"
        result["stockFinancialMostRecentQuarter"] = "Most Recent Quarter"
        result["stockFinancialFundFamily"] = "Fund Family"
        result["stockFinancialShortPercentOfFloat"] = "Short % of Float"
        result["stockFinancialMorningStarOverallRating"] = "Morningstar Overall Rating"
        result["stockFinancialEnterpriseValue"] = "Enterprise Value"
        result["stockFinancialYield"] = "Yield"
        result["stockFinancialLastSplitFactor"] = "Last Split Factor"
        result["stockFinancialLastDividendValue"] = "Last Dividend Value"

        result["stockFinancialAnnualReportExpenseRatio"] = "Annual Report Expense Ratio"
        result["stockFinancialEarnings"] = "Earnings"

        result["stockFinancialExDividendDate"] = "Ex-Dividend Date"
        result["stockFinancialDividendDate"] = "Dividend Date"
    }
}
