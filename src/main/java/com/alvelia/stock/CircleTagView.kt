/*
 * Shows a caption label and, in a horizontally centered container of height 10, a row of
 * TagItemView strips, one for each Tag. updateView rebuilds the row on each call. It removes the
 * old items, sizes the container to 10 per tag, chains the new items left to right, and pins the
 * first item to the left edge and the last to the right. Before the first updateView call the
 * container has no items.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.centerHorizontal
import unnamed.cornerRadius
import unnamed.fillVertical
import unnamed.frameHeight
import unnamed.layoutVertical
import unnamed.linkAfter
import unnamed.linkBefore
import unnamed.set
import unnamed.setConstraint

class CircleTagView: LayoutView() {

    val labelText = UiUtil.labelView
    val tagItemContainerView = UiUtil.view

    var tagItemViewList = mutableListOf<TagItemView>()

    init {

        addSubviews(tagItemContainerView, labelText)

        labelText.setConstraint(1, 0)
        labelText.setConstraint(2, 0)
        layoutVertical(labelText, 0)

        tagItemContainerView.frameHeight = 10
        tagItemContainerView.setConstraint(4, 16)
        tagItemContainerView.centerHorizontal()

        labelText.cornerRadius = 13f
        labelText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelText.fontSize = 5.0
        labelText.setTextColor(Color.gray)
        labelText.text = TextUtil.captionText(Language.tags)

    }

    /**
     * Old items are removed first, so calling updateView again replaces the row instead of adding
     * to it.
     */
    fun updateView(tagList: MutableList<Tag>) {
        for (item in tagItemViewList) {
            item.removeFromParent()
        }
        tagItemViewList = mutableListOf()
        // An empty list leaves the container with no items and keeps the width set by the previous
        // call.
        if (tagList.isNotEmpty()) {

            val total = 10.0*tagList.count()

            val tagItemSpacing = 0

            // Example: 4 tags give total 40.0 and, with spacing 0, tagLength 10.0; the container
            // is set to 40.0.
            val tagLength = (total - tagItemSpacing * (tagList.count() - 1))/tagList.count()

            tagItemContainerView.set(total - tagItemSpacing * (tagList.count() - 1))

            for (tagItem in tagList) {
                val newTagItemView = TagItemView()
                newTagItemView.tagItem = tagItem
                newTagItemView.length = tagLength
                tagItemViewList.add(newTagItemView)
            }

            val firstTagItemView = tagItemViewList.firstOrNull() ?: return
            val lastTagItemView = tagItemViewList.lastOrNull() ?: return
            tagItemContainerView.addSubviews(*tagItemViewList.toTypedArray())

            firstTagItemView.setConstraint(1, 0)
            if (tagItemViewList.count() > 1) {
                var previousTagItemView = firstTagItemView
                // Links each adjacent pair in both directions, so each item is tied to its
                // neighbor on each side.
                for (tagItemView in tagItemViewList.subList(1, tagItemViewList.count())) {
                    tagItemView.linkAfter(previousTagItemView, tagItemSpacing)
                    previousTagItemView.linkBefore(tagItemView, tagItemSpacing)
                    previousTagItemView = tagItemView
                }
            }

            lastTagItemView.setConstraint(2, 0)

            // Every item fills the container's height and copies the first item's layout width, so
            // all strips end up the same width.
            for (tagItemView in tagItemViewList) {
                tagItemView.fillVertical()
                tagItemView.layoutParams.width = firstTagItemView.layoutParams.width
            }
        }

    }

}
