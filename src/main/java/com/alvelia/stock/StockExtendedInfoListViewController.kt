/*
 * Shows a stock's key statistics as a grouped two-column table of labelled, formatted values. When
 * the view loads, buildTableGroup creates the groups in a fixed order and fills each one in two
 * ways. addFieldTableItem reads raw values through fieldValue from several parts of stockQuote and
 * formats them by the format name from buildFieldMapping. addComputedTableItem formats ratios
 * derived from those values. buildSectionList then turns each non-empty group into a list section,
 * and cellViewBindItem renders each item in a CellLeftRight with a long press that asks for an AI
 * explanation. stockQuote must be set, normally through createForQuote, before viewDidLoad,
 * because tableGroupList is built from it there.
 */
package com.alvelia.stock

import android.view.View
import java.util.Date
import unnamed.ColumnSpec
import unnamed.ResultSupplier

/**
 * Table screen for one StockQuote; its rows are computed once in viewDidLoad from the quote held
 * in stockQuote.
 */
class StockExtendedInfoListViewController : TableViewController() {
    /**
     * Quote whose statistics are shown; starts as an empty StockQuote and is replaced by
     * createForQuote, and recreateBlock reuses whatever is held here.
     */
    var stockQuote = StockQuote()

    /**
     * Groups in display order, empty until viewDidLoad assigns buildTableGroup's result; groups
     * with no items stay in this list and are only dropped by buildSectionList.
     */
    var tableGroupList: List<TableGroup> = mutableListOf()

    companion object {
        // Factory also used by recreateBlock: it sets the quote on a fresh controller before any
        // lifecycle method runs, so viewDidLoad builds the rows from it.
        fun createForQuote(quote: StockQuote): TableViewController {
            val shared = StockExtendedInfoListViewController()
            shared.stockQuote = quote
            return shared
        }

        // Builds the payload for the long-press AI action: the quote's symbol paired with the
        // question text AiUtil forms from the symbol, the row title and the displayed value.
        // Returns null when the item has no value, so a row shown as "N/A" passes null on.
        fun explainTableItem(item: TableItem, shared: StockExtendedInfoListViewController): Pair<String, String>? {
            return if (item.value.isNotEmpty()) Pair(
                shared.stockQuote.symbol,
                AiUtil.explainStatisticQuestion(shared.stockQuote.symbol, item.title, item.value),
            ) else
                null
        }
    }

    /**
     * Adds one row for a value derived here rather than read from the quote. NaN and infinite
     * results are dropped, so no row appears for them; unlike addFieldTableItem, a computed 0.0 is
     * still shown.
     */
    fun addComputedTableItem(title: String, value: Double, format: String, tableGroup: TableGroup) {
        if (!value.isNaN() && !value.isInfinite()) {
            val item = TableItem()
            item.title = title

            // percent multiplies by 100, so 0.0345 becomes "3.45%". abbr passes the magnitude to
            // Util.abbrTextOfFloat and prefixes "-" itself, so -1.5e9 shows as "-" plus the
            // abbreviation of 1.5e9. Any other format gives two decimals, so 12.345 becomes
            // "12.35".
            item.value = when (format) {
                "percent" -> "%.2f%%".format(value * 100)
                "abbr" -> if (value < 0) "-%s".format(Util.abbrTextOfFloat(-value)) else Util.abbrTextOfFloat(value)
                else -> "%.2f".format(value)
            }
            tableGroup.itemList.add(item)
        }
    }

