/*
 * Builds a clickable item: an icon inside a circle, with a 17-point name label below it.
 * updateSelected copies imageItem's name and image into the views. It then tints the icon, the
 * circle and the label one color with a 6-width ring and bold text when selected, or gray with a
 * 3-width ring and normal text when not. Nothing else copies imageItem into the views, so
 * updateSelected must be called after imageItem is assigned.
 */
package com.alvelia.stock

import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.layoutVertical
import unnamed.setColor
import unnamed.setHeight
import unnamed.setWidth

class ImageItemView : LayoutView() {
    val circleImageView = CircleImageView()
    val imageViewIcon = UiUtil.imageView
    val labelName = UiUtil.labelView
    var imageItem = ImageItem()
    var imageItemClickedBlock: ((Int) -> Unit)? = null

    fun updateSelected(selected: Boolean) {
        labelName.text = imageItem.name
        circleImageView.imageView.setImage(imageItem.imageId)
        if (selected) {
            circleImageView.imageView.setColorFilter(-1210057, PorterDuff.Mode.SRC_IN)
            circleImageView.getCircleView().color = -1210057
            circleImageView.getCircleView().lineWidth = 6.0
            labelName.setColor(-1210057)
            labelName.textBold = true
        } else {
            circleImageView.imageView.setColorFilter(Color.gray, PorterDuff.Mode.SRC_IN)
            circleImageView.getCircleView().color = Color.gray
            circleImageView.getCircleView().lineWidth = 3.0
            labelName.setColor(Color.darkGray)
            labelName.textBold = false
        }
        // This requests a redraw so the new circle color and line width appear.
        circleImageView.getCircleView().invalidate()
    }

    init {
        circleImageView.addSubviews(imageViewIcon)
        this.addSubviews(circleImageView, labelName)
        circleImageView.setParam(1, 0)
        circleImageView.setParam(2, 0)
        labelName.setParam(1, 0)
        labelName.setParam(2, 0)
        layoutVertical(0, circleImageView, labelName, 0)
        labelName.setHeight(17f)
        circleImageView.setWidth(36f)
        circleImageView.setHeight(36f)
        imageViewIcon.setWidth(26)
        imageViewIcon.setHeight(26f)
        imageViewIcon.scaleToFit()
        imageViewIcon.centerInside()
        labelName.fontSize = 14.0
        labelName.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelName.gravity = Gravity.CENTER_VERTICAL
        labelName.setTextColor(Color.gray)
        // imageItem.id is read when the click happens, so a later reassignment of imageItem is
        // reflected.
        setOnClickListener { imageItemClickedBlock?.invoke(imageItem.id) }
    }
}
