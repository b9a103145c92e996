/*
 * Draws a nested treemap for one VisualItemGroup. updateView gives each subgroup a tile sized by
 * its share of getValue, builds a child VisualItemGroupView in that tile and rebuilds the child at
 * once, so one call redraws the whole tree. Items held directly by the group go to a single
 * VisualItemListView. Selection callbacks are copied down to every child.
 */
package com.alvelia.stock

import android.view.View
import kotlin.math.abs
import unnamed.addSubview
import unnamed.pinEdge

class VisualItemGroupView : LayoutView() {

    // ui
    var labelTitle = UiUtil.labelView
    var visualItemListView = VisualItemListView()

    // value
    var hideVisualItemListViewTitle = false
    var hideVisualItemGroupTitle = false
    var visualItemGroup = VisualItemGroup()
    /**
     * Holds the child views made by the last updateView. It is emptied and refilled on each
     * rebuild, and updateViewByVisualItem uses it to reach every nested tile.
     */
    var visualItemGroupViewList = mutableListOf<VisualItemGroupView>()

    // event closure
    var visualItemSelectedBlock: ((VisualItem) -> Unit)? = null
    var visualItemGroupSelectedBlock: ((VisualItemGroup) -> Unit)? = null
    var titleClickedBlock: (() -> Unit)? = null

    init {

        addSubview(labelTitle)
        labelTitle.pinEdge(1, 0)
        labelTitle.pinEdge(2, 0)
        unnamed.layout(0, labelTitle)

        border(1, 1, Color.lightGray)

        labelTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelTitle.fontSize = 13.0
        labelTitle.setTextColor(-11627312)

        labelTitle.setOnClickListener {
            titleClickedBlock?.invoke()
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        super.onSizeChanged(w, h, oldw, oldh)

        // A frameRect width of zero means no layout size was ever given. Size changes are ignored
        // until frameRect is given a size, as a parent does for its children.
        if (frameRect.size.width <= 0 || w <= 0 || h <= 0) return

        val newViewSize = bounds.size

        // Differences of 1 or less are ignored, so rounding in measured sizes does not rebuild the
        // whole tree.
        if (abs(newViewSize.width - frameRect.size.width) > 1.0 || abs(newViewSize.height - frameRect.size.height) > 1.0) {

            frameRect = CGRectMake(0.0, 0.0, newViewSize.width, newViewSize.height)

            // Posting delays the rebuild, which removes and adds child views, until after this
            // size-change callback has returned.
            post {
                updateView()
            }
        }

    }

    fun updateView() {

        setBackgroundColor(if (Color.isDarkMode) Color.darkGray else Color.whiteColor)

        for (visualItemGroupView in visualItemGroupViewList) {
            visualItemGroupView.removeFromParent()
        }

        visualItemListView.removeFromParent()
        visualItemGroupViewList = mutableListOf()

        // The title strip is 18 tall only when neither hide flag is set and the name is not empty.
        // Otherwise tiles start at y 0.
        val titleHeight = if (hideVisualItemListViewTitle.not() && hideVisualItemGroupTitle.not() && visualItemGroup.name.isNotEmpty()) 18 else 0

        topMargin(titleHeight, labelTitle)
        labelTitle.text = visualItemGroup.name

        if (visualItemGroup.visualItemGroupList.isNotEmpty()) {

            val visualItemGroupList = visualItemGroup.visualItemGroupList

            val visualItemList = mutableListOf<KeyDoubleItem>()

            visualItemGroupList.forEach {
                visualItemList.add(KeyDoubleItem.create(it.name, it.getValue(), it))
            }

            // Sorting puts the largest first. Tiles are assigned in list order and rectList comes
            // back in that same order, so rectList[i] belongs to item i.
            if (visualItemList.size > 1) {
                visualItemList.sortByDescending {
                    it.value
                }
            }

            val frame = CGRectMake(0.0, titleHeight.toDouble(), frameRect.size.width, frameRect.size.height - titleHeight)

            val rectList = mutableListOf<CGRect>()

            // A margin of 1.2 leaves that gap on the left and top edge of each subgroup tile.
            VisualItemUtil.buildRecusive(frame, 1.2, visualItemList, rectList)

            for ((index, rectItem) in visualItemList.withIndex()) {

                val rect = rectList[index]
                val visualItemGroup = rectItem.item as VisualItemGroup

                val visualItemGroupView = VisualItemGroupView()

                addView(visualItemGroupView)

                visualItemGroupView.frame = rect
                // frame places the child inside this view. frameRect keeps the same size with
                // origin 0, and the child's updateView lays out within it.
                visualItemGroupView.frameRect = CGRectMake(0.0, 0.0, rect.size.width.toDouble(), rect.size.height.toDouble())

                visualItemGroupView.visualItemGroup = visualItemGroup
                visualItemGroupView.hideVisualItemListViewTitle = hideVisualItemGroupTitle
                visualItemGroupView.visualItemSelectedBlock = visualItemSelectedBlock
                visualItemGroupView.visualItemGroupSelectedBlock = visualItemGroupSelectedBlock

                // The closure captures the local subgroup, not this view's group, so clicking the
                // child's title reports that subgroup. The child's hideVisualItemListViewTitle
                // comes from this view's hideVisualItemGroupTitle.
                visualItemGroupView.titleClickedBlock = {
                    visualItemGroupSelectedBlock?.invoke(visualItemGroup)
                }

                visualItemGroupViewList.add(visualItemGroupView)

                // Calling updateView here builds the child's entire subtree during this call
                // instead of waiting for onSizeChanged.
                visualItemGroupView.updateView()

            }
        }

        if (visualItemGroup.visualItemList.isNotEmpty()) {

            addView(visualItemListView)

            visualItemListView.visualItemSelectedBlock = visualItemSelectedBlock

            visualItemListView.titleClickedBlock = {
                visualItemGroupSelectedBlock?.invoke(visualItemGroup)
            }

            // The list view covers this view's whole area from y 0, not only the part below the
            // title strip.
            visualItemListView.frame = frameRect
            visualItemListView.frameRect = CGRectMake(0.0, 0.0, frameRect.size.width.toDouble(), frameRect.size.height.toDouble())

            if (hideVisualItemListViewTitle) {
                visualItemListView.title = stringEmpty
            } else {
                visualItemListView.title = visualItemGroup.name
            }

            visualItemListView.visualItemList = visualItemGroup.visualItemList.toMutableList()

            visualItemListView.updateView()

        }

    }

    fun updateViewByVisualItem(visualItem: VisualItem) {

        for (visualItemGroupView in visualItemGroupViewList) {
            visualItemGroupView.updateViewByVisualItem(visualItem)
        }

        visualItemListView.updateViewByVisualItem(visualItem)

    }

}