    /**
     * Adds one row for a raw quote field, labelled and formatted by its FieldMapping. Nothing is
     * added when the field is null in every source, when the key has no mapping, or when the
     * value's runtime type doesn't match its format's branch, such as an Int or a String under
     * "float".
     */
    fun addFieldTableItem(key: String, mapping: Map<String, FieldMapping>, tableGroup: TableGroup) {
        val obj = fieldValue(key) ?: return
        val fieldMapping = mapping[key] ?: return

        val tableItem = TableItem()
        tableItem.title = fieldMapping.text

        // Each branch also skips the empty value of its type (0.0, "", or a date Util.isDateEmpty
        // flags), so a reported zero is hidden rather than shown as 0.00. A format name with no
        // branch here adds nothing.
        when {
            // Unlike addComputedTableItem, this passes a negative value straight to
            // Util.abbrTextOfFloat without stripping the sign first.
            fieldMapping.format == "abbr" && obj is Double -> {
                if (obj != 0.0) {
                    tableItem.value = Util.abbrTextOfFloat(obj)
                    tableGroup.itemList.add(tableItem)
                }
            }
            fieldMapping.format == "text" && obj is String -> {
                if (obj.isNotEmpty()) {
                    tableItem.value = obj
                    tableGroup.itemList.add(tableItem)
                }
            }
            // "percent" expects a fraction (0.12 -> "12.00%"), while "percentValue" below expects
            // a number already in percent (2.5 -> "2.50%"); picking the wrong one in
            // buildFieldMapping scales the shown value by 100.
            fieldMapping.format == "percent" && obj is Double -> {
                if (obj != 0.0) {
                    tableItem.value = "%.2f%%".format(obj * 100)
                    tableGroup.itemList.add(tableItem)
                }
            }
            fieldMapping.format == "percentValue" && obj is Double -> {
                if (obj != 0.0) {
                    tableItem.value = "%.2f%%".format(obj)
                    tableGroup.itemList.add(tableItem)
                }
            }
            fieldMapping.format == "date" && obj is Date -> {
                if (!Util.isDateEmpty(obj)) {
                    // Dates are formatted in UTC, so the calendar day shown doesn't move with the
                    // device time zone.
                    tableItem.value = dateFormatterByFormat("yyyy-MM-dd", "UTC").format(obj)
                    tableGroup.itemList.add(tableItem)
                }
            }
            fieldMapping.format == "float" && obj is Double -> {
                if (obj != 0.0) {
                    tableItem.value = "%.2f".format(obj)
                    tableGroup.itemList.add(tableItem)
                }
            }
        }
    }

