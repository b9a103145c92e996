package unnamed

import android.view.View

object fw {
    fun a(): ChartDictionary = ChartDictionary()

    /** Sets view's height in points. */
    fun s(height: Int, view: View): View = LayoutKit.fixHeight(view, height)
}
