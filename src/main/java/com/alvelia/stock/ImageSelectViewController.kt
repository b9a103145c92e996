/*
 * Shows a list of image URLs as rows of cells and returns the one the user taps. buildSectionList
 * splits imageUrlList into rows. Each bound cell gets its row and the current selection. A tap
 * calls imageSelectedBlock and then pops this controller.
 */
package com.alvelia.stock

import android.view.View

class ImageSelectViewController : TableViewController() {
    var imageUrlList = (mutableListOf<String>())
    var selectedImageUrl: String = stringEmpty
    var imageSelectedBlock : ((String) -> Unit )? = null
    var imageUrlListList = mutableListOf<List<String>>()

    override fun buildSectionList() {
        super.buildSectionList()

        // chunked keeps any remainder as a shorter last row: with a countPerLine of 4, ten URLs
        // give rows of 4, 4 and 2.
        imageUrlListList = imageUrlList.chunked(CellImageLineView.countPerLine).toMutableList()
        addListSection(upcast(imageUrlListList))
    }

    override fun viewForItemInSection(section: TableSection): View {
        return CellImageLineView()
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // When castListOrNull returns null, the cell is left without binding.
        val itemList = item.castListOrNull<String>() ?: return

        (viewHolder.view as CellImageLineView).apply {
            imageUrlList = itemList
            selectedImageUrl = this@ImageSelectViewController.selectedImageUrl
            imageSelectedBlock = { url ->
                this@ImageSelectViewController.imageSelectedBlock?.invoke(url)
                this@ImageSelectViewController.popViewController()
            }
            updateView()
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        setNavigationTitle("Select Image", Language.settings)
    }
}
