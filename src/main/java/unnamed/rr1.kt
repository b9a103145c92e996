package unnamed

import android.view.View
import it.sephiroth.android.library.uigestures.UIGestureRecognizerDelegate
import it.sephiroth.android.library.uigestures.setGestureDelegate

object rr1 {
    /** The view's touches go to the delegate's recognizers. */
    fun r(view: View, delegate: UIGestureRecognizerDelegate) = view.setGestureDelegate(delegate)
}
