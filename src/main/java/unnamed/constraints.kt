package unnamed

/** Runs block, which ties views to their parent with its own anchors; the receiver numbers the step. */
fun Int.constraints(block: () -> Unit) = block()
