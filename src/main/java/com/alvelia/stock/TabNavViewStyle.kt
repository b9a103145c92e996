/*
 * Selects which colour set and highlight shape TabNavView uses.
 */
package com.alvelia.stock

enum class TabNavViewStyle(val value: Int) {
    Tab(1),
    Underline(2)
}
