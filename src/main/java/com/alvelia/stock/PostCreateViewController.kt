package com.alvelia.stock

/**
 * File-level font size for message cells, kept as a Double.
 */
val CELL_MESSAGE_FONT_SIZE = 15.8
