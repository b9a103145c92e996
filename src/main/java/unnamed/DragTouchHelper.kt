/*
 * RecyclerView's ItemTouchHelper, which handles drag and swipe, under another name.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper

typealias DragTouchHelper = ItemTouchHelper
