package unnamed

import it.sephiroth.android.library.uigestures.UIGestureRecognizerDelegate

/** A new gesture delegate, which hands its view's touches to the recognizers added to it. */
fun GestureDelegate(@Suppress("UNUSED_PARAMETER") flags: Int): UIGestureRecognizerDelegate = UIGestureRecognizerDelegate()
