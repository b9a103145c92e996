/*
 * Turns parsed CEO compensation years into a chart model made of stacked pay bars per year, an
 * optional net-income strip, a legend and headline sentences. fromDictionary builds the years from
 * a loosely typed JSON map and drops entries without a usable year or total; figure then reads
 * only that list, so years must be set before it is called. figure walks the years in list order,
 * treats the last entry as the latest year and the one before it as the previous year, and never
 * sorts them. Heights are percentages of their panel, and pay and income are scaled independently.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class StockCeoPayView {
    var symbol: String = stringEmpty
    /**
     * Kept in input order; figure reads it as oldest to latest.
     */
    var years: List<StockCeoPayYear> = listOf()

    private fun payText(value: Double): String {
        return StockLeadershipUtil.payText(value, "USD")
    }

    /**
     * Returns null when there are no years. The earnings fields stay unset when no year has a net
     * income.
     */
    fun figure(): StockCeoPayFigure? {
        if (years.isEmpty()) {
            return null
        }

        val latest = years.last()
        val figure = StockCeoPayFigure()

        //  Compensation bars, oldest to latest (left to right)
        val segmentParts = StockCeoPayUtil.parts()
        val partIds = mutableSetOf<String>()

        val chronological = years
        // One scale is shared by all bars so heights compare across years, and totals above it are
        // clipped rather than stretching the scale.
        val maxTotal = StockCeoPayUtil.scaleMaxOfTotals(chronological.map { it.total })

        var previousName: String? = null
        val columns = mutableListOf<StockCeoPayColumn>()

        for (year in chronological) {
            // The year's main person comes first, then any co-chiefs, and each of them gets their
            // own bar in the column.
            val persons = listOf(year) + year.coChiefs
            val bars = mutableListOf<StockCeoPayBar>()
            val nameShorts = mutableListOf<String>()
            var allNamed = true

            for (person in persons) {
                val bar = StockCeoPayBar()
                bar.name = person.name
                // A clipped bar is scaled by its own total so that its segments fill exactly 100.
                // For example, with maxTotal 20M a 10M total is scaled by 100/20M, so a 2M salary
                // becomes 10 and the bar 50, while a 25M total is scaled by 100/25M and reaches
                // 100.
                bar.clipped = person.total > maxTotal

                //  Fit against the scale (a clipped bar tops its panel), then convert to % of the panel
                val scale = if (bar.clipped) 100.0 / person.total else 100.0 / maxTotal

                val segments = mutableListOf<StockCeoPaySegment>()
                for (part in segmentParts) {
                    val value = person.valueOf(part.partId)
                    // Parts of zero get no segment. Only parts drawn somewhere go into partIds, so
                    // the legend skips the rest.
                    if (value <= 0.0) {
                        continue
                    }
                    val segment = StockCeoPaySegment()
                    segment.partId = part.partId
                    segment.label = part.label
                    segment.slot = part.slot
                    segment.valueText = payText(value)
                    segment.height = ceoPayRound(value * scale)
                    segments.add(segment)
                    partIds.add(part.partId)
                }

                bar.segments = segments
                bar.totalText = payText(person.total)
                // The min bounds an unclipped bar at 100; for a clipped bar, total*scale is
                // already 100.
                bar.height = ceoPayRound(min(100.0, person.total * scale))
                bars.add(bar)

                val name = person.name
                // One unnamed person makes the whole column unnamed, so a label never lists only
                // some of the chiefs.
                if (name.isNullOrEmpty()) {
                    allNamed = false
                } else {
                    //  Last word of the name
                    val split = name.split(" ")
                    nameShorts.add(split.last())
                }
            }

            val column = StockCeoPayColumn()
            column.year = year.year

            // A single chief keeps the full name, while co-chiefs are shortened to their last
            // words and joined with a middle dot.
            val names = if (!allNamed) {
                null
            } else if (persons.count() == 1) {
                year.name
            } else {
                nameShorts.joinToString(" \u00b7 ")
            }

            column.bars = bars
            column.names = names
            // nameChange marks columns whose label differs from the last named column. Because
            // previousName starts null, the first named column always gets one, and unnamed
            // columns neither get one nor reset the comparison.
            column.nameChange = if ((names != null) && (names != (previousName ?: stringEmpty))) names else null
            if (names != null) {
                previousName = names
            }
            columns.add(column)
        }

        figure.columns = columns

        //  Legend only for the parts actually present
        figure.legend = segmentParts
            .filter { partIds.contains(it.partId) }
            .map { part ->
                val segment = StockCeoPaySegment()
                segment.partId = part.partId
                segment.label = part.label
                segment.slot = part.slot
                segment
            }

        // The previous year is simply the second-to-last entry, and consecutive checks that it is
        // exactly one year before the latest.
        val previous = if (years.count() >= 2) years[years.count() - 2] else null
        val consecutive = (previous != null) && (previous.year == (latest.year - 1))

        val latestName = latest.name ?: Language.ceoPayChief
        val latestYear = "${latest.year}"
        val previousYear = "${previous?.year ?: 0}"
        // A predecessor name is passed on only when it is non-empty and differs from the latest
        // chief's name, so an unchanged chief adds nothing to the sentence.
        val priorName = previous?.name?.let { name ->
            if (name.isNotEmpty() && (name != (latest.name ?: stringEmpty))) name else null
        }

        //  A raise or pay cut is only stated when the previous year is consecutive and its
        //  total is comparable: positive and within a factor of ten either way.
        val percentComparable = (previous != null) &&
            consecutive &&
            (previous.total > 0.0) &&
            ((latest.total / previous.total) < 10.0) &&
            ((previous.total / latest.total) < 10.0)

        // With co-chiefs the sentence lists each person's amount and makes no year comparison.
        // Names appear only when every person has one, which keeps the names and amounts aligned.
        figure.headline = if (latest.coChiefs.isNotEmpty()) {
            val persons = listOf(latest) + latest.coChiefs
            val names = persons.mapNotNull { person ->
                person.name?.takeIf { it.isNotEmpty() }
            }
            val amounts = persons.map { payText(it.total) }

            if (names.count() == persons.count()) {
                String.format(
                    Language.ceoPayCoChiefsPaid,
                    StockCeoPayUtil.listText(names),
                    StockCeoPayUtil.listText(amounts),
                    latestYear
                )
            } else {
                String.format(
                    Language.ceoPayCoChiefsPaidNoName,
                    StockCeoPayUtil.listText(amounts),
                    latestYear
                )
            }
        } else {
            val raise = if (percentComparable) {
                previous?.let { StockCeoPayUtil.changePercentTextOf(latest.total, it.total) }
            } else {
                null
            }
            if (previous != null && percentComparable) {
                // A null from changePercentTextOf is read as no change, and it selects the
                // four-argument same-pay format instead of the raise or cut format.
                val format = if (raise == null) {
                    Language.ceoPayPaidSame
                } else {
                    if (latest.total > previous.total) {
                        Language.ceoPayPaidMore
                    } else {
                        Language.ceoPayPaidLess
                    }
                }

                val movement = if (raise == null) {
                    String.format(format, latestName, payText(latest.total), latestYear, previousYear)
                } else {
                    String.format(format, latestName, payText(latest.total), latestYear, raise, previousYear)
                }
                val predecessor = StockCeoPayUtil.sentenceWithPredecessor(movement, priorName)

                predecessor
            } else if (previous != null && consecutive) {
                // A consecutive year that is not comparable is shown with both amounts side by
                // side instead of as a percentage. For example, 0.4M then 5M is a ratio of 12.5,
                // and a latest total of 0 makes the ratio infinite, which fails the check.
                val comparison = StockCeoPayUtil.sentenceWithPredecessor(
                    String.format(Language.ceoPayPaidAgainst, latestName, payText(latest.total), latestYear, payText(previous.total), previousYear),
                    priorName
                )

                comparison
            } else {
                // Without a consecutive previous year, the sentence states only the latest amount
                // and year.
                String.format(Language.ceoPayPaid, latestName, payText(latest.total), latestYear)
            }
        }

        //  Net income for every year, drawn around a shared zero line
        var maxIncome = 0.0
        // Both bounds start at 0, so the range always spans the zero line even when every income
        // has the same sign.
        var minIncome = 0.0
        var incomeCount = 0
        for (year in chronological) {
            val income = year.netIncome ?: continue
            maxIncome = max(maxIncome, income)
            minIncome = min(minIncome, income)
            incomeCount++
        }
        // If no year has an income, earnings and earningsZero are left untouched.
        if (incomeCount > 0) {
            var range = maxIncome - minIncome
            // When every income is zero the range is 0; using 1 avoids dividing by zero and gives
            // every column a height of 0.
            if (range == 0.0) {
                range = 1.0
            }
            // base is the zero line's height in percent from the bottom. For incomes 30 and -10
            // the range is 40 and base is 25, so 30 rises 75 from 25 and -10 hangs 25 down to 0.
            val base = ceoPayRound(-minIncome / range * 100.0)

            val columns = mutableListOf<StockCeoEarningsColumn>()
            for (year in chronological) {
                val column = StockCeoEarningsColumn()
                val income = year.netIncome
                column.year = year.year
                // A year without an income still gets a column, with hasValue false and height 0,
                // so the strip stays aligned with the pay columns.
                column.hasValue = income != null
                column.height = if (income != null) { ceoPayRound(abs(income) / range * 100.0) } else { 0.0 }
                column.negative = (income != null) && (income < 0.0)
                column.bottom = if (column.negative) { ceoPayRound(base - column.height) } else { base }
                column.valueText = if (income == null) stringEmpty else StockCompanySnapshotUtil.amountText(income)
                columns.add(column)
            }

            figure.earnings = columns
            figure.earningsZero = base
        }

        //  Latest net income, compared with a consecutive previous year when both are positive
        val income = latest.netIncome
        if (income != null) {
            val amount = StockCompanySnapshotUtil.amountText(income)
            val earlierIncome = previous?.netIncome
            val percent = if (
                consecutive &&
                (earlierIncome != null) &&
                (earlierIncome > 0.0) &&
                (income > 0.0)
            ) {
                StockCeoPayUtil.changePercentTextOf(income, earlierIncome)
            } else {
                null
            }

            // This condition is the negation of the one guarding percent, so the comparison branch
            // runs only when percent was computed, and a null percent there means no change.
            val comparison = if (!consecutive || (earlierIncome == null) || (earlierIncome <= 0.0) || (income <= 0.0)) {
                String.format(Language.ceoPayIncome, amount)
            } else {
                if (percent == null) {
                    String.format(Language.ceoPayIncomeSame, amount, previousYear)
                } else {
                    val format = if (income > earlierIncome) {
                        Language.ceoPayIncomeMore
                    } else {
                        Language.ceoPayIncomeLess
                    }

                    String.format(format, amount, percent, previousYear)
                }
            }

            figure.earningsLine = comparison
        }

        return figure
    }

    fun isEmpty(): Boolean = years.isEmpty()

    companion object {
        // Items that are not maps, or that lack a positive year or a non-negative total, are
        // dropped. The rest keep their input order, which figure relies on to find the latest and
        // previous years.
        fun fromDictionary(dictionary: Any?): StockCeoPayView {
            val view = StockCeoPayView()

            val root = StockResearchJson.dictionary(dictionary)
            view.symbol = StockResearchJson.text(root["symbol"])

            val years = mutableListOf<StockCeoPayYear>()
            for (item in StockResearchJson.list(root["years"])) {
                val entry = item as? Map<*, *> ?: continue

                val year = StockResearchJson.numberOrNull(entry["year"])
                val total = StockResearchJson.numberOrNull(entry["total"])
                if ((year == null) || (year.toInt() <= 0) || (total == null) || (total < 0.0)) {
                    continue
                }

                val payYear = StockCeoPayYear()
                payYear.year = year.toInt()
                fillPerson(payYear, entry, total)
                payYear.netIncome = StockResearchJson.numberOrNull(entry["netIncome"])

                val coChiefs = mutableListOf<StockCeoPayPerson>()
                // A co-chief needs only a non-negative total and has no year or net income of its
                // own.
                for (coChief in StockResearchJson.list(entry["coChiefs"])) {
                    val coChiefEntry = coChief as? Map<*, *> ?: continue
                    val coChiefTotal = StockResearchJson.numberOrNull(coChiefEntry["total"])
                    if ((coChiefTotal == null) || (coChiefTotal < 0.0)) {
                        continue
                    }
                    val person = StockCeoPayPerson()
                    fillPerson(person, coChiefEntry, coChiefTotal)
                    coChiefs.add(person)
                }

                payYear.coChiefs = coChiefs
                years.add(payYear)
            }

            view.years = years
            return view
        }

        // Negative component amounts are clamped to 0, but total is stored as given and is not
        // recomputed from the parts, so the segments need not add up to the bar height.
        private fun fillPerson(person: StockCeoPayPerson, entry: Map<*, *>, total: Double) {
            person.name = StockResearchJson.textOrNull(entry["name"])
            person.salary = max(0.0, StockResearchJson.number(entry["salary"]))
            person.bonus = max(0.0, StockResearchJson.number(entry["bonus"]))
            person.stockAward = max(0.0, StockResearchJson.number(entry["stockAward"]))
            person.optionAward = max(0.0, StockResearchJson.number(entry["optionAward"]))
            person.incentive = max(0.0, StockResearchJson.number(entry["incentive"]))
            person.other = max(0.0, StockResearchJson.number(entry["other"]))
            person.total = total
        }
    }
}
