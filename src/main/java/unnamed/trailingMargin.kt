/*
 * Wraps view and margin in a Spaced in either order; toInt drops any fraction, so 7.9 becomes 7.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun trailingMargin(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

fun trailingMargin(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)
