/*
 * Applies the color Int to the view through LayoutKit.textColor.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setLabelTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)
