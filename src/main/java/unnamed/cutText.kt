package unnamed

/** The text from start to end; a negative end counts back from the text's end ("12%".cutText(0, -1) is "12"). */
fun String.cutText(start: Int, end: Int): String = substring(start, if (end < 0) length + end else end)
