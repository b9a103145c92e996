package unnamed

import android.view.View

object ox {
    fun b(): DictionaryList = DictionaryList()

    fun <T : View> w(view: T): T = LayoutKit.fillHorizontally(view)

    fun <T : View> x(view: T): T = LayoutKit.fillVertically(view)
}
