/*
 * Turns a loosely typed response dictionary into one snapshot object and derives two display
 * strings from it. fromDictionary reads each section through StockResearchJson helpers, builds
 * every panel on its own, drops a panel when the figures it needs are missing, and only then
 * copies all results onto a fresh instance. headline and statementsNote are computed each time
 * they are read, so they follow any later change to passed, total, asOf or marketCapBasis. Nothing
 * here is shared between calls; each decode starts from a new object.
 */
package com.alvelia.stock

/**
 * The decoded snapshot of a company: the scorecard, the balance position and balance
 * sheet, the capital-mix chart, the cash-flow bridge and returns, the dividend, the
 * annual statements and their forecasts, and the peer valuation panel. Every panel is
 * optional and stays null when it did not decode.
 */
class StockCompanySnapshotView {
    var symbol: String = stringEmpty
    var asOf: String? = null
    var flowLabel: String? = null
    /**
     * Defaults to true, matching fromDictionary, which also treats a missing flag as USD.
     */
    var usd: Boolean = true
    var marketCapBasis: String? = null
    var dimensions: List<StockSnapshotDimension> = emptyList()
    /**
     * Headline count of checks; fromDictionary takes it from the response when positive, otherwise
     * sums the dimension totals.
     */
    var total: Int = 0
    /**
     * Headline count of passed checks, taken from the response as given when the response total is
     * positive, otherwise summed from the already clamped dimension counts.
     */
    var passed: Int = 0
    var position: StockSnapshotPosition? = null
    var balance: StockSnapshotBalance? = null
    var capital: List<StockSnapshotCapitalPoint> = emptyList()
    var cashBridge: StockSnapshotCashBridge? = null
    var returns: StockSnapshotReturns? = null
    var dividend: StockSnapshotDividend? = null
    var years: List<StockSnapshotYear> = emptyList()
    var forecast: List<StockSnapshotForecastFigure> = emptyList()
    var peerPe: StockSnapshotPeerPe? = null
    /** Data locks per part, as read from the response. */
    var lockedParts: Map<String, StockDataLock> = emptyMap()

    /**
     * Depends only on the scorecard dimensions, so a snapshot whose other panels decoded but which
     * has no dimensions still counts as empty.
     */
    val isEmpty: Boolean get() = dimensions.isEmpty()

    /**
     * passed and total are formatted as whole numbers and handed to the template as its first and
     * second arguments, in that order.
     */
    val headline: String
        get() = Language.scorecardChecksPassed.format(
            StockResearchFormat.integerText(passed),
            StockResearchFormat.integerText(total),
        )

    /**
     * Returns null when asOf is missing or empty, so callers can hide the note.
     */
    val statementsNote: String?
        get() {
            val date = asOf
            if (date == null || date.isEmpty()) return null
            val base = Language.scorecardStatementsTo.format(StockResearchFormat.dayText(date))
            // The filing label is appended only when the basis is exactly "filing", joined to the
            // date text by a middle dot.
            return if (marketCapBasis == "filing") "$base · ${Language.scorecardFilingValue}" else base
        }

