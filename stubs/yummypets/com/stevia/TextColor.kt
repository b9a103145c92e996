// Stand-in for the yummypets.com.stevia layout DSL (not served): the text colour of a TextView as
// a property (textColor). On the JVM its setter is Stevia's static setTextColor(view, color),
// which is how the code also calls it (SetTextColor.kt).
package yummypets.com.stevia

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
