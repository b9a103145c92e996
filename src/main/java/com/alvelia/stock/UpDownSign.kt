package com.alvelia.stock

import androidx.appcompat.widget.AppCompatImageView

/** The up or down mark beside a change value. */
class UpDownSign : AppCompatImageView(UiUtil.ctx) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun updateView(up: Boolean) {
        setImageResource(if (up) R.drawable.trend_up else R.drawable.trend_down)
    }
}
