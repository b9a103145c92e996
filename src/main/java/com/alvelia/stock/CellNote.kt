package com.alvelia.stock

/**
 * One of the user's notes: its title (or, untitled, its text) above the date it was last changed
 * and the start of its text.
 */
class CellNote : CellTopBottom() {

    init {
        cellHeight = 58
    }

    fun updateCell(note: Note) {
        labelTop.text = if (note.title.isNotEmpty()) note.title else note.content.lineSequence().firstOrNull() ?: stringEmpty
        val date = if (Util.isDateEmpty(note.updated)) note.created else note.updated
        val dateText = if (Util.isDateEmpty(date)) stringEmpty else Util.dateFormat(date, "yyyy-MM-dd")
        val contentText = note.content.replace("\n", " ").trim()
        labelBottom.text = listOf(dateText, contentText).filter { it.isNotEmpty() }.joinToString("  ")
    }
}
