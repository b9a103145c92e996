package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.ConstraintUtil
import unnamed.LayoutKit

/*
 * Layout steps some views of this package write under their own names. Each reaches the layout kit
 * (unnamed.LayoutKit) in one line; sizes and margins are in points, edge codes are ConstraintSet's
 * (1 left, 2 right, 3 top, 4 bottom).
 */

const val PARENT_ID = ConstraintLayout.LayoutParams.PARENT_ID
const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
const val HEIGHT_WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
val matchParent get() = MATCH_PARENT

/** The parent of a view, as the target of a side constraint. */
val Parent get() = PARENT_ID

fun <T : View> T.leftSpace(margin: Number): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
fun <T : View> T.rightSpace(margin: Number): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
fun <T : View> T.topSpace(margin: Number): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

fun <T : View> leadingSpace(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)
fun <T : View> trailingSpace(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)
fun <T : View> layoutEndInParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)
fun <T : View> alignTop(margin: Number, view: View, result: T): T { LayoutKit.pinEdge(view, LayoutKit.TOP, margin); return result }
fun setMarginStart(margin: Number, view: View) { LayoutKit.pinEdge(view, LayoutKit.LEFT, margin) }

infix fun <T : View> T.applyLayoutHeight(height: Number): T = LayoutKit.fixHeight(this, height)
infix fun <T : View> T.applyLayoutWidth(width: Number): T = LayoutKit.fixWidth(this, width)
fun <T : View> setViewSize(view: T, size: Number): T = LayoutKit.fixSize(view, size)
fun <T : View> setViewMinWidth(view: T, width: Number): T = LayoutKit.minWidth(view, width)

/** view comes margin points before target (its right side to target's left side). */
fun <T : View> constraintStartByEnd(view: T, target: View, margin: Number): T = LayoutKit.before(view, target, margin)
fun <T : View> constrainEndToStartOf(view: T, target: View, margin: Number): T = LayoutKit.before(view, target, margin)
/** view comes margin points after target (its left side to target's right side). */
fun <T : View> constraintEndByStart(view: T, target: View, margin: Number): T = LayoutKit.after(view, target, margin)
fun <T : View> constrainStartToEndOf(view: T, target: View, margin: Number): T = LayoutKit.after(view, target, margin)

/** Pins view's edge and returns the pair that starts the chain from first to next. */
fun setHorizontalEdgesConstraints(first: View, view: View, edge: Int, margin: Number, next: View): List<View> =
    ConstraintUtil.constrainChainStart(first, view, edge, margin, next)
fun setHorizontalChainStyle(view: View, chainStyle: Int, bias: Number) {
    LayoutKit.constrain(view) { id ->
        setHorizontalChainStyle(id, chainStyle)
        setHorizontalBias(id, bias.toFloat())
    }
}
/** The last view of a chain ends at the parent's right side, and the row is laid out vertically. */
fun setChainStartBindWidths(views: Array<View>) {
    views.lastOrNull()?.let { LayoutKit.pinEdge(it, LayoutKit.RIGHT, 0) }
    LayoutKit.layoutVertically(views)
}
fun layoutSameWidth(views: Any?) = LayoutKit.equalWidths(views)

/** Lays out the items (views, and margins between them) from the top, then pins view's edge. */
fun <T : View> pinEdgeWithItems(items: Array<Any>, view: View, result: T, edge: Int, margin: Number): T {
    LayoutKit.layoutVertically(*items)
    LayoutKit.pinEdge(view, edge, margin)
    return result
}

fun ViewGroup.arrangedSubviews(vararg views: View) = LayoutKit.addSubviews(this, views)
/** A vertical stack: margins and views from top to bottom. */
fun arrange(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

fun <T : View> T.paddingSet(padding: Number): T = LayoutKit.padding(this, padding)
fun <T : View> T.paddingLeadingSet(padding: Number): T { setPaddingRelative(LayoutKit.dp(padding), paddingTop, paddingEnd, paddingBottom); return this }
fun <T : View> T.paddingTrailingSet(padding: Number): T { setPaddingRelative(paddingStart, paddingTop, LayoutKit.dp(padding), paddingBottom); return this }

/** Edits the view's constraint-layout params in place (sizes, parent and sibling links) and sets them back. */
fun <T : View> T.layoutParams(block: ConstraintLayout.LayoutParams.() -> Unit): T {
    val current = layoutParams
    val params = current as? ConstraintLayout.LayoutParams
        ?: if (current != null) ConstraintLayout.LayoutParams(current) else ConstraintLayout.LayoutParams(HEIGHT_WRAP_CONTENT, HEIGHT_WRAP_CONTENT)
    params.block()
    layoutParams = params
    return this
}

/**
 * A horizontal row from this view: the items are views (chained side by side) and margins (the gap
 * before the next view, 0 if none). Returns the row's views in order.
 */
fun View.connectH(vararg items: Any): List<View> =
    items.fold(Pair(listOf(this), 0 as Number)) { (row, gap), item -> if (item is Number) Pair(row, item) else Pair(LayoutKit.chain(row, item, gap), 0) }.first
/** Pins the row's last view margin points from the parent's right side. */
fun List<View>.rightSpace(margin: Number): List<View> { LayoutKit.pinEdge(last(), LayoutKit.RIGHT, margin); return this }
/** Equal widths for the views of a chained row. */
fun List<View>.equal() = LayoutKit.equalWidths(this)
fun <T : View> T.equal(other: View): T { LayoutKit.equalWidths(listOf(this, other)); return this }
fun <T : View> T.widthEqualTo(other: View): T = equal(other)
/** A separator one pixel wide. */
fun <T : View> T.displayHairline(): T { LayoutKit.constrain(this) { id -> constrainWidth(id, 1) }; return this }
