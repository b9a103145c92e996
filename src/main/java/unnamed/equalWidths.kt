/*
 * Calls LayoutKit.equalWidths on item and returns item so calls can chain.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> equalWidths(item: T): T { LayoutKit.equalWidths(item); return item }
