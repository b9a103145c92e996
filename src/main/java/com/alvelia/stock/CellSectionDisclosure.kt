/*
 * Clickable section header that shows the Disclosure accessory. createWithAction returns one whose
 * selection runs the given action.
 */
package com.alvelia.stock

open class CellSectionDisclosure() : CellSection() {
    init {
        isClickable = true
        accessoryViewType = AccessoryViewType.Disclosure
    }

    companion object {
        fun createWithAction(action: () -> Unit): CellSectionDisclosure {
            val cell = CellSectionDisclosure()
            cell.cellSelectedBlock = { action() }
            return cell
        }
    }
}
