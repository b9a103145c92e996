/*
 * The receiver form uses LayoutKit.addSubviewsOf and the parent-argument form uses
 * LayoutKit.addSubviews. The latter needs @JvmName because both take (ViewGroup, View[]).
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addChildren(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addChildrenTo")
fun addChildren(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
