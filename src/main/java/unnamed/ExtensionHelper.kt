/*
 * setRightOf puts view margin points past target's right side, and setLeftOf margin points before
 * its left side. toChartDictionary wraps the entries, which are empty by default.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ExtensionHelper {
    @JvmStatic fun <T : View> setRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> setLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun toChartDictionary(entries: Map<String, Any?> = emptyMap<String, Any>()): ChartDictionary = ChartDictionary(entries)
}
