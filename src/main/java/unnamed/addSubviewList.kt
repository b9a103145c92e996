/*
 * parent.addSubviewList(…) goes to LayoutKit.addSubviewsOf and addSubviewList(parent, …) goes to
 * addSubviews. They are renamed apart on the JVM.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addSubviewList(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("addSubviewListTo")
fun addSubviewList(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