    /**
     * Builds a fresh map from field key to display label and format name on each call. A key must
     * match a property name fieldValue can find, and the format must be one addFieldTableItem
     * branches on, or that row never appears. buildTableGroup calls this once per build.
     */
    fun buildFieldMapping(): Map<String, FieldMapping> {
        val map: MutableMap<String, FieldMapping> = mutableMapOf()
        FieldMapping.addFieldMapping(map, "trailingPE", Language.stockFinancialTrailingPE, "float")
        FieldMapping.addFieldMapping(map, "pricePerSale", Language.stockFinancialPricePerSale, "float")
        FieldMapping.addFieldMapping(map, "marketCapitalization", Language.stockFinancialMarketCapitalization, "text")
        FieldMapping.addFieldMapping(map, "fiftyTwoWeekLow", Language.stockFinancialFiftyTwoWeekLow, "float")
        FieldMapping.addFieldMapping(map, "fiftyTwoWeekHigh", Language.stockFinancialFiftyTwoWeekHigh, "float")
        FieldMapping.addFieldMapping(map, "fiftyDayMovingAverage", Language.stockFinancialFiftyDayMovingAverage, "float")
        FieldMapping.addFieldMapping(map, "towHundredDayMovingAverage", Language.stockFinancialTowHundredDayMovingAverage, "float")
        FieldMapping.addFieldMapping(map, "averageVolume", Language.stockFinancialAverageVolume, "abbr")
        FieldMapping.addFieldMapping(map, "averageVolume10days", Language.stockFinancialAverageVolume10days, "abbr")
        FieldMapping.addFieldMapping(map, "dividendRate", Language.stockFinancialDividendRate, "float")
        FieldMapping.addFieldMapping(map, "dividendYield", Language.stockFinancialDividendYield, "percent")
        FieldMapping.addFieldMapping(map, "trailingAnnualDividendRate", Language.stockFinancialTrailingAnnualDividendRate, "float")
        FieldMapping.addFieldMapping(map, "trailingAnnualDividendYield", Language.stockFinancialTrailingAnnualDividendYield, "percent")
        FieldMapping.addFieldMapping(map, "fiveYearAvgDividendYield", Language.stockFinancialFiveYearAvgDividendYield, "percentValue")
        FieldMapping.addFieldMapping(map, "payoutRatio", Language.stockFinancialPayoutRatio, "percent")
        FieldMapping.addFieldMapping(map, "lastCapGain", Language.stockFinancialLastCapGain, "float")
        FieldMapping.addFieldMapping(map, "profitMargins", Language.stockFinancialProfitMargins, "percent")
        FieldMapping.addFieldMapping(map, "forwardEps", Language.stockFinancialForwardEps, "float")
        FieldMapping.addFieldMapping(map, "beta3Year", Language.stockFinancialBeta3Year, "float")
        FieldMapping.addFieldMapping(map, "pegRatio", Language.stockFinancialPegRatio, "float")
        FieldMapping.addFieldMapping(map, "floatShares", Language.stockFinancialFloatShares, "float")
        FieldMapping.addFieldMapping(map, "category", Language.stockFinancialCategory, "float")
        FieldMapping.addFieldMapping(map, "lastFiscalYearEnd", Language.stockFinancialLastFiscalYearEnd, "date")
        FieldMapping.addFieldMapping(map, "sharesOutstanding", Language.stockFinancialSharesOutstanding, "abbr")
        FieldMapping.addFieldMapping(map, "heldPercentInstitutions", Language.stockFinancialHeldPercentInstitutions, "percent")
        FieldMapping.addFieldMapping(map, "priceToBook", Language.stockFinancialPriceToBook, "float")
        FieldMapping.addFieldMapping(map, "priceToSalesTrailing12Months", Language.stockFinancialPriceToSalesTrailing12Months, "float")
        FieldMapping.addFieldMapping(map, "threeYearAverageReturn", Language.stockFinancialThreeYearAverageReturn, "float")
        FieldMapping.addFieldMapping(map, "totalAssets", Language.stockFinancialTotalAssets, "float")
        FieldMapping.addFieldMapping(map, "SandP52WeekChange", Language.stockFinancialsandP52WeekChange, "percent")
        FieldMapping.addFieldMapping(map, "legalType", Language.stockFinancialLegalType, "float")
        FieldMapping.addFieldMapping(map, "beta", Language.stockFinancialBeta, "float")
        FieldMapping.addFieldMapping(map, "nextFiscalYearEnd", Language.stockFinancialNextFiscalYearEnd, "float")
        FieldMapping.addFieldMapping(map, "shortRatio", Language.stockFinancialShortRatio, "float")
        FieldMapping.addFieldMapping(map, "ytdReturn", Language.stockFinancialYtdReturn, "float")
        FieldMapping.addFieldMapping(map, "sharesShortPriorMonth", Language.stockFinancialSharesShortPriorMonth, "abbr")
        FieldMapping.addFieldMapping(map, "fiveYearAverageReturn", Language.stockFinancialFiveYearAverageReturn, "float")
        FieldMapping.addFieldMapping(map, "netIncomeToCommon", Language.stockFinancialNetIncomeToCommon, "abbr")
        FieldMapping.addFieldMapping(map, "trailingEps", Language.stockFinancialTrailingEps, "float")
        FieldMapping.addFieldMapping(map, "sharesShort", Language.stockFinancialSharesShort, "abbr")
        FieldMapping.addFieldMapping(map, "lastSplitDate", Language.stockFinancialLastSplitDate, "date")
        FieldMapping.addFieldMapping(map, "annualHoldingsTurnover", Language.stockFinancialAnnualHoldingsTurnover, "float")
        FieldMapping.addFieldMapping(map, "bookValue", Language.stockFinancialBookValue, "float")
        FieldMapping.addFieldMapping(map, "forwardPE", Language.stockFinancialForwardPE, "float")
        FieldMapping.addFieldMapping(map, "fundInceptionDate", Language.stockFinancialFundInceptionDate, "date")
        FieldMapping.addFieldMapping(map, "52WeekChange", Language.stockFinancial52WeekChange, "percent")
        FieldMapping.addFieldMapping(map, "heldPercentInsiders", Language.stockFinancialHeldPercentInsiders, "percent")
        FieldMapping.addFieldMapping(map, "revenueQuarterlyGrowth", Language.stockFinancialRevenueQuarterlyGrowth, "float")
        FieldMapping.addFieldMapping(map, "earningsQuarterlyGrowth", Language.stockFinancialEarningsQuarterlyGrowth, "percent")
        FieldMapping.addFieldMapping(map, "morningStarRiskRating", Language.stockFinancialMorningStarRiskRating, "float")
        FieldMapping.addFieldMapping(map, "enterpriseToRevenue", Language.stockFinancialEnterpriseToRevenue, "float")
        FieldMapping.addFieldMapping(map, "enterpriseToEbitda", Language.stockFinancialEnterpriseToEbitda, "float")
        FieldMapping.addFieldMapping(map, "mostRecentQuarter", Language.stockFinancialMostRecentQuarter, "date")
        FieldMapping.addFieldMapping(map, "fundFamily", Language.stockFinancialFundFamily, "float")
        FieldMapping.addFieldMapping(map, "shortPercentOfFloat", Language.stockFinancialShortPercentOfFloat, "percent")
        FieldMapping.addFieldMapping(map, "morningStarOverallRating", Language.stockFinancialMorningStarOverallRating, "float")
        FieldMapping.addFieldMapping(map, "enterpriseValue", Language.stockFinancialEnterpriseValue, "abbr")
        FieldMapping.addFieldMapping(map, "yield", Language.stockFinancialYield, "float")
        FieldMapping.addFieldMapping(map, "lastSplitFactor", Language.stockFinancialLastSplitFactor, "text")
        FieldMapping.addFieldMapping(map, "lastDividendValue", Language.stockFinancialLastDividendValue, "float")
        FieldMapping.addFieldMapping(map, "annualReportExpenseRatio", Language.stockFinancialAnnualReportExpenseRatio, "float")

        FieldMapping.addFieldMapping(map, "earnings", Language.stockFinancialEarnings, "float")
        FieldMapping.addFieldMapping(map, "exDividendDate", Language.stockFinancialExDividendDate, "date")
        FieldMapping.addFieldMapping(map, "dividendDate", Language.stockFinancialDividendDate, "date")

        FieldMapping.addFieldMapping(map, "totalRevenue", Language.stockFinancialTotalRevenue, "abbr")
        FieldMapping.addFieldMapping(map, "numberOfAnalystOpinions", Language.stockFinancialNumberOfAnalystOpinions, "float")
        FieldMapping.addFieldMapping(map, "targetMedianPrice", Language.stockFinancialTargetMedianPrice, "float")
        FieldMapping.addFieldMapping(map, "returnOnAssets", Language.stockFinancialReturnOnAssets, "percent")
        FieldMapping.addFieldMapping(map, "grossMargins", Language.stockFinancialGrossMargins, "float")
        FieldMapping.addFieldMapping(map, "targetLowPrice", Language.stockFinancialTargetLowPrice, "float")
        FieldMapping.addFieldMapping(map, "currentRatio", Language.stockFinancialCurrentRatio, "float")
        FieldMapping.addFieldMapping(map, "operatingCashflow", Language.stockFinancialOperatingCashflow, "abbr")
        FieldMapping.addFieldMapping(map, "ebitda", Language.stockFinancialEbitda, "abbr")
        FieldMapping.addFieldMapping(map, "returnOnEquity", Language.stockFinancialReturnOnEquity, "percent")
        FieldMapping.addFieldMapping(map, "targetMeanPrice", Language.stockFinancialTargetMeanPrice, "float")
        FieldMapping.addFieldMapping(map, "quickRatio", Language.stockFinancialQuickRatio, "float")
        FieldMapping.addFieldMapping(map, "revenuePerShare", Language.stockFinancialRevenuePerShare, "float")
        FieldMapping.addFieldMapping(map, "grossProfits", Language.stockFinancialGrossProfits, "abbr")
        FieldMapping.addFieldMapping(map, "freeCashflow", Language.stockFinancialFreeCashflow, "abbr")
        FieldMapping.addFieldMapping(map, "revenueGrowth", Language.stockFinancialRevenueGrowth, "percent")
        FieldMapping.addFieldMapping(map, "totalCash", Language.stockFinancialTotalCash, "abbr")
        FieldMapping.addFieldMapping(map, "totalDebt", Language.stockFinancialTotalDebt, "abbr")
        FieldMapping.addFieldMapping(map, "currentPrice", Language.stockFinancialCurrentPrice, "float")
        FieldMapping.addFieldMapping(map, "recommendationKey", Language.stockFinancialRecommendationKey, "float")
        FieldMapping.addFieldMapping(map, "totalCashPerShare", Language.stockFinancialTotalCashPerShare, "float")
        FieldMapping.addFieldMapping(map, "targetHighPrice", Language.stockFinancialTargetHighPrice, "float")
        FieldMapping.addFieldMapping(map, "debtToEquity", Language.stockFinancialDebtToEquity, "float")
        FieldMapping.addFieldMapping(map, "operatingMargins", Language.stockFinancialOperatingMargins, "percent")
        FieldMapping.addFieldMapping(map, "ebitdaMargins", Language.stockFinancialEbitdaMargins, "float")
        FieldMapping.addFieldMapping(map, "recommendationMean", Language.stockFinancialRecommendationMean, "float")

        FieldMapping.addFieldMapping(map, "earningsGrowth", Language.stockFinancialEarningsGrowth, "float")
        FieldMapping.addFieldMapping(map, "earningsAverage", Language.stockFinancialEarningsAverage, "float")
        FieldMapping.addFieldMapping(map, "earningsLow", Language.stockFinancialEarningsLow, "float")
        FieldMapping.addFieldMapping(map, "earningsHigh", Language.stockFinancialEarningsHigh, "float")

        FieldMapping.addFieldMapping(map, "revenueAverage", Language.stockFinancialRevenueAverage, "float")
        FieldMapping.addFieldMapping(map, "revenueLow", Language.stockFinancialRevenueLow, "float")
        FieldMapping.addFieldMapping(map, "revenueHigh", Language.stockFinancialRevenueHigh, "float")
        return map
    }

