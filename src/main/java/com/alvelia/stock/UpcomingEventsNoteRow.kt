package com.alvelia.stock

/**
 * A text row under the events list: a message, a note or the footnote, each shown in its style.
 */
class UpcomingEventsNoteRow(val text: String, val style: UpcomingEventsNoteStyle)
