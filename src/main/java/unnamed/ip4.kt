package unnamed

import it.sephiroth.android.library.uigestures.UIPanGestureRecognizer

typealias ip4 = UIPanGestureRecognizer
