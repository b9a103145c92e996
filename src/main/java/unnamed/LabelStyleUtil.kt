/*
 * Gives each text view in the item start-aligned text, centred vertically.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LabelStyleUtil {
    @JvmStatic fun <T> applyDefaults(item: T): T { LayoutKit.views(item).forEach { LayoutKit.labelDefaults(it) }; return item }
}
