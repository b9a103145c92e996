/*
 * Gathers many alternative names for four LayoutKit operations (fixHeight, fixWidth, pinEdge and
 * pinSide), plus factories for ChartDictionary and DictionaryList. Every method only forwards its
 * arguments to LayoutKit or to a constructor and adds no logic of its own. Sizing and edge methods
 * return whatever LayoutKit returns as T, while side methods return the item they were given, so
 * calls can be chained. Paired overloads accept the value before or after the view and end in the
 * same call, and @JvmStatic exposes each one to Java as a static method.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutParamsHelper {
    @JvmStatic fun <T : View> setHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    /**
     * Value-first order; the arguments are swapped back so fixHeight always receives the view,
     * then the value.
     */
    @JvmStatic fun <T : View> setHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> applyHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> applyHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    /**
     * Width aliases follow the same pattern but delegate to LayoutKit.fixWidth instead.
     */
    @JvmStatic fun <T : View> applyWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> applyWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    /**
     * Passes edge and margin straight to LayoutKit.pinEdge; omitting margin sends 0, as in every
     * edge alias here.
     */
    @JvmStatic fun <T : View> constrainToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> alignParentEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> layoutParams(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> setEdgeMargin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> pinToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> setLayoutParamsValues(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * Calls LayoutKit.pinSide with the side fixed to RIGHT, ignores any result and returns item
     * itself; T is unbounded, so items that are not Views also reach pinSide.
     */
    @JvmStatic fun <T> setTrailingMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    /**
     * Only the item-first form lets margin be omitted, and it then defaults to 0.
     */
    @JvmStatic fun <T> setTrailingMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T : View> setEdgeConstraint(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> pinEnd(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinEnd(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T : View> applyLayoutParam(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * Despite its name, this makes the same pinEdge call as the other edge aliases.
     */
    @JvmStatic fun <T : View> setContentPriority(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * Sets a fixed width through fixWidth, passing value through as the width.
     */
    @JvmStatic fun <T : View> horizontalHugging(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> horizontalHugging(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setLayoutRule(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * Same shape as setTrailingMargin, but pins the LEFT side.
     */
    @JvmStatic fun <T> applyRule(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> applyRule(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    /**
     * Shares its name with LayoutKit.pinEdge, so the LayoutKit qualifier is needed to forward the
     * call rather than call this method itself.
     */
    @JvmStatic fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> setFixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setAnchor(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /** Ends a row: its last view margin points before the parent's right side (CurrencySelectView's arrow). */
    @JvmStatic fun <T> setSpacing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> setSpacing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinToParentLeft(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> pinToParentLeft(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    /**
     * Each call builds a new ChartDictionary from its no-argument constructor; both names behave
     * the same.
     */
    @JvmStatic fun createDictionary(): ChartDictionary = ChartDictionary()

    @JvmStatic fun createChartDictionary(): ChartDictionary = ChartDictionary()

    /**
     * Each of the four aliases here constructs a separate DictionaryList, so callers never share
     * one.
     */
    @JvmStatic fun createDictionaryList(): DictionaryList = DictionaryList()

    @JvmStatic fun createList(): DictionaryList = DictionaryList()

    @JvmStatic fun newList(): DictionaryList = DictionaryList()

    @JvmStatic fun newDictionaryList(): DictionaryList = DictionaryList()
}
