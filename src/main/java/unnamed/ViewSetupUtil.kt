package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

object ViewSetupUtil {
    /** Left and right to the parent's, except a side already linked to a sibling (a row's column keeps its neighbours). */
    @JvmStatic fun <T> fillWidth(item: T, margin: Number = 0): T {
        LayoutKit.views(item).forEach {
            val params = it.layoutParams as? ConstraintLayout.LayoutParams
            if (params == null || params.leftToRight == ConstraintLayout.LayoutParams.UNSET) LayoutKit.pinEdge(it, LayoutKit.LEFT, margin)
            if (params == null || params.rightToLeft == ConstraintLayout.LayoutParams.UNSET) LayoutKit.pinEdge(it, LayoutKit.RIGHT, margin)
        }
        return item
    }

    @JvmStatic fun <T> wrapHeight(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapHeight(it) }; return item }

    @JvmStatic fun <R> pinEdgeWithValue(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    @JvmStatic fun <T> alignTop(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T> alignTop(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    /** Font size (sp) and the secondary (gray) text colour. */
    @JvmStatic fun <T : android.widget.TextView> applyFontSize(label: T, fontSize: Double, color: com.alvelia.stock.Color.Companion): T = LayoutKit.secondaryText(label, fontSize, color.gray)
}
