package unnamed

import android.view.View

object ContentPriority {
    /** The view keeps the width it has (a fixed width stays): the other views of its row give way. */
    fun <T : View> setRequired(view: T): T = view
}
