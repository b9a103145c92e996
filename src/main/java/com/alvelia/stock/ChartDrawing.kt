/*
 * Renders a complete stock chart onto a Canvas: grid, axis labels, legends, an optional volume
 * profile, one drawing per series chosen by its ChartDrawingType, reference lines and a
 * point-of-control line. drawChart is the entry point. It calls initialize, which fills
 * zero-valued settings with defaults, applies dark mode, and then computes firstValue, maxValue,
 * minValue, lineWidth and gridRect in that order, because each later step reads the earlier ones.
 * Values map to vertical pixels through ordinateOrigin, linear or logarithmic, measured down from
 * the top of the grid, and items map to x through horizontalSpacing and itemCenterX. All draw
 * methods share the single paint and context fields, so each sets the paint properties it needs
 * before drawing.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import java.util.Date
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToLong

public const val CHART_PADDING: Double = 2.0
/**
 * drawDotChart uses this same count as literals: with fewer than 158 items it fixes the dot width
 * at the grid width divided by 157.
 */
public const val FIXED_ITEM_WIDTH_COUNT: Int = 158
/**
 * drawVolumeProfile uses these values as literals: bar alpha is 0.32 of full, multiplied by 0.45
 * for rows outside the value area, and the longest bar reaches 0.3 of the grid width.
 */
public const val VOLUME_PROFILE_OUTSIDE_ALPHA: Double = 0.45
public const val VOLUME_PROFILE_ALPHA: Double = 0.32
public const val VOLUME_PROFILE_WIDTH_RATIO: Double = 0.3


/**
 * initialize uses the line and image sizes here as literals when the chart is wider than 800.
 */
public const val IPAD_CHART_FONT_SIZE: Double = 11.8
public const val IPAD_CHART_LINE_WIDTH: Double = 1.3
public const val IPAD_CHART_ASSET_IMAGE_WIDTH: Double = 11.8

public const val FONT_SIZE_RATIO_DEFAULT: Double = 0.0148

public const val CHART_ITEM_SPACING_RATIO_DEFAULT: Double = 0.12

public const val CHART_ITEM_MAX_WIDTH_RATIO: Double = 0.021
public const val ASSET_IMAGE_WIDTH_RATIO: Double = 0.0158


public const val VERTICAL_GRID_MAX_COUNT_DEFAULT: Int = 15
public const val HORIZONTAL_GRID_COUNT_DEFAULT: Int = 5


/**
 * Defaults that initialize applies when the matching field is zero. The left margin, line width,
 * font size, item spacing and image width are fractions of the chart or grid width. The top and
 * bottom offsets are the fractions of the grid height that calculateMaxValue and calculateMinValue
 * leave empty above and below the data.
 */
public const val VERTICAL_LEFT_MARGIN_RATIO_DEFAULT: Double = 0.011
public const val HORIZONTAL_OFFSET_TOP_RATIO_DEFAULT: Double = 0.058
public const val HORIZONTAL_OFFSET_BOTTOM_RATIO_DEFAULT: Double = 0.058
public const val LINE_WIDTH_RATIO_DEFAULT: Double = 0.00418
public const val LINE_WIDTH_RATIO_BASE: Double = 0.00058
public const val LINE_WIDTH_RATIO_PATTERN: Double = 0.580
public const val AXIS_LABEL_WIDTH_RATIO_MIN: Double = 0.018

public const val LEGEND_MARGIN_LEFT_RATIO: Double = 0.008
public const val LEGEND_MARGIN_TOP_RATIO: Double = 0.0078

/**
 * drawChartClip uses the up and down fill values as literals when upDownClip is set.
 */
public const val CHART_CLIP_COLOR: Int = 0x4C9ED3FF
public const val CHART_CLIP_UP_COLOR: Int = 0x2664FF6C
public const val CHART_CLIP_DOWN_COLOR: Int = 0x26FF7373

/**
 * A zero background means no fill, because fillBackgroundColor skips drawing when backgroundColor
 * is 0.
 */
public const val CHART_BACKGROUND_COLOR: Int = 0
/**
 * initialize uses the grid, up, down and font values as literals for fields left at zero, and the
 * dark font value in dark mode.
 */
public const val CHART_GRID_COLOR: Long = 0xFFD7E2EB
public const val CHART_UP_COLOR: Long = 0xFF247414
public const val CHART_DOWN_COLOR: Long = 0xFFB20000
public const val CHART_FONT_COLOR: Long = 0xFF555555

public const val CHART_GRID_DARK_COLOR: Long = 0xFFD7E2EB
public const val CHART_UP_DARK_COLOR: Long = 0xFF5BC439
public const val CHART_DOWN_DARK_COLOR: Long = 0xFFEB5D2B
public const val CHART_FONT_DARK_COLOR: Long = 0xFFDADADA

class ChartDrawing {
    /**
     * The padded vertical range, in chart units, which are ratios to firstValue when
     * percentageOrdinateAxis is set. initialize sets it, and isDataValid may raise maxValue by
     * 1e-06 when the two bounds are equal.
     */
    var maxValue = 0.0
    var minValue = 0.0
    var lineWidth = 0.0
    var gridRect = CGRectMake(0.0, 0.0, 0.0, 0.0)
    /**
     * A cached copy of the gridRect height. Every ordinate conversion scales by it, so it has to
     * be refreshed whenever gridRect changes; initialize does this.
     */
    var gridHeight = 0.0
    /**
     * The divisor for percentage mode: baseValue if set, else the first valid value of the first
     * series, else the missing-value marker.
     */
    var firstValue = 0.0
    /**
     * Set when the range was flat. It keeps drawHorizontalGrid at two decimal places instead of
     * deriving the decimals from the step.
     */
    var maxMinSame = false
    /**
     * The whole drawing area; the grid sits inside it, with room left for axis labels.
     */
    var size = CGSizeMake(0.0, 0.0)
    var chartDataList: List<ChartData> = ArrayList()
    var chartLegendList: List<ChartLegendItem> = ArrayList()
    var comparisonLegendList: List<ChartLegendItem> = ArrayList()
    /**
     * Preset axis values. When the list is non-empty, these values replace the computed grid
     * values, and the range is widened to include them.
     */
    var horizontalValueList: List<Double> = ArrayList()
    /**
     * Normal draws the grid and then the series, GridOnly stops after the grid, and any other
     * value skips the grid and draws only the series.
     */
    var chartGridType = ChartGridType.Normal
    /**
     * Zero means unset. When set, it is the reference for range change and percentage mode and
     * draws a dashed base line. When positive, it is also forced into the value range.
     */
    var baseValue = 0.0
    var referenceLineList: List<ChartReferenceLine> = emptyList()
    /**
     * Zero or less turns the volume profile off, for both the bars and the point-of-control line.
     */
    var volumeProfileRows = 0
    var volumeProfileValueArea = 0
    /**
     * Zero means use the default. initialize fills in grid, font, up and down colors, but
     * clipColor gets no default, so an unset clip fill is transparent.
     */
    var backgroundColor = 0
    var gridColor = 0
    var clipColor = 0
    var fontColor = 0
    var upColor = 0
    var downColor = 0
    /**
     * gradientClip fades the clip fill downward, upDownClip picks the fill from the overall
     * direction of the main series, and revertUpDownClip swaps which direction gets which fill.
     */
    var gradientClip = false
    var upDownClip = false
    var revertUpDownClip = false
    /**
     * The line width as a fraction of size.width. initialize replaces it above a width of 800 so
     * that lines stay 1.3 wide.
     */
    var lineWidthRatio = 0.0
    var title = stringEmpty
    /**
     * The preferred number of y-axis steps. The chosen value list may hold one fewer than this, or
     * a few more.
     */
    var horizontalGridCount = 0
    /**
     * The largest number of x-axis boundaries dateCountList and indexCountList accept for one
     * bucket size before they try a coarser one.
     */
    var verticalGridMaxCount = 0
    var horizontalTopOffsetRatio = 0.0
    var horizontalBottomOffsetRatio = 0.0
    var verticalLeftMarginRatio = 0.0
    var dateType = DateType.Minute
    var showAxisLabelX = false
    var showAxisLabelY = true
    var showBrandName = false
    var showRangeChange = false
    /**
     * Adds a label at the grid's left edge for the first bucket when that bucket has items.
     */
    var showFirstAxisDate = false
    /**
     * Draws a line at every item slot instead of only at bucket boundaries.
     */
    var showAllVerticalLine = false
    var fontSizeRatio = 0.0
    var boldFont = false
    var assetImageWidthRatio = 0.0
    var chartItemSpacingRatio = 0.0
    /**
     * When off, the padded lower bound is clamped at zero.
     */
    var allowNegativeValue = false
    /**
     * Labels the x axis by item-index buckets instead of calendar dates.
     */
    var isIndexAxisX = false
    /**
     * When above zero, item width is this fraction of the spacing, bypassing both the spacing
     * ratio and the maximum width.
     */
    var itemWidthRatio = 0.0
    /**
     * Maps values logarithmically. This needs a positive minValue, which calculateMinValue ensures
     * by raising a zero bound to 0.01.
     */
    var semiLogOrdinateAxis = false
    /**
     * Divides every value by firstValue so the axis shows change relative to the first value.
     */
    var percentageOrdinateAxis = false
    var percentageValue = false
    /**
     * Chooses the y label style; the first flag that is set wins, in the order percentage axis,
     * percentage value, int, time, duration, then plain numbers.
     */
    var isHorizontalValueInt = false
    var isHorizontalValueTime = false
    var isHorizontalValueDuration = false
    /**
     * drawHorizontalGrid may switch this on by itself when the abbreviated step comes back
     * negative, and it then stays on for later draws.
     */
    var horizontalFullValue = false
    /**
     * When above zero, abbreviated labels use this many decimals instead of the ones computed from
     * the step.
     */
    var horizontalValueDecimal = 0
    var horizontalValueDecimalPoint = 0
    /**
     * Zero means the bar width comes from itemWidth.
     */
    var barWidth = 0.0
    var axisPaddingWidth = 0.0
    var dateFormat = stringEmpty
    /**
     * Gives each item a slot of width divided by count and centers the item in its slot, instead
     * of placing items on slot edges from the left edge to the right edge.
     */
    var dateBlock = false
    var axisLabelShort = false
    var axisLabelLong = false
    var axisLabelLeft = false

    /**
     * Every draw call targets this canvas.
     */
    var context = Canvas()
    /**
     * Shared by all draw methods. Each method sets the style, color, width and typeface it needs,
     * and anything it does not set, such as strokeWidth or strokeCap, carries over from the
     * previous method.
     */
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The last point pathForLineChart added. bottomClipPathFromDataInRect drops from it to the
     * grid bottom. It is not reset per call, so a path that adds no points leaves the previous
     * value in place.
     */
    var pathPoint = CGPointMake(0.0, 0.0)

    // MARK: - chartValue

    fun chartValue(itemValue: Double): Double {
        // In percentage mode a value becomes its ratio to firstValue: with firstValue 50, the
        // value 55 becomes 1.1. Every ordinate function passes values through here, so the axis,
        // the range and the items share the same units.
        return if (percentageOrdinateAxis) {
            itemValue / firstValue
        } else {
            itemValue
        }
    }

    // MARK: - ordinateOrigin

    fun ordinateOrigin(itemValue: Double): Double {
        return when (semiLogOrdinateAxis) {
            true -> logarithmicOrdinateOrigin(itemValue)
            false -> linearOrdinateOrigin(itemValue)
        }
    }

    fun ordinateValue(itemValue: Double): Double {
        return when (semiLogOrdinateAxis) {
            true -> logarithmicOrdinateValue(itemValue)
            false -> linearOrdinateValue(itemValue)
        }
    }

    fun valueAtOrdinateOrigin(ordinateValue: Double): Double {
        return when (semiLogOrdinateAxis) {
            true -> logarithmicValueAtOrdinateOrigin(ordinateValue)
            false -> linearValueAtOrdinateOrigin(ordinateValue)
        }
    }

    fun linearOrdinateOrigin(itemValue: Double): Double {
        // Returns the distance down from the top of the grid. Example: with maxValue 110, minValue
        // 90 and gridHeight 200, value 100 maps to 100 and value 110 maps to 0. Values outside the
        // range land above or below the grid, and the result is not offset by gridRect's own top.
        return (maxValue - chartValue(itemValue)) / (maxValue - minValue) * gridHeight
    }

    fun linearOrdinateValue(itemValue: Double): Double {
        // Returns the distance up from the bottom of the grid, the complement of
        // linearOrdinateOrigin; the distance functions subtract two of these values.
        return (chartValue(itemValue) - minValue) / (maxValue - minValue) * gridHeight
    }

    fun linearValueAtOrdinateOrigin(ordinateValue: Double): Double {
        // The inverse of linearOrdinateOrigin: with the example range above, y 100 gives back the
        // value 100.
        return maxValue - (maxValue - minValue) * ordinateValue / gridHeight
    }

    fun logarithmicOrdinateOrigin(itemValue: Double): Double {
        // The same mapping on a log scale. With maxValue 100 and minValue 10, a value of about
        // 31.6, the geometric midpoint, lands at half the height. Values of zero or below give
        // non-finite results from ln.
        return (ln(maxValue) - ln(chartValue(itemValue))) / (ln(maxValue) - ln(minValue)) * gridHeight
    }

    fun logarithmicOrdinateValue(itemValue: Double): Double {
        return (ln(chartValue(itemValue)) - ln(minValue)) / (ln(maxValue) - ln(minValue)) * gridHeight
    }

    fun logarithmicValueAtOrdinateOrigin(ordinateValue: Double): Double {
        // The inverse of logarithmicOrdinateOrigin: it interpolates in log space and
        // exponentiates, so y at half the height gives the geometric mean of the bounds.
        return exp(ln(maxValue) - (ln(maxValue) - ln(minValue)) * ordinateValue / gridHeight)
    }

    // MARK: - ordinateDistance

    fun ordinateDistance(itemValueFrom: Double, itemValueTo: Double): Double {
        // Returns the pixel height between two values. It is always non-negative, so the order of
        // the arguments does not matter.
        return when (semiLogOrdinateAxis) {
            true -> logarithmicOrdinateDistance(itemValueFrom, itemValueTo)
            false -> linearOrdinateDistance(itemValueFrom, itemValueTo)
        }
    }

    fun linearOrdinateDistance(itemValueFrom: Double, itemValueTo: Double): Double {
        return abs(linearOrdinateValue(itemValueTo) - linearOrdinateValue(itemValueFrom))
    }

    fun logarithmicOrdinateDistance(itemValueFrom: Double, itemValueTo: Double): Double {
        return abs(logarithmicOrdinateValue(itemValueTo) - logarithmicOrdinateValue(itemValueFrom))
    }

    fun verticalScale(): Double {
        // Pixels per value unit on a linear scale, taken from the gridRect height.
        return gridRect.size.height / (maxValue - minValue)
    }

    // MARK: - pathForLineChart

    fun pathForLineChart(chartData: ChartData): Path {
        // Builds the polyline for one series and records its last point in pathPoint. X is i times
        // the spacing from the grid's left edge, without the dateBlock half-slot offset that
        // itemCenterX adds.
        val path = Path()
        var prevPoint: CGPoint?
        val horizontalSpacing = horizontalSpacing(chartData)
        // With breakAtGaps, every missing, non-finite or invalid point ends the current stroke,
        // and the next valid point starts a new one with moveTo. A path can therefore hold several
        // separate pieces.
        if (chartData.breakAtGaps) {
            prevPoint = null
            val originX = CGRectGetMinX(gridRect)
            for (i in max(chartData.startIndex, 0)..<chartData.chartItemList.size) {
                val item = chartData.chartItemList[i]
                if (item.value == -9.99999999999E11 || !isValidFloat(item.value)) {
                    prevPoint = null
                    continue
                }
                val point = CGPointMake(i * horizontalSpacing + originX, ordinateOrigin(item.value))
                if (!isValidPoint(point)) {
                    prevPoint = null
                    continue
                }
                if (prevPoint != null) {
                    path.lineTo(point.x.toFloat(), point.y.toFloat())
                } else {
                    path.moveTo(point)
                }
                prevPoint = point
                pathPoint = point
            }
        } else if (chartData.startIndex < chartData.chartItemList.size) {
            // Without breakAtGaps, the path starts at the startIndex x with the height of the
            // first valid value, then joins every valid point and skips over bad ones, so gaps are
            // bridged by straight segments. An invalid first item leaves the path empty.
            val firstChartItem = chartData.firstChartItem()
            if (firstChartItem != null) {
                if (firstChartItem.value == -9.99999999999E11) {
                    return path
                }
                if (!isValidFloat(firstChartItem.value)) {
                    return path
                }
                val originX = CGRectGetMinX(gridRect)
                val originY = ordinateOrigin(firstChartItem.value)
                val point = CGPointMake(chartData.startIndex * horizontalSpacing + originX, originY)
                if (isValidPoint(point)) {
                    path.moveTo(point)
                } else {
                    return path
                }
                for (i in max(chartData.startIndex, 0)..<chartData.chartItemList.size) {
                    val item = chartData.chartItemList[i]
                    val originX1 = i * horizontalSpacing + originX
                    val originY1 = ordinateOrigin(item.value)
                    val point1 = CGPointMake(originX1, originY1)
                    if (item.value == -9.99999999999E11 || !isValidPoint(point1)) {
                        continue
                    }
                    path.lineTo(point1.x.toFloat(), point1.y.toFloat())
                    pathPoint = point1
                }
            }
        }
        return path
    }

