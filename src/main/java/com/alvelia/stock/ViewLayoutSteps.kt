package com.alvelia.stock

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import unnamed.LayoutKit

/*
 * More layout steps that views of this package write under their own names (see LayoutSteps.kt).
 * Each reaches the layout kit in one line; margins and sizes are in points, edge codes are
 * ConstraintSet's (1 left, 2 right, 3 top, 4 bottom).
 */

fun <T : View> T.layoutAttribute(edge: Int, margin: Number): T = LayoutKit.pinEdge(this, edge, margin)
fun <T : View> T.connectStartToParentStart(margin: Number): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
fun <T : View> T.connectEndToParentEnd(margin: Number): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
fun <T : View> T.alignParentEnd(margin: Number): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
fun <T : View> T.leftMargin(margin: Number): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
fun <T : View> T.rightMargin(margin: Number): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
fun <T : View> T.connectCenterVertical(): T = LayoutKit.centerVertically(this)
fun <T : View> T.matchParentHeight(): T = LayoutKit.fillVertically(this)
fun <T : View> T.setFixedSize(size: Number): T = LayoutKit.fixSize(this, size)

/** view sits right after target (its left side to target's right side). */
fun <T : View> T.constrainLeftToRightOf(target: View, margin: Number): T = LayoutKit.after(this, target, margin)
/** view sits right before target (its right side to target's left side). */
fun <T : View> T.constrainRightToLeftOf(target: View, margin: Number): T = LayoutKit.before(this, target, margin)
fun <T : View> T.placeBelow(target: View, margin: Number): T = LayoutKit.below(this, target, margin)
/** target's left side lines up with this view's. */
fun <T : View> T.setLeading(target: View, margin: Number): T { LayoutKit.alignLeft(target, this, margin); return this }
fun <T : View> T.update(): T = LayoutKit.relayout(this)

fun <T : View> T.anchorTopLeft(): T = LayoutKit.pinEdge(LayoutKit.pinEdge(this, LayoutKit.TOP, 0), LayoutKit.LEFT, 0)
fun <T : View> T.anchorTopRight(): T = LayoutKit.pinEdge(LayoutKit.pinEdge(this, LayoutKit.TOP, 0), LayoutKit.RIGHT, 0)
fun <T : View> T.anchorTopBottomLeft(): T = anchorTopBottomLeftMargin(0)
fun <T : View> T.anchorTopBottomRight(): T = anchorTopBottomRightMargin(0)
fun <T : View> T.anchorTopBottomLeftMargin(margin: Number): T = LayoutKit.pinEdge(LayoutKit.fillVertically(this), LayoutKit.LEFT, margin)
fun <T : View> T.anchorTopBottomRightMargin(margin: Number): T = LayoutKit.pinEdge(LayoutKit.fillVertically(this), LayoutKit.RIGHT, margin)
/** Top to bottom of the parent, centred across it, width wide (0: as wide as the parent). */
fun <T : View> T.anchorTopBottomCenterWidth(width: Number): T = LayoutKit.fixWidth(LayoutKit.centerHorizontally(LayoutKit.fillVertically(this)), width)
fun <T : View> T.enableLayoutView(): T = LayoutKit.ensureId(this)

/** The view's tint: a label's text colour, an image's colour filter. */
var View.tintColor: Int
    get() = LayoutKit.colorOf(this, "text")
    set(value) { LayoutKit.tint(this, value) }

fun <T : View> T.setParam(edge: Int, margin: Number): T = LayoutKit.pinEdge(this, edge, margin)
fun ImageView.scaleToFit(): ImageView = apply { scaleType = ImageView.ScaleType.FIT_CENTER }
fun ImageView.centerInside(): ImageView = apply { scaleType = ImageView.ScaleType.CENTER_INSIDE }

/** view's right side to target's left side (the decompiled AppUtils statics, under their names). */
fun <T : View> constrainEndToStart(view: T, target: View, margin: Number): T = LayoutKit.before(view, target, margin)
/** view's left side to target's right side. */
fun <T : View> constrainStartToEnd(view: T, target: View, margin: Number): T = LayoutKit.after(view, target, margin)
fun <T : View> attachNext(view: T, next: View, margin: Number): T = LayoutKit.before(view, next, margin)
fun <T : View> attachPrevious(view: T, previous: View, margin: Number): T = LayoutKit.after(view, previous, margin)

/** A row's first view (Top, Start) to its parent's left side, its last (Bottom, End) to its right: the row's views keep one vertical placement. */
fun <T : View> T.layoutId1(edge: ParentLayout): T =
    LayoutKit.pinEdge(this, if (edge == ParentLayout.Top || edge == ParentLayout.Start) LayoutKit.LEFT else LayoutKit.RIGHT, 0)
/** view's [container] side to [sibling]'s [target] side, margin points apart. */
fun <T : View> T.layoutId2(sibling: View, margin: Number, container: ParentLayout, target: TargetLayout): T =
    LayoutKit.connect(this, container.constraintSide, sibling, if (target == TargetLayout.Start) LayoutKit.LEFT else LayoutKit.RIGHT, margin)
private val ParentLayout.constraintSide: Int
    get() = when (this) {
        ParentLayout.Start -> LayoutKit.LEFT
        ParentLayout.End -> LayoutKit.RIGHT
        ParentLayout.Top -> LayoutKit.TOP
        ParentLayout.Bottom -> LayoutKit.BOTTOM
    }
/** Top and bottom to the parent's, the view keeping its content's height (its only caller asks wrapHeight first), so a wrapping parent hugs it. */
fun <T : View> T.matchHeight(): T = LayoutKit.wrapHeight(LayoutKit.fillVertically(this))
/** The width its layout params ask for (a size in pixels, or MATCH/WRAP). */
var View.layoutParamsWidth: Int
    get() = layoutParams.width
    set(value) { layoutParams.width = value }
/** A label's font size in points, text alignment and gravity, as styleLabel's callers hand them ((14.0, 4, 16): centred text, centred vertically). */
fun <T : TextView> T.style(fontSize: Double, vertical: Int, horizontal: Int): T = LayoutKit.styleLabel(this, fontSize, vertical, horizontal)

/** previous and next side by side, margin points apart (tied both ways, as a chain). */
fun chain(previous: View, next: View, margin: Number): List<View> = LayoutKit.chain(previous, next, margin)
/** view centred vertically on target, offset points down. */
fun <T : View> centerVertical(view: T, target: View, offset: Number): T = LayoutKit.centerVerticallyWith(view, target, offset)
