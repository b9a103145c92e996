package unnamed

import android.view.View

object fw {
    fun a(): ChartDictionary = ChartDictionary()

    /** Pins view margin points below its parent's top. */
    fun s(margin: Int, view: View): List<View> = LayoutKit.layout(true, arrayOf(margin, view))
}
