/*
 * Holds a company's executives parsed from a research response and turns them into the display
 * figure for a given year. fromDictionary reads the map into executives and skips unusable
 * entries. figureForYear then makes two passes: the first finds the top pay, and the second builds
 * one row per executive while collecting column flags, a headline and the ages for the average.
 */
package com.alvelia.stock

import kotlin.math.floor
import kotlin.math.max

/**
 * A company's executives, read from a research response.
 */
internal class StockLeadershipView {
    var symbol: String = stringEmpty
    var currency: String? = null
    var executives: List<StockLeadershipExecutive> = emptyList()
    fun figureForYear(year: Int): StockLeadershipFigure {
        // Null or negative pay counts as zero, so topPay stays zero when nobody has positive pay,
        // and every bar width is then zero.
        var topPay = 0.0
        for (person in executives) {
            topPay = max(topPay, person.pay ?: 0.0)
        }
        var rows = mutableListOf<StockLeadershipRow>()
        var figure = StockLeadershipFigure()
        var ageTotal = 0.0
        var ageCount = 0
        for (person in executives) {
            val pay = person.pay
            val row = StockLeadershipRow()
            row.name = person.name
            row.title = person.title
            row.chief = person.chief
            row.payText = pay?.let { StockLeadershipUtil.payText(it, currency) } ?: stringEmpty
            row.payWidth = if (pay == null || topPay <= 0) {
                0.0
            } else {
                // Gives pay as a percentage of topPay, rounded to two decimals. For example, 3M
                // against 8M scales to 3750, then rounds and divides back to 37.5.
                max(0.0, StockLeadershipUtil.roundAway(pay / topPay * 10_000) / 100)
            }
            val age = ageOf(person, year)
            row.ageText = age?.toString() ?: stringEmpty
            if (age != null) {
                ageTotal += age
                ageCount += 1
            }
            val started = person.since
            row.sinceText = if (started == null || started.length < 4) {
                stringEmpty
            } else {
                String.format(Language.leadershipSince, started.substring(0, 4))
            }
            figure.hasPay = figure.hasPay || row.payText.isNotEmpty()
            figure.hasAge = figure.hasAge || row.ageText.isNotEmpty()
            figure.hasSince = figure.hasSince || row.sinceText.isNotEmpty()
            // Only the first chief in list order supplies the headline.
            if (person.chief && figure.headline == null) {
                figure.headline =
                    if (person.title.isNotEmpty()) "${person.name}, ${person.title}" else person.name
            }
            rows.add(row)
        }
        figure.rows = rows
        // The average is shown only when at least three ages are known.
        if (ageCount >= 3) {
            // Adding 0.5 before flooring rounds halves up, so ages 50, 51, 52 and 54 average 51.75
            // and show as 52.
            figure.averageAgeText = floor(ageTotal / ageCount + 0.5).toLong().toString()
        }
        return figure
    }

    val isEmpty: Boolean get() = executives.isEmpty()

    companion object {
        private fun ageOf(person: StockLeadershipExecutive, year: Int): Int? {
            val born = person.yearBorn ?: return null
            // The birth year is truncated to a whole number. Ages outside 18 to 110 count as
            // unknown and are left out of the average.
            val age = year - born.toInt()
            return if (age in 18..110) age else null
        }

        fun fromDictionary(dictionary: Any?): StockLeadershipView {
            val map = StockResearchJson.dictionary(dictionary)
            val view = StockLeadershipView()
            view.symbol = StockResearchJson.text(map["symbol"])
            view.currency = StockResearchJson.textOrNull(map["currency"])
            view.executives = StockResearchJson.list(map["executives"])
                .mapNotNull { raw ->
                    val e = raw as? Map<*, *> ?: return@mapNotNull null
                    val name = StockResearchJson.text(e["name"])
                    if (name.isEmpty()) return@mapNotNull null
                    val executive = StockLeadershipExecutive()
                    executive.name = name
                    executive.title = StockResearchJson.text(e["title"])
                    executive.chief = StockResearchJson.boolean(e["chief"])
                    executive.pay = StockResearchJson.numberOrNull(e["pay"])
                    executive.yearBorn = StockResearchJson.numberOrNull(e["yearBorn"])
                    executive.since = StockResearchJson.textOrNull(e["since"])
                    executive
                }
            return view
        }
    }
}
