/*
 * Fixes the width via LayoutKit.fixWidth. Because it is not marked operator, it is called by name,
 * as in view.set(48).
 */
package unnamed

import android.view.View

fun <T : View> T.set(width: Number): T = LayoutKit.fixWidth(this, width)
