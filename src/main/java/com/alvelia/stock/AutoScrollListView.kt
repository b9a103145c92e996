/*
 * Shows a horizontally scrolling strip of text tabs, one LabelView per entry of tabTitleList,
 * inside a content view within a HorizontalScrollView. layoutSubviews rebuilds every label from
 * the titles. A click goes through labelViewClicked to changeTabToIndex, which records the
 * previous and new selection and scrolls the chosen tab to the middle. tabSelectedBlock then
 * reports the change.
 */
package com.alvelia.stock

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.TabSelectionBlock
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper
import unnamed.ViewWidths

open class AutoScrollListView: LayoutView() {

    var selectedIndex = 0
    var tabSelectedBlock: TabSelectionBlock? = null
    val labelViews: MutableList<LabelView> = ArrayList()
    val scrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = LayoutView()
    var tabTitleList: kotlin.collections.List<String> = arrayListOf()
    /**
     * Stays -1 until the first tab change.
     */
    var previousIndex = -1
    var fontSize: Double = 15.0

    init {
        ChildViewsHelper.addViews(scrollView, scrollContentView)
        ChildViewsHelper.addViews(this, scrollView)

        LayoutParamsHelper.pinToParent(scrollView, 1, 0)
        LayoutParamsHelper.pinToParent(scrollView, 2, 0)
        ObjectArrayHelper.collect(arrayOf<Any>(0, scrollView, 0))

        // Fill-viewport stretches the content to at least the visible width, while its
        // WRAP_CONTENT width lets many tabs grow past it and scroll.
        scrollView.isFillViewport = true
        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.isVerticalScrollBarEnabled = false

        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun changeTabToIndex(index: Int) {
        if (index >= labelViews.size) return

        previousIndex = selectedIndex
        selectedIndex = index
        invalidate()

        // Center the selected tab in the scroll view
        val labelView = labelViews[index]
        UiUtil.beginTransitionAccelerateDecelerate(scrollView, 280)
        // Example: a label at left 300 and width 80 in a 400-wide scroll view gives 300 - 200 + 40
        // = 140, putting the label's center at the viewport's center.
        val offsetX = (labelView.left - scrollView.width / 2) + (labelView.width / 2)
        scrollView.smoothScrollTo(offsetX, 0)
    }

    fun labelViewClicked(labelView: LabelView) {
        val index = labelViews.indexOf(labelView)
        // Clicking the selected tab does nothing; the callback receives the new index, the
        // previous index and the tag, which layoutSubviews sets to the label's index.
        if (index != selectedIndex) {
            changeTabToIndex(index)
            tabSelectedBlock?.invoke(selectedIndex, previousIndex, labelView.tag as Int)
        }
    }

    override fun layoutSubviews() {
        // Every call discards and recreates all labels, so changes to tabTitleList or fontSize
        // show only after a relayout such as reloadView; selectedIndex is kept as it was.
        if (labelViews.isNotEmpty()) {
            labelViews.forEach {
                it.removeFromParent()
            }
            labelViews.clear()
        }

        tabTitleList.forEachIndexed { index, title ->
            val labelView = UiUtil.labelView
            labelView.tag = index
            labelView.text = title
            labelView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            labelView.gravity = Gravity.CENTER_VERTICAL
            labelView.setBackgroundColor(Color.TRANSPARENT)
            labelView.setOnClickListener { labelViewClicked(labelView) }

            labelViews.add(labelView)
        }

        ChildViewsHelper.addViews(scrollContentView, *labelViews.toTypedArray())

        if (labelViews.firstOrNull() != null && labelViews.lastOrNull() != null) {
            val firstLabelView = labelViews.first()
            LayoutParamsHelper.pinToParent(firstLabelView, 1, 0)

            // Chain the labels one after another
            var lastLabelView: LabelView = firstLabelView
            if (labelViews.size > 1) {
                labelViews.forEachIndexed { index, labelView ->
                    if (index > 0) {
                        ViewLayoutHelper.startToEndOf(labelView, lastLabelView, 0)
                        ViewLayoutHelper.endToStartOf(lastLabelView, labelView, 0)
                    }

                    lastLabelView = labelView
                }
            }

            LayoutParamsHelper.pinToParent(lastLabelView, 2, 0)

            labelViews.forEachIndexed { index, labelView ->
                val title = tabTitleList[index]

                ViewHeights.fitContent(labelView)
                // Width is the title's measured width at fontSize plus 28.
                ViewWidths.setFixedWidth(labelView, with(UiUtil) { title.textWidth(fontSize = fontSize) } + 28)
            }
        }
    }

    fun reloadView() {
        layoutSubviews()
    }
}
