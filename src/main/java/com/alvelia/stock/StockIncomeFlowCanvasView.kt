/*
 * Shared helpers for drawing an income flow diagram: layout constants, the closed band shape
 * joining two placed nodes, localized titles for node ids and share kinds, signed percent text,
 * tone colours and text layout width. The band path uses the link's source and target coordinates
 * and heights, and the label helpers fall back to the node's own title for ids they do not know.
 */
package com.alvelia.stock

import android.graphics.Path
import android.text.StaticLayout
import java.util.Locale
import kotlin.math.ceil

const val INCOME_FLOW_GAP = 46.0
const val INCOME_FLOW_LABEL_FONT = 10.5f
const val INCOME_FLOW_LABEL_SPACE = 42.0
const val INCOME_FLOW_MARGIN = 12.0f
const val INCOME_FLOW_NODE_WIDTH = 8.0
const val INCOME_FLOW_TIP_WIDTH = 210.0f

// Closed band: curved top edge to the target, down its height, curved bottom edge back to the source.
fun incomeFlowBandPath(link: PlacedFlowLink): Path {
    // Both curves put their control points at the horizontal midpoint, giving an S-shaped band;
    // for example, x0 = 10 and x1 = 110 give midX = 60.
    val midX = ((link.x1 + link.x0) / 2.0).toFloat()
    val path = Path()
    path.moveTo(link.x0.toFloat(), link.y0.toFloat())
    path.cubicTo(midX, link.y0.toFloat(), midX, link.y1.toFloat(), link.x1.toFloat(), link.y1.toFloat())
    // The target end uses its own height h1, so the band can be thicker at one end than the other.
    path.lineTo(link.x1.toFloat(), (link.h1 + link.y1).toFloat())
    // The bottom edge runs from target back to source, so the outline does not cross itself before
    // closing.
    path.cubicTo(midX, (link.h1 + link.y1).toFloat(), midX, (link.h0 + link.y0).toFloat(), link.x0.toFloat(), (link.h0 + link.y0).toFloat())
    path.close()
    return path
}

fun incomeFlowNodeTitle(node: FlowNode): String = when (node.id) {
    "revenue" -> Language.stockFinancialTotalRevenue
    "hub" -> if (node.title == "Expenses") Language.flowExpenses else Language.flowGrossProfitAndOther
    "grossProfit" -> Language.stockFinancialGrossProfits
    "netIncome" -> Language.flowNetIncome
    "netLoss" -> Language.flowNetLoss
    "cor" -> Language.flowCostOfRevenue
    "rnd" -> Language.flowRnd
    "sgna" -> Language.flowSgna
    "tax" -> Language.flowIncomeTax
    "interest" -> Language.flowInterestExpense
    "otherExpenses" -> Language.flowOtherExpenses
    "otherIncome" -> Language.flowOtherIncome
    "grossLoss" -> Language.flowGrossLoss
    "otherOperatingIncome" -> Language.flowOtherOperatingIncome
    "otherOpex" -> Language.flowOtherOpex
    "taxBenefit" -> Language.flowTaxBenefit
    else -> node.title
}

fun incomeFlowShareLabel(kind: FlowShareKind): String = when (kind) {
    FlowShareKind.OfRevenue -> Language.flowOfRevenue
    FlowShareKind.NetMargin -> Language.fundNetMargin
    FlowShareKind.GrossMargin -> Language.fundGrossMargin
}

fun incomeFlowSignedPercent(fraction: Double): String =
    String.format(Locale.US, "%s%.1f%%", if (fraction > 0) "+" else stringEmpty, fraction * 100)

fun incomeFlowToneColor(tone: FlowTone): Int = when (tone) {
    // Revenue has a fixed blue, while income and cost follow the app's stock up and down colours.
    FlowTone.Revenue -> Color.parseColor("#3B6FF5")
    FlowTone.Income -> StockUtil.stockUpColor
    FlowTone.Cost -> StockUtil.stockDownColor
}

// Width of the widest line, rounded up.
fun staticLayoutWidth(layout: StaticLayout): Float {
    var width = 0f
    // A layout with no lines returns 0; otherwise the width is rounded up, so 57.2 becomes 58.
    for (i in 0 until layout.lineCount) {
        width = maxOf(width, layout.getLineWidth(i))
    }
    return ceil(width)
}
