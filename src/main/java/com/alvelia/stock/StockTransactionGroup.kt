/*
 * Groups stock transactions into buckets by truncated date, by portfolio currency or by
 * transaction type, and fills each bucket with a label, a color, a date and a total. The companion
 * builders groupList and dateGroupList collect transactions into insertion-ordered maps keyed by
 * the bucketing value. They turn each entry into a StockTransactionGroup and then sort by total or
 * by date, descending. stockTransactionListTotal supplies each group's value, either a count or a
 * signed amount converted into one currency. An instance's summaryAttributedText splits its own
 * list per type through stockTransactionTypeGroupList and chains colored, comma-separated pieces
 * through appendSpannedString.
 */
package com.alvelia.stock

import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.util.Date

/**
 * A mutable holder for one bucket of transactions plus what is computed for it; the companion
 * builders create instances with defaults and fill them in field by field.
 */
class StockTransactionGroup {

    /**
     * Chart color that groupList picks from the default palette; it stays 0 for groups built by
     * the other builders.
     */
    var color: Int = 0
    var currency: String = stringEmpty
    var date: Date = dateEmpty
    /**
     * The key the group was built from: a truncated Date for the date types or the portfolio
     * currency for Currency. Only groupList sets it; the other builders leave it null.
     */
    var item: Any? = null
    /**
     * Display label, set by groupList from the date or currency key and by dateGroupList from the
     * category lookup.
     */
    var text: String = stringEmpty
    var stockTransactionType: StockTransactionType = StockTransactionType.Buy
    var stockTransactionGroupType: StockTransactionGroupType = StockTransactionGroupType.Category
    var stockTransactionList: List<StockTransaction> = mutableListOf()
    /**
     * Result of stockTransactionListTotal under this group's valueType and currency; groupList
     * sorts on it, and dateGroupList leaves it at 0.0.
     */
    var valueTotal: Double = 0.0
    var valueType: ValueType = ValueType.Amount

    /**
     * Returns a new SpannedString and leaves the input unchanged, so callers must keep the return
     * value, as the summary getter does. The whole appended piece takes the color, including the
     * leading ", ".
     */
    fun appendSpannedString(spannedString: SpannedString, text: String, color: Int, shouldAppendComma: Boolean): SpannedString
    {
        val attString: SpannableString
        val appendedAttrString: SpannedString

        if (shouldAppendComma)
        {
            attString = SpannableString(", " + text)
        }
        else
        {
            attString = SpannableString(text)
        }

        // The span runs from 0 to the full length, so the separator is colored along with the
        // text.
        attString.setSpan(ForegroundColorSpan(color), 0, attString.length, 33)
        // The cast holds because concat returns a SpannedString when any argument carries spans,
        // and attString always does.
        appendedAttrString = TextUtils.concat(spannedString, attString) as SpannedString

        return appendedAttrString
    }

    /**
     * Rebuilt on every read. It adds one "<type text> <count>" piece per transaction type that has
     * transactions, then the number of distinct symbols, then the amount total.
     */
    val summaryAttributedText: SpannedString
        get() {
            var spannedString = SpannedString(stringEmpty)
            var text: String
            var transactionCount: Int
            var transactionAmount: Double
            var portfolioStockCount: Int
            var shouldAppendComma: Boolean

            val stockTransactionTypeGroupList = this.stockTransactionTypeGroupList()

            for (stockTransactionTypeGroup in stockTransactionTypeGroupList)
            {
                // A separator goes before a piece only when something is already appended, so the
                // first piece never starts with ", ".
                shouldAppendComma = (spannedString.length > 0)

                transactionCount = stockTransactionTypeGroup.stockTransactionList.size

                // Types with no transactions are skipped, so an empty group shows only the stock
                // and amount pieces.
                if (transactionCount > 0)
                {
                    text = java.lang.String.format("%s %d", StockTransaction.getTransactionTypeText(stockTransactionTypeGroup.stockTransactionType), transactionCount)

                    spannedString = appendSpannedString(spannedString, text, Color.grayColor, shouldAppendComma)
                }
            }

            // Counts distinct symbols across the whole list, whatever the type. For example, three
            // transactions on two symbols give 2, and null symbols all share one entry.
            val stockSymbolSet = mutableSetOf<Any?>()
            for (stockTransaction in stockTransactionList)
            {
                if (!stockSymbolSet.contains(stockTransaction.symbol)){
                    stockSymbolSet.add(stockTransaction.symbol)
                }
            }
            portfolioStockCount = stockSymbolSet.size

            transactionAmount = 0.0
            // The commission is added for every type, so 10 × 5.0 with a 1.0 commission
            // contributes 51.0 here. No sign by type and no currency conversion is applied, unlike
            // stockTransactionListTotal.
            for (stockTransaction in stockTransactionList)
            {
                transactionAmount += (stockTransaction.quantity * stockTransaction.tradePrice + stockTransaction.commission)
            }

            // The stock and amount pieces are always appended, so an empty list still shows a
            // count of 0 and an amount built from 0.0.
            text = java.lang.String.format("%s: %d", Language.stockStock, portfolioStockCount)
            shouldAppendComma = (spannedString.length > 0)
            spannedString = appendSpannedString(spannedString, text, android.graphics.Color.GRAY, shouldAppendComma)

            text = java.lang.String.format("%s: %s", Language.stockLabelAmount, Util.abbrTextOfFloat(transactionAmount))
            shouldAppendComma = (spannedString.length > 0)
            spannedString = appendSpannedString(spannedString, text, android.graphics.Color.GRAY, shouldAppendComma)

            return spannedString
        }

