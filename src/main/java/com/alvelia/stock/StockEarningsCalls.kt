package com.alvelia.stock

/// Most calls a calls view keeps; the most recent ones are kept.
const val EARNINGS_CALLS_MAX_COUNT: Int = 12

/// Paragraphs longer than this are split at sentence ends.
internal const val TRANSCRIPT_SPLIT_ABOVE = 700

/// Minimum length of a piece cut off a long paragraph.
internal const val TRANSCRIPT_PARAGRAPH_MIN = 400

/// Minimum length that must remain after a cut; otherwise splitting stops.
internal const val TRANSCRIPT_PARAGRAPH_MIN_TAIL = 200
