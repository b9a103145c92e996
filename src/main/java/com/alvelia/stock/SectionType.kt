/*
 * Numbers the section kinds, and fromInt maps unknown numbers such as 9 to SingleCell.
 */
package com.alvelia.stock

enum class SectionType(val value: Int) {
    SingleCell(0),
    Option(1),
    Strategy(2),
    ResultSummary(3),
    ResultChart(4),
    ResultList(5);

    companion object {
        fun fromInt(value: Int) = values().find { it.value == value } ?: SingleCell
    }
}
