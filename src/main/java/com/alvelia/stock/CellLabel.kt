package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.chainedTo
import unnamed.layout
import unnamed.pinToParentEdge
import unnamed.styleLabel
import unnamed.withSpacing

open class CellLabel : BaseTableViewCell {
    //region ivars
    val label: LabelView = UiUtil.labelView
    //endregion

    //region constructor
    constructor() : super() {
        contentView.addSubviews(label)

        // config
        label.styleLabel(17.0, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
    }
    //endregion

    //region superclass override methods
    override fun layoutSubviews() {
        super.layoutSubviews()

        // With no accessory the label spans both parent edges. Otherwise it is pinned only at the
        // leading edge, with its trailing side 5px short of the accessory.
        if (accessoryViewType == AccessoryViewType.None) {
            label.pinToParentEdge(1, 0)
            label.pinToParentEdge(2, 0)
            layout(0, label, 0)
        } else {
            label.pinToParentEdge(1, 0)
            layout(0, label, 0)
            // keep the label clear of the accessory view
            layout(chainedTo(withSpacing(5, label), accessory))
        }
    }
    //endregion
}
