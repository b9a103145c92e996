/*
 * Section cell shown with a More accessory that runs a given action when selected; the two
 * factories differ only in whether they set the label's title.
 */
package com.alvelia.stock

open class CellSectionMore : CellSection() {

    init {
        isClickable = true
        accessoryViewType = AccessoryViewType.More
    }

    companion object {
        fun create(title: String, action: () -> Unit): CellSectionMore {
            return CellSectionMore().apply {
                label.text = title
                cellSelectedBlock = { action() }
            }
        }

        fun createWithAction(action: () -> Unit): CellSectionMore {
            return CellSectionMore().apply {
                cellSelectedBlock = { action() }
            }
        }
    }
}
