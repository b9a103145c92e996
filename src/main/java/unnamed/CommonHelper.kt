package unnamed

import android.view.View
import android.view.ViewGroup

object CommonHelper {
    @JvmStatic fun newDictionaryList(): DictionaryList = DictionaryList()

    /** Label defaults, and the label spans its parent's width (its text aligned within it). */
    @JvmStatic fun <T> configureLabel(item: T): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(LayoutKit.labelDefaults(it)) }; return item }

    @JvmStatic fun <T> configureChainLabel(item: T): T { LayoutKit.views(item).forEach { LayoutKit.labelDefaults(it) }; return item }
}
