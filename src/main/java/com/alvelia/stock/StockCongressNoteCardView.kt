package com.alvelia.stock

/**
 * A text card of the congress pages: an optional body paragraph over an optional muted note (the
 * page's introduction, or the footer about how trades are disclosed).
 */
class StockCongressNoteCardView : StockResearchCardView() {
    var body: String? = null
        set(value) {
            field = value
            updateDescription()
        }
    var note: String? = null
        set(value) {
            field = value
            updateDescription()
        }

    private fun updateDescription() {
        contentDescription = listOfNotNull(body?.takeIf { it.isNotEmpty() }, note?.takeIf { it.isNotEmpty() }).joinToString(" ")
        invalidate()
    }

    override fun layoutForWidth(width: Float, draw: Boolean): Float {
        val contentWidth = width - 32f
        if (contentWidth <= 0f) return 0f
        var y = 10f
        body?.takeIf { it.isNotEmpty() }?.let { y += drawBody(it, 16f, y, contentWidth, draw) + 8f }
        note?.takeIf { it.isNotEmpty() }?.let { y += drawNote(it, 16f, y, contentWidth, draw) + 8f }
        return y + 4f
    }
}
