package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Turns a company snapshot's figures into what the scorecard draws: the radar of the checks, the
 * position bars, the balance-sheet stacks, the profit-to-cash bridge, the capital and yearly
 * columns, the return dials and the dividend figures. Chart heights, bottoms and widths are
 * percentages of the plot; amounts are in the statements' currency, written short ("$1.2B").
 */
object StockCompanySnapshotUtil {

    // Common rule-of-thumb levels for the return dials, in percent.
    private const val ROE_BENCHMARK = 15.0
    private const val ROA_BENCHMARK = 5.0
    private const val ROCE_BENCHMARK = 10.0

    /** "$1.2B", "-$350M"; the sign goes before the currency sign. */
    fun amountText(value: Double): String {
        if (!value.isFinite()) return "—"
        val sign = if (value < 0.0) "-" else stringEmpty
        return sign + "$" + StockResearchFormat.compactNumber(abs(value), 1)
    }

    private fun signedAmountText(value: Double): String = if (value > 0.0) "+" + amountText(value) else amountText(value)

    // ── Radar ──────────────────────────────────────────────────────────────

    /**
     * One axis per dimension, the first pointing up and the rest clockwise; the score vertex sits
     * at the dimension's share of checks passed along its axis. Four rings mark quarters. The
     * figure is size points square; 30 points around the radar are left for the labels.
     */
    fun radarFigureForDimensions(dimensions: List<StockSnapshotDimension>, size: Double): StockRadarFigure {
        val figure = StockRadarFigure()
        figure.size = size
        figure.center = size / 2.0
        figure.radius = max(0.0, size / 2.0 - 30.0)
        val count = dimensions.size
        if (count == 0) return figure
        fun angleAt(index: Int) = -Math.PI / 2.0 + 2.0 * Math.PI * index / count
        fun pointAt(index: Int, distance: Double) =
            StockSnapshotPoint(figure.center + cos(angleAt(index)) * distance, figure.center + sin(angleAt(index)) * distance)
        figure.axes = dimensions.mapIndexed { index, dimension ->
            StockRadarAxis().apply {
                axisId = dimension.dimensionId
                title = dimension.title
                scoreText = dimension.scoreText
                value = dimension.reach
                vertex = pointAt(index, figure.radius * dimension.reach)
                end = pointAt(index, figure.radius)
                label = pointAt(index, figure.radius + 8.0)
                val horizontal = cos(angleAt(index))
                anchor = when {
                    abs(horizontal) < 0.3 -> StockRadarAnchor.Middle
                    horizontal > 0.0 -> StockRadarAnchor.Start
                    else -> StockRadarAnchor.End
                }
            }
        }
        figure.rings = (1..4).map { ring -> (0 until count).map { pointAt(it, figure.radius * ring / 4.0) } }
        return figure
    }

    // ── Position ───────────────────────────────────────────────────────────

    /** Short-term then long-term: assets against liabilities, each pair scaled to its larger. */
    fun positionGroups(position: StockSnapshotPosition?): List<StockPositionGroup> {
        position ?: return listOf()
        return listOf(
            positionGroup(Language.scorecardShortTerm, position.shortAssets, position.shortLiabilities),
            positionGroup(Language.scorecardLongTerm, position.longAssets, position.longLiabilities),
        )
    }

    private fun positionGroup(title: String, assets: Double, liabilities: Double): StockPositionGroup {
        val largest = max(abs(assets), abs(liabilities))
        fun bar(barId: String, label: String, isAssets: Boolean, value: Double) = StockPositionBar().apply {
            this.barId = barId
            this.label = label
            this.assets = isAssets
            width = if (largest > 0.0) abs(value) / largest * 100.0 else 0.0
            valueText = amountText(value)
        }
        return StockPositionGroup().apply {
            this.title = title
            bars = listOf(bar("assets", Language.scorecardAssets, true, assets), bar("liabilities", Language.scorecardLiabilities, false, liabilities))
            verdict = if (liabilities <= 0.0) Language.scorecardNothingOwed
                else Language.scorecardAssetsCover.format(StockResearchFormat.numberText(assets / liabilities, 1))
        }
    }

    // ── Balance ────────────────────────────────────────────────────────────

    /** What the company owns and how it is paid for, each part as a share of total assets. */
    fun balanceFigure(balance: StockSnapshotBalance?): StockBalanceFigure? {
        balance ?: return null
        if (balance.totalAssets <= 0.0 || balance.assets.isEmpty()) return null
        fun segments(parts: List<StockSnapshotPart>) = parts.mapIndexed { index, part ->
            StockStackSegment().apply {
                segmentId = part.partId
                label = part.label
                valueText = amountText(part.value)
                val share = max(0.0, part.value) / balance.totalAssets * 100.0
                shareText = StockResearchFormat.percentText(share, 0)
                width = share
                slot = index % 7 + 1
            }
        }
        return StockBalanceFigure().apply {
            assets = segments(balance.assets)
            funding = segments(balance.funding)
            totalText = amountText(balance.totalAssets)
            deficit = balance.deficit
        }
    }

