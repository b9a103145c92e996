/*
 * parent.addChildView(…) calls LayoutKit.addSubviewsOf, while addChildView(parent, …) calls
 * addSubviews. The JVM name keeps their identical signatures apart.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addChildView(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addChildViewTo")
fun addChildView(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
