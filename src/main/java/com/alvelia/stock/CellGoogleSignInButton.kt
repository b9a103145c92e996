/*
 * Builds a non-clickable table cell drawn as a rounded bar, with a small rounded icon box at the
 * left and a centred caption. Views nest as container, then icon box, then image, and the label is
 * a sibling of the icon box. Everything is set once in the initializer, so the cell keeps no
 * state.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import yummypets.com.stevia.I
import yummypets.com.stevia.centerVertically
import yummypets.com.stevia.height
import yummypets.com.stevia.layout
import yummypets.com.stevia.minus
import yummypets.com.stevia.setTextColor
import yummypets.com.stevia.subviews
import yummypets.com.stevia.width

class CellGoogleSignInButton: BaseTableViewCell() {
    val containerView = UiUtil.view
    val imageContainerView = UiUtil.view
    val imageView = UiUtil.imageView
    val label = UiUtil.labelView

    init {
        cellHeight = 56
        isClickable = false
        separatorBottom.hidden = true

        contentView.subviews(
            containerView.subviews(
                imageContainerView.subviews(
                    imageView
                ), label
            )
        )
        layout(
            I - 30 - containerView - 30 - I,
            0
        )
        layout(
            0,
            I
                - 8
                - imageContainerView,
            0
        )
        // The label spans the whole container, so its centred text is centred across the full bar,
        // not in the space to the right of the icon.
        layout(
            0,
            I
                - label
                - I,
            0
        )
        containerView.height(40)
        containerView.background = DrawableUtil.roundBackground(-532511244, 4)
        imageContainerView.width(23)
        imageContainerView.height(23)
        imageContainerView.centerVertically()
        imageContainerView.background = DrawableUtil.roundBackground(-1, 2)
        // A 20 by 20 image in the 23 by 23 box leaves 3 units of spare width and height.
        imageView.width(20)
        imageView.height(20)
        imageView.centre()
        imageView.setImage(R.drawable.misc_google)
        label.fontSize = 13.0
        label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        label.gravity = Gravity.CENTER_VERTICAL
        label.setTextColor(Color.white)
        label.text = Language.authLoginWithGoogle
    }
}
