package com.alvelia.stock

class CellFloatLabelIconRow : BaseTableViewCell() {

    var iconSelectedBlock: ((String) -> Unit)? = null

    var itemList: MutableList<String> = mutableListOf()

    companion object
    {
        val countPerLine = 6

    }


    val itemViewList = mutableListOf<FloatLabelIcon>()

    init {
        cellHeight = 50

        separatorBottom.hidden = true

        // itemList is still empty at this point, so this always pads it to countPerLine entries.
        // Exactly six views are therefore built, and updateView indexes all six.
        if (itemList.size < countPerLine) {
            for (i in 0 until countPerLine - itemList.size) {
                itemList.add(stringEmpty)
            }
        }

        for (item in itemList) {
            val floatLabelIcon = FloatLabelIcon()
            floatLabelIcon.labelIcon.typeface = UiUtil.typefaceIconMoney

            itemViewList.add(floatLabelIcon)
        }

        UiUtil.tileHorizontalViewList(itemViewList.upcast(), contentView)
    }

    fun updateView() {

        for (i in 0 until countPerLine) {
            val floatLabelIcon = itemViewList[i]

            if (i < itemList.size) {
                floatLabelIcon.labelIcon.text = itemList[i]
            } else {
                floatLabelIcon.labelIcon.text = stringEmpty
            }

            floatLabelIcon.setOnClickListener {
                // The callback receives the icon mapped from the stored code at tap time, not the
                // text shown on the label. A slot past the end of the list takes no tap.
                val icon = CategoryUtil.iconByCode(itemList.getOrNull(i) ?: return@setOnClickListener)

                iconSelectedBlock?.invoke(icon)
            }
        }
    }
}
