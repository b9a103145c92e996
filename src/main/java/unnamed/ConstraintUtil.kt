/*
 * Forwards placements to LayoutKit. constrainEnd puts view before target and constrainStart puts
 * it after. The edge forms pin one side to the parent. position and setLeftMargin pin only the
 * first view of the item to the parent's left.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ConstraintUtil {
    @JvmStatic fun <T : View> constrainEnd(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> constrainStart(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    /**
     * Returns first and next; view, whose edge gets pinned, is left out.
     */
    @JvmStatic fun constrainChainStart(first: View, view: View, edge: Int, margin: Number, next: View): List<View> { LayoutKit.pinEdge(view, edge, margin); return listOf(first, next) }

    @JvmStatic fun <T : View> setConstraint(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * This form takes the margin first; the overload below takes the item first.
     */
    @JvmStatic fun <T> position(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> position(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> setLeftMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> setLeftMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T : View> pinToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
