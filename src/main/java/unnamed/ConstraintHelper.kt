/*
 * Places a view beside a sibling under many names, and builds ChartDictionary values. Every
 * placement name forwards to one of two LayoutKit calls. LayoutKit.before ties view's right side
 * margin points ahead of target's left side. LayoutKit.after ties view's left side margin points
 * past target's right side. In both, if view's tied side was pinned to the parent and target's
 * same side is free, target takes over that pin. Constraints are written only when view's parent
 * is a ConstraintLayout.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ConstraintHelper {
    @JvmStatic fun <T : View> rightToLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> leftToRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    /** constrainLeading, constrainAfter and attachAfter: target comes margin points after view (the callers chain view, then target). */
    @JvmStatic fun <T : View> constrainLeading(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> constrainTrailing(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    /**
     * Goes through before, so view sits left of target: with margin 8, view's right side ends 8
     * points before target's left side.
     */
    @JvmStatic fun <T : View> constrainAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    /**
     * Goes through after, so view sits to the right of target.
     */
    @JvmStatic fun <T : View> constrainBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> linkNext(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> linkPrevious(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> placeAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> placeBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> attachAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> attachBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    /**
     * Entries default to an empty map, so the dictionary then starts with none.
     */
    @JvmStatic fun createChartDictionary(entries: Map<String, Any?> = emptyMap<String, Any>()): ChartDictionary = ChartDictionary(entries)

    @JvmStatic fun dictionaryOf(entries: Map<String, Any?> = emptyMap<String, Any>()): ChartDictionary = ChartDictionary(entries)

    @JvmStatic fun createDictionary(entries: Map<String, Any?> = emptyMap<String, Any>()): ChartDictionary = ChartDictionary(entries)
}
