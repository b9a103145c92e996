/*
 * Available only as an extension; it returns whatever LayoutKit.wrapContent gives back for this
 * view.
 */
package unnamed

import android.view.View

fun <T : View> T.fitToContent(): T = LayoutKit.wrapContent(this)
