/*
 * Like add, this passes the receiver and the vararg views to LayoutKit.addSubviews, not
 * addSubviewsOf.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addAll(vararg views: View) = LayoutKit.addSubviews(this, views)
