/*
 * Renders a horizontally scrolling tab bar. layoutSubviews rebuilds one label per entry of
 * tabTitleList inside scrollContentView, chains the labels side by side and styles each one by
 * whether it matches selectedIndex. A tap goes through labelViewClicked to changeTabToIndex, which
 * restyles the old and new labels, moves selectedBackgroundView under the new label and scrolls to
 * center it. Then tabSelectedBlock is called. updateSelectedBackgroundView and
 * scrollToSelectedTabWhenLaidOut both wait until the labels have nonzero widths before positioning
 * anything.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import kotlin.math.max
import unnamed.ConstraintHelper
import unnamed.SubviewUtil
import unnamed.VerticalLayoutUtil
import unnamed.ViewFillUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.backgroundColor
import unnamed.textColor

open class AutoScrollTabView : LayoutView() {
    /**
     * Receives the new index, the previous index and the tapped label's tag, which layoutSubviews
     * sets to the label's position. It runs only after a tap and not after direct calls to
     * changeTabToIndex.
     */
    var tabSelectedBlock: ((Int, Int, Int) -> Unit)? = null

    var tabTitleList: List<String> = ArrayList()
    var fillWidth = false
    var selectedIndex = 0
    /**
     * Starts at -1; changeTabToIndex copies the old selectedIndex here before overwriting it.
     */
    var previousIndex = -1
    var fontSize = 15.0
    var selectedTextColor = -1210057
    var unselectedTextColor = Color.black
    var selectBackgroundColor = -1210057

    val labelViews = mutableListOf<LabelView>()
    val scrollView = HorizontalScrollView(UiUtil.ctx).apply {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
    }
    val scrollContentView = LayoutView()
    val selectedBackgroundView: LayoutView =
        UiUtil.view

    /**
     * The hierarchy is this, then scrollView, then scrollContentView. The labels share
     * scrollContentView with the background view, so the indicator scrolls with them.
     */
    init {
        SubviewUtil.addSubviews(scrollContentView, selectedBackgroundView)
        SubviewUtil.addSubviews(scrollView, scrollContentView)
        SubviewUtil.addSubviews(this, scrollView)

        ViewParamUtil.pinToParentEdge(scrollView, 1, 0)
        ViewParamUtil.pinToParentEdge(scrollView, 2, 0)
        VerticalLayoutUtil.layoutVertically(0, scrollView, 0)

        ViewLayoutHelper.setHeightConstant(2, selectedBackgroundView)
        VerticalLayoutUtil.pinVertically(selectedBackgroundView, 1)

        // The content height matches the scroll view while its width wraps the labels, so a wide
        // tab row scrolls, and isFillViewport stretches a narrow one.
        scrollContentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        scrollContentView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Out-of-range indexes do not fail: updateLabelViewStyleAtIndex ignores them, and the else
     * branch hides the indicator.
     */
    fun changeTabToIndex(index: Int) {
        previousIndex = selectedIndex
        selectedIndex = index

        updateLabelViewStyleAtIndex(previousIndex)
        updateLabelViewStyleAtIndex(selectedIndex)

        invalidate()

        if ((0 until labelViews.size).contains(index)) {
            selectedBackgroundView.hidden = false

            val labelView = labelViews[index]

            UiUtil.beginTransitionAccelerateDecelerate(selectedBackgroundView, 280L)
            // The indicator is inset by 2 on each side. A label at left 100 with width 80 gives an
            // indicator width of 76 at offset 102.
            ViewLayoutHelper.setLayoutWidth(with(UiUtil) { labelView.width.toPoint() } - 4, selectedBackgroundView)
            ViewParamUtil.setLeftOffset(with(UiUtil) { labelView.left.toPoint() } + 2, selectedBackgroundView)

            // Centers the label in the viewport. Left 300, width 80 and scroll width 360 give 300
            // - 180 + 40 = 160.
            val scroll = labelView.left - scrollView.width / 2 + labelView.width / 2
            scrollView.smoothScrollTo(scroll, 0)
        } else {
            selectedBackgroundView.hidden = true
        }
    }

    fun labelViewClicked(labelView: LabelView) {
        val index = labelViews.indexOf(labelView)

        // Tapping the tab that is already selected does nothing.
        if (index != selectedIndex) {
            changeTabToIndex(index)

            tabSelectedBlock?.invoke(
                selectedIndex,
                previousIndex,
                labelView.tag as Int,
            )
        }
    }

    /**
     * Each call discards and recreates every label, so changes to titles, fontSize or colors show
     * up here; selectedIndex is kept.
     */
    override fun layoutSubviews() {
        selectedBackgroundView.backgroundColor = selectBackgroundColor

        if (labelViews.isNotEmpty()) {
            // Old labels are detached before new ones are added, so scrollContentView never holds
            // two sets.
            labelViews.forEach { it.removeFromParent() }
            labelViews.clear()
        }

        tabTitleList.indices.forEach { index ->
            val labelView = UiUtil.labelView.apply {
                tag = index
                text = tabTitleList[index]
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundColor(0)

                setOnClickListener { labelViewClicked(this) }
            }

            labelViews.add(labelView)
            updateLabelViewStyleAtIndex(index)
        }

        SubviewUtil.addSubviews(scrollContentView, *labelViews.toTypedArray())

        // An empty title list returns here, leaving only the background view.
        val firstItem = labelViews.firstOrNull() ?: return
        val lastItem = labelViews.lastOrNull() ?: return

        // The first and last labels get the same edge codes the scroll view got in init. Each
        // label in between is constrained to its neighbor in both directions.
        ViewParamUtil.pinToParentEdge(firstItem, 1, 0)
        if (labelViews.count() > 1) {
            // Chain each label to the one before it
            var previousItem = firstItem
            (1 until labelViews.size).forEach { index ->
                val labelView = labelViews[index]
                ConstraintHelper.placeAfter(labelView, previousItem, 0)
                ConstraintHelper.placeBefore(previousItem, labelView, 0)
                previousItem = labelView
            }
        }
        ViewParamUtil.pinToParentEdge(lastItem, 2, 0)

        tabTitleList.indices.forEach { index ->
            val labelView = labelViews[index]
            val title = tabTitleList[index]

            ViewFillUtil.fillParentHeight(labelView)
            // When fillWidth is off, each width is the title's text width at fontSize plus 28.
            // When it is on, no width constant is set.
            if (!fillWidth) {
                ViewLayoutHelper.setWidthConstant(labelView, with(UiUtil) { title.textWidth(fontSize) } + 28)
            }
        }
    }

    override fun viewDidLoad() {
        updateSelectedBackgroundView()
    }

    fun reloadView() {
        // Layout runs first so that updateSelectedBackgroundView finds the new labels.
        layoutSubviews()

        updateSelectedBackgroundView()
    }

    fun scrollToSelectedTabWhenLaidOut() {
        // Waits until the scroll view and the selected label have been measured, then scrolls once
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener stays attached until a label exists at selectedIndex and both
                // widths are nonzero, so it acts only once.
                val targetView = labelViews.getOrNull(selectedIndex) ?: return

                if (scrollView.width == 0 || targetView.width == 0) return

                removeOnLayoutChangeListener(this)

                // Deferring the work lets the current layout pass finish first.
                post {
                    updateSelectedBackgroundView()

                    val centerOfScrollView = scrollView.width / 2
                    val targetViewHalfWidth = targetView.width / 2
                    // Clamped at 0 for leading tabs: left 20, width 80 and scroll width 360 give
                    // -120, which becomes 0.
                    val targetX = max(0, targetView.left - centerOfScrollView + targetViewHalfWidth)

                    // Jumps without animation, unlike changeTabToIndex.
                    scrollView.scrollTo(targetX, 0)
                }
            }
        })
    }

    fun updateLabelViewStyleAtIndex(index: Int) {
        val labelView = labelViews.getOrNull(index) ?: return

        // Both branches set the same fontSize; only boldness and color differ.
        if (index == selectedIndex) {
            labelView.fontSize = fontSize
            labelView.textBold = true
            labelView.textColor = selectedTextColor

        } else {
            labelView.fontSize = fontSize
            labelView.textBold = false
            labelView.textColor = unselectedTextColor
        }
    }
    fun updateSelectedBackgroundView() {
        if (selectedIndex !in labelViews.indices) return

        val labelView = labelViews[selectedIndex]

        // A width of 0 means the label is not measured yet, so this retries every 10 ms until it
        // is.
        if (labelView.width == 0) {
            UiUtil.delay(10L) { this.updateSelectedBackgroundView() }
            return
        }

        ViewLayoutHelper.setLayoutWidth(with(UiUtil) { labelView.width.toPoint() } - 4, selectedBackgroundView)
        ViewParamUtil.setLeftOffset(with(UiUtil) { labelView.left.toPoint() } + 2, selectedBackgroundView)
    }
}
