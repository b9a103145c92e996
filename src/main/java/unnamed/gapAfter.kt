/*
 * Wraps a view and its margin in a Spaced, in either argument order. toInt truncates the margin,
 * so 2.7 becomes 2.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun gapAfter(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

fun gapAfter(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)
