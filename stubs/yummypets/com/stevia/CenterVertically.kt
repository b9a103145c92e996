// Stand-in for the yummypets.com.stevia layout DSL (not served): centerVertically() centres the
// view vertically in its ConstraintLayout parent.
package yummypets.com.stevia

import android.view.View

fun <T : View> T.centerVertically(): T {
    centerInParentVertically()
    return this
}
