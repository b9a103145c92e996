/*
 * Lays out a flat list of VisualItems as treemap tiles under an optional title. updateView
 * rebuilds one VisualItemView per item, sized by its share of valueVisual. updateViewByVisualItem
 * refreshes a single tile through a map keyed by title and item text.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubview
import unnamed.pinEdge

class VisualItemListView : LayoutView() {

    // ui
    var labelTitle = UiUtil.labelView
    /**
     * Keys have the form "title:text". updateView fills the map and updateViewByVisualItem reads
     * it, so both must see the same title.
     */
    var visualItemViewDictionary = mutableMapOf<String, VisualItemView>()
    var visualItemViewList = mutableListOf<VisualItemView>()

    // value
    var title = stringEmpty
    var visualItemList = mutableListOf<VisualItem>()

    // event closure
    var visualItemSelectedBlock: ((VisualItem) -> Unit)? = null
    var titleClickedBlock: (() -> Unit)? = null

    init {

        addSubview(labelTitle)
        labelTitle.pinEdge(1, 0)
        labelTitle.pinEdge(2, 0)
        unnamed.layout(0, labelTitle)

        labelTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelTitle.fontSize = 13.0
        labelTitle.setTextColor(-11627312)
        labelTitle.border(1, 1, Color.lightGray)

        // A click anywhere on the view, not just on the label, is reported through
        // titleClickedBlock.
        setOnClickListener {
            titleClickedBlock?.invoke()
        }

    }

    fun updateView() {

        for (visualItemView in visualItemViewList) {
            visualItemView.removeFromParent()
        }
        visualItemViewList.clear()

        // An empty title gives no title strip, so tiles start at y 0.
        val titleHeight = if (title.count() > 0) 18 else 0

        topMargin(titleHeight, labelTitle)
        labelTitle.text = title

        visualItemViewDictionary = mutableMapOf()

        val visualItemList = mutableListOf<KeyDoubleItem>()

        for (visualItem in this.visualItemList) {
            visualItemList.add(KeyDoubleItem.create(visualItem.text, visualItem.valueVisual, visualItem))
        }

        if (visualItemList.size > 1) {
            visualItemList.sortByDescending {
                it.value
            }
        }

        val frame = CGRectMake(0.0, titleHeight.toDouble(), frameRect.size.width, frameRect.size.height - titleHeight)

        val rectList = mutableListOf<CGRect>()

        // A margin of 1.0 leaves a 1-unit gap on the left and top edge of each item tile.
        VisualItemUtil.buildRecusive(frame, 1.0, visualItemList, rectList)

        for ((index, rectItem) in visualItemList.withIndex()) {

            val rect = rectList[index]
            val visualItem = rectItem.item as VisualItem

            val visualItemView = VisualItemView()

            addView(visualItemView)
            visualItemView.frame = rect
            visualItemView.frameRect = rect

            visualItemView.visualItem = visualItem

            visualItemView.visualItemViewClickedBlock = {
                visualItemSelectedBlock?.invoke(visualItem)
            }

            visualItemViewList.add(visualItemView)

            // Items with the same text under one title share a key. The later view replaces the
            // earlier one in the map, and only that later view gets targeted updates.
            visualItemViewDictionary["$title:${visualItem.text}"] = visualItemView
        }

    }

    fun updateViewByVisualItem(visualItem: VisualItem) {
        // If the key has no entry, for example text that was absent at the last updateView, the
        // call does nothing.
        visualItemViewDictionary["$title:${visualItem.text}"]?.updateViewByVisualItem(visualItem)
    }

}
