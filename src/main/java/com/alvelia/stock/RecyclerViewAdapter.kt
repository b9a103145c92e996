/*
 * Binds each SeriesModel's name into a CellView row, with one row per list entry.
 */
package com.alvelia.stock

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAdapter(private val seriesList: ArrayList<SeriesModel>) : RecyclerView.Adapter<CellViewHolder>() {

    override fun getItemCount(): Int {
        return seriesList.size
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        holder.view.textViewName.text = seriesList[position].name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        // Each row is created in code, not inflated, and spans the full width with its height
        // wrapping its content.
        val cellView = CellView()
        cellView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        return CellViewHolder(cellView)
    }

}
