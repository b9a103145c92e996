/*
 * Table cell with a left label and a 110-wide toggle held at the right edge, laid out once in the
 * constructor with 3 above and below. Each toggle change is passed on to toggleViewChangedBlock,
 * which is read at change time, so it may be set or replaced after construction.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.LayoutUtil
import unnamed.chainViews
import unnamed.layoutVertically
import unnamed.pinToParentEdge
import unnamed.setFixedWidth

open class CellLabelToggle : BaseTableViewCell {
    val label = UiUtil.labelView
    val toggleView: ToggleView

    /**
     * Receives the new checked state; while null, toggle changes go nowhere.
     */
    var toggleViewChangedBlock: ((isChecked: Boolean) -> Unit )? = null

    constructor() {
        toggleView = ToggleView()


        actionWidth = 6
        isClickable = false
        LayoutUtil.addSubviews(contentView, label, toggleView)
        pinToParentEdge(label, 1, 0)
        val views = chainViews(label, toggleView)
        val lastView = views.lastOrNull()
        if (lastView != null) {
            pinToParentEdge(lastView, 2, 0)
        }
        layoutVertically(3, views, 3)

        label.fontSize = 17.0
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        toggleView.setFixedWidth(110f)
        toggleView.toggleChanged = {
            toggleViewChangedBlock?.invoke(it)
        }
    }
}
