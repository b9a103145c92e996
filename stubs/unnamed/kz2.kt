// Stand-in for the drag-drop-swipe RecyclerView library (not served): hears the list scroll.
package unnamed

interface kz2 {
    fun onListScrolled(scrollDirection: iz2, distance: Int)

    fun onListScrollStateChanged(scrollState: jz2)
}
