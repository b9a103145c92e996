/*
 * Builds a month-by-month seasonality view of a security's price history. loadViewForStockQuote
 * fetches two-year, five-year and maximum chart ranges into three cloned quotes, turns each into
 * date/close bars, and passes them to viewWithDaily as the daily, weekly and monthly series once
 * all three loads report back. viewWithDaily merges the series through mergeDaily. mergeDaily
 * cleans them with usable, shifts weekly and monthly stamps to period ends, and lets the finest
 * cadence own each period. viewWithDaily then reduces the result to one close per calendar month
 * and derives a yearly return matrix, per-month statistics, cumulative yearly paths and a mean
 * curve. The object keeps no state between calls.
 */
package com.alvelia.stock

object StockSeasonality {

    fun isAvailable(stockQuote: StockQuote?): Boolean {
        // Null quotes, empty symbols, and crypto, future, currency or treasury quotes get no
        // seasonality view.
        val q = stockQuote ?: return false
        return q.symbol.isNotEmpty() && !q.isCrypto && !q.isFuture && !q.isCurrency && !q.isTreasury
    }

    fun barsFromChartStockQuoteList(chartStockQuoteList: List<Any>?): List<StockSeasonalityBar> {
        val bars = mutableListOf<StockSeasonalityBar>()
        if (chartStockQuoteList != null) {
            for (element in chartStockQuoteList) {
                if (element is StockQuote) {
                    // Elements that are not StockQuote are ignored, and quotes with an empty trade
                    // time are skipped. The millisecond time is divided by 1000, so 1700000000000
                    // becomes 1700000000.0.
                    if (Util.isDateEmpty(element.lastTradeTime)) {
                        continue
                    }
                    bars.add(
                        StockSeasonalityBar.barWithDate(
                            element.lastTradeTime.time / 1000.0,
                            element.lastTrade
                        )
                    )
                }
            }
        }
        return bars
    }

