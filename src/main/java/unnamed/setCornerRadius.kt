package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setCornerRadius(view: T, value: Number): T = LayoutKit.cornerRadius(view, value)

fun <T : View> setCornerRadius(value: Number, view: T): T = LayoutKit.cornerRadius(view, value)

@JvmName("setCornerRadiusExt")
infix fun <T : View> T.setCornerRadius(value: Number): T = LayoutKit.cornerRadius(this, value)
