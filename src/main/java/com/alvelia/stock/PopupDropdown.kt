/*
 * Shows titleList as a vertical column of bold, centred, tappable labels on a light gray bordered
 * background. layoutSubviews creates one label per title and tags it with its index. A tap copies
 * that tag into selectedIndex, repaints the labels through updateLabelViews, then calls
 * selectedIndexChanged.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.asSubviews
import unnamed.bottomToTopOf
import unnamed.refreshLayout
import unnamed.setLayoutAttribute
import unnamed.setPadding
import unnamed.topToBottomOf

class PopupDropdown: LayoutView() {
    var titleList = listOf<String>()
    val labelViews = mutableListOf<LabelView>()
    /**
     * Assigning this from outside neither repaints the labels nor fires selectedIndexChanged; call
     * updateLabelViews to repaint.
     */
    var selectedIndex = 0
    var selectedIndexChanged: ((selectedIndex: Int) -> Unit)? = null

    init {
        background = DrawableUtil.borderBackground(Color.lightGray, Color.background)
    }

    fun clearSubviews() {
        removeAllViews()
    }

    fun labelViewClicked(labelView: View) {
        // The tag is the Int index set in layoutSubviews; listeners see selectedIndex only after
        // the labels have been repainted.
        selectedIndex = labelView.tag as Int
        updateLabelViews()
        selectedIndexChanged?.invoke(selectedIndex)
    }

    override fun layoutSubviews() {
        for (i in titleList.indices) {
            val labelView = UiUtil.labelView
            labelView.tag = i
            labelView.text = titleList[i]
            labelView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            labelView.gravity = Gravity.CENTER_VERTICAL
            labelView.textBold = true
            labelView.setOnClickListener {
                labelViewClicked(labelView)
            }
            updateLabelView(labelView)
            labelViews.add(labelView)
        }
        asSubviews(*labelViews.toTypedArray())

        labelViews.firstOrNull()?.apply {
            // Only the first label gets this attribute; each later one is tied top to bottom to
            // its predecessor in both directions, with margin 0.
            setLayoutAttribute(3, 0)
        }?.also { first ->
            var prev = first
            if (labelViews.size > 1) {
                labelViews.drop(1).forEach {
                    it.topToBottomOf(prev, 0)
                    prev.bottomToTopOf(it, 0)
                    prev = it
                }
            }
        }

        labelViews.forEach {
            it.setPadding(42)
            it.refreshLayout()
        }
    }

    fun updateLabelView(labelView: LabelView) {
        // The Any tag is compared with the Int index by equality. The selected label gets white
        // text on a blue fill and the others dark gray text with fill 0, all with a light gray
        // separator.
        if (labelView.tag == selectedIndex) {
            labelView.setTextColor(Color.white)
            labelView.background = DrawableUtil.bottomSeparator(Color.lightGray, 0xff7db1f9.toInt())
        } else {
            labelView.setTextColor(Color.darkGray)
            labelView.background = DrawableUtil.bottomSeparator(Color.lightGray, 0)
        }
    }

    fun updateLabelViews() {
        labelViews.forEach(::updateLabelView)
    }
}
