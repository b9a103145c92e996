/*
 * Extension that passes the receiver, previous and margin to LayoutKit.after; margin has no
 * default.
 */
package unnamed

import android.view.View

fun <T : View> T.linkAfter(previous: View, margin: Number): T = LayoutKit.after(this, previous, margin)
