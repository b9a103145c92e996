package com.alvelia.stock

/** How a note line under the upcoming events is drawn. */
enum class UpcomingEventsNoteStyle {
    Note, Footnote, Message
}
