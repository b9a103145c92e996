// Stand-in for the drag-drop-swipe RecyclerView library (not served): hears an item being dragged to a new position and dropped.
package unnamed

interface ez2<T> {
    fun onItemDragged(previousPosition: Int, newPosition: Int, item: T)

    fun onItemDropped(initialPosition: Int, finalPosition: Int, item: T)
}
