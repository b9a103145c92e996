/*
 * Moves each view into the receiver unless it is already there, giving every view an id.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.LR(vararg views: View) = LayoutKit.addSubviews(this, views)
