/*
 * Passes the receiver, next and margin, which must be given, to LayoutKit.before.
 */
package unnamed

import android.view.View

fun <T : View> T.linkBefore(next: View, margin: Number): T = LayoutKit.before(this, next, margin)