    // ── Bridge ─────────────────────────────────────────────────────────────

    /**
     * The walk from net income to free cash flow: net income, the non-cash additions (D&A, stock
     * pay, other) up to cash from operations, then capex down to free cash flow.
     */
    fun bridgeFigure(cashBridge: StockSnapshotCashBridge?): StockBridgeFigure? {
        cashBridge ?: return null
        data class Step(val id: String, val label: String, val from: Double, val to: Double, val kind: StockBridgeKind, val text: String)
        val steps = mutableListOf<Step>()
        var level = cashBridge.netIncome
        steps.add(Step("netIncome", Language.scorecardBridgeNetIncome, 0.0, level, StockBridgeKind.Total, amountText(level)))
        for ((id, label, value) in listOf(
            Triple("depreciation", Language.scorecardBridgeDepreciation, cashBridge.depreciation),
            Triple("stockComp", Language.scorecardBridgeStockPay, cashBridge.stockComp),
            Triple("other", Language.scorecardBridgeOther, cashBridge.other),
        )) {
            steps.add(Step(id, label, level, level + value, if (value >= 0.0) StockBridgeKind.Add else StockBridgeKind.Subtract, signedAmountText(value)))
            level += value
        }
        steps.add(Step("operatingCashFlow", Language.scorecardBridgeOperatingCash, 0.0, cashBridge.operatingCashFlow, StockBridgeKind.Total, amountText(cashBridge.operatingCashFlow)))
        val capexChange = cashBridge.freeCashFlow - cashBridge.operatingCashFlow
        steps.add(Step("capex", Language.scorecardBridgeCapex, cashBridge.operatingCashFlow, cashBridge.freeCashFlow,
            if (capexChange >= 0.0) StockBridgeKind.Add else StockBridgeKind.Subtract, signedAmountText(capexChange)))
        steps.add(Step("freeCashFlow", Language.scorecardBridgeFreeCash, 0.0, cashBridge.freeCashFlow, StockBridgeKind.Total, amountText(cashBridge.freeCashFlow)))

        val low = min(0.0, steps.minOf { min(it.from, it.to) })
        val high = max(0.0, steps.maxOf { max(it.from, it.to) })
        if (high - low <= 0.0) return null
        fun percentOf(value: Double) = (value - low) / (high - low) * 100.0
        return StockBridgeFigure().apply {
            columns = steps.map { step ->
                StockBridgeColumn().apply {
                    columnId = step.id
                    label = step.label
                    valueText = step.text
                    kind = step.kind
                    bottom = percentOf(min(step.from, step.to))
                    height = percentOf(max(step.from, step.to)) - bottom
                }
            }
            zero = percentOf(0.0)
            conversionText = if (cashBridge.netIncome > 0.0) {
                Language.scorecardCashConversion.format(StockResearchFormat.percentText(cashBridge.freeCashFlow / cashBridge.netIncome * 100.0, 0))
            } else null
        }
    }

    // ── Capital and yearly columns ─────────────────────────────────────────

    /** Equity, debt and cash for the latest periods; the note on cash against debt is the newest. */
    fun capitalFigure(capital: List<StockSnapshotCapitalPoint>): StockCapitalFigure? {
        val points = capital.takeLast(STOCK_SNAPSHOT_CAPITAL_POINTS)
        if (points.isEmpty()) return null
        val figure = columnFigure(
            points.map { point -> Triple(point.label, point.date, listOf("equity" to point.equity, "debt" to point.debt, "cash" to point.cash)) },
            mapOf("equity" to 7, "debt" to 2, "cash" to 1),
        ) ?: return null
        // A quarter after the fiscal years is labelled as such and drawn stronger.
        figure.groups.forEach { group -> group.quarter = group.label.contains("Q") }
        val latest = points.last()
        val cash = latest.cash
        val debt = latest.debt
        if (cash != null && debt != null) {
            figure.netDebtText = if (cash >= debt) Language.scorecardMoreCashThanDebt.format(amountText(cash - debt))
                else Language.scorecardDebtAfterCash.format(amountText(debt - cash))
        }
        return figure
    }

