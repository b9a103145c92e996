/*
 * Pairs a margin with a view in a new Spaced, margin first.
 */
package unnamed

import android.view.View

fun spaced(margin: Int, view: View): Spaced = Spaced(margin, view)
