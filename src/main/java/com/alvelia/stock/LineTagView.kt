package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * A thin vertical strip beside the quote header showing the quote's tags as stacked colour
 * segments, one per tag in list order; with no tags it shows nothing.
 */
class LineTagView : View(UiUtil.ctx) {
    var tagList: List<Tag> = listOf()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun updateView(tagList: MutableList<Tag>) {
        this.tagList = tagList.toList()
        contentDescription = tagList.joinToString(", ") { it.name }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tagList.isEmpty() || height <= 0) return
        val gap = 1f * UiUtil.screenDensity
        val segmentHeight = (height - gap * (tagList.size - 1)) / tagList.size
        val radius = width / 2f
        tagList.forEachIndexed { index, tag ->
            paint.color = tag.color
            val top = index * (segmentHeight + gap)
            canvas.drawRoundRect(0f, top, width.toFloat(), top + segmentHeight, radius, radius, paint)
        }
    }
}
