package unnamed

import android.view.View

/** Pins the view to the parent's side (a LayoutKit edge code) with the margin. */
fun <T : View> T.setPosition(side: Int, margin: Number): T { LayoutKit.pinSide(this, side, margin); return this }
