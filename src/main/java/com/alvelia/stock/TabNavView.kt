/*
 * Builds a row of equal-width tabs from tabTitleList, with a highlight view behind the selected
 * one. viewDidLoad rebuilds the labels and picks colours from style, so tabTitleList and style
 * must be set before it runs. A click goes through labelViewClicked to changeTabToIndex and then
 * to tabSelectedBlock with the new and previous index. A direct call to changeTabToIndex restyles
 * the tabs but does not invoke the block.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.applyBackgroundColor
import unnamed.applyTextColor
import unnamed.bind
import unnamed.constrain
import unnamed.layoutVertical
import unnamed.position
import unnamed.toLeftOf
import unnamed.toRightOf
import unnamed.weight

class TabNavView : LayoutView() {

    var selectedIndex = 0
    var tabSelectedBlock: ((Int, Int) -> Unit)? = null
    var tabTitleList: List<String> = mutableListOf()
    val labelViews: MutableList<LabelView> = mutableListOf()
    /**
     * Stays -1 until the first tab change.
     */
    var previousIndex = -1
    var style: TabNavViewStyle = TabNavViewStyle.Tab
    var fontSize: Double = 15.0
    /**
     * These three colours are overwritten in viewDidLoad according to style, so values set before
     * then are lost.
     */
    var selectedTextColor = Color.white
    var unselectedTextColor = -11627312
    var selectBackgroundColor = -16749630
    val selectedBackgroundView = UiUtil.view

    init {
        addSubviews(selectedBackgroundView)
        layoutVertical(0, selectedBackgroundView, 0)
    }

    /**
     * Indices outside the built labels are ignored, including any call made before viewDidLoad
     * creates them; only the old and new labels are restyled, and the highlight is animated over
     * 280 to the new label's left edge.
     */
    fun changeTabToIndex(index: Int)  {
        if (index in 0 until labelViews.size) {
            previousIndex = selectedIndex
            selectedIndex = index
            updateLabelViewStyleAtIndex(previousIndex)
            updateLabelViewStyleAtIndex(selectedIndex)
            invalidate()
            val labelView = labelViews[index]
            UiUtil.beginTransitionAccelerateDecelerate(selectedBackgroundView, 280)
            selectedBackgroundView.position = with(UiUtil) { labelView.left.toPoint() }
        }
    }

    fun clearSubviews() {
        removeAllViews()
    }

    fun labelViewClicked(sender: LabelView) {
        val index = labelViews.indexOf(sender)
        // Clicking the tab that is already selected does nothing and does not call the block.
        if (index != selectedIndex) {
            changeTabToIndex(index)
            tabSelectedBlock?.invoke(selectedIndex, previousIndex)
        }
    }

    fun updateLabelViewStyleAtIndex(index: Int) {
        if (index in 0 until labelViews.size) {
            val labelView = labelViews[index]
            val isSelected = selectedIndex == index
            val fontSize = this.fontSize
            // Both branches use the same font size; only bold and colour differ.
            if (isSelected) {
                labelView.fontSize = fontSize
                labelView.textBold = true
                labelView.applyTextColor(selectedTextColor)
            } else {
                labelView.fontSize = fontSize
                labelView.textBold = false
                labelView.applyTextColor(unselectedTextColor)
            }
        }
    }

    override fun viewDidLoad() {
        when (style) {
            TabNavViewStyle.Tab -> {
                selectedTextColor = Color.white
                unselectedTextColor = -11627312
                selectBackgroundColor = -16749630
            }
            TabNavViewStyle.Underline -> {
                selectedTextColor = -1210057
                unselectedTextColor = Color.black
                selectBackgroundColor = -1210057
            }
        }
        // Tab style gets a rounded shape filled with the colour, while Underline style gets a
        // plain background colour.
        if (style == TabNavViewStyle.Tab) {
            val shape = GradientDrawable()
            shape.cornerRadius = with(UiUtil) { 2.toPixelFloat() }
            shape.setColor(selectBackgroundColor)
            selectedBackgroundView.background = shape
        } else {
            selectedBackgroundView.applyBackgroundColor(selectBackgroundColor)
        }
        // Removes the labels of an earlier run so repeated loads do not stack duplicates.
        if (labelViews.isNotEmpty()) {
            for (itemView in labelViews) {
                itemView.removeFromParent()
            }
            labelViews.clear()
        }
        repeat(tabTitleList.size) { index ->
            val labelView = UiUtil.labelView
            labelView.tag = index
            labelView.text = tabTitleList[index]
            labelView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            labelView.setGravity(Gravity.CENTER_VERTICAL)
            labelView.setBackgroundColor(0)
            labelView.setOnClickListener {
                labelViewClicked(labelView)
            }
            labelViews.add(labelView)
            updateLabelViewStyleAtIndex(index)
        }
        addSubviews(*labelViews.toTypedArray())
        // With no titles it returns here, leaving the highlight's weight and position unchanged.
        val firstLabel = labelViews.firstOrNull() ?: return
        val lastLabel = labelViews.lastOrNull() ?: return

        // pin the first label to the parent's left edge (1)
        firstLabel.constrain(1, 0)
        if (labelViews.size > 1) {
            var previous: View = firstLabel
            for (i in 1 until labelViews.size) {
                val labelView = labelViews[i]
                labelView.toRightOf(previous, 0)
                previous.toLeftOf(labelView, 0)
                previous = labelView
            }
        }

        // pin the last label to the parent's right edge (2)
        lastLabel.constrain(2, 0)
        for (labelView in labelViews) {
            labelView.bind()
            // Each label copies the first label's width after bind, so all tabs are equal.
            labelView.layoutParams.width = firstLabel.layoutParams.width
        }

        if (labelViews.isNotEmpty()) {
            // Example: 4 tabs give the highlight a weight of 0.25.
            selectedBackgroundView.weight = 1f / labelViews.size
        }

        if (tabTitleList.isNotEmpty()) {
            // Integer division: width 400, 4 tabs and selectedIndex 2 give 200; before layout the
            // width is 0, so the result is 0.
            val selectedX = this.width / tabTitleList.size * selectedIndex
            selectedBackgroundView.position = with(UiUtil) { selectedX.toPoint() }
        }
    }

}
