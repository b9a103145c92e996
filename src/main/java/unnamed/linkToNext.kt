/*
 * Passes the receiver, next and an Int margin to LayoutKit.chainPair, and the return type is
 * whatever chainPair returns.
 */
package unnamed

import android.view.View

fun View.linkToNext(next: View, margin: Int) = LayoutKit.chainPair(this, next, margin)
