/*
 * Sets the view's visibility directly, in either argument order, and returns the same view so
 * calls can be chained.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setViewVisibility(visibility: Int, view: T): T { view.visibility = visibility; return view }

fun <T : View> setViewVisibility(view: T, visibility: Int): T { view.visibility = visibility; return view }
