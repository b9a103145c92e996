/*
 * Builds a leaderboard table row with a rank, a round avatar and a username on top, and a profit
 * figure (left) and an account amount (right) under the name. The init block adds all five views
 * to contentView and sets their constraints and styling once. updateView then fills the texts and
 * the avatar from the user and leaderboardType properties, so both must be assigned before it is
 * called.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.LayoutUtil
import unnamed.centerVertically
import unnamed.connectEndTo
import unnamed.connectStartTo
import unnamed.height
import unnamed.layoutVertically
import unnamed.pinToParent
import unnamed.setFontSizeAndColor
import unnamed.width

class CellUserLeaderboard: BaseTableViewCell() {
    val imageViewAvatar = UiUtil.imageView
    val labelRank = UiUtil.labelView
    val labelUsername = UiUtil.labelView
    val labelBottomLeft = UiUtil.labelView
    val labelBottomRight = UiUtil.labelView

    /**
     * These defaults let updateView run before a caller assigns real data: an empty User and the
     * all-time profit column.
     */
    var user = User()
    var leaderboardType = LeaderboardType.ProfitAll


    init {
        LayoutUtil.addSubviews(
                contentView,
                imageViewAvatar, labelRank, labelUsername, labelBottomLeft, labelBottomRight)

            // top row: labelRank - imageViewAvatar - labelUsername
            labelRank.pinToParent(1, 2)
            // Each neighbour pair is linked both ways, from the end of one to the start of the
            // next and back, which lets the row act as a chain.
            labelRank.connectEndTo(imageViewAvatar, 2)
            imageViewAvatar.connectStartTo(labelRank, 2)

            // The avatar is the last link of this row and also the first link of the bottom row,
            // so the username and the bottom labels both start after it.
            val topChainViews = arrayOf<View>(labelRank, imageViewAvatar)
            topChainViews.last().connectEndTo(labelUsername, 1)
            labelUsername.connectStartTo(topChainViews.last(), 1)
            // Adding labelUsername yields a new three-element array, so lastOrNull here always
            // returns labelUsername, and the pin applies to it.
            val topChain = topChainViews + labelUsername
            topChain.lastOrNull()?.pinToParent(2, 0)
            layoutVertically(topChain)

            // bottom row: imageViewAvatar - labelBottomLeft - labelBottomRight
            imageViewAvatar.connectEndTo(labelBottomLeft, 2)
            labelBottomLeft.connectStartTo(imageViewAvatar, 2)

            val bottomChainViews = arrayOf<View>(imageViewAvatar, labelBottomLeft)
            bottomChainViews.last().connectEndTo(labelBottomRight, 1)
            labelBottomRight.connectStartTo(bottomChainViews.last(), 1)
            val bottomChain = bottomChainViews + labelBottomRight
            bottomChain.lastOrNull()?.pinToParent(2, 0)
            layoutVertically(bottomChain)

            layoutVertically(0, labelRank, 0)
            // labelUsername is stacked above each bottom label separately, so the left and right
            // figures share one line under the name.
            layoutVertically(2, labelUsername, labelBottomLeft, 0)
            layoutVertically(2, labelUsername, labelBottomRight, 0)

            // Copies the right label's width setting onto the left label before either gets a
            // height, so the two bottom labels are sized by the same rule.
            labelBottomLeft.layoutParams.width = labelBottomRight.layoutParams.width

            labelBottomLeft.height(15f)
            labelBottomRight.height(15f)

            labelRank.width(26f)

            imageViewAvatar.centerVertically()
            imageViewAvatar.width(40f)
            imageViewAvatar.height(40f)

            val drawable = GradientDrawable()
            // The radius of 20 is half of the 40 given to the avatar's width and height, so the
            // square background draws as a circle with a light gray ring one pixel wide.
            drawable.setCornerRadius(with(UiUtil) { 20.toPixelFloat() })
            drawable.setColor(Color.cellHeader)
            drawable.setStroke(1, Color.lightGray)
            imageViewAvatar.background = drawable

            labelRank.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            labelRank.setGravity(Gravity.CENTER_VERTICAL)
            labelRank.setFontSizeAndColor(18.0, Color)

            labelUsername.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            labelUsername.fontSize = 17.0

            labelBottomLeft.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            labelBottomLeft.setFontSizeAndColor(11.0, Color)

            labelBottomRight.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            labelBottomRight.setFontSizeAndColor(11.0, Color)

        }


    /**
     * Writes the current user and leaderboardType into the labels and the avatar. Nothing here
     * watches those properties, so call this again after changing either one.
     */
    fun updateView() {
            labelUsername.setText(user.name)
            // Picks the profit field for the selected period. Because this when is an expression,
            // it must cover every LeaderboardType value for the code to compile.
            val profitValue: Double = when (leaderboardType) {
            LeaderboardType.ProfitAll ->
                user.profit
            LeaderboardType.ProfitDay ->
                user.profitDay
            LeaderboardType.ProfitWeek ->
                user.profitWeek
            LeaderboardType.ProfitOneMonth ->
                user.profitOneMonth
            LeaderboardType.ProfitThreeMonth ->
                user.profitThreeMonth
            LeaderboardType.ProfitSixMonth ->
                user.profitSixMonth
            LeaderboardType.ProfitOneYear ->
                user.profitOneYear
            LeaderboardType.ProfitTwoYear ->
                user.profitTwoYear
            LeaderboardType.ProfitYtd ->
                user.profitYtd
            }
            // The value is printed as stored, with two decimals and a literal percent sign, so
            // 3.456 becomes 3.46%. The decimal separator follows the default locale.
            labelBottomLeft.text = String.format("%s: %.2f%%", Language.profit, profitValue)
            // The account amount is passed through Util.abbrTextOfFloat rather than formatted
            // here.
            labelBottomRight.text = String.format("%s: %s", Language.account, Util.abbrTextOfFloat(user.accountAmount))

        // The avatar is loaded last, from the optimized avatar reference of the same user.
        User.updateAvatarImageView(imageViewAvatar, user.avatarOptimized)
    }
}
