// Stand-in for the drag-drop-swipe RecyclerView library (not served): a RecyclerView whose items are dragged up and down and swiped sideways, reporting both and
// its scrolling to the listeners set.
package unnamed

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class cx0(context: Context) : RecyclerView(context) {
    private var orientation: Any? = null
    private var swipeListener: gz2<Any?>? = null
    private var dragListener: ez2<Any?>? = null
    private var dragStart = NO_POSITION

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            val adapter = itemAdapter() ?: return false
            if (from == NO_POSITION || to == NO_POSITION) return false
            if (dragStart == NO_POSITION) dragStart = from
            adapter.moveItem(from, to)
            dragListener?.onItemDragged(from, to, adapter.dataSet[to])
            return true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            val adapter = itemAdapter()
            val position = viewHolder.bindingAdapterPosition
            if (dragStart != NO_POSITION && adapter != null && position != NO_POSITION) {
                dragListener?.onItemDropped(dragStart, position, adapter.dataSet[position])
            }
            dragStart = NO_POSITION
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            val adapter = itemAdapter() ?: return
            val position = viewHolder.bindingAdapterPosition
            if (position == NO_POSITION) return
            val swipeDirection = if (direction == ItemTouchHelper.RIGHT) fz2.LEFT_TO_RIGHT else fz2.RIGHT_TO_LEFT
            val handled = swipeListener?.onItemSwiped(position, swipeDirection, adapter.dataSet[position]) ?: false
            if (handled) adapter.notifyItemChanged(position) else adapter.removeItem(position)
        }
    })

    init {
        touchHelper.attachToRecyclerView(this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun itemAdapter(): xw0<Any?, *>? = adapter as? xw0<Any?, *>

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        (adapter as? xw0<*, *>)?.startDrag = { touchHelper.startDrag(it) }
    }

    /**
     * This stub only stores the orientation, and drag stays up and down and swipe left and right
     * whatever is set, whereas the library uses its list orientation to choose the directions
     * items can be dragged and swiped in.
     */
    fun setOrientation(orientation: Any?) {
        this.orientation = orientation
    }

    @Suppress("UNCHECKED_CAST")
    fun setSwipeListener(listener: gz2<*>?) {
        swipeListener = listener as gz2<Any?>?
    }

    @Suppress("UNCHECKED_CAST")
    fun setDragListener(listener: ez2<*>?) {
        dragListener = listener as ez2<Any?>?
    }

    fun setScrollListener(listener: kz2) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0) listener.onListScrolled(if (dy > 0) iz2.DOWN else iz2.UP, Math.abs(dy))
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.onListScrollStateChanged(
                    when (newState) {
                        SCROLL_STATE_DRAGGING -> jz2.DRAGGING
                        SCROLL_STATE_SETTLING -> jz2.SETTLING
                        else -> jz2.IDLE
                    }
                )
            }
        })
    }
}
