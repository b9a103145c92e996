/*
 * Holds one menu entry: a title, an integer action type, a string action id and an icon resource
 * id. All four are mutable and default to empty or 0.
 */
package com.alvelia.stock

class MenuAction {
    var title = stringEmpty
    var actionType = 0
    var actionId = stringEmpty
    var iconId = 0

    companion object {
        /**
         * This overload leaves actionId empty and iconId at 0, for entries that need only a type
         * and a title.
         */
        fun create(actionType: Int, title: String): MenuAction {
            val action = MenuAction()
            action.title = title
            action.actionType = actionType
            return action
        }

        fun create(actionType: Int = 0, actionId: String, title: String, iconId: Int = 0): MenuAction {
            val action = MenuAction()
            action.title = title
            action.actionType = actionType
            action.actionId = actionId
            action.iconId = iconId
            return action
        }
    }
}
