package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import com.skydoves.powermenu.PowerMenu

/**
 * The look of a power menu: its context, corner radius and shadow in points, text colour, selected
 * text colour, selected item colour, text gravity and typeface.
 */
class PowerMenuLook(val context: Context) {
    var menuRadius = 0f
    var menuShadow = 0f
    var textColor = Color.BLACK
    var selectedTextColor = Color.BLACK
    var selectedMenuColor = Color.WHITE
    var textGravity = Gravity.CENTER
    var textTypeface: Typeface? = null

    fun toBuilder(): PowerMenu.Builder = PowerMenu.Builder(context)
        .setMenuRadius(menuRadius)
        .setMenuShadow(menuShadow)
        .setTextColor(textColor)
        .setSelectedTextColor(selectedTextColor)
        .setSelectedMenuColor(selectedMenuColor)
        .setTextGravity(textGravity)
        .also { builder -> textTypeface?.let { builder.setTextTypeface(it) } }
}
