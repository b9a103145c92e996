/*
 * Returns LayoutKit.imageDefaults for the receiver, which may be any View.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> T.applyImageStyle(): T = LayoutKit.imageDefaults(this)
