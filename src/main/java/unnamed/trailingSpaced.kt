/*
 * Builds a Spaced from view and margin in either order; toInt truncates, so 2.5 becomes 2.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun trailingSpaced(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

fun trailingSpaced(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)
