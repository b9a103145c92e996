package com.alvelia.stock

/**
 * Insets of the four edges in points; UIEdgeInsetsMake builds one.
 */
class UIEdgeInsets {
    var top = 0.0
    var left = 0.0
    var bottom = 0.0
    var right = 0.0
}
