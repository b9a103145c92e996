package unnamed

import android.view.View
import android.view.ViewGroup

object LabelLayoutHelper {
    @JvmStatic fun <R> applyChain(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> applyTextMetrics(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)
}
