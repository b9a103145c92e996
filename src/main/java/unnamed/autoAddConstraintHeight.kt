package unnamed

import android.view.View

/** The view's fixed height, in points. */
fun <T : View> T.autoAddConstraintHeight(height: Number): T = LayoutKit.fixHeight(this, height)
