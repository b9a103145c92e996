package com.alvelia.stock

import android.view.View
import unnamed.LayoutKit

/**
 * Sets up the vertical anchors of views in their parent. Given views only (one, or an array),
 * each fills the parent's height; given margins too, it is the stevia-style vertical layout:
 * setupAll(1, view, 1) pins top and bottom 1 point in, setupAll(view, 0) pins the bottom.
 */
fun setupAll(vararg items: Any?): List<View> {
    if (items.none { it is Number }) {
        return LayoutKit.views(items).onEach { LayoutKit.fillVertically(it) }
    }
    return LayoutKit.layoutVertically(*items)
}
