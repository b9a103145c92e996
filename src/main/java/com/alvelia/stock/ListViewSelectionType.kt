package com.alvelia.stock

/** Whether a list screen marks a selected row. */
enum class ListViewSelectionType {
    None, Single
}
