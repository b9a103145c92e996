/*
 * newChartDictionaryList returns a fresh DictionaryList; prepareView and prepareLine run
 * LayoutKit.centerVertically or fillHorizontally on each view LayoutKit.views finds in item, then
 * return item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ObjectFactory {
    @JvmStatic fun newChartDictionaryList(): DictionaryList = DictionaryList()

    @JvmStatic fun <T> prepareView(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

    @JvmStatic fun <T> prepareLine(item: T): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it) }; return item }
}
