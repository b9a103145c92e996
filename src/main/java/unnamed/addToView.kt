/*
 * The receiver form uses LayoutKit.addSubviewsOf and the parent-argument form uses
 * LayoutKit.addSubviews, under a separate JVM name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addToView(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addToViewTo")
fun addToView(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
