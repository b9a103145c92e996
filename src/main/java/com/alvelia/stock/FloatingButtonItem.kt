/*
 * Pairs an item type id and image id with an image view showing that image; the companion builds
 * such items and appends them to a caller's list.
 */
package com.alvelia.stock

class FloatingButtonItem {
    var itemTypeId: Int = 0
    var imageId: Int = 0
    val imageView = UiUtil.imageView

    companion object {
        /**
         * Appends a newly built item, so adding the same ids twice gives two entries.
         */
        fun addItem(itemTypeId: Int, imageId: Int, itemList: MutableList<FloatingButtonItem>) {
            itemList.add(createItem(itemTypeId, imageId))
        }

        fun createItem(itemTypeId: Int, imageId: Int): FloatingButtonItem {
            val item = FloatingButtonItem()

            item.itemTypeId = itemTypeId
            item.imageId = imageId

            item.imageView.setImage(imageId)
            item.itemTypeId = itemTypeId

            return item
        }
    }
}
