// Stand-in for the yummypets.com.stevia layout DSL (not served): a view's background colour as a
// property.
package yummypets.com.stevia

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    set(value) = setBackgroundColor(value)
