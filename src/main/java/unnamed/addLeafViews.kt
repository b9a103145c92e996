/*
 * The extension calls LayoutKit.addSubviewsOf and the parent-first form calls
 * LayoutKit.addSubviews. The parent-first form is renamed for the JVM, where both share one
 * signature.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addLeafViews(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addLeafViewsTo")
fun addLeafViews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
