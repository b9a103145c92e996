/*
 * Per-view style steps applied to every view an item yields: clearBackground, clipToBounds,
 * horizontal or vertical centring, or LayoutKit.labelDefaults. Each method returns the item passed
 * in, so one call can wrap another.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewStyleUtil {
    @JvmStatic fun <T> clearBackground(item: T): T { LayoutKit.views(item).forEach { LayoutKit.clearBackground(it) }; return item }

    @JvmStatic fun <T> setClipToBounds(item: T): T { LayoutKit.views(item).forEach { LayoutKit.clipToBounds(it) }; return item }

    @JvmStatic fun <T> centerHorizontal(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

    @JvmStatic fun <T> centerVertical(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

    @JvmStatic fun <T> setup(item: T): T { LayoutKit.views(item).forEach { LayoutKit.labelDefaults(it) }; return item }
}
