package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Forwards layout and text calls. fillHorizontally and fillVertically run LayoutKit on each view
 * in item, and setFormattedText and styleLabel pass straight to LayoutKit. layoutThenApply and
 * alignAndPin are two names for the package's layoutAndPinEdge.
 */
object ViewHelper {
    @JvmStatic fun <T> fillHorizontally(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

    @JvmStatic fun <T> fillVertically(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

    /**
     * Returns whatever layoutAndPinEdge returns for first, with view, target, edge and margin
     * passed through unchanged.
     */
    @JvmStatic fun <R> layoutThenApply(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    @JvmStatic fun <R> alignAndPin(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    /** label shows format filled with the first count of args. */
    @JvmStatic fun setFormattedText(args: Array<out Any?>, count: Int, format: String, label: android.widget.TextView) = LayoutKit.setFormattedText(args, count, format, label)

    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> styleLabel(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)
}
