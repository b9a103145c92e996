/*
 * Builds the settings header row in its initializer: a horizontal tap area holds the launcher icon
 * next to a column with the name and version labels, and a web-app label is pinned to the trailing
 * edge. Both areas sit in the cell's ConstraintLayout contentView. The tap area stretches from the
 * parent's start to the label's start, so the label's width decides how much room the name gets.
 * labelVersion gets styling here but no text.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Top row of the settings: the app's icon, name and version (appTapArea, which the screen also
 * uses as the hidden admin entry) and, at the trailing side, the link to the web app (webAppArea).
 */
class SettingAppInfoCell : BaseTableViewCell() {
    val appTapArea = LinearLayout(UiUtil.ctx)
    val imageViewAppIcon = ImageView(UiUtil.ctx)
    val labelAppName = UiUtil.labelView
    val labelVersion = UiUtil.labelView
    val webAppArea = UiUtil.labelView

    init {
        cellHeight = 72
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        appTapArea.orientation = LinearLayout.HORIZONTAL
        appTapArea.gravity = Gravity.CENTER_VERTICAL
        // The icon is 44 points scaled by screen density; for example, a density of 2.0 gives an
        // 88-pixel square.
        val iconSize = (44 * UiUtil.screenDensity).toInt()
        appTapArea.addView(imageViewAppIcon, LinearLayout.LayoutParams(iconSize, iconSize))
        val textColumn = LinearLayout(UiUtil.ctx)
        textColumn.orientation = LinearLayout.VERTICAL
        textColumn.addView(labelAppName)
        textColumn.addView(labelVersion)
        appTapArea.addView(textColumn, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).also {
            it.marginStart = (12 * UiUtil.screenDensity).toInt()
        })
        // IDs are generated before either view is added, because appTapArea's constraint refers to
        // webAppArea.id.
        appTapArea.id = View.generateViewId()
        webAppArea.id = View.generateViewId()
        // A width of 0 means match-constraints, so the tap area fills the space between the
        // parent's start and webAppArea's start.
        contentView.addView(appTapArea, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.MATCH_PARENT).also {
            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            it.endToStart = webAppArea.id
        })
        contentView.addView(webAppArea, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT).also {
            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })

        imageViewAppIcon.setImageResource(R.mipmap.ic_launcher)
        labelAppName.text = "StockMaster"
        labelAppName.fontSize = 18.0
        labelAppName.typeface = ModernCard.semibold
        labelAppName.setTextColor(ModernCard.textColor)
        labelVersion.fontSize = 13.0
        labelVersion.setTextColor(ModernCard.mutedColor)
        webAppArea.text = Language.userWebApp
        webAppArea.fontSize = 15.0
        webAppArea.gravity = Gravity.CENTER_VERTICAL
        webAppArea.setTextColor(ModernCard.accentColor)
    }
}
