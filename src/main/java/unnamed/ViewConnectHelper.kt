package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Four names over two LayoutKit calls. setConnectEndToStartOf and connectRightToLeftOf call
 * before, while setConnectStartToEndOf and connectLeftToRightOf call after. Margin defaults to 0.
 */
object ViewConnectHelper {
    @JvmStatic fun <T : View> setConnectEndToStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> setConnectStartToEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> connectRightToLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> connectLeftToRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
