/*
 * Adds views to a group: the extension uses addSubviewsOf, and the parent-first form uses
 * addSubviews.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.child(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("childTo")
fun child(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
