// Stand-in for the yummypets.com.stevia layout DSL (not served): the text colour of a TextView as
// a property (textColor) and as the one-argument call the code makes (setTextColor, which the
// TextView member of the same shape answers).
package yummypets.com.stevia

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun TextView.setTextColor(color: Int) = setTextColor(color)
