/*
 * Controls drag and swipe for the rows of a TableViewAdapter list. Vertical drag is always
 * allowed, and horizontal swipe is allowed only while canSwipe is true. Whether a move is allowed,
 * the move itself, the swipe and the end of each gesture are all passed on to the adapter. While a
 * row is touched it is painted light gray, and a swipe also paints a red strip with an icon under
 * the revealed area. dragStateChangedBlock reports true when a drag starts and false when any
 * gesture ends.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import unnamed.setColor

class RecyclerItemTouchHelper(val adapter: TableViewAdapter) : ItemTouchHelper.Callback() {

    var canSwipe: Boolean = false
    var dragStateChangedBlock: ((Boolean) -> Unit)? = null

    /**
     * With long-press drag off, a drag starts only when the owner calls ItemTouchHelper.startDrag.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            if (canSwipe) ItemTouchHelper.START or ItemTouchHelper.END else 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        // Returning true makes ItemTouchHelper go on to call onMoved, so this decides whether the
        // adapter ever sees the move.
        return adapter.canMoveTo(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int,
                         target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int,
    ) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        adapter.onItemMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
    }

    override fun onChildDraw(
        canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
    ) {
        // swipe
        if (!canSwipe && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) return

        if (isCurrentlyActive) {
            // Holders that are not ItemViewHolder are not drawn.
            val vh = viewHolder as? ItemViewHolder
            vh?.apply {
                setColor(Color.lightGray, view)
                if (canSwipe && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    val iconGrayDrawable = UiUtil.ctx.getDrawable(R.drawable.icon_gray_section)!!
                    val background = ColorDrawable()
                    background.color = 0xfff44336.toInt()
                    // For a left swipe dX is negative, so the strip spans from where the row's
                    // right edge now is back to its original right edge.
                    background.setBounds(view.right + dX.toInt(), view.top, view.right, view.bottom)
                    background.draw(canvas)
                    val height = view.bottom - view.top
                    // The icon is 50 pixels square, centered vertically and inset from the right
                    // by the same gap. With height 120, the gap is 35 and the icon spans right-85
                    // to right-35.
                    val top = view.top + (height - 50) / 2
                    val right = view.right
                    val centerPadding = (height - 50) / 2
                    iconGrayDrawable.setBounds(right - centerPadding - 50,
                        top, right - centerPadding, top + 50)
                    iconGrayDrawable.draw(canvas)

                }
                // The default onDraw applies the dX/dY translation to the row, so the row slides
                // over the strip drawn beneath it.
                ItemTouchHelper.Callback.getDefaultUIUtil()
                    .onDraw(canvas, recyclerView, view, dX, dY, actionState, isCurrentlyActive)

            }
        }
    }

    override fun onChildDrawOver(
        canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
    ) {
        val vh = viewHolder as? ItemViewHolder
        vh?.apply {
            ItemTouchHelper.Callback.getDefaultUIUtil()
                .onDrawOver(canvas, recyclerView, view, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only a drag reports true. Starting a swipe does not.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            dragStateChangedBlock?.invoke(true)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // clearView runs after any gesture on a row, including a swipe, so false is reported even
        // when true was never sent.
        dragStateChangedBlock?.invoke(false)
        val vh = viewHolder as? ItemViewHolder
        vh?.apply {
            setColor(0, view)
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(view)
            // onItemMoveComplete runs only for ItemViewHolder rows.
            adapter.onItemMoveComplete()
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // swipe
        if (!canSwipe) return
        val adapterPosition = viewHolder.bindingAdapterPosition
        adapter.onItemSwiped(adapterPosition)
    }

}
