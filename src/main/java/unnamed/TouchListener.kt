/*
 * Another name for RecyclerView.SimpleOnItemTouchListener, whose methods do nothing unless
 * overridden.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

typealias TouchListener = RecyclerView.SimpleOnItemTouchListener
