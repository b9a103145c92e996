// Stand-in for the drag-drop-swipe RecyclerView library (not served): the scroll state of the list.
package unnamed

enum class jz2 {
    IDLE,
    DRAGGING,
    SETTLING
}
