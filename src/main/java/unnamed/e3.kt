package unnamed

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

typealias e3 = AccessibilityNodeInfoCompat
