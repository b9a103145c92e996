package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

// Income-flow layout: a left-to-right columnar Sankey.

private fun PriorPeriod.priorValue(id: String): Double? {
    for ((a, b) in signedPairList) {
        if (id != a && id != b) continue
        val dy = nodeMapping[a]
        val cy = nodeMapping[b]
        // A missing positive id falls back to the negated value of its loss counterpart, and
        // neither present gives 0.0. Example: only "netLoss" = 40 yields -40 for "netIncome" and
        // 40 for "netLoss".
        val signedValue = dy ?: cy?.unaryMinus() ?: 0.0
        return if (id == a) signedValue else -signedValue
    }
    return nodeMapping[id]
}

fun flowNodeDetail(node: FlowNode, period: IncomeFlowPeriod, split: IncomeSplitKind? = null): FlowNodeDetail {
    val revenue = period.flow.node("revenue")?.value ?: 0.0
    val prior = period.prior
    val priorValue = prior?.let { p ->
        if (node.column >= 0) p.priorValue(node.id) // income/cost line items (value may be negative, e.g. Net Loss)
        else if (split == null) null
        else (if (split == IncomeSplitKind.Segments) p.segmentMapping else p.regionMapping)?.get(node.title)
    }
    // Dividing by the absolute prior keeps the sign meaning "went up" even when the prior was
    // negative. Example: prior -50, now 25 gives (25 + 50) / 50 = 1.5.
    val periodDeltaPercent = priorValue?.takeIf { it != 0.0 }?.let { (node.value - it) / kotlin.math.abs(it) }

    if (node.id == "revenue") {
        return FlowNodeDetail(
            value = node.value,
            yoy = periodDeltaPercent,
            riseIsGood = true,
            shareKind = null,
            share = null,
            shareChange = null,
        )
    }

    val marginKind = marginMapping[node.id]
    // Loss nodes' share of revenue reads as a negative percentage; the prior share is flipped to
    // the same convention so shareDeltaPoints compares like-for-like.
    val sign = if (marginKind != null && (node.id == "grossLoss" || node.id == "netLoss")) -1.0 else 1.0
    val sharePercent = if (revenue > 0) sign * node.value / revenue else null
    val priorSharePercent = if (priorValue != null && prior != null && prior.revenue > 0) sign * priorValue / prior.revenue else null
    val shareDeltaPoints = if (sharePercent != null && priorSharePercent != null) sharePercent - priorSharePercent else null

    return FlowNodeDetail(
        value = node.value,
        yoy = periodDeltaPercent,
        riseIsGood = node.tone != FlowTone.Cost,
        shareKind = marginKind ?: FlowShareKind.OfRevenue,
        share = sharePercent,
        shareChange = shareDeltaPoints,
    )
}

/** Signed line items: a positive value is keyed by the first id, a negative one by the second. */
private val signedPairList = listOf(
    "grossProfit" to "grossLoss",
    "netIncome" to "netLoss",
    "tax" to "taxBenefit",
    "otherExpenses" to "otherIncome",
    "otherOpex" to "otherOperatingIncome",
)

/** Nodes whose share of revenue is shown as a margin (gross or net). */
private val marginMapping = mapOf(
    "grossProfit" to FlowShareKind.GrossMargin, "grossLoss" to FlowShareKind.GrossMargin,
    "netIncome" to FlowShareKind.NetMargin, "netLoss" to FlowShareKind.NetMargin,
)

internal fun finiteDouble(dictionary: Map<String, Any?>, fieldName: String): Double? =
    Util.dictionaryOptionalDouble(dictionary, fieldName)?.takeIf { it.isFinite() }

/** Maps a `tone` value to FlowTone. */
internal fun flowTone(value: Any?): FlowTone = when (value) {
    "revenue" -> FlowTone.Revenue
    "income" -> FlowTone.Income
    else -> FlowTone.Cost
}

/** The end of a link that names its band: the target for links out of revenue, gross profit or the
 *  hub, the source otherwise. */
fun flowBandSubject(link: FlowLink): String {
    if (link.source == "revenue" || link.source == "grossProfit" || link.source == "hub") return link.target
    return link.source
}

