// Stand-in for the yummypets.com.stevia layout DSL (not served): setTextColor(color), the call
// form of the textColor property that the code imports; it sets the TextView's text colour (the
// TextView member of the same shape answers such calls first).
package yummypets.com.stevia

import android.widget.TextView

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@JvmName("setTextColorCall")
fun TextView.setTextColor(color: Int) {
    textColor = color
}
