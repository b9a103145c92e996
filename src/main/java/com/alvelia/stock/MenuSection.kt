/*
 * Groups menu actions under a title and an integer section type. actionList starts empty, and
 * callers fill it after create.
 */
package com.alvelia.stock

class MenuSection {
    var title = stringEmpty
    var sectionType = 0
    val actionList = mutableListOf<MenuAction>()

    companion object {
        fun create(sectionType: Int = 0, title: String = stringEmpty): MenuSection {
            val section = MenuSection()
            section.title = title
            section.sectionType = sectionType
            return section
        }
    }
}
