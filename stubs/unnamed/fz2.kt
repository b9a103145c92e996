// Stand-in for the drag-drop-swipe RecyclerView library (not served): the direction of a swipe.
package unnamed

enum class fz2 {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
