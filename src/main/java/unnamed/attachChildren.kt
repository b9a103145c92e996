/*
 * Adds views to a parent group; the extension calls LayoutKit.addSubviewsOf, and the parent-first
 * form calls addSubviews.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun ViewGroup.attachChildren(vararg views: View) = LayoutKit.addSubviewsOf(this, views)

/**
 * This needs its own JVM name because both forms compile to the same signature.
 */
@JvmName("attachChildrenTo")
fun attachChildren(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
