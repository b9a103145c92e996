/*
 * Builds a non-clickable section header cell of height 28 that holds one label spread across the
 * content view, styled with the header background and section text color. Subclasses build on this
 * setup by adding accessories, extra views or click handling.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View

import unnamed.ViewParamUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil

open class CellSection : BaseTableViewCell() {

    val label = UiUtil.labelView

    init {
        cellHeight = 28
        actionWidth = 6
        isClickable = false

        LayoutUtil.addSubviews(contentView, label)
        ViewParamUtil.pinToParent(label, 1, 0)
        ViewParamUtil.pinToParent(label, 2, 0)
        CloseableUtils.applyLayout(0, label, 0)

        setBackgroundColor(Color.cellHeader)
        label.fontSize = 16.8
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        label.setTextColor(TableViewCellDefault.sectionTextColor)
    }

    companion object {
        /**
         * Sets only the label text; all layout and styling come from init.
         */
        fun create(text: String): CellSection {
            val cell = CellSection()
            cell.label.text = text
            return cell
        }
    }
}
