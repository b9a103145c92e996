/*
 * RecyclerView holder that only exposes its item view as view.
 */
package com.alvelia.stock

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view)
