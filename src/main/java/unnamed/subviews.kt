/*
 * Adds views to a parent: the receiver form calls LayoutKit.addSubviewsOf, the two-argument form
 * LayoutKit.addSubviews.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.subviews(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("subviewsTo")
fun subviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
