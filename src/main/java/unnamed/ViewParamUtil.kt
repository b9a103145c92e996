/*
 * More static aliases over two LayoutKit calls: pinEdge for a single view with a caller-chosen
 * edge, and pinSide with a fixed LEFT, RIGHT or TOP side on any item. Methods named setLayoutSize,
 * setLayoutMode and fill also make the pinEdge call and set no size. applyParams is the
 * vertical-stack entry, and addSubviews adds views to a parent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewParamUtil {
    /**
     * setParam, setParams, pinEdge, pinToParent, pinToParentEdge, marginToParent, setMargin,
     * constrainEdge, constrainEndToParent, setLayoutSize, setLayoutMode and fill are all this same
     * call. The margin defaults to 0 in Kotlin only; Java sees just the three-argument form.
     */
    @JvmStatic fun <T : View> setParam(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * setPositionX and setLeftOffset both pin LEFT. The number is passed as pinSide's margin, not
     * used as a position computed here.
     */
    @JvmStatic fun <T> setPositionX(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> setPositionX(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * pinRightMargin, pinRight, applySpacing and setTrailingMargin all pin RIGHT and return the
     * item they were given.
     */
    @JvmStatic fun <T> pinRightMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinRightMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T : View> setParams(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * Takes the edge from the caller, so it pins whichever edge is passed in.
     */
    @JvmStatic fun <T : View> constrainEndToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun addSubviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun <T : View> pinToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> marginToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> applySpacing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> applySpacing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T : View> pinToParentEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> setMargin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * Spreads items so that layoutVertically sees each one as its own argument.
     */
    @JvmStatic fun applyParams(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun <T : View> setLayoutSize(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> setLayoutMode(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> setLeftOffset(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> setLeftOffset(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T : View> fill(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> pinRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T : View> constrainEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * Makes the same TOP pin as ViewLayoutHelper.setTopMargin.
     */
    @JvmStatic fun <T> setTopMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T> setTopMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T> setTrailingMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> setTrailingMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }
}
