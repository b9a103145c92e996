/*
 * Button built on the shared UiUtil context, with zero padding and text kept in its own case.
 */
package com.alvelia.stock

import android.widget.Button

open class PadButton: Button(UiUtil.ctx) {
    init {
        setPadding(0, 0, 0, 0)
        isAllCaps = false
    }
}
