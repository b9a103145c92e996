/*
 * Builds a row or column of tinted image buttons from itemList during layout and chains them end
 * to end with constraints. Each FloatingItem gets a new FloatImageView, stored back on the item,
 * whose click calls the item's clickedBlock with its type id and that view. isVertical picks a
 * top-to-bottom chain whose heights match the first view, or a left-to-right chain whose widths
 * match the first.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import android.view.View
import unnamed.addSubviews
import unnamed.anchor
import unnamed.constrainBottom
import unnamed.constrainLeft
import unnamed.constrainRight
import unnamed.constrainTop
import unnamed.wrapHeight
import unnamed.wrapWidth

class FloatingButtonView: LayoutView() {
    /**
     * Must be set before layout, since views are made from it there.
     */
    var itemList: List<FloatingItem> = ArrayList()
    val imageViewList: MutableList<FloatImageView> = ArrayList()
    var isVertical: Boolean = false

    override fun layoutSubviews() {
        super.layoutSubviews()

        for (item in itemList) {
            val imageView = FloatImageView()
            imageView.length = 18f
            imageView.imageView.setImage(item.imageId)
            // SRC_IN keeps only the image's shape and paints it with the given ARGB color.
            imageView.imageView.setColorFilter(-8539655, PorterDuff.Mode.SRC_IN)
            imageView.setOnClickListener { sender -> onLayoutClick(item, imageView, sender) }
            // Fills the item's lateinit view so callers can reach the button later.
            item.floatImageView = imageView
            imageViewList.add(imageView)
        }
        addSubviews(*imageViewList.toTypedArray())

        // Anchor sides: 1 left, 2 right, 3 top, 4 bottom; views are chained between the first and the last
        val firstImageView = imageViewList.firstOrNull()
        // When there is only one view, first and last are the same object, so it is anchored at
        // both ends and the chaining loop is skipped.
        if (firstImageView != null) {
            val lastImageView = imageViewList.lastOrNull()
            if (lastImageView != null) {
                if (isVertical) {
                    firstImageView.anchor(3, 1)
                    if (imageViewList.size > 1) {
                        var previousView: View = firstImageView
                        for (i in 1 until imageViewList.size) {
                            val currentView = imageViewList[i]
                            // Each neighbour pair is tied both ways: for views A, B, C, B's top
                            // goes to A, A's bottom to B, C's top to B and B's bottom to C.
                            currentView.constrainTop(previousView, 1)
                            previousView.constrainBottom(currentView, 1)
                            previousView = currentView
                        }
                    }
                    lastImageView.anchor(4, 1)
                    for (imageView in imageViewList) {
                        imageView.wrapHeight()
                        // After wrapping, every view takes the first view's height, so all cells
                        // match it.
                        imageView.layoutParams.height = firstImageView.layoutParams.height
                    }
                } else {
                    firstImageView.anchor(1, 1)
                    if (imageViewList.size > 1) {
                        var previousView: View = firstImageView
                        for (i in 1 until imageViewList.size) {
                            val currentView = imageViewList[i]
                            currentView.constrainLeft(previousView, 1)
                            previousView.constrainRight(currentView, 1)
                            previousView = currentView
                        }
                    }
                    lastImageView.anchor(2, 1)
                    for (imageView in imageViewList) {
                        imageView.wrapWidth()
                        // Every view takes the first view's width, so a horizontal row has equal
                        // cells.
                        imageView.layoutParams.width = firstImageView.layoutParams.width
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Forwards the click to the item's block with its type id and the tapped view.
         */
        private fun onLayoutClick(item: FloatingItem, imageView: FloatImageView, sender: View?) {
            item.clickedBlock.invoke(item.itemTypeId, imageView)
        }
    }
}
