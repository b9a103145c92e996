/*
 * Pairs a view with its margin in a Spaced, after toInt cuts the margin to an Int.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun indexedView(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

fun indexedView(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)