    // MARK: - bottomClipPathFromDataInRect

    fun bottomClipPathFromDataInRect(chartData: ChartData): Path {
        // Closes the line into a fillable area. From the last line point it goes straight down to
        // the grid bottom, left along the bottom to the grid's left edge, up that edge to the top,
        // and closes back to the start of the current piece. It relies on pathPoint having been
        // set by the pathForLineChart call just before.
        val path = pathForLineChart(chartData)
        path.lineTo(pathPoint.x, CGRectGetMaxY(gridRect))
        path.lineTo(CGRectGetMinX(gridRect), CGRectGetMaxY(gridRect))
        path.lineTo(CGRectGetMinX(gridRect), CGRectGetMinY(gridRect))
        path.close()
        return path
    }

    // MARK: - chartItemColor

    fun chartItemColor(chartData: ChartData, index: Int): Int {
        // Colors an item by comparing its close with the previous item's close: down when lower,
        // up otherwise. The first item has no predecessor, so it uses its own open against its
        // close. Example: closes of 10 then 9 make index 1 down.
        return if (index == 0) {
            candlestickItemColor(chartData, index)
        } else {
            val item = chartData.chartItemList[index]
            val prevItem = chartData.chartItemList[index - 1]
            when (item.close < prevItem.close) {
                true -> downColor
                false -> upColor
            }
        }
    }

    /**
     * Down only when close is strictly below open, so an equal open and close counts as up.
     */
    fun candlestickItemColor(chartData: ChartData, index: Int): Int {
        val item = chartData.chartItemList[index]
        return when (item.close < item.open) {
            true -> downColor
            false -> upColor
        }
    }

    // MARK: - horizontalSpacing

    fun horizontalSpacing(chartData: ChartData): Double {
        // Example: a grid 300 wide with 4 items gives a spacing of 100, with points at 0, 100, 200
        // and 300 from the left edge. With dateBlock it gives 75-wide slots instead. A single item
        // gets the whole width.
        return if (dateBlock) {
            gridRect.size.width / chartData.chartItemList.size
        } else if (chartData.chartItemList.size == 1) {
            gridRect.size.width
        } else {
            gridRect.size.width / (chartData.chartItemList.size - 1)
        }
    }

    fun itemCenterX(horizontalSpacing: Double, index: Int): Double {
        // With dateBlock the item sits in the middle of its slot: spacing 75 and index 0 give x
        // 37.5 from the left edge.
        val x = index * horizontalSpacing + CGRectGetMinX(gridRect)
        return when (dateBlock) {
            true -> horizontalSpacing * 0.5 + x
            false -> x
        }
    }

    fun itemWidth(chartData: ChartData): Double {
        // Three cases. A positive itemWidthRatio gives the spacing times that ratio. A single item
        // spans the whole grid. Otherwise the width is the spacing minus a gap of
        // chartItemSpacingRatio on each side, capped at 0.021 of the grid width. Example: a grid
        // 500 wide with 51 items has spacing 10 and width 7.6, under the cap of 10.5; with 11
        // items the spacing is 50, the width 38, and the cap of 10.5 applies.
        val horizontalSpacing = horizontalSpacing(chartData)
        return if (itemWidthRatio > 0.0) {
            horizontalSpacing * itemWidthRatio
        } else if (chartData.chartItemList.size == 1) {
            CGRectGetWidth(gridRect)
        } else {
            val width = (1 - 2 * chartItemSpacingRatio) * horizontalSpacing
            val maxWidth = CGRectGetWidth(gridRect) * 0.021
            if (width > maxWidth) {
                maxWidth
            } else {
                width
            }
        }
    }

    // MARK: - Initialization

    fun initialize() {
        // Zero means unset for every setting checked here, so a caller cannot choose zero for
        // them; the defaults equal the top-level constants.
        if (horizontalGridCount == 0) {
            horizontalGridCount = 5
        }
        if (verticalGridMaxCount == 0) {
            verticalGridMaxCount = 15
        }
        if (horizontalTopOffsetRatio == 0.0) {
            horizontalTopOffsetRatio = 0.058
        }
        if (horizontalBottomOffsetRatio == 0.0) {
            horizontalBottomOffsetRatio = 0.058
        }
        if (verticalLeftMarginRatio == 0.0) {
            verticalLeftMarginRatio = 0.011
        }
        if (lineWidthRatio == 0.0) {
            lineWidthRatio = 0.00418
        }
        if (fontSizeRatio == 0.0) {
            fontSizeRatio = 0.0148
        }
        if (chartItemSpacingRatio == 0.0) {
            chartItemSpacingRatio = 0.12
        }
        if (assetImageWidthRatio == 0.0) {
            assetImageWidthRatio = 0.0158
        }
        if (backgroundColor == 0) {
            backgroundColor = 0
        }
        if (gridColor == 0) {
            gridColor = 0xFFD7E2EB.toInt()
        }
        if (fontColor == 0) {
            fontColor = 0xFF555555.toInt()
        }
        if (upColor == 0) {
            upColor = 0xFF247414.toInt()
        }
        if (downColor == 0) {
            downColor = 0xFFB20000.toInt()
        }

        // Above a width of 800 the ratios are replaced so that the line is 1.3, the font 13.18 and
        // asset images 11.8 regardless of width. Example: width 1000 gives lineWidthRatio 0.0013
        // and a lineWidth of 1.3. This replaces any ratio the caller set as well.
        if (this.size.width > 800) {
            lineWidthRatio = 1.30 / this.size.width
            fontSizeRatio = 13.18 / this.size.width
            assetImageWidthRatio = 11.8 / this.size.width
        }
        // Dark mode overrides the background, grid and font colors even if the caller set them,
        // and keeps the up and down colors.
        if (Color.isDarkMode) {
            backgroundColor = Color.background
            gridColor = Color.lightGray
            fontColor = 0xFFDADADA.toInt()
        }

        // The order matters. chartValue, used inside the max and min calculations, divides by
        // firstValue. The log branch of calculateMinValue reads the maxValue field set on the line
        // before it. calculateGridRect needs lineWidth for its inset.
        firstValue = calculateFirstValue()
        maxValue = calculateMaxValue()
        minValue = calculateMinValue()
        lineWidth = calculateLineWidth()
        gridRect = calculateGridRect()
        gridHeight = gridRect.size.height
    }

    fun calculateLineWidth(): Double {
        return size.width * lineWidthRatio
    }

    fun calculateGridRect(): CGRect {
        // Reserves a bottom strip for x labels and a side strip for y labels, both sized by
        // horizontalLabelSize. Example: size 400 by 300, margin 0.011, a label of 30 by 12, both
        // labels on: origin x 4.4, width 400 - 4.4 - 30 = 365.6, height 288. The rect is then
        // inset by half the line width on every side so strokes on its edges stay inside.
        val labelSize = horizontalLabelSize()
        val labelHeight = if (showAxisLabelX) labelSize.height else 0.0
        val height = size.height - labelHeight - 0.0
        val originX = size.width * verticalLeftMarginRatio
        val width = size.width - size.width * verticalLeftMarginRatio - (if (showAxisLabelY) labelSize.width else 0.0)
        val rect = CGRectMake(if (axisLabelLeft) originX + labelSize.width else originX, 0.0, width, height)
        return CGRectInset(rect, lineWidth / 2.0, lineWidth / 2.0)
    }

    /**
     * Rejects ranges drawChart cannot scale: non-finite bounds or an inverted range, and on a log
     * axis any bound whose log is not finite or a range whose logs do not increase. It also
     * rejects an empty series list and an invalid gridRect.
     */
    fun isDataValid(): Boolean {
        if (semiLogOrdinateAxis) {
            val logMaxValue = ln(maxValue)
            val logMinValue = ln(minValue)
            if (!isValidFloat(logMinValue) || !isValidFloat(logMaxValue) || logMaxValue <= logMinValue) {
                return false
            }
        } else {
            if (!isValidFloat(minValue) || !isValidFloat(maxValue)) {
                return false
            }
            if (maxValue < minValue) {
                return false
            }
            // give a flat range a minimal height
            if (maxValue == minValue) {
                maxValue = minValue + 1e-06
                maxMinSame = true
            }
        }
        if (chartDataList.size == 0) {
            return false
        }
        if (!isValidRect(gridRect)) {
            return false
        }
        return true
    }

    // MARK: - drawChart

    fun drawChart() {
        // initialize runs on every draw, because sizes, colors and the range are all derived there
        // from the current settings and data.
        initialize()
        if (!isDataValid()) return

        // The grid is built from the first series only, and only when that series has items.
        // GridOnly returns right after the grid.
        if (chartGridType == ChartGridType.Normal || chartGridType == ChartGridType.GridOnly) {
            val gridChartData = chartDataList[0]
            if (gridChartData.chartItemList.isNotEmpty()) {
                fillBackgroundColor()
                drawHorizontalGrid()
                drawVerticalGrid(gridChartData)
                drawHorizontalBaseLine()
                drawMainLegend()
                drawChartLegendList()
                if (showBrandName) {
                    drawBrandName()
                }

                if (chartGridType == ChartGridType.GridOnly) {
                    return
                }
            }
        }

        // The volume profile is painted before any series so bars and lines overlay it. Series are
        // drawn in list order, each followed by its clip fill when clipChart is set, and reference
        // lines and the point of control come last so they sit on top.
        drawVolumeProfile()
        for (chartData in chartDataList) {
            if (chartData.chartItemList.isEmpty()) continue

            when (chartData.chartDrawingType) {
                ChartDrawingType.Image -> drawChartImage(chartData)
                ChartDrawingType.Line -> drawLineChart(chartData)
                ChartDrawingType.Candle -> drawCandleChart(chartData)
                ChartDrawingType.Ohlc -> drawOhlcChart(chartData)
                ChartDrawingType.HeikinAshi -> drawHeikinAshiChart(chartData)
                ChartDrawingType.Bar -> drawBarChart(chartData)
                ChartDrawingType.Volume -> drawVolumeChart(chartData)
                ChartDrawingType.Dot -> drawDotChart(chartData)
                ChartDrawingType.Ellipse -> drawEllipseChart(chartData)
                ChartDrawingType.Triangle -> drawTriangleChart(chartData)
                ChartDrawingType.Histogram -> drawHistogramChart(chartData)
                ChartDrawingType.CandlestickPattern -> drawCandlestickPatternChart(chartData)
                ChartDrawingType.CircledChar -> drawCircledCharChart(chartData)
                ChartDrawingType.Chevron -> drawChevronChart(chartData)
                ChartDrawingType.BarRange -> drawBarRangeChart(chartData)
                ChartDrawingType.Span -> drawSpanChart(chartData)
                ChartDrawingType.Circle -> drawCircleChart(chartData)
                ChartDrawingType.ZigZag -> drawZigZagChart(chartData)
                ChartDrawingType.PivotPoint -> drawPivotPointChart(chartData)
                ChartDrawingType.Band -> drawBandChart(chartData)
            }
            if (chartData.clipChart) {
                drawChartClip(chartData)
            }
        }

        drawReferenceLines()
        drawVolumeProfilePointOfControl()
    }

    // MARK: - drawChartToImage

    fun drawChartToImage() {
        // placeholder
    }

    // MARK: - saveImage

    fun saveImage() {
        // placeholder
    }

    /**
     * Copies every setting and computed value, then runs initialize again so the copy recomputes
     * its range and grid from the same inputs. Lists and object fields are assigned, not copied,
     * so the clone shares chartDataList and its items with the original. context, paint and
     * pathPoint are not copied, so the clone keeps its own fresh ones.
     */
    fun clone(): ChartDrawing {
        val chartDrawing = ChartDrawing()

        chartDrawing.maxValue = this.maxValue
        chartDrawing.minValue = this.minValue
        chartDrawing.lineWidth = this.lineWidth
        chartDrawing.gridRect = this.gridRect
        chartDrawing.gridHeight = this.gridHeight
        chartDrawing.firstValue = this.firstValue
        chartDrawing.maxMinSame = this.maxMinSame

        chartDrawing.size = this.size
        chartDrawing.chartDataList = this.chartDataList
        chartDrawing.chartLegendList = this.chartLegendList
        chartDrawing.comparisonLegendList = this.comparisonLegendList
        chartDrawing.horizontalValueList = this.horizontalValueList
        chartDrawing.chartGridType = this.chartGridType
        chartDrawing.baseValue = this.baseValue
        chartDrawing.referenceLineList = this.referenceLineList
        chartDrawing.volumeProfileRows = this.volumeProfileRows
        chartDrawing.volumeProfileValueArea = this.volumeProfileValueArea
        chartDrawing.backgroundColor = this.backgroundColor
        chartDrawing.gridColor = this.gridColor
        chartDrawing.clipColor = this.clipColor
        chartDrawing.fontColor = this.fontColor
        chartDrawing.upColor = this.upColor
        chartDrawing.downColor = this.downColor
        chartDrawing.gradientClip = this.gradientClip
        chartDrawing.upDownClip = this.upDownClip
        chartDrawing.revertUpDownClip = this.revertUpDownClip
        chartDrawing.lineWidthRatio = this.lineWidthRatio
        chartDrawing.title = this.title
        chartDrawing.horizontalGridCount = this.horizontalGridCount
        chartDrawing.verticalGridMaxCount = this.verticalGridMaxCount
        chartDrawing.horizontalTopOffsetRatio = this.horizontalTopOffsetRatio
        chartDrawing.horizontalBottomOffsetRatio = this.horizontalBottomOffsetRatio
        chartDrawing.verticalLeftMarginRatio = this.verticalLeftMarginRatio
        chartDrawing.dateType = this.dateType
        chartDrawing.showAxisLabelX = this.showAxisLabelX
        chartDrawing.showAxisLabelY = this.showAxisLabelY
        chartDrawing.showBrandName = this.showBrandName
        chartDrawing.showRangeChange = this.showRangeChange
        chartDrawing.showFirstAxisDate = this.showFirstAxisDate
        chartDrawing.showAllVerticalLine = this.showAllVerticalLine
        chartDrawing.fontSizeRatio = this.fontSizeRatio
        chartDrawing.boldFont = this.boldFont
        chartDrawing.assetImageWidthRatio = this.assetImageWidthRatio
        chartDrawing.chartItemSpacingRatio = this.chartItemSpacingRatio
        chartDrawing.allowNegativeValue = this.allowNegativeValue
        chartDrawing.semiLogOrdinateAxis = this.semiLogOrdinateAxis
        chartDrawing.percentageOrdinateAxis = this.percentageOrdinateAxis
        chartDrawing.percentageValue = this.percentageValue
        chartDrawing.isHorizontalValueInt = this.isHorizontalValueInt
        chartDrawing.isHorizontalValueTime = this.isHorizontalValueTime
        chartDrawing.isHorizontalValueDuration = this.isHorizontalValueDuration
        chartDrawing.horizontalFullValue = this.horizontalFullValue
        chartDrawing.horizontalValueDecimal = this.horizontalValueDecimal
        chartDrawing.horizontalValueDecimalPoint = this.horizontalValueDecimalPoint
        chartDrawing.barWidth = this.barWidth
        chartDrawing.axisPaddingWidth = this.axisPaddingWidth
        chartDrawing.dateFormat = this.dateFormat
        chartDrawing.dateBlock = this.dateBlock
        chartDrawing.axisLabelShort = this.axisLabelShort
        chartDrawing.axisLabelLong = this.axisLabelLong
        chartDrawing.axisLabelLeft = this.axisLabelLeft
        chartDrawing.isIndexAxisX = this.isIndexAxisX
        chartDrawing.itemWidthRatio = this.itemWidthRatio

        chartDrawing.initialize()

        return chartDrawing
    }

    // MARK: - textFontSize

    fun textFontSize(): Double {
        // One unit smaller than the axis font; zig-zag labels use it.
        return axisFontSize() - 1.0
    }

    // MARK: - font

    fun fontName(): String {
        return "Helvetica"
    }

    fun fontValue(font: String, fontSize: Double, bold: Boolean = false): Typeface {
        return fontValue(font, fontSize, bold, paint)
    }

    fun textSizeWithFontSize(text: String, font: String, fontSize: Double): CGSize {
        // Measures with the shared paint after setting its font, so measuring between draw steps
        // can change the paint's font state.
        setPaintFont(font, fontSize, false, paint)
        return textSizeWithFont(text, font, fontSize, paint)
    }

    // MARK: - chartLegendMarginLeft

