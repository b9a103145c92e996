/*
 * Shows a row of four color swatches and passes the tapped color string to colorSelectedBlock;
 * updateView must run after itemList is filled.
 */
package com.alvelia.stock

class CellFloatColorRow : BaseTableViewCell() {

    var colorSelectedBlock: ((String) -> Unit)? = null

    var itemList = mutableListOf<String>()

    companion object
    {

        val countPerLine = 4
    }

    val itemViewList = mutableListOf<FloatColor>()

    init {
        cellHeight = 70

        separatorBottom.hidden = true

        // itemList is still empty here, so four blank entries are added and exactly four swatch
        // views are built, which updateView indexes without bounds checks.
        if (itemList.size < countPerLine) {
            for (i in 0 until countPerLine - itemList.size) {
                itemList.add(stringEmpty)
            }
        }

        for (item in itemList) {
            val colorView = FloatColor()
            colorView.labelColor.typeface = UiUtil.typefaceIconMoney

            itemViewList.add(colorView)

        }

        UiUtil.tileHorizontalViewList(itemViewList.upcast(), contentView)

    }

    fun updateView() {

        (0 until countPerLine).forEach { index ->
            val colorView = itemViewList[index]

            if (index < itemList.size) {
                val color = Color.parseColor(itemList[index])

                colorView.labelColor.background = DrawableUtil.roundBackground(color, 20)

            } else {
                colorView.labelColor.background = DrawableUtil.roundBackground(0, 20)
            }

            // itemList is read at tap time, so a slot beyond a shorter list ignores taps, and each
            // updateView call replaces the previous listener.
            colorView.setOnClickListener { itemList.getOrNull(index)?.let { colorSelectedBlock?.invoke(it) } }
        }

    }

}