    /**
     * Gives one child per StockTransactionType in enum declaration order, including types with no
     * transactions. Each child copies valueType and currency and gets its own filtered list, while
     * date, text, color and total keep their defaults.
     */
    fun stockTransactionTypeGroupList(): MutableList<StockTransactionGroup> {
        val stockTransactionGroupList = mutableListOf<StockTransactionGroup>()

        for (stockTransactionType in StockTransactionType.values())
        {
            val stockTransactionTypeGroup = StockTransactionGroup()
            stockTransactionTypeGroup.stockTransactionType = stockTransactionType
            stockTransactionTypeGroup.valueType = valueType
            stockTransactionTypeGroup.currency = currency

            stockTransactionTypeGroup.stockTransactionList = stockTransactionList.filter {
                it.transactionTypeId == stockTransactionType
            }.toMutableList()

            stockTransactionGroupList.add(stockTransactionTypeGroup)
        }

        return stockTransactionGroupList
    }

    companion object {

        /**
         * Buckets transactions by the start of their day, week, month, quarter or year, and any
         * other DateType falls back to day. It returns one group per bucket, newest first, and an
         * empty input gives an empty list.
         */
        fun dateGroupList(stockTransactionList: List<StockTransaction>, dateType: DateType = DateType.Day, currency: String, valueType: ValueType): List<StockTransactionGroup> {
            val stockTransactionGroupList = mutableListOf<StockTransactionGroup>()
            // The when below assigns it on every branch, so it is invoked without a null check.
            var dateChange: ((Date) -> Date)?

            dateChange = when (dateType) {
                DateType.Week ->
                    { date -> Util.dateWeek(date) }
                DateType.Month ->
                    { date -> Util.dateMonth(date) }
                DateType.Quarter ->
                    { date -> Util.dateQuarter(date) }
                DateType.Year ->
                    { date -> Util.dateYear(date) }
                else ->
                    { date -> Util.dateDay(date) }
            }

            val dateMap = mutableMapOf<Date, MutableList<StockTransaction>>()
            for (stockTransaction in stockTransactionList)
            {
                val date = dateChange.invoke(stockTransaction.transactionDate)
                // Transactions that share a truncated date land in one list and keep their input
                // order within it.
                dateMap.getOrPut(date, { mutableListOf<StockTransaction>() }).add(stockTransaction)
            }

            val entries = dateMap.entries.iterator()

            while (entries.hasNext()) {
                val (key, value) = entries.next()

                val date = key
                val stockTransactionListInDate = value

                val stockTransactionGroup = StockTransactionGroup()
                stockTransactionGroup.date = date
                stockTransactionGroup.currency = currency
                stockTransactionGroup.valueType = valueType
                stockTransactionGroup.stockTransactionList = stockTransactionListInDate

                // The label is filled only when this category grouping returns at least one group;
                // otherwise text keeps its empty default.
                val categoryGroupList = StockTransactionGroup.groupList(stockTransactionGroup.stockTransactionList,
                        StockTransactionGroupType.Category, stockTransactionGroup.currency, ValueType.Amount)

                if (categoryGroupList.size > 0){
                    val categoryGroup = categoryGroupList[0]
                    stockTransactionGroup.text = java.lang.String.format("%s: %s", Language.top, categoryGroup.text)
                }

                stockTransactionGroupList.add(stockTransactionGroup)
            }

            // Sorting by date descending puts the newest bucket first; no total is computed here,
            // so valueTotal stays 0.0.
            if (stockTransactionGroupList.size > 1){
                stockTransactionGroupList.sortByDescending { it.date }
            }

            return stockTransactionGroupList
        }

        /**
         * Picks a pattern by granularity and drops the year for dates in the current year. A day
         * this year uses "MMM d", one from an earlier year adds ", y", and Year falls to the else
         * branch, which shows the year alone.
         */
        fun dateText(date: Date, dateType: DateType): String {
            var text: String
            val isInThisYear = Util.isInThisYear(date)
            val format = when (dateType) {
                DateType.Day, DateType.Week -> {
                    if (isInThisYear) "MMM d" else "MMM d, y"
                }
                DateType.Month, DateType.Quarter -> {
                    if (isInThisYear) "MMM" else "MMM y"
                }
                else -> "y"
            }

            text = Util.dateFormat(date, format)
            return text
        }

        /**
         * Day, and any type not listed, gets no prefix; the others get their localized word
         * followed by ": ".
         */
        fun dateTypePrefix(dateType: DateType): String {
            return when (dateType) {
                DateType.Week -> java.lang.String.format("%s: ", Language.week)
                DateType.Month -> java.lang.String.format("%s: ", Language.month)
                DateType.Quarter -> java.lang.String.format("%s: ", Language.quarter)
                DateType.Year -> java.lang.String.format("%s: ", Language.year)
                else -> stringEmpty
            }
        }

        /**
         * Yields one DateValue per calendar day holding that day's transaction count, newest day
         * first as dateGroupList orders them. The currency and Count value type passed along do
         * not change the counts.
         */
        fun dayValueOfStockTransactionList(stockTransactionList: List<StockTransaction>): MutableList<DateValue> {
            val dateValueList = mutableListOf<DateValue>()

            val groupList = StockTransactionGroup.dateGroupList(stockTransactionList,
                    DateType.Day, "USD", ValueType.Count)

            for (group in groupList) {
                dateValueList.add(DateValue(group.date, group.stockTransactionList.size.toDouble()))
            }

            return dateValueList
        }

        /**
         * Starts from Util.time() and keeps any earlier transactionDate. An empty list returns
         * that starting value, and dates not before it never replace it.
         */
        fun earliestDate(stockTransactionList: List<StockTransaction>): Date {
            var earliestDate = Util.time()
            for (stockTransaction in stockTransactionList)
            {
                if (stockTransaction.transactionDate < earliestDate)
                {
                    earliestDate = stockTransaction.transactionDate
                }
            }
            return earliestDate
        }

        /**
         * Buckets by a truncated date or by portfolio currency and gives each bucket a palette
         * color, a label, its key and a total, then sorts by total descending.
         */
        fun groupList(stockTransactionList: List<StockTransaction>,
                      stockTransactionGroupType: StockTransactionGroupType,
                      currency: String,
                      valueType: ValueType
        ): MutableList<StockTransactionGroup> {

            val stockTransactionGroupList = mutableListOf<StockTransactionGroup>()
            // This palette is cycled through by colorIndex below.
            val colorList = ChartDrawing.defaultChartColorList

            // Left null for Currency and the other non-date types; only the date branches below
            // invoke it.
            var dateChange: ((Date) -> Date)? = null

            when (stockTransactionGroupType) {
                StockTransactionGroupType.DateDay -> dateChange = { date ->
                    Util.dateDay(date)
                }
                StockTransactionGroupType.DateWeek -> dateChange = { date ->
                    Util.dateWeek(date)
                }
                StockTransactionGroupType.DateMonth -> dateChange = { date ->
                    Util.dateMonth(date)
                }
                StockTransactionGroupType.DateQuarter -> dateChange = { date ->
                    Util.dateQuarter(date)
                }
                StockTransactionGroupType.DateYear -> dateChange = { date ->
                    Util.dateYear(date)
                }
                else -> {
                }
            }

            // The date-based group types and Currency are grouped here; any other type yields no groups
            val map = mutableMapOf<Any?, MutableList<StockTransaction>>()
            when (stockTransactionGroupType) {
                StockTransactionGroupType.DateDay -> for (stockTransaction in stockTransactionList) {
                    val date = dateChange?.invoke(stockTransaction.transactionDate)
                    map.getOrPut(date, { mutableListOf<StockTransaction>() }).add(stockTransaction)
                }
                StockTransactionGroupType.DateWeek -> for (stockTransaction in stockTransactionList) {
                    val date = dateChange?.invoke(stockTransaction.transactionDate)
                    map.getOrPut(date, { mutableListOf<StockTransaction>() }).add(stockTransaction)
                }
                StockTransactionGroupType.DateMonth -> for (stockTransaction in stockTransactionList) {
                    val date = dateChange?.invoke(stockTransaction.transactionDate)
                    map.getOrPut(date, { mutableListOf<StockTransaction>() }).add(stockTransaction)
                }
                StockTransactionGroupType.DateQuarter -> for (stockTransaction in stockTransactionList) {
                    val date = dateChange?.invoke(stockTransaction.transactionDate)
                    map.getOrPut(date, { mutableListOf<StockTransaction>() }).add(stockTransaction)
                }
                StockTransactionGroupType.DateYear -> for (stockTransaction in stockTransactionList) {
                    val date = dateChange?.invoke(stockTransaction.transactionDate)
                    map.getOrPut(date, { mutableListOf<StockTransaction>() }).add(stockTransaction)
                }
                StockTransactionGroupType.Currency -> for (stockTransaction in stockTransactionList) {
                    map.getOrPut(stockTransaction.portfolioCurrency, { mutableListOf<StockTransaction>() }).add(stockTransaction)
                }
                else -> {
                }
            }

            val entries = map.entries.iterator()
            var colorIndex = 0

            while (entries.hasNext()) {
                val entry = entries.next()
                val item = entry.key
                val stockTransactionListInItem = entry.value
                val stockTransactionGroup = StockTransactionGroup()
                stockTransactionGroup.stockTransactionGroupType = stockTransactionGroupType

                // Colors follow map order, which is the first appearance in the input, and wrap
                // around: with a 3-color palette, five buckets get colors 0, 1, 2, 0, 1. Sorting
                // by total comes afterwards, so a group's color does not track its final position.
                val color = colorList[colorIndex % colorList.size]
                colorIndex += 1

                when (stockTransactionGroupType) {
                    StockTransactionGroupType.DateDay -> {
                        // The key is already truncated, so truncating it again keeps the same
                        // value; a key that is not a Date falls back to the current date.
                        stockTransactionGroup.text = Util.dateText(Util.dateDay(item as? Date ?: Date()), DateType.Day)
                        stockTransactionGroup.color = color
                    }
                    StockTransactionGroupType.DateWeek -> {
                        // Week buckets use the Day format, so the label shows the date the week's
                        // bucket starts on.
                        stockTransactionGroup.text = Util.dateText(Util.dateWeek(item as? Date ?: Date()), DateType.Day)
                        stockTransactionGroup.color = color
                    }
                    StockTransactionGroupType.DateMonth -> {
                        stockTransactionGroup.text = Util.dateText(Util.dateMonth(item as? Date ?: Date()), DateType.Month)
                        stockTransactionGroup.color = color
                    }
                    StockTransactionGroupType.DateQuarter -> {
                        stockTransactionGroup.text = Util.dateText(Util.dateQuarter(item as? Date ?: Date()), DateType.Quarter)
                        stockTransactionGroup.color = color
                    }
                    StockTransactionGroupType.DateYear -> {
                        stockTransactionGroup.text = Util.dateText(Util.dateYear(item as? Date ?: Date()), DateType.Year)
                        stockTransactionGroup.color = color
                    }
                    StockTransactionGroupType.Currency -> {
                        // A currency key that is not a String, including null, gives an empty
                        // label.
                        stockTransactionGroup.text = item as? String ?: String()
                        stockTransactionGroup.color = color
                    }
                    else -> {
                    }
                }
                stockTransactionGroup.stockTransactionList = stockTransactionListInItem
                // Every group is totaled in the caller's currency and valueType, not in each
                // transaction's own portfolio currency.
                stockTransactionGroup.valueTotal = stockTransactionListTotal(stockTransactionGroup.stockTransactionList, currency, valueType)
                stockTransactionGroup.item = item
                stockTransactionGroup.valueType = valueType
                stockTransactionGroup.currency = currency

                stockTransactionGroupList.add(stockTransactionGroup)
            }

            if (stockTransactionGroupList.size > 1) {
                stockTransactionGroupList.sortByDescending { it.valueTotal }
            }

            return stockTransactionGroupList
        }

        /**
         * Count returns the list size, so 4 transactions give 4.0 whatever their amounts. Amount
         * sums signed values, each converted from its portfolio currency into currency, and any
         * other value type returns 0.0.
         */
        fun stockTransactionListTotal(stockTransactionList: List<StockTransaction>, currency: String, valueType: ValueType): Double {
            if (valueType == ValueType.Count) {
                return stockTransactionList.size.toDouble()
            }

            var value = 0.0

            for (stockTransaction in stockTransactionList) {
                when (valueType) {
                    ValueType.Amount -> {
                        // Starting value for types other than Buy and SellShort: the trade value
                        // minus the commission.
                        var transactionValue = stockTransaction.quantity * stockTransaction.tradePrice - stockTransaction.commission

                        // Buy and SellShort count as money going out. For example, 10 × 5.0 + 1.0
                        // commission gives -51.0, while the same numbers for another type give
                        // +49.0, the commission taken from the proceeds.
                        if (stockTransaction.transactionTypeId == StockTransactionType.Buy || stockTransaction.transactionTypeId == StockTransactionType.SellShort) {
                            transactionValue = -stockTransaction.getCost()
                        }
                        // Conversion happens per transaction, so a list with mixed portfolio
                        // currencies sums in the target currency.
                        value += PortfolioUtil.currencyConvert(transactionValue, stockTransaction.portfolioCurrency, currency)
                    }
                    else -> {
                    }
                }
            }

            return value
        }
    }

}
