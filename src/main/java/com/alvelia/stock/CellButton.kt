/*
 * Wraps a single BorderButton in a table cell. The click listener set in init calls buttonClicked,
 * which runs buttonClickedBlock only when it is non-null. Corner radius, content priorities and
 * collection are reapplied on every layoutSubviews pass.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ResultSupplier
import unnamed.ViewLayoutHelper

class CellButton : BaseTableViewCell() {
    val button = BorderButton()
    var buttonClickedBlock: ResultSupplier? = null

    init {
        ChildViewsHelper.addSubviews(contentView, button)
        button.setOnClickListener { buttonClicked() }
    }

    fun buttonClicked() {
        buttonClickedBlock?.invoke()
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        button.run {
            ViewLayoutHelper.setCornerRadius(32, this)
            LayoutParamsHelper.setContentPriority(this, 1, 28)
            LayoutParamsHelper.setContentPriority(this, 2, 28)
            ObjectArrayHelper.collect(this, 0)
        }
    }
}
