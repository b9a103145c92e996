/*
 * Shows one alert notification row: an icon, a small round dot, a bold title above a body of up to
 * three lines, and date and time-ago labels at the right. init sets sizes, fonts and vertical
 * placement; layoutSubviews chains the horizontal positions on each layout pass; updateView fills
 * the views from notification. Set notification before calling updateView, which changes nothing
 * while it is null.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View

import unnamed.SubviewUtil
import unnamed.ViewCenter
import unnamed.ViewChain
import unnamed.ViewEdges
import unnamed.ViewSetup
import unnamed.ViewSize

class CellAlertNotification : BaseTableViewCell() {

    val imageViewIcon = UiUtil.imageView
    val unreadIndicator = UiUtil.view
    val labelTitle = UiUtil.labelView
    val labelBody = UiUtil.labelView
    val labelDate = UiUtil.labelView
    val labelAgo = UiUtil.labelView

    var notification: AlertNotification? = null

    init {
        accessoryViewType = AccessoryViewType.Disclosure

        SubviewUtil.addSubviews(contentView, imageViewIcon, unreadIndicator, labelTitle, labelBody, labelDate, labelAgo)

        ViewSize.width(24, imageViewIcon)
        ViewSize.setHeight(imageViewIcon, 24f)
        ViewCenter.centerVertically(imageViewIcon)
        ViewEdges.pin(imageViewIcon, 1, 12)
        imageViewIcon.setColorFilter(0xFF4169E1.toInt())

        ViewSize.width(8, unreadIndicator)
        ViewSize.setHeight(unreadIndicator, 8f)
        ViewCenter.centerVertically(unreadIndicator)
        unreadIndicator.background = GradientDrawable().apply {
            // A radius of 4 on the 8-wide dot makes it a circle.
            cornerRadius = with(UiUtil) { 4.toPixelFloat() }
            setColor(Color.gray)
        }

        ViewSize.height(18, labelTitle)
        ViewEdges.pin(labelTitle, 3, 4)
        labelTitle.maxLines = 1
        labelTitle.fontSize = 15.0
        labelTitle.typeface = UiUtil.typefaceHelveticaBold
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        labelTitle.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        // The body starts 26 from the top, below the 18-high title.
        ViewEdges.pinTop(26, labelBody)
        ViewEdges.pin(labelBody, 4, 10)
        labelBody.maxLines = 3
        ViewSetup.setFontAlignmentGravity(labelBody, 15.0, View.TEXT_ALIGNMENT_GRAVITY, Gravity.START or Gravity.TOP)

        ViewSize.width(120, labelDate)
        ViewSize.setHeight(labelDate, 18f)
        ViewEdges.pin(labelDate, 3, 4)
        labelDate.maxLines = 1
        labelDate.fontSize = 11.0
        labelDate.setTextColor(Color.lightGray)
        labelDate.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        labelDate.gravity = Gravity.END or Gravity.CENTER_VERTICAL

        ViewSize.width(100, labelAgo)
        ViewSize.setHeight(labelAgo, 18f)
        ViewEdges.pin(labelAgo, 3, 4)
        labelAgo.maxLines = 1
        labelAgo.fontSize = 11.0
        labelAgo.setTextColor(Color.lightGray)
        labelAgo.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        labelAgo.gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        // Horizontal chain from the left runs icon, dot, then title and body; from the right,
        // labelAgo is pinned 4 in, labelDate sits before it, and the title ends before labelDate,
        // while the body runs to 12 from the right edge.
        ViewChain.placeAfter(unreadIndicator, imageViewIcon, 4)
        ViewEdges.pinRight(4, labelAgo)
        ViewChain.placeBefore(labelDate, labelAgo, 4)
        ViewChain.placeAfter(labelTitle, unreadIndicator, 4)
        ViewChain.placeBefore(labelTitle, labelDate, 4)
        ViewChain.placeAfter(labelBody, unreadIndicator, 4)
        ViewEdges.pinRight(12, labelBody)
    }

    fun updateView() {
        val n = notification ?: return

        // An empty title falls back to Language.alert; an empty body leaves the label blank.
        labelTitle.text = if (n.title.isNotEmpty()) n.title else Language.alert
        labelBody.text = if (n.body.isNotEmpty()) n.body else stringEmpty
        labelDate.text = Util.smartDateText(n.date)
        labelAgo.text = Util.dateAgoText(n.date)

        // fieldTypeId 100 gets a trend arrow, up when compareTypeId is 1 and down for any other
        // value; every other field type uses the gray alert icon.
        if (n.fieldTypeId == 100) {
            val upDownId = if (n.compareTypeId == 1) R.drawable.trend_up else R.drawable.trend_down
            imageViewIcon.setImage(upDownId)
        } else {
            imageViewIcon.setImage(R.drawable.icon_gray_alert)
        }

        // The dot is hidden on every update, whatever the notification holds.
        unreadIndicator.hidden = true
    }
}
