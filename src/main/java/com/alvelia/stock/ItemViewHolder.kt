/*
 * Wraps a cell view so table code can reach it through the view property.
 */
package com.alvelia.stock

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
