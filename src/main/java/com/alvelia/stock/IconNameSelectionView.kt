/*
 * A horizontal row of selectable image items, built from imageItemList when the view loads. The
 * selection is kept as an item id in selectedValue and matched against each item view's tag. Each
 * click updates selectedValue, refreshes every item and forwards the id to imageItemClickedBlock.
 */
package com.alvelia.stock

class IconNameSelectionView: LayoutView() {

    var imageItemList: MutableList<ImageItem> = mutableListOf()
    val imageItemViewList: MutableList<ImageItemView> = mutableListOf()
    var selectedValue = 0
    var gap: Int = 2

    /**
     * Every item whose id equals selectedValue is marked, so duplicate ids show as selected
     * together.
     */
    fun updateSelectedView() {
        imageItemViewList.forEach { imageItemView ->
            imageItemView.updateSelected(
                imageItemView.tag == selectedValue
            )
        }
    }

    override fun viewDidLoad() {
        imageItemList.forEach { imageItem ->
            imageItemViewList.add(ImageItemView().apply {
                this.imageItem = imageItem
                tag = imageItem.id
                updateSelected(imageItem.id == selectedValue)

                imageItemClickedBlock = { imageItemId ->
                    selectedValue = imageItemId
                    updateSelectedView()
                    this@IconNameSelectionView.imageItemClickedBlock?.invoke(selectedValue)
                }
            })
        }

        UiUtil.tileHorizontalViewList(
            upcast(imageItemViewList),
            this,
            gap
        )
    }

    var imageItemClickedBlock: ((Int) -> Unit)? = null

    companion object {
        val viewHeight get() = 75
    }
}
