/*
 * Screen controller that loads yield-curve, macro-series and economic-calendar data in parallel
 * and shows them as a table of one-cell sections. startLoadData fires all three loads. Each
 * response handler stores its parsed model in fields and then calls loadDidFinish, which counts
 * down pendingLoadCount and rebuilds the table, so sections appear as responses arrive.
 * buildSectionList turns that state into cards: summary, yield curve with an optional rates table,
 * macro cards, calendar filter, one section per filtered day, and a footer. The impact filter and
 * the today toolbar button both depend on filteredDays, which applyFilter recomputes. Top-level
 * functions at the end measure and draw economic-event rows with Android text layout.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import kotlin.math.ceil
import kotlin.math.max
import unnamed.tint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min

/**
 * Keeps all screen state in mutable fields that are read only when the table is rebuilt, so every
 * change ends with a rebuild call.
 */
class StockEconomyViewController : TableViewController() {

    /**
     * The values become section typeIds. Only Day is checked again, when headerViewBindItem
     * decides whether a header gets day styling.
     */
    enum class SectionType(val value: Int) {
        YieldCurve(1),
        Macro(2),
        Calendar(3),
        Day(4),
        Footer(5),
    }

    /**
     * Set to 3 by startLoadData, one for each load action, and decremented once in loadDidFinish.
     * The footer spinner shows while it stays above zero.
     */
    private var pendingLoadCount = 0
    /**
     * When true, yieldCellList adds a caption row and 12 tenor rows under the curve card.
     */
    private var ratesExpanded = false
    private var curve: StockYieldCurveView? = null
    private var macro: StockMacroSeriesView? = null
    private var macroCardViews: List<StockMacroSeriesCardView> = emptyList()
    private var calendar: StockEconomicCalendarView? = null
    /**
     * These flags separate "not answered yet", which shows no section, from "answered but empty or
     * unparsable", which shows an unavailable message because the model field stays null.
     */
    private var curveLoaded = false
    private var calendarLoaded = false
    /**
     * Its value is used directly as the segmented-control index in both directions, so the title
     * order in viewDidLoad has to match the enum values.
     */
    private var filter = StockEconomicImpactFilter.MediumHigh
    /**
     * Days left after the current filter. They drive the day sections, the empty-state message and
     * the today jump. This list is recomputed only by applyFilter.
     */
    private var filteredDays: List<StockEconomicDay> = emptyList()
    private var showsTodayJump = false
    /**
     * The section of the first day flagged as today in the latest build. It is reset at the start
     * of each build.
     */
    private var todaySection: TableSection? = null

    /**
     * These views live across rebuilds. Each build detaches them from their previous parent before
     * wrapping them in a new cell, because a view can have only one parent.
     */
    private val summaryView = StockResearchSummaryCardView()
    private val yieldCardView = StockYieldCurveCardView().apply { showStats = false }
    private val filterCell = CellStockEconomyFilter()

    /**
     * The lock screen gets an example yield-curve card builder and a retry callback that reloads
     * the data.
     */
    private val lockScreen = StockDataLockScreen.screenWithHost(
        this,
        {
            StockDataLockCardView.exampleCardOfClass(
                { response, quote -> StockYieldCurveCardView.cardWithResponse(response, quote) },
                "yieldCurve",
            )
        },
    ) {
        // The callback can fire after the fragment has left its view, so it reloads only while one
        // is attached.
        if (isAdded && view != null) startLoadData()
    }

