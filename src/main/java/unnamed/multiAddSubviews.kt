/*
 * The extension calls LayoutKit.addSubviewsOf and the top-level form calls LayoutKit.addSubviews,
 * while JvmName keeps their JVM signatures apart.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.multiAddSubviews(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("multiAddSubviewsTo")
fun multiAddSubviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
