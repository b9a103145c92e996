/*
 * An edit field with zero padding whose no-argument constructor uses UiUtil.ctx.
 */
package com.alvelia.stock

import android.content.Context
import unnamed.BaseEditText

open class TextField(context: Context ) : BaseEditText(context) {
    constructor() : this(UiUtil.ctx) {
    }

    init {
        setPadding(0, 0, 0, 0)
    }

    var textChangedByUser = false

}