    /**
     * Runs the base build first, then appends one list section per group in tableGroupList order,
     * skipping groups with no items. It relies on viewDidLoad having assigned tableGroupList;
     * before that the list is empty and no statistic sections are added.
     */
    override fun buildSectionList() {
        super.buildSectionList()
        tableGroupList.forEach { tableGroup ->
            if (tableGroup.itemList.size > 0) {
                addListSection(tableGroup.title, tableGroup.itemList.upcast())
            }
        }
    }

    /**
     * Creates every group in display order and fills it; row order inside a group is the order of
     * the calls below. Each group is added to the list before its rows and stays even if every row
     * is skipped, leaving buildSectionList to hide it.
     */
    fun buildTableGroup():List<TableGroup> {
        val list: MutableList<TableGroup> = mutableListOf()
        val mapping = buildFieldMapping()
        // Values used by more than one computed row are read once here. freeCashflow feeds
        // price-to-FCF, EV-to-FCF and FCF yield, netCash feeds both net cash rows, and
        // buybackYield feeds its own row and shareholder yield.
        val marketCap = marketCapValue()
        val freeCashflow = fieldDouble("freeCashflow")
        val netCash = StockStatisticsUtil.netCash(fieldDouble("totalCash"), fieldDouble("totalDebt"))
        val buybackYield = StockStatisticsUtil.buybackYield(netStockIssuance(), marketCap)

        var tableGroup = TableGroup.create(Language.stockStatisticsGroupTotalValuation)
        list.add(tableGroup)
        addFieldTableItem("marketCapitalization", mapping, tableGroup)
        addFieldTableItem("enterpriseValue", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockFinancialGroupShareStatistics)
        list.add(tableGroup)
        addFieldTableItem("sharesOutstanding", mapping, tableGroup)
        addFieldTableItem("heldPercentInsiders", mapping, tableGroup)
        addFieldTableItem("heldPercentInstitutions", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockStatisticsGroupValuationRatios)
        list.add(tableGroup)
        addFieldTableItem("trailingPE", mapping, tableGroup)
        addFieldTableItem("forwardPE", mapping, tableGroup)
        addFieldTableItem("pricePerSale", mapping, tableGroup)
        addFieldTableItem("priceToBook", mapping, tableGroup)
        // Price-to-free-cash-flow uses marketCapValue, a number, rather than the
        // marketCapitalization field shown above, which is mapped as text.
        addComputedTableItem(
            Language.stockStatisticsPriceToFcf,
            StockStatisticsUtil.priceToFreeCashFlow(marketCap, freeCashflow),
            "float",
            tableGroup,
        )
        addFieldTableItem("pegRatio", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockStatisticsGroupEnterpriseValuation)
        list.add(tableGroup)
        addFieldTableItem("enterpriseToRevenue", mapping, tableGroup)
        addFieldTableItem("enterpriseToEbitda", mapping, tableGroup)
        // EV-to-FCF reads enterpriseValue as a number through fieldDouble, while the row above
        // shows the same field abbreviated.
        addComputedTableItem(
            Language.stockStatisticsEvToFcf,
            StockStatisticsUtil.enterpriseValueToFreeCashFlow(fieldDouble("enterpriseValue"), freeCashflow),
            "float",
            tableGroup,
        )

        tableGroup = TableGroup.create(Language.stockStatisticsGroupFinancialPosition)
        list.add(tableGroup)
        addFieldTableItem("currentRatio", mapping, tableGroup)
        addFieldTableItem("debtToEquity", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockStatisticsGroupFinancialEfficiency)
        list.add(tableGroup)
        addFieldTableItem("returnOnEquity", mapping, tableGroup)
        addFieldTableItem("returnOnAssets", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockStatisticsGroupStockPriceStatistics)
        list.add(tableGroup)
        addFieldTableItem("beta", mapping, tableGroup)
        addFieldTableItem("52WeekChange", mapping, tableGroup)
        addFieldTableItem("fiftyTwoWeekLow", mapping, tableGroup)
        addFieldTableItem("fiftyTwoWeekHigh", mapping, tableGroup)
        addFieldTableItem("fiftyDayMovingAverage", mapping, tableGroup)
        addFieldTableItem("towHundredDayMovingAverage", mapping, tableGroup)
        addFieldTableItem("averageVolume", mapping, tableGroup)
        addFieldTableItem("averageVolume10days", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockStatisticsGroupShortSelling)
        list.add(tableGroup)
        addFieldTableItem("sharesShort", mapping, tableGroup)
        addFieldTableItem("sharesShortPriorMonth", mapping, tableGroup)
        addFieldTableItem("shortPercentOfFloat", mapping, tableGroup)
        addFieldTableItem("shortRatio", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockFinancialGroupIncomeStatement)
        list.add(tableGroup)
        addFieldTableItem("totalRevenue", mapping, tableGroup)
        addFieldTableItem("revenuePerShare", mapping, tableGroup)
        addFieldTableItem("revenueGrowth", mapping, tableGroup)
        addFieldTableItem("grossProfits", mapping, tableGroup)
        addFieldTableItem("ebitda", mapping, tableGroup)
        addFieldTableItem("netIncomeToCommon", mapping, tableGroup)
        addFieldTableItem("trailingEps", mapping, tableGroup)
        addFieldTableItem("earningsQuarterlyGrowth", mapping, tableGroup)
        addFieldTableItem("lastFiscalYearEnd", mapping, tableGroup)
        addFieldTableItem("mostRecentQuarter", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockFinancialGroupBalanceSheet)
        list.add(tableGroup)
        addFieldTableItem("totalCash", mapping, tableGroup)
        addFieldTableItem("totalCashPerShare", mapping, tableGroup)
        addFieldTableItem("totalDebt", mapping, tableGroup)
        // Net cash comes from totalCash and totalDebt, read at the top; shown abbreviated, with
        // any negative sign kept by addComputedTableItem's abbr branch.
        addComputedTableItem(
            Language.stockStatisticsNetCash,
            netCash,
            "abbr",
            tableGroup,
        )
        // Per-share net cash uses sharesOutstanding through fieldDouble, so a missing or zero
        // share count reaches StockStatisticsUtil as NaN.
        addComputedTableItem(
            Language.stockStatisticsNetCashPerShare,
            StockStatisticsUtil.netCashPerShare(netCash, fieldDouble("sharesOutstanding")),
            "float",
            tableGroup,
        )
        addFieldTableItem("bookValue", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockFinancialGroupCashFlow)
        list.add(tableGroup)
        addFieldTableItem("operatingCashflow", mapping, tableGroup)
        addFieldTableItem("freeCashflow", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockStatisticsGroupMargins)
        list.add(tableGroup)
        addFieldTableItem("profitMargins", mapping, tableGroup)
        addFieldTableItem("operatingMargins", mapping, tableGroup)

        // dividends & yields
        tableGroup = TableGroup.create(Language.stockStatisticsGroupDividendsYields)
        list.add(tableGroup)
        addFieldTableItem("dividendRate", mapping, tableGroup)
        addFieldTableItem("dividendYield", mapping, tableGroup)
        addFieldTableItem("trailingAnnualDividendRate", mapping, tableGroup)
        addFieldTableItem("trailingAnnualDividendYield", mapping, tableGroup)
        addFieldTableItem("fiveYearAvgDividendYield", mapping, tableGroup)
        addFieldTableItem("payoutRatio", mapping, tableGroup)
        addFieldTableItem("dividendDate", mapping, tableGroup)
        addFieldTableItem("exDividendDate", mapping, tableGroup)
        // yield metrics
        addComputedTableItem(
            Language.stockStatisticsBuybackYield,
            buybackYield,
            "percent",
            tableGroup,
        )
        // Shareholder yield combines the dividendYield field with the buyback yield computed from
        // netStockIssuance and the market cap at the top.
        addComputedTableItem(
            Language.stockStatisticsShareholderYield,
            StockStatisticsUtil.shareholderYield(fieldDouble("dividendYield"), buybackYield),
            "percent",
            tableGroup,
        )
        // Earnings yield is derived only from trailingPE; a missing or zero P/E reaches
        // StockStatisticsUtil as NaN.
        addComputedTableItem(
            Language.stockStatisticsEarningsYield,
            StockStatisticsUtil.earningsYield(fieldDouble("trailingPE")),
            "percent",
            tableGroup,
        )
        // FCF yield uses the same free cash flow and market cap as the price-to-FCF row.
        addComputedTableItem(
            Language.stockStatisticsFcfYield,
            StockStatisticsUtil.freeCashFlowYield(freeCashflow, marketCap),
            "percent",
            tableGroup,
        )

        tableGroup = TableGroup.create(Language.stockStatisticsGroupAnalystForecast)
        list.add(tableGroup)
        addFieldTableItem("targetMeanPrice", mapping, tableGroup)
        addFieldTableItem("targetMedianPrice", mapping, tableGroup)
        addFieldTableItem("targetLowPrice", mapping, tableGroup)
        addFieldTableItem("targetHighPrice", mapping, tableGroup)
        addFieldTableItem("recommendationMean", mapping, tableGroup)
        addFieldTableItem("forwardEps", mapping, tableGroup)

        tableGroup = TableGroup.create(Language.stockSplits)
        list.add(tableGroup)
        // The split factor is mapped as "text", so it appears only when the stored value is a
        // non-empty String.
        addFieldTableItem("lastSplitFactor", mapping, tableGroup)
        addFieldTableItem("lastSplitDate", mapping, tableGroup)
        return list
    }