    fun loadViewForStockQuote(
        stockQuote: StockQuote,
        completionBlock: (StockSeasonalityView) -> Unit
    ) {
        // The list order fixes the roles: index 0 becomes the daily series, 1 the weekly series
        // and 2 the monthly series when viewWithDaily is called below.
        val ranges = listOf(
            StockChartRangeType.TwoYear,
            StockChartRangeType.FiveYear,
            StockChartRangeType.Max
        )

        val quotes = mutableListOf<StockQuote>()
        for (range in ranges) {
            // Each range loads into its own clone, which starts with an empty chart list, so the
            // results of the three ranges land in separate quotes.
            val quote = stockQuote.clone()
            quote.chartStockQuoteList = mutableListOf()
            quotes.add(quote)
        }

        var remaining = ranges.size
        for (index in ranges.indices) {
            // The flag is declared inside the loop, so each load gets its own flag, and a callback
            // that fires more than once for one range is counted only once.
            var done = false
            StockChartUtil.loadStockChartData(quotes[index], ranges[index]) {
                // The counter and the flags are changed only on the main thread, so the decrements
                // from the three loads cannot interleave.
                UiUtil.runInMainThread {
                    if (!done) {
                        done = true
                        remaining -= 1
                        // The view is built only after every range has answered. If a load never
                        // calls back, completionBlock is never invoked.
                        if (remaining == 0) {
                            val barsPerQuote = quotes.map {
                                barsFromChartStockQuoteList(it.chartStockQuoteList)
                            }
                            val view = viewWithDaily(
                                barsPerQuote[0],
                                barsPerQuote[1],
                                barsPerQuote[2],
                                System.currentTimeMillis() / 1000.0
                            )
                            completionBlock.invoke(view)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clean raw bars: drop non-finite dates and closes and non-positive closes,
     * then sort by date.
     */
    private fun usable(bars: List<StockSeasonalityBar>?): List<StockSeasonalityBar> {
        // Null input yields an empty list. The sort matters because monthlyCloses measures gaps
        // between neighbouring bars and mergeDaily takes the first element as a series' start.
        return (bars ?: emptyList())
            .filter { !it.date.isInfinite() && !it.date.isNaN() && !it.close.isInfinite() && !it.close.isNaN() && it.close > 0 }
            .sortedBy { it.date }
    }

    /**
     * Monthly bars stamped on the 1st of a month are moved to noon of that month's
     * last calendar day, so each bar carries the date its close belongs to.
     * Series with fewer than three bars, or whose typical gap exceeds 40 days,
     * are dropped.
     */
    private fun monthlyCloses(bars: List<StockSeasonalityBar>): List<StockSeasonalityBar> {
        if (bars.size < 3) {
            return emptyList()
        }

        // With an even number of gaps, the upper middle gap is used as the median. Monthly data
        // with gaps of 28 to 31 days passes the 40-day limit, while quarterly data with gaps near
        // 91 days is rejected.
        val gaps = (1 until bars.size).map { bars[it].date - bars[it - 1].date }.sorted()
        if (gaps[gaps.size shr 1] > 40 * 86400.0) {
            return emptyList()
        }
        // Only a series dominated by bars on the 1st of the month is re-anchored.
        val monthStarts = bars.count { seasonalityDayOfMonth(it.date) == 1 }
        // More than half the bars must fall on the 1st. With 10 bars, 5 on the 1st leaves the
        // series unchanged, while 6 re-anchors it.
        if (monthStarts * 2 <= bars.size) {
            return bars
        }

        val out = mutableListOf<StockSeasonalityBar>()
        for (bar in bars) {
            val (year, month, day) = seasonalityCivilFromDays(seasonalityDayNumber(bar.date))
            // Bars not stamped on the 1st keep their date, even in a re-anchored series.
            if (day != 1L) {
                out.add(bar)
                continue
            }
            // Day 0 of the following month is this month's last day. December rolls over into
            // January of the next year.
            val lastDay = if (month == 12L) {
                seasonalityDaysFromCivil(year + 1, 1, 0)
            } else {
                seasonalityDaysFromCivil(year, month + 1, 0)
            }
            // Noon rather than midnight keeps the stamp in the middle of that last day, so its day
            // and month number stay on it.
            out.add(StockSeasonalityBar.barWithDate(lastDay * 86400.0 + 43200.0, bar.close))
        }
        return out
    }

    /**
     * When most bars fall on a Monday (weekday 1), those bars are moved to the end
     * of their week: Friday, or Sunday when the market trades seven days a week.
     * Other series are left alone.
     */
    private fun weeklyCloses(bars: List<StockSeasonalityBar>, sevenDay: Boolean): List<StockSeasonalityBar> {
        val mondays = bars.count { seasonalityWeekday(it.date) == 1 }
        // The same majority rule as in monthlyCloses applies: more than half the bars must be
        // Mondays.
        if (mondays * 2 <= bars.size) {
            return bars
        }

        // Monday plus 4 days is Friday, and Monday plus 6 days is Sunday.
        val offset = (if (sevenDay) 6 else 4) * 86400.0
        return bars.map { bar ->
            if (seasonalityWeekday(bar.date) == 1) {
                StockSeasonalityBar.barWithDate(bar.date + offset, bar.close)
            } else {
                bar
            }
        }
    }

    /**
     * Merge monthly + weekly + daily closes. A period belongs to its OWN finest
     * cadence, so coarser anchors at-or-after each finer series' oldest bar are
     * dropped to kill the boundary overlap.
     */
    fun mergeDaily(
        dailyBars: List<StockSeasonalityBar>?,
        weeklyBars: List<StockSeasonalityBar>?,
        monthlyBars: List<StockSeasonalityBar>?
    ): StockSeasonalityMerge {
        val daily = usable(dailyBars)
        // Any daily bar on weekday 0 or 6 marks the market as trading on weekends, which moves the
        // weekly anchors to Sunday instead of Friday.
        val sevenDay = daily.any {
            val wd = seasonalityWeekday(it.date)
            wd == 0 || wd == 6
        }
        // With no daily bars the start is positive infinity, so the filter below keeps every
        // weekly bar.
        val dailyStart = daily.firstOrNull()?.date ?: Double.POSITIVE_INFINITY

        // Weekly bars are shifted to their week ends before the cut, so a week ending on or after
        // the first daily bar is dropped in favour of the daily data.
        val weekly = weeklyCloses(usable(weeklyBars), sevenDay).filter { it.date < dailyStart }
        // Without weekly bars, the monthly cut falls back to the daily start.
        val weeklyStart = weekly.firstOrNull()?.date ?: dailyStart

        val monthly = monthlyCloses(usable(monthlyBars)).filter { it.date < weeklyStart }

        // Day-number key collapses duplicates (monthly's month-end vs weekly's Friday),
        // coarser-first so finer data wins.
        val byDay = mutableMapOf<Long, StockSeasonalityBar>()
        // The insertion order monthly, weekly, daily means a later, finer bar overwrites a coarser
        // one on the same day.
        for (bar in listOf(monthly, weekly, daily).flatten()) {
            byDay[seasonalityDayNumber(bar.date)] = bar
        }
        val merge = StockSeasonalityMerge()
        merge.bars = byDay.values.sortedBy { it.date }
        // A boundary is reported only when the coarser series contributes bars and a finite start
        // exists after it. monthlyBefore equals the daily start when there is no weekly data.
        merge.weeklyBefore = if (weekly.isNotEmpty() && dailyStart.isFinite()) dailyStart else null
        merge.monthlyBefore = if (monthly.isNotEmpty() && weeklyStart.isFinite()) weeklyStart else null
        return merge
    }

    /**
     * Build the month-by-month view: for each month, `(close_M / close_M−1 − 1)` in
     * percent. Partial cells stay in the matrix but are excluded from stats, and
     * partial paths never feed the mean Jan−Dec curve.
     */
    fun viewWithDaily(
        daily: List<StockSeasonalityBar>?,
        weekly: List<StockSeasonalityBar>?,
        monthly: List<StockSeasonalityBar>?,
        now: Double
    ): StockSeasonalityView {
        val merged = mergeDaily(daily, weekly, monthly)
        val bars = merged.bars
        // Month keys are year * 12 + zero-based month, as the floorDiv by 12 and the year * 12 + m
        // below rely on.
        val currentKey = seasonalityMonthKey(now)

        val view = StockSeasonalityView()
        view.stats = (0 until 12).map { emptyStatsOfMonth(it) }
        // Normalises the key into 0 to 11, even when the key is negative.
        view.currentMonth = (currentKey % 12 + 12) % 12
        view.weeklyBefore = merged.weeklyBefore
        view.monthlyBefore = merged.monthlyBefore
        view.from = bars.firstOrNull()?.date
        view.to = bars.lastOrNull()?.date
        // With fewer than two bars no month has a predecessor to compare with, so the view carries
        // only the range and twelve empty stats.
        if (bars.size < 2) {
            return view
        }

        // Last close of each calendar month covered by the series.
        val monthEnd = mutableMapOf<Int, Double>()
        for (bar in bars) {
            // Bars are sorted by date, so the last write for each month leaves that month's final
            // close.
            monthEnd[seasonalityMonthKey(bar.date)] = bar.close
        }

        val keys = monthEnd.keys.sorted()
        val firstYear = Math.floorDiv(keys.first(), 12)
        val lastYear = Math.floorDiv(keys.last(), 12)

        // Matrix: M as a ratio of the END of M−1, in percent.
        val years = mutableListOf<StockSeasonalityYearRow>()
        for (year in lastYear downTo firstYear) {
            val months = mutableListOf<StockSeasonalityCell?>()
            var hasMonth = false
            for (m in 0 until 12) {
                val key = year * 12 + m
                val value = monthEnd[key]
                // For January, key - 1 is the previous December, so the rows chain across years.
                val prior = monthEnd[key - 1]
                if (value != null && prior != null) {
                    hasMonth = true
                    val ret = seasonalityPercent(value, prior)
                    // Cells for the current month or any later month are partial.
                    months.add(StockSeasonalityCell(ret, key >= currentKey))
                } else {
                    months.add(null)
                }
            }
            // Years without any comparable month are left out of the matrix.
            if (!hasMonth) {
                continue
            }

            // Annual rate of return = close at year end / close at year start − 1.
            val yearStart = monthEnd[year * 12 - 1]
            val row = StockSeasonalityYearRow()
            row.year = year
            row.months = months
            if (yearStart != null) {
                // Finds the latest month of the year that has a close, scanning back from
                // December.
                val last = (year * 12 + 11 downTo year * 12).firstOrNull { monthEnd[it] != null }
                if (last != null) {
                    val complete = last - year * 12 == 11
                    // A total is given when the year reached December, or when its last close
                    // falls in the current month or later, as in a year still running. A past year
                    // that ends early gets no total.
                    if (complete || last >= currentKey) {
                        val value = monthEnd[last]!!
                        val ret = seasonalityPercent(value, yearStart)
                        // The total stays partial until the year's December is over.
                        row.total = StockSeasonalityCell(ret, year * 12 + 11 >= currentKey)
                    }
                }
            }
            years.add(row)
        }
        view.years = years

        // Stats per calendar month over non-partial cells.
        val stats = (0 until 12).map { m ->
            val stat = emptyStatsOfMonth(m)
            val values = mutableListOf<Double>()
            // Rows run newest first and the comparisons are strict, so on a tie best and worst
            // keep the newer year.
            for (row in years) {
                val cell = row.cellOfMonth(m)
                if (cell == null || cell.partial) {
                    continue
                }
                values.add(cell.value)
                stat.up += if (cell.value > 0) 1 else 0
                if (stat.bestValue == null || cell.value > stat.bestValue!!) {
                    stat.bestValue = cell.value
                    stat.bestYear = row.year
                }
                if (stat.worstValue == null || cell.value < stat.worstValue!!) {
                    stat.worstValue = cell.value
                    stat.worstYear = row.year
                }
            }
            if (values.isNotEmpty()) {
                stat.count = values.size
                stat.average = seasonalityRound2(values.sum() / values.size)
                stat.median = seasonalityRound2(median(values))
                // Gives the share of rising months in percent: 3 up out of 4 gives 75.
                stat.upShare = seasonalityRound(stat.up.toDouble() / values.size * 100)
            }
            stat
        }
        view.stats = stats

        // Cumulative path per year (prior December close = 0), newest first, at most 10 years.
        val paths = mutableListOf<StockSeasonalityPath>()
        for (year in lastYear downTo firstYear) {
            // Only years that produce a path count toward the limit of ten. Years without a prior
            // December close or without in-year bars are skipped, and the loop moves on to older
            // years.
            if (paths.size >= 10) {
                break
            }
            val anchor = monthEnd[year * 12 - 1] ?: continue
            // Every path starts at (0, 0), which stands for the prior December close.
            val points = mutableListOf(listOf(0.0, 0.0))
            for (bar in bars) {
                if (seasonalityYear(bar.date) != year) {
                    continue
                }
                // x is the fraction of the year elapsed, and y is the percent change from the
                // anchor close.
                points.add(
                    listOf(
                        seasonalityRound4(seasonalityYearFraction(bar.date, year)),
                        seasonalityPercent(bar.close, anchor)
                    )
                )
            }
            if (points.size == 1) {
                // no in-year print
                continue
            }
            val path = StockSeasonalityPath()
            path.year = year
            path.partial = year * 12 + 11 >= currentKey
            path.points = points
            paths.add(path)
        }
        view.paths = paths

        // Mean return per month for the mean cumulative curve.
        val fullMonths = mutableListOf<List<Double>>()
        for (path in paths) {
            // Only finished paths with all twelve month-ends feed the mean, so it covers at most
            // the ten newest path years.
            if (path.partial) {
                continue
            }
            val anchor = monthEnd[path.year * 12 - 1] ?: continue
            val series = mutableListOf<Double>()
            var complete = true
            for (m in 0 until 12) {
                val value = monthEnd[path.year * 12 + m]
                if (value == null) {
                    complete = false
                    break
                }
                // Gives the cumulative change from the prior December: a month-end of 105 over an
                // anchor of 100 gives 5.0.
                series.add((value / anchor - 1) * 100)
            }
            if (complete) {
                fullMonths.add(series)
            }
        }
        val mean = mutableListOf<List<Double>>()
        if (fullMonths.isNotEmpty()) {
            mean.add(listOf(0.0, 0.0))
            for (m in 0 until 12) {
                var total = 0.0
                for (series in fullMonths) {
                    total += series[m]
                }
                val isLast = m == 11
                // Point m sits on the last day of month m of lastYear, found as day 0 of month m +
                // 2, or, for December, day 0 of January of the following year. Every year is thus
                // plotted on lastYear's calendar.
                val year = lastYear + (if (isLast) 1L else 0L)
                val month = (if (isLast) 0L else m + 1L) + 1
                val x = seasonalityYearFraction(seasonalityDaysFromCivil(year, month, 0) * 86400.0, lastYear)
                mean.add(listOf(seasonalityRound4(x), seasonalityRound2(total / fullMonths.size)))
            }
        }
        view.average = mean
        // Counts the full years averaged; this is zero when the mean curve is empty.
        view.averageYears = fullMonths.size

        return view
    }

    /** Median of a non-empty list. */
    private fun median(values: List<Double>): Double {
        val sorted = values.sorted()
        // For [1, 3, 5, 7], mid is 2 and the median is (5 + 3) / 2 = 4.
        val mid = sorted.size shr 1
        return if (sorted.size % 2 == 1) {
            sorted[mid]
        } else {
            (sorted[mid] + sorted[mid - 1]) / 2
        }
    }

    private fun emptyStatsOfMonth(month: Int): StockSeasonalityMonthStats {
        val stats = StockSeasonalityMonthStats()
        stats.month = month
        return stats
    }
}
