package unnamed

import android.view.View

fun <T : View> T.wi(width: Number): T = LayoutKit.fixWidth(this, width)
