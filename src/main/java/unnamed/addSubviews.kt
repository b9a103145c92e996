/*
 * The extension calls LayoutKit.addSubviewsOf and the parent-first form calls
 * LayoutKit.addSubviews. Both compile to (ViewGroup, View[]), hence the @JvmName.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addSubviews(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addSubviewsTo")
fun addSubviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
