package com.alvelia.stock

object StockDirectorsUtil {
    // Month text for a full "yyyy-MM-dd" day, empty otherwise.
    fun monthYear(day: Any?): String {
        // The length check rejects partial values, such as a bare year or a year-month, before
        // parsing.
        if (day is String && day.length == 10 && StockResearchFormat.dateFromDay(day) != null) {
            return StockResearchFormat.monthText(day)
        }
        return stringEmpty
    }
}
