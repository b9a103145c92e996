package unnamed

import android.view.View
import android.view.ViewGroup

object ConstraintUtil {
    @JvmStatic fun <T : View> constrainEnd(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> constrainStart(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun constrainChainStart(first: View, view: View, edge: Int, margin: Number, next: View): List<View> { LayoutKit.pinEdge(view, edge, margin); return LayoutKit.chain(first, next) }

    @JvmStatic fun <T : View> setConstraint(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> position(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> position(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> setLeftMargin(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> setLeftMargin(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> pinToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
