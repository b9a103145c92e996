package unnamed

import androidx.core.view.AccessibilityDelegateCompat

typealias r2 = AccessibilityDelegateCompat
