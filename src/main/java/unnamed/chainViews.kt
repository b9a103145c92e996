package unnamed

import android.view.View
import android.view.ViewGroup

fun chainViews(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

fun chainViews(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

/** Pins first to the parent's side (a LayoutKit edge code) with the margin, then chains view to next. */
fun chainViews(first: Any?, view: Any?, side: Int, margin: Number, next: Any?): Array<View> {
    LayoutKit.pinSide(first, side, margin)
    return chainViews(view, next)
}
