package com.alvelia.stock

/**
 * One entry of a screen's action menu (app sheet, popup menu). Either buttonClicked runs, or, when
 * itemSelectedBlock is set, it receives actionId.
 */
class ActionItem {
    var text = stringEmpty
    var imageId = 0
    var actionId = 0
    var buttonClicked: () -> Unit = {}
    var itemSelectedBlock: ((Int) -> Unit)? = null
    /** Material icon name and the app sheet section (sorted ascending) the item goes into. */
    var iconName = stringEmpty
    var group = 0

    fun withIcon(iconName: String, group: Int): ActionItem {
        this.iconName = iconName
        this.group = group
        return this
    }

    companion object {
        fun create(title: String, imageId: Int, completionBlock: () -> Unit): ActionItem {
            val actionItem = ActionItem()
            actionItem.text = title
            actionItem.imageId = imageId
            actionItem.buttonClicked = completionBlock
            return actionItem
        }

        fun create(title: String, id: Int, imageId: Int, completionBlock: (Int) -> Unit): ActionItem {
            val actionItem = ActionItem()
            actionItem.text = title
            actionItem.actionId = id
            actionItem.imageId = imageId
            actionItem.itemSelectedBlock = completionBlock
            return actionItem
        }
    }
}
