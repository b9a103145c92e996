/*
 * Shorter name for ConstraintLayout.LayoutParams; both names refer to one type.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

typealias ViewLayoutParams = ConstraintLayout.LayoutParams
