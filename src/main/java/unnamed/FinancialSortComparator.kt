package unnamed

import com.alvelia.stock.Util

/** Orders financial statement items by calendar date (yyyy-MM-dd), oldest first. */
class FinancialSortComparator : Comparator<Map<String, Any?>> {
    override fun compare(a: Map<String, Any?>, b: Map<String, Any?>): Int =
        Util.dictionaryString(a, "calendardate").compareTo(Util.dictionaryString(b, "calendardate"))
}
