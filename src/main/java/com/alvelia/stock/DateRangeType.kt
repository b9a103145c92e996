/*
 * Enumerates the selectable date ranges, each with a fixed integer code, and maps them to display
 * labels read from Language. The label map is built once when the companion is initialised and
 * changes only when reloadDictionary rebuilds it. text and textWithPrefix therefore show whatever
 * Language held at the last build.
 */
package com.alvelia.stock

enum class DateRangeType (val value: Int) {
    AllTime(1),
    Yearly(2),
    Quarterly(3),
    Monthly(4),
    Weekly(5),
    Daily(6),
    LastNinetyDays(7),
    LastThirtyDays(8),
    LastSevenDays(9),
    ThisMonth(10),
    LastMonth(11),
    ThisQuarter(12),
    LastQuarter(13),
    ThisYear(14),
    LastYear(15),
    Custom(16);
    companion object {
        /**
         * Looks up by code, not by ordinal. An unknown code such as 0 or 17 yields LastNinetyDays
         * rather than failing.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: LastNinetyDays

        var textDictionary: Map<DateRangeType,String> = buildTextDictionary()

        fun reloadDictionary() {
            textDictionary = buildTextDictionary()
        }

        fun buildTextDictionary(): Map<DateRangeType,String> {
            return mapOf(
                AllTime to Language.dateRangeTypeAll,
                Yearly to Language.dateRangeTypeYearly,
                Quarterly to Language.dateRangeTypeQuarterly,
                Monthly to Language.dateRangeTypeMonthly,
                Weekly to Language.dateRangeTypeWeekly,
                Daily to Language.dateRangeTypeDaily,
                LastNinetyDays to Language.dateRangeTypeLast90Days,
                LastThirtyDays to Language.dateRangeTypeLast30Days,
                LastSevenDays to Language.dateRangeTypeLast7Days,
                ThisMonth to Language.dateRangeTypeThisMonth,
                LastMonth to Language.dateRangeTypeLastMonth,
                ThisQuarter to Language.dateRangeTypeThisQuarter,
                LastQuarter to Language.dateRangeTypeLastQuarter,
                ThisYear to Language.dateRangeTypeThisYear,
                LastYear to Language.dateRangeTypeLastYear,
                Custom to Language.dateRangeTypeCustom
            )
        }

        fun text(dateRangeType: DateRangeType): String = textDictionary[dateRangeType] ?: stringEmpty

        /**
         * Custom always gets its label appended, and other ranges get it only when showCustom is
         * true. So textWithPrefix(Monthly, "Sales") is "Sales", while textWithPrefix(Custom,
         * "Sales") is "Sales - " followed by the Custom label.
         */
        fun textWithPrefix(dateRangeType: DateRangeType, prefix: String, showCustom: Boolean = false): String {
            if (showCustom) {
                return "$prefix - ${text(dateRangeType)}"
            } else {
                return if (dateRangeType == Custom) {
                    "$prefix - ${text(dateRangeType)}"
                } else {
                    prefix
                }
            }
        }
    }
}
