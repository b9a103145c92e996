/*
 * Lays out one bar per item in a grid that is filled column by column, then colours and sizes the
 * bars from the items' values. prepareView builds the views from the item count and column count.
 * updateView then matches items to bars by index, so the item list must not grow between the two
 * calls.
 */
package com.alvelia.stock

class PercentageComparisonView: LayoutView() {
    var keyDoubleTypeItemList: List<KeyDoubleTypeItem> = mutableListOf()
    var column: Int = 1
    var colorUp: Int = 0
    var colorDown: Int = 0

    val columnContainerViewList = mutableListOf<LayoutView>()
    /**
     * Holds only the bars that have an item, in column-major order, so index i here is item i in
     * updateView.
     */
    val nameValueBarViewList = mutableListOf<NameValueBarView>()

    fun prepareView() {
        // Rounded-up division: 7 items in 2 columns give 4 rows each, so every item gets a bar view. A
        // column count of 0 throws ArithmeticException.
        val itemPerColumn = (keyDoubleTypeItemList.size + column - 1) / column

        var columnIndex = 0
        while (columnIndex < column) {
            val columnContainerView = LayoutView()

            val nameValueBarViewList = mutableListOf<NameValueBarView>()
            var rowIndex = 0
            while (rowIndex < itemPerColumn) {
                val nameValueBarView = NameValueBarView()
                nameValueBarViewList.add(nameValueBarView)
                // Padding rows in the last column still get a view so the columns tile evenly, but
                // they aren't registered. With 7 items in 2 columns, column 1 row 3 is index 7 and
                // stays blank.
                if (columnIndex * itemPerColumn + rowIndex < keyDoubleTypeItemList.size) {
                    this.nameValueBarViewList.add(nameValueBarView)
                }
                rowIndex += 1
            }
            UiUtil.tileVerticalViewList(upcast(nameValueBarViewList), columnContainerView)
            columnContainerViewList.add(columnContainerView)
            columnIndex += 1
        }
        UiUtil.tileHorizontalViewList(upcast(columnContainerViewList), this, 2)
    }

    fun updateView() {
        // Every bar gets the same max and min, so all bars share one scale.
        val maxValue = KeyDoubleTypeItem.listMaxValue(keyDoubleTypeItemList)
        val minValue = KeyDoubleTypeItem.listMinValue(keyDoubleTypeItemList)
        keyDoubleTypeItemList
            .forEachIndexed { index, item ->
                val nameValueBarView = nameValueBarViewList[index]

                nameValueBarView.colorUp = colorUp
                nameValueBarView.colorDown = colorDown
                nameValueBarView.updateView(item, maxValue, minValue)
            }
    }
}
