package com.alvelia.stock

import android.text.TextUtils
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Section header of a modern card table: the section title in small muted capitals above the
 * card, inset to line up with the card's content. Its height comes from ModernCard.headerHeight.
 */
class ModernCardHeader : FrameLayout(UiUtil.ctx) {
    val label = TextView(UiUtil.ctx)

    init {
        label.fontSize = 12.5
        label.isAllCaps = true
        label.maxLines = 1
        label.ellipsize = TextUtils.TruncateAt.END
        label.gravity = Gravity.START or Gravity.BOTTOM
        val inset = (2 * ModernCard.horizontalMargin * UiUtil.screenDensity).toInt()
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).also {
            it.leftMargin = inset
            it.rightMargin = inset
            it.bottomMargin = (6 * UiUtil.screenDensity).toInt()
        })
    }

    fun bindTitle(title: String) {
        label.text = title
        label.setTextColor(ModernCard.mutedColor)
        label.visibility = if (title.isEmpty()) GONE else VISIBLE
        setBackgroundColor(ModernCard.pageColor)
    }
}
