/*
 * Holds a recycled row whose view must be a CellView, or the cast throws.
 */
package com.alvelia.stock

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	val view: CellView = itemView as CellView
}
