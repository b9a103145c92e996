/*
 * Draws a calendar heat map of daily values: each column is a run of seven days and each row is a
 * position within that run. Each cell is tinted by its value relative to the largest or smallest
 * non-zero value. onDraw rebuilds paddedDateValueList and itemWidth from dateValueList, dateStart
 * and dateEnd, so onTouchEvent and rectOfDate give meaningful results only after a draw has run. A
 * tap is mapped back to a padded entry and passed to dateValueSelectedBlock. Columns that hold a
 * month's first day get a step-shaped divider and a month or year label in the bottom strip.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import java.util.Date
import kotlin.math.abs

class DateValueGrid : LayoutView() {
    init {
        // Clears the will-not-draw flag so Android calls onDraw for this view.
        setWillNotDraw(false)
    }
    /**
     * Side of one square cell in points, set by onDraw as the grid height divided by seven and
     * read again by onTouchEvent and rectOfDate.
     */
    var itemWidth: Double = 0.0
    var dateValueSelectedBlock: ((DateValue)->Unit)? = null
    /**
     * Returns the first entry's date whose Util.dateMonth and Util.dateDay results match, which
     * marks it as a month's first day, or null when no entry matches.
     */
    fun firstDayOfMonth(dateValueList: List<DateValue>): Date? {
        dateValueList.forEach {
            if (Util.dateMonth(it.date) == Util.dateDay(it.date)) {
                return it.date
            }
        }
        return null
    }
    fun hasFirstDayOfMonth(dateValueList: List<DateValue>): Boolean {
        dateValueList.forEach {
            if (Util.dateMonth(it.date) == Util.dateDay(it.date)) {
                return true
            }
        }
        return false
    }
    var dateValueList: MutableList<DateValue> = mutableListOf<DateValue>()
    var dateStart: Date = dateEmpty
    var dateEnd: Date = dateEmpty
    var paddedDateValueList: MutableList<DateValue> = mutableListOf()
    /**
     * Counts the distinct Util.dateWeek values over every day from dateStart to dateEnd inclusive,
     * so a range touching parts of three weeks gives 3, and an empty or reversed range gives 0.
     */
    val columnCount: Int
        get() {
            var result: Int = 0
            if (dateStart < dateEnd) {
                val columnSet = mutableSetOf<Date>()
                var date = Util.dateDay(dateStart)
                val dateEndDay = Util.dateDay(dateEnd)
                while (date <= dateEndDay) {
                    val weekDate = Util.dateWeek(date)
                    if (!columnSet.contains(weekDate)) {
                        columnSet.add(weekDate)
                    }
                    date = Util.datetimeAddDay(date, 1)
                }
                result = columnSet.size
            }
            return result
        }
    var color: Int = 0xFF7DB1F9.toInt()
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val bottomHeight = 12.0
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Scales the canvas by screen density so all later coordinates are in points, matching the
        // point-sized viewSize, itemWidth and bottomHeight.
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
        val viewSize = CGSizeMake(with(UiUtil) { this@DateValueGrid.width.toPointDouble() }, with(UiUtil) { this@DateValueGrid.height.toPointDouble() })
        val valueMinimumExcludeNAN = -999999999999.0
        val valueMaximumExcludeNAN = 999999999999.0
        // The two sentinels double as cell markers: padValue marks days outside dateStart..dateEnd
        // that only fill out a column, and noValue marks in-range days with no data.
        val padValue = valueMinimumExcludeNAN
        val noValue = valueMaximumExcludeNAN
        // Seven rows fill the height above the label strip, for example a 96-point view gives (96
        // - 12) / 7 = 12 points per cell.
        itemWidth = (viewSize.height - bottomHeight) / 7.0
        var maxValue = valueMinimumExcludeNAN
        var minValue = valueMaximumExcludeNAN
        // Zero values and pad sentinels are left out, so the colour scale comes only from real
        // non-zero values.
        dateValueList.forEach {
            if (it.value == valueMinimumExcludeNAN) {
                return@forEach
            }
            if (it.value == 0.0) {
                return@forEach
            }
            if (it.value > maxValue) {
                maxValue = it.value
            }
            if (it.value < minValue) {
                minValue = it.value
            }
        }
        // With no qualifying values, both extremes fall back to 0.
        if (minValue == valueMaximumExcludeNAN) {
            minValue = 0.0
        }
        if (maxValue == valueMinimumExcludeNAN) {
            maxValue = 0.0
        }
        val dateValueMap = mutableMapOf<Date, DateValue>()
        dateValueList.forEach {
            dateValueMap[it.date] = it
        }
        paddedDateValueList = mutableListOf<DateValue>()
        // Walks day by day from Util.dateWeek(dateStart) to six days past Util.dateWeek(dateEnd),
        // taking stored entries by exact date match and filling the other days with noValue or
        // padValue.
        var date = Util.dateWeek(dateStart)
        val dateEndWeekEndDay = Util.datetimeAddDay(Util.dateWeek(dateEnd), 6)
        while (date <= dateEndWeekEndDay) {
            var dateValue = dateValueMap[date]
            if (dateValue == null) {
                if (date >= dateStart && date <= dateEnd) {
                    dateValue = DateValue(date, noValue)
                }
                else {
                    dateValue = DateValue(date, padValue)
                }
                dateValue.date = date
            }
            date = Util.datetimeAddDay(date, 1)
            paddedDateValueList.add(dateValue)
        }
        val dateValueDividerColor = UiUtil.colorWithAlpha(0xFFED8937.toInt(), 0.6)
        // Every seven consecutive padded days become one column, drawn left to right.
        val paddedDateValueGroupList = paddedDateValueList.chunked(7)
        paddedDateValueGroupList.forEachIndexed { index, dateValueGroupList ->
            val columnIndex = index
            val isFirstDayOfMonth = hasFirstDayOfMonth(dateValueGroupList)
            dateValueGroupList.forEachIndexed { index, dateValue ->
                val rowIndex = index
                // Pad cells are skipped, leaving a blank spot before the range start and after the
                // range end.
                if (dateValue.value == valueMinimumExcludeNAN) {
                    return@forEachIndexed
                }
                val normalizedColor: Int
                normalizedColor = when (dateValue.value) {
                    0.0 -> Color.grayColor
                    noValue -> Color.ultraLightGrayColor
                    else -> {
                        // Positive values are divided by maxValue and negative ones by the
                        // negative minValue, so both give a ratio up to 1. For example, 5 with a
                        // maximum of 20 gives 0.25, intensity 2, alpha 2 / 8 * 0.92 + 0.08 = 0.31,
                        // and a full value gives alpha 1.0.
                        val valueDivider = if (dateValue.value > 0) maxValue else minValue
                        val normalizedValue = dateValue.value / valueDivider
                        val positiveNormalizedColor = 0xFF247414.toInt()
                        val negativeNormalizedColor = 0xFF4169E1.toInt()
                        val valueIntensityExponent = 8.0
                        val valueIntensity = abs(normalizedValue * valueIntensityExponent)
                        val normalizedAlpha =
                            if (valueIntensity > valueIntensityExponent) 1.0 else (valueIntensity / valueIntensityExponent) * 0.92 + 0.08
                        val normalizedColorUnpacked = if (dateValue.value >= 0.0) positiveNormalizedColor else negativeNormalizedColor
                        // Replace the alpha channel, keep the RGB channels of the base color
                        (((normalizedAlpha * 255.0).toInt() and 0xff) shl 24) or
                            (((normalizedColorUnpacked shr 16) and 0xff) shl 16) or
                            (((normalizedColorUnpacked shr 8) and 0xff) shl 8) or
                            (normalizedColorUnpacked and 0xff)
                    }
                }
                paint.color = normalizedColor
                val rectX = columnIndex * itemWidth + 1
                val rectY = rowIndex * itemWidth + 1
                val rect = CGRectMake(rectX, rectY, itemWidth - 2, itemWidth - 2)
                canvas.drawRoundRect(RectFFromCGRect(rect), 2.toFloat(), 2.toFloat(), paint)
                // In a column that holds a month's first day, that cell gets a top line, and each
                // cell gets a vertical line on its right if it is before that day and on its left
                // otherwise, which forms a step between months.
                if (isFirstDayOfMonth) {
                    paint.color = dateValueDividerColor
                    val valueDateDay = Util.dateDay(dateValue.date)
                    val valueDateMonth = Util.dateMonth(dateValue.date)
                    val monthFirstDay = firstDayOfMonth(dateValueGroupList)!!
                    val dateIsMonthFirstDay = (valueDateDay == valueDateMonth)
                    if (dateIsMonthFirstDay) {
                        drawRect(
                            CGRectMake(
                                rectX - 1,
                                rectY - 1,
                                itemWidth + 1,
                                1.0
                            ), canvas, paint
                        )
                    }
                    val monthFirstDayIsEarlier = dateValue.date < monthFirstDay
                    drawRect(
                        if (monthFirstDayIsEarlier)
                            CGRectMake(
                                rectX - 1 + itemWidth,
                                rectY - 1,
                                1.0,
                                itemWidth
                            )
                        else
                            CGRectMake(rectX - 1, rectY - 1, 1.0, itemWidth),
                        canvas, paint
                    )
                }
            }
            // The label is drawn at the column's left edge in the bottom strip, 30 points wide.
            if (hasFirstDayOfMonth(dateValueGroupList)) {
                val hasYearDivider = true
                val dateValueDividerColor = Color.gray
                val monthFirstDay = firstDayOfMonth(dateValueGroupList)
                if (monthFirstDay != null) {
                    // It shows the year when Util.dateYear equals the month start, and the short
                    // month name otherwise.
                    val monthFirstDayIsJanuaryFirst: Boolean = Util.dateYear(monthFirstDay) == monthFirstDay
                    val dateText = Util.dateFormat(monthFirstDay, if (hasYearDivider && monthFirstDayIsJanuaryFirst) "yyyy" else "MMM")
                    val rect = CGRectMake(columnIndex * itemWidth, viewSize.height - bottomHeight, 30.0, bottomHeight)
                    paint.color = dateValueDividerColor
                    paint.textSize = 10.0f
                    drawText(dateText, rect, canvas, paint)
                }
            }
        }
    }
    /**
     * Acts only on ACTION_UP above the label strip and returns true for every event, so the view
     * keeps receiving the whole gesture.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val action = e.action
        if (action == MotionEvent.ACTION_UP) {
            val targetX = with(UiUtil) { e.x.toPointDouble() }
            val targetY = with(UiUtil) { e.y.toPointDouble() }
            if (targetY < with(UiUtil) { this@DateValueGrid.height.toPointDouble() } - bottomHeight) {
                // The value named rowIndex comes from x and is the column, while colIndex comes
                // from y and is the day within the column. For example, with 12-point cells, a tap
                // at (30, 15) gives 2 * 7 + 1 = entry 15.
                val rowIndex: Int = (targetX / itemWidth).toInt()
                val colIndex: Int = (targetY / itemWidth).toInt()
                val dataIndex =  rowIndex * 7 + colIndex
                if (dataIndex < paddedDateValueList.size) {
                    val dateValue = paddedDateValueList[dataIndex]
                    dateValueSelectedBlock?.invoke(dateValue)
                }
            }
        }
        return true
    }
    /**
     * Finds the first padded entry whose date equals the date truncated by Util.dateDay, and
     * returns CGRectZero when there is none.
     */
    fun rectOfDate(date: Date): CGRect {
        var dataIndex = -1
        val searchDate = Util.dateDay(date)
        run {
            paddedDateValueList.forEachIndexed {
                index, element ->
                if (element.date == searchDate) {
                    dataIndex = index
                    return@run
                }
            }
        }
        if (dataIndex != -1) {
            // The index is split into column (index / 7) and row (index % 7), so entry 15 maps to
            // x = 2 * itemWidth and y = 1 * itemWidth, without the 1-point inset used when
            // drawing.
            val rowIndex: Int = (dataIndex / 7).toInt()
            val columnIndex: Int = (dataIndex % 7)
            return CGRectMake(rowIndex * itemWidth, columnIndex * itemWidth, itemWidth, itemWidth)
        }
        return CGRectZero
    }
}
