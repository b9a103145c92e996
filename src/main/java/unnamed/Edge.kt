package unnamed

/** The sides of a view that align helpers line up, with their ConstraintSet side codes. */
enum class Edge(val side: Int) {
    LEFT(LayoutKit.LEFT),
    RIGHT(LayoutKit.RIGHT),
    TOP(LayoutKit.TOP),
    BOTTOM(LayoutKit.BOTTOM)
}
