package unnamed

import android.view.View

fun <T : View> T.autoSetContentCompressionResistancePriority(): T = LayoutKit.wrapContent(this)
