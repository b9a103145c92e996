/*
 * Builds a Spaced from margin and view in either order; toInt truncates, so 4.6 becomes 4.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun withSpacing(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

fun withSpacing(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)
