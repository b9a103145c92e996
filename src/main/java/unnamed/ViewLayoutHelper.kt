/*
 * Static entry points that forward to LayoutKit, so Java and Kotlin callers can size, pin, chain
 * and style views under many interchangeable names. Most methods come in pairs that take the view
 * and the number in either order, make the same call and return a value of the caller's own view
 * type, so calls can be nested. Margins go either to LayoutKit.pinEdge, which takes a
 * caller-chosen edge for a single view, or to LayoutKit.pinSide, which uses a fixed LEFT, RIGHT or
 * TOP side on any item. The object keeps no state, so a change inside LayoutKit reaches most
 * aliases here at once.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewLayoutHelper {
    @JvmStatic fun <T : View> connectParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> setSize(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setSize(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    /**
     * This is the only alias here that reaches LayoutKit.fixSize. Both overloads pass the view
     * first, so the caller's argument order does not change the call.
     */
    @JvmStatic fun <T : View> setSizeWithMargin(view: T, value: Number): T = LayoutKit.fixSize(view, value)

    @JvmStatic fun <T : View> setSizeWithMargin(value: Number, view: T): T = LayoutKit.fixSize(view, value)

    /**
     * setWidth, width, setWidthDp, setWidthPx, setConstraintViewWidth, updateWidth,
     * setLayoutWidth, setWidthConstant, setFixedWidth and fixWidth all forward unchanged to
     * LayoutKit.fixWidth. The number is not converted here, whatever unit the name mentions.
     */
    @JvmStatic fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    /**
     * setWidthRatio, setWidthPercent and weight share LayoutKit.widthPercent. The value is passed
     * through as given, so the scale it is read on is decided inside LayoutKit.
     */
    @JvmStatic fun <T : View> setWidthRatio(view: T, value: Number): T = LayoutKit.widthPercent(view, value)

    @JvmStatic fun <T : View> setWidthRatio(value: Number, view: T): T = LayoutKit.widthPercent(view, value)

    /**
     * setHeight, height, setFloatHeight, setHeightValue, setHeightDp, setHeightConstant,
     * setViewHeight, setFixedHeight, fixHeight and setupView reach LayoutKit.fixHeight with the
     * number untouched. A Double such as 12.5 is not rounded before the call.
     */
    @JvmStatic fun <T : View> setHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setFloatHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setFloatHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    /**
     * layout and layoutVertically spread the vararg back out with *. Without the spread,
     * LayoutKit.layoutVertically would receive the whole array as one single item.
     */
    @JvmStatic fun layout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun <T : View> pinToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * views arrives as an Array<out View> and is handed to LayoutKit.addSubviews as that array,
     * not spread.
     */
    @JvmStatic fun addSubviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> width(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> width(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> height(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> height(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeightValue(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeightValue(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> alignToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * Returns item itself rather than anything pinSide returns, so a list or array passed in comes
     * back as the same object for the next call. The side is fixed to RIGHT.
     */
    @JvmStatic fun <T> alignTrailingToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    /**
     * A Kotlin call with only the item selects this overload, which pins with margin 0.
     */
    @JvmStatic fun <T> alignTrailingToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    /**
     * attachTrailing, endToStartOf, placeLeftOf and alignBefore make this same LayoutKit.before
     * call, with view as the first argument and target as the second.
     */
    @JvmStatic fun <T : View> attachTrailing(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    /**
     * attachLeading, startToEndOf, placeRightOf and alignAfter all make this same LayoutKit.after
     * call.
     */
    @JvmStatic fun <T : View> attachLeading(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> startToEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> endToStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> setHeightDp(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeightDp(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setWidthDp(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidthDp(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setConstraintViewWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setConstraintViewWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setConstraintViewHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setConstraintViewHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> alignEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> setMarginDp(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setMarginDp(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setWidthPx(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidthPx(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> updateWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> updateWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    /**
     * edgeMarginAndBox, layoutAndEdgeMargin and constrainEdge pass their five arguments straight
     * to the package-level layoutAndPinEdge and return its result, typed as first's type R.
     */
    @JvmStatic fun <R> edgeMarginAndBox(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    @JvmStatic fun <R> layoutAndEdgeMargin(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    @JvmStatic fun <T : View> setMinWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setMinWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setHeightConstant(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeightConstant(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setLayoutWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setLayoutWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidthConstant(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidthConstant(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    /**
     * This is the only corner-radius alias in the object; both argument orders call
     * LayoutKit.cornerRadius.
     */
    @JvmStatic fun <T : View> setCornerRadius(view: T, value: Number): T = LayoutKit.cornerRadius(view, value)

    @JvmStatic fun <T : View> setCornerRadius(value: Number, view: T): T = LayoutKit.cornerRadius(view, value)

    @JvmStatic fun <T : View> applyLayoutMode(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> applyLayoutMode(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setViewHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setViewHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    /**
     * Passes LayoutKit.LEFT explicitly, the same constant the other left pins use, rather than a
     * separate start constant.
     */
    @JvmStatic fun <T> setStartMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> setStartMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    /**
     * setTopMargin and marginTop make the identical TOP pin. Like the other pinSide wrappers, they
     * hand back the original item.
     */
    @JvmStatic fun <T> setTopMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T> setTopMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T : View> applyLayout(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> setWidthPercent(view: T, value: Number): T = LayoutKit.widthPercent(view, value)

    @JvmStatic fun <T : View> setWidthPercent(value: Number, view: T): T = LayoutKit.widthPercent(view, value)

    /**
     * This is the only height-percentage alias in the object; the value reaches
     * LayoutKit.heightPercent unchanged.
     */
    @JvmStatic fun <T : View> setHeightPercent(view: T, value: Number): T = LayoutKit.heightPercent(view, value)

    @JvmStatic fun <T : View> setHeightPercent(value: Number, view: T): T = LayoutKit.heightPercent(view, value)

    @JvmStatic fun <T : View> placeLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> placeRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> fixHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> fixWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setFixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun layoutVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun <T> marginTop(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T> marginTop(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T : View> weight(view: T, value: Number): T = LayoutKit.widthPercent(view, value)

    @JvmStatic fun <T : View> weight(value: Number, view: T): T = LayoutKit.widthPercent(view, value)

    @JvmStatic fun <R> constrainEdge(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    @JvmStatic fun <T : View> alignBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> alignAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> constrainToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> constrainEndToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> constrainEndToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T : View> setViewSize(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setViewSize(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    /**
     * createDictionary and newDictionary each construct a fresh ChartDictionary on every call, so
     * two calls never return the same instance.
     */
    @JvmStatic fun createDictionary(): ChartDictionary = ChartDictionary()

    @JvmStatic fun newDictionary(): ChartDictionary = ChartDictionary()

    /** Font size (sp), text alignment and gravity of a label. */
    @JvmStatic fun <T : android.widget.TextView> styleLabel(label: T, fontSize: Double, alignment: Int, gravity: Int): T = LayoutKit.styleLabel(label, fontSize, alignment, gravity)

    /**
     * Takes the size as a Number and calls LayoutKit.fontSize. Unlike styleLabel, it passes no
     * alignment or gravity.
     */
    @JvmStatic fun <T : android.widget.TextView> setTextStyle(fontSize: Number, label: T): T = LayoutKit.fontSize(label, fontSize)

    /**
     * setupView has only a height-first argument order; there is no view-first overload.
     */
    @JvmStatic fun <T : View> setupView(height: Number, view: T): T = LayoutKit.fixHeight(view, height)

    /**
     * Calls LayoutKit.fillVertically on each view that LayoutKit.views gives for item, then
     * returns the same item. An item that yields no views is returned without any call being made.
     */
    @JvmStatic fun <T> prepareLayout(item: T): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it) }; return item }
}