    fun chartLegendMarginLeft(): Double {
        // Legends line up with the title's left edge.
        val chartTitleRect = chartTitleRect()
        return chartTitleRect.origin.x
    }

    // MARK: - chartLegendMarginTop

    fun chartLegendMarginTop(): Double {
        val chartTitleRect = chartTitleRect()
        // Legends start below the title: at 1.1 times the title's bottom edge, or 2.18 times when
        // a range-change line may appear under the title. Example: a title bottom of 20 gives 22
        // or 43.6.
        return when (showRangeChange) {
            true -> (chartTitleRect.origin.y + chartTitleRect.size.height) * 2.18
            false -> (chartTitleRect.origin.y + chartTitleRect.size.height) * 1.1
        }
    }

    // MARK: - chartLegendValueMarginLeft

    fun chartLegendValueMarginLeft(): Double {
        // Finds the right edge of the widest legend name, laid out as drawChartLegendList lays it
        // out: a mark half the text height wide, a gap of 0.36 text heights, then the name, plus a
        // further 0.1 text heights. Values can then be aligned after every name. Empty names are
        // skipped, and an empty list returns 0.
        var maxLeft = 0.0

        val font = chartLegendFont
        val chartLegendMarginLeft = chartLegendMarginLeft()
        val chartLegendMarginTop = chartLegendMarginTop()
        for (i in 0..<chartLegendList.size) {
            val chartLegendItem = chartLegendList[i]
            val name = chartLegendItem.name
            if (name.isEmpty()) continue

            val nameSize = textSizeWithFontSize(name, font, axisFontSize())
            val nameRect = CGRectMake(
                nameSize.height * 0.5 + chartLegendMarginLeft + nameSize.height * 0.36,
                chartLegendMarginTop,
                nameSize.width,
                nameSize.height
            )
            val left = nameRect.size.width + nameRect.origin.x + nameSize.height * 0.1
            if (left <= maxLeft) continue

            maxLeft = left
        }

        return maxLeft
    }

    // MARK: - chartLegendFont

    val chartLegendFont: String
        get() = fontName()

    // MARK: - legendFontSize

    val legendFontSize: Double
        get() = axisFontSize() * 0.86

    // MARK: - chartLegendVerticalHeight

    fun chartLegendVerticalHeight(): Double {
        val font = chartLegendFont
        // Measures stringEmpty at the axis font size to get the row height, and
        // drawChartLegendList moves down by this much for each row.
        val legendSize = textSizeWithFontSize(stringEmpty, font, axisFontSize())
        return legendSize.height * 1.00
    }

    // MARK: - chartTitleRect

    fun chartTitleRect(): CGRect {
        // Places the title box 0.8% of the grid width right of the grid's left edge and 0.78% of
        // the grid height from the top. An empty title gets zero height, so the legend margins
        // computed from its bottom move up.
        val font = fontName()
        val fontSize = axisFontSize()
        val space = gridRect.size.width * 0.0080
        val titleSize = textSizeWithFontSize(title, font, fontSize)
        val origin = gridRect.size.height * 0.0078
        if (title.isEmpty()) {
            titleSize.height = 0.0
        }
        return CGRectMake(CGRectGetMinX(gridRect) + space, origin, titleSize.width, titleSize.height)
    }

    // MARK: - axisFontSize

    fun axisFontSize(): Double {
        // Every text size derives from this value, size.width times fontSizeRatio: a width of 400
        // with the default ratio gives 5.92.
        return size.width * fontSizeRatio
    }

    // MARK: - horizontalLabelSize

    fun horizontalLabelSize(): CGSize {
        // Sizes the y-axis label strip by measuring a sample of the widest expected label for the
        // chosen style; axisLabelLong takes priority over axisLabelShort. The width is then raised
        // to at least 1.8% of the chart width.
        val maximumLabel = when (true) {
            axisLabelLong -> "8888-8-8"
            axisLabelShort -> "888"
            else -> "888.88"
        }
        val horizontalLabelSize = textSizeWithFontSize(maximumLabel, fontName(), axisFontSize())
        val horizontalLabelMinWidth = size.width * 0.018

        if (horizontalLabelSize.width < horizontalLabelMinWidth) {
            horizontalLabelSize.width = horizontalLabelMinWidth
        }
        return horizontalLabelSize
    }

    // MARK: - dateAxisText

    fun dateAxisText(dateCount: DateCount): String {
        // Picks a date pattern from the bucket's dateType. A non-empty dateFormat replaces every
        // built-in pattern.
        if (dateFormat.isEmpty()) {
            val format = when (dateCount.dateType) {
                DateType.Minute -> "H:mm"
                DateType.Hour, DateType.TwoHour, DateType.FourHour -> "ha"
                DateType.Day, DateType.Week -> "d"
                DateType.Month, DateType.Quarter -> "MMM"
                DateType.Year, DateType.FiveYear, DateType.TenYear -> "y"
            }
            return Util.dateFormat(dateCount.date, format)
        } else {
            return Util.dateFormat(dateCount.date, dateFormat)
        }
    }

    // MARK: - indexAtTouchPoint

    fun indexAtTouchPoint(touchPoint: CGPoint): Int {
        // Maps x to an item by its share of the grid width. Example: width 300, 10 items and x 150
        // give floor(5.0) = 5. The result is clamped to 0 through size minus 1, and with no series
        // it is 0. x is used as given, without subtracting the grid's left edge.
        val chartData = mainChartData() ?: return 0

        var index = floor(touchPoint.x / CGRectGetWidth(gridRect) * chartData.chartItemList.size).toInt()
        if (index >= chartData.chartItemList.size) {
            index = chartData.chartItemList.size - 1
        }
        return when (index >= 0) {
            true -> index
            false -> 0
        }
    }

    // MARK: - dateAtTouchPoint

    fun dateAtTouchPoint(touchPoint: CGPoint): Date? {
        val chartData = mainChartData() ?: return null

        // Returns null when there is no series, the series is empty, or the grid has no width,
        // since the index computation divides by that width.
        return when (chartData.chartItemList.isNotEmpty() && !(CGRectGetWidth(gridRect) <= 0.0)) {
            true -> chartData.chartItemList[indexAtTouchPoint(touchPoint)].date
            false -> null
        }
    }

    // MARK: - valuePointAtTouchPoint

    fun valuePointAtTouchPoint(touchPoint: CGPoint): CGPoint {
        // Snaps a touch to its item's point. x comes from an edge-to-edge spacing, the width
        // divided by the item count minus 1, and y from ordinateOrigin of volume for volume series
        // or of value otherwise. An out-of-range index or a missing series gives the point (0, 0).
        val chartData = mainChartData()
        val index = indexAtTouchPoint(touchPoint)
        return if (index >= 0 && chartData != null && index < chartData.chartItemList.size) {
            val horizontalSpacing = CGRectGetWidth(gridRect) / (chartData.chartItemList.size - 1)
            val item = chartData.chartItemList[index]
            val value = when (chartData.chartDrawingType) {
                ChartDrawingType.Volume -> item.volume
                else -> item.value
            }
            CGPointMake(index * horizontalSpacing, ordinateOrigin(value))
        } else {
            CGPointMake(0.0, 0.0)
        }
    }

    // MARK: - fillBackgroundColor

    fun fillBackgroundColor() {
        // Fills the whole drawing area, not just the grid, and does nothing when backgroundColor
        // is 0.
        if (backgroundColor != 0) {
            paint.style = Paint.Style.FILL
            paint.color = backgroundColor
            drawRect(0.0, 0.0, size.width, size.height, context, paint)
        }
    }

    // MARK: - Brand Name

    fun drawBrandName() {
        // Draws a notice with the current year at the bottom left inside the grid, at 1.2 times
        // the axis font, in a fixed translucent color.
        val font = fontName()
        val fontSize = axisFontSize() * 1.2

        val brandName = "\u00a9 ${Util.yearOfDate(Util.getNow())} Stock Master"
        val space = gridRect.size.width * 0.0080
        val titleSize = textSizeWithFontSize(brandName, font, fontSize)
        val textRect = CGRectMake(
            CGRectGetMinX(gridRect) + space,
            CGRectGetMaxY(gridRect) - titleSize.height,
            titleSize.width,
            titleSize.height
        )
        paint.typeface = fontValue(font, fontSize)
        paint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL
        paint.color = 0xE5D0D0D0.toInt()
        drawText(brandName, textRect, context, paint)
    }

    // MARK: - drawChartLegendList

    fun drawChartLegendList() {
        // Draws one row per legend item, stacked down from chartLegendMarginTop. Each row has a
        // color mark half the text height wide and 0.8 of it tall, then the name in a fixed gray
        // starting 0.36 text heights after the mark. It returns early with no items, and empty
        // names still take a row.
        val chartLegendMarginLeft = chartLegendMarginLeft()
        val chartLegendList = this.chartLegendList
        if (chartLegendList.size == 0) {
            return
        }

        val font = chartLegendFont
        val fontSize = legendFontSize
        var chartLegendMarginTop = chartLegendMarginTop()
        val height = chartLegendVerticalHeight()
        val legendCount = chartLegendList.size

        for (i in 0..<legendCount) {
            val chartLegendItem = chartLegendList[i]
            val legend = chartLegendItem.name

            val nameSize = textSizeWithFontSize(legend, font, fontSize)
            val lengendMarkRect = CGRectMake(
                chartLegendMarginLeft,
                (nameSize.height * 0.86 - nameSize.height * 0.8) / 2.0 + chartLegendMarginTop,
                nameSize.height * 0.5,
                nameSize.height * 0.8
            )
            paint.style = Paint.Style.FILL
            paint.color = chartLegendItem.color
            drawRect(
                lengendMarkRect.origin.x,
                lengendMarkRect.origin.y,
                lengendMarkRect.size.width,
                lengendMarkRect.size.height,
                context,
                paint
            )

            val legendNameRect = CGRectMake(
                nameSize.height * 0.36 + (chartLegendMarginLeft + nameSize.height * 0.5),
                chartLegendMarginTop,
                nameSize.width,
                nameSize.height
            )
            paint.style = Paint.Style.FILL
            paint.color = 0xFF808080.toInt()
            paint.typeface = fontValue(font, fontSize)
            drawText(legend, legendNameRect, context, paint)
            chartLegendMarginTop += height
        }
    }

    // MARK: - drawHorizontalChartLegendList

    fun drawHorizontalChartLegendList(legendList: List<ChartLegendItem>, marginLeftValue: Double) {
        // Lays legend entries out in one row along the title line. Each mark straddles the current
        // marginLeft and its name starts 0.36 text heights to the right of it; then marginLeft
        // moves past the name plus 0.9 text heights. Empty names are skipped without moving
        // marginLeft.
        val font = fontName()
        val fontSize = legendFontSize
        var marginLeft = marginLeftValue
        val originY = gridRect.size.height * 0.0078

        for (chartLegendItem in legendList) {
            val name = chartLegendItem.name
            if (name.isEmpty()) continue

            val nameSize = textSizeWithFontSize(name, font, fontSize)
            val nameRect = CGRectMake(
                nameSize.height * 0.36 + (CGRectGetMinX(gridRect) + marginLeft),
                originY,
                nameSize.width,
                nameSize.height
            )
            paint.typeface = fontValue(font, fontSize)
            paint.style = Paint.Style.FILL
            paint.color = fontColor
            drawText(name, nameRect, context, paint)

            val lengendMarkRect = CGRectMake(
                CGRectGetMinX(gridRect) + marginLeft - nameSize.height * 0.5 / 2.0,
                (nameSize.height - nameSize.height * 0.7) / 2.0 + originY,
                nameSize.height * 0.5,
                nameSize.height * 0.7
            )
            paint.style = Paint.Style.FILL
            paint.color = chartLegendItem.color
            drawRect(
                lengendMarkRect.origin.x,
                lengendMarkRect.origin.y,
                lengendMarkRect.size.width,
                lengendMarkRect.size.height,
                context,
                paint
            )

            marginLeft = nameSize.height * 0.90 + (nameSize.width + marginLeft)
        }
    }

    // MARK: - drawMainLegend

    fun drawMainLegend() {
        // Draws the bold title. When there are comparison legends, it adds "vs" and the comparison
        // legends in a row after the title. When both showBrandName and showRangeChange are set,
        // it draws a second line with the date range and the change of the main series.
        val font = fontName()
        val fontSize = axisFontSize()
        val chartTitleRect = chartTitleRect()

        // title
        paint.typeface = fontValue(font, fontSize, true)
        paint.style = Paint.Style.FILL
        paint.color = fontColor
        paint.textAlign = Paint.Align.LEFT
        drawText(title, chartTitleRect, context, paint)

        // comparison legend
        if (!comparisonLegendList.isEmpty()) {
            val vsStr = "vs"
            val vsSize = textSizeWithFontSize(vsStr, font, fontSize)
            // The gap before and after "vs" is 0.88 of the title height, and the comparison row
            // starts after that gap.
            val space = chartTitleRect.size.height * 0.88
            val vsRect = CGRectMake(
                chartTitleRect.size.width + chartTitleRect.origin.x + space,
                chartTitleRect.origin.y,
                vsSize.width,
                vsSize.height
            )
            drawText(vsStr, vsRect, context, paint)
            drawHorizontalChartLegendList(comparisonLegendList, vsRect.size.width + vsRect.origin.x + space)
        }

        // range change
        if (!showBrandName || !showRangeChange) {
            return
        }

        paint.typeface = fontValue(font, fontSize - 1.0)
        paint.style = Paint.Style.FILL
        paint.color = fontColor

        val chartData = mainChartData()
        if (chartData == null) return
        val firstItem = chartData.firstChartItem()
        val lastItem = chartData.lastChartItem()
        // The range line needs two valid endpoints with the first date strictly before the last,
        // so a single-point range draws no text.
        if (firstItem == null || lastItem == null || firstItem.date.compareTo(lastItem.date) >= 0) {
            return
        }
        if (firstItem.value == -9.99999999999E11) {
            return
        }
        if (lastItem.value == -9.99999999999E11) {
            return
        }

        val originY = chartTitleRect.size.height * 0.98

        // range change date
        val currentYear = Util.dateYear(Util.time())
        // The year is left out only when both ends fall in the current year. When both ends fall
        // on the same day, only one date is shown.
        val yearFormat = if ((Util.dateYear(firstItem.date) == currentYear) && (Util.dateYear(lastItem.date) == currentYear)) {
            "MMM d"
        } else {
            "y-M-d"
        }
        val fromDateText = Util.dateFormat(firstItem.date, yearFormat)
        val toDateText = Util.dateFormat(lastItem.date, yearFormat)
        val rangeDate = when (Util.dateDay(firstItem.date) == Util.dateDay(lastItem.date)) {
            true -> fromDateText
            false -> "$fromDateText - $toDateText"
        }
        val rangeDateSize = textSizeWithFontSize(rangeDate, font, fontSize)
        val rangeDateRect = CGRectMake(
            chartTitleRect.origin.x,
            chartTitleRect.origin.y + originY,
            rangeDateSize.width,
            rangeDateSize.height
        )
        paint.style = Paint.Style.FILL
        paint.color = fontColor
        drawText(rangeDate, rangeDateRect, context, paint)

        // The reference for the change is baseValue when set, else the first item's open, or its
        // value if open is missing. Example: base 100 and last 105 give a change of 5 and 5% in
        // the up color; last 95 gives the same numbers with minus signs in the down color.
        val baseValue = when (this.baseValue) {
            0.0 -> when (firstItem.open) {
                -9.99999999999E11 -> firstItem.value
                else -> firstItem.open
            }
            else -> this.baseValue
        }
        val rangeChangeValue = Util.smartRound(abs(lastItem.value - baseValue), 2)
        val rangeChangePercent = Util.smartRound(abs((lastItem.value - baseValue) / baseValue * 100.0))
        val rangeChange: String
        val rangeChangeColor: Int
        if (lastItem.value >= baseValue) {
            rangeChange = "+$rangeChangeValue (+$rangeChangePercent%)"
            rangeChangeColor = upColor
        } else {
            rangeChange = "-$rangeChangeValue (-$rangeChangePercent%)"
            rangeChangeColor = downColor
        }

        val rangeChangeSize = textSizeWithFontSize(rangeChange, font, fontSize)
        // The change text starts 1.058 times the date text's width from the title's left edge,
        // leaving a small gap after the date.
        val rangeChangeRect = CGRectMake(
            rangeDateSize.width * 1.058 + chartTitleRect.origin.x,
            chartTitleRect.origin.y + originY,
            rangeChangeSize.width,
            rangeChangeSize.height
        )
        paint.style = Paint.Style.FILL
        paint.color = rangeChangeColor
        drawText(rangeChange, rangeChangeRect, context, paint)
    }

    // MARK: - referenceLineList

