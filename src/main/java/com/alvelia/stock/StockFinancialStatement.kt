/*
 * Holds one financial statement as a grid of rows by period columns. It is built either from a
 * "financialStatement" response map or from income-flow segment and region splits. It also gives
 * per-cell year-over-year change, chart data and text formatting for values. load chooses the
 * source by kind, fetches through StockFundamentals.loadAction, and passes the parsed statement to
 * the completion block. A column index means the same period in columnLabelList, datekeyList and
 * every row's values. priorYearColumn treats higher indices as older periods, and chartDataList
 * walks the columns in reverse.
 */
package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

class StockFinancialStatement(
    val symbol: String = stringEmpty,
    val statement: String = stringEmpty,
    val period: String = stringEmpty,
    val columnLabelList: List<String> = emptyList(),
    val datekeyList: List<String> = emptyList(),
    val rowList: List<StockStatementRow> = emptyList(),
    val updatedAt: String? = null
) {
    /**
     * True when there are no rows or no column labels; datekeyList is not checked.
     */
    val isEmpty: Boolean
        get() = rowList.isEmpty() || columnLabelList.isEmpty()

    /**
     * A column whose datekey is exactly "TTM" has no year-ago counterpart; an index out of range
     * yields null here, so it does not count as TTM.
     */
    private fun isTtmColumn(column: Int): Boolean = datekeyList.getOrNull(column) == "TTM"

    /**
     * Returns the column one year earlier, or null when column is out of range, is the TTM column,
     * or the earlier column would pass the last label. Annual statements step one column and any
     * other period steps four, so quarterly column 2 with 10 labels gives 6, and column 7 gives
     * null.
     */
    fun priorYearColumn(column: Int): Int? {
        if (column < 0 || column >= columnLabelList.size || isTtmColumn(column)) return null
        val offset = if (period == StockStatementPeriod.Annual.param) 1 else 4
        val prior = column + offset
        return if (prior < columnLabelList.size) prior else null
    }

    /**
     * Percent change against the prior-year cell, only for non-growth rows in abbreviated or
     * perShare format. It divides by the absolute prior, so -50 to -25 reads +50 rather than -50.
     * A zero prior or any missing cell gives null.
     */
    fun yoyChangePercent(row: StockStatementRow, column: Int): Double? {
        if (row.isGrowthRow) return null
        if (row.format != "abbreviated" && row.format != "perShare") return null
        val priorColumn = priorYearColumn(column) ?: return null
        val current = row.valueAtColumn(column) ?: return null
        val prior = row.valueAtColumn(priorColumn) ?: return null
        if (prior == 0.0) return null
        return ((current - prior) / kotlin.math.abs(prior)) * 100.0
    }

    /**
     * Builds one bar series for the row, walking columns from the highest index down. It skips
     * columns with no value or with a datekey that does not parse as a day, so the TTM column
     * drops out.
     */
    fun chartDataList(row: StockStatementRow): List<ChartData> {
        val chartItemList = ArrayList<ChartItem>()
        for (column in columnLabelList.indices.reversed()) {
            val value = row.valueAtColumn(column) ?: continue
            val date = parseDay(datekeyList.getOrNull(column)) ?: continue
            chartItemList.add(
                ChartItem().also {
                    it.value = value
                    it.date = date
                }
            )
        }
        val chartData = ChartData.create(
            row.title,
            -14388204,
            chartItemList,
            ChartDrawingType.Bar
        ).apply { barShiftCount = 1 }
        return listOf(chartData)
    }

    companion object {
        /**
         * Fetches asynchronously. The Segments kind uses the incomeFlow action and is rebuilt from
         * splits; every other kind requests financialStatement with the kind and period params.
         * The completion block gets null when the response map is null.
         */
        fun load(
            symbol: String,
            kind: StockStatementKind,
            period: StockStatementPeriod,
            completionBlock: (StockFinancialStatement?) -> Unit
        ) {
            if (kind == StockStatementKind.Segments) {
                StockFundamentals.loadAction("incomeFlow", symbol) { responseDictionary ->
                    completionBlock(
                        segmentsFromIncomeFlowResponse(
                            responseDictionary,
                            period,
                            Language.stockStatementBySegment,
                            Language.stockStatementByRegion
                        )
                    )
                }
                // This return keeps the segments path from also sending the financialStatement
                // request.
                return
            }
            StockFundamentals.loadAction(
                "financialStatement",
                symbol,
                mapOf("statement" to kind.param, "period" to period.param)
            ) { dictionary ->
                completionBlock(dictionary?.let { fromDictionary(it) })
            }
        }

        /**
         * A null response gives null, whereas fromIncomeFlow returns an empty statement for a null
         * view or a TTM period.
         */
        fun segmentsFromIncomeFlowResponse(
            responseDictionary: Map<String, Any?>?,
            period: StockStatementPeriod,
            segmentTitle: String,
            regionTitle: String
        ): StockFinancialStatement? {
            if (responseDictionary == null) return null
            val flowView = IncomeFlowView.fromDictionary(responseDictionary)
            return fromIncomeFlow(flowView, period, segmentTitle, regionTitle)
        }

        /**
         * A null map yields an empty statement, and missing or mistyped keys fall back to empty
         * strings and lists. Rows that the row parser returns as null are dropped.
         */
        fun fromDictionary(dictionary: Map<String, Any?>?): StockFinancialStatement {
            if (dictionary == null) return StockFinancialStatement()
            val rows = (dictionary["rows"] as? List<*>)
                ?.mapNotNull { StockStatementRow.fromDictionary(it) }
                .orEmpty()
            return StockFinancialStatement(
                symbol = dictionary["symbol"] as? String ?: stringEmpty,
                statement = dictionary["statement"] as? String ?: stringEmpty,
                period = dictionary["period"] as? String ?: stringEmpty,
                columnLabelList = textList(dictionary["fiscalYear"]),
                datekeyList = textList(dictionary["datekey"]),
                rowList = rows,
                updatedAt = dictionary["updatedAt"] as? String
            )
        }

        /**
         * Columns are the flow's quarterly or annual periods, and the rows are the segment block
         * followed by the region block. TTM, a null view or no titled splits all give an empty
         * statement, which isEmpty reports.
         */
        fun fromIncomeFlow(
            flowView: IncomeFlowView?,
            period: StockStatementPeriod,
            segmentTitle: String,
            regionTitle: String
        ): StockFinancialStatement {
            if (flowView == null || period == StockStatementPeriod.Ttm) return StockFinancialStatement()
            val periodList = flowView.periodList(period == StockStatementPeriod.Quarterly)
            val rows = splitRowList(periodList, IncomeSplitKind.Segments, segmentTitle) +
                splitRowList(periodList, IncomeSplitKind.Regions, regionTitle)
            if (rows.isEmpty()) return StockFinancialStatement()
            return StockFinancialStatement(
                symbol = stringEmpty,
                statement = "segments",
                period = period.param,
                columnLabelList = periodList.map { it.label },
                datekeyList = periodList.map { it.date },
                rowList = rows,
                updatedAt = null
            )
        }

        /**
         * Turns one split kind into a header row plus one row per distinct non-empty title, with
         * titles collected in first-seen order over the periods. Each row's values line up with
         * periodList, with null where a period lacks that title. Ids carry the kind ordinal, so a
         * segment and a region with the same name get different ids.
         */
        private fun splitRowList(
            periodList: List<IncomeFlowPeriod>,
            kind: IncomeSplitKind,
            title: String
        ): List<StockStatementRow> {
            val titleOrder = ArrayList<String>()
            val latestValues = LinkedHashMap<String, Double?>()
            periodList.forEach { p ->
                p.splitList(kind).orEmpty().forEach { item ->
                    if (item.title.isNotEmpty() && item.title !in titleOrder) {
                        titleOrder.add(item.title)
                        // Only the value from the first period in which a title appears is kept
                        // for sorting.
                        latestValues[item.title] = item.value
                    }
                }
            }
            if (titleOrder.isEmpty()) return emptyList()
            // Sorted by that value, largest first, with null counted as 0, so A at 5.0 and B at
            // 9.0 come out as B, A.
            val sortedTitles = titleOrder.sortedByDescending { latestValues[it] ?: 0.0 }
            return listOf(
                StockStatementRow(
                    "header-${kind.ordinal}",
                    title,
                    "abbreviated",
                    emptyList(),
                    true
                )
            ) + sortedTitles.map { name ->
                StockStatementRow(
                    "${kind.ordinal}:$name",
                    name,
                    "abbreviated",
                    periodList.map { p ->
                        p.splitList(kind).orEmpty().firstOrNull { it.title == name }?.value
                    }
                )
            }
        }

        /**
         * Null shows "-". Percentage appends % to the value as given, with no scaling by 100, and
         * ratio and perShare use two decimals. Unknown formats abbreviate only from magnitude 1000
         * up. Locale.US keeps a dot as the decimal mark.
         */
        fun formatValue(value: Double?, format: String): String {
            if (value == null) return "-"
            return when (format) {
                "abbreviated" -> abbreviated(value)
                "percentage" -> String.format(Locale.US, "%.2f%%", value)
                "ratio" -> String.format(Locale.US, "%.2f", value)
                "perShare" -> String.format(Locale.US, "%.2f", value)
                else -> if (kotlin.math.abs(value) >= 1000) abbreviated(value) else String.format(Locale.US, "%.2f", value)
            }
        }

        /**
         * Picks the suffix by absolute value but divides the signed value, so -2.5e9 gives
         * "-2.50B"; below 1000 the result is plain two-decimal text.
         */
        private fun abbreviated(value: Double): String {
            val a = kotlin.math.abs(value)
            return when {
                a >= 1e12 -> String.format(Locale.US, "%.2fT", value / 1e12)
                a >= 1e9 -> String.format(Locale.US, "%.2fB", value / 1e9)
                a >= 1e6 -> String.format(Locale.US, "%.2fM", value / 1e6)
                a >= 1e3 -> String.format(Locale.US, "%.2fK", value / 1e3)
                else -> String.format(Locale.US, "%.2f", value)
            }
        }

        /**
         * Whole numbers drop the fraction, so 2023.0 becomes "2023", while other numbers keep
         * toString. Any other item becomes an empty string so that indices stay aligned. A
         * non-list gives an empty list.
         */
        private fun textList(value: Any?): List<String> {
            return (value as? List<*>)?.map { item ->
                when (item) {
                    is String -> item
                    is Number -> {
                        if (item.toDouble() == item.toLong().toDouble()) item.toLong().toString() else item.toString()
                    }
                    else -> stringEmpty
                }
            }.orEmpty()
        }

        /**
         * Reads only the first ten characters as yyyy-MM-dd in the default time zone with strict
         * parsing. "2023-06-30T00:00" therefore parses, while "TTM", shorter text or an impossible
         * day such as 2023-02-30 gives null.
         */
        private fun parseDay(value: String?): Date? {
            if (value == null || value.length < 10) return null
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                timeZone = TimeZone.getDefault()
                isLenient = false
            }
            return try {
                format.parse(value.substring(0, 10))
            } catch (_: Exception) {
                null
            }
        }
    }
}
