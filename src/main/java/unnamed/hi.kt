package unnamed

import android.view.View

fun <T : View> T.hi(height: Number): T = LayoutKit.fixHeight(this, height)
