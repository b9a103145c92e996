/*
 * Turns Android's attach, layout and detach callbacks into three hooks that subclasses override,
 * and adds child lookup, bulk removal and four edge separators. layoutSubviews runs on attach,
 * viewDidLoad is posted after layout, and viewDidDetach runs on every detach; the two Boolean
 * fields gate the first two hooks. Each separator adds a thin child view and offsets it by
 * UiUtil.singleLineWidth in the direction its name gives.
 */
package com.alvelia.stock

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil

/**
 Base class for the app's constraint-layout based views.
 */
open class LayoutView: ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    /**
     * No-argument form used by views built in code, such as the selection and render views; it
     * takes UiUtil.ctx and no XML attributes.
     */
    constructor(): this(UiUtil.ctx, null)

    /**
     * Set once and never cleared here, so detaching and reattaching does not rerun layoutSubviews.
     */
    var attachedToWindow: Boolean = false
    var layoutDone: Boolean = false

    var frameRect: CGRect = CGRectZero

    open fun layoutSubviews() {}

    open fun viewDidLoad() {}

    /**
     Called when the view is detached from its window.
     */
    open fun viewDidDetach() {}

    /**
     Called when the view is added to a window.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Without a parent the flag stays false, and a later attach can still run the hook.
        if (parent != null && !attachedToWindow) {
            attachedToWindow = true
            layoutSubviews()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewDidDetach()
    }

    /**
     Called whenever this layout changes its size and/or position.
     Height and width are zero until they are given a size.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // call viewDidLoad only once, after the first layout with a parent and a width
        if (parent != null && !layoutDone && width > 0) {
            layoutDone = true

            // post runs viewDidLoad on a later pass of the main thread's message queue, after this
            // onLayout returns; a width of 0 leaves layoutDone false, so a later layout retries.
            post {
                viewDidLoad()
            }
        }
    }

    fun removeSubviews() {
        val childViewCount = childCount

        // iterate backwards so removing a child does not shift the remaining ones
        for (childIndex in childViewCount - 1 downTo 0) {
            val childView = getChildAt(childIndex)
            if (childView != null) {
                childView.removeFromParent()
            }
        }
    }



    /**
     * Searches direct children only, in index order, and returns the first whose tag is an Int
     * equal to tag; non-Int tags are skipped. With children tagged "a", 5 and 5, tag 5 gives the
     * middle child; no match gives null.
     */
    fun viewWithTag(tag: Int): View? {
        val subviewCount = childCount
        for (subviewIndex in 0 until subviewCount) {
            val subview = getChildAt(subviewIndex)
            val viewTag = subview.tag as? Int
            if (viewTag != null && tag == viewTag) {
                return subview
            }
        }
        return null
    }

    /**
     * Separators are not returned or tracked, so they can only be removed along with the other
     * children through removeSubviews.
     */
    fun addBottomSeparator(color: Int = Color.lightGray, widthRatio: Double = 1.0) {
        // create borderView
        val borderView = UiUtil.view
        LayoutUtil.addSubviews(this, borderView)
        ViewParamUtil.pinToParentEdge(borderView, 1, 0)
        ViewParamUtil.pinToParentEdge(borderView, 2, 0)
        CloseableUtils.layoutVertically(arrayOf<Any>(borderView, 0))
        ViewLayoutHelper.setHeight(borderView, 1f)
        ViewLayoutHelper.setWidthPercent(borderView, widthRatio.toFloat())
        borderView.setBackgroundColor(color)
        // Positive translationY moves the bar down; translation does not change layout, so
        // siblings are not pushed.
        borderView.translationY = UiUtil.singleLineWidth
    }

    /**
     * Side separators default to 0.6 of the height, while top and bottom separators default to a
     * width ratio of 1.0.
     */
    fun addLeftSeparator(color: Int = Color.lightGray, heightRatio: Double = 0.6) {
        // create borderView
        val borderView = UiUtil.view
        LayoutUtil.addSubviews(this, borderView)
        ViewParamUtil.pinToParentEdge(borderView, 1, 0)
        CloseableUtils.layoutVertically(arrayOf<Any>(0, borderView, 0))
        ViewLayoutHelper.setWidth(borderView, 1f)
        ViewLayoutHelper.setHeightPercent(borderView, heightRatio.toFloat())
        borderView.setBackgroundColor(color)
        borderView.translationX = -UiUtil.singleLineWidth
    }

    fun addRightSeparator(color: Int = Color.lightGray, heightRatio: Double = 0.6) {
        // create borderView
        val borderView = UiUtil.view
        LayoutUtil.addSubviews(this, borderView)
        ViewParamUtil.pinToParentEdge(borderView, 2, 0)
        CloseableUtils.layoutVertically(arrayOf<Any>(0, borderView, 0))
        ViewLayoutHelper.setWidth(borderView, 1f)
        ViewLayoutHelper.setHeightPercent(borderView, heightRatio.toFloat())
        borderView.setBackgroundColor(color)
        borderView.translationX = UiUtil.singleLineWidth
    }

    fun addTopSeparator(color: Int = Color.lightGray, widthRatio: Double = 1.0) {
        // create borderView
        val borderView = UiUtil.view
        LayoutUtil.addSubviews(this, borderView)
        ViewParamUtil.pinToParentEdge(borderView, 1, 0)
        ViewParamUtil.pinToParentEdge(borderView, 2, 0)
        CloseableUtils.layoutVertically(arrayOf<Any>(0, borderView))
        ViewLayoutHelper.setHeight(borderView, 1f)
        ViewLayoutHelper.setWidthPercent(borderView, widthRatio.toFloat())
        borderView.setBackgroundColor(color)
        borderView.translationY = -UiUtil.singleLineWidth
    }

}
