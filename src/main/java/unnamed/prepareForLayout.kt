package unnamed

import android.view.View
import android.view.ViewGroup

/** Readies the view for constraints (an id), as iOS turns off its autoresizing mask; it adds none. */
fun <T> prepareForLayout(item: T): T { LayoutKit.views(item).forEach { LayoutKit.ensureId(it) }; return item }

@JvmName("prepareForLayoutExt")
fun <T : View> T.prepareForLayout(): T = LayoutKit.ensureId(this)
