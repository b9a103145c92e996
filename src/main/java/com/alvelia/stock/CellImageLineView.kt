/*
 * Table cell that tiles countPerLine image selection views across one row and marks the view whose
 * URL equals selectedImageUrl. init pads imageUrlList to countPerLine entries and creates one view
 * per entry, which lets updateView index imageSelectionViewList by position. Callers replace the
 * URLs and the selection, then call updateView. Tapping a filled slot passes its URL to
 * imageSelectedBlock.
 */
package com.alvelia.stock

open class CellImageLineView : BaseTableViewCell() {
    var imageUrlList: MutableList<String> = arrayListOf()
    var selectedImageUrl: String = stringEmpty
    var imageSelectedBlock: ((String) -> Unit)? = null
    val imageSelectionViewList: MutableList<ImageSelectionView> = arrayListOf()

    fun updateView() {
        repeat(countPerLine) { index ->
            val imageSelectionView = imageSelectionViewList[index]
            // Slots beyond the list are cleared and stop responding to taps. For example, 2 URLs
            // with countPerLine 3 leave slot 2 empty, and URLs past index 2 are ignored.
            if (index < imageUrlList.size) {
                val imageUrl = imageUrlList[index]
                imageSelectionView.imageView.loadImage(imageUrl)
                imageSelectionView.labelIconSelected.text =
                    (if (imageUrl == selectedImageUrl) "\ued72" else stringEmpty)
                imageSelectionView.setOnClickListener {
                    imageSelectedBlock?.invoke(imageUrl)
                }
            } else {
                imageSelectionView.imageView.setImageResource(0)
                imageSelectionView.labelIconSelected.text = stringEmpty
                imageSelectionView.setOnClickListener(null)
            }
        }
    }

    init {
        cellHeight = 170
        separatorBottom.hidden = true
        while (imageUrlList.size < countPerLine) {
            imageUrlList.add(stringEmpty)
        }
        imageUrlList.forEach {
            imageSelectionViewList.add(ImageSelectionView())
        }
        UiUtil.tileHorizontalViewList(upcast(imageSelectionViewList), contentView, 5, 10)
    }

    companion object {
        val countPerLine = 3
    }
}
