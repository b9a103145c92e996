/*
 * Shows textList as a vertical stack of LeftRightLabel rows, two strings per row, and each row
 * gets the fixed rowHeight. Rows are created, added and linked inside layoutSubviews rather than
 * in init. textList must therefore hold its strings before a layout pass runs.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.CollectionUtils
import unnamed.LayoutParamsHelper
import unnamed.ViewConnectionHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewSizeHelper

class CellBacktestingStrategy : BaseTableViewCell() {
    var textList: MutableList<String> = mutableListOf()

    override fun layoutSubviews() {
        super.layoutSubviews()

        // two texts per row: left and right
        val labels = (0..((textList.count() - 1) / 2)).map { index ->
            return@map LeftRightLabel().apply {
                labelLeft.fontSize = 15.0
                labelRight.fontSize = 15.0
                // The bounds checks keep an odd-length list from indexing past its end on the last
                // row's right label.
                if (index * 2 < textList.count())
                    labelLeft.text = textList[index * 2]

                if (index * 2 + 1 < textList.count())
                    labelRight.text = textList[index * 2 + 1]
            }
        }
        ChildViewsHelper.addSubviews(contentView, *labels.toTypedArray())

        // The first row gets a content priority, and each later row is linked in both directions
        // to the row before it, forming a single top-to-bottom chain.
        CollectionUtils.firstOrNull(labels)?.let {
            LayoutParamsHelper.setContentPriority(it, 3, 0)
            if (labels.count() > 1) {
                var previousItem = it
                for (next in labels.drop(1)) {
                    ViewConnectionHelper.connectTopToBottomOf(next, previousItem, 0)
                    ViewConnectionHelper.connectBottomToTopOf(previousItem, next, 0)
                    previousItem = next
                }
            }
            labels.forEach { item ->
                ViewSizeHelper.wrapContent(item)
                ViewLayoutHelper.setFixedHeight(item, rowHeight.toFloat())
            }
        }
    }

    companion object {
        val rowHeight: Int
            get() = 23
    }
}
