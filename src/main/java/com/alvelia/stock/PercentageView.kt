/*
 * Shows a rounded badge with the size of a percentage plus a sign icon. It uses backgroundUp for
 * zero and above and backgroundDown below. init builds the layout and both backgrounds once, and
 * updateView changes only the text unless the sign flips. A tap on the view calls
 * buttonClickedBlock if one is set.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.CompletionBlock
import unnamed.addViews
import unnamed.applyLayout
import unnamed.centerVerticallyInParent
import unnamed.constrainAfter
import unnamed.constrainBefore
import unnamed.constrainHeight
import unnamed.constrainSideToParent
import unnamed.constrainToParent
import unnamed.constrainWidth
import unnamed.stretchToParent
import kotlin.math.abs

class PercentageView : LayoutView() {
    val labelPercentage = UiUtil.labelView
    val imageViewSign = UiUtil.imageView
    /**
     * Two drawables are kept so that updateView can tell the current sign by comparing background
     * against them by reference.
     */
    val backgroundUp = GradientDrawable()
    val backgroundDown = GradientDrawable()

    init {
        addViews(
            imageViewSign,
            labelPercentage
        )
        // sign image on the left, label to its right
        imageViewSign.constrainToParent(1, 6)
        imageViewSign.constrainBefore(labelPercentage, 2)
        labelPercentage.constrainAfter(imageViewSign, 2)
        val views = arrayOf<View>(imageViewSign, labelPercentage)
        constrainSideToParent(6, views.first())
        applyLayout(views)
        labelPercentage.stretchToParent()

        backgroundUp.setColor(0xFF247414.toInt())
        backgroundUp.cornerRadius = with(UiUtil) { 3.toPixelFloat() }
        backgroundDown.setColor(0xFFB20000.toInt())
        backgroundDown.cornerRadius = with(UiUtil) { 3.toPixelFloat() }

        imageViewSign.constrainWidth(13f)
        imageViewSign.constrainHeight(13f)
        imageViewSign.centerVerticallyInParent()
        labelPercentage.apply {
            fontSize = 16.8
            textBold = true
            setTextColor(Color.white)
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            gravity = Gravity.CENTER_VERTICAL
            textFit = true
        }

        setOnClickListener {
            buttonClickedBlock?.invoke()
        }
    }

    /**
     * Read at tap time, so it can be assigned after init. While it is null, taps do nothing.
     */
    var buttonClickedBlock: CompletionBlock? = null

    fun enableButton(enabled: Boolean) {
    }

    fun updateView(percentage: Double) {
        // The sign is dropped because the icon and background carry it: -3.456 shows as 3.46%.
        // format uses the default locale, so the decimal separator may be a comma.
        labelPercentage.text = "%.2f%%".format(abs(percentage))
        // Zero counts as up. The inner checks skip setting the background and icon again when the
        // sign is unchanged.
        if (percentage >= 0) {
            if (background != backgroundUp) {
                background = backgroundUp
                imageViewSign.setImage(R.drawable.misc_plus)
            }
        }
        else {
            if (background != backgroundDown) {
                background = backgroundDown
                imageViewSign.setImage(R.drawable.misc_minus)
            }
        }
    }
}