    /** Revenue, net income and free cash flow by fiscal year. */
    fun yearsFigure(years: List<StockSnapshotYear>): StockCapitalFigure? {
        val shown = years.takeLast(STOCK_SNAPSHOT_CAPITAL_POINTS)
        if (shown.isEmpty()) return null
        return columnFigure(
            shown.map { year -> Triple(year.label, year.date, listOf("revenue" to year.revenue, "netIncome" to year.netIncome, "freeCashFlow" to year.freeCashFlow)) },
            mapOf("revenue" to 1, "netIncome" to 3, "freeCashFlow" to 7),
        )
    }

    /** Columns on one scale that takes in zero; losses hang below the zero line. */
    private fun columnFigure(groupList: List<Triple<String, String, List<Pair<String, Double?>>>>, slots: Map<String, Int>): StockCapitalFigure? {
        val values = groupList.flatMap { group -> group.third.mapNotNull { it.second } }
        if (values.isEmpty()) return null
        val low = min(0.0, values.min())
        val high = max(0.0, values.max())
        if (high - low <= 0.0) return null
        fun percentOf(value: Double) = (value - low) / (high - low) * 100.0
        return StockCapitalFigure().apply {
            zero = percentOf(0.0)
            groups = groupList.map { (groupLabel, groupDate, seriesValues) ->
                StockCapitalGroup().apply {
                    label = groupLabel
                    date = groupDate
                    columns = seriesValues.mapNotNull { (seriesName, value) ->
                        value ?: return@mapNotNull null
                        StockCapitalColumn().apply {
                            series = seriesName
                            slot = slots[seriesName] ?: 0
                            negative = value < 0.0
                            bottom = percentOf(min(0.0, value))
                            height = abs(percentOf(value) - percentOf(0.0))
                        }
                    }
                }
            }
        }
    }

    // ── Returns ────────────────────────────────────────────────────────────

    /**
     * A dial per known return (in percent): the arc fills to the value on a scale of twice the
     * rule-of-thumb level, whose tick sits at the top of the dial.
     */
    fun returnDials(returns: StockSnapshotReturns?): List<StockReturnDial> {
        returns ?: return listOf()
        return listOfNotNull(
            returnDial("roe", Language.scorecardReturnOnEquity, Language.scorecardReturnOnEquityNote, returns.roe, ROE_BENCHMARK),
            returnDial("roa", Language.scorecardReturnOnAssets, Language.scorecardReturnOnAssetsNote, returns.roa, ROA_BENCHMARK),
            returnDial("roce", Language.scorecardReturnOnCapital, Language.scorecardReturnOnCapitalNote, returns.roce, ROCE_BENCHMARK),
        )
    }

    private fun returnDial(dialId: String, label: String, note: String, value: Double?, benchmark: Double): StockReturnDial? {
        value ?: return null
        val benchmarkText = StockResearchFormat.percentText(benchmark, 0)
        return StockReturnDial().apply {
            this.dialId = dialId
            this.label = label
            this.note = note
            valueText = StockResearchFormat.percentText(value, 1)
            share = (value / (benchmark * 2.0)).coerceIn(0.0, 1.0)
            benchmarkShare = 0.5
            this.benchmarkText = benchmarkText
            above = value >= benchmark
            verdict = (if (above) Language.scorecardReturnAbove else Language.scorecardReturnBelow).format(benchmarkText)
        }
    }

    // ── Dividend ───────────────────────────────────────────────────────────

    /**
     * The dividend paid and its yield as figures, and the payout ratios (in percent) as shares of
     * profit and of free cash flow, where a share past 1 means paying out more than was earned.
     */
    internal fun dividendFigures(dividend: StockSnapshotDividend?): List<StockDividendFigure> {
        dividend ?: return listOf()
        if (dividend.paid <= 0.0) return listOf()
        val figures = mutableListOf<StockDividendFigure>()
        figures.add(StockDividendFigure().apply {
            figureId = "paid"
            title = Language.scorecardDividendPaid
            valueText = amountText(dividend.paid)
        })
        dividend.yield?.let { value ->
            figures.add(StockDividendFigure().apply {
                figureId = "yield"
                title = Language.scorecardDividendYield
                valueText = StockResearchFormat.percentText(value, 2)
            })
        }
        dividend.payout?.let { value ->
            figures.add(StockDividendFigure().apply {
                figureId = "payout"
                title = Language.scorecardDividendPayout
                valueText = StockResearchFormat.percentText(value, 0)
                share = value / 100.0
            })
        }
        dividend.cashPayout?.let { value ->
            figures.add(StockDividendFigure().apply {
                figureId = "cashPayout"
                title = Language.scorecardDividendCashPayout
                valueText = StockResearchFormat.percentText(value, 0)
                share = value / 100.0
            })
        }
        return figures
    }
}
