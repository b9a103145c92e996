package unnamed

import android.view.View

fun <T : View> T.clipToBounds(): T = LayoutKit.clipToBounds(this)
