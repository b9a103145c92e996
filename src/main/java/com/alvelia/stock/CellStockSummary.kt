/*
 * Builds and fills a table cell that summarizes a single stock quote or option. It shows a large
 * last price, a change view, a bid/ask block (or a USD conversion for crypto), the last trade size
 * and time, an after-hours line and a US market-session indicator. The init block attaches every
 * subview to contentView and lays them out, and the update methods write values into them. Session
 * state lives in the boolean fields: refreshSessionLine computes it and applySessionVisibility
 * turns it into view visibility. Taps on the dots or hint briefly reveal the session text, and
 * scheduleTask re-runs refreshSessionLine after a delay.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.ChartListUtil
import unnamed.CloseableUtils
import unnamed.ViewCleanupUtil
import unnamed.ViewConstraintUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.addSubviews
import unnamed.applyTextColor
import unnamed.constraintSet
import unnamed.dp

class CellStockSummary : BaseTableViewCell() {
    /**
     * Hides the three after-hours views and clears the price. The captions, bid/ask and session
     * views keep their state, so a following updateByStockQuote call decides those.
     */
    fun resetSubviews() {
        afterHourChangeContainer.hidden = true
        labelAfterHour.hidden = true
        labelAfterHourChange.hidden = true
        labelPrice.text = stringEmpty
    }

    override fun scheduleTask() {
        super.scheduleTask()

        // After the 15000 delay, recomputes the session line only if the last quote showed a
        // session. refreshSessionLine rereads StockMarketSessionUtil on each call, so the dot
        // colour, pulse and text can change without a new quote arriving.
        startDelayTask({
            if (sessionQuoteShowsSession) {
                refreshSessionLine()
            }
        }, 15000)
    }

    fun updateByStockOption(stockOption: StockOption) {
        // Options always use two decimals, unlike updateByStockQuote, which uses the quote's own
        // decimalFormat.
        labelPrice.text = String.format("%.2f", stockOption.lastTrade)

        // Bid and ask are written only when all four values are positive; otherwise both labels
        // keep their previous text. The format puts a × between price and size, so bid 1.5 with
        // size 20 is passed as "1.50" and 20.
        if (stockOption.bid > 0 && stockOption.bidSize > 0 && stockOption.ask > 0 && stockOption.askSize > 0) {
            ChartListUtil.setFormattedText(arrayOf<Any?>(String.format("%.2f", stockOption.bid), stockOption.bidSize), 2, "%s \u00d7 %d", labelBid)
            ChartListUtil.setFormattedText(arrayOf<Any?>(String.format("%.2f", stockOption.ask), stockOption.askSize), 2, "%s \u00d7 %d", labelAsk)
        }

        // The third argument takes the place that stockQuote.decimalPoint fills in
        // updateByStockQuote.
        deltaValueView.updateView(
            stockOption.change, stockOption.changeInPercent, 2
        )

        // An empty date clears the label but leaves the cached minute and text untouched.
        if (Util.isDateEmpty(stockOption.lastTradeTime)) {
            labelSizeDate.text = stringEmpty
        } else {
            val timestamp = Util.timestamp(stockOption.lastTradeTime)
            val formattedDate: String
            // Integer division buckets the Long timestamps by 60, so the formatter runs only when
            // the trade lands in a later bucket than the cached one. For example, cached 125 and
            // new 170 both give 2 and reuse the cached text, while 180 gives 3 and reformats. An
            // earlier time never replaces the cache, which is shared with
            // updateLastTradeSizeAndDate.
            if (timestamp / 60 > currentDisplayedLastTradeTimeStamp / 60) {
                val formatter = dateFormatterByFormat("h:mm a")
                formattedDate = formatter.format(stockOption.lastTradeTime)
                currentDisplayedLastTradeTimeStamp = timestamp
                currentDisplayedLastTradeTimeText = formattedDate
            } else {
                formattedDate = currentDisplayedLastTradeTimeText
            }

            // Options join size and time with a space, while quotes use " @ ". A zero size shows
            // the time alone.
            if (stockOption.lastTradeSize > 0) {
                ChartListUtil.setFormattedText(arrayOf<Any?>(stockOption.lastTradeSize, formattedDate), 2, "%d %s", labelSizeDate)
            } else {
                labelSizeDate.text = formattedDate
            }
        }
    }

    fun updateByStockQuote(stockQuote: StockQuote) {
        val decimalFormat = stockQuote.decimalFormat
        // -999999999999.0 is shown as "N/A"; every other price is shown unsigned through Math.abs.
        val lastTradeStr =
            if (stockQuote.lastTrade == -999999999999.0) "N/A" else String.format(decimalFormat, Math.abs(stockQuote.lastTrade))
        // Inside the daily window the text goes through StockUtil.updateAttributedLabel; outside
        // it the text is set plainly.
        if (StockUtil.isInDailyTradingWindow(stockQuote)) {
            StockUtil.updateAttributedLabel(labelPrice, lastTradeStr)
        } else {
            labelPrice.text = lastTradeStr
        }

        deltaValueView.updateView(
            stockQuote.change, stockQuote.changeInPercent, stockQuote.decimalPoint
        )

        // Outside the window, the after-hours line appears only when afterHourChange is nonzero.
        // With a zero change the views keep the visibility they had, so only resetSubviews or an
        // in-window quote hides them.
        if (!StockUtil.isInDailyTradingWindow(stockQuote)) {
            if (stockQuote.afterHourChange != 0.0) {
                afterHourChangeContainer.hidden = false
                labelAfterHour.hidden = false
                labelAfterHourChange.hidden = false
                // The size/time captions give way to the after-hours line; the in-window branch
                // below shows them again.
                labelLabelSizeDate.hidden = true
                ChartListUtil.setFormattedText(arrayOf<Any?>(stockQuote.afterHourLastTrade), 1, "%.2f", labelAfterHour)
                // Values are written unsigned first and signed below. For example, change -0.5 and
                // percent -0.25 give "0.50 (0.25%)", then the down colour is applied and "-" is
                // prefixed.
                labelAfterHourChange.text = String.format("%.2f (%.2f%%)", Math.abs(stockQuote.afterHourChange), Math.abs(stockQuote.afterHourChangeInPercent))

                if (stockQuote.afterHourChange > 0) {
                    labelAfterHourChange.applyTextColor(StockUtil.stockUpColor)
                    // The label's own current text is the argument, so this step must follow the
                    // line that set it.
                    ChartListUtil.setFormattedText(arrayOf<Any?>(labelAfterHourChange.text), 1, "+%s", labelAfterHourChange)
                } else if (stockQuote.afterHourChange < 0) {
                    labelAfterHourChange.applyTextColor(StockUtil.stockDownColor)
                    ChartListUtil.setFormattedText(arrayOf<Any?>(labelAfterHourChange.text), 1, "-%s", labelAfterHourChange)
                } else {
                    labelAfterHourChange.applyTextColor(StockUtil.stockUpColor)
                    labelAfterHourChange.text = labelAfterHourChange.text
                }
            }
        } else {
            // Inside the window every after-hours view hides and the captions return.
            afterHourChangeContainer.hidden = true
            labelAfterHour.hidden = true
            labelAfterHourChange.hidden = true
            labelLabelSizeDate.hidden = false
        }

        // Crypto quotes show a USD conversion in place of bid/ask, with the symbol first mapped
        // through CryptoUtil.cryptoTargetSymbol.
        if (stockQuote.isCrypto) {
            val usdPrice = PortfolioUtil.currencyConvert(stockQuote.lastTrade, CryptoUtil.cryptoTargetSymbol(stockQuote.symbol), "USD")
            // A zero conversion leaves the label's earlier text, yet the label is still shown.
            if (usdPrice != 0.0) {
                ChartListUtil.setFormattedText(arrayOf<Any?>(Util.trimmedNumberFormat(usdPrice)), 1, "$%s", labelConvertedValue)
            }
            labelConvertedValue.hidden = false
            bidAskContainerView.hidden = true
        } else {
            // Same all-positive rule as for options, but prices use the quote's decimalFormat.
            if (stockQuote.bid > 0 && stockQuote.bidSize > 0 && stockQuote.ask > 0 && stockQuote.askSize > 0) {
                ChartListUtil.setFormattedText(arrayOf<Any?>(String.format(decimalFormat, stockQuote.bid), stockQuote.bidSize), 2, "%s \u00d7 %d", labelBid)
                ChartListUtil.setFormattedText(arrayOf<Any?>(String.format(decimalFormat, stockQuote.ask), stockQuote.askSize), 2, "%s \u00d7 %d", labelAsk)
            }
            labelConvertedValue.hidden = true
            bidAskContainerView.hidden = false
        }

        // Order matters: updateSession reads labelAfterHour.text, which the after-hours branch
        // above fills.
        updateLastTradeSizeAndDate(stockQuote)
        updateSession(stockQuote)

        circleTagView.updateView(stockQuote.tagList)
    }

    /**
     * Session state. The two dot flags are set by refreshSessionLine and are never both true.
     * revealsSessionText is set by taps, and sessionRevealToken counts taps so a stale timeout can
     * tell it was superseded. The last two fields are set by updateSession.
     */
    var showsSessionDot = false
    var showsExtendedSessionDot = false
    var revealsSessionText = false
    var sessionRevealToken = 0
    var sessionQuoteShowsSession = false
    var sessionExtendedLineShows = false

    /**
     * Reads and writes the same minute cache as updateByStockOption, so a time text formatted by
     * one path is reused by the other.
     */
    fun updateLastTradeSizeAndDate(stockQuote: StockQuote) {
        if (Util.isDateEmpty(stockQuote.lastTradeTime)) {
            labelSizeDate.text = stringEmpty
        } else {
            val timestamp = Util.timestamp(stockQuote.lastTradeTime)
            val formattedDate: String
            if (timestamp / 60 > currentDisplayedLastTradeTimeStamp / 60) {
                val formatter = dateFormatterByFormat("h:mm a")
                formattedDate = formatter.format(stockQuote.lastTradeTime)
                currentDisplayedLastTradeTimeStamp = timestamp
                currentDisplayedLastTradeTimeText = formattedDate
            } else {
                formattedDate = currentDisplayedLastTradeTimeText
            }

            // Indexes and zero sizes show only the time; otherwise size 100 with "9:41 AM" is
            // passed for "%d @ %s".
            if (!stockQuote.isIndex && stockQuote.lastTradeSize > 0) {
                // Crypto sizes below one go through Util.trimmedNumberFormat and are passed as a
                // string; other sizes use %d.
                if (stockQuote.isCrypto && stockQuote.lastTradeSize < 1) {
                    ChartListUtil.setFormattedText(arrayOf<Any?>(Util.trimmedNumberFormat(stockQuote.lastTradeSize.toDouble()), formattedDate), 2, "%s @ %s", labelSizeDate)
                } else {
                    ChartListUtil.setFormattedText(arrayOf<Any?>(stockQuote.lastTradeSize, formattedDate), 2, "%d @ %s", labelSizeDate)
                }
            } else {
                labelSizeDate.text = formattedDate
            }
        }
    }

    fun updateSession(stockQuote: StockQuote) {
        // Whether the US session is shown is decided per quote by StockMarketSessionUtil.
        sessionQuoteShowsSession = StockMarketSessionUtil.showsUnitedStatesSession(stockQuote)
        // Counts as showing only outside the daily window, with a nonzero change and non-empty
        // labelAfterHour text. That text can remain from an earlier quote, since only the
        // after-hours branch writes it.
        val hasAfterHourData = !StockUtil.isInDailyTradingWindow(stockQuote) && stockQuote.afterHourChange != 0.0 && labelAfterHour.text.isNotEmpty()
        sessionExtendedLineShows = hasAfterHourData
        refreshSessionLine()
    }

    fun refreshSessionLine() {
        val session =
            if (sessionQuoteShowsSession) StockMarketSessionUtil.unitedStatesSession else StockMarketSession.Closed
        // The session dot and hint show only when the extended-hours line is hidden.
        showsSessionDot = sessionQuoteShowsSession && !sessionExtendedLineShows
        // The extended dot is used when the after-hours line shows, so at most one of the two dot
        // flags is true.
        showsExtendedSessionDot = sessionQuoteShowsSession && sessionExtendedLineShows
        // Only hides the captions; showing them again is left to updateByStockQuote's in-window
        // branch.
        if (showsSessionDot) labelLabelSizeDate.hidden = true
        if (sessionQuoteShowsSession) {
            val sessionText = StockMarketSessionUtil.unitedStatesSessionText
            val sessionDotColor = sessionDotColor(session)
            liveDotView.setDotColor(sessionDotColor)
            liveDotView.contentDescription = sessionText
            // Dots pulse in every session except Closed, and the extended dot copies the live
            // dot's setting.
            liveDotView.pulses = session != StockMarketSession.Closed
            liveDotView.startPulse()
            extendedDotView.setDotColor(sessionDotColor)
            extendedDotView.contentDescription = sessionText
            extendedDotView.pulses = liveDotView.pulses
            extendedDotView.startPulse()
            labelSession.text = sessionText
            labelSession.applyTextColor(sessionTextColor(session))
            labelSessionHint.text = StockMarketSessionUtil.unitedStatesSessionHintText
        }
        // Runs even when no session is shown, so with both dot flags false all session views end
        // up hidden.
        applySessionVisibility()
    }

    fun applySessionVisibility() {
        // With showsSessionDot and no reveal, the live dot and hint show and labelSession hides;
        // after a tap, labelSession shows and the dot and hint hide. With both dot flags false,
        // labelSession, the dots and the hint hide whatever revealsSessionText is.
        labelSession.hidden = !(showsSessionDot || showsExtendedSessionDot) || !revealsSessionText
        liveDotView.hidden = !showsSessionDot || revealsSessionText
        labelSessionHint.hidden = liveDotView.hidden
        // While the extended dot is revealed, the after-hours price and change go fully
        // transparent instead of hidden. Alpha changes only drawing, so they keep their place, and
        // extendedDotView stays constrained to labelAfterHour.
        val afterHourAlpha: Float = if (showsExtendedSessionDot && revealsSessionText) 0f else 1f
        extendedDotView.hidden = !showsExtendedSessionDot || revealsSessionText
        labelAfterHour.alpha = afterHourAlpha
        labelAfterHourChange.alpha = afterHourAlpha
    }

    /**
     * Regular and Closed use the same colours as sessionTextColor; every other session gets a dot
     * colour that differs from its text colour.
     */
    fun sessionDotColor(session: StockMarketSession): Int =
        when (session) {
            StockMarketSession.Regular -> 0xFF247414.toInt()
            StockMarketSession.Closed -> Color.gray
            else -> 0xFFFFE082.toInt()
        }

    fun sessionTextColor(session: StockMarketSession): Int =
        when (session) {
            StockMarketSession.Regular -> 0xFF247414.toInt()
            StockMarketSession.Closed -> Color.gray
            else -> 0xFFFFA600.toInt()
        }

    fun sessionDotClicked() {
        revealsSessionText = true
        // Each tap reveals the text for 3000 ms, and the token lets a later tap extend that. For
        // example, taps at 0 ms (token 1) and 2000 ms (token 2): the first callback, at 3000 ms,
        // sees 2 ≠ 1 and does nothing, and the second, at 5000 ms, hides the text.
        val token = ++sessionRevealToken
        applySessionVisibility()
        liveDotView.postDelayed({
            if (sessionRevealToken == token) {
                revealsSessionText = false
                applySessionVisibility()
            }
        }, 3000)
    }

    val labelPrice = UiUtil.labelView

    val afterHourChangeContainer = ConstraintLayout(context)
    val labelAfterHour = UiUtil.labelView
    val labelAfterHourChange = UiUtil.labelView

    val labelLabelSizeDate = UiUtil.labelView
    val labelSizeDate = UiUtil.labelView
    val labelConvertedValue = UiUtil.labelView
    val labelSession = UiUtil.labelView
    val liveDotView = LiveDotView()
    val labelSessionHint = UiUtil.labelView
    val extendedDotView = LiveDotView()

    val labelBid = UiUtil.labelView
    val labelAsk = UiUtil.labelView
    val labelLabelBid = UiUtil.labelView
    val labelLabelAsk = UiUtil.labelView
    val separator = ConstraintLayout(context)
    val bidAskContainerView = ConstraintLayout(context)
    /**
     * Minute cache shared by both update paths. Starting at 0, a timestamp of 60 or more reformats
     * on first use, while one below 60 falls in bucket 0 and shows the empty cached text.
     */
    var currentDisplayedLastTradeTimeStamp: Long = 0
    var currentDisplayedLastTradeTimeText: String = stringEmpty

    val circleTagView = CircleTagView()
    val deltaValueView = DeltaValueView(DeltaValueViewType.DeltaValueViewStockDetail)

    init {
        actionWidth = 1
        cellHeight = 88

        val contentView = contentView

        // Subviews are attached before any layout call; the ConstraintSet block below looks up
        // labelAfterHourChange.parent and is skipped if that is not a ConstraintLayout.
        bidAskContainerView.addSubviews(labelBid, labelLabelBid, separator, labelAsk, labelLabelAsk)
        contentView.addSubviews(
            labelPrice, circleTagView, deltaValueView, bidAskContainerView,
            labelAfterHour, labelAfterHourChange,
            labelSizeDate, labelLabelSizeDate,
            labelConvertedValue, labelSession,
            liveDotView, labelSessionHint, extendedDotView
        )

        // Base height: the bid/ask block uses 30 and deltaValueView uses 30 + 20 = 50.
        val height = 30f

        labelPrice.apply {
            ViewLayoutHelper.setMarginDp(58, this)
            ViewParamUtil.setLayoutMode(this, 1, 3)
            CloseableUtils.applyConstraints(2, this)
        }

        bidAskContainerView.apply {
            ViewLayoutHelper.setHeightDp(this, height)
            ViewLayoutHelper.setWidthDp(this, 200f)
            ViewParamUtil.setLayoutMode(this, 1, 3)
            CloseableUtils.applyConstraints(58, this)
        }

        ViewConstraintUtil.connectEnd(labelPrice, deltaValueView, 1)
        ViewConstraintUtil.connectStart(deltaValueView, labelPrice, 1)
        CloseableUtils.applyConstraints(arrayOf<View>(labelPrice, deltaValueView))

        deltaValueView.apply {
            ViewLayoutHelper.setWidthDp(this, 140f)
            ViewLayoutHelper.setHeightDp(this, height + 20)
            ViewParamUtil.setLayoutMode(this, 2, 3)
            CloseableUtils.applyConstraints(6, deltaValueView)
        }

        circleTagView.apply {
            ViewLayoutHelper.setWidthDp(this, 50f)
            CloseableUtils.applyConstraints(0, this, 0)
        }

        labelSizeDate.apply {
            ViewLayoutHelper.setWidthPx(100, this)
            ViewLayoutHelper.setHeightDp(this, 15f)
            ViewParamUtil.setLayoutMode(this, 2, 5)
            CloseableUtils.applyConstraints(58, this)
        }

        labelLabelSizeDate.apply {
            ViewLayoutHelper.setMarginDp(15, this)
            ViewParamUtil.setLayoutMode(this, 2, 25)
            CloseableUtils.applyConstraints(71, this)
        }

        labelSession.apply {
            ViewLayoutHelper.setWidthPx(220, this)
            ViewLayoutHelper.setHeightDp(this, 15f)
            ViewParamUtil.setLayoutMode(this, 2, 5)
            CloseableUtils.applyConstraints(71, this)
        }

        labelSessionHint.apply {
            ViewLayoutHelper.setWidthPx(130, this)
            ViewLayoutHelper.setHeightDp(this, 15f)
            ViewParamUtil.setLayoutMode(this, 2, 22)
            CloseableUtils.applyConstraints(71, this)
        }

        liveDotView.apply {
            ViewLayoutHelper.setWidthDp(this, 26f)
            ViewLayoutHelper.setHeightDp(this, 26f)
            ViewParamUtil.setLayoutMode(this, 2, 0)
            CloseableUtils.applyConstraints(65, this)
        }

        labelAfterHourChange.apply {
            ViewLayoutHelper.setMarginDp(16, this)
            ViewParamUtil.setLayoutMode(this, 2, 5)
            CloseableUtils.applyConstraints(71, this)
        }

        labelAfterHour.apply {
            ViewLayoutHelper.setMarginDp(16, this)
            CloseableUtils.applyConstraints(71, this)
        }

        // Wrap-content widths, with labelAfterHour chained to the start of labelAfterHourChange
        // and extendedDotView pinned to the start of labelAfterHour.
        (labelAfterHourChange.parent as? ConstraintLayout)?.let { row ->
            val cs = row.constraintSet()
            // Edits go into a ConstraintSet taken from the row and take effect only when applyTo
            // runs at the end.
            cs.getConstraint(labelAfterHour.id).layout.mWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            cs.getConstraint(labelAfterHourChange.id).layout.mWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            cs.connect(
                labelAfterHour.id,
                ConstraintSet.END,
                labelAfterHourChange.id,
                ConstraintSet.START,
                4f.dp.toInt(),
            )
            // extendedDotView is 26 dp square, matching liveDotView, and tying its top and bottom
            // to labelAfterHour centres it vertically on that label.
            cs.getConstraint(extendedDotView.id).layout.mWidth = 26f.dp.toInt()
            cs.getConstraint(extendedDotView.id).layout.mHeight = 26f.dp.toInt()
            cs.connect(extendedDotView.id, ConstraintSet.END, labelAfterHour.id, ConstraintSet.START, 0)
            cs.connect(extendedDotView.id, ConstraintSet.TOP, labelAfterHour.id, ConstraintSet.TOP, 0)
            cs.connect(extendedDotView.id, ConstraintSet.BOTTOM, labelAfterHour.id, ConstraintSet.BOTTOM, 0)
            cs.applyTo(row)
        }
        // translationX moves the drawn dot 1 dp to the right without changing its constraints.
        extendedDotView.translationX = 1f.dp

        labelBid.apply {
            ViewLayoutHelper.setMarginDp(15, this)
            ViewLayoutHelper.setWidthDp(this, 100f)
            ViewParamUtil.setLayoutMode(this, 1, 0)
        }

        labelLabelBid.apply {
            ViewLayoutHelper.setMarginDp(11, this)
            ViewLayoutHelper.setWidthDp(this, 100f)
            ViewParamUtil.setLayoutMode(this, 1, 0)
            CloseableUtils.applyConstraints(0, labelBid, labelLabelBid)
        }

        labelAsk.apply {
            ViewLayoutHelper.setMarginDp(15, this)
            ViewLayoutHelper.setWidthDp(this, 100f)
            ViewParamUtil.setLayoutMode(this, 2, 0)
        }

        labelLabelAsk.apply {
            ViewLayoutHelper.setMarginDp(11, this)
            ViewLayoutHelper.setWidthDp(this, 100f)
            ViewParamUtil.setLayoutMode(this, 2, 0)
            CloseableUtils.applyConstraints(0, labelAsk, labelLabelAsk)
        }

        separator.apply {
            ViewLayoutHelper.setWidthDp(this, 1f)
            ViewLayoutHelper.setHeightDp(this, 20f)
            CloseableUtils.applyConstraints(3, this)
            ViewCleanupUtil.detach(separator)
        }

        ViewCleanupUtil.detach(circleTagView)

        // labelPrice is the only bold 50-size text; textFit is set on it as on the other labels.
        labelPrice.apply {
            fontSize = 50.0
            setTextColor(Color.black)
            textBold = true
            textFit = true
        }

        // bid
        labelBid.apply {
            fontSize = 11.8
            setTextColor(Color.darkGray)
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            textFit = true
        }

        labelLabelBid.apply {
            fontSize = 7.0
            setTextColor(Color.darkGray)
            text = Language.stockBid
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            textFit = true
        }

        separator.apply {
            setBackgroundColor(Color.lightGray)
        }

        labelAsk.apply {
            fontSize = 11.8
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            setTextColor(Color.darkGray)
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            textFit = true
        }

        labelLabelAsk.apply {
            fontSize = 7.0
            setTextColor(Color.darkGray)
            text = Language.stockAsk
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            textFit = true
        }

        // size date
        labelSizeDate.apply {
            fontSize = 11.8
            setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            textFit = true
        }

        labelLabelSizeDate.apply {
            fontSize = 7.0
            setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            textFit = true
            setTextColor(Color.darkGray)
            // The run of spaces separates the size and time captions within the one label.
            ChartListUtil.setFormattedText(arrayOf<Any?>(Language.size, Language.time), 2, "%s               %s", this)
        }

        labelSession.apply {
            fontSize = 9.5
            setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            textFit = true
            hidden = true
        }

        liveDotView.apply {
            hidden = true
            // liveDotView, labelSessionHint and extendedDotView all route taps to
            // sessionDotClicked.
            setOnClickListener { sessionDotClicked() }
        }

        labelSessionHint.apply {
            fontSize = 9.5
            setTextColor(Color.darkGray)
            setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            textFit = true
            hidden = true
            // The hint is skipped by accessibility services; the dots carry the session text in
            // contentDescription.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setOnClickListener { sessionDotClicked() }
        }

        extendedDotView.apply {
            hidden = true
            setOnClickListener { sessionDotClicked() }
        }

        // after hour label

        labelAfterHour.apply {
            ChartListUtil.setLabelStyle(this, 11.8, View.TEXT_ALIGNMENT_TEXT_END, Gravity.END or Gravity.CENTER_VERTICAL)
            textBold = true
        }
        labelAfterHourChange.apply {
            fontSize = 11.8
            setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            // Starting colour only: updateByStockQuote applies the up or down colour before the
            // change is shown.
            setTextColor(0xFFB20000.toInt())
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            textBold = true
        }
    }
}
