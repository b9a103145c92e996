/*
 * Pairs an icon label with a button whose text color is 0, fully transparent, and whose clicks run
 * the given callback.
 */
package com.alvelia.stock

import android.widget.Button
import unnamed.CompletionBlock

class ToolbarItem(imageId: Int, buttonClicked: CompletionBlock) {
    val iconLabel: IconLabelView = UiUtil.iconLabelView
    val button: Button = UiUtil.button

    init {
        iconLabel.updateByImageId(imageId)
        button.setTextColor(0)
        button.setOnClickListener {
            buttonClicked.invoke()
        }
    }
}