    // MARK: - TableViewController

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.economyTitle)
    }

    override fun viewDidLoad() {
        filterCell.segmentedControl.titleList =
            listOf(
                StockEconomyUtil.filterText(StockEconomicImpactFilter.All),
                StockEconomyUtil.filterText(StockEconomicImpactFilter.MediumHigh),
                StockEconomyUtil.filterText(StockEconomicImpactFilter.High),
            )
        // The initial selection follows the default MediumHigh filter.
        filterCell.segmentedControl.selectedIndex = filter.value
        filterCell.segmentedControl.setContentDescription(Language.economyCalendarImpact)
        // Changing the segment recomputes the filtered days and rebuilds the table.
        filterCell.segmentedControl.selectedIndexChanged = { filterChanged(it) }
        yieldCardView.hostViewController = this
        super.viewDidLoad()
        // Loading starts only after the base setup has run.
        startLoadData()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // Cleared so the header highlight and jumpToToday never point at a section from an earlier
        // build.
        todaySection = null
        // When a lock section is shown, no data sections are added.
        if (lockScreen.addLockSection()) return

        // The figures stay empty until a non-empty curve has been loaded, so the summary card is
        // hidden before that.
        if (summaryView.figures.isNotEmpty()) {
            (summaryView.parent as? ViewGroup)?.removeView(summaryView)
            val height = summaryView.heightForWidth(tableWidth)
            addSingleCellSection(SectionType.YieldCurve.value, CellForecastView(summaryView, height))
        }

        if (curveLoaded) {
            addRows(SectionType.YieldCurve.value, Language.economyYieldCurveTitle, yieldCellList())
        }

        if (macro != null) {
            val rows = mutableListOf<BaseTableViewCell>()
            macroCardViews.forEach { card ->
                (card.parent as? ViewGroup)?.removeView(card)
                rows += CellForecastView(card, card.heightForWidth(tableWidth))
            }
            // With no source text, the note still becomes a cell, sized from the empty string.
            val sourceText = macro?.sourceText ?: stringEmpty
            // The note cell is 12 shorter than its measured height.
            rows += messageCell(
                sourceText,
                StockResearchStyle.noteFont,
                false,
                (messageHeight(sourceText, StockResearchStyle.noteFont)) - 12,
            )
            addRows(SectionType.Macro.value, Language.economyMacroTitle, rows)
        }

        if (calendarLoaded) {
            val rows = mutableListOf<BaseTableViewCell>()
            val activeCalendar = calendar
            // The calendar response arrived but gave no usable days, so an unavailable message
            // replaces the filter.
            if (activeCalendar == null) {
                val text = unavailableText(Language.economyCalendarUnavailable)
                rows += messageCell(
                    text,
                    StockResearchFont(15f),
                    true,
                    messageHeight(text, StockResearchFont(15f)),
                )
            } else {
                // The control is re-synced with the filter on every build because the same cell is
                // reused.
                filterCell.segmentedControl.selectedIndex = filter.value
                filterCell.segmentedControl.updateLabelViews()
                (filterCell.parent as? ViewGroup)?.removeView(filterCell)
                rows += filterCell
                // The filter cell stays above the empty message so the user can widen the filter.
                if (filteredDays.isEmpty()) {
                    val text = noEventsText
                    rows += messageCell(
                        text,
                        StockResearchFont(15f),
                        true,
                        messageHeight(text, StockResearchFont(15f)),
                    )
                }
            }
            addRows(SectionType.Calendar.value, Language.economyCalendarTitle, rows)
        }

        // Captured once so every event is muted against the same instant.
        val currentDate = Date()
        // The width passed to economyEventRowHeight, so each cell height matches its measured
        // layout.
        val cardWidth = researchCardContentWidth(this)
        filteredDays.forEach { day ->
            val rows = mutableListOf<BaseTableViewCell>()
            rows += StockResearchDayHeaderView.cell(
                StockResearchDayHeader(day.day, day.events.size, Language.stockEconomicEvents, null),
            )
            day.events.forEach { event ->
                val cell = CellStockEconomicEvent()
                val height = economyEventRowHeight(event, cardWidth)
                // The computed height is used for both height fields and is also passed to
                // showEvent.
                cell.preferredHeight = height
                cell.cellHeight = height
                cell.showEvent(event, event.isMutedAtDate(currentDate), height)
                rows += cell
            }
            // With an empty title, every row becomes an untitled section. The returned section is
            // the one holding the day header row.
            val section = addRows(SectionType.Day.value, stringEmpty, rows)
            // Only the first day marked today is remembered.
            if (day.isToday && todaySection == null) todaySection = section
        }

        // The footer appears only when the calendar parsed to a non-empty model.
        if (calendar != null) {
            addRows(
                SectionType.Footer.value,
                stringEmpty,
                listOf(
                    messageCell(
                        Language.economyCalendarFooter,
                        StockResearchStyle.noteFont,
                        false,
                        messageHeight(Language.economyCalendarFooter, StockResearchStyle.noteFont),
                    ),
                ),
            )
        }
    }

    /**
     * Runs after building: card backgrounds are applied first, then event cells get hairlines
     * based on their card segment, and only then does the base binding run.
     */
    override fun bindDataSource() {
        // Card styling covers every section except the one holding the filter cell
        stockResearchApplyCards(this) { section ->
            section.list.firstOrNull() !== filterCell
        }
        // Each section holds a single cell, so the first cell is the section's only row.
        sectionList.forEach { section ->
            val cell = section.list.firstOrNull() as? CellStockEconomicEvent ?: return@forEach
            // The hairline is drawn unless the segment closes the card's bottom. A missing segment
            // drawable counts as "not closing", so a hairline is drawn.
            cell.rowView.hairline =
                (cell.background as? StockResearchCardSegmentDrawable)?.position?.closesBottom != true
            cell.rowView.invalidate()
        }
        super.bindDataSource()
    }

    /**
     * The header starts at height 0. headerViewBindItem sets the real height for each section.
     */
    override fun viewForHeaderInSection(section: TableSection): View =
        EconomyHeaderView().apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }

    override fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        (viewHolder.view as? EconomyHeaderView)?.let { header ->
            header.title = section.title
            header.day = section.typeId == SectionType.Day.value
            header.today = section === todaySection
            header.contentDescription = if (header.today) "${section.title}, ${Language.researchToday}" else section.title
            // The height is recomputed after title, day and today are set, because it depends on
            // them.
            val height = with(UiUtil) { header.heightValue().toPixelInt() }
            val layoutParams = header.layoutParams
            // Layout params are reassigned only when the height changes, which avoids needless
            // relayouts on rebinding.
            if (layoutParams != null && layoutParams.height != height) {
                layoutParams.height = height
                header.layoutParams = layoutParams
            }
            header.invalidate()
        }
    }

    /**
     * The toolbar is empty unless the filtered days include today. applyFilter calls this again
     * whenever that flag flips.
     */
    override fun initBottomToolbar() {
        val items = mutableListOf<ToolbarItem>()
        if (showsTodayJump) {
            items += ToolbarItem(R.drawable.icon_gray_calendar) {
                jumpToToday()
            }.apply {
                button.setContentDescription(Language.researchToday)
            }
        }
        buildBottomToolbar(items)
    }

    // MARK: - Filter helpers

    fun filterChanged(index: Int) {
        // A negative index, such as -1 for no selection, is clamped to 0.
        filter = StockEconomicImpactFilter.fromValue(max(0, index))
        applyFilter()
        buildReloadTable()
    }

    fun applyFilter() {
        // When no calendar is loaded, there are no days, so no day sections appear and the today
        // button is hidden.
        filteredDays = calendar?.daysWithFilter(filter) ?: emptyList()
        val nextShowsTodayJump = StockEconomicCalendarView.todayIndexInDays(filteredDays) >= 0
        // The toolbar is rebuilt only when the today button's visibility actually changes.
        if (nextShowsTodayJump != showsTodayJump) {
            showsTodayJump = nextShowsTodayJump
            initBottomToolbar()
        }
    }

    fun jumpToToday() {
        val todayGlobalIndex = StockEconomicCalendarView.todayIndexInDays(filteredDays)
        val section = todaySection
        // Needs both a today day in the filtered data and a today section from the latest build.
        if (todayGlobalIndex < 0 || section == null) return
        // A section missing from the adapter, for example during a rebuild, raises an exception.
        // In that case the jump is silently skipped.
        val position = try {
            sectionedAdapter.getAdapterForSection(section).sectionPosition()
        } catch (_: Exception) {
            return
        }
        if (position < 0) return
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    // MARK: - Sections and rows

    private fun addRows(typeId: Int, title: String, rows: List<BaseTableViewCell>): TableSection? {
        var section: TableSection? = null
        rows.forEachIndexed { index, cell ->
            if (index == 0 && title.isNotEmpty()) {
                addSingleCellSection(typeId, title, cell)
            } else {
                addSingleCellSection(typeId, cell)
            }
            if (index == 0) section = sectionList.lastOrNull()
        }
        return section
    }

    /**
     * Once the curve has loaded, this returns either a single unavailable message or the curve
     * card, a show/hide toggle and, when expanded, a caption row plus 12 rate rows.
     */
    fun yieldCellList(): List<BaseTableViewCell> {
        val activeCurve = curve ?: run {
            val text = unavailableText(Language.economyYieldCurveUnavailable)
            return listOf(
                messageCell(
                    text,
                    StockResearchFont(15f),
                    true,
                    messageHeight(text, StockResearchFont(15f)),
                ),
            )
        }

        val rows = mutableListOf<BaseTableViewCell>()
        (yieldCardView.parent as? ViewGroup)?.removeView(yieldCardView)
        rows += CellForecastView(yieldCardView, yieldCardView.heightForWidth(tableWidth))

        // The toggle's text and arrow reflect ratesExpanded. Tapping it flips the flag and
        // rebuilds the table.
        val toggle = CellLeftRight()
        toggle.accessoryViewType = AccessoryViewType.None
        toggle.setClickable(true)
        toggle.preferredHeight = 44
        toggle.labelLeft.fontSize = 15.0
        toggle.labelLeft.tint(StockResearchStyle.accentColor)
        toggle.labelLeft.setText(
            if (ratesExpanded) Language.economyYieldCurveHideRates else Language.economyYieldCurveShowRates,
        )
        toggle.labelRight.fontSize = 13.0
        toggle.labelRight.textBold = true
        toggle.labelRight.tint(StockResearchStyle.accentColor)
        toggle.labelRight.setText(if (ratesExpanded) "⌃" else "⌄")
        toggle.cellSelectedBlock = { toggleRates() }
        rows += toggle

        if (ratesExpanded) {
            val header = CellStockEconomyRate()
            header.preferredHeight = 36
            header.cellHeight = 36
            header.showTexts(
                listOf(
                    Language.economyYieldCurveTenor,
                    Language.economyYieldCurveToday,
                    Language.economyYieldCurveMonthAgo,
                    Language.economyYieldCurveYearAgo,
                    Language.economyYieldCurveChangeVsMonth,
                ),
                true,
            )
            rows += header

            // Rows come from the first 12 entries of StockYieldCurveView.tenors, so that list
            // needs at least 12. A missing month-ago or year-ago snapshot passes null to rateText.
            for (index in 0 until 12) {
                val tenor = StockYieldCurveView.tenors[index]
                val row = CellStockEconomyRate()
                row.preferredHeight = 32
                row.cellHeight = 32
                row.showTexts(
                    listOf(
                        tenor,
                        StockEconomyUtil.rateText(activeCurve.latest?.rateAtIndex(index)),
                        StockEconomyUtil.rateText(activeCurve.monthAgo?.rateAtIndex(index)),
                        StockEconomyUtil.rateText(activeCurve.yearAgo?.rateAtIndex(index)),
                        activeCurve.changeVsMonthTextAtIndex(index),
                    ),
                    false,
                )
                rows += row
            }
        }
        return rows
    }

    fun toggleRates() {
        ratesExpanded = !ratesExpanded
        buildReloadTable()
    }

    // MARK: - Loading

    fun startLoadData() {
        // The count is set before any load begins, so each of the three callbacks can decrement it
        // once.
        pendingLoadCount = 3
        lockScreen.beginRound()
        buildReloadTable()
        showLoadingInTableFooter()

        // The three requests run independently, and their callbacks may arrive in any order. Each
        // handler writes only its own fields before calling loadDidFinish.
        StockFundamentals.loadAction("yieldCurve", stringEmpty) { r ->
            loadYieldCurveResponse(r)
        }
        StockFundamentals.loadAction("macroSeries", stringEmpty) { r ->
            loadMacroSeriesResponse(r)
        }
        StockFundamentals.loadAction("economicCalendar", stringEmpty) { r ->
            loadCalendarResponse(r)
        }
    }

    private fun loadYieldCurveResponse(r: Map<String, Any?>?) {
        // Responses that arrive after the fragment is detached are ignored.
        if (!isAdded) return
        lockScreen.noteResponse(r)
        // An empty curve is stored as null, so with curveLoaded set the section shows the
        // unavailable message.
        curve = r?.let { StockYieldCurveView.fromDictionary(it) }?.takeIf { !it.isEmpty }
        curveLoaded = true
        yieldCardView.curve = curve
        // The summary is derived only from the curve, so it is refreshed here alone.
        updateSummary()
        loadDidFinish()
    }

    private fun loadMacroSeriesResponse(r: Map<String, Any?>?) {
        if (!isAdded) return
        lockScreen.noteResponse(r)
        val series = r?.let { StockMacroSeriesView.fromDictionary(it) }
        macro = series?.takeIf { !it.isEmpty }
        // Series that produce no card are dropped. Each kept card gets this controller as its
        // host.
        macroCardViews = (macro?.series ?: emptyList()).mapNotNull { item ->
            StockMacroSeriesCardView.cardWithSeries(item)?.also { it.hostViewController = this }
        }
        // If no cards can be built, macro is cleared and the whole macro section is omitted, with
        // no unavailable message.
        if (macroCardViews.isEmpty()) macro = null
        loadDidFinish()
    }

    private fun loadCalendarResponse(r: Map<String, Any?>?) {
        if (!isAdded) return
        lockScreen.noteResponse(r)
        calendar = r?.let { StockEconomicCalendarView.fromDictionary(it) }?.takeIf { !it.isEmpty }
        calendarLoaded = true
        // Recomputes filteredDays and the today button from the new calendar.
        applyFilter()
        loadDidFinish()
    }

    /**
     * After three responses the count goes 3 → 2 → 1 → 0. At 0 the lock-screen round ends and the
     * spinner hides. Every response triggers a rebuild, so data shows progressively.
     */
    fun loadDidFinish() {
        pendingLoadCount--
        if (pendingLoadCount <= 0) lockScreen.endRound()
        buildReloadTable()
        if (pendingLoadCount > 0) showLoadingInTableFooter() else hideLoadingInTableFooter()
    }

    // MARK: - Summary

    private fun updateSummary() {
        val activeCurve = curve
        // Empty figures hide the summary card in buildSectionList.
        if (activeCurve == null || activeCurve.isEmpty) {
            summaryView.figures = emptyList()
            return
        }
        val date = activeCurve.latest?.date
        // There is no caption when the latest snapshot has no date.
        summaryView.caption = if (date.isNullOrEmpty()) {
            null
        } else {
            String.format(Language.researchUpdated, StockResearchFormat.dayText(date))
        }
        // The three figures are the 10Y rate, the 2Y rate and the 10y-2y spread. The spread stat
        // is formatted by the yield card view.
        summaryView.figures = listOf(
            StockResearchStat.statWithTitle(
                Language.economyYieldCurve10Year,
                StockEconomyUtil.rateText(activeCurve.latest?.rateAtIndex(StockYieldCurveView.tenorIndex("10Y"))),
                null,
            ),
            StockResearchStat.statWithTitle(
                Language.economyYieldCurve2Year,
                StockEconomyUtil.rateText(activeCurve.latest?.rateAtIndex(StockYieldCurveView.tenorIndex("2Y"))),
                null,
            ),
            yieldCardView.spreadStat(Language.economyYieldCurveSpread10y2y, activeCurve.spread2s10s),
        )
    }

    // MARK: - Cells

    fun messageCell(
        text: String,
        font: StockResearchFont,
        centered: Boolean,
        height: Int,
    ): BaseTableViewCell {
        // A non-clickable, muted, multi-line label of up to 100 lines. The caller supplies the
        // height, usually from messageHeight.
        return CellLabel().apply {
            accessoryViewType = AccessoryViewType.None
            setClickable(false)
            preferredHeight = height
            label.setSingleLine(false)
            label.setMaxLines(100)
            label.setTextAlignment(if (centered) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START)
            label.fontSize = font.size.toDouble()
            label.tint(StockResearchStyle.mutedColor)
            label.setText(text)
        }
    }

    /**
     * Measures the text at the card content width minus 32 horizontal padding, adds 28 vertical
     * padding, and rounds up. For example, a measured 40.2 gives 68.2, which becomes 69.
     */
    fun messageHeight(text: String, font: StockResearchFont): Int =
        ceil((stockResearchTextHeight(text, font, researchCardContentWidth(this) - 32f) + 28f).toDouble()).toFloat().toInt()

    /**
     * The title, then a "check back later" line.
     */
    fun unavailableText(title: String): String = "$title\n${Language.researchCheckBackLater}"

    val noEventsText: String
        get() = "${Language.economyCalendarNoEventsTitle}\n${Language.economyCalendarNoEventsBody}"

    val tableWidth: Float
        get() = researchTableWidth(this)
}

