package unnamed

import android.view.View

object ContentPriority {
    /** The view keeps its content width. */
    fun <T : View> setRequired(view: T): T = LayoutKit.wrapWidth(view)
}
