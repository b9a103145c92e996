package com.alvelia.stock

import android.view.View
import unnamed.LayoutKit

/*
 * Layout steps of the one-row quote views and the visual-item maps, under the names those views
 * write (see LayoutSteps.kt). Each reaches the layout kit in one line; margins and sizes are in
 * points, edge codes are ConstraintSet's (1 left, 2 right, 3 top, 4 bottom).
 */

/** Pins view's edge and returns the pair that starts the row from first to next. */
fun leading(first: View, view: View, edge: Int, margin: Number, next: View): List<View> =
    setHorizontalEdgesConstraints(first, view, edge, margin, next)

/** The row's last view ends margin points from the parent's right side. */
fun <T : View> trailing(margin: Number, view: T): T = trailingSpace(margin, view)

/** The row's views, left to right, laid out together as one row. */
fun start(views: Array<View>): List<View> = LayoutKit.layoutVertically(views)

/** A label of a boxed row runs from the box's top to its bottom. */
fun <T : LabelView> T.setup(): T = LayoutKit.fillVertically(this)

/** A label whose height follows its text. */
fun <T : View> T.setViewHeightVar(): T = LayoutKit.wrapHeight(this)

/** The title strip above a visual-item map is height points tall (0 hides it); the items start below it. */
fun <T : View> topMargin(height: Number, view: T): T = LayoutKit.fixHeight(view, height)
