// Stand-in for the drag-drop-swipe RecyclerView library (not served): the direction the list scrolled in.
package unnamed

enum class iz2 {
    UP,
    DOWN
}
