/*
 * Table cell with a title and value label pair above an icon selection strip, and it keeps the
 * value label in step with picks made in that strip. Callers set title and imageItemList before
 * calling updateView, which gives the strip a copy of the list and the selected id. A tap in the
 * strip first rewrites the value label from the matching item, then forwards the id to
 * imageItemClickedBlock.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChainUtil
import unnamed.EdgeUtil
import unnamed.LayoutUtil
import unnamed.SizeUtil
import unnamed.SubviewUtil

class CellIconNameSelection : BaseTableViewCell() {
    val labelTitle: LabelView = UiUtil.labelView
    val labelValue: LabelView = UiUtil.labelView
    val iconNameSelectionView = IconNameSelectionView()

    fun updateLabelValueBySelectedValue(selectedValue: Int) {
        // Looks up the first item whose id matches. With duplicate ids the earliest item wins, for
        // example ids [1, 2, 2] with 2 selected take the name at index 1. With no match, the value
        // label keeps its previous text.
        imageItemList.firstOrNull {
            it.id == selectedValue
        }?.let {
            labelValue.text = it.name
        }
    }

    var imageItemClickedBlock: ((Int) -> Unit)? = null

    var imageItemList: List<ImageItem> = arrayListOf()
    var title: String = stringEmpty

    fun updateView(imageItemValue: Int, value: String) {
        labelTitle.text = title
        labelValue.text = value
        // toMutableList gives the strip its own list, so later changes to this cell's list do not
        // reach the strip until the next updateView.
        iconNameSelectionView.imageItemList = imageItemList.toMutableList()
        iconNameSelectionView.selectedValue = imageItemValue
        iconNameSelectionView.updateSelectedView()
    }

    init {
        accessoryViewType = AccessoryViewType.None
        cellHeight = 75

        SubviewUtil.addSubviews(
            contentView,
            labelTitle,
            labelValue,
            iconNameSelectionView
        )

        EdgeUtil.pinToParent(labelTitle, 1, 0)
        val views: Array<View> = ChainUtil.chain(labelTitle, labelValue)
        views.firstOrNull()?.let {
            EdgeUtil.pinToParent(it, 2, 0)
        }
        EdgeUtil.pinToParent(iconNameSelectionView, 1, 0)
        EdgeUtil.pinToParent(iconNameSelectionView, 2, 0)
        LayoutUtil.layout(0, views, iconNameSelectionView, 0)

        SizeUtil.setFixedHeight(labelTitle, 13.0f)
        SizeUtil.setFixedHeight(labelValue, 13.0f)

        // Copies whatever width labelValue has at construction time, and the two widths are not
        // kept in sync afterwards.
        labelTitle.layoutParams.width = labelValue.layoutParams.width

        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

        labelTitle.fontSize = 11.0
        labelTitle.setTextColor(Color.gray)

        labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelValue.fontSize = 11.0
        labelValue.textBold = true

        iconNameSelectionView.imageItemClickedBlock = {
            updateLabelValueBySelectedValue(it)
            imageItemClickedBlock?.invoke(it)
        }
    }
}
