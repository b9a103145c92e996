package com.alvelia.stock

import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import unnamed.SectionAdapter

/**
 * Tracks one drag gesture. The moving fields keep the source from the first step and the latest
 * target, so the whole drag is reported once.
 */
class TableViewAdapter : SectionAdapter() {

    var isMoving: Boolean = false
    var movingFromSection: TableSection? = null
    var movingFromRow: Int? = null
    var movingToSection: TableSection? = null
    var movingToRow: Int? = null

    var canMoveToBlock: ((TableSection, Int, TableSection, Int) -> Boolean)? = null
    var rowMovedBlock: ((TableSection, Int, TableSection, Int) -> Unit)? = null
    var rowDeletedBlock: ((TableSection, Int, Any) -> Unit)? = null

    /**
     * Positions are adapter positions and are mapped to section and row. When no block is set, the
     * answer is false.
     */
    fun canMoveTo(fromPosition: Int, toPosition: Int):Boolean {
        val fromSection = sectionAtPosition(fromPosition)
        val fromRow = rowAtPosition(fromPosition)

        val toSection = sectionAtPosition(toPosition)
        val toRow = rowAtPosition(toPosition)

        return canMoveToBlock?.invoke(fromSection, fromRow, toSection, toRow) ?: false
    }

    fun cancelPendingMove() {
        isMoving = false
        movingFromSection = null
        movingFromRow = null
        movingToSection = null
        movingToRow = null
    }

    /**
     * rowMovedBlock fires only when a full source and target were recorded. The state is always
     * reset afterwards.
     */
    fun onItemMoveComplete() {
        val fromSection = movingFromSection
        val fromRow = movingFromRow
        val toSection = movingToSection
        val toRow = movingToRow

        if (
            fromSection != null &&
            fromRow != null &&
            toSection != null &&
            toRow != null
        ) {
            rowMovedBlock?.invoke(fromSection, fromRow, toSection, toRow)
        }

        cancelPendingMove()
    }

    fun onItemMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPosition: Int,
        target: RecyclerView.ViewHolder,
        toPosition: Int,
        x: Int,
        y: Int
    ) {
        isMoving = true

        val fromSection = sectionAtPosition(fromPosition)
        val fromRow = rowAtPosition(fromPosition)

        val toSection = sectionAtPosition(toPosition)
        val toRow = rowAtPosition(toPosition)

        // Each onItemMoved reports a single step. The source is taken only on the first step,
        // while the target is overwritten every time, e.g. steps 1→2 and then 2→3 record a move
        // from 1 to 3.
        if (movingFromSection == null && movingFromRow == null) {
            movingFromSection = fromSection
            movingFromRow = fromRow
        }

        // Update the "to" position for when the move is complete
        movingToSection = toSection
        movingToRow = toRow

        // Only move if both source and destination are in the same section
        if (fromSection == toSection) {
            // The section's list parameter is a reference to the array, so we can mutate it here
            val sectionList: MutableList<Any> = fromSection.list

            // Safety check: ensure positions are valid
            if (
                fromRow >= 0 && fromRow < sectionList.size &&
                toRow >= 0 && toRow < sectionList.size
            ) {
                // Directly swap elements using an explicit loop
                if (fromRow < toRow) {
                    // Walks adjacent pairs toward toRow, e.g. 1→3 touches (1,2) and then (2,3), so
                    // the rows in between shift by one.
                    for (i in fromRow until toRow) {
                        swap(sectionList, sectionList[i], sectionList[i + 1])
                    }
                } else {
                    for (i in fromRow downTo toRow + 1) {
                        swap(sectionList, sectionList[i], sectionList[i - 1])
                    }
                }

                // Tell RecyclerView about the move
                notifyItemMoved(fromPosition, toPosition)
            }
        }
    }

    fun onItemSwiped(position: Int) {
        // Check if position is valid
        if (position < 0 || position >= getItemCount()) {
            Log.i(" ---------------- ", "onItemSwiped: Invalid position $position, itemCount: ${getItemCount()}")
            return
        }

        // Any exception is logged and swallowed. If it occurs after removeAt, the item is already
        // gone from the list.
        try {
            val section: TableSection = sectionAtPosition(position)
            val row: Int = rowAtPosition(position)

            // The section's list property is mutable - try to remove directly
            val sectionList = section.list

            // Ensure row is within bounds
            if (row >= 0 && row < sectionList.size) {
                // removeAt returns the removed element, which is handed to the callback.
                val item = sectionList.removeAt(row)

                // Call rowDeletedBlock if defined
                rowDeletedBlock?.invoke(section, row, item)

                // Notify adapter to update item count but without using notifyItemRemoved
                notifyDataSetChanged()
            } else {
                Log.i(" ---------------- ", "onItemSwiped: Invalid row $row in section with ${sectionList.size} items")
            }
        } catch (e: Exception) {
            Log.i(" ---------------- ", "onItemSwiped error: ${e.message}")
        }
    }

    fun rowAtPosition(position: Int): Int {
        return getPositionInSection(position)
    }

    fun sectionAtPosition(position: Int): TableSection {
        // This cast throws if a section other than a TableSection was added to the adapter.
        return getSectionForPosition(position) as TableSection
    }
}
