/*
 * Extends the user cell with a bottom row of two small gray labels that show the user's bullish
 * and bearish counts. This init block runs after CellUser's, so the avatar, name and accessory are
 * already placed when the two labels are chained beneath them. updateView calls the base version
 * first and then fills in the counts and the avatar.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildViews
import unnamed.chainViews
import unnamed.layoutVertically
import unnamed.setHeight
import unnamed.setMargin

class CellUserBullBear: CellUser() {
    val labelBearish = UiUtil.labelView
    val labelBullish = UiUtil.labelView
    init {
        addChildViews(contentView, labelBearish, labelBullish)
        labelBearish.setMargin(1, 50)
        val bottomRow = chainViews(labelBearish, labelBullish)
        // Only the last label in the chain gets the trailing margin; lastOrNull skips that step if
        // the chain comes back empty.
        bottomRow.lastOrNull()?.setMargin(2, 0)
        layoutVertically(bottomRow, 1)
        layoutVertically(labelBearish, 2)
        layoutVertically(labelBullish, 2)
        labelBearish.setHeight(15f)
        labelBullish.setHeight(15f)
        // Gives the bearish label the same layout width as the bullish one.
        labelBearish.layoutParams.width = labelBullish.layoutParams.width
        labelBearish.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelBearish.fontSize = 11.0
        labelBearish.setTextColor(Color.gray)
        labelBullish.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelBullish.fontSize = 11.0
        labelBullish.setTextColor(Color.gray)
    }

    override fun updateView() {
        super.updateView()
        labelBearish.text = "%s: %d".format(Language.stockTrendBullish, user.bullish)
        labelBullish.text = "%s: %d".format(Language.stockTrendBearish, user.bearish)
        // This call runs even when avatarOptimized is empty, unlike the length check in
        // CellUser.updateView.
        User.updateAvatarImageView(imageViewAvatar, user.avatarOptimized)
    }
}
