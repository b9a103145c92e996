/*
 * The receiver form calls LayoutKit.addSubviewsOf and the parent form calls LayoutKit.addSubviews,
 * under its own JVM name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addViews(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addViewsTo")
fun addViews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