    /**
     * Binds one row into the CellLeftRight returned by viewForItemInSection; the cast depends on
     * that pairing. Items that aren't TableItem are left unbound.
     */
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        if (item !is TableItem) return
        val cellLeftRight = viewHolder.view as CellLeftRight
        cellLeftRight.labelLeft.text = item.title
        // An empty value shows "N/A"; for the same item explainTableItem returns null.
        cellLeftRight.labelRight.text = if (item.value.isEmpty()) "N/A" else item.value
        // The lambda runs on long press, not at bind time, and builds its payload from the item
        // bound here.
        AiUtil.bindAskAiLongPress(cellLeftRight, this) {
            explainTableItem(item, this@StockExtendedInfoListViewController)
        }
    }

    /**
     * Reads a field as a Double for computations: NaN when the field is missing, is not a Number,
     * or is exactly zero, so a zero input travels on like a missing one. For example, totalDebt =
     * 0 gives NaN, not 0.0. Int and Long values are accepted through Number.
     */
    fun fieldDouble(key: String): Double {
        val value = fieldValue(key) ?: return Double.NaN
        if (value is Number && value.toDouble() != 0.0) return value.toDouble() else return Double.NaN
    }

    /**
     * Looks the key up in keyStatistics, financialData, calendarEvents, summaryDetail and finally
     * stockQuote itself, and returns the first non-null value. A missing section, or a property
     * that holds null, is passed over. Returns null when no source has it. This order decides
     * which value wins when a key exists in more than one source.
     */
    fun fieldValue(key: String): Any? {
        var value: Any? = null
        if (stockQuote.keyStatistics?.instanceContainsProperty(key) == true) {
            value = stockQuote.keyStatistics?.instanceProperty(key)
        }
        if (value == null && stockQuote.financialData?.instanceContainsProperty(key) == true) {
            value = stockQuote.financialData?.instanceProperty(key)
        }
        if (value == null && stockQuote.calendarEvents?.instanceContainsProperty(key) == true) {
            value = stockQuote.calendarEvents?.instanceProperty(key)
        }
        if (value == null && stockQuote.summaryDetail?.instanceContainsProperty(key) == true) {
            value = stockQuote.summaryDetail?.instanceProperty(key)
        }
        if (value == null && stockQuote.instanceContainsProperty(key)) {
            value = stockQuote.instanceProperty(key)
        }
        return value
    }

    /**
     * Market cap for computations: the looked-up "marketCap" field, or else stockQuote.marketCap
     * when the lookup gave NaN and that is positive. For example, a NaN lookup with
     * quote.marketCap 2_500_000_000 gives 2.5e9. If both are missing or zero, the result stays
     * NaN.
     */
    fun marketCapValue(): Double {
        val marketCap = fieldDouble("marketCap")
        return if (marketCap.isNaN() && stockQuote.marketCap > 0) stockQuote.marketCap.toDouble() else marketCap
    }

    /**
     * Net stock issuance read from the first entry of the quote's annual financial list under
     * "ncfcommon". NaN when the list is empty or the value is absent, null, an empty string or
     * another type; numbers and non-empty strings are converted by Util.dictionaryDouble.
     */
    fun netStockIssuance(): Double {
        val annualDictionary = stockQuote.stockFinancial.annualList.firstOrNull() ?: return Double.NaN
        val obj = annualDictionary["ncfcommon"]
        return if (obj is Number || obj is String && obj.isNotEmpty()) Util.dictionaryDouble(annualDictionary, "ncfcommon") else Double.NaN
    }

    /**
     * The quote is captured in a local, so the recreated controller is built by createForQuote
     * with the quote held at this moment; recreateBlockWithScrollPosition wraps that factory.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        val quote = stockQuote
        return recreateBlockWithScrollPosition { createForQuote(quote) }
    }

    /**
     * The title pairs the quote's symbol with the key statistics label.
     */
    override fun updateNavigationTitle() {
        setNavigationTitle(stockQuote.symbol, Language.stockActionKeyStatistics)
    }

    /**
     * The groups are built after super.viewDidLoad and before buildReloadTable, so tableGroupList
     * is filled before the table is built and reloaded.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        tableGroupList = buildTableGroup()
        buildReloadTable()
    }

    /**
     * Every row uses CellLeftRight, which cellViewBindItem casts to.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return CellLeftRight()
    }
}