/** Places the nodes column by column and the links between them. */
fun layoutIncomeFlow(
    flow: IncomeFlow,
    width: Double,
    height: Double,
    nodeWidth: Double = 14.0,
    gap: Double = 40.0,
    labelSpace: Double = 34.0,
    minHeight: Double = 2.0,
): IncomeFlowLayout {
    // Throughput = sum of incoming links, falling back to the node's own value for inflow-less columns.
    fun flowOf(node: FlowNode): Double {
        val incoming = flow.linkList.filter { it.target == node.id }.sumOf { it.value }
        return if (incoming > 0) incoming else node.value
    }

    val nodesList = flow.nodeList
    val columns = nodesList.map { it.column }.toSortedSet().toList()
    val byColumn = columns.map { c -> nodesList.filter { it.column == c } }
    // One scale for all columns, chosen so the fullest column still fits the height.
    var scale = Double.POSITIVE_INFINITY
    for (col in byColumn) {
        val total = col.sumOf { flowOf(it) }
        // Example: height 300, three nodes, gap 40, minHeight 2 leaves 300 - 80 - 6 = 214.
        // Flooring at 1 keeps the scale positive when gaps alone exceed the height.
        val room = height - (col.size - 1) * gap - col.size * minHeight
        if (total > 0) scale = min(scale, max(room, 1.0) / total)
    }
    // No column had positive flow, so a neutral scale is used.
    if (!scale.isFinite()) scale = 1.0
    val bottom = labelSpace + height
    val by = LinkedHashMap<String, PlacedFlowNode>()
    fun xOf(column: Int): Double =
        if (columns.size <= 1) 0.0 else (width - nodeWidth) * (columns.indexOf(column).toDouble() / (columns.size - 1))
    fun stack(col: List<FlowNode>, centre: Double?) {
        val heights = col.map { n -> maxOf(minHeight, flowOf(n) * scale) }
        val totalH = heights.sum() + gap * (col.size - 1)
        // Centred on the sources when a centre is given, then pushed up to fit above bottom.
        // labelSpace is applied last, so a stack taller than the height overflows downward.
        var y = max(labelSpace, min(centre?.minus(totalH / 2.0) ?: labelSpace, bottom - totalH))
        for ((index, n) in col.withIndex()) {
            by[n.id] = PlacedFlowNode(n, xOf(n.column), y, heights[index])
            y += heights[index] + gap
        }
    }
    fun centreOf(ids: List<String>): Double? {
        val found = ids.mapNotNull { by[it] }
        if (found.isEmpty()) return null
        return (found.minOf { it.y } + found.maxOf { it.y + it.height }) / 2
    }
    for (ci in columns.indices) {
        val column = columns[ci]
        if (column <= 0) continue
        val col = byColumn[ci]
        val inlinks = flow.linkList.filter { cl -> col.any { it.id == cl.target } }
        val centres = inlinks.map { it.source }
        // Columns are visited in ascending order, so each later column's sources are already
        // placed and can be centred on. Column 1 has no placed sources yet, so it stacks from the
        // top.
        stack(col, if (column == 1) null else centreOf(centres))
    }
    // Column 0 is stacked after the later columns; the revenue node is then moved level with the
    // first placed target of its outgoing links.
    val sources = flow.nodeList.filter { it.column == 0 }
    if (sources.isNotEmpty()) {
        val revenueLinks = flow.linkList.filter { it.source == "revenue" }
        // Looked up before column 0 is stacked, from the targets already placed in later columns.
        val targetTop = revenueLinks.mapNotNull { by[it.target] }.firstOrNull()
        stack(sources, null)
        val rev = by["revenue"]
        if (rev != null && targetTop != null) by["revenue"] = PlacedFlowNode(rev.node, rev.x, max(labelSpace, min(targetTop.y, bottom - rev.height)), rev.height)
    }
    val below = flow.nodeList.filter { it.column < 0 }
    if (below.isNotEmpty()) {
        // Runs after revenue has been moved, so the split pieces centre on its final position.
        stack(below, centreOf(listOf("revenue")))
    }
    val r = by

    val usedLinks = flow.linkList.filter { it.source in r && it.target in r }
    // Links are ordered by source y, then target y.
    val sortedLinks = usedLinks.sortedWith(
        compareBy<FlowLink>({ r[it.source]!!.y }, { r[it.target]!!.y }),
    )
    val used1 = HashMap<String, Double>()
    val used2 = HashMap<String, Double>()
    val placedLinks = sortedLinks.map { l ->
        val s = r[l.source]!!
        val t = r[l.target]!!
        // A band's thickness at each end is its share of that node's throughput. Example: value 30
        // of flow 120 on a 60-high node gives 15.
        val sh = l.value / flowOf(s.node) * s.height
        val th = l.value / flowOf(t.node) * t.height
        PlacedFlowLink(
            l,
            x0 = s.x + nodeWidth, y0 = s.y + (used1[s.node.id] ?: 0.0), h0 = sh,
            x1 = t.x, y1 = t.y + (used2[t.node.id] ?: 0.0), h1 = th,
        ).also {
            // Running offsets stack a node's bands edge to edge in the sorted order, so the bands
            // of one node never overlap.
            used1[s.node.id] = (used1[s.node.id] ?: 0.0) + sh
            used2[t.node.id] = (used2[t.node.id] ?: 0.0) + th
        }
    }
    val placedNodes = r.values.toList()

    return IncomeFlowLayout(width, bottom + 4.0, placedNodes, placedLinks)
}

fun withRevenueSplit(flow: IncomeFlow, splitList: List<RevenueSplit>): IncomeFlow {
    // Each split piece becomes a node at column -1 that feeds the existing revenue node.
    var nodes = mutableListOf<FlowNode>()
    var links = mutableListOf<FlowLink>()
    for ((index, piece) in splitList.withIndex()) {
        // The split nodes are listed before the existing nodes.
        nodes.add(FlowNode("split$index", piece.title, piece.value, -1, FlowTone.Revenue))
        links.add(FlowLink("split$index", "revenue", piece.value, FlowTone.Revenue))
    }
    nodes.addAll(flow.nodeList)
    links.addAll(flow.linkList)
    return IncomeFlow(nodes, links)
}
