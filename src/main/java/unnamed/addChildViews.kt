/*
 * The extension calls LayoutKit.addSubviewsOf and the parent-first form calls
 * LayoutKit.addSubviews. The parent-first form is renamed on the JVM to avoid a signature clash.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addChildViews(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addChildViewsTo")
fun addChildViews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
