package unnamed

import android.view.View

object qm0 {
    /** Stacks the views top to bottom, with the margins (numbers) between them and to the parent's edges. */
    fun l(vararg items: Any?): List<View> = LayoutKit.layout(true, items)
}
