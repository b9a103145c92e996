/*
 * Builds the table sections of a stock's forecast screen from one StockQuote and one
 * StockForecast. buildSectionList checks the forecast's has* flags in a fixed order and asks the
 * create* methods for the cells of each section, tagging each section with a SectionType value and
 * a localized title. Several cells get a long press that asks the AI about a statistic, with the
 * value text built by a *QuestionValue method at press time. The history and calculator cells push
 * new view controllers through the supplied viewController. showEmpty and actionLimit are read
 * only inside buildSectionList, so they must be set before it is called.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.alignInParent
import unnamed.constrainHeight
import unnamed.layoutVertically
import unnamed.textColor
import java.util.Locale
import kotlin.math.abs

class StockForecastSectionBuilder(val viewController: BaseViewController, val stockQuote: StockQuote, val stockForecast: StockForecast) {
    /**
     * Each value is passed to StockForecastSection as the section's id. The numbers are not
     * consecutive, so match on value rather than on ordinal.
     */
    enum class SectionType(val value: Int) {
        PriceTarget (0x1),
        Consensus (0x2),
        Trend (0x3),
        Actions (0x4),
        Estimates (0x6),
        Empty (0x7),
        Calculators (0x9)
    }

    /**
     * Uses the quote's last trade when it is positive, otherwise financialData.currentPrice, which
     * can itself be zero. Callers check for a value above 0.0 before computing upside or range
     * layout.
     */
    val currentPrice: Double
        get() =
            if (stockQuote.lastTrade > 0) stockQuote.lastTrade else stockQuote.financialData.currentPrice

    /**
     * Consulted only when stockForecast.isEmpty is true. Left false, an empty forecast gets no
     * placeholder section.
     */
    var showEmpty: Boolean = false
    /**
     * Passed to take(), so 0 builds no action cells, though the history link can still be added. A
     * negative value makes take() throw.
     */
    var actionLimit: Int = 10
    /**
     * Known action keys map to localized titles. Any other text has the first character of each
     * space-separated word title-cased, so "price target raised" becomes "Price Target Raised".
     */
    fun actionTitle(action: String): String = when (action) {
            "maintains" -> Language.stockForecastMaintains
            "downgrade" -> Language.stockDowngrade
            "upgrade" -> Language.stockUpgrade
            "initiates" -> Language.stockInitiated
            "reiterates" -> Language.stockForecastReiterates
            else -> action.split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.titlecase(Locale.getDefault()) } }
        }

    /**
     * valueBlock runs inside the AiUtil callback, so the question text reflects the forecast when
     * the press happens, not when the cell was built.
     */
    fun bindAskAiLongPress(cell: View, label: String, valueBlock: () -> String) {
        AiUtil.bindAskAiLongPress(cell, viewController) {
            Pair(stockQuote.symbol, AiUtil.explainStatisticQuestion(stockQuote.symbol, label, valueBlock()))
        }
    }

    /**
     * Section order is price target, consensus, trend, actions, estimates, then calculators. An
     * empty forecast returns before the calculators, keeping any sections already added.
     */
    fun buildSectionList(): MutableList<StockForecastSection> {
        val sectionList = mutableListOf<StockForecastSection>()

        if (stockForecast.hasPriceTarget) {
            sectionList.add(StockForecastSection(SectionType.PriceTarget.value, Language.stockForecastPriceTarget, arrayListOf(createPriceTargetCell())))
        }

        if (stockForecast.hasConsensus) {
            val cellList = arrayListOf<BaseTableViewCell>(createConsensusCell())
            // The score row appears only for scores from 1.0 to 5.0 inclusive, the range that
            // createConsensusScoreCell inverts onto its indicator.
            if (stockForecast.consensusScore >= 1.0 && stockForecast.consensusScore <= 5.0) {
                cellList.add(createConsensusScoreCell())
            }
            sectionList.add(StockForecastSection(SectionType.Consensus.value, Language.stockForecastConsensus, cellList))
        }

        if (stockForecast.hasTrend) {
            sectionList.add(StockForecastSection(SectionType.Trend.value, Language.stockForecastRecommendationTrend, arrayListOf(createTrendCell())))
        }

        if (stockForecast.hasActions) {
            // take() runs before map, so only the first actionLimit actions get cells. The history
            // link, when the quote has entries, is appended after them.
            val cellList: MutableList<BaseTableViewCell> = stockForecast.actionList.take(actionLimit).map { createActionCell(it) }.toMutableList()
            if (stockQuote.upgradeDowngradeList.isNotEmpty()) {
                cellList.add(createUpgradeDowngradeListCell())
            }
            sectionList.add(StockForecastSection(SectionType.Actions.value, Language.stockForecastLatestActions, cellList))
        }

        if (stockForecast.hasEstimates) {
            sectionList.add(StockForecastSection(SectionType.Estimates.value, Language.stockForecastEstimates, createEstimateCellList()))
        }

        // Returning here means calculators are offered only for a forecast with data.
        if (stockForecast.isEmpty) {
            if (showEmpty) {
                sectionList.add(StockForecastSection(SectionType.Empty.value, stringEmpty, arrayListOf(createEmptyCell())))
            }

            return sectionList
        }

        sectionList.add(StockForecastSection(SectionType.Calculators.value, Language.calculator, arrayListOf(
                createCalculatorCell(Language.stockOpenDcfCalculator) { DcfCalculatorViewController() },
                createCalculatorCell(Language.stockOpenFairValueCalculator) { FairValueCalculatorViewController() })))

        return sectionList
    }


    /**
     * A non-clickable, centered, gray, multi-line message cell of height 88, used only as the
     * placeholder for an empty forecast.
     */
    fun createEmptyCell(): BaseTableViewCell {
        val cell = CellLabel().apply {
            accessoryViewType = AccessoryViewType.None
            setClickable(false)
            preferredHeight = 88
            label.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            label.textColor = Color.gray
            label.setSingleLine(false)
            label.maxLines = 4
            label.text = Language.stockForecastNoCoverage
        }
        return cell
    }

    fun createPriceTargetCell(): BaseTableViewCell {
        val view = ForecastPriceTargetView().apply {
            this.stockForecast = this@StockForecastSectionBuilder.stockForecast
            price = currentPrice
        }
        // The view gets height 138 instead of 120 only when a price is known and at least one
        // target bound is positive. A current price of 0 always gives 120.
        val hasRange = currentPrice > 0.0 && (stockForecast.targetLow > 0.0 || stockForecast.targetHigh > 0.0)
        return CellForecastView(view, if (hasRange) 138 else 120).also {
            bindAskAiLongPress(it, Language.stockForecastPriceTarget, ::priceTargetQuestionValue)
        }
    }

    /**
     * Falls back to the median when the average is not positive. The low and high bounds are each
     * listed only when positive, so with neither bound the text is just the average.
     */
    fun priceTargetQuestionValue(): String {
        val displayAverage = if (stockForecast.targetAverage > 0.0) stockForecast.targetAverage else stockForecast.targetMedian
        val rangeParts = mutableListOf<String>()
        if (stockForecast.targetLow > 0.0) {
            rangeParts.add("${Language.stockLow} ${forecastPriceText(stockForecast.targetLow)}")
        }
        if (stockForecast.targetHigh > 0.0) {
            rangeParts.add("${Language.stockHigh} ${forecastPriceText(stockForecast.targetHigh)}")
        }
        val targetText = if (rangeParts.isNotEmpty()) {
            "${Language.average} ${forecastPriceText(displayAverage)} (${rangeParts.joinToString(", ")})"
        } else {
            "${Language.average} ${forecastPriceText(displayAverage)}"
        }
        val displayPrice = currentPrice
        // Both the price and the target must be positive, otherwise no percentage is appended. The
        // sign of upside picks the upside or downside format, and its absolute value is printed
        // with two decimals in Locale.US, so the decimal separator is always a point.
        return if (displayPrice > 0.0 && displayAverage > 0.0) {
            val upside = StockForecast.upsidePercent(displayAverage, displayPrice)
            val upsideFormat = if (upside >= 0.0) Language.stockForecastFormatUpside else Language.stockForecastFormatDownside
            "$targetText, ${upsideFormat.format("%.2f%%".format(Locale.US, abs(upside)))}"
        } else {
            targetText
        }
    }

    /**
     * Shows the consensus title, large, bold and colored by the consensus key, on the left. The
     * analyst count appears on the right only when positive, otherwise the right label keeps no
     * text.
     */
    fun createConsensusCell(): BaseTableViewCell {
        val cell = CellLeftRight().apply {
            accessoryViewType = AccessoryViewType.None
            setClickable(false)
            preferredHeight = 48
            labelLeft.fontSize = 20.0
            labelLeft.textBold = true
            labelLeft.textColor = forecastConsensusColor(stockForecast.consensusKey)
            labelLeft.text = forecastConsensusTitle(stockForecast.consensusKey)
            labelRight.textColor = Color.gray
            if (stockForecast.analystCount > 0) {
                // The count is formatted to a string first, so the localized format receives a
                // string argument, not a number.
                labelRight.text = "${Language.stockForecastFormatAnalysts}".format("%d".format(stockForecast.analystCount))
            }
        }
        bindAskAiLongPress(cell, Language.stockForecastConsensus, ::consensusQuestionValue)
        return cell
    }

    /**
     * A fixed-height 44 cell holding a five-step indicator from strong sell to strong buy,
     * positioned by the current consensus score.
     */
    fun createConsensusScoreCell(): BaseTableViewCell {
        val view = SegmentIndicatorView().apply {
            rangeTextList.replaceWith(arrayListOf(Language.stockAnalysisStrongSell, Language.stockAnalysisSell, Language.stockAnalysisHold, Language.stockAnalysisBuy, Language.stockAnalysisStrongBuy))
        }

        // Captured once, so the layout listener keeps using the score from build time.
        val score = stockForecast.consensusScore

        return BaseTableViewCell().apply {
            accessoryViewType = AccessoryViewType.None
            setClickable(false)
            preferredHeight = 44
            cellHeight = 44
            contentView.addSubviews(view)
            view.alignInParent(1, 6)
            view.alignInParent(2, 6)
            layoutVertically(0, view)
            view.constrainHeight(42f)
            // Refresh the indicator once its width is known or has changed.
            view.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
                if (right - left > 0 && right - left != oldRight - oldLeft) {
                    // post defers the update until after the current layout pass, when the view's
                    // size is settled.
                    view.post {
                        // The indicator runs from strong sell to strong buy, so the score is inverted.
                        view.updateByValue(5.0 - score + 1.0, 6.0, 1.0)
                    }
                }
            }
        }.also {
            bindAskAiLongPress(it, Language.stockForecastConsensus, ::consensusQuestionValue)
        }
    }

    /**
     * Produces the same text the consensus cell shows, the title plus the analyst count when it is
     * positive, for the AI question.
     */
    fun consensusQuestionValue(): String {
        val key = forecastConsensusTitle(stockForecast.consensusKey)
        return if (stockForecast.analystCount > 0)
            "$key, ${Language.stockForecastFormatAnalysts.format("%d".format(stockForecast.analystCount))}"
        else
            key
    }

    /**
     * A fixed 200-high chart cell with no long press, unlike the price target and consensus cells.
     */
    fun createTrendCell(): BaseTableViewCell {
        val view = ForecastTrendView().apply {
            trendList = stockForecast.trendList
        }
        return CellForecastView(view, 200)
    }

    fun createActionCell(stockForecastAction: StockForecastAction): BaseTableViewCell {
        val cell = CellTopLeftRightBottomLeftCenterRight().apply {
            updateActionCell(this, stockForecastAction)
        }
        return cell
    }

    /**
     * Kept apart from createActionCell so an existing cell can be refilled. Every label is
     * assigned on every branch, so no earlier text survives a refill.
     */
    fun updateActionCell(cell: CellTopLeftRightBottomLeftCenterRight, stockForecastAction: StockForecastAction) {
        cell.accessoryViewType = AccessoryViewType.None
        cell.setClickable(false)

        // Shows "firm · analyst" when both are present, otherwise the firm, else the analyst,
        // which may be empty.
        if (stockForecastAction.analyst.isNotEmpty() && stockForecastAction.firm.isNotEmpty()) {
            cell.labelTopLeft.text = "${stockForecastAction.firm} · ${stockForecastAction.analyst}"
        } else {
            cell.labelTopLeft.text = if (stockForecastAction.firm.isNotEmpty()) stockForecastAction.firm else stockForecastAction.analyst
        }

        cell.labelTopRight.text = actionTitle(stockForecastAction.action)
        cell.labelTopRight.textBold = true
        // Color is keyed on the raw action string, using the same "upgrade" and "downgrade" keys
        // as actionTitle.
        cell.labelTopRight.textColor = when (stockForecastAction.action) {
            "upgrade" -> StockUtil.stockUpColor
            "downgrade" -> StockUtil.stockDownColor
            else -> Color.darkGray
        }

        val displayDate = stockForecastAction.date
        // A null or empty date shows empty text rather than a formatted placeholder.
        cell.labelBottomLeft.text = if (displayDate != null && Util.isDateNotEmpty(displayDate)) Util.dateFormat(displayDate, "yyyy-MM-dd") else stringEmpty

        // A transition such as "Hold → Buy" is shown only when both ratings exist and differ,
        // otherwise just the current rating, possibly empty.
        if (stockForecastAction.fromRating.isNotEmpty() && stockForecastAction.rating.isNotEmpty() && stockForecastAction.fromRating != stockForecastAction.rating) {
            cell.labelBottomCenter.text = "${stockForecastAction.fromRating} → ${stockForecastAction.rating}"
        } else {
            cell.labelBottomCenter.text = stockForecastAction.rating
        }

        if (stockForecastAction.priceTarget > 0.0) {
            // The prior target is shown only when positive and different, so 90 then 100 gives "90
            // → 100", while 100 then 100 gives just "100".
            val priceTargetText = if (stockForecastAction.priorPriceTarget > 0.0 && stockForecastAction.priorPriceTarget != stockForecastAction.priceTarget) {
                "${forecastPriceText(stockForecastAction.priorPriceTarget)} → ${forecastPriceText(stockForecastAction.priceTarget)}"
            } else {
                forecastPriceText(stockForecastAction.priceTarget)
            }
            cell.labelBottomRight.text = priceTargetText
        } else {
            cell.labelBottomRight.text = stringEmpty
        }
    }

    /**
     * Tapping creates a list controller, hands it the quote and pushes it, so the history shown
     * comes from the quote, not the forecast.
     */
    fun createUpgradeDowngradeListCell(): BaseTableViewCell = CellLeftRight().apply {
        accessoryViewType = AccessoryViewType.Disclosure
        labelLeft.text = Language.stockSectionUpgradeDowngradeHistory
        labelLeft.textColor = Color.darkGray
        cellSelectedBlock = lambda@{
            val stockUpgradeDowngradeListViewController = StockUpgradeDowngradeListViewController()
            stockUpgradeDowngradeListViewController.stockQuote = stockQuote
            viewController.pushViewController(stockUpgradeDowngradeListViewController)
            Unit
        }
    }

    /**
     * For each estimate that has a value, this adds a title row, a column header, then optional
     * revenue, EPS, growth and P/E rows. Forecast-level forward EPS and P/E rows follow the loop.
     */
    fun createEstimateCellList(): MutableList<BaseTableViewCell> {
        val cellList = mutableListOf<BaseTableViewCell>()
        // Set when any estimate shows its own forward P/E, so the forecast-level P/E is not
        // repeated after the loop.
        var hasStockQuoteForwardP: Boolean = false
        stockForecast.estimateList.forEach {
            if (!it.hasValue) {
                return@forEach
            }
            val leftTextList: MutableList<String> = mutableListOf()

            // The inner it shadows the estimate only inside this block.
            it.periodEnd?.let {
                leftTextList.add(Util.dateFormat(it, "yyyy-MM-dd"))
            }
            if (it.analystCount > 0) {
                leftTextList.add("${Language.stockForecastFormatAnalysts}".format("%d".format(it.analystCount)))
            }

            cellList.add(createLeftRightCell(it.fiscalYear, leftTextList.joinToString(" · ")).apply {
                labelLeft.textBold = true
                labelRight.textColor = Color.gray
            })

            cellList.add(CellForecastColumn().apply {
                preferredHeight = 22
                setHeaderStyle()
                labelAverage.text = Language.average
                labelHigh.text = Language.stockHigh
                labelLow.text = Language.stockLow
            })

            if (it.hasRevenue) {
                cellList.add(CellForecastColumn().apply {
                    preferredHeight = 32
                    labelTitle.text = Language.stockForecastRevenue
                    // A zero value shows "N/A", while negative values are still formatted.
                    labelAverage.text = if (it.revenueAverage == 0.0) "N/A" else Util.abbrTextOfFloat(it.revenueAverage)
                    labelHigh.text = if (it.revenueHigh == 0.0) "N/A" else Util.abbrTextOfFloat(it.revenueHigh)
                    labelLow.text = if (it.revenueLow == 0.0) "N/A" else Util.abbrTextOfFloat(it.revenueLow)
                })
            }

            if (it.hasEps) {
                cellList.add(CellForecastColumn().apply {
                    preferredHeight = 32
                    labelTitle.text = Language.stockForecastEps
                    labelAverage.text = if (it.epsAverage == 0.0) "N/A" else forecastPriceText(it.epsAverage)
                    labelHigh.text = if (it.epsHigh == 0.0) "N/A" else forecastPriceText(it.epsHigh)
                    labelLow.text = if (it.epsLow == 0.0) "N/A" else forecastPriceText(it.epsLow)
                })
            }

            val growthTextList: MutableList<String> = mutableListOf()
            // A zero growth is left out. With both present, the row reads "Revenue x · EPS y", and
            // with neither, no growth row is added.
            if (it.revenueGrowth != 0.0) {
                growthTextList.add("%s %s".format(Language.stockForecastRevenue, forecastPercentText(it.revenueGrowth)))
            }
            if (it.epsGrowth != 0.0) {
                growthTextList.add("%s %s".format(Language.stockForecastEps, forecastPercentText(it.epsGrowth)))
            }
            if (growthTextList.isNotEmpty()) {
                cellList.add(createLeftRightCell(Language.stockForecastGrowth, growthTextList.joinToString(" · ")))
            }

            // An estimate's own positive forward P/E wins. Otherwise, for server estimates only, a
            // P/E is derived from the current price and the average EPS and shown only if
            // positive.
            if (it.forwardPe > 0.0) {
                hasStockQuoteForwardP = true
                cellList.add(createLeftRightCell(Language.stockFinancialForwardPE, "%.2f".format(Locale.US, it.forwardPe)))
            } else if (stockForecast.serverEstimates) {
                val impliedForwardPe = StockForecast.impliedForwardPe(currentPrice, it.epsAverage)
                if (impliedForwardPe > 0.0) {
                    cellList.add(createLeftRightCell(Language.stockForecastImpliedForwardPe, "%.2f".format(Locale.US, impliedForwardPe)))
                }
            }
        }
        // Any nonzero forward EPS is shown, negatives included, whereas the forward P/E below
        // needs a positive value.
        if (stockForecast.forwardEps != 0.0) {
            cellList.add(createLeftRightCell(Language.stockFinancialForwardEps, forecastPriceText(stockForecast.forwardEps)))
        }
        if (stockForecast.forwardPe > 0.0 && !hasStockQuoteForwardP) {
            cellList.add(createLeftRightCell(Language.stockFinancialForwardPE, "%.2f".format(Locale.US, stockForecast.forwardPe)))
        }
        return cellList
    }

    /**
     * create is a factory run on every tap, so each tap pushes a new controller, given the quote
     * before it is pushed.
     */
    fun createCalculatorCell(title: String, create: () -> StockCalculatorViewController): BaseTableViewCell =
        CellLabel().apply {
            accessoryViewType = AccessoryViewType.Disclosure
            label.fontSize = 16.0
            label.textColor = Color.darkGray
            label.text = title
            cellSelectedBlock = {
                create().run {
                    stockQuote = this@StockForecastSectionBuilder.stockQuote
                    this@StockForecastSectionBuilder.viewController.pushViewController(this)
                }
            }
        }

    /**
     * Both labels are single-line and shrink their font to fit. Callers restyle the returned cell,
     * as the estimate rows do.
     */
    fun createLeftRightCell(left: String, right: String): CellLeftRight {
        val cell = CellLeftRight().apply {
            accessoryViewType = AccessoryViewType.None
            setClickable(false)
            preferredHeight = 36
            alignment = LeftRightAlignment.LongRight

            listOf(labelLeft, labelRight).forEach {
                it.setSingleLine(true)
                it.adjustsFontSizeToFitWidth = true
            }

            labelLeft.text = left
            labelRight.text = right
        }
        return cell
    }
}
