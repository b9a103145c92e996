/*
 * Applies LayoutKit.imageDefaults to the view and returns that call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> T.setIconViewConfig(): T = LayoutKit.imageDefaults(this)
