package unnamed

import android.view.View
import android.view.ViewGroup
import it.sephiroth.android.library.uigestures.UIGestureRecognizerDelegate
import it.sephiroth.android.library.uigestures.setGestureDelegate

fun attach(previous: Any?, next: Any?): Array<View> {
    // A view and a gesture delegate: the view's touches go to the delegate's recognizers.
    if (previous is View && next is UIGestureRecognizerDelegate) {
        previous.setGestureDelegate(next)
        return arrayOf(previous)
    }
    return LayoutKit.chain(previous, next).toTypedArray()
}

fun attach(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()
