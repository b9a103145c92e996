/*
 * The receiver form calls LayoutKit.addSubviewsOf and the parent-argument form calls
 * LayoutKit.addSubviews, which carries its own JVM name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addSubview(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addSubviewTo")
fun addSubview(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
