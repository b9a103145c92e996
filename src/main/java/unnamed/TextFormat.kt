package unnamed

import android.view.View
import android.view.ViewGroup

object TextFormat {
    /** label shows format filled with the first count of args. */
    @JvmStatic fun setFormatted(args: Array<out Any?>, count: Int, format: String, label: android.widget.TextView) = LayoutKit.setFormattedText(args, count, format, label)
}
