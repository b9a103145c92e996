package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/** The view's width and height, in points; a view stretched between its top and bottom ties (fillVertical) keeps its height. */
var View.frameSize: Number
    get() = LayoutKit.sizeOf(this, "w")
    set(value) {
        val params = layoutParams as? ConstraintLayout.LayoutParams
        if (params != null && params.height == 0 && params.topToTop != ConstraintLayout.LayoutParams.UNSET && params.bottomToBottom != ConstraintLayout.LayoutParams.UNSET) LayoutKit.fixWidth(this, value)
        else LayoutKit.fixSize(this, value)
    }
