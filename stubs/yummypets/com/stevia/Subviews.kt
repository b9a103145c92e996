// Stand-in for the yummypets.com.stevia layout DSL (not served): subviews(...) adds the views to
// this view group, in order, and returns it so that calls nest.
package yummypets.com.stevia

import android.view.View
import android.view.ViewGroup

fun <T : ViewGroup> T.subviews(vararg views: View): T {
    for (view in views) {
        view.steviaId()
        addView(view)
    }
    return this
}
