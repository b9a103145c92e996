/*
 * A shorter name for the layout parameters of a ConstraintLayout child.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

typealias ConstraintParams = ConstraintLayout.LayoutParams
