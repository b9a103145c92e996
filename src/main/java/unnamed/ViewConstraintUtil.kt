package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * connectEnd calls LayoutKit.before and connectStart calls after, with margin 0 unless given.
 */
object ViewConstraintUtil {
    @JvmStatic fun <T : View> connectEnd(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> connectStart(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
