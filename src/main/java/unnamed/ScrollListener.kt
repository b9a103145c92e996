/*
 * Shorter name for RecyclerView.OnScrollListener; the same type, nothing added.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

typealias ScrollListener = RecyclerView.OnScrollListener
