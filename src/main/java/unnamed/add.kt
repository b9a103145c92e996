/*
 * Passes the receiver and the vararg array of views to LayoutKit.addSubviews.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.add(vararg views: View) = LayoutKit.addSubviews(this, views)