    companion object {
        /**
         * Keeps only map entries that have a label and a strictly positive numeric value; for
         * example an entry with value 0 or -3, or with an empty label, is dropped, while a missing
         * id is still accepted.
         */
        private fun partsOf(value: Any?): List<StockSnapshotPart> =
            StockResearchJson.list(value).filterIsInstance<Map<*, *>>().mapNotNull { part ->
                val magnitude = StockResearchJson.numberOrNull(part["value"])
                val label = StockResearchJson.text(part["label"])
                if (magnitude == null || magnitude <= 0.0 || label.isEmpty()) return@mapNotNull null
                StockSnapshotPart().also {
                    it.partId = StockResearchJson.text(part["id"])
                    it.label = label
                    it.value = magnitude
                }
            }

        /**
         * Only real boolean values map to a verdict; anything else, including a missing key, the
         * string "true" or the number 1, becomes NoData.
         */
        private fun verdictOf(value: Any?): StockSnapshotVerdict {
            if (value == true) return StockSnapshotVerdict.Pass
            if (value == false) return StockSnapshotVerdict.Fail
            return StockSnapshotVerdict.NoData
        }

        /**
         * Each panel below is decoded independently, so a malformed section drops only that panel
         * and never stops the rest of the decode.
         */
        fun fromDictionary(dictionary: Any?): StockCompanySnapshotView {
            val data = StockResearchJson.dictionary(dictionary)
            val dimensions = StockResearchJson.list(data["dimensions"]).filterIsInstance<Map<*, *>>().map { dimension ->
                val checks = StockResearchJson.list(dimension["checks"]).filterIsInstance<Map<*, *>>().map { item ->
                    StockSnapshotCheck().also {
                        it.checkId = StockResearchJson.text(item["id"])
                        it.title = StockResearchJson.text(item["title"])
                        it.verdict = verdictOf(item["pass"])
                        it.detail = StockResearchJson.text(item["detail"])
                    }
                }
                StockSnapshotDimension().also {
                    it.dimensionId = StockResearchJson.text(dimension["id"])
                    it.title = StockResearchJson.text(dimension["title"])
                    it.checks = checks
                    // A missing or non-positive total falls back to the number of checks.
                    val serverTotal = StockResearchJson.integer(dimension["total"])
                    // For example, a dimension with no total and four checks gets total 4, and the
                    // clamps below then bound passed and known to 0..4; with no checks the total
                    // is 0 and both become 0.
                    it.total = if (serverTotal > 0) serverTotal else checks.size
                    // Out-of-range counts are pulled into range, so passed 7 with total 5 becomes
                    // 5 and a negative value becomes 0.
                    it.passed = StockResearchJson.integer(dimension["passed"]).coerceIn(0, it.total)
                    it.known = StockResearchJson.integer(dimension["known"]).coerceIn(0, it.total)
                }
            }
            // The response total decides where both headline figures come from, so they are never
            // mixed: with no total and dimensions of 4 and 6 checks passing 3 and 5, the result is
            // total 10 and passed 8.
            val headlineTotal = StockResearchJson.integer(data["total"])
            val total = if (headlineTotal > 0) headlineTotal else dimensions.sumOf { it.total }
            val passed = if (headlineTotal > 0) StockResearchJson.integer(data["passed"]) else dimensions.sumOf { it.passed }
            // Lock information is read from the whole response dictionary, not from one section.
            val locks = StockDataLock.partLocksFromResponse(data)

            val position = StockResearchJson.dictionary(data["position"]).let { raw ->
                val magnitudes = listOf(
                    StockResearchJson.numberOrNull(raw["shortAssets"]), StockResearchJson.numberOrNull(raw["shortLiabilities"]),
                    StockResearchJson.numberOrNull(raw["longAssets"]), StockResearchJson.numberOrNull(raw["longLiabilities"]),
                )
                // The position needs all four magnitudes; if any one is missing the whole panel is
                // null, which is why the non-null assertions below hold.
                if (magnitudes.any { it == null }) {
                    null
                } else {
                    StockSnapshotPosition().also {
                        it.date = StockResearchJson.text(raw["date"])
                        it.shortAssets = magnitudes[0]!!
                        it.shortLiabilities = magnitudes[1]!!
                        it.longAssets = magnitudes[2]!!
                        it.longLiabilities = magnitudes[3]!!
                    }
                }
            }

            val balance = StockResearchJson.dictionary(data["balance"]).let { raw ->
                val assets = partsOf(raw["assets"])
                val funding = partsOf(raw["funding"])
                // The balance is dropped only when both sides are empty, so one of assets or
                // funding may still be an empty list.
                if (assets.isEmpty() && funding.isEmpty()) {
                    null
                } else {
                    StockSnapshotBalance().also {
                        it.date = StockResearchJson.text(raw["date"])
                        it.totalAssets = StockResearchJson.number(raw["totalAssets"])
                        it.assets = assets
                        it.funding = funding
                        it.deficit = StockResearchJson.boolean(raw["deficit"])
                    }
                }
            }

            // Capital points are kept even when all three figures are null, because each figure
            // may be missing on its own and the list order follows the response.
            val capital = StockResearchJson.list(data["capital"]).filterIsInstance<Map<*, *>>().map { point ->
                StockSnapshotCapitalPoint().also {
                    it.date = StockResearchJson.text(point["date"])
                    it.label = StockResearchJson.text(point["label"])
                    it.debt = StockResearchJson.numberOrNull(point["debt"])
                    it.equity = StockResearchJson.numberOrNull(point["equity"])
                    it.cash = StockResearchJson.numberOrNull(point["cash"])
                }
            }

            // The bridge is built only when all seven figures are present.
            val bridge = StockResearchJson.dictionary(data["cashBridge"]).let { raw ->
                val keys = listOf(
                    "netIncome", "depreciation", "stockComp", "other",
                    "operatingCashFlow", "capex", "freeCashFlow",
                )
                // mapNotNull drops missing figures, so the indices match the keys only when all
                // seven are present; if capex were missing, freeCashFlow would move to index 5,
                // which is why any other count is rejected.
                val magnitudes = keys.mapNotNull { StockResearchJson.numberOrNull(raw[it]) }
                if (magnitudes.size != 7) {
                    null
                } else {
                    StockSnapshotCashBridge().also {
                        it.label = StockResearchJson.text(raw["label"])
                        it.netIncome = magnitudes[0]
                        it.depreciation = magnitudes[1]
                        it.stockComp = magnitudes[2]
                        it.other = magnitudes[3]
                        it.operatingCashFlow = magnitudes[4]
                        it.capex = magnitudes[5]
                        it.freeCashFlow = magnitudes[6]
                    }
                }
            }

            val returns = StockResearchJson.dictionary(data["returns"]).let { raw ->
                StockSnapshotReturns().also {
                    it.roe = StockResearchJson.numberOrNull(raw["roe"])
                    it.roa = StockResearchJson.numberOrNull(raw["roa"])
                    it.roce = StockResearchJson.numberOrNull(raw["roce"])
                }
            }.takeIf { it.roe != null || it.roa != null || it.roce != null }

            val dividend = StockResearchJson.dictionary(data["dividend"]).let { raw ->
                StockSnapshotDividend().also {
                    // A missing paid amount becomes 0.0, and the filter below then drops the
                    // dividend panel unless paid is strictly positive; yield and the payout ratios
                    // may still be null.
                    it.paid = StockResearchJson.numberOrNull(raw["paid"]) ?: 0.0
                    it.`yield` = StockResearchJson.numberOrNull(raw["yield"])
                    it.payout = StockResearchJson.numberOrNull(raw["payout"])
                    it.cashPayout = StockResearchJson.numberOrNull(raw["cashPayout"])
                }
            }.takeIf { it.paid > 0 }

            val years = StockResearchJson.list(data["years"]).filterIsInstance<Map<*, *>>().map { point ->
                StockSnapshotYear().also {
                    it.date = StockResearchJson.text(point["date"])
                    it.label = StockResearchJson.text(point["label"])
                    it.revenue = StockResearchJson.numberOrNull(point["revenue"])
                    it.netIncome = StockResearchJson.numberOrNull(point["netIncome"])
                    it.freeCashFlow = StockResearchJson.numberOrNull(point["freeCashFlow"])
                }
            }

            val forecasts = StockResearchJson.dictionary(data["forecast"])
            // Figures are always produced in the order revenue then eps, and a figure is left out
            // when none of its columns decode, so the list holds zero, one or two entries.
            val forecast = listOf("revenue", "eps").mapNotNull { key ->
                val figure = StockResearchJson.dictionary(forecasts[key])
                val columns = StockResearchJson.list(figure["columns"]).filterIsInstance<Map<*, *>>().mapNotNull { point ->
                    val bottom = StockResearchJson.numberOrNull(point["bottom"])
                    val height = StockResearchJson.numberOrNull(point["height"])
                    // A column needs both bottom and height; its range is optional.
                    if (bottom == null || height == null) {
                        null
                    } else {
                        StockSnapshotForecastColumn().also {
                            it.label = StockResearchJson.text(point["label"])
                            it.estimate = StockResearchJson.boolean(point["estimate"])
                            it.valueText = StockResearchJson.text(point["valueText"])
                            it.growthText = StockResearchJson.text(point["growthText"])
                            it.bottom = bottom
                            it.height = height
                            it.negative = StockResearchJson.boolean(point["negative"])
                            val range = StockResearchJson.dictionary(point["range"])
                            val rangeBottom = StockResearchJson.numberOrNull(range["bottom"])
                            val rangeHeight = StockResearchJson.numberOrNull(range["height"])
                            // hasRange and the range fields are set only when both range values
                            // are numeric; otherwise they keep the column's defaults.
                            if (rangeBottom != null && rangeHeight != null) {
                                it.hasRange = true
                                it.rangeBottom = rangeBottom
                                it.rangeHeight = rangeHeight
                            }
                        }
                    }
                }
                if (columns.isEmpty()) null else StockSnapshotForecastFigure().also {
                    // When the figure has no id, the response key ("revenue" or "eps") is used
                    // instead.
                    it.figureId = StockResearchJson.textOrNull(figure["id"]) ?: key
                    it.title = StockResearchJson.text(figure["title"])
                    it.headline = StockResearchJson.text(figure["headline"])
                    it.zero = StockResearchJson.number(figure["zero"])
                    it.columns = columns
                    it.label = StockResearchJson.text(figure["label"])
                }
            }

            val peerRoot = StockResearchJson.dictionary(data["peerPe"])
            val peerRows = StockResearchJson.list(peerRoot["rows"]).filterIsInstance<Map<*, *>>().mapNotNull { point ->
                val symbol = StockResearchJson.text(point["symbol"])
                // Rows without a symbol are skipped.
                if (symbol.isEmpty()) {
                    null
                } else {
                    StockSnapshotPeerRow().also {
                        it.symbol = symbol
                        it.name = StockResearchJson.text(point["name"])
                        it.own = StockResearchJson.boolean(point["self"])
                        // Only records whether a numeric ratio was sent; the text shown comes from
                        // peText.
                        it.hasPe = StockResearchJson.numberOrNull(point["pe"]) != null
                        it.peText = StockResearchJson.text(point["peText"])
                        // The bar width is bounded to the 0 to 100 range, so 140 becomes 100 and
                        // -5 becomes 0.
                        it.width = StockResearchJson.number(point["width"]).coerceIn(0.0, 100.0)
                        it.clipped = StockResearchJson.boolean(point["clipped"])
                    }
                }
            }
            // The peer panel exists only when at least one row survived, and the median and text
            // fields are read only in that case.
            val peerPe = peerRows.takeIf { it.isNotEmpty() }?.let { rows ->
                StockSnapshotPeerPe().also {
                    it.rows = rows
                    it.medianText = StockResearchJson.text(peerRoot["medianText"])
                    it.medianAt = StockResearchJson.numberOrNull(peerRoot["medianAt"])
                    it.headline = StockResearchJson.text(peerRoot["headline"])
                    it.label = StockResearchJson.text(peerRoot["label"])
                }
            }

            // All panels are built before this point, so the new instance is filled in one pass
            // and returned without further checks.
            return StockCompanySnapshotView().also {
                it.symbol = StockResearchJson.text(data["symbol"])
                it.asOf = StockResearchJson.textOrNull(data["asOf"])
                it.flowLabel = StockResearchJson.textOrNull(data["flowLabel"])
                // An absent flag counts as USD.
                it.usd = data["usd"] == null || StockResearchJson.boolean(data["usd"])
                it.marketCapBasis = StockResearchJson.textOrNull(data["marketCapBasis"])
                it.dimensions = dimensions
                it.total = total
                it.passed = passed
                it.position = position
                it.balance = balance
                it.capital = capital
                it.cashBridge = bridge
                it.returns = returns
                it.dividend = dividend
                it.years = years
                it.forecast = forecast
                it.peerPe = peerPe
                it.lockedParts = locks
            }
        }
    }
}
