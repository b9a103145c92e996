package unnamed

import android.view.View

/** The view keeps the size it has or is given later (a fixed size stays, a wrapped one keeps its content whole); it only gets an id. */
fun <T : View> T.autoSetContentCompressionResistancePriority(): T = LayoutKit.ensureId(this)
