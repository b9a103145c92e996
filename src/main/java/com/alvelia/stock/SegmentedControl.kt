/*
 * Shows titleList as a row of tappable labels and highlights the one at selectedIndex.
 * layoutSubviews builds a label per title, tags it with its index, chains the labels one after
 * another and gives them all the first label's width. A tap reads the index back from the tag,
 * restyles every label and then notifies selectedIndexChanged. Assigning selectedIndex directly
 * does not restyle anything until updateLabelViews runs.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.LayoutUtil
import unnamed.ViewParamUtil
import unnamed.chainAfter
import unnamed.chainBefore
import unnamed.prepare

/**
 * Segmented Control View displays list of titles and selected index.
 */
class SegmentedControl : LayoutView() {
    /**
     * Gets or sets list of titles.
     */
    var titleList: List<String> = arrayListOf()

    /**
     * Gets or sets selected index.
     */
    var selectedIndex = 0

    /**
     * Callback for selected index is changed when clicking segment.
     */
    var selectedIndexChanged: ((Int) -> Unit)? = null

    /**
     * Filled by layoutSubviews in titleList order, so each label's position here matches its tag.
     */
    val labelViews = mutableListOf<LabelView>()

    init {
        background = GradientDrawable().apply {
            setStroke(with(UiUtil) { 1.toPixelInt() }, -8539655)
        }
    }

    fun labelViewClicked(labelView: View) {
        // The tag holds the index set at creation. The index is stored before restyling so
        // updateLabelView compares against the new value, and the callback runs last.
        selectedIndex = labelView.tag as Int
        updateLabelViews()
        selectedIndexChanged?.invoke(selectedIndex)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        titleList.forEachIndexed { index, title ->
            val labelView = UiUtil.labelView.apply {
                tag = index
                text = title
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                gravity = Gravity.CENTER_VERTICAL
                setOnClickListener {
                    labelViewClicked(this)
                }
                updateLabelView(this)
            }
            labelViews += labelView
        }

        LayoutUtil.addSubviews(this, *labelViews.toTypedArray())

        val firstLabel = labelViews.firstOrNull() ?: return
        val lastLabel = labelViews.lastOrNull() ?: return

        ViewParamUtil.setParam(firstLabel, 1, 0)
        if (labelViews.size > 1) {
            var previousLabel: View = firstLabel
            for (index in 1 until labelViews.size) {
                val label = labelViews[index]
                label.chainAfter(previousLabel, 0)
                previousLabel.chainBefore(label, 0)
                previousLabel = label
            }
        }
        ViewParamUtil.setParam(lastLabel, 2, 0)

        labelViews.forEach { label ->
            label.prepare()
            // Every label copies the first label's layout width, so all segments share one width.
            label.layoutParams.width = firstLabel.layoutParams.width
        }
    }

    fun updateLabelView(labelView: LabelView) {
        val borderColor = -11106867
        val drawable = GradientDrawable().apply {
            setStroke(with(UiUtil) { 1.toPixelInt() }, borderColor)
        }
        // The selected label gets white text on a fill of the border color; the others get
        // border-colored text with fill 0.
        if (labelView.tag == selectedIndex) {
            labelView.setTextColor(Color.white)
            drawable.setColor(borderColor)
        } else {
            labelView.setTextColor(borderColor)
            drawable.setColor(0)
        }
        labelView.background = drawable
    }

    fun updateLabelViews() {
        labelViews.forEach { labelView ->
            updateLabelView(labelView)
        }
    }

    /**
     * Sets titles and updates segment labels.
     */
    fun updateTitles(titles: List<String>) {
        // Only the text of labels already built is replaced, each taken by its position, so titles
        // needs at least as many entries as labelViews.
        titleList = titles
        labelViews.forEachIndexed { index, label ->
            label.text = titles[index]
        }
    }
}
