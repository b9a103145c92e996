/*
 * Wraps view and margin in a Spaced in either order; toInt drops fractions, so 3.9 becomes 3.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun withTrailingSpace(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

fun withTrailingSpace(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)
