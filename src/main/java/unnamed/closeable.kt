package unnamed

import android.view.View

/** Stacks the items (margins and views) top to bottom. */
fun Array<out Any?>.closeable(): List<View> = bind()
