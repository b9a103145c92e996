/*
 * Shows a list of image URLs as a vertical stack of rows. updateView splits the URLs into chunks
 * of countPerLine, builds one ImageLineView per chunk, adds them all, then places each row below
 * the one before it with gap points between. Each call throws away the earlier rows, so updateView
 * must be called again after imageUrlList, countPerLine or gap change.
 */
package com.alvelia.stock

import android.view.ViewGroup
import unnamed.addSubviews
import unnamed.setHeight

open class ImageGridView : LayoutView() {
    var imageUrlList: List<String> = mutableListOf()
    val imageLineViewList = mutableListOf<ImageLineView>()
    var countPerLine = 3
    var gap = 2

    fun updateView() {
        setHeight(0f)
        imageLineViewList.forEach{it.hidden = true}
        imageLineViewList.forEach{it.removeFromParent()}
        imageLineViewList.clear()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // For example, 7 URLs with countPerLine 3 give chunks of 3, 3 and 1, so three rows.
        // chunked throws if countPerLine is zero or negative.
        val lineChunkedList = imageUrlList.chunked(countPerLine)
        for (imageUrlList in lineChunkedList) {
            val view = ImageLineView()
            view.imageUrlList = imageUrlList.toMutableList()
            view.gap = gap
            imageLineViewList.add(view)
        }
        this.addSubviews(*imageLineViewList.toTypedArray())
        // An empty URL list makes no rows, and the view keeps its wrap-content height.
        imageLineViewList.firstOrNull()?.also { firstView ->
            firstView.setParam(3, gap)
            firstView.update()
            var prevView = firstView
            if ( imageLineViewList.count() > 1) {
                for (index in 1 until imageLineViewList.count()) {
                    val view = imageLineViewList[index]
                    view.placeBelow(prevView, gap)
                    prevView.setLeading(view, 0)
                    view.update()
                    prevView = view
                }
            }
        }
    }

}
