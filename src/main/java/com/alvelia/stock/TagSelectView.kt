/*
 * Horizontal bar with a caption, a row of tag circles and a clear label over a rounded, stroked
 * background. The owner sets tagList and selectedTagList and then calls updateView to rebuild the
 * circles. Taps only invoke tagSelectedBlock or tagClearedBlock. The view never changes
 * selectedTagList itself, so the owner must update it and call updateView again to show a new
 * selection.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.View
import unnamed.addSubviews
import unnamed.applyLabelStyle
import unnamed.constrainEdge
import unnamed.constrainEdgeWithMargin
import unnamed.layoutHorizontal
import unnamed.updateFixedHeight

class TagSelectView() : LayoutView() {
    var selectedTagList: MutableList<Tag> = mutableListOf()
    var tagList: List<Tag> = mutableListOf()
    val labelTitle: LabelView = UiUtil.labelView
    val labelClear: LabelView = UiUtil.labelView
    var tagItemViewList: MutableList<TagItemView> = mutableListOf()
    val tagItemContainerView: LayoutView = UiUtil.view
    val blurBackgroundView: LayoutView = UiUtil.view
    var tagSelectedBlock: ((Tag) -> Unit)? = null
    var tagClearedBlock: (() -> Unit)? = null

    init {
        this.addSubviews(blurBackgroundView, tagItemContainerView, labelTitle, labelClear)
        val edgeMargin = constrainEdgeWithMargin(0, labelTitle, labelTitle, 1, 8) as Int
        labelTitle.constrainEdge(2, 0)
        tagItemContainerView.constrainEdge(1, 0)
        tagItemContainerView.constrainEdge(2, 0)
        labelClear.constrainEdge(1, 0)
        labelClear.constrainEdge(2, 0)
        // The same margin value sits at both ends, so the caption and the clear label are inset
        // equally.
        layoutHorizontal(arrayOf<Any>(edgeMargin, labelTitle, tagItemContainerView, labelClear, edgeMargin))
        labelTitle.updateFixedHeight(14.0f)
        labelClear.updateFixedHeight(20.0f)
        val drawable = GradientDrawable()
        drawable.cornerRadius = with(UiUtil) { 5.toPixelFloat() }
        drawable.setStroke(1, Color.lightGray)
        drawable.setColor(0xf0dddddd.toInt())
        blurBackgroundView.background = drawable
        blurBackgroundView.fill()
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.applyLabelStyle(10.0, Color)
        labelClear.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelClear.fontSize = 12.0
        labelClear.setTextColor(Color.darkGray)
        labelTitle.text = TextUtil.captionText(Language.tags)
        labelClear.text = Language.clear
        labelClear.setOnClickListener { tagCleared() }
    }

    fun tagCleared() {
        tagClearedBlock?.invoke()
    }

    fun tagSelected(tag: Tag) {
        tagSelectedBlock?.invoke(tag)
    }

    /**
     * Old item views are detached and discarded on every call; with an empty tagList the method
     * returns after that step and leaves the container empty.
     */
    fun updateView() {
        for (tagItemView in tagItemViewList) tagItemView.removeFromParent()
        tagItemViewList = mutableListOf()
        if (tagList.isEmpty()) return
        for (tag in tagList) {
            val tagItemView = TagItemView()
            tagItemView.tagItem = tag
            // Selection is decided for each tag by StockQuoteTag.tagListContainTag against
            // selectedTagList.
            tagItemView.tagSelected = StockQuoteTag.tagListContainTag(selectedTagList, tag)
            // Each listener captures its own loop tag, so a tap reports the tag drawn in that
            // circle.
            tagItemView.setOnClickListener { tagSelected(tag) }
            tagItemViewList.add(tagItemView)
        }
        UiUtil.tileHorizontalViewList(tagItemViewList.upcast(), tagItemContainerView, 0)
    }
}
