/*
 * Passes the view to LayoutKit.fillVertically without a margin argument and returns the result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> T.prepareLayout(): T = LayoutKit.fillVertically(this)
