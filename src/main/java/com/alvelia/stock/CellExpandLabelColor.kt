/*
 * Expandable row whose top area shows a label and a 48x26 color swatch. Assigning color does not
 * repaint the swatch: applySubviewProperty paints it and also syncs the base arrow, while
 * applyViewColor paints only the swatch.
 */
package com.alvelia.stock

import unnamed.centerVertically
import android.view.Gravity
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.SetBuilder
import unnamed.ViewChainHelper
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper
import unnamed.ViewTintHelper

class CellExpandLabelColor : CellExpandBase() {
    val viewColor = UiUtil.view
    val label = UiUtil.labelView

    init {

        // Views are placed in the base class's contentViewTop, so they sit left of the expand
        // arrow.
        ChildViewsHelper.addSubviews(contentViewTop, label, viewColor)

        LayoutParamsHelper.pinToParent(label, 1, 0)
        val views = ViewChainHelper.chain(label, viewColor)
        val view = SetBuilder.lastOrNull(views)
        if (view != null) {
            LayoutParamsHelper.pinToParent(view, 2, 0)
        }
        ObjectArrayHelper.layout(views)

        ViewHeights.fillVertically(label)
        ViewLayoutHelper.setWidth(viewColor, 48f)
        ViewLayoutHelper.setHeight(viewColor, 26f)
        // The swatch keeps its fixed size and is centered vertically in the 42-high top row.
        centerVertically(viewColor)

        label.apply {
            fontSize = 17.0
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Color value for the swatch, stored until one of the two apply methods is called.
     */
    var color: Int = 0

    override fun applySubviewProperty() {
        super.applySubviewProperty()
        ViewTintHelper.applyBackgroundColor(color, viewColor)
    }

    /**
     * Repaints only the swatch and leaves the arrow rotation unchanged.
     */
    fun applyViewColor() {
        ViewTintHelper.applyBackgroundColor(color, viewColor)
    }
}
