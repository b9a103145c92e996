/*
 * Builds a fixed-size, non-clickable table cell that shows a rounded container with a sign-in
 * image inside. It only lays out views and holds no state.
 */
package com.alvelia.stock

import yummypets.com.stevia.I
import yummypets.com.stevia.centerVertically
import yummypets.com.stevia.height
import yummypets.com.stevia.layout
import yummypets.com.stevia.minus
import yummypets.com.stevia.subviews

class CellAppleSignInButton: BaseTableViewCell() {
    val containerView = UiUtil.view
    val imageView = UiUtil.imageView

    init {
        cellHeight = 68
        isClickable = false
        separatorBottom.hidden = true

        contentView.subviews(
            containerView.subviews(
                imageView
            )
        )
        // Insets the container 30 from each side of the cell.
        layout(
            I - 30 - containerView - 30 - I,
            16
        )
        layout(
            I
                - imageView
                - I
        )
        containerView.height(40)
        containerView.background = DrawableUtil.roundBackground(-0x1000000, 4)
        // Only the image height is fixed here; its width comes from the edge-to-edge layout above.
        imageView.height(17)
        imageView.centerVertically()
        imageView.setImage(R.drawable.apple_id_signin)
    }

}