    fun drawReferenceLines() {
        // Draws each reference line that has a positive, finite value and a non-empty label, and
        // stops early when the range is empty or inverted.
        if (referenceLineList.isEmpty() || maxValue <= minValue) {
            return
        }

        val font = fontName()
        val fontSize = max(9.0, axisFontSize() * 0.9)
        val labelInset = 2.0
        var topStack = labelInset
        var bottomStack = labelInset

        for (referenceLine in referenceLineList) {
            // The check !(abs(v) <= MAX_VALUE) is true for both infinity and NaN, because any
            // comparison with NaN is false.
            if (referenceLine.value <= 0.0 ||
                !(abs(referenceLine.value) <= Double.MAX_VALUE) ||
                referenceLine.label.isEmpty()
            ) {
                continue
            }

            val originY = ordinateOrigin(referenceLine.value)
            if (!(abs(originY) <= Double.MAX_VALUE)) {
                continue
            }

            val lineColor = referenceLine.color ?: fontColor
            var label = referenceLine.label
            val labelHeight = textSizeWithFontSize(label, font, fontSize).height
            val labelOriginY: Double

            // A line above the grid gets an up-arrow label stacked downward from the top edge, so
            // several lines above the grid do not overlap.
            if (originY < 0.0) {
                label = "\u2191 ${referenceLine.label}"
                labelOriginY = CGRectGetMinY(gridRect) + topStack
                topStack += labelHeight
            } else if (originY > gridHeight) {
                label = "\u2193 ${referenceLine.label}"
                // A line below the grid gets a down-arrow label stacked upward from the bottom.
                // The stack grows before it is used, so with a label height of 10 the first
                // label's top is 12 above the bottom, counting the inset of 2.
                bottomStack += labelHeight
                labelOriginY = CGRectGetMinY(gridRect) + gridHeight - bottomStack
            } else {
                val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                linePaint.style = Paint.Style.STROKE
                linePaint.pathEffect = DashPathEffect(floatArrayOf(6f, 4f), 0f)
                // Keeps the RGB of the line color and replaces its alpha byte with a fixed one;
                // the label background below gets the same treatment from backgroundColor.
                linePaint.color = (lineColor and 0xFFFFFF) or 0xCC000000.toInt()
                linePaint.strokeWidth = max(1.0, lineWidth / 2.0).toFloat()
                val linePath = Path()
                linePath.moveTo(CGRectGetMinX(gridRect), originY)
                linePath.lineTo(CGRectGetMaxX(gridRect), originY)
                context.drawPath(linePath, linePaint)
                val aboveOriginY = originY - labelHeight - 1.0
                // A line inside the grid is drawn dashed, and its label sits just above it, unless
                // that would go above the top, in which case the label goes just below.
                labelOriginY = if (aboveOriginY < 0.0) originY + 1.0 else aboveOriginY
            }

            val labelSize = textSizeWithFontSize(label, font, fontSize)
            // Labels are right-aligned 4 units in from the grid's right edge, and their background
            // box reaches 2 units past the text on each side.
            val labelOriginX = CGRectGetMaxX(gridRect) - labelSize.width - 4.0
            val labelRect = CGRectMake(
                labelOriginX,
                labelOriginY,
                labelSize.width,
                labelSize.height
            )

            val labelBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            labelBackgroundPaint.style = Paint.Style.FILL
            labelBackgroundPaint.color = (backgroundColor and 0xFFFFFF) or 0xBF000000.toInt()
            context.drawRect(
                labelRect.origin.x.toFloat() - labelInset.toFloat(),
                labelRect.origin.y.toFloat(),
                (labelRect.size.width + labelRect.origin.x).toFloat() + labelInset.toFloat(),
                (labelRect.size.height + labelRect.origin.y).toFloat(),
                labelBackgroundPaint
            )

            paint.typeface = fontValue(font, fontSize, true)
            paint.textAlign = Paint.Align.LEFT
            paint.style = Paint.Style.FILL
            paint.color = lineColor
            drawText(label, labelRect, context, paint)
        }
    }

    // MARK: - drawChartImage

