package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import com.skydoves.powermenu.PowerMenu

/**
 * The look of a power menu: a context, b corner radius and c shadow in points, d text colour,
 * e selected text colour, f selected item colour, g text gravity, h typeface.
 */
class t83(val a: Context) {
    var b = 0f
    var c = 0f
    var d = Color.BLACK
    var e = Color.BLACK
    var f = Color.WHITE
    var g = Gravity.CENTER
    var h: Typeface? = null

    fun toBuilder(): PowerMenu.Builder = PowerMenu.Builder(a)
        .setMenuRadius(b)
        .setMenuShadow(c)
        .setTextColor(d)
        .setSelectedTextColor(e)
        .setSelectedMenuColor(f)
        .setTextGravity(g)
        .also { builder -> h?.let { builder.setTextTypeface(it) } }
}
