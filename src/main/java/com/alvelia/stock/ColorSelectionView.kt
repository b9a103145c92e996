/*
 * Lays out a horizontally scrolling strip of color swatches, one per entry of colorList, with a
 * rounded indicator view that moves to the selected swatch. layoutSubviews, which reloadView also
 * calls, discards the old swatches, builds new ones, chains them left to right inside
 * scrollContentView and gives each a width of 60. A tap goes through selectableColorViewClicked to
 * changeTabToIndex. That method swaps the border styles of the old and new swatch, animates the
 * indicator and scrolls the swatch toward the middle. tabSelectedBlock then reports the change,
 * and selectedIndex and previousIndex carry the selection state between these calls.
 */
package com.alvelia.stock

import android.view.ViewGroup
import android.widget.HorizontalScrollView
import unnamed.addSubviews
import unnamed.applyBackgroundColor
import unnamed.centerY
import unnamed.layoutItems
import unnamed.pinEdge
import unnamed.placeAfter
import unnamed.placeBefore
import unnamed.roundCorner
import unnamed.updateCenterX
import unnamed.updateSize
import unnamed.updateWidth

class ColorSelectionView: LayoutView() {

    /**
     * Receives the new selectedIndex, then previousIndex, then the tapped view's tag, which
     * layoutSubviews sets to the swatch's position.
     */
    var tabSelectedBlock: ((Int, Int, Int) -> Unit)? = null
    val selectableColorViews: MutableList<SelectableColorView> = ArrayList()
    val scrollView = HorizontalScrollView(UiUtil.ctx)
    val scrollContentView = LayoutView()
    val selectedBackgroundView: LayoutView = UiUtil.view

    var selectedIndex = 0
    var colorList: List<Int> = ArrayList()
    /**
     * Stays -1 until the first tab change.
     */
    var previousIndex = -1
    var fontSize = 15.0
    /**
     * The Long literal is an opaque ARGB value, and toInt gives the signed Int form that color
     * APIs take.
     */
    var selectedBorderColor = 0xffed8937.toInt()
    var unselectedBorderColor = Color.white

    init {
        // The indicator goes into scrollContentView before any swatch, because layoutSubviews adds
        // the swatches later.
        scrollContentView.addSubviews(selectedBackgroundView)
        scrollView.addSubviews(scrollContentView)
        addSubviews(scrollView)
        // constraints for the scroll view and the selection indicator
        scrollView.pinEdge(1, 0)
        scrollView.pinEdge(2, 0)
        layoutItems(0, scrollView, 0)

        roundCorner(2, selectedBackgroundView)
        layoutItems(30, selectedBackgroundView)

        scrollView.apply {
            // Stretches the content to at least the scroll view's width when the swatches are too
            // few to fill it.
            isFillViewport = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
        }
        // A WRAP_CONTENT width lets the content grow wider than the visible area so horizontal
        // scrolling has room; this code needs layoutParams to already exist at this point.
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun viewDidLoad() {
        // With no swatches, or with selectedIndex out of range, the indicator is left as it is;
        // otherwise it takes the swatch's width and left edge, both converted to points.
        if (selectedIndex in (0 until selectableColorViews.size)) {
            selectableColorViews[selectedIndex].also {
                updateSize(with(UiUtil) { it.width.toPoint() }, selectedBackgroundView)
                updateCenterX(with(UiUtil) { it.left.toPoint() }, selectedBackgroundView)
            }
        }
    }

    fun changeTabToIndex(index: Int) {
        // An index equal to or beyond the swatch count changes nothing.
        if (index < selectableColorViews.size) {
            //do prepare values for tab selected
            previousIndex = selectedIndex
            selectedIndex = index
            //update views style
            updateLabelViewStyleAtIndex(previousIndex)
            updateLabelViewStyleAtIndex(selectedIndex)

            //update selected indicator
            invalidate()
            selectableColorViews[index].also {
                UiUtil.beginTransitionAccelerateDecelerate(selectedBackgroundView, 280L)
                updateSize(with(UiUtil) { it.width.toPoint() }, selectedBackgroundView)
                updateCenterX(with(UiUtil) { it.left.toPoint() }, selectedBackgroundView)
                // The scroll target centers the swatch in view: with left 300, width 120 and a
                // scroll view 400 wide, the target is 300 - 200 + 60 = 160; HorizontalScrollView
                // clamps a negative target to 0.
                scrollView.smoothScrollTo(
                        it.left - scrollView.width / 2 + it.width / 2, 0
                )
            }
        }
    }

    override fun layoutSubviews() {
        //remove previous color views
        if (selectableColorViews.isNotEmpty()) {
            selectableColorViews.forEach {
                it.removeFromParent()
            }
            selectableColorViews.clear()
        }
        //create colorViews then add to scrollContentView
        colorList.indices.forEach {
            SelectableColorView().also { selectableColorView ->
                selectableColorView.tag = it
                applyBackgroundColor(colorList[it], selectableColorView.colorView)
                selectableColorView.setOnClickListener {
                    selectableColorViewClicked(selectableColorView)
                }
                selectableColorViews.add(selectableColorView)
                // Styling at creation uses the current selectedIndex, so the selected swatch gets
                // its highlight border again after a rebuild.
                updateLabelViewStyleAtIndex(it)
            }
        }
        scrollContentView.addSubviews(*selectableColorViews.toTypedArray())

        // create constraints
        selectableColorViews.firstOrNull()?.also { firstTabLabel ->
            selectableColorViews.lastOrNull()?.also { lastTabLabel ->
                var previousView: LayoutView = firstTabLabel
                // The first swatch is pinned to edge 1 and the last to edge 2, and the loop links
                // each neighbour pair both ways; with a single swatch, both pins land on the same
                // view.
                firstTabLabel.pinEdge(1, 0)
                if (selectableColorViews.size > 1) {
                    for (index in 1 until selectableColorViews.size) {
                        val thisView = selectableColorViews[index]
                        thisView.placeAfter(previousView, 0)
                        previousView.placeBefore(thisView, 0)
                        previousView = thisView
                    }
                }
                lastTabLabel.pinEdge(2, 0)
                //fix width
                selectableColorViews.forEach {
                    it.centerY()
                    // The width is fixed, so the content is 60 times the count wide, for example
                    // 480 for 8 colors.
                    it.updateWidth(60.0f)
                }
            }
        }
    }

    fun reloadView() {
        layoutSubviews()
    }

    fun selectableColorViewClicked(selectableColorView: LayoutView) {
        // Tapping the swatch that is already selected changes nothing and fires no callback.
        val index = selectableColorViews.indexOf(selectableColorView)
        if (index != selectedIndex) {
            changeTabToIndex(index)
            tabSelectedBlock?.invoke(selectedIndex, previousIndex, selectableColorView.tag as Int)
        }
    }

    fun updateLabelViewStyleAtIndex(index: Int) {
        // Out-of-range indexes are ignored, which includes the -1 that previousIndex holds on the
        // first change.
        if (index in (0 until selectableColorViews.size)) {
            selectableColorViews[index].also {
                if (index == selectedIndex) {
                    //selected label
                    it.background = DrawableUtil.roundBorder(selectedBorderColor, 3, 3)
                } else {
                    it.background = DrawableUtil.roundBorder(unselectedBorderColor, 3, 3)
                }
            }
        }
    }
}
