/*
 * The receiver form calls LayoutKit.addSubviewsOf and the parent-argument form calls
 * LayoutKit.addSubviews. Both compile to (ViewGroup, View[]), which is why the second one needs
 * @JvmName.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addAndLayoutSubviewA(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addAndLayoutSubviewATo")
fun addAndLayoutSubviewA(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
