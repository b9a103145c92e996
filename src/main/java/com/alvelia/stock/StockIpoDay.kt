package com.alvelia.stock

class StockIpoDay {
    var isToday: Boolean = false

    var day: String = stringEmpty

    var ipos: List<StockIpo> = emptyList()

    val deals: List<StockIpoDeal>
        get() {
            // Share listings anchor deals. Unit listings, then the other listings, fold under
            // the first anchor they join; a listing that joins none becomes an anchor itself.
            val shares = ipos.indices.filter { ipos[it].isShareListing }.toMutableList()
            val followOns = HashMap<Int, MutableList<StockIpo>>()
            val floaters = ArrayList<Int>()
            val others = ArrayList<Int>()
            for (index in ipos.indices) {
                if (ipos[index].isShareListing) continue
                // A null kind counts as empty. The prefix test ignores case, so "Units" and "unit"
                // both match.
                if ((ipos[index].listingKindText ?: stringEmpty).lowercase().startsWith("unit")) {
                    floaters.add(index)
                } else {
                    others.add(index)
                }
            }
            // Unit listings are matched before the others, so they come first in each anchor's
            // folded list.
            for (index in floaters + others) {
                val listing = ipos[index]
                val anchor =
                    shares.firstOrNull { anchorIndex ->
                        listing.joinsDealOf(ipos[anchorIndex])
                    }
                if (anchor != null) {
                    followOns.getOrPut(anchor) { ArrayList() }.add(listing)
                } else {
                    // The new anchor is appended, so later unmatched listings can still fold under
                    // it.
                    shares.add(index)
                }
            }
            // Anchors in their listing order.
            return shares.sortedBy { it }.map {
                StockIpoDeal(
                    lead = ipos[it],
                    companions = followOns[it].orEmpty()
                )
            }
        }

    /** The day header: weekday and short day, or the raw day string when it does not parse. */
    val headingText: String
        get() =
            StockResearchFormat.run { dateFromDay(day)?.let { "${weekdayText(day)}, ${shortDayText(day)}" } ?: day }
}
