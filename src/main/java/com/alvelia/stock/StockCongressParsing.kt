package com.alvelia.stock

/** A yyyy-MM-dd day of a congress record, or null for anything else. */
internal fun congressDayOrNull(value: Any?): String? = ipoDay(value)

internal fun congressChamberOf(value: Any?): StockCongressChamber =
    when (StockResearchJson.text(value)) {
        "senate" -> StockCongressChamber.Senate
        "house" -> StockCongressChamber.House
        else -> StockCongressChamber.Unknown
    }

/** The trades of a feed; entries that don't parse are left out. */
internal fun congressTradesOf(value: Any?): List<StockCongressTrade> =
    StockResearchJson.list(value).mapNotNull { StockCongressTrade.fromDictionary(it) }
