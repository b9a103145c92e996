package com.alvelia.stock

/** A `yyyy-MM-dd` calendar day (the first ten characters of a parseable day), or null for anything else. */
internal fun ipoDay(value: Any?): String? =
    StockResearchJson.textOrNull(value)?.takeIf { StockResearchFormat.dateFromDay(it) != null }?.let { day ->
        if (day.length >= 10) day.substring(0, 10) else null
    }

/** Trimmed text, or null when blank. */
internal fun ipoTrimmed(value: Any?): String? =
    StockResearchJson.text(value).trim().takeIf { it.isNotEmpty() }
