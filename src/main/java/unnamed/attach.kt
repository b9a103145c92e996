package unnamed

import android.view.View
import android.view.ViewGroup
import it.sephiroth.android.library.uigestures.UIGestureRecognizerDelegate

fun attach(previous: Any?, next: Any?): Array<View> {
    // A view and a gesture delegate: the view's touches go to the delegate's recognizers.
    if (previous is View && next is UIGestureRecognizerDelegate) {
        rr1.r(previous, next)
        return arrayOf(previous)
    }
    return LayoutKit.chain(previous, next).toTypedArray()
}

fun attach(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()
