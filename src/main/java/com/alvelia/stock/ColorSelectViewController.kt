/*
 * Shows a fixed palette of hex color strings as a table, with each row holding up to
 * CellFloatColorRow.countPerLine colors. Picking a color sends its string to colorSelectedBlock
 * and closes the screen. buildSectionList splits the palette into rows, and viewForItemInSection
 * supplies a CellFloatColorRow for each row. cellViewBindItem then gives that row its slice of
 * colors and a tap handler.
 */
package com.alvelia.stock

import android.view.View

class ColorSelectViewController: TableViewController() {
    
    var colorSelectedBlock: ((String) -> Unit)? = null
    var itemListList: List<List<String>> = ArrayList()
    
    override fun buildSectionList() {
        super.buildSectionList()
        val itemList = arrayListOf(
                "#26c6da",
                "#0097a7",
                "#0d47a1",
                "#1565c0",
                "#039be5",
                "#64b5f6",
                "#ff6f00",
                "#ffa000",
                "#ffb300",
                "#ce9600",
                "#8d6e63",
                "#6d4c41",
                "#d32f2f",
                "#ff1744",
                "#f44336",
                "#ec407a",
                "#AD1457",
                "#6a1b9a",
                "#ab47bc",
                "#ba68c8",
                "#00695c",
                "#00897b",
                "#4db6ac",
                "#2e7d32",
                "#43a047",
                "#64dd17",
                "#212121",
                "#5f7c8a",
                "#b0bec5",
                "#455A64",
                "#607d8b",
                "#90a4ae"
        )
        // The palette has 32 entries, so if countPerLine were 5 there would be 7 rows, with the
        // last row holding 2 colors; chunked throws when the size is zero or negative.
        val chunkSize = CellFloatColorRow.countPerLine
        itemListList = itemList.chunked(chunkSize).toMutableList()
        // Each chunk becomes one row item, and cellViewBindItem receives that chunk as its item
        // argument.
        addListSection(itemListList.upcast())
    }
    
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // When castListOrNull gives null, the row is returned without being bound.
        val itemList = castListOrNull<String>(item) ?: return
        (viewHolder.view as CellFloatColorRow).apply {
            this.itemList = itemList
            // The row's callback first forwards the color to this controller's own
            // colorSelectedBlock and then pops the screen, so the caller has the value before the
            // screen leaves; the screen still pops when the outer block is null.
            colorSelectedBlock = { color ->
                this@ColorSelectViewController.colorSelectedBlock?.invoke(color)
                this@ColorSelectViewController.popViewController()
            }
            updateView()
        }
    }
    
    override fun viewDidLoad() {
        super.viewDidLoad()
    }
    
    override fun viewForItemInSection(section: TableSection): View {
        return CellFloatColorRow()
    }
    
    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(TextUtil.textPrefixSelect(Language.color), Language.settings)
    }
    
    override fun recreateBlock(): (() -> BaseViewController)? {
        // When isCalledBackWithoutBinding holds for the callback, no recreate block is offered.
        if (isCalledBackWithoutBinding(colorSelectedBlock)) return null
        return recreateBlockCarrying(ColorSelectViewController::class.java)
    }
}