/**
 * Layout constants for the rows. ECONOMY_ROW_LEFT and ECONOMY_EVENT_X also shrink the width
 * available to event names.
 */
const val ECONOMY_ROW_LEFT = 16f
const val ECONOMY_ROW_RIGHT = 12f
private const val ECONOMY_VALUE_COLUMN = 92f
const val ECONOMY_VALUE_WIDTH = 56f
const val ECONOMY_DAY_HEADER_HEIGHT = 48
private val ECONOMY_EVENT_NAME_SIZE = 15.5f
private val ECONOMY_EVENT_X = 86f
const val ECONOMY_RATE_CAPTION_HEIGHT = 36
// Fixed height for a rates row.
const val ECONOMY_RATE_ROW_HEIGHT = 32

const val ECONOMY_TIME_WIDTH = 62f

/**
 * Scales the color's existing alpha, taken from its top byte, instead of replacing it. An alpha
 * byte of 128 (≈0.502) times 0.5 gives about 0.251.
 */
private fun economyColorTimesAlpha(color: Int, alpha: Double): Int =
    Color.colorWithAlpha(color, ((color ushr 24 and 0xFF) / 255.0) * alpha)

/**
 * Fills the circle as an oval inscribed in the 2r-by-2r square centred on the point.
 */
internal fun economyFillDot(center: PointF, radius: Float, color: Int) {
    stockResearchFillOval(
        researchRect(center.x - radius, center.y - radius, radius * 2, radius * 2),
        color,
    )
}

