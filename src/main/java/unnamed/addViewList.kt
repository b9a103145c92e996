/*
 * The extension calls LayoutKit.addSubviewsOf and the parent-first form calls
 * LayoutKit.addSubviews. The second is renamed because both share one JVM signature.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addViewList(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addViewListTo")
fun addViewList(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
