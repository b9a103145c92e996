// Stand-in for the drag-drop-swipe RecyclerView library (not served): an adapter over a list of items that the list view moves and removes as they are dragged
// and swiped. Dragging starts from the view getViewToTouchToStartDraggingItem gives.
package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class xw0<T, VH : rw0>(dataSet: List<T> = emptyList()) : RecyclerView.Adapter<VH>() {
    val dataSet: MutableList<T> = dataSet.toMutableList()

    internal var startDrag: ((RecyclerView.ViewHolder) -> kotlin.Unit)? = null

    abstract fun getViewHolder(itemView: View): VH

    abstract fun onBindViewHolder(item: T, viewHolder: VH, position: Int)

    open fun getViewToTouchToStartDraggingItem(item: T, viewHolder: VH, position: Int): View? = viewHolder.itemView

    override fun getItemCount(): Int = dataSet.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = dataSet[position]
        onBindViewHolder(item, holder, position)
        getViewToTouchToStartDraggingItem(item, holder, position)?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) startDrag?.invoke(holder)
            false
        }
    }

    internal fun moveItem(from: Int, to: Int) {
        dataSet.add(to, dataSet.removeAt(from))
        notifyItemMoved(from, to)
    }

    internal fun removeItem(position: Int) {
        dataSet.removeAt(position)
        notifyItemRemoved(position)
    }
}
