package com.alvelia.stock

/**
 * A width and height in points; CGSizeMake builds one.
 */
class CGSize {
    var width = 0.0
    var height = 0.0
}
