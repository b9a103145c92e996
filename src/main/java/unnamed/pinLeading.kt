/*
 * Two families live here. The view-plus-edge forms call LayoutKit.pinEdge with any edge. The
 * margin-only forms pin to LayoutKit.LEFT, through pinEdge for a single view and through pinSide
 * otherwise.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinLeading(view: T, edge: Int, margin: Number): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinLeadingExt")
fun <T : View> T.pinLeading(edge: Int, margin: Number): T = LayoutKit.pinEdge(this, edge, margin)

fun <T> pinLeading(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> pinLeading(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

/**
 * This extension shares the JVM name pinLeadingExt with the edge form but takes different
 * parameters. A call such as view.pinLeading(8) resolves here, because the edge form has no
 * default for margin.
 */
@JvmName("pinLeadingExt")
fun <T : View> T.pinLeading(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("pinLeadingRow")
fun <T : View> Array<out T>.pinLeading(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("pinLeadingList")
fun <T : View> List<T>.pinLeading(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
