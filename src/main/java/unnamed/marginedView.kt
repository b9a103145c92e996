/*
 * Both argument orders build a Spaced, truncating margin toward zero with toInt, so 8.7 becomes 8.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun marginedView(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

fun marginedView(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)
