/*
 * Table cell that shows an image placeholder filling the content area with a small grey caption.
 * The caption is chained after a vertically centred view that is 1 high. It is set once in init,
 * and either update method hides it when given a non-empty URL.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.CenterUtil
import unnamed.EdgeUtil
import unnamed.LayoutUtil
import unnamed.SizeUtil
import unnamed.SubviewUtil

class CellImage : BaseTableViewCell() {
    val imageView = ImagePlaceholderView()
    val viewCenter: LayoutView = UiUtil.view
    val labelClick: LabelView = UiUtil.labelView

    init {
        SubviewUtil.addSubviews(
            contentView, imageView, viewCenter, labelClick
        )
        labelClick.gravity = Gravity.CENTER_VERTICAL
        labelClick.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelClick.setTextColor(android.graphics.Color.GRAY)
        labelClick.fontSize = 10.0
        labelClick.text = TextUtil.captionText(Language.addPhoto)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        EdgeUtil.pinToParent(imageView, 1, 0)
        EdgeUtil.pinToParent(imageView, 2, 0)
        LayoutUtil.layout(0, imageView, 0)

        EdgeUtil.pinToParent(viewCenter, 1, 0)
        EdgeUtil.pinToParent(viewCenter, 2, 0)
        EdgeUtil.pinToParent(labelClick, 1, 0)
        EdgeUtil.pinToParent(labelClick, 2, 0)
        // viewCenter is 1 high and centred, so it serves as an anchor for labelClick. labelClick
        // follows it with a spacing of 10 and a height of 30.
        LayoutUtil.layout(viewCenter, 10, labelClick)

        CenterUtil.centerVertically(viewCenter)
        SizeUtil.setHeight(1, viewCenter)
        SizeUtil.setHeight(30, labelClick)
    }

    fun updateView(imageUrl: String) {
        imageView.updateView(imageUrl)
        if (imageUrl.isNotEmpty()) {
            labelClick.hidden = true
        }
    }

    /**
     * Same as updateView but passes false as the second argument to the placeholder's updateView.
     */
    fun updateViewImageFill(imageUrl: String) {
        imageView.updateView(imageUrl, false)
        if (imageUrl.isNotEmpty()) {
            labelClick.hidden = true
        }
    }
}
