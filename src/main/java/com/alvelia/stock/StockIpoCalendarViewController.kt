/*
 * Builds the IPO calendar screen: top-level helpers lay out, measure and draw spanned text and
 * badges through StockResearchGraphics, and the controller turns a loaded calendar into table
 * sections. startLoadData sets loading and rebuilds the table so only the footer spinner shows,
 * then requests the "ipoCalendar" action and, when it answers, stores the parsed calendar or a
 * failure flag and rebuilds again. buildSectionList checks those fields in order: loading, the
 * lock section, then an empty or failed message, and otherwise emits the weeks card, each upcoming
 * day with its IPO rows, the recent IPOs and a footer note. Only rows whose IPO opens a quote push
 * a stock page when tapped.
 */
package com.alvelia.stock

import android.graphics.RectF
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

/**
 * Height of every IPO row, given both to the item view and to the cell wrapping it.
 */
private const val IPO_ROW_HEIGHT = 80

private const val IPO_SPLIT_ROW_HEIGHT = 58

/**
 * Height of each upcoming day's header cell, passed to the day view and to its cell alike.
 */
private const val IPO_SUB_HEADER_ROW_HEIGHT = 40

private const val IPO_WEEKS_PLOT_HEIGHT = 132.0f

private const val IPO_WEEKS_VALUE_ROOM = 16.0f

private const val IPO_WEEKS_STACK_GAP = 2.0f

/**
 * Spans the whole string with one IpoFontSpan, so the font and colour travel with the text into
 * any StaticLayout or width measurement built from it. With exclusive-exclusive flags, text
 * inserted at either edge later would not take the span.
 */
