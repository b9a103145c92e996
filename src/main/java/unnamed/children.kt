/*
 * Adds views under a parent group through LayoutKit's addSubviewsOf or addSubviews.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("childrenTo")
fun children(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
