/*
 * Shared table layout constants for cell, control, label and section sizes; the section text color
 * is read from Color on each access.
 */
package com.alvelia.stock

class TableViewCellDefault {
    companion object {
        const val cellHeight: Int = 46
        const val cellControlHeight: Int = 42
        const val labelFontSize: Double = 17.0
        const val labelBottomFontSize: Double = 11.0
        const val labelBottomHeight: Int = 13
        const val labelNumberOfLines: Int = 2
        const val sectionHeight: Int = 28
        const val sectionTextSize: Double = 16.8
        val sectionTextColor: Int get() = Color.cellHeaderText
    }
}
