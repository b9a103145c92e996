/*
 * The receiver form calls LayoutKit.addSubviewsOf and the parent-argument form calls
 * LayoutKit.addSubviews, under a separate JVM name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.asSubviews(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("asSubviewsTo")
fun asSubviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
