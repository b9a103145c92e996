// Stand-in for the drag-drop-swipe RecyclerView library (not served): the view holder of its adapter.
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class rw0(itemView: View) : RecyclerView.ViewHolder(itemView)
