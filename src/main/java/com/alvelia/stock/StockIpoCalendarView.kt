/*
 * Holds one IPO calendar response, parsed by fromDictionary: the from/to day range, the upcoming
 * and recent filings, and the update time. upcomingDaysOnDay groups upcoming filings into day
 * runs, and weeksOnDay builds week bars with share-listing counts. Both take today as a yyyy-MM-dd
 * string, so their results don't depend on the clock.
 */
package com.alvelia.stock

class StockIpoCalendarView {
    var from: String? = null
    var to: String? = null
    var upcoming: List<StockIpo> = emptyList()
    var recent: List<StockIpo> = emptyList()
    var updatedAt: String? = null

    val isEmpty: Boolean
        get() = upcoming.isEmpty() && recent.isEmpty()

    /** [upcoming] grouped into runs of consecutive filings on the same day, flagging the group dated [today]. */
    fun upcomingDaysOnDay(today: String?): List<StockIpoDay> {
        val today = today ?: stringEmpty
        val days = ArrayList<StockIpoDay>()
        var columns: MutableList<StockIpo>? = null
        for (ipo in upcoming) {
            val lastDay = days.lastOrNull()
            // Only adjacent filings merge. A date that reappears after a different date starts a
            // new group, so grouping relies on the order of upcoming.
            if (lastDay != null && lastDay.day == ipo.date) {
                columns?.let { it.add(ipo) }
                continue
            }
            val day = StockIpoDay()
            day.day = ipo.date
            day.isToday = ipo.date == today
            columns = mutableListOf(ipo)
            day.ipos = columns
            days.add(day)
        }
        for (day in days) {
            // Replaces each group with a copy, so the lists returned are separate from the mutable
            // ones used while building.
            day.ipos = day.ipos.toList()
        }
        return days
    }

    /** Weeks from [from] to [to], oldest first, including empty ones, with their share-listing counts. */
    fun weeksOnDay(today: String?): List<StockIpoWeek> {
        val today = today ?: stringEmpty
        val util = StockIpoCalendarUtil
        // If either bound fails to parse, no weeks are built.
        var week: String? = util.weekStartOf(from) ?: return emptyList()
        val lastWeek = util.weekStartOf(to) ?: return emptyList()
        val currentWeek = util.weekStartOf(today)

        // At most 60 weeks are built.
        val weeks = ArrayList<StockIpoWeek>()
        val byStart = LinkedHashMap<String, StockIpoWeek>()
        // Weeks step by seven days from the Monday of from. For example, from 2024-05-29 (a
        // Wednesday) starts at 2024-05-27. The loop stops after the Monday of to or at 60 bars.
        while (week != null && week <= lastWeek && weeks.size < 60) {
            val start: String = week
            StockIpoWeek().let { bar ->
                bar.start = start
                bar.current = start == currentWeek
                weeks.add(bar)
                byStart[start] = bar
            }
            week = util.day(start, 7)
        }

        // Share listings that weren't withdrawn count as listed before [today] and as expected from [today] on.
        for (ipo in recent + upcoming) {
            if (!ipo.isShareListing) continue
            if (ipo.statusKind == StockIpoStatusKind.Withdrawn) continue
            // Filings dated outside the built weeks are not counted.
            val bar = util.weekStartOf(ipo.date)?.let { byStart[it] } ?: continue
            // Plain string comparison orders yyyy-MM-dd days correctly. An empty today counts
            // every filing as expected.
            if (ipo.date < today) {
                bar.listed++
            } else {
                bar.expected++
            }
        }
        return weeks
    }

    companion object {
        fun fromDictionary(dictionary: Any?): StockIpoCalendarView {
            val view = StockIpoCalendarView()
            val dictionary = StockResearchJson.dictionary(dictionary)
            view.from = ipoDay(dictionary["from"])
            view.to = ipoDay(dictionary["to"])
            view.upcoming = StockIpo.fromDictionaryList(dictionary["upcoming"])
            view.recent = StockIpo.fromDictionaryList(dictionary["recent"])
            view.updatedAt = StockResearchJson.textOrNull(dictionary["updatedAt"])
            return view
        }
    }
}
