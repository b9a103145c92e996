/*
 * RecyclerView holder that only keeps a reference to its view.
 */
package com.alvelia.stock

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
}
