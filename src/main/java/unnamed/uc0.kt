package unnamed

import androidx.constraintlayout.widget.ConstraintLayout

typealias uc0 = ConstraintLayout.LayoutParams
