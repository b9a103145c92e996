/*
 * Adds child views to a parent group through LayoutKit, either as an extension or with the parent
 * passed first.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.childViews(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

@JvmName("childViewsTo")
fun childViews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
