/*
 * A table screen for choosing an icon glyph. buildSectionList splits a fixed list of glyph strings
 * into rows of CellFloatLabelIconRow.countPerLine, and each row becomes one table item bound to a
 * CellFloatLabelIconRow. A tap in a row hands the glyph string to iconSelectedBlock and then pops
 * this controller.
 */
package com.alvelia.stock

import android.view.View

class IconSelectViewController: TableViewController() {

    var itemListList = mutableListOf<List<String>>()

    override fun buildSectionList() {
        super.buildSectionList()

        // Chunking leaves the last row shorter when the list length is not a multiple of
        // countPerLine.
        itemListList = arrayListOf(
            "\uea01", "\uea02", "\uea03", "\uea04", "\uea05", "\uea06", "\uea07", "\uea08",
            "\uea09", "\uea0a", "\uea0b", "\uea0c", "\uea0d", "\uea0e", "\uea0f", "\uea10",
            "\uea11", "\uea12", "\uea13", "\uea14", "\uea15", "\uea16", "\uea17", "\uea18",
            "\uea19", "\uea1a", "\uea1b", "\uea1c", "\uea1d", "\uea1e", "\uea1f", "\uea20",
            "\uea21", "\uea22", "\uea23", "\uea24", "\uea25", "\uea26", "\uea27", "\uea28",
            "\uea29", "\uea2a", "\uea2b", "\uea2c", "\uea2d", "\uea2e", "\uea2f", "\uea30",
            "\uea31", "\uea32", "\uea33", "\uea34", "\uea35", "\uea36", "\uea37", "\uea38",
            "\uea39", "\uea3a", "\uea3b", "\uea3c", "\uea3d", "\uea3e", "\uea3f", "\uea40",
            "\uea41", "\uea42", "\uea43", "\uea44", "\uea45", "\uea46", "\uea47", "\uea48",
            "\uea49", "\uea4a", "\uea4b", "\uea4c", "\uea4d", "\uea4e", "\uea4f", "\uea50",
            "\uea51", "\uea52", "\uea53", "\uea54", "\uea55", "\uea56", "\uea57", "\uea58",
            "\uea59", "\uea5a", "\uea5b", "\uea5c", "\uea5d", "\uea5e", "\uea5f", "\uea60",
            "\uea61", "\uea62", "\uea63", "\uea64", "\uea65", "\uea66", "\uea67", "\uea68",
            "\uea69", "\uea6a", "\uea6b", "\uea6c", "\uea6d", "\uea6e", "\uea6f", "\uea70",
            "\uea71", "\uea72", "\uea73", "\uea74", "\uea75", "\uea76", "\uea77", "\uea78",
            "\uea79", "\uea7a", "\uea7b", "\uea7c", "\uea7d", "\uea7e", "\uea7f", "\uea80",
            "\uea81", "\uea82", "\uea83", "\uea84", "\uea85", "\uea86", "\uea87"
        ).chunked(
            CellFloatLabelIconRow.countPerLine
        ).toMutableList()

        addListSection(
            upcast(itemListList)
        )
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellFloatLabelIconRow()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Items that are not lists of strings are left unbound.
        val itemList = castListOrNull<String>(item) ?: return
        val cell = viewHolder.view as CellFloatLabelIconRow

        cell.run {
            this.itemList = itemList
            // The callback is read from the controller at tap time, so a block set after binding
            // is still reached; the pop happens after the invoke.
            iconSelectedBlock = {
                this@IconSelectViewController.iconSelectedBlock?.invoke(it)
                popViewController()
            }
            updateView()
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.selectIcon, Language.settings)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // No recreation block is given when isCalledBackWithoutBinding reports true for
        // iconSelectedBlock; otherwise recreateBlockCarrying builds one for this class.
        return if (isCalledBackWithoutBinding(iconSelectedBlock)) null else recreateBlockCarrying(IconSelectViewController::class.java)
    }

    /**
     * Receives the chosen glyph string; when it is null, a tap only pops the screen.
     */
    var iconSelectedBlock: ((String) -> Unit)? = null
}
