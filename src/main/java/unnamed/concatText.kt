package unnamed

/** The two texts one after the other, a space between, as search text is built up. */
fun concatText(text: String, other: String): String = "$text $other"
