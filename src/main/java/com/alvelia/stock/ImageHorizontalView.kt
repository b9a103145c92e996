/*
 * Shows a horizontally scrolling strip of selectable image thumbnails with a 2-point indicator bar
 * that marks the selected one. layoutSubviews rebuilds one SelectableImageView per URL and tiles
 * them inside scrollContentView. A click goes to changeTabToIndex, which records the old index,
 * restyles the old and new borders, animates the indicator to the new item's width and left edge,
 * and scrolls to center the item. After that, tabSelectedBlock gets the new index, the previous
 * index and the clicked view's tag. selectedIndex and previousIndex are shared by all these steps,
 * and viewDidLoad uses them to place the indicator without animation.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import unnamed.addSubviews
import unnamed.layoutVertical
import unnamed.setHeight
import unnamed.setWidth
import unnamed.weight
import unnamed.LayoutKit

class ImageHorizontalView : LayoutView() {
    val selectableImageViews = mutableListOf<SelectableImageView>()
    val scrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = LayoutView()
    val selectedBackgroundView = UiUtil.view
    var imageUrlList: List<String> = mutableListOf()

    var selectedIndex = 0
    /**
     * This is -1 until the first change, and updateLabelViewStyleAtIndex skips it as out of range.
     */
    var previousIndex = -1
    var fontSize = 15.0
    var itemWidth = 0
    var itemHeight = 0
    var itemPadding = 0
    var tabSelectedBlock: ((Int, Int, Int)->Unit)? = null

    var selectedBorderColor = -1210057
    var unselectedBorderColor = Color.white

    fun reloadView() {
        layoutSubviews()
    }

    /**
     * The old thumbnails are removed first, so calling this again does not duplicate them. Each
     * view's tag is its index in imageUrlList, which is also its position in selectableImageViews.
     */
    override fun layoutSubviews() {
        if (selectableImageViews.isNotEmpty()) {
            for (view in selectableImageViews) {
                view.removeFromParent()
            }
            selectableImageViews.clear()
        }
        for (i in imageUrlList.indices) {
            val view = SelectableImageView()
            view.tag = i
            val imageUrl = imageUrlList[i]
            view.imageView.loadImage(imageUrl)
            view.setOnClickListener { selectableImageViewClicked(view) }
            selectableImageViews.add(view)
            // This styles the view because it was already appended to selectableImageViews; before
            // that step, the index would be out of range and ignored.
            updateLabelViewStyleAtIndex(i)
        }
        UiUtil.tileHorizontalViewList(selectableImageViews.upcast(), scrollContentView, 5, 5)
        for (selectableImage in selectableImageViews) {
            selectableImage.setWidth(itemWidth)
        }
        selectedBackgroundView.weight = 1f / selectableImageViews.count()
    }

    /**
     * A click on the item that is already selected does nothing and fires no callback.
     */
    fun selectableImageViewClicked(selectableImageView: LayoutView) {
        val index = selectableImageViews.indexOf(selectableImageView)
        if (index != selectedIndex) {
            changeTabToIndex(index)
            tabSelectedBlock?.invoke(selectedIndex, previousIndex, selectableImageView.tag as Int)
        }
    }

    /**
     * Only the upper bound is checked. previousIndex must be saved before selectedIndex is
     * overwritten, so that both items can be restyled.
     */
    fun changeTabToIndex(index: Int) {
        if (index < selectableImageViews.count()) {
            previousIndex = selectedIndex
            selectedIndex = index

            val prevIndex = previousIndex
            updateLabelViewStyleAtIndex(prevIndex)
            updateLabelViewStyleAtIndex(selectedIndex)
            this.invalidate()

            val selectedTabView = selectableImageViews[index]
            UiUtil.beginTransitionAccelerateDecelerate(selectedBackgroundView, 280)
            selectedBackgroundView.setWidth(with(UiUtil) { selectedTabView.width.toPoint() })
            selectedBackgroundView.setOffset(with(UiUtil) { selectedTabView.left.toPoint() })

            // The scroll offset centers the item. For example, left 300, width 80 and viewport 200
            // give 300 - 100 + 40 = 240. HorizontalScrollView clamps offsets that fall outside its
            // scroll range, such as negative ones near the start.
            val offsetLeft = selectedTabView.left - (scrollView.width / 2) + (selectedTabView.width / 2)
            scrollView.smoothScrollTo(offsetLeft, 0)
        }
    }

    /**
     * Indices outside the list are ignored. Only the border color changes between the selected and
     * unselected states.
     */
    fun updateLabelViewStyleAtIndex(index: Int) {
        if (index in 0 until selectableImageViews.size) {
            val view = selectableImageViews[index]
            if (index == selectedIndex) {
                view.background = DrawableUtil.roundBorder(selectedBorderColor, 3, 3)
            } else {
                view.background = DrawableUtil.roundBorder(unselectedBorderColor, 3, 3)
            }
        }
    }

    /**
     * The indicator sits inside the scrolled content, so it moves with the thumbnails. The content
     * wraps its width, so it can be wider than the viewport, and fillViewport stretches it when it
     * is narrower.
     */
    init {
        scrollContentView.addSubviews(selectedBackgroundView)
        scrollView.addSubviews(scrollContentView)
        addSubviews(scrollView)
        scrollView.setParam(1, 0)
        scrollView.setParam(2, 0)
        layoutVertical(0, scrollView, 0)
        selectedBackgroundView.setHeight(2)
        layoutVertical(30, selectedBackgroundView)
        scrollView.isFillViewport = true
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.isVerticalScrollBarEnabled = false
        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * This puts the indicator under the current selection at load, without the animation used by
     * changeTabToIndex.
     */
    override fun viewDidLoad() {
        if (selectedIndex < selectableImageViews.count()) {
            val selectedTabView = selectableImageViews[selectedIndex]
            selectedBackgroundView.setWidth(with(UiUtil) { selectedTabView.width.toPoint() })
            selectedBackgroundView.setOffset(with(UiUtil) { selectedTabView.left.toPoint() })
        }
    }
}

/** The view's left side sits [x] points in from its parent's. */
private fun <T : View> T.setOffset(x: Number): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, x)
