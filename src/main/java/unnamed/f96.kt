package unnamed

import android.view.View

object f96 {
    fun <T : View> z(view: T, edge: Int, margin: Int): T = LayoutKit.pinEdge(view, edge, margin)

    fun b(): DictionaryList = DictionaryList()
}
