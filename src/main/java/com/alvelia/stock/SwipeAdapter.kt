/*
 * Feeds a list of strings to rows built from SwipeCellView. onCreateViewHolder makes a full-width
 * cell, onBindViewHolder puts the string into its text and sizes it, and the cell's image is
 * returned as the view that starts a drag.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import unnamed.xw0

class SwipeAdapter(dataSet: List<String> = listOf()) : xw0<String, SwipeAdapterViewHolder>(dataSet) {

    override fun getViewToTouchToStartDraggingItem(item: String, viewHolder: SwipeAdapterViewHolder, position: Int): View {
        return viewHolder.view.imageView
    }

    override fun getViewHolder(itemView: View): SwipeAdapterViewHolder {
        return SwipeAdapterViewHolder(itemView)
    }

    override fun onBindViewHolder(item: String, viewHolder: SwipeAdapterViewHolder, position: Int) {
        viewHolder.view.textView.text = item
        // Runs on every bind, so a reused holder gets its size reapplied each time.
        UiUtil.fillHorizontalWithHeight(viewHolder.view, 46)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeAdapterViewHolder {
        val rowView = SwipeCellView()
        // The row is full width and as tall as its content.
        rowView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        return SwipeAdapterViewHolder(rowView)
    }
}
