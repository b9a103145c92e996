package com.alvelia.stock

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *  Recycled view pool that only keeps and hands out view holders which still own their
 *  view and whose view has no parent.
 */
class TableRecycledViewPool : RecyclerView.RecycledViewPool() {
    /**
     * Holders failing isUsable are taken out of the pool and dropped. Null comes back once the
     * pool for this type is empty, so a new holder gets created.
     */
    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
        while (true) {
            val viewHolder = super.getRecycledView(viewType) ?: return null
            if (isUsable(viewHolder)) {
                return viewHolder
            }
            // Watch out for attempting to reuse an item that's still under a different RecyclerView.
        }
    }

    override fun putRecycledView(scrap: RecyclerView.ViewHolder) {
        // Holders failing isUsable are dropped instead of being pooled.
        if (!isUsable(scrap)) {
            return
        }
        super.putRecycledView(scrap)
    }

    companion object {
        /**
         * Call this when you create a new ViewHolder by inflating a view.
         */
        fun claim(view: View, holder: RecyclerView.ViewHolder) {
            // Without this tag, isUsable is false, so the holder is never pooled or reused.
            view.setTag(R.id.table_view_holder_owner, holder)
        }

        fun install(recyclerView: RecyclerView) {
            recyclerView.setRecycledViewPool(TableRecycledViewPool())
            // With no view cache, detached holders go straight to this pool and its checks.
            recyclerView.setItemViewCacheSize(0)
            val layoutManager = recyclerView.layoutManager
            // Turn off prefetching so no extra view holders are kept aside
            if (layoutManager != null && layoutManager.isItemPrefetchEnabled) {
                layoutManager.isItemPrefetchEnabled = false
            }
        }

        fun isUsable(holder: RecyclerView.ViewHolder): Boolean {
            val itemView = holder.itemView
            val owner = itemView.getTag(R.id.table_view_holder_owner)
            // Usable only when the view still points back to this exact holder and has no parent.
            return owner === holder && itemView.parent == null
        }
    }
}
