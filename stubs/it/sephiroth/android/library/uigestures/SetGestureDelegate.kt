// Stand-in for it.sephiroth.android.library.uigestures' View.setGestureDelegate (not served): the
// view's touches go to the delegate's recognisers.
package it.sephiroth.android.library.uigestures

import android.annotation.SuppressLint
import android.view.View

@SuppressLint("ClickableViewAccessibility")
fun View.setGestureDelegate(delegate: UIGestureRecognizerDelegate) {
    setOnTouchListener { view, event -> delegate.onTouchEvent(view, event) }
}
