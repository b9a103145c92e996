// Stand-in for the drag-drop-swipe RecyclerView library (not served): hears swipes. Returning false lets the list remove the swiped item; true keeps it.
package unnamed

interface gz2<T> {
    fun onItemSwiped(position: Int, direction: fz2, item: T): Boolean
}