    fun drawChartImage(chartData: ChartData) {
        // Draws each item's bitmap centered on its point. The width is a fixed fraction of the
        // grid width and the height keeps the bitmap's aspect ratio. Items without a bitmap or
        // with a missing value are skipped. X uses the edge spacing rather than itemCenterX.
        val horizontalSpacing = horizontalSpacing(chartData)
        val minX = CGRectGetMinX(gridRect)

        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }
            val chartImage = item.bitmap
            if (chartImage != null) {
                val originX = i * horizontalSpacing + minX
                val assetImageW = gridRect.size.width * assetImageWidthRatio
                val assetImageH = assetImageW * chartImage.height / chartImage.width
                val assetImageRect = CGRectMake(
                    originX - assetImageW / 2.0,
                    ordinateOrigin(item.value) - assetImageH / 2.0,
                    assetImageW,
                    assetImageH
                )
                drawImage(chartImage, assetImageRect, context, paint)
            }
        }
    }

    // MARK: - drawCandleChart

    fun drawCandleChart(chartData: ChartData) {
        // Each candle is a body rectangle from the higher of open and close down to the lower,
        // plus a wick from high to low no wider than 2, both in the candle's up or down color. A
        // part whose top lies at or below the bottom of the drawing area is skipped.
        val horizontalSpacing = horizontalSpacing(chartData)
        val itemWidth = itemWidth(chartData)
        var centerItemWidth = 0.33 * horizontalSpacing
        if (centerItemWidth > 2.0) {
            centerItemWidth = 2.0
        }

        for (i in 0..<chartData.chartItemList.size) {
            val chartItem = chartData.chartItemList[i]
            if (chartItem.value == -9.99999999999E11) {
                continue
            }

            val open = chartItem.open
            val high = chartItem.high
            val low = chartItem.low
            val close = chartItem.close
            val from = min(open, close)
            val to = max(open, close)
            val itemColor = candlestickItemColor(open, close)

            paint.style = Paint.Style.FILL
            paint.color = itemColor
            run {
                var originY = ordinateOrigin(to)
                if (!(originY < size.height)) {
                    return@run
                }

                var height = ordinateDistance(to, from)
                // A body or wick thinner than lineWidth is widened to lineWidth around its middle,
                // so flat candles stay visible. Example: height 0.4 with lineWidth 1.2 moves the
                // top up by 0.4 and draws the part 1.2 tall.
                if (height < lineWidth) {
                    originY -= lineWidth / 2.0 - height / 2.0
                    height = lineWidth
                }
                drawRect(
                    itemCenterX(horizontalSpacing, i) - itemWidth / 2.0,
                    originY,
                    itemWidth,
                    height,
                    context,
                    paint,
                )
            }
            run {
                var originY = ordinateOrigin(high)
                if (!(originY < size.height)) {
                    return@run
                }

                var height = ordinateDistance(high, low)
                if (height < lineWidth) {
                    originY -= lineWidth / 2.0 - height / 2.0
                    height = lineWidth
                }
                drawRect(
                    itemCenterX(horizontalSpacing, i) - centerItemWidth / 2.0,
                    originY,
                    centerItemWidth,
                    height,
                    context,
                    paint,
                )
            }
        }
    }

    fun candlestickItemColor(open: Double, close: Double): Int {
        return when (close < open) {
            true -> downColor
            false -> upColor
        }
    }

    // MARK: - volumeProfile

    fun visibleVolumeProfile(): StockVolumeProfile? {
        // The profile is recomputed from the main series' items on every call, so
        // drawVolumeProfile and drawVolumeProfilePointOfControl each compute it once per draw.
        if (volumeProfileRows <= 0) {
            return null
        }
        val chartData = mainChartData()
        return StockVolumeProfile.compute(chartData?.chartItemList, volumeProfileRows, volumeProfileValueArea)
    }

    fun drawVolumeProfile() {
        if (maxValue <= minValue) {
            return
        }

        // Draws one horizontal bar per price row, anchored at the grid's right edge and clipped to
        // the grid. The up-volume part touches the edge, and the down part continues to its left.
        // Lengths scale so the row with the largest total spans 30% of the grid width. Example:
        // maxTotal 1000 and a grid 500 wide give maxWidth 150, and a row with up 400 and down 200
        // draws 60 and then 30 to its left.
        val profile = visibleVolumeProfile() ?: return
        val maxTotal = profile.rowList.maxOf { it.total }
        val maxWidth = gridRect.size.width * 0.30
        if (maxTotal <= 0.0 || maxWidth <= 0.0) {
            return
        }

        // The clip applies only until the matching restore, so series drawn afterwards are not
        // clipped.
        context.save()
        context.clipRect(CGRectGetMinX(gridRect).toFloat(), CGRectGetMinY(gridRect).toFloat(), CGRectGetMaxX(gridRect).toFloat(), CGRectGetMaxY(gridRect).toFloat())

        val rightEdge = CGRectGetMaxX(gridRect)
        val profilePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        profilePaint.style = Paint.Style.FILL
        for ((index, row) in profile.rowList.withIndex()) {
            val originY = ordinateOrigin(row.high)
            val bottomY = ordinateOrigin(row.low)
            if (!(abs(originY) <= Double.MAX_VALUE && abs(bottomY) <= Double.MAX_VALUE)) {
                continue
            }

            val topY = min(originY, bottomY)
            val rowSpan = max(originY, bottomY) - topY
            // Leaves a one-unit gap between rows when a row is taller than 3, and never draws less
            // than 1 tall. Example: a span of 10 gives 9, a span of 2 gives 2, and a span of 0.5
            // gives 1.
            val rowHeight = max(1.0, rowSpan - if (rowSpan > 3.0) 1.0 else 0.0)
            // rows outside the value area are drawn fainter
            val inValueArea = index in profile.valueAreaLow..profile.valueAreaHigh
            // 0.32 of 255 truncates to 81 inside the value area, and 0.32 times 0.45 of 255
            // truncates to 36 outside it. This alpha replaces the top byte of the up or down
            // color.
            val alpha = (0.32 * (if (inValueArea) 1.0 else 0.45) * 255.0).toInt()
            val upWidth = row.up / maxTotal * maxWidth
            val downWidth = row.down / maxTotal * maxWidth

            // up and down volume stacked leftward from the right edge
            profilePaint.color = (upColor and 0x00FFFFFF) or (alpha shl 24)
            drawRect(rightEdge - upWidth, topY, upWidth, rowHeight, context, profilePaint)
            profilePaint.color = (downColor and 0x00FFFFFF) or (alpha shl 24)
            drawRect(rightEdge - upWidth - downWidth, topY, downWidth, rowHeight, context, profilePaint)
        }

        context.restore()
    }

    fun drawVolumeProfilePointOfControl() {
        if (maxValue <= minValue) {
            return
        }

        val profile = visibleVolumeProfile() ?: return
        context.save()
        context.clipRect(CGRectGetMinX(gridRect).toFloat(), CGRectGetMinY(gridRect).toFloat(), CGRectGetMaxX(gridRect).toFloat(), CGRectGetMaxY(gridRect).toFloat())

        val rightEdge = CGRectGetMaxX(gridRect)
        val scrimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        scrimPaint.style = Paint.Style.FILL
        // Draws the point-of-control price as a 1-wide line across the grid, in the first default
        // chart color, with its legend text near the left edge. The line is skipped when the price
        // maps to a non-finite y.
        val pointOfControlY = ordinateOrigin(profile.pocPrice)
        if (abs(pointOfControlY) <= Double.MAX_VALUE) {
            val lineColor = defaultChartColorByIndex(0)
            // point of control line
            val lineY = pointOfControlY.roundToLong() + 0.5
            val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            linePaint.style = Paint.Style.STROKE
            linePaint.color = lineColor
            linePaint.strokeWidth = 1f
            context.drawLine(CGRectGetMinX(gridRect).toFloat(), lineY.toFloat(), rightEdge.toFloat(), lineY.toFloat(), linePaint)

            val labelFont = fontName()
            val labelFontSize = max(9.0, axisFontSize() * 0.9)
            val legendText = profile.legendText
            val labelSize = textSizeWithFontSize(legendText, labelFont, labelFontSize)
            // The label goes just above the line, or just below it when above would cross the top
            // of the grid.
            val labelY = if (lineY - labelSize.height - 1.0 < CGRectGetMinY(gridRect)) {
                lineY + 1.0
            } else {
                lineY - labelSize.height - 1.0
            }
            val labelRect = CGRectMake(CGRectGetMinX(gridRect) + 4.0, labelY, labelSize.width, labelSize.height)
            // The scrim behind the label is chosen from the font color's brightness so the label
            // stays readable.
            scrimPaint.color = volumeProfileLabelScrimColorForFontColor(fontColor)
            context.drawRect(
                labelRect.origin.x.toFloat() - 2f,
                labelRect.origin.y.toFloat(),
                (labelRect.size.width + labelRect.origin.x).toFloat() + 2f,
                (labelRect.size.height + labelRect.origin.y).toFloat(),
                scrimPaint
            )
            paint.typeface = fontValue(labelFont, labelFontSize, true)
            paint.textAlign = Paint.Align.LEFT
            paint.style = Paint.Style.FILL
            paint.color = lineColor
            drawText(legendText, labelRect, context, paint)
        }

        context.restore()
    }

    // MARK: - drawZigZagChart

    fun drawZigZagChart(chartData: ChartData) {
        // Connects the valid points of the series in index order, coloring each segment by whether
        // it rises or falls, and writes each item's text next to its vertex. Nothing is drawn when
        // the first valid item is missing or non-finite.
        val font = fontName()
        val fontSize = textFontSize()
        val horizontalSpacing = horizontalSpacing(chartData)
        var prevPoint = CGPointZero
        var prevItemValue = -9.99999999999E11

        if (chartData.startIndex < chartData.chartItemList.size) {
            val firstItem = chartData.firstChartItem()
            if (firstItem == null || firstItem.value == -9.99999999999E11) {
                return
            }
            if (!isValidFloat(firstItem.value)) {
                return
            }

            val originX = CGRectGetMinX(gridRect)
            for (i in 0..<chartData.chartItemList.size) {
                val item = chartData.chartItemList[i]
                val point = CGPointMake(i * horizontalSpacing + originX, ordinateOrigin(item.value))
                if (item.value == -9.99999999999E11) {
                    continue
                }
                if (!isValidPoint(point)) {
                    continue
                }

                // The first drawn point always counts as up, because the start value is the
                // missing-value marker, below any real value. Each later point is up when it is
                // higher than the previous valid one.
                val isUp = item.value > prevItemValue
                val color = when (isUp) {
                    true -> 0xFF247414
                    false -> 0xFFB20000
                }
                paint.color = color.toInt()
                paint.style = Paint.Style.FILL
                // No segment leads into the first valid point; later segments start from the
                // previous valid point, skipping invalid ones.
                if (prevItemValue != -9.99999999999E11) {
                    drawLine(prevPoint.x, prevPoint.y, point.x, point.y, context, paint)
                }

                if (item.text.isNotEmpty()) {
                    val textSize = textSizeWithFontSize(item.text, font, fontSize)
                    // Up labels go above the vertex and down labels below it. With a text height
                    // of 10, an up label's top is 15 above the point and a down label's top is 5
                    // below it.
                    val yOffset = when (isUp) {
                        true -> -(textSize.height / 2.0 + textSize.height)
                        false -> textSize.height / 2.0
                    }
                    val textRect = CGRectMake(
                        point.x - textSize.width / 2.0,
                        point.y + yOffset,
                        textSize.width,
                        textSize.height
                    )
                    paint.typeface = fontValue(font, fontSize)
                    drawText(item.text, textRect, context, paint)
                }

                prevItemValue = item.value
                prevPoint = point
            }
        }
    }

    // MARK: - drawChevronChart

    fun drawChevronChart(chartData: ChartData) {
        // Draws an arrow per item. A positive trend gives an up arrow whose tip touches the value
        // point from below; otherwise a down arrow hangs from above with its tip on the point. The
        // width is the spacing capped at 6, the head height is width / 1.5, and the shaft is 1.3
        // times the head. Example: spacing 6 gives width 6, head 4 and shaft 5.2.
        val horizontalSpacing = horizontalSpacing(chartData)
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }

            val arrowW = if (6.0 > horizontalSpacing) horizontalSpacing else 6.0
            val arrowH = arrowW / 1.5
            val stemH = 1.3 * arrowH
            val center = CGPointMake(itemCenterX(horizontalSpacing, i), ordinateOrigin(item.value))

            val tip1: CGPoint
            val tip2: CGPoint
            val shank3: CGPoint
            val shank4: CGPoint
            if (item.trend > 0.0) {
                tip1 = CGPointMake(center.x - arrowW / 2.0, center.y + arrowH)
                tip2 = CGPointMake(center.x + arrowW / 2.0, center.y + arrowH)
                shank3 = CGPointMake(center.x - arrowW / 2.0, center.y + arrowH + stemH)
                shank4 = CGPointMake(center.x + arrowW / 2.0, center.y + arrowH + stemH)
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = upColor
            } else {
                tip1 = CGPointMake(center.x - arrowW / 2.0, center.y - arrowH)
                tip2 = CGPointMake(center.x + arrowW / 2.0, center.y - arrowH)
                shank3 = CGPointMake(center.x - arrowW / 2.0, center.y - arrowH - stemH)
                shank4 = CGPointMake(center.x + arrowW / 2.0, center.y - arrowH - stemH)
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = downColor
            }
            val path = Path()
            path.moveTo(center)
            path.lineTo(tip1)
            path.lineTo(shank3)
            path.lineTo(shank4)
            path.lineTo(tip2)
            path.close()
            context.drawPath(path, paint)
        }
    }

    // MARK: - drawTriangleChart

    fun drawTriangleChart(chartData: ChartData) {
        // Draws a filled triangle per item with its tip on the value point, below the point for a
        // positive trend and above it otherwise. The width is the spacing capped at 6 and the
        // height is width / 0.8, so a width of 6 gives 7.5.
        val horizontalSpacing = horizontalSpacing(chartData)
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }

            val arrowW = if (6.0 > horizontalSpacing) horizontalSpacing else 6.0
            val arrowH = arrowW / 0.80
            val center = CGPointMake(itemCenterX(horizontalSpacing, i), ordinateOrigin(item.value))

            val tip1: CGPoint
            val tip2: CGPoint
            if (item.trend > 0.0) {
                tip1 = CGPointMake(center.x - arrowW / 2.0, center.y + arrowH)
                tip2 = CGPointMake(center.x + arrowW / 2.0, center.y + arrowH)
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = upColor
            } else {
                tip1 = CGPointMake(center.x - arrowW / 2.0, center.y - arrowH)
                tip2 = CGPointMake(center.x + arrowW / 2.0, center.y - arrowH)
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.color = downColor
            }
            val path = Path()
            path.moveTo(center)
            path.lineTo(center)
            path.lineTo(tip1)
            path.lineTo(tip2)
            path.close()
            context.drawPath(path, paint)
        }
    }

    // MARK: - drawDotChart

    fun drawDotChart(chartData: ChartData) {
        // Square dots. With fewer than 158 items the width is fixed at the grid width / 157, so a
        // grid 314 wide gives 2 for any such count. Otherwise the width is the spacing minus the
        // side gaps.
        paint.strokeWidth = 0f
        val horizontalSpacing = horizontalSpacing(chartData)
        var itemWidth = (1.0 - chartItemSpacingRatio * 2.0) * horizontalSpacing
        if (chartData.chartItemList.size < 158) {
            itemWidth = CGRectGetWidth(gridRect) / 157.0
        }
        val color = chartData.color
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }
            paint.style = Paint.Style.FILL
            paint.color = color
            val pt = CGPointMake(itemCenterX(horizontalSpacing, i), ordinateOrigin(item.value))
            drawRect(
                pt.x - itemWidth / 2.0,
                pt.y - itemWidth / 2.0,
                itemWidth,
                itemWidth,
                context,
                paint
            )
        }
    }

    // MARK: - drawCircleChart

    fun drawCircleChart(chartData: ChartData) {
        // Draws a filled circle per valid item in the series color, centered on its point. The
        // diameter is lengthRatio of the grid width when set, otherwise one spacing.
        paint.style = Paint.Style.FILL
        val horizontalSpacing = horizontalSpacing(chartData)
        val itemWidth = itemWidth(chartData)
        val color = chartData.color
        val diameter = if (chartData.lengthRatio > 0.0) {
            gridRect.size.width * chartData.lengthRatio
        } else {
            horizontalSpacing
        }
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }
            paint.color = color
            val pt = CGPointMake(itemCenterX(horizontalSpacing, i), ordinateOrigin(item.value))
            val rect = CGRectMake(
                pt.x - diameter / 2.0,
                pt.y - diameter / 2.0,
                diameter,
                diameter
            )
            context.drawOval(RectFFromCGRect(rect), paint)
        }
    }

    // MARK: - drawCircledCharChart

    fun drawCircledCharChart(chartData: ChartData) {
        // Draws a radius-6 disc in each item's own color with its character in white on top. Items
        // with a missing value or no character are skipped.
        val horizontalSpacing = horizontalSpacing(chartData)
        val font = fontName()
        val fontSize = axisFontSize()
        paint.typeface = fontValue(font, fontSize - 3.0, true)
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11 || item.char.isEmpty()) {
                continue
            }
            val charText = item.char
            val center = CGPointMake(itemCenterX(horizontalSpacing, i), ordinateOrigin(item.value))
            paint.style = Paint.Style.FILL
            paint.color = item.color
            context.drawCircle(center.x.toFloat(), center.y.toFloat(), 6f, paint)
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.color = Color.white
            drawText(charText, CGRectMake(center.x - 3.5, center.y - 1.0, 6.0, 6.0), context, paint)
        }
    }

    // MARK: - drawEllipseChart

    fun drawEllipseChart(chartData: ChartData) {
        // Draws an oval per item from its low to its high, extended by 10% of that range at both
        // ends; high 110 and low 100 give 99 to 111. If high does not exceed low, the oval is one
        // spacing tall and centered on the value. Its left edge is (i - volume + 0.5) spacings
        // from the grid's left edge, so volume moves it back by that many items, and it is one
        // spacing wide.
        paint.strokeWidth = lineWidth.toFloat()
        val horizontalSpacing = horizontalSpacing(chartData)
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }
            val itemColor = when (item.trend > 0.0) {
                true -> upColor
                false -> downColor
            }

            paint.color = itemColor
            run {
                val from = item.low - (item.high - item.low) * 0.10
                val to = item.high + (item.high - item.low) * 0.10
                var originY: Double
                var height: Double
                if (to > from) {
                    height = ordinateDistance(to, from)
                    originY = ordinateOrigin(to)
                } else {
                    height = horizontalSpacing
                    originY = ordinateOrigin(item.value) - horizontalSpacing * 0.5
                }
                val rect = CGRectMake(
                    (i - item.volume + 0.5) * horizontalSpacing + CGRectGetMinX(gridRect),
                    originY,
                    horizontalSpacing,
                    height
                )
                context.drawOval(RectFFromCGRect(rect), paint)
            }
        }
    }

    // MARK: - heikinAshi

    fun drawHeikinAshiChart(chartData: ChartData) {
        val horizontalSpacing = horizontalSpacing(chartData)
        val itemWidth = itemWidth(chartData)
        var centerItemWidth = 0.33 * horizontalSpacing
        if (centerItemWidth > 2.0) {
            centerItemWidth = 2.0
        }
        val itemLineWidth = lineWidth
        var minus1Item: ChartItem? = null

        for (i in 0..<chartData.chartItemList.size) {
            val currItem = chartData.chartItemList[i]
            if (currItem.value == -9.99999999999E11) {
                continue
            }

            val prevOpen: Double
            val prevClose: Double
            if (minus1Item == null) {
                prevOpen = currItem.open
                prevClose = currItem.close
            } else {
                prevOpen = minus1Item.open
                prevClose = minus1Item.close
            }
            // Heikin-Ashi values. Open averages the previous computed open and close, or the
            // item's own for the first valid item. Close averages the raw open, high, low and
            // close. High and low take the extremes of the raw open and close with the raw high or
            // low. Example: previous open 10 and close 12 with raw open 11, high 14, low 9 and
            // close 13 give open 11, close 11.75, high 14 and low 9.
            val open = (prevClose + prevOpen) / 2.0
            val close = (currItem.close + (currItem.low + (currItem.high + currItem.open))) / 4.0
            val high = max(max(currItem.open, currItem.close), currItem.high)
            val low = min(min(currItem.open, currItem.close), currItem.low)
            // This holds only computed values. Missing items are skipped without resetting it, so
            // the next valid item continues from the last drawn candle.
            minus1Item = ChartItem()
            minus1Item.open = open
            minus1Item.close = close
            minus1Item.high = high
            minus1Item.low = low

            run {
                val from = min(open, close)
                val to = max(open, close)
                val itemColor = candlestickItemColor(open, close)
                paint.style = Paint.Style.FILL
                paint.color = itemColor

                var originY = ordinateOrigin(to)
                if (!(originY < size.height)) {
                    return@run
                }

                var height = ordinateDistance(to, from)
                // As with plain candles, bodies and wicks thinner than the line width are widened
                // around their middle.
                if (height < itemLineWidth) {
                    originY -= itemLineWidth / 2.0 - height / 2.0
                    height = itemLineWidth
                }

                drawRect(
                    itemCenterX(horizontalSpacing, i) - itemWidth / 2.0,
                    originY,
                    itemWidth,
                    height,
                    context,
                    paint
                )
            }
            run {
                var originY = ordinateOrigin(high)
                if (!(originY < size.height)) {
                    return@run
                }

                var height = ordinateDistance(high, low)
                if (height < itemLineWidth) {
                    originY -= itemLineWidth / 2.0 - height / 2.0
                    height = itemLineWidth
                }
                drawRect(
                    itemCenterX(horizontalSpacing, i) - centerItemWidth / 2.0,
                    originY,
                    centerItemWidth,
                    height,
                    context,
                    paint
                )
            }
        }
    }

    /**
     * Returns down only when close is below open, the same rule as the other candlestick color
     * helpers, looked up by index.
     */
    fun candlestickItemColorAtIndex(chartData: ChartData, index: Int): Int {
        val item = chartData.chartItemList[index]
        val open = item.open
        val close = item.close
        return when (close < open) {
            true -> downColor
            false -> upColor
        }
    }

    // MARK: - drawHistogramChart

    fun drawHistogramChart(chartData: ChartData) {
        // Draws a thin line at value 0 across the grid in the series color, then a bar from zero
        // to each value: upward for positives, downward for negatives. Bars are measured from 0
        // wherever it falls, even when it lies outside the visible range.
        val horizontalSpacing = horizontalSpacing(chartData)
        val itemWidth = itemWidth(chartData)
        val baseRect = CGRectMake(
            CGRectGetMinX(gridRect) - lineWidth / 4.0,
            ordinateOrigin(0.0),
            CGRectGetMaxX(gridRect) - CGRectGetMinX(gridRect),
            lineWidth / 2.0
        )
        paint.style = Paint.Style.FILL
        paint.color = chartData.color
        drawRect(baseRect.origin.x, baseRect.origin.y, baseRect.size.width, baseRect.size.height, context, paint)
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }
            val from = if (item.value > 0.0) item.value else 0.0
            val to = if (item.value > 0.0) 0.0 else item.value
            val originY = ordinateOrigin(from)
            val height = ordinateDistance(from, to)
            paint.style = Paint.Style.FILL
            paint.color = chartData.color
            drawRect(
                itemCenterX(horizontalSpacing, i) - itemWidth / 2.0,
                originY,
                itemWidth,
                height,
                context,
                paint
            )
        }
    }

    // MARK: - drawCandlestickPatternChart

    fun drawCandlestickPatternChart(chartData: ChartData) {
        // Highlights each candlestick pattern with a filled box from the item's low to its high,
        // extended by 10% of that range at both ends.
        paint.strokeWidth = (lineWidth.toFloat() / 2f)
        val horizontalSpacing = horizontalSpacing(chartData)
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }
            val averageRange = (item.high - item.low) * 0.1
            val from = item.low - averageRange
            val to = item.high + averageRange
            val originY = ordinateOrigin(to)
            val height = ordinateDistance(to, from)
            val itemColor = when (item.trend > 0.0) {
                true -> upColor
                false -> downColor
            }
            paint.color = itemColor
            // The box ends half a spacing after item i and starts volume spacings earlier.
            // Example: i 10 with volume 3 spans from 7.5 to 10.5 spacings, covering items 8, 9 and
            // 10.
            val rect = CGRectMake(
                (i - item.volume + 0.5) * horizontalSpacing + CGRectGetMinX(gridRect),
                originY,
                item.volume * horizontalSpacing,
                height
            )
            paint.style = Paint.Style.FILL
            drawRect(rect.origin.x, rect.origin.y, rect.size.width, rect.size.height, context, paint)
        }
    }

    // MARK: - drawOhlcChart

    fun drawOhlcChart(chartData: ChartData) {
        // Draws OHLC bars: an open tick on the left half, a close tick on the right half, and a
        // vertical stroke from high to low, each one lineWidth thick and colored by the close
        // against the previous close.
        val horizontalSpacing = horizontalSpacing(chartData)
        val itemWidth = itemWidth(chartData)
        val itemLineWidth = lineWidth
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }
            val itemColor = chartItemColor(chartData, i)

            paint.style = Paint.Style.FILL
            paint.color = itemColor

            val originX = itemCenterX(horizontalSpacing, i)
            drawRect(
                originX - itemWidth / 2.0 + itemLineWidth / 2.0,
                ordinateOrigin(item.open) - itemLineWidth / 2.0,
                itemWidth / 2.0,
                itemLineWidth,
                context,
                paint
            )
            drawRect(
                itemCenterX(horizontalSpacing, i) - itemLineWidth / 2.0,
                ordinateOrigin(item.close) - itemLineWidth / 2.0,
                itemWidth / 2.0,
                itemLineWidth,
                context,
                paint
            )
            drawRect(
                itemCenterX(horizontalSpacing, i) - itemLineWidth / 2.0,
                ordinateOrigin(item.low) - itemLineWidth / 2.0,
                itemLineWidth,
                ordinateOrigin(item.high) - ordinateOrigin(item.low),
                context,
                paint
            )
        }
    }

    // MARK: - chartDataList

    fun mainChartData(): ChartData? {
        // The first series is the main one; it drives the grid, touch lookup, range text and the
        // volume profile.
        if (chartDataList.isNotEmpty()) {
            return chartDataList[0]
        }
        return null
    }

    // MARK: - dateCountList

    fun dateCountList(chartData: ChartData): List<DateCount> {
        // Builds the x-axis boundaries for a date axis. It counts items per bucket at every size,
        // picks the finest size whose bucket count fits verticalGridMaxCount, and marks the
        // boundaries that also start a coarser bucket. Each returned entry carries the date of a
        // boundary and the number of items before it, which the vertical grid adds up into x
        // positions.
        val minuteCountDictionary = LinkedHashMap<Date, Int>()
        val twoHourCountDictionary = LinkedHashMap<Date, Int>()
        val dayCountDictionary = LinkedHashMap<Date, Int>()
        val weekCountDictionary = LinkedHashMap<Date, Int>()
        val monthCountDictionary = LinkedHashMap<Date, Int>()
        val quarterCountDictionary = LinkedHashMap<Date, Int>()
        val yearCountDictionary = LinkedHashMap<Date, Int>()
        val fiveYearCountDictionary = LinkedHashMap<Date, Int>()
        val tenYearCountDictionary = LinkedHashMap<Date, Int>()

        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            // Fine buckets are counted only where they can be chosen: hour and two-hour buckets
            // only for a dateType ordered before Day, and day, week and month buckets only before
            // Quarter.
            if (dateType < DateType.Day) {
                increaseDateCount(minuteCountDictionary, Util.dateHour(item.date))
                increaseDateCount(twoHourCountDictionary, Util.dateTwoHour(item.date))
            }
            if (dateType < DateType.Quarter) {
                increaseDateCount(dayCountDictionary, Util.dateDay(item.date))
                increaseDateCount(weekCountDictionary, Util.dateWeek(item.date))
                increaseDateCount(monthCountDictionary, Util.dateMonth(item.date))
            }
            increaseDateCount(quarterCountDictionary, Util.dateQuarter(item.date))
            increaseDateCount(yearCountDictionary, Util.dateYear(item.date))
            increaseDateCount(fiveYearCountDictionary, Util.dateFiveYear(item.date))
            increaseDateCount(tenYearCountDictionary, Util.dateTenYear(item.date))
        }

        // Each list carries the dateType its labels use, and later merges can raise that type for
        // boundary entries.
        val minuteList = sortedDateCountList(minuteCountDictionary, DateType.Hour)
        val twoHourList = sortedDateCountList(twoHourCountDictionary, DateType.TwoHour)
        val dayList = sortedDateCountList(dayCountDictionary, DateType.Day)
        val weekList = sortedDateCountList(weekCountDictionary, DateType.Day)
        val monthList = sortedDateCountList(monthCountDictionary, DateType.Month)
        val quarterList = sortedDateCountList(quarterCountDictionary, DateType.Quarter)
        val yearList = sortedDateCountList(yearCountDictionary, DateType.Year)
        val fiveYearList = sortedDateCountList(fiveYearCountDictionary, DateType.FiveYear)
        val tenYearList = sortedDateCountList(tenYearCountDictionary, DateType.FiveYear)
        val dateCountList: MutableList<DateCount>

        // Tries sizes from finest to coarsest. Example with a limit of 15: 20 days of data have 20
        // day buckets, so weeks are tried next and accepted; data covering more than 30 days
        // cannot use weeks and moves on to months. Ten-year buckets are the last resort, whatever
        // their count.
        if (minuteList.isNotEmpty() && minuteList.size <= verticalGridMaxCount) {
            dateCountList = minuteList
            mergeDateCountList(dateCountList, dayList)
        } else if (twoHourList.isNotEmpty() && twoHourList.size <= verticalGridMaxCount) {
            dateCountList = twoHourList
            mergeDateCountList(dateCountList, dayList)
        } else if (dayList.isNotEmpty() && dayList.size <= verticalGridMaxCount) {
            dateCountList = dayList
            mergeDateCountList(dateCountList, monthList)
            mergeDateCountList(dateCountList, yearList)
        } else if (weekList.isNotEmpty() && weekList.size <= verticalGridMaxCount && dayList.size <= 30) {
            // move each week onto its first day that has data
            val dateMappingDictionary = LinkedHashMap<Date, Date>()
            for (entry in weekCountDictionary) {
                val firstDayDate = entry.key
                // Checks the week key and the five days after it. The first of those that has data
                // becomes the week's position, so the line lands on a real trading day; weeks with
                // no such day keep their key.
                for (i in 0..<6) {
                    val nextDate = Util.datetimeAddDay(firstDayDate, i)
                    if (dayCountDictionary[nextDate] != null) {
                        dateMappingDictionary[firstDayDate] = nextDate
                        break
                    }
                }
            }
            if (dateMappingDictionary.isNotEmpty()) {
                for ((indexDate, dayDate) in dateMappingDictionary) {
                    val value = weekCountDictionary[indexDate] ?: 0
                    weekCountDictionary.remove(indexDate)
                    weekCountDictionary[dayDate] = value
                }
                dateCountList = sortedDateCountList(weekCountDictionary, DateType.Day)
            } else {
                dateCountList = weekList
            }
            mergeDateCountList(dateCountList, monthList)
            mergeDateCountList(dateCountList, yearList)
        } else if (monthList.isNotEmpty() && monthList.size <= verticalGridMaxCount) {
            dateCountList = monthList
            mergeDateCountList(dateCountList, yearList)
        } else if (quarterList.isNotEmpty() && quarterList.size <= verticalGridMaxCount) {
            dateCountList = quarterList
            mergeDateCountList(dateCountList, yearList)
        } else if (yearList.isNotEmpty() && yearList.size <= verticalGridMaxCount) {
            dateCountList = yearList
            mergeDateCountList(dateCountList, fiveYearList)
            mergeDateCountList(dateCountList, tenYearList)
        } else if (fiveYearList.isNotEmpty() && fiveYearList.size <= verticalGridMaxCount) {
            dateCountList = fiveYearList
            mergeDateCountList(dateCountList, tenYearList)
        } else {
            if (tenYearList.isNotEmpty() && tenYearList.size > verticalGridMaxCount) {
            }
            dateCountList = tenYearList
        }

        // Shifting turns bucket starts into boundary positions, so it must come after the merges.
        shiftDateOfDateCountList(dateCountList)

        return dateCountList
    }

    /**
     * When a coarser bucket starts on the same date as an entry, the entry before it takes the
     * coarser dateType. After shifting, that entry's line sits on the coarser boundary, so it gets
     * the coarser label, such as a month name instead of a day. The earlier entry stays tracked
     * across the outer loop.
     */
    fun mergeDateCountList(dateCountList: List<DateCount>, anotherDateCountList: List<DateCount>) {
        var previousDateCount: DateCount? = null
        for (anotherDateCount in anotherDateCountList) {
            for (dateCount in dateCountList) {
                if (dateCount.date == anotherDateCount.date && previousDateCount != null) {
                    previousDateCount.dateType = anotherDateCount.dateType
                }
                previousDateCount = dateCount
            }
        }
    }

    /**
     * Moves each date to the previous entry while the counts stay put. The line after a bucket
     * then carries the next bucket's start date, and the last entry, which would sit on the right
     * edge, is removed. Example: counts 3, 4 and 2 for days A, B and C become lines at 3 with B
     * and at 7 with C.
     */
    fun shiftDateOfDateCountList(dateCountList: MutableList<DateCount>) {
        if (dateCountList.size <= 1) {
            return
        }

        val firstDateCount = dateCountList[0]
        val firstDate = firstDateCount.date
        for (i in 0..<dateCountList.size - 1) {
            val preDateCount = dateCountList[i]
            val postDateCount = dateCountList[i + 1]
            preDateCount.date = postDateCount.date
        }

        // This reads as (count > 0 and showFirstAxisDate) or count == 1. The inserted entry has
        // count 0, so its line and label sit at the grid's left edge.
        if (firstDateCount.count > 0 && showFirstAxisDate || firstDateCount.count == 1) {
            val fistDateCount1 = DateCount()
            fistDateCount1.date = firstDate
            fistDateCount1.dateType = firstDateCount.dateType
            fistDateCount1.count = 0
            dateCountList.apply { add(0, fistDateCount1) }
        }

        dateCountList.removeAt(dateCountList.size - 1)
    }

    /**
     * Keys are sorted ascending, so entries run left to right whatever order they were counted in.
     */
    fun sortedDateCountList(dictionary: Map<Date, Int>, dateType: DateType): MutableList<DateCount> {
        val list = arrayListOf<DateCount>()
        for (date in dictionary.keys.sorted()) {
            val count = dictionary[date]

            count?.let {
                list.add(DateCount.create(date, count, dateType))
            }
        }

        return list
    }

    /**
     * Labels an index bucket with its number and a unit suffix from its dateType; bucket 3 of type
     * Month gives "3mo". A custom dateFormat shows the bare number.
     */
    fun dateAxisText(indexCount: IndexCount): String {
        if (dateFormat.isEmpty()) {
            val format = when (indexCount.dateType) {
                DateType.Minute -> "m"
                DateType.Hour, DateType.TwoHour, DateType.FourHour -> "h"
                DateType.Day, DateType.Week -> "d"
                DateType.Month -> "mo"
                DateType.Quarter -> "q"
                DateType.Year, DateType.FiveYear, DateType.TenYear -> "y"
            }
            return "${indexCount.index}$format"
        } else {
            return indexCount.index.toString()
        }
    }

    /**
     * Buckets items by index / 30 and index / 365, labeled Month and Year. It uses the 30-item
     * buckets when their count fits verticalGridMaxCount and the 365-item buckets otherwise.
     * Example: indices 0 to 99 fall into four buckets, 0 to 3.
     */
    fun indexCountList(chartData: ChartData): List<IndexCount> {
        val monthCountDictionary = LinkedHashMap<Int, Int>()
        val yearCountDictionary = LinkedHashMap<Int, Int>()
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            increaseIndexCount(monthCountDictionary, item.index / 30)
            increaseIndexCount(yearCountDictionary, item.index / 365)
        }

        var dateCountList = sortedIndexCountList(monthCountDictionary, DateType.Month)
        val yearList = sortedIndexCountList(yearCountDictionary, DateType.Year)
        if (dateCountList.size <= verticalGridMaxCount) {
            mergeIndexCountList(dateCountList, yearList)
        } else {
            dateCountList = yearList
        }

        shiftIndexOfIndexCountList(dateCountList)

        return dateCountList
    }

    /**
     * Works like mergeDateCountList, comparing bucket numbers instead of dates.
     */
    fun mergeIndexCountList(indexCountList: List<IndexCount>, anotherIndexCountList: List<IndexCount>) {
        var previousIndexCount: IndexCount? = null
        for (anotherIndexCount in anotherIndexCountList) {
            for (indexCount in indexCountList) {
                if (indexCount.index == anotherIndexCount.index && previousIndexCount != null) {
                    previousIndexCount.dateType = anotherIndexCount.dateType
                }
                previousIndexCount = indexCount
            }
        }
    }

    /**
     * Works like shiftDateOfDateCountList, moving bucket numbers instead of dates.
     */
    fun shiftIndexOfIndexCountList(indexCountList: MutableList<IndexCount>) {
        if (indexCountList.size <= 1) {
            return
        }

        val firstDateCount = indexCountList[0]
        val firstIndex = firstDateCount.index
        for (i in 0..<indexCountList.size - 1) {
            val preDateCount = indexCountList[i]
            val postDateCount = indexCountList[i + 1]
            preDateCount.index = postDateCount.index
        }

        if (firstDateCount.count > 0 && showFirstAxisDate || firstDateCount.count == 1) {
            val fistDateCount1 = IndexCount()
            fistDateCount1.index = firstIndex
            fistDateCount1.dateType = firstDateCount.dateType
            fistDateCount1.count = 0
            indexCountList.apply { add(0, fistDateCount1) }
        }

        indexCountList.removeAt(indexCountList.size - 1)
    }

    fun sortedIndexCountList(dictionary: Map<Int, Int>, dateType: DateType): MutableList<IndexCount> {
        val list = arrayListOf<IndexCount>()
        for (indexValue in dictionary.keys.sorted()) {
            val count = dictionary[indexValue]

            count?.let {
                list.add(IndexCount.create(indexValue, count, dateType))
            }
        }

        return list
    }

    // MARK: - durationHorizontalValueList

    fun durationHorizontalValueList(preferredCount: Int, maxValue: Double, minValue: Double, isIntValue: Boolean, forceValue: Double): MutableList<Double> {
        // Chooses time-friendly y steps for a duration axis in seconds, such as whole minutes or
        // hours.
        val maxCount = if (preferredCount > 2) preferredCount - 1 else 2
        val minCount = if (preferredCount > 2) preferredCount + 5 else 2

        val difference = maxValue - minValue
        if (!isSignificantFloat(difference)) {
            return arrayListOf()
        }
        val step = difference / preferredCount
        if (isIntValue && step < 1.0) {
            val minValueInt = floor(minValue).toInt()
            val maxValueInt = ceil(maxValue).toInt()
            val valueList = arrayListOf<Double>()
            for (valueInt in minValueInt..maxValueInt) {
                valueList.add(valueInt * 1.0)
            }
            return valueList
        }

        val second = 1.0
        val minute = second * 60.0
        val hour = minute * 60.0
        val day = hour * 24.0
        // The unit follows the raw step: a step of 300 falls in the minute band, giving roundStep
        // 5 and candidate steps 60, 30, 300 and 300.
        val unit = if (second <= step && step <= minute) {
            second
        } else if (minute <= step && step <= hour) {
            minute
        } else if (hour <= step && step <= day) {
            hour
        } else {
            day
        }
        val roundStep = step / unit
        val stepValueList = arrayListOf<MutableList<Double>>()
        for (unitValue in arrayListOf(unit, unit / 2, ceil(roundStep) * unit, floor(roundStep) * unit)) {
            stepValueList.add(this.stepValueList(unitValue, maxValue, minValue))
        }

        // Accepts the first candidate list, in the order unit, half unit, rounded-up step,
        // rounded-down step, whose length lies between preferredCount - 1 and preferredCount + 4,
        // checking shorter lengths first. With preferredCount 5 that is 4 to 9. With
        // preferredCount 2 or less the range is empty, and the result is an empty list.
        for (count in maxCount..<minCount) {
            for (valueList in stepValueList) {
                if (valueList.size == count) {
                    if (forceValue == -9.99999999999E11) {
                        return valueList
                    }

                    ensureValue(forceValue, valueList)
                    return valueList
                }
            }
        }

        return arrayListOf()
    }

    /**
     * Puts the forced value into a descending value list. A list with fewer than two values is
     * left alone.
     */
    fun ensureValue(value: Double, stepValueList: MutableList<Double>) {
        if (stepValueList.size < 2) {
            return
        }

        // replace a step close to the value, else insert it in descending order
        val diff = (stepValueList[0] - stepValueList[stepValueList.size - 1]) / stepValueList.size * 0.058
        for (index in 0..<stepValueList.size) {
            val stepValue = stepValueList[index]
            if (stepValue > value - diff && stepValue < value + diff) {
                stepValueList[index] = value
                return
            }
        }

        for (index in 0..<stepValueList.size) {
            val stepValue = stepValueList[index]
            if (stepValue < value) {
                stepValueList.add(index, value)
                return
            }
        }

        stepValueList.add(value)
    }

    /**
     * Produces descending multiples of step, starting at the largest multiple not above maxValue
     * and continuing while strictly above minValue. Example: step 5 with max 111.31 and min 88.69
     * gives [110, 105, 100, 95, 90]. A step of zero or less gives an empty list.
     */
    fun stepValueList(step: Double, maxValue: Double, minValue: Double): MutableList<Double> {
        val list = arrayListOf<Double>()
        if (step > 0.0) {
            var value = floor(maxValue / step) * step
            list.add(value)
            while (true) {
                value -= step
                if (!(value > minValue)) {
                    return list
                }
                list.add(value)
            }
        }
        return list
    }

    // MARK: - significantValueList

    fun significantValueList(preferredCount: Int, maxValue: Double, minValue: Double, isIntValue: Boolean, forceValue: Double): MutableList<Double> {
        // Chooses round y steps. Example: max 111.31, min 88.69 and preferredCount 5 give a step
        // of 4.524 and accepted lengths 4 and 5. The candidates 10, 5, 5 and 4 produce lists of 3,
        // 5, 5 and 5 values, so the first list of 5 wins: [110, 105, 100, 95, 90].
        val maxCount = if (preferredCount > 2) preferredCount - 1 else 2
        val minCount = if (preferredCount > 2) preferredCount + 1 else 2

        val difference = maxValue - minValue
        if (!isSignificantFloat(difference)) {
            return arrayListOf()
        }

        val step = difference / preferredCount
        // Integer axes with less than one unit per step list every whole number from floor(min) to
        // ceil(max) instead.
        if (isIntValue && step < 1.0) {
            val minValueInt = floor(minValue).toInt()
            val maxValueInt = ceil(maxValue).toInt()
            val valueList = arrayListOf<Double>()
            for (valueInt in minValueInt..maxValueInt) {
                valueList.add(valueInt * 1.0)
            }
            return valueList
        }

        // Finds the step's order of magnitude. A step of 4.524 gives exponent 0, a first unit of 1
        // and a second unit of 10. Integer axes never use units below 1.
        var exponent = floor(log10(step))
        if (isIntValue && exponent < 0) {
            exponent = 0.0
        }
        val firstUnit = 10.0.pow(exponent)
        val roundStep = step / firstUnit
        val firstUnitValue = ceil(roundStep) * firstUnit
        val secondUnit = 10.0.pow(exponent + 1)
        val stepValueList = arrayListOf<MutableList<Double>>()
        for (unitValue in arrayListOf(secondUnit, secondUnit / 2, firstUnitValue, floor(roundStep) * firstUnit)) {
            stepValueList.add(this.stepValueList(unitValue, maxValue, minValue))
        }

        for (count in maxCount..<minCount) {
            for (valueList in stepValueList) {
                if (valueList.size == count) {
                    if (forceValue == -9.99999999999E11) {
                        return valueList
                    }

                    ensureValue(forceValue, valueList)
                    return valueList
                }
            }
        }

        // Second pass with in-between steps: the rounded-up step minus one half, three quarters
        // and one quarter of the unit. With the example above these are 4.5, 4.25 and 4.75.
        val stepValueList1 = arrayListOf<MutableList<Double>>()
        for (unitValue in arrayListOf(firstUnitValue - firstUnit / 2, firstUnitValue - 3.0 * (firstUnit / 4.0), firstUnitValue - firstUnit / 4.0 * 1.0)) {
            stepValueList1.add(this.stepValueList(unitValue, maxValue, minValue))
        }

        for (count in maxCount..<minCount) {
            for (valueList in stepValueList1) {
                if (valueList.size == count) {
                    if (forceValue == -9.99999999999E11) {
                        return valueList
                    }

                    ensureValue(forceValue, valueList)
                    return valueList
                }
            }
        }

        // As a last resort, multiples of the raw step, which may not be round numbers.
        return this.stepValueList(step, maxValue, minValue)
    }

    // MARK: - calculateFirstValue

    fun calculateFirstValue(): Double {
        // Prefers baseValue, then the first valid value of the main series from startIndex, and
        // finally falls back to the missing-value marker.
        var firstValue = baseValue

        if (firstValue == 0.0) {
            if (chartDataList.isNotEmpty()) {
                val mainChartData = chartDataList[0]
                if (mainChartData.chartItemList.size > mainChartData.startIndex) {
                    mainChartData.firstChartItem()?.let {
                        return it.value
                    }
                }
            }
            firstValue = -9.99999999999E11
        }

        return firstValue
    }

    // MARK: - calculateMaxValue

    fun calculateMaxValue(): Double {
        // Starts from the preset axis values, taking the last entry as the upper bound and the
        // first as the lower, then widens to cover every series.
        var maxValue = -9.99999999999E11
        var minValue = 9.99999999999E11

        if (horizontalValueList.isNotEmpty()) {
            maxValue = horizontalValueList[horizontalValueList.size - 1]
            minValue = horizontalValueList[0]
        }

        for (chartData in chartDataList) {
            val chartDataMaxValue = chartData.maxValue()
            val chartDataMinValue = chartData.minValue()
            if (chartDataMaxValue > maxValue) {
                maxValue = chartDataMaxValue
            }
            if (chartDataMinValue < minValue) {
                minValue = chartDataMinValue
            }
        }

        // A positive baseValue is pulled into the range: it raises the max when above it,
        // otherwise lowers the min when below it.
        if (baseValue > 0.0) {
            if (baseValue > maxValue) {
                maxValue = baseValue
            } else if (baseValue < minValue) {
                minValue = baseValue
            }
        }

        val topValue = chartValue(maxValue)
        val topBaseValue = chartValue(minValue)

        // Pads the top so the data keep the chosen offsets from both edges. Example: data from 90
        // to 110 with both ratios 0.058 gives (110 - 6.38 - 5.22) / 0.884 = 111.31.
        maxValue = (topValue - topValue * horizontalBottomOffsetRatio - topBaseValue * horizontalTopOffsetRatio) / (1 - horizontalBottomOffsetRatio - horizontalTopOffsetRatio)
        return maxValue
    }

    // MARK: - calculateMinValue

    fun calculateMinValue(): Double {
        // Recomputes the data bounds, using the smallest and largest preset values, because the
        // padded bottom depends on both ends.
        var maxValue = -9.99999999999E11
        var minValue = 9.99999999999E11

        if (horizontalValueList.isNotEmpty()) {
            horizontalValueList.maxOrNull()?.let {
                maxValue = it
            }
            horizontalValueList.minOrNull()?.let {
                minValue = it
            }
        }

        for (chartData in chartDataList) {
            val chartDataMaxValue = chartData.maxValue()
            val chartDataMinValue = chartData.minValue()
            if (chartDataMaxValue > maxValue) {
                maxValue = chartDataMaxValue
            }
            if (chartDataMinValue < minValue) {
                minValue = chartDataMinValue
            }
        }

        if (baseValue > 0.0) {
            if (baseValue > maxValue) {
                maxValue = baseValue
            } else if (baseValue < minValue) {
                minValue = baseValue
            }
        }

        val topValue = chartValue(maxValue)
        var bottomValue = chartValue(minValue)

        if (semiLogOrdinateAxis) {
            if (bottomValue < 0) {
                bottomValue = 0.0
            } else {
                // On a log axis the bottom padding is derived from how far the padded top, already
                // stored in the maxValue field, sits above the data top in log space.
                bottomValue = exp(ln(bottomValue) - (ln(this.maxValue) - ln(topValue)) * (horizontalBottomOffsetRatio / horizontalTopOffsetRatio))
            }
        } else {
            // Mirror of the top padding. With the example above, (90 - 6.38 - 5.22) / 0.884 =
            // 88.69, so the data fill 20 of 22.62 units, with 0.058 of the height empty on each
            // side.
            bottomValue = (bottomValue - topValue * horizontalBottomOffsetRatio - bottomValue * horizontalTopOffsetRatio) / (1 - horizontalBottomOffsetRatio - horizontalTopOffsetRatio)
        }

        if (!allowNegativeValue) {
            if (bottomValue < 0.0) {
                bottomValue = 0.0
            }
        }

        // A log axis cannot take 0, so a clamped bottom becomes 0.01.
        if (semiLogOrdinateAxis && bottomValue == 0.0) {
            bottomValue = 0.01
        }

        return bottomValue
    }

    // MARK: - drawChartClip

    fun drawChartClip(chartData: ChartData) {
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND

        // The fill follows the series' line down to the grid bottom, as built by
        // bottomClipPathFromDataInRect.
        val path = bottomClipPathFromDataInRect(chartData)
        var currentClipColor = clipColor

        if (upDownClip) {
            val mainChartData = mainChartData()
            if (mainChartData != null) {
                val firstItem = mainChartData.firstChartItem()
                val lastItem = mainChartData.lastChartItem()
                if (firstItem != null && lastItem != null && firstItem.date.compareTo(lastItem.date) < 0 &&
                    firstItem.value != -9.99999999999E11 && lastItem.value != -9.99999999999E11
                ) {
                    // Compares the main series' first open, or its first value when open is
                    // missing, with its last value.
                    val openValue = if (firstItem.open == -9.99999999999E11) firstItem.value else firstItem.open
                    currentClipColor = if (openValue == lastItem.value) {
                        clipColor
                    } else if (if (openValue < lastItem.value) !revertUpDownClip else revertUpDownClip) {
                        0x2664FF6C
                    } else {
                        0x26FF7373
                    }
                }
            }
        }

        if (gradientClip) {
            // The gradient runs from the chosen color at the top of the grid to colorGradient of
            // it at gridHeight, mirrored beyond that span.
            val shader = LinearGradient(
                0f,
                0f,
                0f,
                gridHeight.toFloat(),
                currentClipColor,
                colorGradient(currentClipColor),
                Shader.TileMode.MIRROR,
            )
            paint.shader = shader
            paint.style = Paint.Style.FILL
        } else {
            paint.style = Paint.Style.FILL
            paint.color = currentClipColor
        }

        context.drawPath(path, paint)
        // The shader is cleared so later fills on the shared paint use plain colors again.
        paint.shader = null
    }

    // MARK: - drawHorizontalGrid

    fun drawHorizontalGrid() {
        // Uses the preset axis values when there are any, else computes a step list. The
        // percentage axis forces 1.0, which stands for no change, into that list.
        var axisValueList = horizontalValueList
        if (axisValueList.isEmpty()) {
            if (isHorizontalValueDuration) {
                // duration axis for horizontal value is seconds
                axisValueList = durationHorizontalValueList(horizontalGridCount, maxValue, minValue, isHorizontalValueInt, if (percentageOrdinateAxis) 1.0 else -9.99999999999E11)
            } else {
                axisValueList = significantValueList(horizontalGridCount, maxValue, minValue, isHorizontalValueInt, if (percentageOrdinateAxis) 1.0 else -9.99999999999E11)
            }
        }

        val validCount = axisValueList.size
        var decimalPoint = 0
        // The number of decimals follows the label step. Below 1e-9 it is 10, each tenfold
        // increase removes one, a step from 0.1 up to 1 gives 1, and 1 or more gives 0. Example: a
        // step of 0.05 gives 2, 0.5 gives 1 and 5 gives 0. A flat range keeps 2.
        if (validCount > 0) {
            decimalPoint = 2
            if (!maxMinSame) {
                var value = Util.abbrStepValue(minValue, maxValue, validCount)
                // A negative step from Util.abbrStepValue switches to full values, and full values
                // measure the step as the plain range divided by the label count.
                if (value < 0) {
                    horizontalFullValue = true
                }
                if (horizontalFullValue) {
                    value = (maxValue - minValue) / validCount
                }

                if (value < 1.0 / 1000000000) {
                    decimalPoint = 10
                } else if (value < 1 / 100000000.0) {
                    decimalPoint = 9
                } else if (value < 1 / 10000000.0) {
                    decimalPoint = 8
                } else if (value < 1 / 1000000.0) {
                    decimalPoint = 7
                } else if (value < 1 / 100000.0) {
                    decimalPoint = 6
                } else if (value < 1 / 10000.0) {
                    decimalPoint = 5
                } else if (value < 1 / 1000.0) {
                    decimalPoint = 4
                } else if (value < 1 / 100.0) {
                    decimalPoint = 3
                } else if (value < 1 / 10.0) {
                    decimalPoint = 2
                } else if ((value in (1 / 10.0)..<1.0)) {
                    decimalPoint = 1
                } else {
                    decimalPoint = 0
                }
            }
        }

        val font = fontName()

        val rect = gridRect
        val height = gridHeight

        // base line
        val unitWidth = lineWidth / 2.0
        // Grid lines are half the series line width, and the top line sits half its own width
        // below y 0 so it is not cut off.
        paint.strokeWidth = unitWidth.toFloat()
        paint.color = gridColor
        drawLine(
            CGRectGetMinX(rect),
            unitWidth / 2.0,
            CGRectGetMaxX(rect),
            unitWidth / 2.0,
            context,
            paint
        )

        val labelSizeWidth = horizontalLabelSize().width

        for (i in 0..<validCount) {
            var originY = 0.0
            var itemValue = 0.0
            var valueStr = stringEmpty
            itemValue = axisValueList[i]

            when (percentageOrdinateAxis) {
                true -> {
                    // The axis values are ratios here. The value 1.002 is placed at firstValue
                    // times 1.002, and its label shows the change from 1 in percent, 0.2, with the
                    // computed decimals.
                    originY = ordinateOrigin(firstValue * itemValue)
                    // 100.2%, 100.0%, 99.88%
                    valueStr = "${Util.abbrTextOfFloat((itemValue - 1.0) * 100.0, decimalPoint)}%"
                }
                false -> {
                    when (percentageValue) {
                        true -> {
                            originY = ordinateOrigin(itemValue)
                            valueStr = "${Util.abbrTextOfFloat(itemValue)}%"
                        }
                        false -> when (isHorizontalValueInt) {
                            true -> {
                                originY = ordinateOrigin(itemValue)
                                valueStr = itemValue.toInt().toString()
                            }
                            false -> when (isHorizontalValueTime) {
                                true -> {
                                    originY = ordinateOrigin(itemValue)
                                    // Labels a time of day: itemValue is subtracted from 86400,
                                    // and the result is added as seconds to Util.dateDay of the
                                    // current time.
                                    valueStr = Util.dateFormat(
                                        Util.datetimeAddSecond(
                                            Util.dateDay(Util.time()),
                                            86400 - itemValue.toInt()
                                        ), "h:mm a"
                                    )
                                }
                                false -> when (isHorizontalValueDuration) {
                                    true -> {
                                        originY = ordinateOrigin(itemValue)
                                        // Picks the largest unit that fits: 45 gives "45s", 120
                                        // gives "2m" and 7200 gives "2h". Values below 1,
                                        // including 0, fall through to the day format.
                                        if (1.0 <= itemValue && itemValue <= 59.999) {
                                            // 1s ~ 59s
                                            valueStr = "%.0fs".format(itemValue / 1.0)
                                        } else if (60.0 <= itemValue && itemValue <= 3599.999) {
                                            // 1m ~ 59m
                                            valueStr = "%.0fm".format(itemValue / 60.0)
                                        } else if (3600.0 <= itemValue && itemValue <= 86399.999) {
                                            valueStr = "%.0fh".format(itemValue / 3600.0)
                                        } else {
                                            valueStr = "%.0fd".format(itemValue / 86400.0)
                                        }
                                    }
                                    false -> {
                                        originY = ordinateOrigin(itemValue)
                                        // Plain labels are made only for values inside the grid;
                                        // others keep stringEmpty, and their lines are skipped
                                        // below anyway.
                                        if (originY >= 0.0 && originY <= CGRectGetMaxY(rect)) {
                                            valueStr = when (horizontalFullValue) {
                                                true -> Util.round(itemValue, decimalPoint).toString()
                                                false -> when (horizontalValueDecimal > 0) {
                                                    true -> Util.abbrTextOfFloat(itemValue, horizontalValueDecimal)
                                                    false -> Util.abbrTextOfFloat(itemValue, decimalPoint)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            val valueSize = textSizeWithFontSize(valueStr, font, axisFontSize())

            // Values outside the grid get neither a line nor a label.
            if (!(originY >= 0.0 && originY <= CGRectGetMaxY(rect))) {
                continue
            }

            paint.color = gridColor
            drawLine(CGRectGetMinX(rect), originY, CGRectGetMaxX(rect), originY, context, paint)

            if (showAxisLabelY) {
                // The label is centered on its line but pulled inside when it would cross the top
                // or bottom of the grid.
                var centerOriginY = originY - valueSize.height / 2.0
                if (centerOriginY < 0.0 && valueSize.height + centerOriginY > 0.0) {
                    centerOriginY = 0.0
                } else if (centerOriginY < CGRectGetMaxY(rect) && valueSize.height + centerOriginY > CGRectGetMaxY(rect)) {
                    centerOriginY = CGRectGetMaxY(rect) - valueSize.height
                }

                // center vertical ordinate axis
                val centerOriginX: Double
                val valueRect: CGRect
                if (axisLabelLeft) {
                    centerOriginX = labelSizeWidth - valueSize.width
                    valueRect = CGRectMake(
                        centerOriginX,
                        centerOriginY,
                        valueSize.width,
                        valueSize.height
                    )
                } else {
                    // On the right, the label is centered in the strip between the grid's right
                    // edge and the chart edge. On the left, it is right-aligned to the label
                    // width.
                    centerOriginX = (size.width - CGRectGetMaxX(rect) - valueSize.width) / 2.0 + CGRectGetMaxX(rect)
                    valueRect = CGRectMake(
                        centerOriginX,
                        centerOriginY,
                        valueSize.width,
                        valueSize.height
                    )
                }

                paint.typeface = fontValue(fontName(), axisFontSize())
                paint.style = Paint.Style.FILL
                paint.color = fontColor
                drawText(valueStr, valueRect, context, paint)
            }
        }

        // bottom line
        paint.color = gridColor
        // The closing bottom line sits just below the grid height.
        drawLine(
            CGRectGetMinX(rect),
            height + unitWidth,
            CGRectGetMaxX(rect),
            height + unitWidth,
            context,
            paint,
        )
    }

    // MARK: - drawVerticalGrid

    fun drawVerticalGrid(chartData: ChartData) {
        // The index axis and the date axis share the same drawing steps; only their bucket lists
        // and label text differ.
        if (isIndexAxisX) {
            drawVerticalGridByIndex(chartData)
        } else {
            drawVerticalGridByDate(chartData)
        }
    }

    fun drawVerticalGridByIndex(chartData: ChartData) {
        val gridLineWidth = (lineWidth / 2.0).toFloat()
        val color = gridColor

        paint.strokeWidth = gridLineWidth
        paint.color = color
        paint.strokeCap = Paint.Cap.ROUND

        val indexCountList = indexCountList(chartData)
        var originX = CGRectGetMinX(gridRect)
        val horizontalSpacing = horizontalSpacing(chartData)

        // base line
        drawLine(
            originX,
            CGRectGetMinY(gridRect),
            originX,
            CGRectGetMaxY(gridRect),
            context,
            paint
        )

        if (showAllVerticalLine) {
            for (i in 0..<chartData.chartItemList.size) {
                val lineOriginX = itemCenterX(horizontalSpacing, i) - horizontalSpacing / 2.0
                paint.strokeWidth = gridLineWidth
                paint.color = color
                drawLine(
                    lineOriginX,
                    CGRectGetMinY(gridRect),
                    lineOriginX,
                    CGRectGetMaxY(gridRect),
                    context,
                    paint
                )
            }
        }

        for (indexCount in indexCountList) {
            // Each boundary moves right by its bucket's item count times the spacing, so lines
            // fall between buckets.
            originX = indexCount.count * horizontalSpacing + originX
            if (!showAllVerticalLine) {
                paint.strokeWidth = gridLineWidth
                paint.color = color
                drawLine(
                    originX,
                    CGRectGetMinY(gridRect),
                    originX,
                    CGRectGetMaxY(gridRect),
                    context,
                    paint
                )
            }

            if (showAxisLabelX) {
                val indexText = dateAxisText(indexCount)
                val indexTextSize =
                    textSizeWithFontSize(indexText, fontName(), axisFontSize())
                // With dateBlock the label moves half a slot to the right.
                val indexTextRect = CGRectMake(
                    if (dateBlock) horizontalSpacing / 2.0 + originX else originX,
                    CGRectGetMaxY(gridRect),
                    indexTextSize.width,
                    indexTextSize.height
                )
                paint.typeface = fontValue(fontName(), axisFontSize())
                paint.style = Paint.Style.FILL
                paint.color = fontColor
                paint.textAlign = Paint.Align.CENTER
                drawText(indexText, indexTextRect, context, paint)
            }
        }

        paint.strokeWidth = gridLineWidth
        paint.color = color
        drawLine(
            CGRectGetMaxX(gridRect),
            CGRectGetMinY(gridRect),
            CGRectGetMaxX(gridRect),
            CGRectGetMaxY(gridRect),
            context,
            paint
        )
    }

    /**
     * Draws the left edge, optionally a line at every item slot, a line and centered label at each
     * date boundary, and the right edge.
     */
    fun drawVerticalGridByDate(chartData: ChartData) {
        val gridLineWidth = (lineWidth / 2.0).toFloat()
        val color = gridColor

        paint.strokeWidth = gridLineWidth
        paint.color = color
        paint.strokeCap = Paint.Cap.ROUND

        val dateCountList = dateCountList(chartData)
        var originX = CGRectGetMinX(gridRect)
        val horizontalSpacing = horizontalSpacing(chartData)

        // base line
        drawLine(
            originX,
            CGRectGetMinY(gridRect),
            originX,
            CGRectGetMaxY(gridRect),
            context,
            paint
        )

        if (showAllVerticalLine) {
            for (i in 0..<chartData.chartItemList.size) {
                val lineOriginX = itemCenterX(horizontalSpacing, i) - horizontalSpacing / 2.0
                paint.strokeWidth = gridLineWidth
                paint.color = color
                drawLine(
                    lineOriginX,
                    CGRectGetMinY(gridRect),
                    lineOriginX,
                    CGRectGetMaxY(gridRect),
                    context,
                    paint
                )
            }
        }

        val font = fontName()
        val fontSize = axisFontSize()
        for (dateCount in dateCountList) {
            // Boundaries add up: counts 3 and 4 with spacing 10 from a left edge of 5 put lines at
            // 35 and 75.
            originX = dateCount.count * horizontalSpacing + originX
            if (!showAllVerticalLine) {
                paint.strokeWidth = gridLineWidth
                paint.color = color
                drawLine(
                    originX,
                    CGRectGetMinY(gridRect),
                    originX,
                    CGRectGetMaxY(gridRect),
                    context,
                    paint
                )
            }

            if (showAxisLabelX) {
                val dateText = dateAxisText(dateCount)
                val dateTextSize = textSizeWithFontSize(
                    dateText,
                    font,
                    fontSize
                )
                val dateTextRect = CGRectMake(
                    if (dateBlock) horizontalSpacing / 2.0 + originX else originX,
                    CGRectGetMaxY(gridRect),
                    dateTextSize.width,
                    dateTextSize.height
                )
                paint.typeface = fontValue(font, fontSize)
                paint.style = Paint.Style.FILL
                paint.color = fontColor
                paint.textAlign = Paint.Align.CENTER
                drawText(dateText, dateTextRect, context, paint)
            }
        }

        paint.strokeWidth = gridLineWidth
        paint.color = color
        drawLine(
            CGRectGetMaxX(gridRect),
            CGRectGetMinY(gridRect),
            CGRectGetMaxX(gridRect),
            CGRectGetMaxY(gridRect),
            context,
            paint
        )
    }

    // MARK: - drawHorizontalBaseLine

    fun drawHorizontalBaseLine() {
        // A zero baseValue draws no base line.
        if (baseValue == 0.0) {
            return
        }

        val verticalScale = verticalScale()
        // Uses a linear scale from the grid top. Example: range 80 to 120 on a grid 200 tall gives
        // 5 per unit, so base 100 lies 100 down, plus half the line width.
        val basePixel = lineWidth / 2.0 + (maxValue - baseValue) * verticalScale

        val baseLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        baseLinePaint.style = Paint.Style.STROKE
        baseLinePaint.pathEffect = DashPathEffect(floatArrayOf(5f, 3f), 0f)
        baseLinePaint.color = 0xFFAC0000.toInt()
        baseLinePaint.strokeCap = Paint.Cap.ROUND
        baseLinePaint.strokeWidth = (lineWidth.toFloat() / 2f)

        val basePath = Path()
        basePath.moveTo(CGRectGetMinX(gridRect), basePixel)
        basePath.lineTo(CGRectGetMaxX(gridRect), basePixel)
        context.drawPath(basePath, baseLinePaint)
    }

    // MARK: - drawLineChart

    fun drawLineChart(chartData: ChartData) {
        // A single item cannot form a line, so it is drawn as a bar.
        if (chartData.chartItemList.size == 1) {
            drawBarChart(chartData)
            return
        }

        paint.color = chartData.color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = (lineWidth.toFloat())
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND

        val path = pathForLineChart(chartData)
        context.drawPath(path, paint)
    }

    // MARK: - drawBarChart

    fun drawBarChart(chartData: ChartData) {
        // Bar width comes from barWidth when set, else from itemWidth.
        val horizontalSpacing = horizontalSpacing(chartData)
        val itemBarWidth = if (barWidth == 0.0) itemWidth(chartData) else barWidth
        val color = chartData.color
        // a white series colors each bar by its change from the previous bar
        val thesame = chartData.color == -1
        var minusItem: ChartItem? = null

        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }

            var originX = 0.0
            // Positive shift counts place the bar (n - 1) widths right of center, and negative
            // counts place it n widths left. Example with width 4: shift 2 puts the left edge at
            // center + 2, and shift -1 at center - 6. A single unshifted bar starts at the grid's
            // left edge.
            if (chartData.barShiftCount == 0) {
                originX = if (chartData.chartItemList.size == 1) {
                    CGRectGetMinX(gridRect)
                } else {
                    itemCenterX(horizontalSpacing, i) - itemBarWidth / 2.0
                }
            } else if (chartData.barShiftCount > 0) {
                originX = (chartData.barShiftCount - 1) * itemBarWidth + itemCenterX(horizontalSpacing, i) - itemBarWidth / 2.0
            } else {
                originX = itemCenterX(horizontalSpacing, i) - (-chartData.barShiftCount) * itemBarWidth - itemBarWidth / 2.0
            }
            val originY: Double
            val height: Double

            // When the whole range lies on one side of zero, bars grow from minValue, the bottom
            // of the range. Otherwise they grow from zero, upward for positive values and downward
            // for negative ones.
            if (maxValue > 0 && minValue > 0) {
                originY = ordinateOrigin(item.value)
                height = ordinateDistance(item.value, minValue)
            } else if (maxValue < 0 && minValue < 0) {
                originY = ordinateOrigin(item.value)
                height = ordinateDistance(item.value, minValue)
            } else {
                val from: Double
                val to: Double
                if (allowNegativeValue) {
                    from = if (item.value > 0.0) item.value else 0.0
                    to = if (item.value > 0.0) 0.0 else item.value
                } else {
                    from = if (item.value > 0.0) item.value else 0.0
                    to = if (item.value > 0.0) 0.0 else item.value
                }
                originY = ordinateOrigin(from)
                height = ordinateDistance(from, to)
            }

            if (thesame) {
                // Each bar compares with the previous valid bar: equal or higher is up, lower is
                // down, and the first bar is up.
                if (minusItem != null) {
                    if (item.value >= minusItem.value) {
                        paint.style = Paint.Style.FILL
                        paint.color = upColor
                    } else {
                        paint.style = Paint.Style.FILL
                        paint.color = downColor
                    }
                } else {
                    paint.style = Paint.Style.FILL
                    paint.color = upColor
                }
                minusItem = item
            } else {
                // A set color is used as is; with color 0 the sign of the value decides between up
                // and down.
                if (color != 0) {
                    paint.style = Paint.Style.FILL
                    paint.color = color
                } else {
                    if (item.value >= 0) {
                        paint.style = Paint.Style.FILL
                        paint.color = upColor
                    } else {
                        paint.style = Paint.Style.FILL
                        paint.color = downColor
                    }
                }
            }
            // Bars with zero height are not drawn.
            if (height > 0) {
                drawRect(
                    originX,
                    originY,
                    itemBarWidth,
                    height, context, paint
                )
            }
        }
    }

    // MARK: - drawBandChart

    fun drawBandChart(chartData: ChartData) {
        // Fills a band between highs and lows for each run of consecutive items whose low is not
        // missing, one closed shape per run.
        val horizontalSpacing = horizontalSpacing(chartData)
        var originX = CGRectGetMinX(gridRect)
        val count = chartData.chartItemList.size
        paint.style = Paint.Style.FILL
        paint.color = chartData.color
        var startIndex = max(chartData.startIndex, 0)

        while (startIndex < count) {
            val startItem = chartData.chartItemList[startIndex]
            if (startItem.low == -9.99999999999E11) {
                ++startIndex
                continue
            }

            var endIndex = startIndex
            // Finds the last item of the run, the item before the next missing low or the end of
            // the list.
            while ((endIndex < count) && (chartData.chartItemList[endIndex].low != -9.99999999999E11)) ++endIndex
            --endIndex

            // A run of a single item has no width and is skipped.
            if (endIndex > startIndex) {
                var drawResult = true
                val path = Path()

                // upper edge along the highs, back along the lows
                for (index in startIndex..endIndex) {
                    val item = chartData.chartItemList[index]
                    originX = index * horizontalSpacing + CGRectGetMinX(gridRect)
                    val originY = ordinateOrigin(item.high)
                    val point = CGPointMake(originX, originY)
                    // One invalid point drops the whole run, not just that point.
                    if (!isValidPoint(point)) {
                        drawResult = false
                        break
                    }
                    if (index == startIndex) {
                        path.moveTo(point)
                    } else {
                        path.lineTo(point.x.toFloat(), point.y.toFloat())
                    }
                }
                if (drawResult && (startIndex <= endIndex)) {
                    for (index in endIndex downTo startIndex) {
                        val item = chartData.chartItemList[index]
                        originX = index * horizontalSpacing + CGRectGetMinX(gridRect)
                        val originY = ordinateOrigin(item.low)
                        val point = CGPointMake(originX, originY)
                        if (!isValidPoint(point)) {
                            drawResult = false
                            break
                        }
                        path.lineTo(point.x.toFloat(), point.y.toFloat())
                    }
                }

                if (drawResult) {
                    path.close()
                    context.drawPath(path, paint)
                }
            }

            // The search continues after the run; the item there has a missing low and is skipped
            // next.
            startIndex = endIndex + 1
        }
    }

    // MARK: - drawVolumeChart

    fun drawVolumeChart(chartData: ChartData) {
        // Draws volume bars from each item's volume down to minValue, colored by the close against
        // the previous close.
        val horizontalSpacing = horizontalSpacing(chartData)
        val itemWidth = itemWidth(chartData)
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.value == -9.99999999999E11) {
                continue
            }
            val itemColor = chartItemColor(chartData, i)

            val originX = itemCenterX(horizontalSpacing, i)
            val originY = ordinateOrigin(item.volume)
            val height = ordinateDistance(item.volume, minValue)
            paint.style = Paint.Style.FILL
            paint.color = itemColor
            drawRect(
                originX - itemWidth / 2.0,
                originY,
                itemWidth,
                height,
                context,
                paint,
            )
        }
    }

    // MARK: - drawBarRangeChart

    fun drawBarRangeChart(chartData: ChartData) {
        // Draws a bar from high to low for each item, or for each of its nested items when it has
        // any, all in the series color. Entries with a missing low are skipped.
        val horizontalSpacing = horizontalSpacing(chartData)
        val itemWidth = itemWidth(chartData)
        val color = chartData.color
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (item.chartItemList.isNotEmpty()) {
                for (subItem in item.chartItemList) {
                    if (subItem.low == -9.99999999999E11) {
                        continue
                    }

                    val originX = itemCenterX(horizontalSpacing, i) - itemWidth / 2.0
                    val originY = ordinateOrigin(subItem.high)
                    val height = ordinateDistance(subItem.high, subItem.low)
                    paint.style = Paint.Style.FILL
                    paint.color = color
                    drawRect(
                        originX,
                        originY,
                        itemWidth,
                        height,
                        context,
                        paint,
                    )
                }
            } else {
                if (item.low == -9.99999999999E11) {
                    continue
                }

                val originX = itemCenterX(horizontalSpacing, i) - itemWidth / 2.0
                val originY = ordinateOrigin(item.high)
                val height = ordinateDistance(item.high, item.low)
                paint.style = Paint.Style.FILL
                paint.color = color
                drawRect(
                    originX,
                    originY,
                    itemWidth,
                    height,
                    context,
                    paint,
                )
            }
        }
    }

    // MARK: - drawSpanChart

    fun drawSpanChart(chartData: ChartData) {
        // Marks each item with a positive value by a column the full grid height in the series
        // color.
        val horizontalSpacing = horizontalSpacing(chartData)
        val itemWidth = itemWidth(chartData)
        val color = chartData.color
        for (i in 0..<chartData.chartItemList.size) {
            val item = chartData.chartItemList[i]
            if (!(item.value > 0.0)) {
                continue
            }

            val originX = itemCenterX(horizontalSpacing, i) - itemWidth / 2.0
            val originY = 0.0
            val height = gridRect.size.height
            paint.style = Paint.Style.FILL
            paint.color = color
            drawRect(
                originX,
                originY,
                itemWidth,
                height,
                context,
                paint,
            )
        }
    }

    // MARK: - drawPivotPointChart

    fun drawPivotPointChart(chartData: ChartData) {
        // An item with a count above zero starts a pivot period covering it and the next count
        // items. Seven lines, P and three each of R and S, span that period, clamped at the grid's
        // right edge. Example: index 10 with count 4 draws from 9.5 to 14.5 spacings, and the next
        // item checked is 15.
        val font = fontName()
        val horizontalSpacing = horizontalSpacing(chartData)
        var index = 0
        val originX = CGRectGetMinX(gridRect)
        while (index < chartData.chartItemList.size) {
            val pivotPointItem = chartData.chartItemList[index]
            if (pivotPointItem.count > 0) {
                val fillLeftEdge = index * horizontalSpacing + originX - horizontalSpacing / 2.0
                val fillRightEdge = minOf((pivotPointItem.count + index) * horizontalSpacing + originX + horizontalSpacing / 2.0, CGRectGetMaxX(gridRect))
                // PP
                run {
                    val lineText = "P = %.2f".format(pivotPointItem.p)
                    drawPivotPointLine(
                        fillLeftEdge,
                        fillRightEdge,
                        ordinateOrigin(pivotPointItem.p),
                        chartData.color,
                        font,
                        lineText,
                        0
                    )
                }
                // R
                run {
                    drawPivotPointLine(
                        fillLeftEdge,
                        fillRightEdge,
                        ordinateOrigin(pivotPointItem.r1),
                        upColor,
                        font,
                        "R1 = %.2f".format(pivotPointItem.r1),
                        1
                    )
                    drawPivotPointLine(
                        fillLeftEdge,
                        fillRightEdge,
                        ordinateOrigin(pivotPointItem.r2),
                        upColor,
                        font,
                        "R2 = %.2f".format(pivotPointItem.r2),
                        2
                    )
                    drawPivotPointLine(
                        fillLeftEdge,
                        fillRightEdge,
                        ordinateOrigin(pivotPointItem.r3),
                        upColor,
                        font,
                        "R3 = %.2f".format(pivotPointItem.r3),
                        3
                    )
                }
                // S
                run {
                    drawPivotPointLine(
                        fillLeftEdge,
                        fillRightEdge,
                        ordinateOrigin(pivotPointItem.s1),
                        downColor,
                        font,
                        "S1 = %.2f".format(pivotPointItem.s1),
                        1
                    )
                    drawPivotPointLine(
                        fillLeftEdge,
                        fillRightEdge,
                        ordinateOrigin(pivotPointItem.s2),
                        downColor,
                        font,
                        "S2 = %.2f".format(pivotPointItem.s2),
                        2
                    )
                    drawPivotPointLine(
                        fillLeftEdge,
                        fillRightEdge,
                        ordinateOrigin(pivotPointItem.s3),
                        downColor,
                        font,
                        "S3 = %.2f".format(pivotPointItem.s3),
                        3
                    )
                }
                index += pivotPointItem.count
            }
            ++index
        }
    }

    fun drawPivotPointLine(startX: Double, endX: Double, originY: Double, color: Int, font: String, text: String, level: Int) {
        // Line text is 0.7 of the legend font size, placed above the line at its start.
        val textFontSize = legendFontSize * 0.7

        paint.style = Paint.Style.FILL
        paint.color = color
        paint.typeface = fontValue(font, textFontSize)
        val textSize = textSizeWithFontSize(text, font, textFontSize)
        val textRect = CGRectMake(startX, originY - textSize.height, textSize.width, textSize.height)
        drawText(text, textRect, context, paint)

        // deeper levels get thinner lines
        val alpha = when (level) {
            0 -> 0.60
            1 -> 0.50
            2 -> 0.40
            3 -> 0.30
            else -> 0.0
        }
        // Thickness is lineWidth times the level factor, so a line width of 2 gives 1.2 for P and
        // 0.6 for R3 and S3.
        val lineRect = CGRectMake(startX, originY, endX - startX, lineWidth * alpha)
        drawRect(lineRect, context, paint)
    }

    companion object {
        /**
         * Series colors as ARGB ints; defaultChartColorByIndex cycles through them.
         */
        var defaultChartColorList: List<Int> = mutableListOf(
            -11290891,
            -4974894,
            -9536804,
            -13604576,
            -10984778,
            -10832264,
            -6794,
            -9445767,
            -3113610,
            -9482644,
            -2740633
        )
        var chartCompareColorList: List<Int> = mutableListOf(
            -27136,
            -9536804,
            -4974894,
            -10832264,
            -14671732,
            -9445767,
            -10984778,
            -6794
        )

        fun defaultChartColorByIndex(index: Int): Int {
            // Wraps the index around the list: index 13 with 11 colors picks entry 2.
            return defaultChartColorList[index % defaultChartColorList.size]
        }

        // a dark scrim behind light text, a light scrim behind dark text
        fun volumeProfileLabelScrimColorForFontColor(color: Int): Int {
            // Weights blue, green and red by 0.114, 0.587 and 0.299 to estimate the brightness of
            // the font color. Above 0.5 it returns the first fixed scrim color, otherwise the
            // second.
            if ((color and 0xFF) / 255.0 * 0.114 +
                ((color shr 8 and 0xFF) / 255.0 * 0.587 + (color shr 16 and 0xFF) / 255.0 * 0.299) > 0.5
            ) {
                return -1509949440
            }
            return -1073741825
        }
    }
}
