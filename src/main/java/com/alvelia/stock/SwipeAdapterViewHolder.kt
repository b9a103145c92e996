/*
 * Holds a row and exposes it typed as SwipeCellView; constructing it with any other view throws
 * ClassCastException.
 */
package com.alvelia.stock

import android.view.View

import unnamed.rw0

class SwipeAdapterViewHolder(itemView: View) : rw0(itemView) {
    val view: SwipeCellView = itemView as SwipeCellView
}
