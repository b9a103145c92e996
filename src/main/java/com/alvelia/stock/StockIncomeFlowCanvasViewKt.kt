package com.alvelia.stock

import android.graphics.Path
import android.text.StaticLayout

import java.util.Locale

import kotlin.math.ceil
import kotlin.math.max

const val INCOME_FLOW_MARGIN = 12f
const val INCOME_FLOW_TIP_WIDTH = 210f
const val INCOME_FLOW_LABEL_FONT = 10.5f

fun incomeFlowNodeTitle(node: FlowNode): String {
    // Unknown ids fall back to the node's own title. "hub" is told apart only by its title being
    // "Expenses".
    return when (node.id) {
        "revenue" -> Language.stockFinancialTotalRevenue
        "cor" -> Language.flowCostOfRevenue
        "grossProfit" -> Language.stockFinancialGrossProfits
        "grossLoss" -> Language.flowGrossLoss
        "rnd" -> Language.flowRnd
        "sgna" -> Language.flowSgna
        "otherOpex" -> Language.flowOtherOpex
        "otherIncome" -> Language.flowOtherIncome
        "otherExpenses" -> Language.flowOtherExpenses
        "otherOperatingIncome" -> Language.flowOtherOperatingIncome
        "interest" -> Language.flowInterestExpense
        "tax" -> Language.flowIncomeTax
        "taxBenefit" -> Language.flowTaxBenefit
        "netIncome" -> Language.flowNetIncome
        "netLoss" -> Language.flowNetLoss
        "hub" -> if (node.title == "Expenses") Language.flowExpenses else Language.flowGrossProfitAndOther
        else -> node.title
    }
}

fun incomeFlowShareLabel(kind: FlowShareKind): String {
    return when (kind) {
        FlowShareKind.OfRevenue -> Language.flowOfRevenue
        FlowShareKind.GrossMargin -> Language.fundGrossMargin
        FlowShareKind.NetMargin -> Language.fundNetMargin
    }
}

fun incomeFlowSignedPercent(fraction: Double): String {
    // Only positive values get "+", while negatives carry their own "-": 0.125 gives "+12.5%",
    // -0.03 gives "-3.0%", and 0 gives "0.0%".
    val prefix = if (fraction > 0) "+" else stringEmpty
    return String.format(Locale.US, "%s%.1f%%", prefix, fraction * 100)
}

fun incomeFlowToneColor(tone: FlowTone): Int {
    return when (tone) {
        FlowTone.Revenue -> Color.parseColor("#3B6FF5")
        FlowTone.Income -> StockUtil.stockUpColor
        FlowTone.Cost -> StockUtil.stockDownColor
    }
}

fun incomeFlowBandPath(link: PlacedFlowLink): Path {
    // Both control points sit at the horizontal midpoint, giving the edges horizontal tangents at
    // each end. For x0 = 0 and x1 = 100, the controls are at x = 50.
    val controlX = ((link.x0 + link.x1) / 2.0).toFloat()
    val path = Path()
    path.moveTo(link.x0.toFloat(), link.y0.toFloat())
    path.cubicTo(
        controlX,
        link.y0.toFloat(),
        controlX,
        link.y1.toFloat(),
        link.x1.toFloat(),
        link.y1.toFloat(),
    )
    // The right end spans h1 and the left end spans h0, so the band can change thickness along its
    // length.
    path.lineTo(link.x1.toFloat(), (link.y1 + link.h1).toFloat())
    // The bottom edge is traced right to left, so close() joins it back to the start without
    // crossing.
    path.cubicTo(
        controlX,
        (link.y1 + link.h1).toFloat(),
        controlX,
        (link.y0 + link.h0).toFloat(),
        link.x0.toFloat(),
        (link.y0 + link.h0).toFloat(),
    )
    path.close()
    return path
}

fun staticLayoutWidth(layout: StaticLayout): Float {
    var result = 0f
    repeat(layout.lineCount) { line ->
        result = max(result, layout.getLineWidth(line))
    }
    // The widest line is rounded up so that measured text is not clipped: 80.2 becomes 81. A
    // layout with no lines gives 0.
    return ceil(result.toDouble()).toFloat()
}

const val INCOME_FLOW_NODE_WIDTH = 8.0
const val INCOME_FLOW_GAP = 46.0
const val INCOME_FLOW_LABEL_SPACE = 42.0
