package unnamed

import it.sephiroth.android.library.uigestures.UIGestureRecognizer

/** The states a gesture recogniser goes through (Possible, Began, Changed, Ended, Cancelled, Failed). */
typealias GestureState = UIGestureRecognizer.State
