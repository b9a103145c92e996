/*
 * Turns lists of dated values into per-day chart series for a date window: counts of items per
 * day, sums of values per day, or time spans drawn as bar ranges. Each builder groups items by
 * their day start via Util.dateDay and gives every day from the start day through dateEnd an
 * entry. It then keeps only days inside that window and orders them by date. The List variants
 * wrap one series and then call addWeekendChartData, which must run after the data series is in
 * place because it copies that series' dates.
 */
package com.alvelia.stock

import java.util.Date

/**
 * Holds one point in time and a number; for timespanChartData the number is a duration in seconds
 * counted from date.
 */
class DateValue(
    var date: Date,
    var value: Double
) {
    companion object {
        /**
         * Appends a Span series with one item per date of the first series, valued 1.0 on weekend
         * days per Util.isInWeekend and left at ChartItem's default otherwise. An empty
         * chartDataList returns unchanged.
         */
        fun addWeekendChartData(
            chartDataList: MutableList<ChartData>
        ) {
            val itemList = chartDataList.firstOrNull()
                ?.chartItemList ?: return
            val newItemList = itemList.map {
                val newItem = ChartItem()
                if (Util.isInWeekend(it.date)) {
                    newItem.value = 1.0
                }
                newItem.date = it.date
                newItem
            }.toMutableList()
            // weekend span colour
            val chartData = ChartData.create(
                stringEmpty,
                0x05FF00FF,
                newItemList,
                ChartDrawingType.Span
            )
            chartDataList.add(chartData)
        }

        // Bar
        // 同じ日のアイテムをカウントしてバーにする。
        fun countChartData(
            dateStart: Date,
            dateEnd: Date,
            itemList: List<DateValue>,
            name: String,
            color: Int
        ): ChartData {
            val removedNoDateItemList = itemList
            // Grouping covers every item, including ones outside the window, and the filter below
            // drops those days. Example: items at Mon 09:00, Mon 15:00 and Wed 10:00 with a
            // Mon–Wed window give bars of Mon 2, Tue 0 and Wed 1.
            val date_DateValueList: Map<Date, List<DateValue>> = removedNoDateItemList.groupBy {
                Util.dateDay(it.date)
            }
            var newDate_DateValueList = date_DateValueList.toMutableMap()
            var date = Util.dateDay(dateStart)
            val dateGoal = date
            // Compares against dateEnd itself, so the day containing dateEnd is still filled even
            // when dateEnd has a time after midnight.
            while (date <= dateEnd) {
                if (newDate_DateValueList[date] == null) {
                    newDate_DateValueList[date] = mutableListOf()
                }
                date = Util.datetimeAddDay(date, 1)
            }
            // Exclusive upper bound: the midnight after dateEnd's day.
            val dateEndDay = Util.datetimeAddDay(Util.dateDay(dateEnd), 1)

            val chartItemList = newDate_DateValueList.map {
                Pair(it.key, it.value)
            }
            val dateValueList = chartItemList.filter {
                it.first >= dateGoal && it.first < dateEndDay
            }.map {
                // データをセット(同じ日の個数を値とする。)
                val newItem = ChartItem()
                newItem.value = it.second.size.toDouble()
                newItem.date = it.first
                newItem
            }.toMutableList()
            // groupBy keeps first-seen order and filler days are appended after it, so the list
            // must be sorted to run chronologically.
            if (dateValueList.size > 1) {
                dateValueList.sortBy { it.date }
            }
            return ChartData.create(name, color, dateValueList, ChartDrawingType.Bar)
        }
        fun countChartDataList(
            dateStart: Date,
            dateEnd: Date,
            itemList: List<DateValue>,
            name: String,
            color: Int
        ): List<ChartData> {
            // The count series sits at index 0, and the weekend span built from its dates sits at
            // index 1.
            val chartDataList = mutableListOf(
                countChartData(dateStart, dateEnd, itemList, name, color)
            )
            addWeekendChartData(chartDataList)
            return chartDataList
        }

        // Bar Range Timespan
        // 時間範囲をバーで描画する。
        fun timespanChartData(
            dateStart: Date,
            dateEnd: Date,
            itemList: List<DateValue>,
            name: String,
            color: Int
        ): ChartData {
            // Copies each item so that trimming values below leaves the caller's DateValue objects
            // untouched.
            val dayValuesList: Map<Date, List<DateValue>> = itemList.map { DateValue(it.date, it.value) }.groupBy {
                Util.dateDay(it.date)
            }
            val oneDayValuesList = dayValuesList
            // Holds, for each later day, the pieces of spans that cross midnight. Spans starting
            // before dateStart still add pieces to days inside the window.
            var carryingItemList = mutableMapOf<Date,MutableList<DateValue>>()
            for (values in oneDayValuesList) {
                for (elm in values.value) {
                    val timestamp = elm.value
                    val obindTime = elm.date
                    // Only this end-time calculation truncates the duration to whole seconds. A
                    // span ending exactly at midnight adds a zero-second piece dated that
                    // midnight.
                    val dueTime = Util.datetimeAddSecond(obindTime, timestamp.toInt())
                    val obindTimeDay = Util.dateDay(obindTime)
                    val dueTimeDay = Util.dateDay(dueTime)
                    // Example: a span starting Mon 22:00 lasting 108000 s ends Wed 04:00. Mon
                    // keeps 7200 s, Tue gets a full 86400 s piece, and Wed gets 108000 - 93600 =
                    // 14400 s, each piece dated at that day's midnight.
                    if (obindTimeDay != dueTimeDay) {
                        var date = Util.datetimeAddDay(obindTimeDay, 1)
                        // Overwrites the copied item with the part before midnight. The per-day
                        // children below read this trimmed value, since dayValuesList holds the
                        // same objects.
                        elm.value = (Util.timestamp(date) - Util.timestamp(obindTime)).toDouble()
                        var timestampTotal = elm.value
                        while (date <= dueTimeDay) {
                            var newValues = carryingItemList[date] ?: mutableListOf()
                            if (date == dueTimeDay) {
                                newValues.add(
                                    DateValue(date, timestamp - timestampTotal)
                                )
                            } else {
                                newValues.add(
                                    DateValue(date, 86400.0)
                                )
                            }
                            carryingItemList[date] = newValues
                            // timestampTotal tracks the seconds already placed, so the final day
                            // receives exactly the remainder.
                            timestampTotal += 86400.0
                            date = Util.datetimeAddDay(date, 1)
                        }
                    }
                }
            }
            var newDate_DateValueList = mutableMapOf<Date,MutableList<DateValue>>()
            var date = Util.dateDay(dateStart)
            // Each day in the window collects the spans that start on it plus the pieces carried
            // over from earlier days.
            while (date <= dateEnd) {
                var newItems = mutableListOf<DateValue>()
                dayValuesList[date]?.run {
                    newItems.addAll(this)
                }
                carryingItemList[date]?.run {
                    newItems.addAll(this)
                }
                newDate_DateValueList[date] = newItems
                date = Util.datetimeAddDay(date, 1)
            }
            val dateEndDay = Util.datetimeAddDay(Util.dateDay(dateEnd), 1)

            val chartItemList = newDate_DateValueList.map {
                Pair(it.key, it.value)
            }
            val dateValueList = chartItemList.filter {
                it.first >= Util.dateDay(dateStart) && it.first < dateEndDay
            }.map {
                val newItem = ChartItem()
                newItem.date = it.first
                // Each day becomes one parent item whose children are the individual spans, all
                // dated at that day's midnight.
                it.second.forEach { elm ->
                    val newChild = ChartItem()
                    // Seconds left in the day after the item starts. Example: a Mon 22:00 item
                    // trimmed to 7200 s gives value and high 7200 and low 14400. A carried 14400 s
                    // piece at Wed 00:00 gives high 86400 and low 100800.
                    val timestamp = 86400.0 - (Util.timestamp(elm.date) - Util.timestamp(it.first))
                    newChild.value = timestamp
                    newChild.high = timestamp
                    newChild.low = elm.value + timestamp
                    newChild.date = it.first
                    newItem.chartItemList.add(newChild)
                }
                newItem
            }.toMutableList()
            if (dateValueList.size > 1) {
                dateValueList.sortBy { it.date }
            }
            return ChartData.create(name, color, dateValueList, ChartDrawingType.BarRange)
        }
        fun timespanChartDataList(
            dateStart: Date,
            dateEnd: Date,
            itemList: List<DateValue>,
            name: String,
            color: Int
        ): List<ChartData> {
            // The range series goes first so that the weekend span copies its per-day dates.
            val chartDataList = mutableListOf(
                timespanChartData(dateStart, dateEnd, itemList, name, color)
            )
            addWeekendChartData(chartDataList)
            return chartDataList
        }

        // 合計値バー
        fun valueSumChartData(
            dateStart: Date,
            dateEnd: Date,
            itemList: List<DateValue>,
            name: String,
            color: Int
        ): ChartData {
            val removedNoDateItemList = itemList
            // Uses the same day-filling and windowing as countChartData, but each bar is the sum
            // of values. Example: Tue items of 2.5 and 1.5 give 4.0, and a day with no items gives
            // 0.0.
            val date_DateValueList: Map<Date, List<DateValue>> = removedNoDateItemList.groupBy {
                Util.dateDay(it.date)
            }
            var newDate_DateValueList = date_DateValueList.toMutableMap()
            var date = Util.dateDay(dateStart)
            val dateGoal = date
            while (date <= dateEnd) {
                if (newDate_DateValueList[date] == null) {
                    newDate_DateValueList[date] = mutableListOf()
                }
                date = Util.datetimeAddDay(date, 1)
            }
            val dateEndDay = Util.datetimeAddDay(Util.dateDay(dateEnd), 1)

            val chartItemList = newDate_DateValueList.map {
                Pair(it.key, it.value)
            }
            val dateValueList = chartItemList.filter {
                it.first >= dateGoal && it.first < dateEndDay
            }.map {
                val newItem = ChartItem()
                val sum = it.second.sumByDouble { it.value }
                newItem.value = sum
                newItem.date = it.first
                newItem
            }.toMutableList()
            if (dateValueList.size > 1) {
                dateValueList.sortBy { it.date }
            }
            return ChartData.create(name, color, dateValueList, ChartDrawingType.Bar)
        }
        fun valueSumChartDataList(
            dateStart: Date,
            dateEnd: Date,
            itemList: List<DateValue>,
            name: String,
            color: Int
        ): List<ChartData> {
            // The sum series sits at index 0 and the weekend span at index 1.
            val chartDataList = mutableListOf(
                valueSumChartData(dateStart, dateEnd, itemList, name, color)
            )
            addWeekendChartData(chartDataList)
            return chartDataList
        }
    }

}
