/*
 * Clickable section header that shows the Add accessory. createWithAction returns one whose
 * selection runs the given action.
 */
package com.alvelia.stock

open class CellSectionAdd() : CellSection() {
    init {
        isClickable = true
        accessoryViewType = AccessoryViewType.Add
    }

    companion object {
        fun createWithAction(action: () -> Unit): CellSectionAdd {
            val cell = CellSectionAdd()
            cell.cellSelectedBlock = { action() }
            return cell
        }
    }
}
