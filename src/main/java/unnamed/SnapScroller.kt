/*
 * Shorter name for RecyclerView's LinearSmoothScroller; the same type, nothing added.
 */
package unnamed

import androidx.recyclerview.widget.LinearSmoothScroller

typealias SnapScroller = LinearSmoothScroller