/**
 * Rounds half away from zero: 2.5 → 3, −2.5 → −3, 2.4 → 2.
 */
internal fun economyRoundPoint(value: Float): Float = floor(abs(value) + 0.5f) * if (value < 0f) -1f else 1f

/**
 * Does nothing when no drawing canvas is current. Round joins and caps apply for this stroke, and
 * the cap is left at BUTT afterwards.
 */
internal fun economyStrokePath(path: Path, color: Int, width: Float, dashPattern: FloatArray? = null) {
    val canvas = StockResearchGraphics.canvas ?: return
    val paint = StockResearchGraphics.strokePaint(color, width, dashPattern)
    paint.strokeJoin = Paint.Join.ROUND
    paint.strokeCap = Paint.Cap.ROUND
    canvas.drawPath(path, paint)
    paint.strokeCap = Paint.Cap.BUTT
}

/**
 * Null entries split the line. [A, B, null, C, D] gives segments A–B and C–D, and a lone point
 * between nulls only moves the pen, so it draws nothing.
 */
internal fun economyLinePath(points: List<PointF?>): Path {
    val path = Path()
    var started = false
    for (point in points) {
        if (point == null) {
            // A missing point breaks the line; the next point starts a new segment.
            started = false
            continue
        }
        if (started) {
            path.lineTo(point.x, point.y)
        } else {
            path.moveTo(point.x, point.y)
            started = true
        }
    }
    return path
}

