/*
 * The gesture library's UIGestureRecognizer under the package's own name.
 */
package unnamed

import it.sephiroth.android.library.uigestures.UIGestureRecognizer

typealias GestureRecognizer = UIGestureRecognizer
