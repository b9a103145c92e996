package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setCornerRadius(view: T, value: Number): T = LayoutKit.cornerRadius(view, value)

fun <T : View> setCornerRadius(value: Number, view: T): T = LayoutKit.cornerRadius(view, value)

/** Its one caller gives the chart's range tab strip its height (its twin gives it LayoutKit.fixHeight(tabNavView, 21f)). */
@JvmName("setCornerRadiusExt")
infix fun <T : View> T.setCornerRadius(value: Number): T = LayoutKit.fixHeight(this, value)