private fun economyLabelPaint(fontSize: Float, bold: Boolean, mono: Boolean, color: Int): TextPaint =
    TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = fontSize
        this.color = color
        typeface = if (bold) UiUtil.typefaceBold else UiUtil.typefaceRegular
        // "tnum" requests tabular figures, so digits share one width and columns of numbers line
        // up.
        if (mono) fontFeatureSettings = "tnum"
    }

/**
 * Android reports ascent as negative, so it is negated to give a positive ascender height.
 */
internal fun economyAscender(font: StockResearchFont): Float =
    -StockResearchGraphics.textPaint(font, 0).fontMetrics.ascent

internal fun economyLineHeight(font: StockResearchFont): Float {
    val paint = StockResearchGraphics.textPaint(font, 0)
    val metrics = paint.fontMetrics
    // Ascent is negative, so descent − ascent is the glyph box height, with leading added on top.
    return metrics.descent - metrics.ascent + metrics.leading
}

/**
 * The layout width is at least 1 px, so a zero or negative width still builds a layout. Text
 * beyond maxLines ends in an ellipsis.
 */
internal fun economyWrappedLayout(
    text: String,
    fontSize: Float,
    color: Int,
    width: Float,
    align: Paint.Align,
    maxLines: Int,
): StaticLayout = StaticLayout.Builder.obtain(
    text, 0, text.length,
    economyLabelPaint(fontSize, false, false, color),
    1.coerceAtLeast(ceil(width).toInt()),
).setAlignment(
    when (align) {
        Paint.Align.CENTER -> Layout.Alignment.ALIGN_CENTER
        // ALIGN_OPPOSITE is right-aligned for left-to-right text but left-aligned for
        // right-to-left text.
        Paint.Align.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        else -> Layout.Alignment.ALIGN_NORMAL
    }
).setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END).setIncludePad(false).build()

