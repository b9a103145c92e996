/*
 * Shorter name for the uigestures library's UIPanGestureRecognizer; the same type, with no added
 * behaviour.
 */
package unnamed

import it.sephiroth.android.library.uigestures.UIPanGestureRecognizer

typealias PanGestureRecognizer = UIPanGestureRecognizer