internal fun ipoAttributed(text: String, font: StockResearchFont, color: Int): SpannableString {
    val result = SpannableString(text)
    result.setSpan(IpoFontSpan(font, color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * Base paint for layouts and measurement; the IpoFontSpan on the text sets the font and colour
 * drawn over it.
 */
private fun ipoBasePaint(): TextPaint =
    StockResearchGraphics.textPaint(StockResearchStyle.bodyFont, StockResearchStyle.textColor)

/**
 * An active badge gets the accent colour and the larger value, 0.13; an inactive one gets the
 * muted colour and 0.10.
 */
internal fun ipoDrawBadge(symbol: String, x: Float, y: Float, active: Boolean) {
    stockResearchDrawBadge(
        symbol,
        x,
        y,
        if (active) StockResearchStyle.accentColor else StockResearchStyle.mutedColor,
        if (active) 0.13 else 0.10
    )
}

internal fun ipoDrawLabel(
    text: CharSequence,
    frame: RectF,
    alignment: Layout.Alignment,
    singleLine: Boolean
) {
    // Draws nothing unless StockResearchGraphics holds a canvas, and nothing for empty text or a
    // frame without positive width.
    val canvas = StockResearchGraphics.canvas ?: return
    if (text.isEmpty() || frame.width() <= 0) return
    val layout =
        ipoLayout(
            text = text,
            width = frame.width(),
            alignment = alignment,
            singleLine = singleLine
        )
    canvas.save()
    // Centres the layout vertically: a 40 pt frame holding a 20 pt layout shifts it 10 pt down. A
    // layout taller than the frame gets a negative offset and spills above it. save and restore
    // keep the translation from leaking into later drawing.
    canvas.translate(frame.left, frame.top + (frame.height() - layout.height) / 2.0f)
    layout.draw(canvas)
    canvas.restore()
}

internal fun ipoLayout(
    text: CharSequence,
    width: Float,
    alignment: Layout.Alignment,
    singleLine: Boolean
): StaticLayout {
    // StaticLayout needs a positive integer width, so the width is rounded up and kept at least 1:
    // 120.2 becomes 121, and 0 becomes 1. With include-pad off, the layout height is just the line
    // metrics, which keeps the centring in ipoDrawLabel tight.
    val builder =
        StaticLayout.Builder
            .obtain(text, 0, text.length, ipoBasePaint(), kotlin.math.ceil(width).toInt().coerceAtLeast(1))
            .setAlignment(alignment)
            .setIncludePad(false)
    // In single-line mode the text stops at one line and ends in an ellipsis when it overflows the
    // width.
    if (singleLine) {
        builder.setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END)
    }
    return builder.build()
}

internal fun ipoTextWidth(text: CharSequence): Float {
    if (text.isEmpty()) return 0.0f
    // Measures the unwrapped width including the spans' fonts, rounded up so that 57.2 becomes 58.
    return kotlin.math.ceil(Layout.getDesiredWidth(text, ipoBasePaint()))
}

/**
 * The when is exhaustive, so adding a tone fails to compile until it is mapped here.
 */
internal fun ipoToneColor(tone: StockIpoStatusTone): Int =
    when (tone) {
        StockIpoStatusTone.Neutral -> StockResearchStyle.mutedColor
        StockIpoStatusTone.Accent -> StockResearchStyle.accentColor
        StockIpoStatusTone.Warning -> StockResearchStyle.warningColor
    }

/**
 * The IPO calendar: a card of the coming weeks' listings, then the upcoming IPOs day by day and
 * the recent ones, each as a research row. A company whose shares trade opens its stock page.
 */
class StockIpoCalendarViewController : TableViewController() {

    /**
     * Section ids can repeat: every day header and IPO row uses Upcoming, and both the status
     * message and the footer use Message.
     */
    enum class SectionType(val value: Int) {
        Weeks(1),
        Upcoming(2),
        Recent(3),
        Message(4),
    }

    /**
     * Set from the load callback; null together with failed shows the unavailable message, null
     * alone shows the no-IPOs title.
     */
    var calendar: StockIpoCalendarView? = null
    var loading = false
    var failed = false
    /**
     * The lock screen's reload restarts the load only while the fragment is still attached and has
     * a view.
     */
    private val lockScreen = StockDataLockScreen.screenWithHost(this, null) { if (isAdded && view != null) startLoadData() }

    override fun recreateBlock() = recreateBlockWithScrollPosition { StockIpoCalendarViewController() }

    override fun buildSectionList() {
        super.buildSectionList()
        // While loading, only the footer spinner shows.
        if (loading) return
        // When the lock screen adds its section, it takes the place of all calendar content.
        if (lockScreen.addLockSection()) return
        // Copied to a local so the null check smart-casts for the rest of the build.
        val calendar = calendar
        if (calendar == null || calendar.isEmpty) {
            val text = if (failed) Language.ipoCalendarUnavailable else Language.ipoCalendarNoneTitle
            addSingleCellSection(SectionType.Message.value, textCell(listOf(text), true))
            return
        }
        // Width and the Eastern-time date are read once, so the card and every row are sized and
        // dated consistently.
        val width = researchTableWidth(this)
        val today = StockResearchFormat.easternToday()

        val weeksCard = StockIpoWeeksCardView()
        weeksCard.weeks = calendar.weeksOnDay(today)
        addSingleCellSection(SectionType.Weeks.value, CellForecastView(weeksCard, weeksCard.heightForWidth(width)))

        // Each day adds a header section and then one section per IPO, so a day's rows are grouped
        // as one card by their positions.
        for (day in calendar.upcomingDaysOnDay(today)) {
            val dayCell = CellForecastView(CellIpoCalendarDay(day.headingText, day.isToday, IPO_SUB_HEADER_ROW_HEIGHT), IPO_SUB_HEADER_ROW_HEIGHT)
            addSingleCellSection(SectionType.Upcoming.value, dayCell)
            day.ipos.forEachIndexed { index, ipo ->
                addSingleCellSection(SectionType.Upcoming.value, ipoCell(ipo, cardPosition(index, day.ipos.size)))
            }
        }

        if (calendar.recent.isNotEmpty()) {
            calendar.recent.forEachIndexed { index, ipo ->
                val cell = ipoCell(ipo, cardPosition(index, calendar.recent.size))
                // Only the first recent row's section carries the Recent title, which then heads
                // the whole group.
                if (index == 0) addSingleCellSection(SectionType.Recent.value, Language.ipoCalendarRecentTitle, cell)
                else addSingleCellSection(SectionType.Recent.value, cell)
            }
        }

        val updatedText = StockIpoCalendarUtil.easternUpdatedText(calendar.updatedAt)
        // Empty strings are dropped, so a missing update time leaves just the footer paragraph.
        addSingleCellSection(SectionType.Message.value, textCell(listOf(Language.ipoCalendarFooter, updatedText).filter { it.isNotEmpty() }, false))
    }

    /**
     * Chooses corner shape by index: with 3 items, indexes 0, 1, 2 give First, Middle, Last, and a
     * lone item is Single.
     */
    fun cardPosition(index: Int, count: Int): StockResearchCardPosition = when {
        count == 1 -> StockResearchCardPosition.Single
        index == 0 -> StockResearchCardPosition.First
        index == count - 1 -> StockResearchCardPosition.Last
        else -> StockResearchCardPosition.Middle
    }

    fun ipoCell(ipo: StockIpo, position: StockResearchCardPosition): BaseTableViewCell {
        val item = CellIpoCalendarItem(IPO_ROW_HEIGHT)
        item.symbol = ipo.symbol
        item.card = position
        item.badgeActive = ipo.opensQuote
        item.labelTitle = ipoAttributed(ipo.companyText, StockResearchStyle.boldBodyFont, StockResearchStyle.textColor)
        // Subtitle reads symbol, a middle dot padded by two spaces on each side, then exchange.
        item.labelSubtitle = ipoAttributed(String.format("%s  \u00B7  %s", ipo.symbol, ipo.exchangeText), StockResearchStyle.noteFont, StockResearchStyle.mutedColor)
        item.pillText = ipo.statusLabel
        item.pillColor = ipoToneColor(ipo.statusTone)
        item.labelDetail = ipoAttributed(ipo.dateText, StockResearchStyle.noteFont, StockResearchStyle.mutedColor)
        item.labelValue = ipoAttributed(ipo.priceText, StockResearchStyle.boldBodyFont, StockResearchStyle.textColor)
        item.labelValueDetail = ipoAttributed(ipo.dealSizeText, StockResearchStyle.noteFont, StockResearchStyle.mutedColor)
        val cell = CellForecastView(item, IPO_ROW_HEIGHT)
        // Only a company whose shares already trade has a stock page to open.
        if (ipo.opensQuote) {
            cell.cellSelectedBlock = {
                val controller = StockQuoteDetailViewController()
                controller.stockQuote = StockQuote.create(ipo.symbol)
                pushReplaceViewController(controller)
            }
        }
        return cell
    }

    /**
     * Measures the height at the table's own width, so the cell and the text view it wraps agree.
     */
    fun textCell(paragraphs: List<String>, centered: Boolean): BaseTableViewCell {
        val attributed = paragraphs.map { ipoAttributed(it, StockResearchStyle.noteFont, StockResearchStyle.mutedColor) }
        val height = CellIpoCalendarText.heightForText(attributed, researchTableWidth(this), centered)
        return CellForecastView(CellIpoCalendarText(attributed, centered, height), height)
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf())
    }

    /**
     * Sets loading and rebuilds before the request so the table drops old content and shows only
     * the spinner. The lock screen round is opened before the call and, in the callback, is given
     * the response and closed before the table rebuilds.
     */
    fun startLoadData() {
        loading = true
        buildReloadTable()
        showLoadingInTableFooter()
        lockScreen.beginRound()
        StockFundamentals.loadAction("ipoCalendar", stringEmpty) { responseDictionary ->
            if (!isAdded) return@loadAction
            lockScreen.noteResponse(responseDictionary)
            lockScreen.endRound()
            loading = false
            // Only a null response counts as failure; a response that parses to an empty calendar
            // shows the no-IPOs title instead.
            failed = responseDictionary == null
            calendar = responseDictionary?.let { StockIpoCalendarView.fromDictionary(it) }
            buildReloadTable()
            hideLoadingInTableFooter()
        }
    }

    override fun buildActionItemList(): List<ActionItem> = listOf(
        ActionItem.create(Language.actionRefreshData, R.drawable.icon_gray_refresh) { startLoadData() })

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.ipoCalendarTitle, Language.stockMarket)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // The first load starts as soon as the view exists.
        startLoadData()
    }
}