// Text wider than the rect is shrunk (down to minScale), then cut with an ellipsis
// if it still overflows; the result is centred vertically in the rect.
internal fun economyDrawLabel(
    canvas: Canvas,
    label: String?,
    rect: RectF,
    fontSize: Float,
    bold: Boolean,
    mono: Boolean,
    color: Int,
    align: Paint.Align,
    minScale: Float,
) {
    // Nothing is drawn for a null or empty label or a rect of zero width.
    if (label.isNullOrEmpty() || rect.width() <= 0f) return
    var text: String = label
    val paint = economyLabelPaint(fontSize, bold, mono, color)
    val natural = paint.measureText(text)
    if (natural > rect.width()) {
        // Shrinks the size in proportion to the overflow, but not below minScale. With size 14,
        // natural width 120 and rect width 100, the ratio gives 11.67. With minScale 0.9 the floor
        // is 12.6, so 12.6 is used and the ellipsis step below still runs.
        paint.textSize = max(minScale * fontSize, rect.width() * fontSize / natural)
    }
    // The 0.5 tolerance avoids an ellipsis for sub-pixel overflow.
    if (paint.measureText(text) > rect.width() + 0.5f) {
        // Characters are dropped from the end until the text plus "…" fits. The text can end up as
        // "…" alone.
        while (text.isNotEmpty() && paint.measureText("$text…") > rect.width()) text = text.dropLast(1)
        text = "$text…"
    }
    val width = paint.measureText(text)
    val x = when (align) {
        Paint.Align.CENTER -> rect.left + (rect.width() - width) / 2f
        Paint.Align.RIGHT -> rect.right - width
        else -> rect.left
    }
    val metrics = paint.fontMetrics
    canvas.drawText(
        text,
        x,
        rect.top + (rect.height() - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent,
        paint,
    )
}

internal fun economyDrawLayout(canvas: Canvas, layout: StaticLayout, rect: RectF) {
    canvas.save()
    // The layout's top edge is placed so the layout is centred vertically in the rect, and
    // left-aligned at rect.left. save and restore undo the translation.
    canvas.translate(rect.left, rect.top + (rect.height() - layout.height) / 2f)
    layout.draw(canvas)
    canvas.restore()
}

internal fun economyEventNameLayout(
    event: StockEconomicEvent,
    width: Float,
    color: Int,
): StaticLayout {
    // When the impact pill has a positive width, the pill plus an 8 gap is taken off the name
    // width.
    val pillWidth = stockResearchPillWidth(economyImpactPillText(event.impact))
    // For a width of 343 and a pill of 40: 343 − 86 − 16 − 48 = 193 for the name.
    val textWidth = (width - ECONOMY_EVENT_X - ECONOMY_ROW_LEFT - if (pillWidth > 0f) pillWidth + 8f else 0f)
    val text = event.event
    return StaticLayout.Builder.obtain(
        text, 0, text.length,
        economyLabelPaint(ECONOMY_EVENT_NAME_SIZE, true, false, color),
        max(1, ceil(textWidth).toInt()),
    ).setMaxLines(2).setEllipsize(TextUtils.TruncateAt.END).setIncludePad(false).build()
}

// Event names wrap, so row heights are measured layouts.
internal fun economyEventNameHeight(event: StockEconomicEvent, width: Float): Float {
    // Colour does not affect measurement, so 0 is used here.
    val paint = economyLabelPaint(ECONOMY_EVENT_NAME_SIZE, true, false, 0)
    val metrics = paint.fontMetrics
    val oneLine = ceil(metrics.descent - metrics.ascent).toFloat()
    val two = ceil(2 * (metrics.descent - metrics.ascent)).toFloat()
    // The measured layout height is clamped between one and two lines of the font's
    // ascent-to-descent height. This matches the two-line cap in economyEventNameLayout.
    return min(two, max(oneLine, economyEventNameLayout(event, width, 0).height.toFloat()))
}

/**
 * The row height is 12 top padding + name height + 7 + 35 + 17 when there is versus text + 12
 * bottom padding, rounded up. A 20 name with versus text gives 12 + 20 + 7 + 35 + 17 + 12 = 103. A
 * null event gives 0.
 */
fun economyEventRowHeight(event: StockEconomicEvent?, width: Float): Int {
    if (event == null) return 0
    val versus = StockEconomyUtil.versusText(event.versus)
    val versusHeight = if (versus != null && versus.isNotEmpty()) 17f else 0f
    return ceil(12f + economyEventNameHeight(event, width) + 7f + 35f + versusHeight + 12f).toInt()
}

/**
 * High uses the warning colour, Medium the accent colour, and any other impact the muted colour.
 */
internal fun economyImpactColor(impact: StockEconomicImpact): Int = when (impact) {
    StockEconomicImpact.High -> StockResearchStyle.warningColor
    StockEconomicImpact.Medium -> StockResearchStyle.accentColor
    else -> StockResearchStyle.mutedColor
}

/**
 * Impact None has no pill text.
 */
internal fun economyImpactPillText(impact: StockEconomicImpact): String? =
    if (impact == StockEconomicImpact.None) null else StockEconomyUtil.impactText(impact)
