/*
 * Applies LayoutKit.labelDefaults to the label and returns that call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> prepareLabel(label: T): T = LayoutKit.labelDefaults(label)
