package unnamed

import android.view.View

fun <T : View> T.aspectRatio(): T = LayoutKit.aspectRatio(this, 1)
